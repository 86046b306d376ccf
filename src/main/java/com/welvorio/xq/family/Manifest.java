/*
 * Holds permission names as string constants, so code can refer to them without repeating the
 * literals.
 */
package com.welvorio.xq.family;

public final class Manifest {

    /**
     * Three names are scoped under the app's package; INTERACT_ACROSS_USERS_FULL is the platform's
     * own permission string.
     */
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE = "com.welvorio.xq.family.permission.C2D_MESSAGE";

        public static final java.lang.String MESSAGE = "com.welvorio.xq.family.push.permission.MESSAGE";

        public static final java.lang.String MIPUSH_RECEIVE = "com.welvorio.xq.family.permission.MIPUSH_RECEIVE";
        public static final String INTERACT_ACROSS_USERS_FULL = "android.permission.INTERACT_ACROSS_USERS_FULL";

    }
}
