/*
 * Hosts the password-change form, whose fields and submission are bound to the view model; the
 * screen itself only starts and finishes when the view model says it is done.
 */
package cn.dorbevik.waffle.activity;

import android.app.Activity;
import android.content.Intent;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.viewModel.EditPasswordVM;

/**
 * Changes the password: the current one and the new one twice.
 */
public class EditPasswordActivity extends TitleBarActivity<EditPasswordVM> implements EditPasswordVM.EditPasswordView {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, EditPasswordActivity.class));
    }

    @Override
    protected EditPasswordVM createViewModel() {
        return new EditPasswordVM(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_edit_password;
    }

    @Override
    public void onFinished() {
        finish();
    }
}
