/*
 * Runs the verification-code step of phone sign-up. A keypad builds a four-digit code, which is
 * checked with AccountApi; if accepted, it is exchanged for a ticket sent with the username and
 * password to register the account. keyClicked edits the code and submits it on the fourth digit.
 * submitVerifyCode chains the check and the registration, keeping the loading flag raised until
 * the last callback. resend asks for a new code only when countdown is zero, and every outcome
 * reaches the screen through the navigator given to the constructor.
 */
package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.api.AccountApi;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.model2.AccountExistInfo;
import cn.dorbevik.waffle.model2.ApiCallback;
import cn.dorbevik.waffle.model2.ApiResponse;
import cn.dorbevik.waffle.model2.Ticket;
import cn.dorbevik.waffle.request.PhoneSignupRequest;
import cn.dorbevik.waffle.view.KeypadItemView;

@org.robobinding.annotation.PresentationModel
public class SignUpValidationVM extends ActionBarVM {

    /**
     * Empty-string defaults let the length checks in keyClicked run before anything is bound.
     */
    private String username = "";
    private String password = "";
    private String verifyCode = "";
    private String ticket = "";
    /**
     * resend needs this at 0, and a successful resend restores it to 60.
     */
    private int countdown = 60;

    public interface ValidationNavigator extends BaseVMListener {
        void onVerified();
        void refreshKeypad();
    }

    private ValidationNavigator navigator;

    public SignUpValidationVM(ValidationNavigator navigator) {
        this.navigator = navigator;
        this.setLeftActionResId(R.drawable.ic_back);
        this.setTitle(getStringRes(R.string.title_signup_verify));
    }

    @Override
    public void leftAction() {
        navigator.onFinished();
    }

    public void keyClicked(org.robobinding.widget.view.ClickEvent viewEvent) {
        KeypadItemView keypadItemView = (KeypadItemView) viewEvent.getView();
        // "<" deletes the last digit; any other key appends, and the fourth digit submits the code
        switch (keypadItemView.getText()) {
            case "<":
                // Deleting from an empty code does nothing.
                if (verifyCode.length() > 0) {
                    verifyCode = verifyCode.substring(0, verifyCode.length() - 1);
                }
                break;
            default:
                // Keys past the fourth are ignored, so the code never exceeds four characters:
                // "123" plus "4" becomes "1234" and is submitted, and a further key leaves it
                // unchanged.
                if (verifyCode.length() < 4) {
                    verifyCode += keypadItemView.getText();
                    if (verifyCode.length() == 4) {
                        submitVerifyCode();
                    }
                }
                break;
        }
        // Runs for every key, including ignored ones, so the keypad redraws from the current code.
        navigator.refreshKeypad();
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
        notifyPropertyChanged("username");
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged("password");
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
        notifyPropertyChanged("ticket");
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
        notifyPropertyChanged("verifyCode");
        // Besides notifying the binding, it redraws the keypad, which is why the failure callbacks
        // clear the code through this setter.
        navigator.refreshKeypad();
    }

    public int getCountdown() {
        return countdown;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public void resend() {
        // Any other countdown value makes the call do nothing.
        if (getCountdown() == 0) {
            setLoading(true);
            AccountApi.getService()
                    .getValidateCode(getUsername(), 0)
                    .enqueue(new ApiCallback<ApiResponse<AccountExistInfo>>() {
                        @Override
                        public void onSuccess(ApiResponse<AccountExistInfo> response) {
                            // Putting countdown back to 60 blocks another resend until it reaches
                            // 0 again.
                            setCountdown(60);
                            setLoading(false);
                        }

                        @Override
                        public void onFailure(int errcode, String error) {
                            navigator.handleError(errcode, error);
                            setLoading(false);
                        }
                    });
        }
    }

    private void submitVerifyCode() {
        setLoading(true);
        // Reads the fields directly; the code holds four characters here because keyClicked calls
        // this only when the length reaches four.
        AccountApi.getService()
                .checkValidateCode(username, verifyCode)
                .enqueue(new ApiCallback<ApiResponse<Ticket>>() {
                    @Override
                    public void onSuccess(ApiResponse<Ticket> ticketApiResponse) {
                        // The ticket from the check is stored first and then read back through
                        // getTicket to build the registration request.
                        setTicket(ticketApiResponse.getResult().getTicket());
                        PhoneSignupRequest phoneSignupRequest = new PhoneSignupRequest(getUsername(), getPassword(), getTicket());
                        AccountApi.getService()
                                .registerByPhone(phoneSignupRequest)
                                .enqueue(new ApiCallback<ApiResponse<User>>() {
                                    @Override
                                    public void onSuccess(ApiResponse<User> apiResponse) {
                                        // Loading is cleared only after registration, so the flag
                                        // stays true across both requests.
                                        navigator.onVerified();
                                        setLoading(false);
                                    }

                                    @Override
                                    public void onFailure(int errcode, String error) {
                                        navigator.handleError(errcode, error);
                                        // Clearing the code lets the user type four new digits,
                                        // and the fourth one submits again.
                                        setVerifyCode("");
                                        setLoading(false);
                                    }
                                });

                    }

                    @Override
                    public void onFailure(int errcode, String error) {
                        navigator.handleError(errcode, error);
                        setVerifyCode("");
                        setLoading(false);
                    }
                });
    }
}
