/*
 * View model for the teaching-material screen; it adds nothing to TitleViewModle and only hands
 * the Application to its constructor.
 */
package com.landerio.mla.function.ui.teachingmaterial;

import android.app.Application;

import com.welvorio.xq.ui.base.title.TitleViewModle;

public class TeachingMaterialViewModel extends TitleViewModle {
    //注意，此类绝对不能持有View的引用，因为当“内存重启”时View会被重新创建，而Application不会重新创建
    public TeachingMaterialViewModel(Application application) {
        super(application);
    }
}
