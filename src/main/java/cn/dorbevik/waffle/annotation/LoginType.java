package cn.dorbevik.waffle.annotation;

/**
 * Account or sign-in provider: 0 mobile, 1 e-mail, 2 WeChat, 3 Weibo, 4 Facebook, 5 Twitter.
 */
public @interface LoginType {
    /**
     * Callers compare with ==; sign-up and reset password only test for MOBILE.
     */
    int MOBILE = 0;
    int EMAIL = 1;
    int WECHAT = 2;
    int WEIBO = 3;
    int FACEBOOK = 4;
    int TWITTER = 5;
}
