/*
 * Second step of mobile binding. It shows where the code was sent and hides the password field for
 * an existing account. It also runs a once-a-second resend countdown on the view model's counter.
 * Success goes back up as RESULT_OK, either straight from onLoginComplete or after
 * FillInfoActivity returns OK when the account still needs setup. The countdown runnable lives on
 * handler, which onDestroy clears.
 */
package cn.dorbevik.waffle.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.api2.ResultCodes;
import cn.dorbevik.waffle.viewModel.BindMobileValidationVM;

public class BindMobileValidationActivity extends TitleBarActivity implements BindMobileValidationVM.BindMobileView {
	/**
	 * Extra keys written by start and read back in onCreate.
	 */
	public static final String EXTRA_USERNAME = "bind.mobile.username";
	public static final String EXTRA_ACCOUNT_EXIST = "bind.mobile.account.exist";
	/**
	 * Created with the activity and tied to the thread that creates it; it carries the countdown
	 * ticks.
	 */
	private Handler handler = new Handler();
	@BindView(R.id.mobileText) TextView mMobileText;
	@BindView(R.id.mobileTimer) Button mMobileTimer;
	@BindView(R.id.passwordText) EditText mPasswordText;
	@BindView(R.id.passwordDivider) View mPasswordDivider;
	
	@Override
	protected Object createViewModel() {
		return newValidationVM();
	
}
	
	public static void start(Activity cxt, String username, int accountExist, int reqCode) {
		Intent i = new Intent(cxt, BindMobileValidationActivity.class);
		i.putExtra(BindMobileValidationActivity.EXTRA_USERNAME, username);
		i.putExtra(BindMobileValidationActivity.EXTRA_ACCOUNT_EXIST, accountExist);
		cxt.startActivityForResult(i, reqCode);
	
}
	
	@Override
	protected int getContentLayoutId() {
		return R.layout.activity_bind_mobile_validation;
	
}
	
	protected BindMobileValidationVM newValidationVM() {
		return new BindMobileValidationVM(this);
	
}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
		final Bundle bundle = getIntent().getExtras();
		// getExtras() is assumed non-null, so this screen must be started through start.
		String username = bundle.getString(EXTRA_USERNAME, "");
		// Any value other than 1 shows the password field, including the default 0 when the extra
		// is absent.
		int accountExist = bundle.getInt(EXTRA_ACCOUNT_EXIST, 0);

		if (accountExist == 1) { // 已存在账号
			mPasswordDivider.setVisibility(View.GONE);
			mPasswordText.setVisibility(View.GONE);
		
}
		else {
			mPasswordDivider.setVisibility(View.VISIBLE);
			mPasswordText.setVisibility(View.VISIBLE);

		
}
		((BindMobileValidationVM) getViewModel()).setUsername(username);
		mMobileText.setText(getString(R.string.bind_mobile_sent, username));
		// Runs at once and then re-posts itself every 1000 ms. Each tick lowers a positive
		// countdown by one and redraws the button. From 3, the ticks show 2, then 1, then switch
		// to the resend state at 0. Once the count is 0, a tick changes nothing but keeps
		// re-posting.
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (((BindMobileValidationVM) getViewModel()).getCountdown() > 0) {
					((BindMobileValidationVM) getViewModel()).setCountdown(((BindMobileValidationVM) getViewModel()).getCountdown() - 1);
					if (((BindMobileValidationVM) getViewModel()).getCountdown() > 0) {
						mMobileTimer.setBackgroundResource(R.drawable.bg_reset_password_off);
						mMobileTimer.setText(getString(R.string.bind_mobile_resend_timer, ((BindMobileValidationVM) getViewModel()).getCountdown()));
					
}
					else {
						mMobileTimer.setBackgroundResource(R.drawable.bg_reset_password_on);
						mMobileTimer.setText(R.string.bind_mobile_resend);

					
}
				
}
				// Stops re-posting once onDestroy has set handler to null.
				if (handler != null) {
					handler.postDelayed(this, 1000);
				
}
			
}
		});
	
}

	@Override
	protected void onDestroy() {
		// Drops every pending tick before the handler reference is released.
		handler.removeCallbacksAndMessages(null);
		handler = null;
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			// Any outcome of account setup closes this screen. Only RESULT_OK is passed on; any
			// other outcome finishes without setting a result here.
			case ResultCodes.FillInfoRequest:
				switch (resultCode) {
					case RESULT_OK:
						setResult(RESULT_OK);
						finish();
						break;
					default:
						finish();
						break;
				
}
				break;

		
}
	
}

	@Override
	public void onFinished() {
		finish();
	
}
	
	@Override
	public void onAccountNotInitialized() {
		FillInfoActivity.start(this, ResultCodes.FillInfoRequest);
	
}
	
	/**
	 * Sets RESULT_OK before finishing, so BindMobileActivity relays success to its own caller.
	 */
	@Override
	public void onLoginComplete() {
		showLongToastRes(R.string.bind_mobile_success);
		setResult(RESULT_OK);
		finish();
	
}

}
