/*
 * Subclass of TitleViewModle that adds no members; its constructor only hands the Application to
 * the superclass.
 */
package com.welvorio.xq.wisdompark.ui.information;

import android.app.Application;

import com.welvorio.xq.ui.base.title.TitleViewModle;

public class InformationViewModel extends TitleViewModle {
    public InformationViewModel(Application application) {
        super(application);
    }
}
