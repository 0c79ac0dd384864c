/*
 * Drives the register screen, where a user can go to password login or sign-up, or start a login
 * with one of four social providers. Starting a social login sets loading and hands off to the
 * Navigator. The provider's result comes back through onLoginReceived, which exchanges it with the
 * account service for a User and routes on that user's status. It can also come back through
 * onLoginFailed. Every outcome of these paths clears loading.
 */
package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.annotation.LoginType;
import cn.dorbevik.waffle.api.AccountApi;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.model2.ApiCallback;
import cn.dorbevik.waffle.model2.ApiResponse;
import cn.dorbevik.waffle.request.TokenAuthRequest;
import cn.dorbevik.waffle.share.ShareHelper;

@org.robobinding.annotation.PresentationModel
public class RegisterVM extends BaseLoginVM {
    public interface Navigator extends BaseVM.BaseVMListener {
        void showLogin();

        void showSignUp();

        void showProfileSetup();

        void showBindMobile();

        void finishLogin();

        void startThirdPartyLogin(@LoginType int loginType);
    }

    private Navigator navigator;

    public RegisterVM(Navigator listener) {
        this.navigator = listener;

        // Only the left icon is set here; the title and the right icon are not set in this class.
        setLeftActionResId(R.drawable.ic_back);
    }

    @Override
    public void leftAction() {
        navigator.onFinished();
    }

    public void openLogin() {
        navigator.showLogin();
    }

    public void openSignUp() {
        navigator.showSignUp();
    }

    public void loginWeibo() {
        navigator.startThirdPartyLogin(LoginType.WEIBO);
        // loading is set after the hand-off and stays on until the callback in onLoginReceived or
        // onLoginFailed clears it.
        setLoading(true);
    }

    public void loginWechat() {
        navigator.startThirdPartyLogin(LoginType.WECHAT);
        setLoading(true);
    }

    public void loginFacebook() {
        navigator.startThirdPartyLogin(LoginType.FACEBOOK);
        setLoading(true);
    }

    public void loginTwitter() {
        navigator.startThirdPartyLogin(LoginType.TWITTER);
        setLoading(true);
    }

    @Override
    public void onLoginReceived(@LoginType int accountType, String identity,
                                String accessToken, String refreshToken) {
        // The provider's identity and tokens, together with the login type, make up the token
        // request sent to the account service.
        TokenAuthRequest request = new TokenAuthRequest(identity, accessToken, refreshToken,
                accountType);
        AccountApi.getService().loginSns(request).enqueue(new ApiCallback<ApiResponse<User>>
                () {
            @Override
            public void onSuccess(ApiResponse<User> result) {
                User user = result.getResult();
                // 0: usable account, 1: mobile binding required, 2: blocked
                switch (user.getUserStatus()) {
                    case 0:
                        // An initialized value of zero sends the user to profile setup without
                        // storing the login. Any other value stores the user through ShareHelper,
                        // shows success and finishes.
                        if (user.getInitialized() != 0) {
                            ShareHelper.login(user);

                            navigator.showLongToastRes(R.string.login_success);
                            navigator.finishLogin();
                        } else {
                            navigator.showProfileSetup();
                        }
                        break;
                    case 1:
                        navigator.showShortToastRes(R.string.error_user_bind_mobile);
                        navigator.showBindMobile();
                        break;
                    case 2:
                        navigator.showToastRes(R.string.error_user_blocked);
                        break;
                }
                // Runs after every status, including values with no case, for which clearing
                // loading is the only effect.
                RegisterVM.this.setLoading(false);
            }

            @Override
            public void onFailure(int code, String msg) {
                navigator.handleError(code, msg);
                // A failed exchange also clears loading, after the navigator handles the error
                // code and message.
                RegisterVM.this.setLoading(false);
            }
        });
    }

    @Override
    public void onLoginFailed() {
        // Clears the loading flag set by the social-login methods without sending any request.
        setLoading(false);
    }
}
