/*
 * Checks the application object that Robolectric boots from the manifest, then calls onCreate a
 * second time, as a restart does. The first test reads the state the boot leaves in Session and in
 * the Retrofit instance. The second writes a token, a user id and a server address into the prefs
 * beforehand. It then checks that onCreate copies them into Session and the Retrofit base URL and
 * clears the stored address.
 */
package cn.dorbevik.waffle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;

import cn.dorbevik.waffle.api2.ApiUrls;
import cn.dorbevik.waffle.api2.Session;
import cn.dorbevik.waffle.storage.AccountPrefs;
import cn.dorbevik.waffle.storage.ServerPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WaffleApplicationTest {

    @Test
    public void bootsFromTheManifestWithRetrofitBinderAndSession() {
        WaffleApplication app = (WaffleApplication) RuntimeEnvironment.getApplication();

        assertNotNull(app.getBindingContext());
        assertEquals(ApiUrls.apiBaseUrl, app.getRetrofit().baseUrl().toString());
        assertEquals(AppConfig.VERSION_NAME, Session.clientVersion);
        // Only the sign is checked, since the width comes from the test device's display.
        assertTrue(Session.screenWidth > 0);
        assertNotNull(Session.deviceInfo);
    }

    @Test
    public void restartRestoresTheSavedSessionAndTakesTheServerSettingOnce() {
        WaffleApplication app = (WaffleApplication) RuntimeEnvironment.getApplication();
        // These are written before onCreate, because onCreate is where the saved session and the
        // server setting are read.
        AccountPrefs.setToken("saved-token");
        AccountPrefs.setUserId("42");
        ServerPrefs.setServerAddr("http://127.0.0.1:8080/");

        app.onCreate();

        assertEquals("saved-token", Session.token);
        assertEquals("42", Session.userId);
        assertEquals("http://127.0.0.1:8080/", app.getRetrofit().baseUrl().toString());
        // The setting is used once: onCreate empties it, so a later start no longer finds that
        // address in the prefs.
        assertTrue(TextUtils.isEmpty(ServerPrefs.getServerAddr()));
    }
}
