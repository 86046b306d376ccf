package com.welvorio.xq.ui.base;

import android.app.Application;

/**
 * A module's start-up hooks, called by the application: onInitAhead first, onInitLow after the
 * shared libraries are set up.
 */
public interface IModuleInit {
    boolean onInitAhead(Application application);

    boolean onInitLow(Application application);
}
