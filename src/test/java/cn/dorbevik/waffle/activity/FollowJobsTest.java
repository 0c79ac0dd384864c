package cn.dorbevik.waffle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.dorbevik.waffle.JobTest;
import cn.dorbevik.waffle.api2.Session;

import org.junit.Test;

public class FollowJobsTest extends JobTest {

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
        screen.launch();
        screen.waitFor(2);
        screen.tap("tabFollow");
        String shown = screen.print();
        assertTrue(shown.contains("2 new posts from artists you follow"));
        assertTrue(shown.contains("Mika"));
    }

    @Test
    public void theFollowedArtistsPostsAreReadOnTheirScreen() {
        followMika();
        screen.launch();
        screen.waitFor(2);
        screen.tap("tabFollow");
        screen.tap("unreadFeedCountText");
        assertEquals(FollowFeedActivity.class, screen.top().getClass());
        assertTrue(screen.print().contains("Miso sleeps on the keyboard"));
        assertTrue(!screen.print().contains("A robot learns to bake"));
    }

    @Test
    public void myFanPostsAreListed() {
        logInNewUser("Xin", 0);
        screen.tap("Mika");
        screen.tap("profileFans");
        server.addFanPost(Session.userId, "Mika", "Fan art for Mika");
        screen.back();
        screen.tap("homeSetting");
        screen.tap("myFansFeed");
        assertEquals(MyFansFeedActivity.class, screen.top().getClass());
        assertTrue(screen.print().contains("Fan art for Mika"));
    }

    @Test
    public void commentsOnMyPostsReachMyMessages() {
        String artist = logInNewUser("Yan", 1);
        String post = server.addPost(artist, "Look at this");
        server.addComment(server.addUser("fan@example.com", "secret1", "Zoe", 0), post, "So good");
        screen.tap("homeMessage");
        assertEquals(MessageActivity.class, screen.top().getClass());
        assertTrue(screen.print().contains("So good"));
        screen.tap("commentLike");
        assertEquals("1", text("commentLikeCount"));
    }

    @Test
    public void myFansAreListedWithTheirTotal() {
        String fan = server.addUser("fan2@example.com", "secret1", "Bo", 0);
        String artist = logInNewUser("Cleo", 1);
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
        screen.tapPush("comment", null);
        assertEquals(MessageActivity.class, screen.top().getClass());
        screen.tapPush("follow", null);
        assertEquals(FansListActivity.class, screen.top().getClass());
        screen.tapPush("feed", "{\"feedType\":1,\"feedId\":\"" + server.addPost(Session.userId, "Pushed") + "\"}");
        assertEquals(FeedActivity.class, screen.top().getClass());
        screen.tapPush("other", null);
        assertEquals(SplashActivity.class, screen.top().getClass());
    }
}
