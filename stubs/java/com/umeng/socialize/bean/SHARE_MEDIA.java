package com.umeng.socialize.bean;

/**
 * Stand-in for Umeng's social platforms (the share and sign-in SDK is not served): the platforms
 * the app names.
 */
public enum SHARE_MEDIA {
    /**
     * Only four platforms here; Umeng's enum also lists QQ and many others.
     */
    WEIXIN, WEIXIN_CIRCLE, SINA, FACEBOOK
}
