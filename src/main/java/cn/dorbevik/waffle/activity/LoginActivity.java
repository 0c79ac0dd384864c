/*
 * Runs login through the view model and the Umeng share SDK. A third-party login starts an OAuth
 * check whose callbacks hand the platform data to the view model, and every activity result is
 * forwarded to the SDK. When the view model asks for a bound mobile number or a new profile, that
 * screen runs for a result. Success ends the login with RESULT_OK; anything else calls
 * ShareHelper.logout and reports a failed login.
 */
package cn.dorbevik.waffle.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.annotation.LoginType;
import cn.dorbevik.waffle.api2.ResultCodes;
import cn.dorbevik.waffle.share.ShareHelper;
import cn.dorbevik.waffle.viewModel.LoginVM;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Log in with a mobile number or e-mail and password, or through WeChat, Weibo or Facebook.
 * Returns RESULT_OK once logged in.
 */
public class LoginActivity extends TitleBarActivity<LoginVM> implements LoginVM.LoginNavigator, UMAuthListener {

    private UMShareAPI shareApi;

    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, LoginActivity.class), requestCode);
    }

    @Override
    protected LoginVM createViewModel() {
        return new LoginVM(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created after super.onCreate; startThirdPartyLogin and onActivityResult both use it, so
        // neither may run before this line.
        shareApi = UMShareAPI.get(this);
    }

    @Override
    public void startThirdPartyLogin(@LoginType int type) {
        // Types other than these three start nothing.
        switch (type) {
            case LoginType.WECHAT:
                shareApi.doOauthVerify(this, SHARE_MEDIA.WEIXIN, this);
                break;
            case LoginType.WEIBO:
                shareApi.doOauthVerify(this, SHARE_MEDIA.SINA, this);
                break;
            case LoginType.FACEBOOK:
                shareApi.doOauthVerify(this, SHARE_MEDIA.FACEBOOK, this);
                break;
        }
    }

    @Override
    public void showBindMobile() {
        BindMobileActivity.start(this, ResultCodes.BindMobileRequest);
    }

    @Override
    public void openResetPassword() {
        ResetPasswordActivity.start(this);
    }

    /**
     * A new account without a profile goes on to fill it in.
     */
    @Override
    public void showProfileSetup() {
        FillInfoActivity.start(this, ResultCodes.FillInfoRequest);
    }

    @Override
    public void finishLogin() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onFinished() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ResultCodes.FillInfoRequest || requestCode == ResultCodes.BindMobileRequest) {
            if (resultCode == RESULT_OK) {
                finishLogin();
            } else {
                ShareHelper.logout();
                getViewModel().onLoginFailed();
            }
        }
        // Forwarded for every request code, as the Umeng SDK needs it to finish its OAuth flow.
        shareApi.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> map) {
        // Only action 0 is acted on; other completed actions are ignored.
        if (action == 0) {
            ShareHelper.dispatchLoginResult(getViewModel(), platform, map);
            // The authorisation is revoked right after its data is handed on.
            ShareHelper.revokeOauth(shareApi, this, platform);
        }
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable throwable) {
        // Errors and cancels both report a plain login failure.
        getViewModel().onLoginFailed();
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
        getViewModel().onLoginFailed();
    }
}
