/*
 * Serves as the module's initialization hook. onInitAhead and onInitLow each just log a message at
 * error level through KLog and return false, doing no other setup.
 */
package com.welvorio.xq.merlotmoment;

import android.app.Application;

import com.welvorio.xq.ui.base.IModuleInit;

import me.goldze.mvvmhabit.utils.KLog;

public class MerlotMomentModuleInit  implements IModuleInit {
    @Override
    public boolean onInitAhead(Application application) {
        KLog.e("美乐瞬间模块初始化 -- onInitAhead");
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        KLog.e("美乐瞬间模块初始化 -- onInitLow");
        return false;
    }
}
