/*
 * Drives the bind-mobile verification screen: it holds the phone number, code, password and ticket
 * that bound views edit, and reports outcomes through a BindMobileView callback. resend requests a
 * new code only after the countdown has reached zero, then restarts it at 60. confirm chains two
 * service calls: it checks the code to obtain a ticket, then binds the phone with it. The result
 * then routes the user to login completion or to account setup. Every success or failure path ends
 * by clearing the loading flag, and failures also clear the typed code.
 */
package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.api.AccountApi;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.model2.AccountExistInfo;
import cn.dorbevik.waffle.model2.ApiCallback;
import cn.dorbevik.waffle.model2.ApiResponse;
import cn.dorbevik.waffle.model2.Ticket;
import cn.dorbevik.waffle.request.PhoneLoginRequest;
import cn.dorbevik.waffle.share.ShareHelper;

@org.robobinding.annotation.PresentationModel
public class BindMobileValidationVM extends ActionBarVM {


    /**
     * The screen's callbacks. Besides these three, the inherited listener supplies the onFinished
     * and handleError calls used here.
     */
    public interface BindMobileView extends BaseVM.BaseVMListener {
        void onLoginComplete();
        void onAccountNotInitialized();
        void hideKeyboard();
    }

    private BindMobileView view;

    /**
     * The left action-bar button, set to a back icon in the constructor, closes the screen.
     */
    @Override
    public void leftAction() {
        view.onFinished();
    }

    private String verifyCode = "";
    private String username = "";
    private String password = "";
    private String ticket = "";
    /**
     * Starts at 60, so resend does nothing until something sets this to zero.
     */
    private int countdown = 60;

    /**
     * view must be non-null, because leftAction, resend and confirm call it without checking.
     */
    public BindMobileValidationVM(BindMobileView view) {
        this.view = view;
        setTitle(getStringRes(R.string.title_bind_mobile));
        setLeftActionResId(R.drawable.ic_back);
    }

    public void setUsername(String username) {
        this.username = username;
        notifyPropertyChanged("username");
    }

    public String getUsername() {
        return username;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
        notifyPropertyChanged("verifyCode");
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged("password");
    }

    public String getPassword() {
        return password;
    }

    /**
     * Raises no change notification, unlike the other setters; confirm stores the ticket here and
     * reads it back when building the bind request.
     */
    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getTicket() {
        return ticket;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
        notifyPropertyChanged("countdown");
    }

    public int getCountdown() {
        return countdown;
    }

    public void resend() {
        // Any non-zero value, for example the initial 60, makes the call a no-op with no loading
        // state and no request.
        if (getCountdown() == 0) {
            view.hideKeyboard();
            setLoading(true);
            AccountApi.getService().getValidateCode(getUsername(), 3).enqueue(new ApiCallback<ApiResponse<AccountExistInfo>>() {
                @Override
                public void onSuccess(ApiResponse<AccountExistInfo> response) {
                    // Restarting at 60 blocks further resends until the countdown is brought back
                    // to zero.
                    setCountdown(60);
                    setLoading(false);
                }

                @Override
                public void onFailure(int code, String message) {
                    // The same clear-report-unload sequence ends every failure path in this class,
                    // so the user re-enters the code.
                    setVerifyCode("");
                    view.handleError(code, message);
                    setLoading(false);
                }
            });
        }
    }

    public void confirm() {
        setLoading(true);
        view.hideKeyboard();
        // Exchange the verification code for a ticket, then bind the number with it
        AccountApi.getService().checkValidateCode(getUsername(), getVerifyCode()).enqueue(new ApiCallback<ApiResponse<Ticket>>() {
            @Override
            public void onSuccess(ApiResponse<Ticket> response) {
                // The ticket must be stored first, because the request on the next line reads it
                // back through getTicket.
                setTicket(response.getResult().getTicket());
                PhoneLoginRequest request = new PhoneLoginRequest(getUsername(), getPassword(), getTicket());
                AccountApi.getService().bindPhone(request).enqueue(new ApiCallback<ApiResponse<User>>() {
                    @Override
                    public void onSuccess(ApiResponse<User> response) {
                        User user = response.getResult();
                        // An initialized value of zero sends the user to account setup without
                        // storing a login. Any other value stores the user through ShareHelper
                        // before reporting completion.
                        if (user.getInitialized() == 0) {
                            view.onAccountNotInitialized();
                        } else {
                            ShareHelper.login(user);
                            view.onLoginComplete();
                        }
                        // Cleared only after the view callback above has run.
                        setLoading(false);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        setVerifyCode("");
                        view.handleError(code, message);
                        setLoading(false);
                    }
                });
            }

            @Override
            public void onFailure(int code, String message) {
                setVerifyCode("");
                view.handleError(code, message);
                setLoading(false);
            }
        });
    }

}
