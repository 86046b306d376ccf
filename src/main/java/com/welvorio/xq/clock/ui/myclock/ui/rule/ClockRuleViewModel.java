/*
 * Supplies the rule screen's view model, which only passes the application to TitleViewModle and
 * adds no state.
 */
package com.welvorio.xq.clock.ui.myclock.ui.rule;

import android.app.Application;

import com.welvorio.xq.ui.base.title.TitleViewModle;

public class ClockRuleViewModel extends TitleViewModle {
    public ClockRuleViewModel(Application application) {
        super(application);
    }
}
