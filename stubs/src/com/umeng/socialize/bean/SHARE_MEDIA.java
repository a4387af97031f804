/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), a share/sign-in service that no
 * registry here serves: a plain stand-in with the members the app calls.
 * The platforms the app shares to.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE
}
