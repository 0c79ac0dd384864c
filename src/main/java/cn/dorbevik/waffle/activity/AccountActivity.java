/*
 * Account screen that binds and unbinds social logins and opens password editing. The view model
 * drives it through the AccountNavigator methods. A bind starts an OAuth flow, and its outcome
 * comes back through the UMAuthListener callbacks. Success is handed to the view model via
 * ShareHelper; an error or a cancel becomes onLoginFailed. shareApi is assigned only in onCreate,
 * so no bind can start before onCreate has run.
 */
package cn.dorbevik.waffle.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.annotation.LoginType;
import cn.dorbevik.waffle.share.ShareHelper;
import cn.dorbevik.waffle.util.DialogUtils;
import cn.dorbevik.waffle.viewModel.AccountVM;
import cn.dorbevik.waffle.viewModel.BaseLoginVM;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class AccountActivity extends TitleBarActivity implements AccountVM.AccountNavigator, UMAuthListener {
	/**
	 * Obtained in onCreate; every OAuth call and the forwarding of activity results go through it.
	 */
	private UMShareAPI shareApi;

	@Override
	protected Object createViewModel() {
		return newAccountVM();
	
}
	
	public static void start(Activity cxt) {
		Intent intent = new Intent(cxt, AccountActivity.class);
		cxt.startActivity(intent);
	}
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		shareApi = UMShareAPI.get(this);
	
}
	
	/**
	 * A result for request code 5650 that comes back RESULT_CANCELED is reported as a cancel with
	 * a null platform and action 0. Every result, 5650 or not, is then forwarded to shareApi.
	 */
	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case 5650:
				if (resultCode == RESULT_CANCELED) {
					onCancel(null, 0);
				
}
				break;
		
}
		shareApi.onActivityResult(requestCode, resultCode, data);
	
}
	
	@Override
	protected int getContentLayoutId() {
		return R.layout.activity_account;
	
}
	
	/**
	 * Protected factory that createViewModel delegates to, so a subclass can supply a different
	 * AccountVM.
	 */
	protected AccountVM newAccountVM() {
		return new AccountVM(this);
	
}
	
	@Override
	public void onFinished() {
		finish();
	
}
	
	/**
	 * Maps the login type to a share platform and starts OAuth with this activity as the listener.
	 * A type outside the three cases starts nothing, so no callback fires.
	 */
	@Override
	public void startSnsBind(final @LoginType int loginType) {
		switch (loginType) {
			case LoginType.WECHAT:
				shareApi.doOauthVerify(this, SHARE_MEDIA.WEIXIN, this);
				break;
			case LoginType.WEIBO:
				shareApi.doOauthVerify(this, SHARE_MEDIA.SINA, this);
				break;
			case LoginType.FACEBOOK:
				shareApi.doOauthVerify(this, SHARE_MEDIA.FACEBOOK, this);
				break;
			default:
				break;

		
}
	
}
	
	/**
	 * Unbinds only when the confirmation's positive button is pressed; any other button leaves the
	 * binding as it is.
	 */
	@Override
	public void startSnsUnbind(final @LoginType int loginType) {
		DialogUtils.showConfirmDialog(this, null, getString(R.string.account_unbind_confirm), (dialog, which) -> {
			switch (which) {
				case DialogInterface.BUTTON_POSITIVE:
					((AccountVM) getViewModel()).unbindSns(loginType);
					break;
				default:
					break;
			
}
		});
	
}
	
	@Override
	public void openPasswordEdit() {
		EditPasswordActivity.start(this);
	
}
	
	/**
	 * Only action 0 is handled. The auth map goes to the view model first, and then
	 * ShareHelper.revokeOauth runs for the same platform. Other actions are ignored.
	 */
	@Override
	public void onComplete(final SHARE_MEDIA platform, final int action, final Map<String, String> map) {
		switch (action) {
			case 0:
				// The view model is cast to BaseLoginVM here, so it must be one or this throws
				// ClassCastException.
				ShareHelper.dispatchLoginResult((BaseLoginVM) getViewModel(), platform, map);
				ShareHelper.revokeOauth(shareApi, this, platform);
				break;
			default:
				break;
		
}
	
}
	
	/**
	 * Errors and cancels both end in onLoginFailed; the platform, action and throwable are not
	 * used.
	 */
	@Override
	public void onError(final SHARE_MEDIA platform, final int action, final Throwable throwable) {
		((AccountVM) getViewModel()).onLoginFailed();
	
}
	
	@Override
	public void onCancel(final SHARE_MEDIA platform, final int action) {
		((AccountVM) getViewModel()).onLoginFailed();
	
}



}
