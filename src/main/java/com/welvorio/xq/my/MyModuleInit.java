/*
 * Module start-up hooks that only log a message at the early and the late init stage. Both hooks
 * return false and set nothing up.
 */
package com.welvorio.xq.my;

import android.app.Application;

import com.welvorio.xq.ui.base.IModuleInit;

import me.goldze.mvvmhabit.utils.KLog;

public class MyModuleInit implements IModuleInit {

    @Override
    public boolean onInitAhead(Application application) {
        KLog.e("我的模块初始化 -- onInitAhead");
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        KLog.e("我的模块初始化 -- onInitLow");
        return false;
    }
}
