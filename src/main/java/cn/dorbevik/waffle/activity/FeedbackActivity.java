/*
 * Hosts the feedback form, whose text, contact and sending are bound to the view model; the screen
 * itself only starts and finishes when told.
 */
package cn.dorbevik.waffle.activity;

import android.content.Context;
import android.content.Intent;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.viewModel.FeedbackVM;

/**
 * Sends feedback with an optional contact.
 */
public class FeedbackActivity extends TitleBarActivity<FeedbackVM> implements FeedbackVM.FeedbackNavigator {

    public static void start(Context context) {
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }

    @Override
    protected FeedbackVM createViewModel() {
        return new FeedbackVM(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void onFinished() {
        finish();
    }
}
