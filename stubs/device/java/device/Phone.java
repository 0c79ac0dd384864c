/*
 * Hosts the app inside a single JUnit run so Robolectric can load it, and main turns that run into
 * exit status 0 or 1. Unlike a phone, input is one text command per line, whose first word picks
 * the action. The screen is reprinted as text after each command except shot, sms and unknown
 * words. A command that throws a runtime exception prints its message instead of ending the
 * session, and wait also moves the server's clock by the same milliseconds.
 */
package device;

import cn.dorbevik.waffle.WaffleApplication;
import cn.dorbevik.waffle.storage.ServerPrefs;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/**
 * Stand-in for the phone (there is no device here): starts the stub server, points the app at it
 * through its own server setting and restarts it, launches the launcher, then reads commands from
 * standard input and prints the screen after each. See the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Phone {

    private static final String HELP = "commands: tap ID|TEXT, press ID|TEXT, type ID|HINT TEXT, pick [LIST_ID] N, scroll [LIST_ID] N, refresh, link TEXT, push TYPE [JSON], back, "
            + "image FILE, sns NAME, shot FILE.png, wait SECONDS, sms PHONE, quit";

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Phone.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        StubServer server = new StubServer();
        ServerPrefs.setServerAddr(server.url());
        WaffleApplication.getInstance().onCreate();
        System.out.println("stub server at " + server.url() + "\n" + HELP);

        Screen screen = new Screen().mapHost("api.sample-app.example", server.url())
                .mapHost("www.sample-app.example", server.url()).launch();
        System.out.print(screen.print());
        screen.waitFor(2);
        System.out.print(screen.print());

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+", 2);
            String rest = words.length > 1 ? words[1] : "";
            try {
                switch (words[0]) {
                    case "tap":
                        screen.tap(rest);
                        break;
                    case "press":
                        screen.press(rest);
                        break;
                    case "type":
                        String[] field = rest.split("\\s+", 2);
                        screen.type(field[0], field.length > 1 ? field[1] : "");
                        break;
                    case "pick":
                        String[] list = rest.split("\\s+");
                        screen.pick(list.length > 1 ? list[0] : null, Integer.parseInt(list[list.length - 1]));
                        break;
                    case "back":
                        screen.back();
                        break;
                    case "image":
                        screen.pickImage(new File(rest));
                        break;
                    case "shot":
                        screen.shot(new File(rest));
                        System.out.println("saved " + rest);
                        continue;
                    case "wait":
                        double seconds = Double.parseDouble(rest);
                        screen.waitFor(seconds);
                        server.passTime((long) (seconds * 1000));
                        break;
                    case "scroll":
                        String[] rows = rest.split("\\s+");
                        screen.scroll(rows.length > 1 ? rows[0] : null, Integer.parseInt(rows[rows.length - 1]));
                        break;
                    case "refresh":
                        screen.pullToRefresh();
                        break;
                    case "push":
                        String[] push = rest.split("\\s+", 2);
                        screen.tapPush(push[0], push.length > 1 ? push[1] : null);
                        break;
                    case "link":
                        screen.link(rest);
                        break;
                    case "sns":
                        screen.signInAt(rest);
                        break;
                    case "sms":
                        System.out.println("sms to " + rest + ": " + server.lastSms(rest));
                        continue;
                    case "quit":
                        server.stop();
                        return;
                    case "":
                        break;
                    default:
                        System.out.println(HELP);
                        continue;
                }
            } catch (RuntimeException e) {
                System.out.println("! " + e.getMessage());
            }
            System.out.print(screen.print());
        }
        server.stop();
    }
}
