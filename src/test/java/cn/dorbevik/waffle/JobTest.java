package cn.dorbevik.waffle;

import cn.dorbevik.waffle.storage.ServerPrefs;

import device.Screen;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/**
 * Points the app at the stub server through its own setting, restarts the app and opens it from
 * the launcher, as a user does; jobs are then driven on the screen. Each test gets a new server
 * with the seeded state, on the same port: the app keeps its API services for the life of the
 * process, so the address stays the same.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class JobTest {

    /**
     * Kept static so the next test can find the previous server, stop it and take over its port.
     */
    private static StubServer lastServer;

    protected StubServer server;
    protected Screen screen;

    @Before
    public void startApp() throws Exception {
        // The first test passes 0; each later test reuses the previous server's port.
        int port = lastServer == null ? 0 : lastServer.port();
        if (lastServer != null) {
            // Stopped before the new server opens the same port.
            lastServer.stop();
        }
        server = lastServer = new StubServer(port);
        // Set before onCreate so the restarted app reads the stub server's address.
        ServerPrefs.setServerAddr(server.url());
        WaffleApplication.getInstance().onCreate();
        // Both hosts resolve to the stub server, so API calls and web pages go to it.
        screen = new Screen().mapHost("api.sample-app.example", server.url())
                .mapHost("www.sample-app.example", server.url()).launch();
        screen.waitFor(2);
    }

    /** Logs in on the screen, from the home screen's own-profile entry. */
    protected void logIn(String username, String password) {
        screen.tap("homeProfile");
        screen.tap("openLogin");
        screen.type("usernameText", username);
        screen.type("passwordText", password);
        screen.tap("loginButton");
    }

    /** The text of the text view with this id name. */
    protected String text(String id) {
        return ((android.widget.TextView) screen.find(id)).getText().toString();
    }

    protected String lastToast() {
        return ((android.widget.TextView) org.robolectric.shadows.ShadowToast.getLatestToast().getView()
                .findViewById(R.id.toastText)).getText().toString();
    }

    /** A seeded artist (stubs/server Seed) logs in: 0 is Mika, 1 is Ren. */
    protected void logInArtist(int artist) {
        // Both seeded artists share one password.
        logIn(artist == 0 ? "13900001111" : "13900002222", "waffle1");
    }

    private static int users;

    /** The phone number of the user logInNewUser made last. */
    protected String newUserPhone;

    /** A new user of the server, logged in on the screen; answers the uid. */
    protected String logInNewUser(String nickname, int userType) {
        // The counter runs across the whole test run: the first call makes 13900000001, the second
        // 13900000002.
        newUserPhone = String.format("1390000%04d", ++users);
        String uid = server.addUser(newUserPhone, "secret1", nickname, userType);
        logIn(newUserPhone, "secret1");
        return uid;
    }
}
