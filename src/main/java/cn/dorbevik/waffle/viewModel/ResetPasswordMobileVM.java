/*
 * Holds the phone-based password reset screen. Bound fields collect the username, new password and
 * verification code; confirm checks the code, stores the returned ticket and submits the reset.
 * Requests run asynchronously through enqueue with ApiCallback, and every failure path passes the
 * error code and message to the navigator and clears loading. The navigator receives onFinished
 * from the back action, onSucceeded after a completed reset, and handleError on any failed
 * request.
 */
package cn.dorbevik.waffle.viewModel;

import org.robobinding.annotation.PresentationModel;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.api.AccountApi;
import cn.dorbevik.waffle.model2.AccountExistInfo;
import cn.dorbevik.waffle.model2.ApiCallback;
import cn.dorbevik.waffle.model2.ApiResponse;
import cn.dorbevik.waffle.model2.Ticket;
import cn.dorbevik.waffle.request.PhonePasswordResetRequest;

@PresentationModel
public class ResetPasswordMobileVM extends ActionBarVM {

    /**
     * These start as empty strings rather than null, so requests built from them carry values
     * before any input is bound.
     */
    private String username = "";
    private String password = "";
    private String verifyCode = "";
    private String ticket = "";

    /**
     * Starts at 60. resend only sends when this is 0 and sets it back to 60 on success. In this
     * class nothing else lowers it, so it must reach 0 through setCountdown.
     */
    private int countdown = 60;

    private Navigator navigator;

    public ResetPasswordMobileVM(Navigator navigator) {
        this.navigator = navigator;
        setTitle(getStringRes(R.string.title_reset_password_phone));
        setLeftActionResId(R.drawable.ic_back);
    }

    @Override
    public void leftAction() {
        navigator.onFinished();
    }

    public void setUsername(String username) {
        this.username = username;
        // Each text setter fires notifyPropertyChanged with the bound name, so views also pick up
        // values set from code, such as the ticket stored in confirm.
        notifyPropertyChanged("username");
    }

    public String getUsername() {
        return username;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged("password");
    }

    public String getPassword() {
        return password;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
        notifyPropertyChanged("verifyCode");
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
        notifyPropertyChanged("ticket");
    }

    public String getTicket() {
        return ticket;
    }

    public int getCountdown() {
        return countdown;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    // Exchanges the verification code for a ticket, then resets the password with it.
    public void confirm() {
        AccountApi.getService().checkValidateCode(getUsername(), getVerifyCode())
                .enqueue(new ApiCallback<ApiResponse<Ticket>>() {
                    @Override
                    public void onSuccess(ApiResponse<Ticket> response) {
                        // Stored through setTicket, so the bound view is notified and getTicket on
                        // the next line returns the same value.
                        setTicket(response.getResult().getTicket());
                        PhonePasswordResetRequest request = new PhonePasswordResetRequest(getUsername(), getPassword(), getTicket());
                        // The reset call is nested so that it starts only after the code check
                        // succeeds; its own callbacks report success or error to the navigator.
                        AccountApi.getService().resetPasswordByPhone(request).enqueue(new ApiCallback<ApiResponse>() {
                            @Override
                            public void onSuccess(ApiResponse response) {
                                navigator.onSucceeded();
                                setLoading(false);
                            }

                            @Override
                            public void onFailure(int errcode, String message) {
                                navigator.handleError(errcode, message);
                                setLoading(false);
                            }
                        });
                        setLoading(false);
                    }

                    @Override
                    public void onFailure(int errcode, String message) {
                        // A rejected code stops the flow here, and no reset request is sent.
                        navigator.handleError(errcode, message);
                        setLoading(false);
                    }
                });
    }

    public void resend() {
        // Any nonzero countdown makes resend a no-op; at 0 it shows loading and requests a new
        // code for the username.
        if (getCountdown() == 0) {
            setLoading(true);
            AccountApi.getService().getValidateCode(getUsername(), 1)
                    .enqueue(new ApiCallback<ApiResponse<AccountExistInfo>>() {
                        @Override
                        public void onSuccess(ApiResponse<AccountExistInfo> response) {
                            // On success the countdown restarts at 60. On failure it stays 0, so
                            // resend can be tried again at once.
                            setCountdown(60);
                            setLoading(false);
                        }

                        @Override
                        public void onFailure(int errcode, String message) {
                            navigator.handleError(errcode, message);
                            setLoading(false);
                        }
                    });
        }
    }

    /**
     * Adds onSucceeded, called only after resetPasswordByPhone succeeds, to the onFinished and
     * handleError that come from the base listener.
     */
    public interface Navigator extends BaseVM.BaseVMListener {
        void onSucceeded();
    }
}
