/*
 * Exercises the settings area: logout, account security (password change, WeChat and Weibo
 * binding), feedback with its debug host switch, the update check, cache clearing and the cake
 * shop's payment paths. Several steps read or change state the whole app shares, such as the
 * static Session fields, ServerPrefs, the application's debuggable flag and the default EventBus.
 * The feedback test puts the debug flag and the server address back before moving on, so later
 * steps see the normal setup again.
 */
package cn.dorbevik.waffle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dorbevik.waffle.JobTest;
import cn.dorbevik.waffle.api2.Session;
import cn.dorbevik.waffle.model.IntHolder;
import cn.dorbevik.waffle.storage.ServerPrefs;

import com.alipay.sdk.app.PayTask;

import java.io.File;
import java.io.FileOutputStream;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class SettingJobsTest extends JobTest {



    @Test
    public void logOutClearsTheSession() {
        logInNewUser("Hana", 0);
        screen.tap("homeSetting");
        screen.tap("logout");

        assertEquals(MainActivity.class, screen.top().getClass());
        // Logout leaves the static token and user id as empty strings.
        assertEquals("", Session.token);
        assertEquals("", Session.userId);
    }

    @Test
    public void changePasswordAndBindWechatFromAccountSecurity() {
        logInNewUser("Ivan", 0);
        screen.tap("homeSetting");
        screen.tap("openAccount");
        // Only the start of the shown phone number is checked.
        assertTrue(text("accountPhone").startsWith("1390000"));

        screen.tap("editPassword");
        screen.type("oldPasswordText", "secret1");
        screen.type("newPasswordText", "secret2");
        // The repeat differs from the new password, so confirm must keep the form open; once the
        // repeat matches, the form returns to the account page.
        screen.type("repeatPasswordText", "secret3");
        screen.tap("confirmButton");
        assertEquals(EditPasswordActivity.class, screen.top().getClass());
        screen.type("repeatPasswordText", "secret2");
        screen.tap("confirmButton");
        assertEquals(AccountActivity.class, screen.top().getClass());

        screen.waitFor(1);
        // The WeChat button must have an image by now, a second after the change.
        assertTrue(((ImageView) screen.find("wechatButton")).getDrawable() != null);
        screen.tap("wechatButton");
        screen.signInAt("wx-ivan");
        assertEquals("Bound", text("wechatStatus"));
        // Tapping the bound entry and confirming with OK unbinds WeChat again.
        screen.tap("bindWechat");
        screen.tap("OK");
        assertEquals("Not bound", text("wechatStatus"));
    }

    @Test
    public void bindingBeforeTheAccountInfoLoadsStartsABind() {
        logInNewUser("Ivo", 0);
        screen.tap("homeSetting");
        // The server is stopped before the account page opens, so its info never arrives; the bind
        // taps must still work, with back leaving whatever each one opened, and the account page
        // stays on top.
        server.stop();
        screen.tap("openAccount");
        screen.tap("bindWechat");
        screen.back();
        screen.tap("bindWeibo");
        screen.back();
        assertEquals(AccountActivity.class, screen.top().getClass());
    }

    @Test
    public void feedbackIsRequiredAndTheDebugHostSwitchesTheServer() {
        screen.tap("homeSetting");
        screen.tap("openFeedback");
        // An empty submit is refused and the feedback screen stays open.
        screen.tap("submitButton");
        assertEquals(FeedbackActivity.class, screen.top().getClass());

        // While the app is not debuggable the #debug_ text leaves the server address empty and is
        // sent as ordinary feedback, as the thanks toast shows.
        screen.type("feedbackText", "#debug_127.0.0.1:9/#");
        screen.tap("submitButton");
        assertEquals("", ServerPrefs.getServerAddr());
        assertEquals("Thanks for your feedback", lastToast());

        screen.tap("openFeedback");
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        screen.type("feedbackText", "#debug_127.0.0.1:9/#");
        screen.tap("submitButton");
        RuntimeEnvironment.getApplication().getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        assertEquals("http://127.0.0.1:9/", ServerPrefs.getServerAddr());
        // Clears the address so the debug host does not carry into later steps or tests.
        ServerPrefs.setServerAddr(null);

        screen.type("feedbackText", "Great app");
        screen.tap("submitButton");
        // Plain feedback goes through and returns to settings.
        assertEquals(SettingActivity.class, screen.top().getClass());
        assertEquals("Thanks for your feedback", lastToast());
    }

    @Test
    public void anOlderVersionDownloadsAndInstallsTheUpdate() {
        screen.tap("homeSetting");
        // The check treats 1.0.3 as current and 1.0.2 as older; only the older version leads to a
        // download.
        Session.clientVersion = "1.0.3";
        screen.tap("checkUpdate");
        assertEquals("You have the latest version", lastToast());

        Session.clientVersion = "1.0.2";
        screen.tap("checkUpdate");
        screen.waitFor(1);
        // The install intent leaves the app, so it is read from the last outside intent, and its
        // data path must name a file that exists on disk.
        Intent install = screen.lastOutside();
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        assertTrue(new File(install.getData().getPath()).exists());
    }

    @Test
    public void clearCacheEmptiesIt() throws Exception {
        // A 2048-byte file in the cache directory is shown as 2 KB; once cleared, the app shows
        // 0B.
        new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "old")).write(new byte[2048]);
        screen.tap("homeSetting");
        assertEquals("2 KB", text("cacheSize"));

        screen.tap("clearCache");
        assertEquals("0B", text("cacheSize"));
        // The same settings screen also leads to the cake details.
        screen.tap("About cakes");
        assertEquals(CakeDetailActivity.class, screen.top().getClass());
    }

    @Test
    public void buyingCakesEndsUnpaidUnlessThePaymentSucceeds() {
        logInNewUser("Jun", 0);
        screen.tap("homeSetting");
        screen.tap("cakeShop");
        // The Alipay link keeps the web view on top, while the WeChat link fails with a toast
        // because WeChat is absent here.
        screen.link("10 cakes by alipay");
        assertEquals(WebViewActivity.class, screen.top().getClass());
        screen.link("10 cakes by weixin");
        assertEquals("WeChat is not installed", lastToast());

        // Posting IntHolder(-2) on the default bus and settling must leave the web view open.
        EventBus.getDefault().post(new IntHolder(-2));
        screen.settle();
        assertEquals(WebViewActivity.class, screen.top().getClass());

        // With the next Alipay answer set to "9000", the 60-cake link ends in a Payment done toast
        // and the web view stays open.
        PayTask.answerNextPaymentForTest("9000");
        screen.link("60 cakes by alipay");
        assertEquals("Payment done", lastToast());
        assertEquals(WebViewActivity.class, screen.top().getClass());
    }
}
