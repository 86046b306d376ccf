/*
 * Module init hook whose two callbacks, onInitAhead and onInitLow, each only write a KLog
 * error-level message and return false, doing no other setup.
 */
package com.landerio.mla.weclass;

import android.app.Application;

import com.welvorio.xq.ui.base.IModuleInit;

import me.goldze.mvvmhabit.utils.KLog;

public class WeclassModuleInit implements IModuleInit {

    @Override
    public boolean onInitAhead(Application application) {
        KLog.e("我们班模块初始化 -- onInitAhead");
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        KLog.e("我们班模块初始化 -- onInitLow");
        return false;
    }

}
