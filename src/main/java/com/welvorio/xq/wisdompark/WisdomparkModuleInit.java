/*
 * Implements IModuleInit for this module: onInitAhead and onInitLow each only write a fixed
 * error-level message through KLog and return false.
 */
package com.welvorio.xq.wisdompark;

import android.app.Application;

import com.welvorio.xq.ui.base.IModuleInit;

import me.goldze.mvvmhabit.utils.KLog;

public class WisdomparkModuleInit implements IModuleInit {
    @Override
    public boolean onInitAhead(Application application) {
        KLog.e("智慧乐园模块初始化 -- onInitAhead");
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        KLog.e("智慧乐园模块初始化 -- onInitLow");
        return false;
    }
}
