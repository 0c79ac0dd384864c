/*
 * Builds a bare BaseActivity subclass with Robolectric, without running its lifecycle, and calls
 * handleError directly. It checks which text handleError toasts and when it clears the session.
 * Codes are passed as plain numbers. 3000 must log the user out, 2005 shows the app's own string,
 * and 10 and 9999 show the text passed in.
 */
package cn.dorbevik.waffle.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.api2.Session;
import cn.dorbevik.waffle.storage.AccountPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /**
     * Gives no view model and a layout id of 0, since the tests here only call handleError.
     */
    public static class PlainActivity extends BaseActivity<Object> {
        @Override
        protected Object createViewModel() {
            return null;
        }

        @Override
        protected int getLayoutId() {
            return 0;
        }
    }

    private final PlainActivity activity = Robolectric.buildActivity(PlainActivity.class).get();

    /**
     * The toast uses a custom view, so its text is read from the toastText view inside it.
     */
    private String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toastText)).getText().toString();
    }

    @Test
    public void loginCodesLogTheUserOut() {
        // The session is set both in memory and in the prefs, so the test can check that each is
        // emptied.
        Session.token = "t";
        Session.userId = "7";
        AccountPrefs.setToken("t");

        activity.handleError(3000, "server text");

        assertEquals(activity.getString(R.string.error_account_login), toast());
        assertEquals("", Session.token);
        assertEquals("", Session.userId);
        assertEquals("", AccountPrefs.getToken());
    }

    @Test
    public void knownCodesShowTheirOwnTextAndOthersTheServerText() {
        activity.handleError(2005, "server text");
        assertEquals(activity.getString(R.string.error_account_not_exist), toast());

        // A code with no text of its own falls back to the message passed in.
        activity.handleError(10, "timed out");
        assertEquals("timed out", toast());

        activity.handleError(9999, "unknown");
        assertEquals("unknown", toast());
    }
}
