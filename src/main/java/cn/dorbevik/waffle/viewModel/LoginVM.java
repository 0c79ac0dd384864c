/*
 * Drives the login screen: it holds the typed username and password, validates them, sends a login
 * request through AccountApi and turns the returned user status into navigator calls. The
 * third-party login methods only raise loading and ask the navigator to start the external flow.
 * That flow returns through onLoginReceived, which sends a token request down the same subscribe
 * path, or through onLoginFailed. Loading is set true before each request and cleared in the
 * success and failure callbacks.
 */
package cn.dorbevik.waffle.viewModel;

import retrofit2.Call;
import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.annotation.LoginType;
import cn.dorbevik.waffle.api.AccountApi;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.model2.ApiCallback;
import cn.dorbevik.waffle.model2.ApiResponse;
import cn.dorbevik.waffle.request.IdentityLoginRequest;
import cn.dorbevik.waffle.request.TokenAuthRequest;
import cn.dorbevik.waffle.share.ShareHelper;
import cn.dorbevik.waffle.util.ValidationUtils;

/**
 * 登录login的业务处理viewModel
 */
@org.robobinding.annotation.PresentationModel
public class LoginVM extends BaseLoginVM {

    private LoginNavigator navigator;

    private String username = "";

    /**
     * Starts empty rather than null, so the length check in login works before the user types
     * anything.
     */
    private String password = "";

    public LoginVM(LoginNavigator navigator) {
        this.navigator = navigator;
        setTitle(getStringRes(R.string.title_login));
        setLeftActionResId(R.drawable.ic_back);
    }

    @Override
    public void leftAction() {
        navigator.onFinished();
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
        // The change notice lets the bound view pick up values set from code, not only values the
        // user types.
        notifyPropertyChanged("username");
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged("password");
    }

    private void subscribe(Call<ApiResponse<User>> observable) {
        // enqueue runs the call asynchronously, so the calling method returns at once and the
        // outcome reaches the screen only through these callbacks.
        observable.enqueue(new ApiCallback<ApiResponse<User>>() {
            @Override
            public void onSuccess(ApiResponse<User> response) {
                User user = response.getResult();
                // Only statuses 0, 1 and 2 are handled; any other value falls through with no
                // navigation. Loading ends in every case.
                switch (user.getUserStatus()) {
                    case 0:
                        // 登录成功
                        if (user.getInitialized() == 0) {
                            // 尚未初始化
                            navigator.showProfileSetup();
                        } else {
                            ShareHelper.login(user);
                            navigator.showLongToastRes(R.string.login_success);
                            navigator.finishLogin();
                        }
                        break;
                    case 1:
                        // 需要绑定手机
                        navigator.showToastRes(R.string.error_user_bind_mobile);
                        navigator.showBindMobile();
                        break;
                    case 2:
                        // 用户被禁用
                        navigator.showToastRes(R.string.error_user_blocked);
                        break;
                }
                setLoading(false);
            }

            @Override
            public void onFailure(int errcode, String message) {
                navigator.handleError(errcode, message);
                setLoading(false);
            }
        });
    }

    public void login() {

        // 验证登录

        // 1.检测用户名格式
        if (!(ValidationUtils.isMobile(getUsername()) || ValidationUtils.isEmail(getUsername()))) {
            navigator.showToastRes(R.string.login_username_error);
            return;
        }

        // 2.检测密码
        if (getPassword().length() < 6) {
            navigator.showToastRes(R.string.signup_password_length_error);
            return;
        }

        // 隐藏键盘
        navigator.hideKeyboard();
        // 显示加载中
        setLoading(true);

        IdentityLoginRequest request = new IdentityLoginRequest(getUsername(), getPassword());
        subscribe(AccountApi.getService().login(request));
    }

    public void loginWeibo() {
        // Loading stays on until the request from onLoginReceived completes or onLoginFailed
        // clears it.
        setLoading(true);
        navigator.startThirdPartyLogin(LoginType.WEIBO);
    }

    public void loginWechat() {
        setLoading(true);
        navigator.startThirdPartyLogin(LoginType.WECHAT);
    }

    public void loginFacebook() {
        setLoading(true);
        navigator.startThirdPartyLogin(LoginType.FACEBOOK);
    }

    public void loginTwitter() {
        setLoading(true);
        navigator.startThirdPartyLogin(LoginType.TWITTER);
    }

    @Override
    public void onLoginReceived(@LoginType int type, String identity, String accessToken, String refreshToken) {
        // This method does not set loading, because the third-party login method that started the
        // flow has already set it.
        TokenAuthRequest request = new TokenAuthRequest(identity, accessToken, refreshToken, type);
        subscribe(AccountApi.getService().loginSns(request));
    }

    @Override
    public void onLoginFailed() {
        setLoading(false);
    }

    public void resetPassword() {
        navigator.openResetPassword();
    }

    /**
     * Implemented by the view. subscribe and login also call toast and error methods that this
     * interface inherits from BaseVM.BaseVMListener.
     */
    public interface LoginNavigator extends BaseVM.BaseVMListener {

        // 启动第三方登录
        void startThirdPartyLogin(@LoginType int type);

        void showBindMobile();

        void openResetPassword();

        void showProfileSetup();

        void hideKeyboard();

        void finishLogin();
    }
}
