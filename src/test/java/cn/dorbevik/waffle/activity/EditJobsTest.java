/*
 * Edits the logged-in user's own data from the settings: a plain profile, an artist's profile
 * colour, and an artist's characters from creation to deletion. Each test makes a fresh user with
 * logInNewUser. Type 1 leads editProfile to EditProfileArtistActivity, and type 0 leads it to
 * FillInfoActivity. Saved values are read back from AccountPrefs or from the printed screen.
 */
package cn.dorbevik.waffle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.dorbevik.waffle.JobTest;
import cn.dorbevik.waffle.storage.AccountPrefs;
import cn.dorbevik.waffle.viewModel.EditCharacterVM;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;

public class EditJobsTest extends JobTest {

    @Test
    public void editMyProfileButNotWithAnEmptyNickname() {
        logInNewUser("Bea", 0);
        screen.tap("homeSetting");
        screen.tap("editProfile");
        assertEquals(FillInfoActivity.class, screen.top().getClass());

        // An empty nickname is refused with a toast before anything is saved.
        screen.type("nicknameText", "");
        screen.tap("confirmButton");
        assertEquals("Invalid nickname", lastToast());

        screen.type("nicknameText", "Beatrice");
        screen.tap("modifyGender");
        screen.tap("Female");
        assertEquals("Female", text("genderText"));
        screen.tap("confirmButton");
        // The nickname lands in AccountPrefs, and reopening the form still shows Female, so the
        // gender was saved as well.
        assertEquals("Beatrice", AccountPrefs.loadUser().getNickname());
        screen.tap("editProfile");
        assertEquals("Female", text("genderText"));
    }

    @Test
    public void anArtistsProfileNeedsAValidColour() {
        logInNewUser("Cyd", 1);
        screen.tap("homeSetting");
        screen.tap("editProfile");
        assertEquals(EditProfileArtistActivity.class, screen.top().getClass());
        // "pink" is refused. "#00aa00" is accepted and stored upper-cased as "#00AA00".
        screen.type("profileColorText", "pink");
        screen.tap("confirmButton");
        assertEquals("Enter the colour as #RRGGBB", lastToast());

        screen.type("profileColorText", "#00aa00");
        screen.tap("confirmButton");
        assertEquals("#00AA00", AccountPrefs.loadUser().getProfileColor());
    }

    @Test
    public void createEditAndDeleteACharacter() throws Exception {
        logInNewUser("Dot", 1);
        screen.tap("homeSetting");
        screen.tap("editProfile");
        screen.tap("createCharacter");
        screen.type("nicknameText", "Pip");
        screen.tap("confirmButton");
        // A nickname alone is not enough; an avatar must be chosen first.
        assertEquals("Please choose an avatar", lastToast());

        screen.tap("modifyAvatar");
        // A real 300 × 300 PNG is written to a temp file, so the picker hands back an image that
        // decodes.
        File avatar = File.createTempFile("avatar", ".png");
        ImageIO.write(new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB), "png", avatar);
        screen.pickImage(avatar);
        // A property with a name but an empty value blocks saving until the value is typed.
        screen.tap("addProperty");
        screen.type("inputText", "Species");
        screen.tap("sendButton");
        screen.tap("confirmButton");
        assertEquals("Please fill in every property", lastToast());
        screen.type("propertyValue", "Mouse");
        screen.tap("confirmButton");
        assertEquals(EditProfileArtistActivity.class, screen.top().getClass());
        assertTrue(screen.print().contains("Pip"));

        screen.tap("Pip");
        assertTrue(screen.print().contains("Mouse"));
        screen.type("nicknameText", "Pippa");
        // confirm is called on the view model directly. That lets isLoading be checked while the
        // request is still pending, before settle lets it finish.
        EditCharacterVM character = ((EditCharacterActivity) screen.top()).getViewModel();
        character.confirm();
        assertTrue(character.isLoading());
        screen.settle();
        assertTrue(screen.print().contains("Pippa"));

        screen.tap("Pippa");
        screen.tap("deleteButton");
        // After deletion the character's name is gone from the printed list.
        assertTrue(!screen.print().contains("Pippa"));
    }
}
