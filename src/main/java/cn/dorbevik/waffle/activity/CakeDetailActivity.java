/*
 * Cake detail screen whose content comes from CakeDetailVM; it reads no extras and closes when the
 * view model reports it is finished.
 */
package cn.dorbevik.waffle.activity;

import android.app.Activity;
import android.content.Intent;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.viewModel.BaseVM;
import cn.dorbevik.waffle.viewModel.CakeDetailVM;

public class CakeDetailActivity extends TitleBarActivity implements BaseVM.BaseVMListener {
	@Override
	protected Object createViewModel() {
		return newCakeDetailVM();
	
}
	
	public static void start(Activity cxt) {
		Intent i = new Intent(cxt, CakeDetailActivity.class);
		cxt.startActivity(i);
	
}
	
	@Override
	protected int getContentLayoutId() {
		return R.layout.activity_cake_detail;
	
}
	
	/**
	 * Protected so a subclass can supply a different view model; createViewModel calls it.
	 */
	protected CakeDetailVM newCakeDetailVM() {
		return new CakeDetailVM(this);
	
}
	
	@Override
	public void onFinished() {
		finish();
	
}

}
