package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.annotation.LoginType;

/**
 * Login screen model; a login result arrives through onLoginReceived or onLoginFailed.
 */
public abstract class LoginVM2 extends ActionBarVM {

    public abstract void onLoginReceived(@LoginType int loginType, String token, String openId, String unionId);
    public abstract void onLoginFailed();
}
