/*
 * Carries one event as a name plus untyped values; receivers read the getters that match the
 * constructor the sender used and cast the results themselves, since nothing here records which
 * form was used.
 */
package com.veltera.im.model;

/**
 * An EventBus event between the IM screens: codeType names it ("ChoiceFriend", "JoinCheck",
 * "SendRed", "CheckSucceed"), the rest is what it carries.
 */
public class MessageBus {
    private String codeType;
    private Object message;
    private Object param1;
    private Object param2;
    private Object param3;
    private Object param4;

    /**
     * Single-value form: param1 to param4 stay null, so receivers read getMessage.
     */
    public MessageBus(String codeType, Object message) {
        this.codeType = codeType;
        this.message = message;
    }

    /**
     * Two-value form: message, param3 and param4 stay null.
     */
    public MessageBus(String codeType, Object param1, Object param2) {
        this.codeType = codeType;
        this.param1 = param1;
        this.param2 = param2;
    }

    /**
     * Chains to the two-value constructor so param1 and param2 are set the same way, then adds the
     * last two; message stays null.
     */
    public MessageBus(String codeType, Object param1, Object param2, Object param3, Object param4) {
        this(codeType, param1, param2);
        this.param3 = param3;
        this.param4 = param4;
    }

    public String getCodeType() {
        return codeType;
    }

    public Object getMessage() {
        return message;
    }

    public Object getParam1() {
        return param1;
    }

    public Object getParam2() {
        return param2;
    }

    public Object getParam3() {
        return param3;
    }

    public Object getParam4() {
        return param4;
    }
}
