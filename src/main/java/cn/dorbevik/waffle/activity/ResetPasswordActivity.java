/*
 * Takes the account for a password reset and, once the view model has accepted it, sends the user
 * on. A mobile account goes to the code screen with the account attached, and any other type goes
 * to the mail-sent notice.
 */
package cn.dorbevik.waffle.activity;

import android.app.Activity;
import android.content.Intent;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.annotation.LoginType;
import cn.dorbevik.waffle.viewModel.ResetPasswordVM;

/**
 * Asks for the account's mobile number or e-mail address and sends a code or a reset mail.
 */
public class ResetPasswordActivity extends TitleBarActivity<ResetPasswordVM> implements ResetPasswordVM.ResetPasswordNavigator {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ResetPasswordActivity.class));
    }

    @Override
    protected ResetPasswordVM createViewModel() {
        return new ResetPasswordVM(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_reset_password;
    }

    @Override
    public void goToVerify(String account, @LoginType int type) {
        if (type == LoginType.MOBILE) {
            ResetPasswordMobileActivity.start(this, account);
        } else {
            ResetPasswordEmailActivity.start(this);
        }
        // This screen closes after handing off, so pressing back on the next step skips it.
        finish();
    }

    @Override
    public void onFinished() {
        finish();
    }
}
