package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for Umeng's sign-in API (the share and sign-in SDK and the providers are not
 * reachable): an authorisation opens the provider's app for a result, as the SDK does; the provider
 * answers with the account the user signed in with (extra "uid"), or cancels. The answer reaches
 * the listener through the activity's onActivityResult, shaped as each platform's SDK hands it
 * over, with a new access token. It keeps which platforms this device has authorised.
 */
public class UMShareAPI {

    static final int REQUEST_CODE = 5650;

    private static UMShareAPI instance;

    private final Set<SHARE_MEDIA> authorized = EnumSet.noneOf(SHARE_MEDIA.class);
    private SHARE_MEDIA pendingPlatform;
    private UMAuthListener pendingListener;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public synchronized void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        pendingPlatform = platform;
        pendingListener = listener;
        Intent intent = new Intent("com.umeng.socialize.AUTHORIZE")
                .setPackage(platform == SHARE_MEDIA.SINA ? "com.sina.weibo"
                        : platform == SHARE_MEDIA.FACEBOOK ? "com.facebook.katana" : "com.tencent.mm");
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    public synchronized void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE || pendingListener == null) {
            return;
        }
        UMAuthListener listener = pendingListener;
        SHARE_MEDIA platform = pendingPlatform;
        pendingListener = null;
        // Every failure ends in onCancel; this stub never calls onError, which Umeng uses to
        // report errors.
        if (resultCode != Activity.RESULT_OK || data == null || data.getStringExtra("uid") == null) {
            listener.onCancel(platform, 0);
            return;
        }
        Map<String, String> info = new HashMap<>();
        info.put(platform == SHARE_MEDIA.WEIXIN ? "openid" : "uid", data.getStringExtra("uid"));
        info.put("access_token", UUID.randomUUID().toString());
        if (platform != SHARE_MEDIA.FACEBOOK) {
            info.put("refresh_token", UUID.randomUUID().toString());
        }
        authorized.add(platform);
        listener.onComplete(platform, 0, info);
    }

    public synchronized boolean isAuthorize(Activity activity, SHARE_MEDIA platform) {
        return authorized.contains(platform);
    }

    public synchronized void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        authorized.remove(platform);
        if (listener != null) {
            listener.onComplete(platform, 1, null);
        }
    }
}
