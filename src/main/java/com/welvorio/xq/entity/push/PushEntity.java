/*
 * Models a push payload as nested beans with getters and no setters; the code is read through
 * getExtra().getArgsJson().getFunctionCode().
 */
package com.welvorio.xq.entity.push;

/**
 * A push message's payload: extra.argsJson.functionCode says which function it opens.
 */
public class PushEntity {

    private ExtraBean extra;

    public ExtraBean getExtra() {
        return extra;
    }

    public static class ExtraBean {
        private ArgsJsonBean argsJson;

        public ArgsJsonBean getArgsJson() {
            return argsJson;
        }
    }

    public static class ArgsJsonBean {
        /**
         * An int, so an absent code reads as 0, while the two beans above it default to null and
         * the getter chain then throws.
         */
        private int functionCode;

        public int getFunctionCode() {
            return functionCode;
        }
    }
}
