package cn.dorbevik.waffle.activity;

import android.app.Activity;
import android.content.Intent;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.annotation.LoginType;
import cn.dorbevik.waffle.api2.ResultCodes;
import cn.dorbevik.waffle.viewModel.SignUpVM;

/**
 * Sign up with a mobile number (a code is sent and checked on the next screen) or an e-mail
 * address; then the new account's profile is filled in. Returns RESULT_OK once done.
 */
public class SignUpActivity extends TitleBarActivity<SignUpVM> implements SignUpVM.SignUpNavigator {

    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, SignUpActivity.class), requestCode);
    }

    @Override
    protected SignUpVM createViewModel() {
        return new SignUpVM(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_signup;
    }

    @Override
    public void onSignUpSucceeded(String username, String password, @LoginType int loginType) {
        // A mobile number needs a code check first; an e-mail address goes straight to the profile
        // form.
        if (loginType == LoginType.MOBILE) {
            SignUpValidationActivity.start(this, username, password, ResultCodes.SignUpValidationRequest);
        } else {
            FillInfoActivity.start(this, ResultCodes.FillInfoRequest);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from either child ends sign-up with RESULT_OK. Any other result keeps this
        // screen open for another try.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onFinished() {
        finish();
    }
}
