/*
 * Gives the baby reviews screen a view model that adds nothing beyond its base class constructor.
 */
package com.welvorio.xq.wisdompark.ui.babyreviews;

import android.app.Application;

import com.welvorio.xq.ui.base.title.TitleViewModle;

public class BabyReviewsViewModel extends TitleViewModle {
    public BabyReviewsViewModel(Application application) {
        super(application);
    }
}
