package com.welvorio.xq.ui.base.js;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import javax.security.auth.callback.Callback;

/**
 * The answer of a bridge method to the page that called it through an EpointJSBridge:// address: the port of
 * that address names the page's callback, and the answer goes to it through JSBridge._handleMessageFromNative,
 * as the app's other answers to its pages do.
 */
public class JSCallback implements Callback {

    private final WebView view;
    private final String port;

    public JSCallback(WebView view, String port) {
        this.view = view;
        this.port = port;
    }

    public void apply(JSONObject responseData) {
        final JSONObject json = new JSONObject();
        try {
            json.put("responseId", port);
            json.put("responseData", responseData);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        view.post(new Runnable() {
            @Override
            public void run() {
                view.loadUrl("javascript:JSBridge._handleMessageFromNative(" + JSONObject.quote(json.toString()) + ")");
            }
        });
    }
}
