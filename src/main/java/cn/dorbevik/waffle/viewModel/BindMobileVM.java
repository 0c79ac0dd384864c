/*
 * Backs the bind-mobile screen, where the view writes a phone number into username. nextStep
 * checks the number with ValidationUtils.isMobile and, if it is valid, requests a validation code
 * for it. It then hands the number and the server's account-exist value to the navigator, raising
 * loading before the request and clearing it in both callbacks.
 */
package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.model2.AccountExistInfo;
import cn.dorbevik.waffle.model2.ApiCallback;
import cn.dorbevik.waffle.model2.ApiResponse;
import cn.dorbevik.waffle.api.AccountApi;
import cn.dorbevik.waffle.util.ValidationUtils;
import org.robobinding.annotation.PresentationModel;

@PresentationModel
public class BindMobileVM extends ActionBarVM {

    private BindMobileNavigator navigator;
    /**
     * Starts as an empty string rather than null, so getUsername never returns null before the
     * view writes to it.
     */
    private String username = "";

    public BindMobileVM(BindMobileNavigator navigator) {
        this.navigator = navigator;
        setTitle(getStringRes(R.string.title_bind_mobile));
        setLeftActionResId(R.drawable.ic_back);
    }

    @Override
    public void leftAction() {
        navigator.onFinished();
    }

    public void setUsername(String username) {
        this.username = username;
        notifyPropertyChanged("username");
    }

    public String getUsername() {
        return username;
    }

    public void nextStep() {
        if (ValidationUtils.isMobile(getUsername())) {
            navigator.hideKeyboard();
            setLoading(true);
            AccountApi.getService().getValidateCode(getUsername(), 3).enqueue(new ApiCallback<ApiResponse<AccountExistInfo>>() {

                @Override
                public void onSuccess(ApiResponse<AccountExistInfo> response) {
                    // getUsername is read again here rather than captured, so if the number is
                    // edited while the request runs, onCodeSent receives the edited value.
                    navigator.onCodeSent(getUsername(), response.getResult().getAccountExist());
                    setLoading(false);
                }

                @Override
                public void onFailure(int errcode, String errmsg) {
                    navigator.handleError(errcode, errmsg);
                    setLoading(false);
                }
            });
        } else {
            // An invalid number only shows a toast; no request is sent and loading stays
            // unchanged.
            navigator.showToastRes(R.string.bind_mobile_username_error);
        }
    }

    public interface BindMobileNavigator extends BaseVM.BaseVMListener {

        void onCodeSent(String username, int accountExist);

        void hideKeyboard();
    }
}
