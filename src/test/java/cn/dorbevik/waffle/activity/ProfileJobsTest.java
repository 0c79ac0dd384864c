/*
 * Covers artist profile pages: posts and shop, tabs built after the data arrives, the report
 * action, follow, the fan page, characters, and the image pickers for character banners and
 * covers. image writes a blank PNG of a given size to a temp file for screen.pickImage, and the
 * cover test depends on those sizes. Most tests open Mika's profile by tapping her name on the
 * home screen.
 */
package cn.dorbevik.waffle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.dorbevik.waffle.JobTest;
import cn.dorbevik.waffle.R;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class ProfileJobsTest extends JobTest {

    /**
     * A new TYPE_INT_RGB image has all pixels zero, which is black; the banner test relies on
     * that.
     */
    private File image(int width, int height) throws Exception {
        File file = File.createTempFile("picked", ".png");
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    private void openMikasProfile() {
        screen.tap("Mika");
        assertEquals(ProfileActivity.class, screen.top().getClass());
    }

    @Test
    public void anArtistsProfileShowsTheirPostsAndShop() {
        openMikasProfile();
        assertEquals("Mika", text("profileNickname"));
        assertTrue(screen.print().contains("Morning coffee with Miso"));
        screen.tap("profileProduct");
        screen.tap("Miso sticker sheet");
        // A product opens outside the app as an ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW, screen.lastOutside().getAction());
    }

    @Test
    public void aProfileThatLoadsBeforeItsTabsAreLaidOutListsThePosts() throws Exception {
        // The profile is built by Robolectric directly, with only the nickname extra, and stops
        // after create until the reply is in.
        ActivityController<ProfileActivity> profile = Robolectric.buildActivity(ProfileActivity.class,
                new Intent().putExtra("nickname", "Mika")).create();
        // the reply is in before the first layout builds the tabs, as on a slow phone
        Thread.sleep(1000);
        profile.start().postCreate(null).resume().visible();
        screen.settle();
        // The posts list must be filled even though the data arrived before the tabs existed.
        RecyclerView posts = (RecyclerView) profile.get().findViewById(R.id.profileFeedList);
        assertTrue(posts.getAdapter().getItemCount() > 0);
    }

    @Test
    public void onlyAnotherUsersProfileOffersAReport() {
        openMikasProfile();
        // Another user's profile menu offers Report. Two backs close the menu and the profile
        // before Mika logs in.
        screen.tap("rightAction");
        assertTrue(screen.print().contains("Report"));
        screen.back();
        screen.back();
        logInArtist(0);
        screen.tap("homeProfile");
        screen.tap("rightAction");
        // On her own profile the menu offers Share but not Report.
        assertTrue(screen.print().contains("Share"));
        assertTrue(!screen.print().contains("Report"));
    }

    @Test
    public void aProfileWithoutMerchandiseHasNoShopTab() {
        screen.tap("Ren");
        // Ren's printed profile has no profileProduct entry, so no shop tab is shown.
        assertTrue(!screen.print().contains("#profileProduct"));
        screen.tap("feedCommentCount");
        assertEquals(FeedActivity.class, screen.top().getClass());
    }

    @Test
    public void followAndUnfollowAnArtist() {
        logInNewUser("Sam", 0);
        openMikasProfile();
        screen.tap("profileFollow");
        assertEquals("Following", text("profileFollow"));
        screen.tap("profileFollow");
        assertEquals("Follow", text("profileFollow"));
    }

    @Test
    public void theFanPageShowsFanPostsAndTopCakeGivers() {
        String fan = logInNewUser("Tao", 0);
        // The cake goes to the first feed post, so Tao must appear among the top cake givers.
        screen.tap("giftLayout");
        openMikasProfile();
        screen.tap("profileFans");
        assertTrue(screen.print().contains("Top cake givers"));
        screen.tap("cakeRankTitle");
        assertEquals(CakeListActivity.class, screen.top().getClass());
        assertTrue(screen.print().contains("Tao"));
    }

    @Test
    public void charactersOnTheProfileDetail() {
        openMikasProfile();
        screen.tap("profileNickname");
        assertEquals(ProfileDetailActivity.class, screen.top().getClass());
        assertTrue(screen.print().contains("Miso"));
    }

    @Test
    public void cancellingANewCharacterBannerKeepsTheBanner() throws Exception {
        logInArtist(0);
        screen.tap("homeProfile");
        screen.tap("profileNickname");
        screen.tap("characterBanner");
        // A first banner is picked and confirmed with OK, so a banner exists before the cancelled
        // pick.
        screen.tap("Choose an image");
        screen.pickImage(image(1080, 558));
        screen.waitFor(1);
        screen.tap("OK");

        screen.tap("characterBanner");
        screen.tap("Choose an image");
        screen.pickImage(image(1080, 558));
        screen.waitFor(1);
        screen.tap("Cancel");
        screen.waitFor(1);
        View banner = screen.find("characterBanner");
        // The banner view is drawn into a bitmap of its own size, so a pixel can be read.
        Bitmap shown = Bitmap.createBitmap(banner.getWidth(), banner.getHeight(), Bitmap.Config.ARGB_8888);
        banner.draw(new Canvas(shown));
        // Both picked images are all black, so a black centre pixel shows a banner image is still
        // drawn after Cancel.
        assertEquals(Color.BLACK, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    @Test
    public void aCoverMustHaveTheRightSize() throws Exception {
        String uid = logInNewUser("Uma", 1);
        screen.tap("homeProfile");
        screen.tap("profileCover");
        screen.tap("Choose an image");
        // An 800 × 600 image is refused with the size toast, and 1080 × 456 is accepted.
        screen.pickImage(image(800, 600));
        screen.waitFor(1);
        assertEquals("A cover must be 1080 × 456 pixels", lastToast());

        screen.tap("profileCover");
        screen.tap("Choose an image");
        screen.pickImage(image(1080, 456));
        screen.waitFor(1);
        screen.tap("OK");
        assertEquals("Cover changed", lastToast());
    }

    @Test
    public void aFansCardShowsTheArtistsTheyCaked() {
        logInNewUser("Vic", 0);
        screen.tap("giftLayout");
        // From the first post's cakers line, Vic's card must list Mika as an artist Vic caked.
        screen.tap("Miso sleeps on the keyboard");
        screen.tap("feedCakers");
        screen.tap("Vic");
        assertEquals(ProfileCardActivity.class, screen.top().getClass());
        assertTrue(screen.print().contains("Mika"));
    }
}
