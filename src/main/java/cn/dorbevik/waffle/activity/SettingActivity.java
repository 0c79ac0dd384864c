/*
 * Runs the settings screen. The view model handles most rows through the SettingNavigator
 * callbacks, while the cake shop, profile editing, fan posts, fans and cake detail rows are wired
 * here with click listeners. The shown cache size is computed from the app cache directory on
 * create and again after clearing. Update, account, agreement, about and feedback requests each
 * open their screen or start a download, and both close and onFinished end the activity.
 */
package cn.dorbevik.waffle.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.api2.ApiUrls;
import cn.dorbevik.waffle.api2.ResultCodes;
import cn.dorbevik.waffle.model2.VersionInfo;
import cn.dorbevik.waffle.net.UpdateManager;
import cn.dorbevik.waffle.storage.AccountPrefs;
import cn.dorbevik.waffle.util.FileUtil;
import cn.dorbevik.waffle.viewModel.SettingVM;

import java.io.File;

/**
 * Settings: account security, the own profile, fan posts and fans, feedback, the cache and its size, push, the about and agreement
 * pages, the update check, the cake shop and log out.
 */
public class SettingActivity extends TitleBarActivity<SettingVM> implements SettingVM.SettingNavigator {

    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    protected SettingVM createViewModel() {
        return new SettingVM(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Formatted size of everything under the cache directory; doClearCache sets it again so
        // the row stays current.
        getViewModel().setCacheSize(FileUtil.getFormattedFileSize(getCacheDir()));
        findViewById(R.id.cakeShop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.start(SettingActivity.this, ApiUrls.cakeIndexUrl);
            }
        });
        findViewById(R.id.editProfile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chooses the editor from the stored account: artists get the artist profile
                // editor, and other users get the fill-info screen, started for a result with
                // FillInfoRequest.
                if (AccountPrefs.loadUser().isArtist()) {
                    EditProfileArtistActivity.start(SettingActivity.this);
                } else {
                    FillInfoActivity.start(SettingActivity.this, ResultCodes.FillInfoRequest);
                }
            }
        });
        findViewById(R.id.myFansFeed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyFansFeedActivity.start(SettingActivity.this);
            }
        });
        findViewById(R.id.myFans).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FansListActivity.start(SettingActivity.this);
            }
        });
        findViewById(R.id.cakeDetail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CakeDetailActivity.start(SettingActivity.this);
            }
        });
    }

    @Override
    public void showUpdate(VersionInfo versionInfo) {
        // Download and install are left to UpdateManager, using the version info the view model
        // found.
        UpdateManager.downloadAndInstall(this, versionInfo);
    }

    @Override
    public void navigateToAccount() {
        AccountActivity.start(this);
    }

    @Override
    public void doClearCache() {
        // Deletes each entry inside the cache directory but keeps the directory itself; this also
        // removes the sticker SVGs and edited images that UploadEditActivity writes there.
        for (File file : getCacheDir().listFiles()) {
            FileUtil.deleteRecursively(file);
        }
        getViewModel().setCacheSize(FileUtil.getFormattedFileSize(getCacheDir()));
    }

    @Override
    public void navigateToAgreement() {
        WebViewActivity.start(this, ApiUrls.agreementUrl);
    }

    @Override
    public void navigateToAbout() {
        WebViewActivity.start(this, ApiUrls.aboutUrl);
    }

    @Override
    public void navigateToFeedback() {
        FeedbackActivity.start(this);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void onFinished() {
        finish();
    }
}
