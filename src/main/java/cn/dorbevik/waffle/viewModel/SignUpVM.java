/*
 * Drives the sign-up form: it holds the typed username and password, checks them, and starts
 * either an email registration or a mobile verification-code request. nextStep and nextStepMobile
 * both validate locally first, and on failure they show a toast and stop. Otherwise they hide the
 * keyboard, raise the loading flag and enqueue an AccountApi call. That call's callbacks report
 * success or the error to the navigator and then lower the flag. The navigator passed to the
 * constructor receives every UI-side effect.
 */
package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.annotation.LoginType;
import cn.dorbevik.waffle.api.AccountApi;
import cn.dorbevik.waffle.model2.AccountExistInfo;
import cn.dorbevik.waffle.model2.ApiCallback;
import cn.dorbevik.waffle.model2.ApiResponse;
import cn.dorbevik.waffle.request.EmailLoginRequest;
import cn.dorbevik.waffle.util.ValidationUtils;

@org.robobinding.annotation.PresentationModel
public class SignUpVM extends ActionBarVM {

    /**
     * Both stay null until the view writes them, which is why the step methods test password for
     * null before reading its length.
     */
    private String username;
    private String password;

    public interface SignUpNavigator extends BaseVMListener {
        void hideKeyboard();
        void onSignUpSucceeded(String username, String password, @LoginType int loginType);
    }

    private SignUpNavigator navigator;

    public SignUpVM(SignUpNavigator navigator) {
        this.navigator = navigator;
        // Title and back icon are set during construction, so the action bar has them before the
        // first bind.
        this.setTitle(getStringRes(R.string.title_signup));
        this.setLeftActionResId(R.drawable.ic_back);
    }

    @Override
    public void leftAction() {
        // The back action only hands closing over to the navigator.
        navigator.onFinished();
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
        // The string must equal the binding name "username" declared in the presentation model, or
        // bound views will not refresh.
        notifyPropertyChanged("username");
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged("password");
    }

    /**
     * Email path: the username must pass ValidationUtils.isEmail and the password must be non-null with
     * at least 6 characters; "abcde" (5) is rejected with a toast and no request is sent.
     */
    public void nextStep() {
        if (ValidationUtils.isEmail(getUsername())) {
            if (getPassword() != null && getPassword().length() >= 6) {
                navigator.hideKeyboard();

                // Loading stays true until one of the two callbacks below runs; each of them
                // clears it only after notifying the navigator.
                setLoading(true);

                EmailLoginRequest request = new EmailLoginRequest(getUsername(), getPassword());
                AccountApi.getService()
                        .registerByEmail(request)
                        .enqueue(new ApiCallback<ApiResponse>() {
                            @Override
                            public void onSuccess(ApiResponse response) {
                                // Username and password are read again when the response arrives,
                                // so the navigator receives whatever values are held at that
                                // moment.
                                navigator.onSignUpSucceeded(getUsername(), getPassword(), LoginType.EMAIL);
                                setLoading(false);
                            }

                            @Override
                            public void onFailure(int errcode, String error) {
                                navigator.handleError(errcode, error);
                                setLoading(false);
                            }
                        });


            } else {
                navigator.showToastRes(R.string.signup_password_length_error);
            }
        } else {
            navigator.showToastRes(R.string.signup_email_error);
        }
    }

    /**
     * Mobile path: the same 6-character password rule, but the username must pass
     * ValidationUtils.isMobile and a verification code is requested instead of logging in.
     */
    public void nextStepMobile() {
        // Example: a username passing isMobile with password "123456" (six characters) sends the
        // request, while the same username with "12345" gets the password-length toast and nothing
        // is sent.
        if (ValidationUtils.isMobile(getUsername())) {
            if (getPassword() != null && getPassword().length() >= 6) {
                navigator.hideKeyboard();

                setLoading(true);
                AccountApi.getService()
                        .getValidateCode(getUsername(), 0)
                        .enqueue(new ApiCallback<ApiResponse<AccountExistInfo>>() {
                            @Override
                            public void onSuccess(ApiResponse<AccountExistInfo> response) {
                                // Success only means a code was requested; the navigator receives
                                // LoginType.MOBILE with the credentials, and no code is checked
                                // here.
                                navigator.onSignUpSucceeded(getUsername(), getPassword(), LoginType.MOBILE);
                                setLoading(false);
                            }

                            @Override
                            public void onFailure(int errcode, String error) {
                                navigator.handleError(errcode, error);
                                setLoading(false);
                            }
                        });

            } else {
                navigator.showToastRes(R.string.signup_password_length_error);
            }
        } else {
            navigator.showToastRes(R.string.signup_mobile_error);
        }
    }
}
