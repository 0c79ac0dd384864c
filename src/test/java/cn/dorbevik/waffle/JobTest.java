package cn.dorbevik.waffle;

import cn.dorbevik.waffle.storage.ServerPrefs;

import device.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/**
 * Starts the stub server, points the app at it through its own setting, restarts the app and
 * opens it from the launcher, as a user does; jobs are then driven on the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class JobTest {

    protected StubServer server;
    protected Screen screen;

    @Before
    public void startApp() throws Exception {
        server = new StubServer();
        ServerPrefs.setServerAddr(server.url());
        WaffleApplication.getInstance().onCreate();
        screen = new Screen().launch();
    }

    @After
    public void stopServer() {
        server.stop();
    }
}
