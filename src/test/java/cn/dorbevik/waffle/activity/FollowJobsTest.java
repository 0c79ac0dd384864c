/*
 * Covers what following brings: the follow tab and its unread count, the follow feed, fan posts,
 * comments reaching messages, the fans list, and screens opened from tapped pushes. followMika
 * logs in a new user, follows Mika from her profile and returns home, and two tests build on it.
 * The unread counts asserted come from the posts the stub server seeds.
 */
package cn.dorbevik.waffle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import cn.dorbevik.waffle.JobTest;
import cn.dorbevik.waffle.api2.Session;

import org.junit.Test;

public class FollowJobsTest extends JobTest {

    /**
     * Taps Mika on the home screen, follows her and goes back; answers the new user's uid.
     */
    private String followMika() {
        String uid = logInNewUser("Wen", 0);
        screen.tap("Mika");
        screen.tap("profileFollow");
        screen.back();
        return uid;
    }

    @Test
    public void theFollowTabListsFollowedArtistsWithUnreadPosts() {
        followMika();
        screen.tap("tabFollow");
        String shown = screen.print();
        // Right after following Mika alone, the tab counts 2 new posts.
        assertTrue(shown.contains("2 new posts from artists you follow"));
        assertTrue(shown.contains("Mika"));
        assertTrue(!shown.contains("You follow nobody yet"));

        // After logging out and back in, the follow list is rebuilt with Mika's row plus one more
        // row.
        screen.tap("homeSetting");
        screen.tap("logout");
        logIn(newUserPhone, "secret1");
        screen.tap("tabFollow");
        assertEquals(1 + 1, ((ListView) screen.find("followList")).getAdapter().getCount());
    }

    @Test
    public void theFollowedArtistsPostsAreReadOnTheirScreen() {
        followMika();
        screen.tap("Ren");
        screen.tap("profileFollow");
        screen.back();
        screen.tap("tabFollow");
        // Following Ren as well raises the count to 4.
        assertTrue(screen.print().contains("4 new posts from artists you follow"));
        screen.tap("followFeedTitle");
        assertEquals(FollowFeedActivity.class, screen.top().getClass());
        assertTrue(screen.print().contains("Miso sleeps on the keyboard"));
        screen.scroll("feedList", 3);
        screen.tap("feedLink");
        assertEquals(WebViewActivity.class, screen.top().getClass());
        screen.back();
        screen.back();
        // Opening the follow feed and coming back leaves the unread count text empty.
        assertEquals("", text("unreadFeedCountText"));
        assertTrue(screen.print().contains("Followed artists"));
    }

    @Test
    public void myFanPostsAreListed() {
        logInNewUser("Xin", 0);
        screen.tap("Mika");
        screen.tap("profileFans");
        // The fan post is added on the server while the fan page is open. Going back and opening
        // my fans feed must then show it.
        server.addFanPost(Session.userId, "Mika", "Fan art for Mika");
        screen.back();
        screen.tap("homeSetting");
        screen.tap("myFansFeed");
        assertEquals(MyFansFeedActivity.class, screen.top().getClass());
        assertTrue(screen.print().contains("Fan art for Mika"));
        assertTrue(screen.print().contains("On Mika's page"));
    }

    @Test
    public void commentsOnMyPostsReachMyMessages() {
        String artist = logInNewUser("Yan", 1);
        String post = server.addPost(artist, "Look at this");
        // Another user comments on the logged-in artist's post with a mention of Ren, which must
        // reach the messages screen.
        server.addComment(server.addUser("fan@example.com", "secret1", "Zoe", 0), post, "So good, @Ren");
        screen.tap("homeMessage");
        assertEquals(MessageActivity.class, screen.top().getClass());
        assertTrue(screen.print().contains("So good"));
        screen.tap("commentLike");
        assertEquals("1", text("commentLikeCount"));
        screen.link("@Ren");
        assertEquals(ProfileActivity.class, screen.top().getClass());
        assertEquals("Ren", text("profileNickname"));
    }

    @Test
    public void myFansAreListedWithTheirTotal() {
        String fan = server.addUser("fan2@example.com", "secret1", "Bo", 0);
        String artist = logInNewUser("Cleo", 1);
        // The follow is made on the server after login, so the fans list reads a total of 1.
        server.follow(fan, artist);
        screen.tap("homeSetting");
        screen.tap("myFans");
        assertEquals(FansListActivity.class, screen.top().getClass());
        assertTrue(screen.print().contains("1 fans"));
        screen.tap("Bo");
        assertEquals(ProfileCardActivity.class, screen.top().getClass());
    }

    @Test
    public void aTappedPushOpensItsScreen() {
        logInNewUser("Ada", 0);
        // tapPush takes a push type and an optional JSON payload. comment opens messages and
        // follow opens the fans list. A feed payload opens that post, and a null or other type
        // opens the splash screen.
        screen.tapPush("comment", null);
        assertEquals(MessageActivity.class, screen.top().getClass());
        screen.tapPush("follow", null);
        assertEquals(FansListActivity.class, screen.top().getClass());
        // The payload carries feedType 1 and the id of a post added just before.
        screen.tapPush("feed", "{\"feedType\":1,\"feedId\":\"" + server.addPost(Session.userId, "Pushed") + "\"}");
        assertEquals(FeedActivity.class, screen.top().getClass());
        screen.tapPush(null, null);
        assertEquals(SplashActivity.class, screen.top().getClass());
        screen.tapPush("other", null);
        assertEquals(SplashActivity.class, screen.top().getClass());
    }
}
