// Stand-in for the CCB pay SDK's pay platform base class (see com.ccb.ccbnetpay.CcbMorePay): the
// hooks the app's PlatformMLA overrides and calls. Nothing starts a platform here.
package com.ccb.ccbnetpay.platform;

public abstract class Platform {

    /** Asks for the Alipay page of a CCB order. */
    public abstract void getAlipayUrl(String sendUrl, String sendParam);

    /** Shows the SDK's message dialog of the given type; the stand-in shows nothing. */
    protected void onSendMsgDialog(int type, String msg) {
    }

    /** Opens the pay page; the stand-in opens nothing. */
    protected void onJumpPayPage(String result) {
    }
}
