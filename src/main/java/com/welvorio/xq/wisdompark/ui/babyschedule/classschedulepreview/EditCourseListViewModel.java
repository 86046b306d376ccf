/*
 * Gives the edit course list screen a view model that adds nothing to its base class.
 */
package com.welvorio.xq.wisdompark.ui.babyschedule.classschedulepreview;

import android.app.Application;

import com.welvorio.xq.ui.base.title.TitleViewModle;

public class EditCourseListViewModel extends TitleViewModle {
    public EditCourseListViewModel(Application application) {
        super(application);
    }
}
