/*
 * Launching shows the splash first; after two seconds of clock, the home activity is on top and
 * its mainPager can be found.
 */
package cn.dorbevik.waffle.activity;

import static org.junit.Assert.assertEquals;

import cn.dorbevik.waffle.JobTest;

import org.junit.Test;

public class StartTest extends JobTest {

    @Test
    public void theLauncherShowsTheSplashThenTheHomeScreen() {
        screen.launch();
        assertEquals(SplashActivity.class, screen.top().getClass());

        screen.waitFor(2);

        assertEquals(MainActivity.class, screen.top().getClass());
        screen.find("mainPager");
    }
}
