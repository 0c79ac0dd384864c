/*
 * Static helpers linking the share SDK, the login view model and session state. Platform login
 * results go through dispatchLoginResult to the view model. Once Session.token is set,
 * loginAndNotify stores the user, binds push and posts a ProfileWrapper on EventBus; logout undoes
 * each of these. share sends content to a platform chosen by number, or falls back to the system
 * share sheet.
 */
package cn.dorbevik.waffle.share;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.annotation.LoginType;
import cn.dorbevik.waffle.api2.Session;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.model.ProfileWrapper;
import cn.dorbevik.waffle.model2.ShareInfo;
import cn.dorbevik.waffle.push.PushManager;
import cn.dorbevik.waffle.storage.AccountPrefs;
import cn.dorbevik.waffle.viewModel.BaseLoginVM;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * The static helper functions related to social network and login
 */
public class ShareHelper {

    private static User currentUser;

    /**
     * Calls deleteOauth only when the platform is currently authorized; the null listener means no
     * callback follows.
     */
    public static void revokeOauth(UMShareAPI shareAPI, Activity activity, SHARE_MEDIA platform) {
        if (shareAPI.isAuthorize(activity, platform)) {
            shareAPI.deleteOauth(activity, platform, null);
        }
    }

    /**
     * Clears the push binding, the stored account and the in-memory session first.
     * ProfileWrapper(null) is posted last, so subscribers already see an empty Session.
     */
    public static void logout() {
        PushManager.unbindUser();
        AccountPrefs.clear();
        Session.token = "";
        Session.userId = "";
        EventBus.getDefault().post(new ProfileWrapper(null));
    }

    public static void login(User user) {
        loginAndNotify(user, true);
    }

    /**
     * Requires Session.token to be set beforehand; with an empty token nothing is saved and the
     * call ends in logout. userId is assigned before bindUser, so push binds the new id. With
     * usingEvents false, the state still changes but no ProfileWrapper is posted.
     */
    public static void loginAndNotify(User user, boolean usingEvents) {
        if (!TextUtils.isEmpty(Session.token)) {
            Session.userId = user.getUid();
            PushManager.bindUser(Session.userId);
            AccountPrefs.setToken(Session.token);
            AccountPrefs.saveUser(user);
            if (usingEvents) {
                EventBus.getDefault().post(new ProfileWrapper(user));
            }
        } else {
            logout();
        }
    }

    public static void dispatchLoginResult(BaseLoginVM loginVM, SHARE_MEDIA platformType, Map<String, String> info) {
        switch (platformType) {
            case SINA:
                // Two response shapes are accepted: access_token with refresh_token, or access_key
                // with no refresh token. If neither key is present, onLoginReceived is not called;
                // platforms outside these three cases are also ignored. A missing key reaches the
                // view model as null through Map.get.
                if (info.containsKey("access_token"))
                    loginVM.onLoginReceived(LoginType.WEIBO, info.get("uid"), info.get("access_token"), info.get("refresh_token"));
                else if (info.containsKey("access_key"))
                    loginVM.onLoginReceived(LoginType.WEIBO, info.get("uid"), info.get("access_key"), "");
                break;
            case WEIXIN:
                // access_token, openid, refresh_token
                loginVM.onLoginReceived(LoginType.WECHAT, info.get("openid"), info.get("access_token"), info.get("refresh_token"));
                break;
            case FACEBOOK:
                // access_token, uid
                loginVM.onLoginReceived(LoginType.FACEBOOK, info.get("uid"), info.get("access_token"), "");
                break;
        }
    }

    /**
     * Returns null while no token is set; otherwise returns whatever AccountPrefs.loadUser yields.
     */
    public User getCurrentUser() {
        if (TextUtils.isEmpty(Session.token)) {
            return null;
        } else {
            return AccountPrefs.loadUser();
        }
    }

    /**
     * Platforms 1 and 2 send the text, title, link and image to WEIXIN and WEIXIN_CIRCLE. Platform
     * 3 sends only the text and image to SINA. Any other number, 0 included, opens a chooser with
     * the title and description as plain text.
     */
    public static void share(Activity activity, ShareInfo shareInfo, int platform) {
        UMImage image = new UMImage(activity, shareInfo.getImageUrl());
        switch (platform) {
            case 1:
                new ShareAction(activity).withText(shareInfo.getDescription()).withTitle(shareInfo.getTitle()).withTargetUrl(shareInfo.getLink()).withMedia(image).setPlatform(SHARE_MEDIA.WEIXIN).share();
                break;
            case 2:
                new ShareAction(activity).withText(shareInfo.getDescription()).withTitle(shareInfo.getTitle()).withTargetUrl(shareInfo.getLink()).withMedia(image).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).share();
                break;
            case 3:
                new ShareAction(activity).withText(shareInfo.getDescription()).withMedia(image).setPlatform(SHARE_MEDIA.SINA).share();
                break;
            default:
                Intent intent = new Intent(Intent.ACTION_SEND); // 启动分享发送的属性
                intent.setType("text/plain"); // 分享发送的数据类型
                intent.putExtra(Intent.EXTRA_SUBJECT, shareInfo.getTitle()); // 分享的主题
                intent.putExtra(Intent.EXTRA_TEXT, shareInfo.getDescription()); // 分享的内容
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.app_name)));
                break;
        }
    }
}
