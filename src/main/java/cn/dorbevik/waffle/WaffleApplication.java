/*
 * Sets up process-wide state once at application start and exposes it through a static singleton.
 * onCreate restores the saved token and user id into Session, builds the RoboBinding binder
 * factory from the app's view binders, and builds an OkHttp client with SignInterceptor that a
 * Retrofit instance wraps. It then sets the Umeng share keys, registers Xiaomi push in the main
 * process only, and records screen size, language tag and device info in Session. getInstance,
 * getBindingContext and getRetrofit return null until onCreate has run.
 */
package cn.dorbevik.waffle;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.Point;
import android.os.Process;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dorbevik.waffle.api.KeyManager;
import cn.dorbevik.waffle.api2.ApiUrls;
import cn.dorbevik.waffle.api2.Session;
import cn.dorbevik.waffle.binding.AutoLinkTextViewBinder;
import cn.dorbevik.waffle.binding.CustomViewBinder;
import cn.dorbevik.waffle.binding.EditTextBinder;
import cn.dorbevik.waffle.binding.ExtendedLinearLayoutBinder;
import cn.dorbevik.waffle.binding.FabColorBinder;
import cn.dorbevik.waffle.binding.GridViewBinder;
import cn.dorbevik.waffle.binding.ImageViewBinder;
import cn.dorbevik.waffle.binding.ProfileMenuViewBinder;
import cn.dorbevik.waffle.binding.RoundedImageViewBinder;
import cn.dorbevik.waffle.binding.SwipeRefreshLayoutBinder;
import cn.dorbevik.waffle.binding.TextViewBinder;
import cn.dorbevik.waffle.binding.ViewPagerBinder;
import cn.dorbevik.waffle.net.SignInterceptor;
import cn.dorbevik.waffle.storage.AccountPrefs;
import cn.dorbevik.waffle.storage.ServerPrefs;
import cn.dorbevik.waffle.util.DeviceUtils;
import cn.dorbevik.waffle.view.ExtendedLinearLayout;
import cn.dorbevik.waffle.view.ProfileMenuView;

import com.github.clans.fab.FloatingActionButton;
import com.luseen.autolinklibrary.AutoLinkTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.robobinding.binder.BinderFactory;
import org.robobinding.binder.BinderFactoryBuilder;
import org.robobinding.supportwidget.recyclerview.RecyclerViewBinding;

import retrofit2.Retrofit;
import converter.gson.GsonConverterFactory;

public class WaffleApplication extends Application {

    /**
     * Assigned at the start of onCreate; getInstance returns null before then.
     */
    private static WaffleApplication instance;

    /**
     * Factory holding every custom view binder registered below; handed out through
     * getBindingContext.
     */
    private BinderFactory bindingContext;

    /**
     * Built once in onCreate with the shared OkHttp client and a Gson converter.
     */
    private Retrofit retrofit;

    public static WaffleApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Copies the persisted login into Session so other code can read it without going through
        // preferences.
        Session.token = AccountPrefs.getToken();
        Session.userId = AccountPrefs.getUserId();
        // Each binder is attached to the view class it extends; FloatingActionButton and
        // RecyclerView are attached through CustomViewBinding.forView instead.
        bindingContext = new BinderFactoryBuilder()
                .add(new CustomViewBinder().extend(View.class))
                .add(new ImageViewBinder().extend(ImageView.class))
                .add(new RoundedImageViewBinder().extend(RoundedImageView.class))
                .add(new ViewPagerBinder().extend(ViewPager.class))
                .add(new GridViewBinder().extend(GridView.class))
                .add(new ProfileMenuViewBinder().extend(ProfileMenuView.class))
                .add(new EditTextBinder().extend(EditText.class))
                .add(new TextViewBinder().extend(TextView.class))
                .add(new SwipeRefreshLayoutBinder().extend(SwipeRefreshLayout.class))
                .add(new ExtendedLinearLayoutBinder().extend(ExtendedLinearLayout.class))
                .add(new AutoLinkTextViewBinder().extend(AutoLinkTextView.class))
                .add(org.robobinding.customviewbinding.CustomViewBinding.forView(FloatingActionButton.class, new FabColorBinder()))
                .add(org.robobinding.customviewbinding.CustomViewBinding.forView(RecyclerView.class, new RecyclerViewBinding()))
                .build();

        // A single client backs every Retrofit call: each request passes through SignInterceptor,
        // and connect, read and write each time out after 60 seconds.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new SignInterceptor())
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .build();

        // A stored server address replaces ApiUrls.apiBaseUrl for this launch and is then set to
        // null, so it applies once. It must run before the Retrofit builder, because baseUrl is
        // read only when the builder runs.
        String serverAddr = ServerPrefs.getServerAddr();
        if (!TextUtils.isEmpty(serverAddr)) {
            ApiUrls.apiBaseUrl = serverAddr;
            ServerPrefs.setServerAddr(null);
        }
        // validateEagerly makes Retrofit check all methods of a service interface when create is
        // called, so a malformed API method fails at once rather than on its first call.
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrls.apiBaseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .validateEagerly(true)
                .build();

        // 配置分享
        PlatformConfig.setSinaWeibo(KeyManager.qqAppId, KeyManager.getWeiboSecret());
        PlatformConfig.setWeixin(KeyManager.wechatAppId, KeyManager.getWechatSecret());
        // Fetches the share API bound to this application once the platform keys above are set;
        // the returned instance is not kept.
        UMShareAPI.get(this);

        // xiaomi push
        if(isMainProcess()){
            // The Application is created again in every process of the app, so this check stops a
            // secondary process from registering a second time.
            MiPushClient.registerPush(this,KeyManager.xiaomiAppId,KeyManager.xiaomiAppKey);
        }

        // Stored in pixels as reported by the default display; ZoomImagePagerAdapter reads
        // Session.screenWidth to scale images.
        Point point = new Point();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getSize(point);
        Session.screenWidth = point.x;
        Session.screenHeight = point.y;
        Locale locale = Locale.getDefault();
        // Example: a Chinese-language locale for China yields "zh-CN"; a locale with no country
        // yields a trailing dash, such as "en-".
        Session.language = locale.getLanguage() + "-" + locale.getCountry();
        Session.deviceInfo = DeviceUtils.getDeviceInfo(getApplicationContext());
    }

    public BinderFactory getBindingContext() {
        return bindingContext;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * Returns true only when this pid appears in the running-process list under a name equal to
     * the package name, which is the main process's default name. A secondary process named like
     * "package:remote" gives false.
     */
    private boolean isMainProcess(){
        // 获取当前包名
        String packageName = getPackageName();
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfoList = am
                .getRunningAppProcesses();
        int myPid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfoList) {
            if (info.pid == myPid && packageName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }
}
