// Stand-in for Umeng share (com.umeng.socialize), which no registry serves and which hands the share to the
// WeChat/QQ apps: a plain stand-in written from the app's calls. It shows nothing and shares nothing.
package com.umeng.socialize.bean;

/**
 * The platforms the app shares to.
 */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE
}
