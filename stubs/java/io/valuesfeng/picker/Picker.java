package io.valuesfeng.picker;

import android.app.Activity;
import android.content.Intent;

import io.valuesfeng.picker.engine.GlideEngine;

/**
 * Stand-in for the image picker library (not served): it asks the system for one image (or, with
 * the camera enabled, lets the user choose a camera shot) and returns it to the activity's
 * onActivityResult; PicturePickerUtils reads the result.
 */
public class Picker {

    private final Activity activity;
    private boolean single;
    private boolean camera;
    private String title;

    private Picker(Activity activity) {
        this.activity = activity;
    }

    public static Picker from(Activity activity) {
        return new Picker(activity);
    }

    public Picker singleChoice() {
        single = true;
        return this;
    }

    public Picker enableCamera(boolean enable) {
        camera = enable;
        return this;
    }

    /**
     * The engine is ignored here; the library draws its own picker's thumbnails with it.
     */
    public Picker setEngine(GlideEngine engine) {
        return this;
    }

    public Picker setTitle(String title) {
        this.title = title;
        return this;
    }

    public void forResult(int requestCode) {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !single);
        Intent chooser = Intent.createChooser(pick, title);
        if (camera) {
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                    new Intent[]{new Intent("android.media.action.IMAGE_CAPTURE")});
        }
        activity.startActivityForResult(chooser, requestCode);
    }
}
