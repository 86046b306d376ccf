package com.welvorio.xq.ui.base.js;

/**
 * Marks a class whose public static methods (LandeRioWebView, WebView, JSONObject, Callback) a page may call
 * through an EpointJSBridge:// address once the class is registered with {@link AndroidToJs#register}.
 */
public interface IBridge {
}
