/*
 * Entry screen for signing in: it opens the login or sign-up screens, or starts third-party
 * authorization through UMShareAPI for the LoginType values. Follow-up screens opened for a result
 * (sign-up, login, profile fill-in, mobile binding) close this one on RESULT_OK and report a
 * failed login otherwise. Authorization results return to the view model through onComplete,
 * onError and onCancel.
 */
package cn.dorbevik.waffle.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.annotation.LoginType;
import cn.dorbevik.waffle.api2.ResultCodes;
import cn.dorbevik.waffle.share.ShareHelper;
import cn.dorbevik.waffle.viewModel.RegisterVM;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class RegisterActivity extends BaseActivity<RegisterVM> implements RegisterVM.Navigator, UMAuthListener {
  private UMShareAPI shareApi;

  @Override
  protected RegisterVM createViewModel() {
    return createBinder();
  }

  public static void start(Context context) {
    Intent intent = new Intent(context, RegisterActivity.class);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Set in onCreate because startThirdPartyLogin and onActivityResult both use it.
    shareApi = UMShareAPI.get(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_register;
  }

  protected RegisterVM createBinder() {
    return new RegisterVM(this);
  }

  @Override
  public void onFinished() {
    finish();
  }

  @Override
  public void showLogin() {
    LoginActivity.start(this, ResultCodes.LoginRequest);
  }

  @Override
  public void showSignUp() {
    SignUpActivity.start(this, ResultCodes.SignUpRequest);
  }

  @Override
  public void startThirdPartyLogin(@LoginType int type) {
    // Types other than the three listed do nothing.
    switch (type) {
      case LoginType.WECHAT: {
        shareApi.doOauthVerify(this, SHARE_MEDIA.WEIXIN, this);
      }
      break;
      case LoginType.WEIBO: {
        shareApi.doOauthVerify(this, SHARE_MEDIA.SINA, this);
      }
      break;
      case LoginType.FACEBOOK: {
        shareApi.doOauthVerify(this, SHARE_MEDIA.FACEBOOK, this);
      }
      break;
    }
  }


  @Override
  public void finishLogin() {
    finish();
  }

  @Override
  public void showProfileSetup() {
    FillInfoActivity.start(this, ResultCodes.FillInfoRequest);
  }

  @Override
  public void showBindMobile() {
    BindMobileActivity.start(this, ResultCodes.BindMobileRequest);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      // All four follow-up screens share one outcome: RESULT_OK finishes this screen, and any
      // other result logs out through ShareHelper and reports a failed login; both branches
      // forward to UMShareAPI and return, skipping the call at the end.
      case ResultCodes.SignUpRequest:
      case ResultCodes.LoginRequest:
      case ResultCodes.FillInfoRequest:
      case ResultCodes.BindMobileRequest: {
        switch (resultCode) {
          case Activity.RESULT_OK: {
            finish();
            shareApi.onActivityResult(requestCode, resultCode, data);
          }
          return;
          default: {
            ShareHelper.logout();
            getViewModel().onLoginFailed();
            shareApi.onActivityResult(requestCode, resultCode, data);
          }
          return;
        }
      }
      // Request code 5650 only acts on a cancel, which is handled like a cancelled authorization;
      // the result then reaches the shared forward below.
      case 5650: {
        switch (resultCode) {
          case Activity.RESULT_CANCELED: {
            onCancel(null, 0);
            break;
          }
        }
        break;
      }
    }
    shareApi.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onComplete(SHARE_MEDIA platform, int action, final Map<String, String> map) {
    // Only action 0 is handled: the result goes to the view model, then the authorization is
    // revoked.
    switch (action) {
      case 0: {
        ShareHelper.dispatchLoginResult(getViewModel(), platform, map);
        ShareHelper.revokeOauth(shareApi, this, platform);
      }
      break;
    }
  }

  @Override
  public void onError(SHARE_MEDIA platform, int action, Throwable throwable) {
    getViewModel().onLoginFailed();
  }

  @Override
  public void onCancel(SHARE_MEDIA platform, int action) {
    getViewModel().onLoginFailed();
  }
}
