/*
 * View model for the baby reviews screen; it only passes the application to TitleViewModle.
 */
package com.landerio.mla.function.ui.babyreviews.details;

import android.app.Application;

import com.welvorio.xq.ui.base.title.TitleViewModle;

public class BabyReviewsDetailsViewModel extends TitleViewModle {

    public BabyReviewsDetailsViewModel(Application application) {
        super(application);
    }
}
