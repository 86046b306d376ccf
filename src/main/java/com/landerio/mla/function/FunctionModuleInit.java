/*
 * Module start-up hook in which both init callbacks only write a log line and return false, so no
 * module work happens at either stage.
 */
package com.landerio.mla.function;

import android.app.Application;

import com.welvorio.xq.ui.base.IModuleInit;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * 功能模块初始化
 */
public class FunctionModuleInit implements IModuleInit {
    @Override
    public boolean onInitAhead(Application application) {
        KLog.e("功能模块初始化 -- onInitAhead");
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        KLog.e("功能模块初始化 -- onInitAhead");
        return false;
    }
}
