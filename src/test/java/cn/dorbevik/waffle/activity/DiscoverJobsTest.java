/*
 * Exercises the home feed as it comes up on launch, with the stub server's seeded posts and
 * artists: browsing, following, cakes, deleting, images, links, sharing, reporting and paging.
 * Tests that act as a user first log in through the JobTest helpers. Browsing, images, links and
 * sharing run without a login. feedRows counts the rows held by the feed list's adapter, and the
 * deletion and paging tests measure with it.
 */
package cn.dorbevik.waffle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import cn.dorbevik.waffle.JobTest;
import cn.dorbevik.waffle.api2.Session;
import cn.dorbevik.waffle.share.ShareHelper;

import org.junit.Test;

public class DiscoverJobsTest extends JobTest {

    private int feedRows() {
        return ((ListView) screen.find("feedList")).getAdapter().getCount();
    }

    @Test
    public void browseTheFeedAndItsRecommendedArtists() {
        // The printed screen must show the recommended strip with Mika before Ren.
        assertTrue(screen.print().contains("Recommended artists | More | Mika | Ren"));
        assertTrue(screen.print().contains("Miso sleeps on the keyboard"));

        screen.tap("Miso sleeps on the keyboard");
        assertEquals(FeedActivity.class, screen.top().getClass());
    }

    @Test
    public void followARecommendedArtist() {
        logInNewUser("Kai", 0);
        screen.tap("openRecommend");
        assertEquals(RecommendUserActivity.class, screen.top().getClass());
        // The button toggles: one tap shows "Following" and a second tap shows "Follow" again.
        screen.tap("followButton");
        assertEquals("Following", text("followButton"));
        screen.tap("followButton");
        assertEquals("Follow", text("followButton"));
    }

    @Test
    public void giveACakeButNotToAnOwnPost() {
        logInNewUser("Lea", 0);
        screen.tap("giftLayout");
        // The cake goes to the first post in the feed, whose count then reads 1.
        assertEquals("1", text("feedCakeCount"));

        ShareHelper.logout();
        // Artist 0 is Mika. Her tap on the same first post is refused, because that post is her
        // own.
        logInArtist(0);
        screen.tap("giftLayout");
        assertEquals("You cannot give a cake to your own post", lastToast());
    }

    @Test
    public void deleteMyPost() {
        // The post is added on the server after the feed has loaded, so a pull to refresh is
        // needed before it shows.
        server.addPost(logInNewUser("Nia", 1), "A post to delete");
        screen.pullToRefresh();
        int before = feedRows();
        screen.tap("feedMore");
        screen.tap("Delete");
        assertEquals("Post deleted", lastToast());
        // Deleting removes exactly one row from the adapter.
        assertEquals(before - 1, feedRows());
    }

    @Test
    public void viewImagesFullScreen() {
        screen.tap("imageView");
        assertEquals(ZoomImageActivity.class, screen.top().getClass());
    }

    @Test
    public void openALinkPostInTheWebPage() {
        // The seeded link post is reached by scrolling the feed by 3.
        screen.scroll("feedList", 3);
        screen.tap("feedLinkText");
        assertEquals(WebViewActivity.class, screen.top().getClass());
        assertTrue(screen.print().contains("title: About"));

        screen.link("User agreement");
        assertTrue(screen.print().contains("title: User agreement"));
        WebView page = (WebView) screen.find("webView");
        // The page request must carry an X-Client-Version header equal to Session.clientVersion.
        assertEquals(Session.clientVersion, shadowOf(page).getLastAdditionalHttpHeaders().get("X-Client-Version"));
    }

    @Test
    public void shareAPostWithOtherApps() {
        screen.tap("feedMore");
        screen.tap("Share");
        screen.tap("Other apps");
        // lastOutside answers the last intent that left the app. Here it is a chooser wrapping a
        // text share that names Miso.
        Intent chooser = screen.lastOutside();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("Miso"));
    }

    @Test
    public void reportAPostButNotWithAnEmptyReason() {
        logInNewUser("Max", 0);
        screen.tap("feedMore");
        screen.tap("Report");
        // An empty reason closes nothing into a toast and leaves MainActivity on top.
        screen.tap("sendButton");
        assertEquals(MainActivity.class, screen.top().getClass());

        screen.tap("feedMore");
        screen.tap("Report");
        screen.type("inputText", "Spam");
        screen.tap("sendButton");
        assertEquals("Thanks, your report was sent", lastToast());
    }

    @Test
    public void pagingStopsAtAnEmptyPage() {
        // Scrolling to the last row asks for the next page. After settling, the count is
        // unchanged, so the empty page added no rows.
        View list = screen.find("feedList");
        int rows = feedRows();
        ((ListView) list).smoothScrollToPosition(rows - 1);
        screen.settle();
        assertEquals(rows, feedRows());
    }
}
