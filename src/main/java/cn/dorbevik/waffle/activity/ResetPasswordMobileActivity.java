/*
 * Finishes a password reset by mobile code. The account passed in by ResetPasswordActivity is
 * given to the view model and shown in the sent-to text. A ResendTimer on the timer button reads
 * and writes the view model's countdown, so the button and the view model always hold the same
 * value. onSucceeded shows a toast and closes, and onDestroy stops the timer.
 */
package cn.dorbevik.waffle.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.viewModel.ResetPasswordMobileVM;

/**
 * The code sent to the mobile number and the new password; resend is offered once the countdown
 * ends.
 */
public class ResetPasswordMobileActivity extends TitleBarActivity<ResetPasswordMobileVM> implements ResetPasswordMobileVM.Navigator {

    /**
     * Extra that holds the mobile account; start writes it and onCreate reads it.
     */
    private static final String USERNAME_KEY = "username";

    private ResendTimer timer;

    public static void start(Activity activity, String username) {
        activity.startActivity(new Intent(activity, ResetPasswordMobileActivity.class).putExtra(USERNAME_KEY, username));
    }

    @Override
    protected ResetPasswordMobileVM createViewModel() {
        return new ResetPasswordMobileVM(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_reset_password_mobile;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String username = getIntent().getStringExtra(USERNAME_KEY);
        getViewModel().setUsername(username);
        ((TextView) findViewById(R.id.mobileText)).setText(getString(R.string.bind_mobile_sent, username));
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
        // Stops the repeating one-second post, which would otherwise keep running and touching the
        // button after the screen is gone.
        timer.stop();
        super.onDestroy();
    }

    @Override
    public void onSucceeded() {
        showLongToastRes(R.string.reset_password_success);
        finish();
    }

    @Override
    public void onFinished() {
        finish();
    }
}
