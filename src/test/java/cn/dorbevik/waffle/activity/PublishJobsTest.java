/*
 * Walks the publishing flow end to end through the screen helper from JobTest. Each test logs in a
 * fresh user, reaches a publish form, then picks an image, skips it or gives a link, adds text and
 * taps publish. Success is read from the latest toast being "Posted" and from the printed screen
 * or feed views afterwards. Each image pick is followed by waitFor so work set off by the new
 * image can finish before the next tap.
 */
package cn.dorbevik.waffle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.GridView;

import cn.dorbevik.waffle.JobTest;
import cn.dorbevik.waffle.view.TextStickerView;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;

public class PublishJobsTest extends JobTest {

    /**
     * Writes a 400 by 400 PNG with every pixel zero to a new temp file, giving the picker a square
     * picture.
     */
    private File image() throws Exception {
        File file = File.createTempFile("post", ".png");
        ImageIO.write(new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    /**
     * Shared start: log in a new user, go to the profile tab, open publishing and tap the post
     * kind by its label, so the caller continues in that kind's flow.
     */
    private void startPost(String kind) throws Exception {
        logInNewUser("Eli", 1);
        screen.tap("homeProfile");
        screen.tap("publishButton");
        screen.tap(kind);
    }

    @Test
    public void publishAnEditedImagePost() throws Exception {
        startPost("Image post");
        screen.pickImage(image());
        screen.waitFor(1);
        screen.tap("saveImage");
        screen.waitFor(1);
        // Saving the picked image opens the upload editor, where a Heart sticker and then a text
        // sticker are added.
        assertEquals(UploadEditActivity.class, screen.top().getClass());
        screen.tap("Heart");
        screen.waitFor(1);
        screen.tap("insertText");
        screen.type("inputText", "Hello Miso");
        screen.tap("sendButton");
        ViewGroup frame = (ViewGroup) screen.find("editFrame");
        // The text just sent is the last child of the edit frame, so that child must be a
        // TextStickerView holding the typed words.
        assertEquals("Hello Miso", ((TextStickerView) frame.getChildAt(frame.getChildCount() - 1)).getText());
        screen.tap("rightAction");
        screen.type("postText", "My first post");
        screen.tap("publishButton");
        assertEquals("Posted", lastToast());
        assertTrue(screen.print().contains("My first post"));
    }

    @Test
    public void theOriginalImageSkipsTheCrop() throws Exception {
        startPost("Image post");
        // A 400 by 200 picture, unlike the square one from image(), so the size checks below can
        // tell whether it was kept as picked.
        File wide = File.createTempFile("wide", ".png");
        ImageIO.write(new BufferedImage(400, 200, BufferedImage.TYPE_INT_RGB), "png", wide);
        screen.pickImage(wide);
        screen.waitFor(1);
        screen.tap("useSource");
        assertEquals(PublishPostActivity.class, screen.top().getClass());
        assertTrue(screen.print().contains("Delete"));

        screen.tap("publishButton");
        ViewGroup images = (ViewGroup) screen.find("feedImages");
        // The first feed image takes the full width and height of its container.
        assertEquals(images.getWidth(), images.getChildAt(0).getWidth());
        assertEquals(images.getHeight(), images.getChildAt(0).getHeight());
    }

    @Test
    public void aLinkPostNeedsAValidLink() throws Exception {
        startPost("Link post");
        screen.pick("postImages", 0);
        screen.pickImage(image());
        screen.waitFor(1);
        screen.tap("useSource");
        screen.tap("Delete");
        // After the one picked image is deleted, the grid adapter still reports one item.
        assertEquals(1, ((GridView) screen.find("postImages")).getAdapter().getCount());

        screen.type("postLink", "not a link");
        screen.tap("publishButton");
        // An invalid link keeps the form on top; only the valid link publishes, after which the
        // profile feed holds exactly one post.
        assertEquals(PublishPostActivity.class, screen.top().getClass());

        screen.type("postLink", "https://ren.example/comics");
        screen.tap("publishButton");
        assertEquals("Posted", lastToast());
        assertEquals(1, ((RecyclerView) screen.find("profileFeedList")).getAdapter().getItemCount());
    }

    @Test
    public void aPostWithTextAlone() throws Exception {
        startPost("Image post");
        // Backing out of the picker leaves the form without an image, so this post is text only.
        screen.back();
        screen.type("postText", "Just words");
        screen.tap("publishButton");
        assertEquals("Posted", lastToast());
        assertTrue(screen.print().contains("Just words"));
    }

    @Test
    public void postingToWeiboAsksForWeiboFirst() throws Exception {
        startPost("Link post");
        screen.type("postLink", "https://ren.example/comics");
        screen.tap("syncWeibo");
        // With Weibo sync on, publishing asks for an OK and a Weibo sign-in, answered here as
        // weibo-eli, before the toast is read.
        screen.tap("publishButton");
        screen.tap("OK");
        screen.signInAt("weibo-eli");
        assertEquals("Posted", lastToast());
    }

    @Test
    public void aFanPostOnAnArtistsPage() throws Exception {
        logInNewUser("Fei", 0);
        // Fei reaches publishing from Mika's fans list instead of the profile, and the publish
        // button there leads straight to the image picker.
        screen.tap("Mika");
        screen.tap("profileFans");
        screen.tap("publishButton");
        screen.pickImage(image());
        screen.waitFor(1);
        screen.tap("saveImage");
        screen.waitFor(1);
        screen.tap("rightAction");
        screen.type("postText", "Fan art");
        screen.tap("publishButton");
        assertEquals("Posted", lastToast());
        assertTrue(screen.print().contains("Fan art"));
    }
}
