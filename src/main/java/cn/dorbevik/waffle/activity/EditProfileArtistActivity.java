/*
 * Shows the artist's own profile and a list of characters held in an adapter that the view model
 * fills through showArtists. Tapping a character, or asking for a new one, starts the character
 * editor for a result. onActivityResult merges that result into the adapter as an update in place,
 * an addition, or a removal by the returned id. Picked avatars are cut to a square thumbnail and
 * handed to the view model.
 */
package cn.dorbevik.waffle.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.view.View;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.adapter.CharacterAdapter;
import cn.dorbevik.waffle.api2.ResultCodes;
import cn.dorbevik.waffle.item.CharacterInfo;
import cn.dorbevik.waffle.item.ImageInfo;
import cn.dorbevik.waffle.util.ImageLoader;
import cn.dorbevik.waffle.viewModel.EditProfileArtistVM;

import io.valuesfeng.picker.utils.PicturePickerUtils;

import java.util.List;

/**
 * An artist's profile: avatar, nickname, description and colour, and the artist's characters,
 * which open in the character editor.
 */
public class EditProfileArtistActivity extends TitleBarActivity<EditProfileArtistVM> implements EditProfileArtistVM.Navigator {

    private static final int CHARACTER_REQUEST = 40;

    private CharacterAdapter characters;

    public static void start(Context context) {
        context.startActivity(new Intent(context, EditProfileArtistActivity.class));
    }

    @Override
    protected EditProfileArtistVM createViewModel() {
        return new EditProfileArtistVM(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_edit_profile_artist;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate, so showArtists finds it if the view model reports
        // characters while the base class sets up.
        characters = new CharacterAdapter(this);
        super.onCreate(savedInstanceState);
        ListView list = (ListView) findViewById(R.id.characterList);
        list.setAdapter(characters);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped character is non-null, so the editor opens in modify mode.
                EditCharacterActivity.start(EditProfileArtistActivity.this, characters.getItem(position), CHARACTER_REQUEST);
            }
        });
    }

    @Override
    public void showProfile(ImageInfo avatar) {
        ImageLoader.loadImage(avatar.getUrl(), (ImageView) findViewById(R.id.avatarImage));
    }

    @Override
    public void showArtists(List<CharacterInfo> artists) {
        // Replaces the list rather than appending to it, so repeated loads do not duplicate
        // characters.
        characters.clear();
        characters.addAll(artists);
    }

    @Override
    public void openCharacterCreation() {
        EditCharacterActivity.start(this, null, CHARACTER_REQUEST);
    }

    @Override
    public void pickImage() {
        openImagePicker();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == ResultCodes.PickImageRequest) {
            Bitmap avatar = ImageLoader.decodeSquareThumbnail(getContentResolver(), PicturePickerUtils.obtainResult(data).get(0), 400);
            getViewModel().onImagePicked(avatar);
            ((ImageView) findViewById(R.id.avatarImage)).setImageBitmap(avatar);
        } else if (requestCode == CHARACTER_REQUEST) {
            // A non-null character with a known id was edited, and a non-null one with an unknown
            // id was created. A null one means the editor returned a deleted id instead.
            CharacterInfo saved = EditCharacterActivity.getSavedCharacter(data);
            if (saved != null && characters.containsId(saved.getCharacterId())) {
                characters.updateItem(saved);
                // updateItem is followed by an explicit notify so the list redraws the changed
                // row.
                characters.notifyDataSetChanged();
            } else if (saved != null) {
                characters.add(saved);
            } else {
                characters.removeById(EditCharacterActivity.getDeletedId(data));
            }
        }
    }

    @Override
    public void onFinished() {
        finish();
    }
}
