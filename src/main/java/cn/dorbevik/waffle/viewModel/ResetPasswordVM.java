/*
 * Backs the reset-password screen: the user enters a phone number or an email address, and
 * nextStep validates it, asks the server to start a reset, and on success tells the navigator to
 * open verification with that account and its login type. The navigator is the view model's only
 * route to the screen, covering keyboard, errors, toasts and navigation. The loading flag is
 * raised before each request and lowered in both the success and failure callbacks.
 */
package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.annotation.LoginType;
import cn.dorbevik.waffle.api.AccountApi;
import cn.dorbevik.waffle.model2.AccountExistInfo;
import cn.dorbevik.waffle.model2.ApiCallback;
import cn.dorbevik.waffle.model2.ApiResponse;
import cn.dorbevik.waffle.request.EmailRequest;
import cn.dorbevik.waffle.util.ValidationUtils;

@org.robobinding.annotation.PresentationModel
public class ResetPasswordVM extends ActionBarVM {

    /**
     * The callbacks the hosting screen implements. On top of the base listener's error, toast and
     * finish methods, it adds moving to verification and hiding the keyboard.
     */
    public interface ResetPasswordNavigator extends BaseVMListener {

        void goToVerify(String newAccount, @LoginType int type);

        void hideKeyboard();

    }

    private ResetPasswordNavigator navigator;

    /**
     * Starts empty rather than null, so nextStep always has a string to validate even before any
     * input is bound.
     */
    private String username = "";

    public ResetPasswordVM(ResetPasswordNavigator navigator) {
        this.navigator = navigator;
        setTitle(getStringRes(R.string.title_reset_password));
        setLeftActionResId(R.drawable.ic_back);
    }

    /**
     * The change notice lets bound views refresh when the value is set from code as well as from
     * the view.
     */
    public void setUsername(String username) {
        this.username = username;
        notifyPropertyChanged("username");
    }

    public String getUsername() {
        return username;
    }

    @Override
    public void leftAction() {
        navigator.onFinished();
    }

    /**
     * Phone numbers are checked first, so input that passes both checks takes the mobile path.
     * Input that neither check accepts only shows an error toast and sends no request.
     */
    public void nextStep() {
        if (ValidationUtils.isMobile(getUsername())) {
            navigator.hideKeyboard();
            setLoading(true);

            // Requests a verification code for the number. Only the success or failure of the call
            // is used; the reply body is never read.
            AccountApi.getService().getValidateCode(getUsername(), 1)
                    .enqueue(new ApiCallback<ApiResponse<AccountExistInfo>>() {

                        @Override
                        public void onSuccess(ApiResponse<AccountExistInfo> response) {

                            navigator.goToVerify(getUsername(), LoginType.MOBILE);
                            setLoading(false);
                        }

                        @Override
                        public void onFailure(int code, String message){
                            navigator.handleError(code, message);
                            // Loading is cleared on failure as well as on success; without this
                            // the screen would stay in its busy state after an error.
                            setLoading(false);
                        }
                    });
        } else if (ValidationUtils.isEmail(getUsername())) {
            navigator.hideKeyboard();
            setLoading(true);
            // The email path sends a request object wrapping the address rather than the bare
            // string.
            EmailRequest emailRequest = new EmailRequest(getUsername());
            AccountApi.getService().resetPasswordByEmail(emailRequest)
                    .enqueue(new ApiCallback<ApiResponse>() {
                        @Override
                        public void onSuccess(ApiResponse response) {
                            navigator.goToVerify(getUsername(), LoginType.EMAIL);
                            setLoading(false);
                        }

                        @Override
                        public void onFailure(int code, String message){
                            navigator.handleError(code, message);
                            setLoading(false);
                        }
                    });
        } else navigator.showToastRes(R.string.reset_password_username_error);
    }

}
