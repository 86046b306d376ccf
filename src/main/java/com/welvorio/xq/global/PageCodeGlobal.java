/*
 * Holds one int code, 0x1001, inside the nested ActivityCode group.
 */
package com.welvorio.xq.global;

public class PageCodeGlobal {
    public static class ActivityCode {
        public static final int INFORMATIONACTIVITY_CODE = 0x1001;
    }
}
