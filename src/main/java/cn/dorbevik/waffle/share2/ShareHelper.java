package cn.dorbevik.waffle.share2;

import android.app.Activity;
import android.content.Intent;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.model2.ShareInfo;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareHelper {
    /**
     * Platforms 1, 2 and 3 go through the Umeng SDK; any other value falls back to the system
     * share sheet.
     */
    public static void share(Activity activity, ShareInfo shareInfo, int platform) {
        // The image object is built even on the fallback path, where it goes unused.
        UMImage image = new UMImage(activity, shareInfo.getImageUrl());
        switch (platform) {
            case 1:
                new ShareAction(activity).withText(shareInfo.getDescription()).withTitle(shareInfo.getTitle()).withTargetUrl(shareInfo.getLink()).withMedia(image).setPlatform(SHARE_MEDIA.WEIXIN).share();
                break;
            case 2:
                new ShareAction(activity).withText(shareInfo.getDescription()).withTitle(shareInfo.getTitle()).withTargetUrl(shareInfo.getLink()).withMedia(image).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).share();
                break;
            case 3:
                // The Sina share sends only the text and image, with no title and no link.
                new ShareAction(activity).withText(shareInfo.getDescription()).withMedia(image).setPlatform(SHARE_MEDIA.SINA).share();
                break;
            default:
                // The fallback shares plain text only, so the link and image are left out.
                Intent intent = new Intent(Intent.ACTION_SEND); // 启动分享发送的属性
                intent.setType("text/plain"); // 分享发送的数据类型
                intent.putExtra(Intent.EXTRA_SUBJECT, shareInfo.getTitle()); // 分享的主题
                intent.putExtra(Intent.EXTRA_TEXT, shareInfo.getDescription()); // 分享的内容
                // Needed if the context is not an activity task; the chooser title is the app
                // name.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.app_name)));
                break;
        }
    }
}
