/*
 * Base for login screens. Subclasses receive either the login type, identity and tokens, or a
 * failure signal.
 */
package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.annotation.LoginType;

public abstract class BaseLoginVM extends ActionBarVM {

    public abstract void onLoginReceived(@LoginType int loginType, String identity, String accessToken, String refreshToken);
    public abstract void onLoginFailed();
}
