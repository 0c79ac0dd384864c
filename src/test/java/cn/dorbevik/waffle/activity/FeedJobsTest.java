/*
 * Works on a single post's page: counts, comments, replies with mentions, comment likes, who may
 * delete a comment, cake givers, the post banner and saving a full-screen image. Most tests begin
 * with openNewPost. It adds a fresh artist and post on the stub server, logs in a new fan named
 * Pia and opens that post, so every count starts from a known value. comments() gives the comment
 * list's adapter size less one row.
 */
package cn.dorbevik.waffle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.widget.ListView;

import cn.dorbevik.waffle.JobTest;
import cn.dorbevik.waffle.item.ImageInfo;
import cn.dorbevik.waffle.share.ShareHelper;

import java.io.File;

import org.junit.Test;

public class FeedJobsTest extends JobTest {

    private String post;

    /** A new artist's post, open on its own page, seen by a new fan who is logged in. */
    private void openNewPost() {
        // System.nanoTime makes each artist's email and nickname distinct. The nickname keeps only
        // the last three digits; e.g. 123456789 gives "Olga789".
        String artist = server.addUser("artist" + System.nanoTime() + "@example.com", "secret1", "Olga" + System.nanoTime() % 1000, 1);
        post = server.addPost(artist, "Fresh post");
        logInNewUser("Pia", 0);
        // The post was added after the feed loaded, so a refresh is needed before it can be tapped
        // by its text.
        screen.pullToRefresh();
        screen.tap("Fresh post");
        assertEquals(FeedActivity.class, screen.top().getClass());
    }

    private void comment(String text) {
        screen.tap("feedCommentCount");
        screen.type("inputText", text);
        screen.tap("sendButton");
    }

    private int comments() {
        // The adapter holds one row that is not a comment, so a post without comments gives 0.
        return ((ListView) screen.find("commentList")).getAdapter().getCount() - 1;
    }

    @Test
    public void viewAPostWithItsCounts() {
        openNewPost();
        assertEquals("Fresh post", text("feedText"));
        // Opening the post counts as its first view.
        assertEquals("1", text("feedViewCount"));
        assertEquals(0, comments());
    }

    @Test
    public void commentButNotWithAnEmptyText() {
        openNewPost();
        comment("");
        // An empty comment is refused with a toast and adds no row.
        assertEquals("Please write a comment", lastToast());
        assertEquals(0, comments());

        comment("Nice colours");
        assertEquals(1, comments());
        assertEquals("1", text("feedCommentCount"));
    }

    @Test
    public void replyToACommentWithAMention() {
        openNewPost();
        comment("First");
        screen.tap("commentDescription");
        screen.tap("Reply");
        // Reply prefills the input with an at-sign, the comment writer's nickname and a space.
        assertTrue(text("inputText").startsWith("@Pia "));

        screen.type("inputText", "@Mika hello");
        screen.tap("sendButton");
        // A mention of an existing user is a link that opens that user's profile.
        screen.link("@Mika");
        assertEquals(ProfileActivity.class, screen.top().getClass());
        assertEquals("Mika", text("profileNickname"));

        screen.back();
        // A mention of a name no user has still ends on a ProfileActivity after the cover is
        // tapped.
        comment("@Nobody hello");
        screen.link("@Nobody");
        screen.tap("profileCover");
        assertEquals(ProfileActivity.class, screen.top().getClass());
    }

    @Test
    public void likeAndUnlikeAComment() {
        openNewPost();
        comment("Like me");
        screen.tap("commentLike");
        assertEquals("1", text("commentLikeCount"));
        screen.tap("commentLike");
        assertEquals("0", text("commentLikeCount"));
    }

    @Test
    public void onlyTheWriterOrThePosterDeletesAComment() {
        openNewPost();
        comment("Mine");
        screen.tap("commentDescription");
        // The writer of a comment can delete it.
        screen.tap("Delete");
        assertEquals(0, comments());

        comment("Also mine");
        screen.back();
        ShareHelper.logout();
        // A different user sees Reply on Pia's comment but no Delete.
        logInNewUser("Quin", 0);
        screen.pullToRefresh();
        screen.tap("Fresh post");
        screen.tap("commentDescription");
        assertTrue(screen.print().contains("Reply"));
        assertTrue(!screen.print().contains("Delete"));
    }

    @Test
    public void theCakersLineOpensTheCakers() {
        openNewPost();
        screen.tap("giftLayout");
        assertEquals("1", text("feedCakeCount"));
        // Going back and reopening the post reloads it, so the cakers line names Pia.
        screen.back();
        screen.tap("Fresh post");
        assertEquals("Pia gave a cake", text("feedCakers"));
        screen.tap("feedCakers");
        assertEquals(CakeListActivity.class, screen.top().getClass());
        // The cake list shows Pia with a count of 1.
        assertTrue(screen.print().contains(": Pia | 1"));
    }

    @Test
    public void changeTheBannerOfMyPosts() throws Exception {
        // A new artist makes the post here instead of openNewPost, because the banner is changed
        // on the logged-in user's own post.
        String artist = logInNewUser("Rita", 1);
        server.addPost(artist, "Banner post");
        screen.pullToRefresh();
        screen.tap("Banner post");
        screen.tap("feedBanner");
        // A file that does not exist gives the generic error toast.
        screen.pickImage(new File("/nonexistent/banner.png"));
        assertEquals("Something went wrong", lastToast());

        screen.tap("feedBanner");
        File image = File.createTempFile("banner", ".png");
        // A real 600 × 300 PNG is used; the saved banner must report those same dimensions.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(600, 300, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", image);
        screen.pickImage(image);
        assertEquals("Banner changed", lastToast());
        ImageInfo banner = ((FeedActivity) screen.top()).getViewModel().getFeed().getUser().getFrontBanner();
        assertEquals(600, banner.getWidth());
        assertEquals(300, banner.getHeight());
    }

    @Test
    public void saveAFullScreenImage() {
        openNewPost();
        screen.tap("imageView");
        assertEquals(ZoomImageActivity.class, screen.top().getClass());
        screen.press("imageView");
        screen.tap("Save image");
        screen.waitFor(1);
        assertEquals("下载成功", lastToast());
        // Exactly one file, a PNG, must be in the public Pictures directory after the save.
        String[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).list();
        assertEquals(1, saved.length);
        assertTrue(saved[0].endsWith(".png"));
    }
}
