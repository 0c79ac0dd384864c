/*
 * First step of binding a mobile number. When the view model reports a sent code, this screen
 * opens the validation screen for a result. A RESULT_OK from it is relayed back to this screen's
 * own caller, and then both close.
 */
package cn.dorbevik.waffle.activity;

import android.app.Activity;
import android.content.Intent;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.api2.ResultCodes;
import cn.dorbevik.waffle.viewModel.BindMobileVM;

public class BindMobileActivity extends TitleBarActivity implements BindMobileVM.BindMobileNavigator {
	@Override
	protected Object createViewModel() {
		return newBindMobileVM();
	
}
	
	public static void start(Activity cxt, int reqCode) {
		Intent i = new Intent(cxt, BindMobileActivity.class);
		cxt.startActivityForResult(i, reqCode);
	
}
	
	/**
	 * A result other than RESULT_OK from validation leaves this screen open.
	 */
	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case ResultCodes.BindMobileRequest:
				switch (resultCode) {
					case RESULT_OK:
						setResult(RESULT_OK);
						finish();
						break;
				
}
				break;

		
}
	
}
	
	@Override
	protected int getContentLayoutId() {
		return R.layout.activity_bind_mobile;
	
}
	
	protected BindMobileVM newBindMobileVM() {
		return new BindMobileVM(this);
	
}
	
	@Override
	public void onFinished() {
		finish();
	
}
	
	/**
	 * accountExist is passed through unchanged; the validation screen uses it to decide whether
	 * the password field is shown.
	 */
	@Override
	public void onCodeSent(final String username, final int accountExist) {
		BindMobileValidationActivity.start(this, username, accountExist, ResultCodes.BindMobileRequest);
	
}

}
