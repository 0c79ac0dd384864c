/*
 * Checks the code sent to a new mobile account during sign-up. The username and password from
 * SignUpActivity go to the view model, which holds the typed code and the resend countdown.
 * refreshKeypad copies that code into the text view, and a ResendTimer counts down on the timer
 * button. Once the code is verified, the fill-info screen opens for a result, and whatever it
 * returns is passed back to SignUpActivity before this screen closes.
 */
package cn.dorbevik.waffle.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.api2.ResultCodes;
import cn.dorbevik.waffle.viewModel.SignUpValidationVM;

/**
 * The code sent to the new mobile number, typed on a keypad; a correct code creates the account,
 * whose profile is then filled in. Resend is offered once the countdown ends.
 */
public class SignUpValidationActivity extends TitleBarActivity<SignUpValidationVM>
        implements SignUpValidationVM.ValidationNavigator {

    private static final String USERNAME_KEY = "username";
    private static final String PASSWORD_KEY = "password";

    /**
     * Cached in onCreate so that refreshKeypad can write the current code into it.
     */
    private TextView verifyCodeText;
    private ResendTimer timer;

    public static void start(Activity activity, String username, String password, int requestCode) {
        Intent intent = new Intent(activity, SignUpValidationActivity.class);
        intent.putExtra(USERNAME_KEY, username);
        intent.putExtra(PASSWORD_KEY, password);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected SignUpValidationVM createViewModel() {
        return new SignUpValidationVM(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_signup_validation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String username = getIntent().getStringExtra(USERNAME_KEY);
        getViewModel().setUsername(username);
        getViewModel().setPassword(getIntent().getStringExtra(PASSWORD_KEY));
        verifyCodeText = (TextView) findViewById(R.id.verifyCodeText);
        ((TextView) findViewById(R.id.mobileText)).setText(getString(R.string.signup_code_sent, username));
        timer = new ResendTimer((Button) findViewById(R.id.mobileTimer)) {
            @Override
            int getCountdown() {
                return getViewModel().getCountdown();
            }

            @Override
            void setCountdown(int countdown) {
                getViewModel().setCountdown(countdown);
            }
        };
        timer.start();
    }

    @Override
    protected void onDestroy() {
        // Removes the pending one-second post so the timer stops with the screen.
        timer.stop();
        super.onDestroy();
    }

    @Override
    public void refreshKeypad() {
        verifyCodeText.setText(getViewModel().getVerifyCode());
    }

    @Override
    public void onVerified() {
        // The fill-info result comes back through onActivityResult below.
        FillInfoActivity.start(this, ResultCodes.FillInfoRequest);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards any result code, not only RESULT_OK, and ignores the request code.
        // SignUpActivity finishes only on RESULT_OK, so if fill-info is cancelled the user lands
        // back on the sign-up form.
        setResult(resultCode);
        finish();
    }

    @Override
    public void onFinished() {
        finish();
    }
}
