/*
 * Builds the editor's state, applies filters and stickers, and renders the result. start passes
 * the sticker catalogue as JSON and the image as a Uri. createViewModel turns these back into the
 * view model's sticker list, decodes the image into original and adds one filter entry per type.
 * Filters always start from original, so only one filter is ever applied. SVG stickers are
 * downloaded to the cache directory and text stickers come from InputTextActivity; both are
 * stacked full-size over the image in one frame, and submit draws that frame into a PNG.
 */
package cn.dorbevik.waffle.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.filter.FilterItem;
import cn.dorbevik.waffle.filter.FilterPresets;
import cn.dorbevik.waffle.item.Sticker;
import cn.dorbevik.waffle.net.DownloadTask;
import cn.dorbevik.waffle.util.FileUtil;
import cn.dorbevik.waffle.util.ImageLoader;
import cn.dorbevik.waffle.util.JsonUtil;
import cn.dorbevik.waffle.view.StickerView;
import cn.dorbevik.waffle.view.TextStickerView;
import cn.dorbevik.waffle.viewModel.UploadEditVM;

import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Edits a cropped image before it is posted: a filter, SVG stickers and text stickers on top.
 * Returns the edited image as the extra "uri".
 */
public class UploadEditActivity extends TitleBarActivity<UploadEditVM> implements UploadEditVM.UploadEditActions,
        StickerView.StickerListener {

    /**
     * Extras written by start and read back in createViewModel: the sticker list as JSON text and
     * the image as a parcelable Uri.
     */
    private static final String STICKERS_KEY = "stickers";
    private static final String IMAGE_KEY = "image";
    /**
     * Request code that picks out the text input result in onActivityResult.
     */
    private static final int TEXT_REQUEST = 23;
    /**
     * changeColor steps through these in order and wraps around.
     */
    private static final int[] TEXT_COLORS = {Color.WHITE, Color.BLACK, Color.RED, Color.YELLOW, Color.BLUE};

    /**
     * Decoded unfiltered image; the NO_FILTER case and every filter start from it, so filters
     * never stack.
     */
    private Bitmap original;
    private ImageView image;
    private FrameLayout frame;
    /**
     * Text sticker that changeColor, switchTextWeight and switchDirection act on: the last one
     * added or focused, or null when there is none or after it is deleted.
     */
    private TextStickerView textSticker;
    /**
     * Index into TEXT_COLORS, starting at 0 (white). It belongs to the activity, not to a sticker,
     * so a new text sticker continues from the last index.
     */
    private int textColor;

    public static void start(Activity activity, List<Sticker> stickers, Uri image, int requestCode) {
        Intent intent = new Intent(activity, UploadEditActivity.class);
        intent.putExtra(STICKERS_KEY, JsonUtil.toJson(stickers));
        intent.putExtra(IMAGE_KEY, image);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected UploadEditVM createViewModel() {
        UploadEditVM vm = new UploadEditVM(this);
        // A null parse result becomes an empty list, so the view model never holds a null sticker
        // list.
        List<Sticker> stickers = JsonUtil.fromJson(getIntent().getStringExtra(STICKERS_KEY), new TypeToken<List<Sticker>>() {
        }.getType());
        vm.setStickerList(stickers == null ? new ArrayList<Sticker>() : stickers);
        // onCreate shows original right after super.onCreate, which relies on this method having
        // run by then.
        original = ImageLoader.decodeSquareThumbnail(getContentResolver(), (Uri) getIntent().getParcelableExtra(IMAGE_KEY), 1080);
        // One small copy is shared by every filter entry as its preview source.
        Bitmap thumbnail = Bitmap.createScaledBitmap(original, 96, 96, true);
        String[] names = getResources().getStringArray(R.array.filter_names);
        FilterItem.FilterType[] types = {FilterItem.FilterType.NO_FILTER, FilterItem.FilterType.F1977,
                FilterItem.FilterType.NASHVILLE, FilterItem.FilterType.AMARO, FilterItem.FilterType.RISE,
                FilterItem.FilterType.XPRO_II, FilterItem.FilterType.WALDEN, FilterItem.FilterType.LOMO,
                FilterItem.FilterType.INKWELL, FilterItem.FilterType.EARLYBIRD, FilterItem.FilterType.TOASTER,
                FilterItem.FilterType.BRANNAN, FilterItem.FilterType.AMATORKA, FilterItem.FilterType.MISS_ETIKATE,
                FilterItem.FilterType.SOFT_ELEGANCE};
        // names is indexed by position in types, so filter_names must list at least these 15 names
        // in the same order.
        for (int i = 0; i < types.length; i++) {
            vm.addFilter(names[i], types[i], thumbnail);
        }
        return vm;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_upload_edit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        frame = (FrameLayout) findViewById(R.id.editFrame);
        image = (ImageView) findViewById(R.id.editImage);
        image.setImageBitmap(original);
    }

    @Override
    public void applyFilter(FilterItem.FilterType type) {
        // A new preset chain is built on each call, so a filter chosen after another one replaces
        // it instead of adding to it.
        FilterPresets presets = new FilterPresets(this);
        switch (type) {
            // No filter shows original itself without building a new bitmap.
            case NO_FILTER:
                image.setImageBitmap(original);
                return;
            case F1977: presets.add1977(); break;
            case NASHVILLE: presets.addNashville(); break;
            case AMARO: presets.addAmaro(); break;
            case RISE: presets.addRise(); break;
            case XPRO_II: presets.addXproII(); break;
            case WALDEN: presets.addWalden(); break;
            case LOMO: presets.addLomo(); break;
            case INKWELL: presets.addInkwell(); break;
            case EARLYBIRD: presets.addEarlybird(); break;
            case TOASTER: presets.addToaster(); break;
            case BRANNAN: presets.addBrannan(); break;
            case AMATORKA: presets.addLookupAmatorka(); break;
            case MISS_ETIKATE: presets.addLookupMissEtikate(); break;
            // SOFT_ELEGANCE, and any type not listed above, ends up here.
            default: presets.addSoftElegance(); break;
        }
        // The chosen preset is applied to original, and the new bitmap replaces whatever the
        // ImageView showed.
        image.setImageBitmap(presets.addImage(original).buildBitmap());
    }

    /** The sticker's SVG is downloaded to a file first; StickerView takes its text. */
    @Override
    public void insertSticker(Sticker sticker) {
        // The file name depends only on the sticker id, so a given sticker always downloads to the
        // same cache file.
        final File dir = getCacheDir();
        final String name = "sticker-" + sticker.getId() + ".svg";
        new DownloadTask(new DownloadTask.DownloadListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(long current, long total) {
            }

            @Override
            public void onSuccess() {
                // Reads the downloaded file as UTF-8 SVG text; a read error goes through onFailure
                // and shows the same toast as a failed download.
                try (FileInputStream in = new FileInputStream(new File(dir, name))) {
                    addSticker(new StickerView(UploadEditActivity.this, new String(FileUtil.readStream(in), "UTF-8")));
                } catch (IOException e) {
                    onFailure();
                }
            }

            @Override
            public void onFailure() {
                showToastRes(R.string.upload_edit_sticker_failed);
            }

            @Override
            public void onCancel() {
            }
        }).execute(sticker.getSvgUrl(), dir.getPath(), name, null);
    }

    /**
     * Sets this activity as the sticker's listener. Any view that is not a StickerView is cast to
     * TextStickerView, so only these two kinds may be passed in.
     */
    private void addSticker(View sticker) {
        if (sticker instanceof StickerView) {
            ((StickerView) sticker).setListener(this);
        } else {
            ((TextStickerView) sticker).setListener(this);
        }
        // Each sticker fills the whole frame and is drawn on top of the children added before it.
        frame.addView(sticker, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void insertText() {
        // Opens text input with an empty bundle; the typed text comes back in onActivityResult
        // under TEXT_REQUEST.
        InputTextActivity.startWithBundle(this, TEXT_REQUEST, new Bundle());
    }

    /** A text sticker shows the words the user typed. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Empty text adds nothing; otherwise the new sticker becomes the current text sticker for
        // the style controls.
        if (requestCode == TEXT_REQUEST && resultCode == RESULT_OK && !InputTextActivity.getResultText(data).isEmpty()) {
            textSticker = new TextStickerView(this, InputTextActivity.getResultText(data));
            addSticker(textSticker);
        }
    }

    @Override
    public void changeColor() {
        if (textSticker != null) {
            // With five colours, presses from index 0 go to 1 (black), 2, 3, 4 (blue) and then
            // back to 0 (white).
            textColor = (textColor + 1) % TEXT_COLORS.length;
            textSticker.setTextColor(TEXT_COLORS[textColor]);
        }
    }

    @Override
    public void switchTextWeight() {
        if (textSticker != null) {
            // The current fake-bold flag picks the opposite style: fake-bold text goes to NORMAL,
            // and any other text goes to BOLD.
            textSticker.setTextStyle(textSticker.getTextPaint().isFakeBoldText() ? Typeface.NORMAL : Typeface.BOLD);
        }
    }

    @Override
    public void switchDirection() {
        if (textSticker != null) {
            textSticker.setVerticalText(!textSticker.isVerticalText());
        }
    }

    @Override
    public void onFocus(View sticker) {
        // Only children that implement the Sticker interface are marked: the one equal to the
        // argument is selected and all others are cleared, so passing null clears every sticker.
        for (int i = 0; i < frame.getChildCount(); i++) {
            View child = frame.getChildAt(i);
            if (child instanceof cn.dorbevik.waffle.view.Sticker) {
                ((cn.dorbevik.waffle.view.Sticker) child).setIsSelected(child == sticker);
            }
        }
        // Focusing an SVG sticker leaves textSticker pointing at the last text sticker.
        if (sticker instanceof TextStickerView) {
            textSticker = (TextStickerView) sticker;
        }
    }

    @Override
    public void onDelete(cn.dorbevik.waffle.view.Sticker sticker) {
        frame.removeView((View) sticker);
        // Drops the reference so the text controls stop acting on a view that has been removed.
        if (sticker == textSticker) {
            textSticker = null;
        }
    }

    @Override
    public void onStickerClick(cn.dorbevik.waffle.view.Sticker sticker) {
        onFocus((View) sticker);
    }

    /** Draws the image with its stickers, unselected, into a file and returns its Uri. */
    @Override
    public void submit() {
        // Clears every selection first so each sticker is drawn unselected into the saved image.
        onFocus(null);
        // The bitmap takes the frame's current size and receives the image and all stickers as
        // they are laid out on screen.
        Bitmap edited = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
        frame.draw(new Canvas(edited));
        // The timestamp gives each submit its own cache file.
        File file = new File(getCacheDir(), "edited-" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 is ignored.
            edited.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // On a write error only a toast is shown, and the screen stays open with no result
            // set.
            showToast(e.getMessage());
            return;
        }
        // RESULT_OK is set only after the file has been written without an IOException.
        setResult(RESULT_OK, new Intent().putExtra("uri", Uri.fromFile(file)));
        finish();
    }

    @Override
    protected void onDestroy() {
        getViewModel().recycle();
        super.onDestroy();
    }

    @Override
    public void onFinished() {
        finish();
    }
}
