/*
 * Shows the notice that a reset mail went out, pairing its view model with this layout and closing
 * when the view model reports it is finished.
 */
package cn.dorbevik.waffle.activity;

import android.app.Activity;
import android.content.Intent;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.viewModel.BaseVM;
import cn.dorbevik.waffle.viewModel.ResetPasswordEmailVM;

/**
 * Tells that a reset mail was sent.
 */
public class ResetPasswordEmailActivity extends TitleBarActivity<ResetPasswordEmailVM> implements BaseVM.BaseVMListener {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ResetPasswordEmailActivity.class));
    }

    @Override
    protected ResetPasswordEmailVM createViewModel() {
        return new ResetPasswordEmailVM(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_reset_password_email;
    }

    @Override
    public void onFinished() {
        // The view model receives this activity as its BaseVMListener; closing is the only action
        // it can ask for here.
        finish();
    }
}
