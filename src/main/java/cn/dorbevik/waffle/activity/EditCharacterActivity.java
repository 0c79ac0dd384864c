/*
 * Edits one character in a screen started for a result. start packs the character as JSON into the
 * intent, or leaves it out for a new one, and onCreate turns that JSON back into the view model's
 * character and sets modify mode. The property list lives in an adapter whose items are pushed to
 * the view model once at start and again after every change. New properties come back from
 * InputTextActivity as names with empty values. When the view model reports a save or a delete,
 * the screen returns the saved character as JSON or the deleted id under separate keys, which
 * getSavedCharacter and getDeletedId read back.
 */
package cn.dorbevik.waffle.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.DataSetObserver;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.adapter.EditPropertyAdapter;
import cn.dorbevik.waffle.api2.ResultCodes;
import cn.dorbevik.waffle.item.CharacterInfo;
import cn.dorbevik.waffle.item.CustomProperty;
import cn.dorbevik.waffle.util.ImageLoader;
import cn.dorbevik.waffle.util.JsonUtil;
import cn.dorbevik.waffle.viewModel.EditCharacterVM;

import io.valuesfeng.picker.utils.PicturePickerUtils;

/**
 * Creates a character, or edits or deletes one: avatar, nickname and named properties. Returns the
 * saved character, or the id of the deleted one.
 */
public class EditCharacterActivity extends TitleBarActivity<EditCharacterVM> implements EditCharacterVM.EditCharacterView {

    /**
     * The same key carries the character into the screen and the saved character back out, so
     * onCreate reads the start extra and getSavedCharacter reads the result extra.
     */
    private static final String CHARACTER_KEY = "character";
    private static final String DELETED_KEY = "character.deleted";
    private static final int PROPERTY_REQUEST = 41;

    private EditPropertyAdapter properties;

    public static void start(Activity activity, CharacterInfo character, int requestCode) {
        Intent intent = new Intent(activity, EditCharacterActivity.class);
        if (character != null) {
            intent.putExtra(CHARACTER_KEY, JsonUtil.toJson(character));
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Returns null when the result holds no character, as after a deletion, so callers can tell a
     * save from a delete.
     */
    public static CharacterInfo getSavedCharacter(Intent data) {
        String json = data.getStringExtra(CHARACTER_KEY);
        return json == null ? null : JsonUtil.fromJson(json, CharacterInfo.class);
    }

    public static String getDeletedId(Intent data) {
        return data.getStringExtra(DELETED_KEY);
    }

    @Override
    protected EditCharacterVM createViewModel() {
        return new EditCharacterVM(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_edit_character;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        properties = new EditPropertyAdapter(this);
        ((ListView) findViewById(R.id.propertyList)).setAdapter(properties);
        // No extra means a new character: the view model keeps its own defaults and stays out of
        // modify mode.
        String json = getIntent().getStringExtra(CHARACTER_KEY);
        if (json != null) {
            CharacterInfo character = JsonUtil.fromJson(json, CharacterInfo.class);
            getViewModel().setCharacterModel(character);
            getViewModel().setModify(true);
            properties.addAll(character.getCustomProperties());
        }
        // Pushed once by hand because the initial addAll ran before the observer below was
        // registered.
        getViewModel().updatePropertyList(properties.getItems());
        // the view model's copy follows every property added or removed
        properties.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                getViewModel().updatePropertyList(properties.getItems());
            }
        });
    }

    @Override
    public void showAvatarPicker() {
        openImagePicker();
    }

    @Override
    public void showAddProperty() {
        InputTextActivity.startWithBundle(this, PROPERTY_REQUEST, InputTextActivity.prefill("", R.string.hint_property_name));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or input may return no data, so nothing is read unless the result is
        // OK.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == ResultCodes.PickImageRequest) {
            // Only the first picked image is used, and the same bitmap goes to both the view model
            // and the image view.
            Bitmap avatar = ImageLoader.decodeSquareThumbnail(getContentResolver(), PicturePickerUtils.obtainResult(data).get(0), 400);
            getViewModel().onImagePicked(avatar);
            ((ImageView) findViewById(R.id.avatarImage)).setImageBitmap(avatar);
        } else if (requestCode == PROPERTY_REQUEST && !InputTextActivity.getResultText(data).isEmpty()) {
            properties.add(new CustomProperty(InputTextActivity.getResultText(data), ""));
        }
    }

    @Override
    public void onCharacterSaved(CharacterInfo info) {
        setResult(RESULT_OK, new Intent().putExtra(CHARACTER_KEY, JsonUtil.toJson(info)));
        finish();
    }

    @Override
    public void onCharacterDeleted(String characterId) {
        setResult(RESULT_OK, new Intent().putExtra(DELETED_KEY, characterId));
        finish();
    }

    /**
     * Finishing without setResult leaves the caller a cancelled result.
     */
    @Override
    public void onFinished() {
        finish();
    }
}
