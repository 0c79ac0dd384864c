/*
 * Image-cropping screen built on uCrop views. It reads the input and output uris and uCrop-style
 * options from its launch intent and configures the crop and overlay views. It then returns to the
 * caller the cropped image, the uncropped source, or an error. The view model triggers saving
 * through onSaveImage and use of the source through onUseSource. onCreate must bind the views
 * first, then run setupViews, then handleIntent, because the option code writes to cropImageView
 * and overlayView, which setupViews assigns.
 */
package cn.dorbevik.waffle.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.api2.ResultCodes;
import cn.dorbevik.waffle.util.DensityUtil;
import cn.dorbevik.waffle.viewModel.CropImageVM;

import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.model.AspectRatio;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.OverlayView;
import com.yalantis.ucrop.view.UCropView;

import java.util.ArrayList;

public class CropImageActivity extends TitleBarActivity implements CropImageVM.CropImageNavigator {
	/**
	 * Key under which onUseSource returns the input uri.
	 */
	public static final String EXTRA_URI = "uri";
	/**
	 * Read in onCreate with default false and handed to the view model.
	 */
	public static final String EXTRA_SOURCE_ENABLED = "source.enabled";

	/**
	 * Used when the intent names no compression format.
	 */
	public static final Bitmap.CompressFormat DEFAULT_COMPRESS_FORMAT = Bitmap.CompressFormat.WEBP;
	
	public static final int DEFAULT_COMPRESSION_QUALITY = 90;
	
	public static final int GESTURE_NONE = 0;
	public static final int GESTURE_ROTATE = 1;
	public static final int GESTURE_SCALE = 2;
	public static final int GESTURE_ALL = 3;
	
	private static final int DEFAULT_ALLOWED_GESTURES = GESTURE_ALL;
	
	private Uri inputUri;
	private Uri outputUri;
	@BindView(R.id.ucrop) UCropView mUCropView;
	
	private GestureCropImageView cropImageView;
	private OverlayView overlayView;
	
	private Bitmap.CompressFormat compressFormat = DEFAULT_COMPRESS_FORMAT;
	private int compressQuality = DEFAULT_COMPRESSION_QUALITY;
	/**
	 * Defaults to rotate, scale and all; applyIntentOptions replaces it only with an array of
	 * exactly three entries.
	 */
	private int[] allowedGestures = new int[]{GESTURE_ROTATE, GESTURE_SCALE, DEFAULT_ALLOWED_GESTURES};

	@Override
	protected Object createViewModel() {
		return newCropImageVM();
	
}
	
	/**
	 * Both aspect ratio extras are 1, so the crop is always square; the result arrives under
	 * request code UCrop.REQUEST_CROP.
	 */
	public static void start(Activity act, Uri inputUri, Uri outputUri, boolean sourceEnabled) {
		Intent i = new Intent(act, CropImageActivity.class);
		i.putExtra(UCrop.EXTRA_INPUT_URI, inputUri);
		i.putExtra(UCrop.EXTRA_OUTPUT_URI, outputUri);
		i.putExtra(UCrop.EXTRA_ASPECT_RATIO_X, 1f);
		i.putExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 1f);
		i.putExtra(EXTRA_SOURCE_ENABLED, sourceEnabled);
		act.startActivityForResult(i, UCrop.REQUEST_CROP);
	
}
	
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
		final Intent intent = getIntent();
		setupViews();
		handleIntent(intent);
		((CropImageVM) getViewModel()).setSourceEnabled(intent.getBooleanExtra(EXTRA_SOURCE_ENABLED, false));
	
}
	
	@Override
	protected int getContentLayoutId() {
		return R.layout.activity_crop_image;
	
}
	
	protected CropImageVM newCropImageVM() {
		return new CropImageVM(this);
	
}
	
	@Override
	public void onFinished() {
		finish();
	
}
	
	@Override
	public void onSaveImage() {
		cropImage();
	
}
	
	@Override
	public void onUseSource() {
		// CropSourceResult returns the uncropped input uri in place of a crop.
		setResult(ResultCodes.CropSourceResult, new Intent().putExtra(EXTRA_URI, inputUri));
		finish();
	
}
	
	/**
	 * Cancels running crop-view animations when the screen stops; the null check covers
	 * cropImageView not being assigned.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		if (cropImageView != null) {
			cropImageView.cancelAllAnimations();
		
}

	
}
	
	/**
	 * This method extracts all data from the incoming intent
	 * and setups views properly.
	 */
	private void handleIntent(@NonNull final Intent intent) {
		// Both uris come from the uCrop extras that start writes.
		inputUri = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
		outputUri = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
		// Options are applied before the uri check, so the views are configured even on the error
		// path.
		applyIntentOptions(intent);
		// When either uri is missing the screen finishes with error result UCrop.RESULT_ERROR and
		// loads no image.
		if (inputUri == null || outputUri == null) {
			setErrorResult(new NullPointerException(getString(R.string.error_system)));
			finish();
			
		
}
		else {
			try {
				// Any exception while loading the image becomes the error result.
				cropImageView.setImageUri(inputUri, outputUri);
			
}
			catch (Exception e) {
				setErrorResult(e);
				finish();
			
}
		
}
	
}

	private void applyIntentOptions(@NonNull final Intent intent) {
		// An empty or absent name keeps WEBP. A name that matches no CompressFormat constant makes
		// valueOf throw IllegalArgumentException.
		String compressionFormatName = intent.getStringExtra(UCrop.Options.EXTRA_COMPRESSION_FORMAT_NAME);
		Bitmap.CompressFormat format = null;
		if (!TextUtils.isEmpty(compressionFormatName)) {
			format = Bitmap.CompressFormat.valueOf(compressionFormatName);
		
}
		compressFormat = (format == null) ? DEFAULT_COMPRESS_FORMAT : format;

		// Quality falls back to 90 when no extra is given.
		compressQuality = intent.getIntExtra(UCrop.Options.EXTRA_COMPRESSION_QUALITY, DEFAULT_COMPRESSION_QUALITY);

		int[] allowedGestures = intent.getIntArrayExtra(UCrop.Options.EXTRA_ALLOWED_GESTURES);
		// A missing array, or one of any other length, leaves the current gestures unchanged.
		if (allowedGestures != null && allowedGestures.length == 3) {
			this.allowedGestures = allowedGestures;
		
}

		// Missing extras fall back to these defaults: max bitmap size 0, scale multiplier 10 and
		// wrap animation duration 500.
		cropImageView.setMaxBitmapSize(intent.getIntExtra(UCrop.Options.EXTRA_MAX_BITMAP_SIZE, 0));
		cropImageView.setMaxScaleMultiplier(intent.getFloatExtra(UCrop.Options.EXTRA_MAX_SCALE_MULTIPLIER, 10.0f));
		cropImageView.setImageToWrapCropBoundsAnimDuration(intent.getIntExtra(UCrop.Options.EXTRA_IMAGE_TO_CROP_BOUNDS_ANIM_DURATION, 500));
		overlayView.setFreestyleCropEnabled(intent.getBooleanExtra(UCrop.Options.EXTRA_FREE_STYLE_CROP, false));
		overlayView.setDimmedColor(intent.getIntExtra(UCrop.Options.EXTRA_DIMMED_LAYER_COLOR, ContextCompat.getColor(this, R.color.loadingBackground)));
		overlayView.setCircleDimmedLayer(intent.getBooleanExtra(UCrop.Options.EXTRA_CIRCLE_DIMMED_LAYER, false));
		overlayView.setShowCropFrame(intent.getBooleanExtra(UCrop.Options.EXTRA_SHOW_CROP_FRAME, true));
		overlayView.setCropFrameColor(intent.getIntExtra(UCrop.Options.EXTRA_CROP_FRAME_COLOR, ContextCompat.getColor(this, R.color.white)));
		overlayView.setCropFrameStrokeWidth(intent.getIntExtra(UCrop.Options.EXTRA_CROP_FRAME_STROKE_WIDTH, DensityUtil.dpToPx(1.0f)));
		// The grid is hidden whatever the intent holds; the row, column, color and stroke settings
		// below are still applied.
		overlayView.setShowCropGrid(false);
		overlayView.setCropGridRowCount(intent.getIntExtra(UCrop.Options.EXTRA_CROP_GRID_ROW_COUNT, 2));
		overlayView.setCropGridColumnCount(intent.getIntExtra(UCrop.Options.EXTRA_CROP_GRID_COLUMN_COUNT, 2));
		overlayView.setCropGridColor(intent.getIntExtra(UCrop.Options.EXTRA_CROP_GRID_COLOR, ContextCompat.getColor(this, R.color.white)));
		overlayView.setCropGridStrokeWidth(intent.getIntExtra(UCrop.Options.EXTRA_CROP_GRID_STROKE_WIDTH, DensityUtil.dpToPx(1.0f)));

		// Aspect ratio options
		float aspectRatioX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0);
		float aspectRatioY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);

		int aspectRationSelectedByDefault = intent.getIntExtra(UCrop.Options.EXTRA_ASPECT_RATIO_SELECTED_BY_DEFAULT, 0);
		ArrayList<AspectRatio> aspectRatioList = intent.getParcelableArrayListExtra(UCrop.Options.EXTRA_ASPECT_RATIO_OPTIONS);

		// An explicit positive X/Y pair wins, then the list entry at the default index, else 0.
		// With start's 1 and 1 the ratio is 1 / 1 = 1.0. X 16 and Y 9 would give about 1.78.
		if (aspectRatioX > 0 && aspectRatioY > 0) {
			cropImageView.setTargetAspectRatio(aspectRatioX / aspectRatioY);
		
}
		else if (aspectRatioList != null && aspectRationSelectedByDefault < aspectRatioList.size()) {
			cropImageView.setTargetAspectRatio(aspectRatioList.get(aspectRationSelectedByDefault).getAspectRatioX() / aspectRatioList.get(aspectRationSelectedByDefault).getAspectRatioY());
		
}
		else {
			cropImageView.setTargetAspectRatio(0.0f);
		
}

		// Result bitmap max size options
		int maxSizeX = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
		int maxSizeY = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);

		// Result size limits are set only when both are positive; otherwise the crop view keeps
		// whatever limits it already has.
		if (maxSizeX > 0 && maxSizeY > 0) {
			cropImageView.setMaxResultImageSizeX(maxSizeX);
			cropImageView.setMaxResultImageSizeY(maxSizeY);
		
}
	
}

	/**
	 * This method sets-up proper views initial values.
	 */
	private void setupViews() {
		// Takes the inner crop and overlay views from the bound UCropView; applyIntentOptions and
		// handleIntent need both.
		cropImageView = mUCropView.getCropImageView();
		overlayView = mUCropView.getOverlayView();
		overlayView.setPadding(0, 0, 0, 0);

		cropImageView.setPadding(0, 0, 0, 0);

	
		// Scaling is enabled and rotation disabled here.
		cropImageView.setScaleEnabled(true);
		cropImageView.setRotateEnabled(false);
	
}

	/**
	 * Shows loading, then crops and saves with the chosen format and quality. Either callback sets
	 * a result and closes the screen.
	 */
	protected void cropImage() {
		((CropImageVM) getViewModel()).setLoading(true);
		cropImageView.cropAndSaveImage(compressFormat, compressQuality, new BitmapCropCallback() {
			@Override
			public void onBitmapCropped(@NonNull Uri resultUri, int offsetX, int offsetY) {
				// Passes on the crop view's target ratio and the two offsets the callback reports,
				// as the last two arguments.
				setCropResult(resultUri, cropImageView.getTargetAspectRatio(), offsetX, offsetY);
				finish();
			
}
			
			@Override
			public void onCropFailure(@NonNull Throwable t) {
				setErrorResult(t);
				finish();
			
}
		});
	
}
	
	/**
	 * Packs the output uri, the ratio and the two ints into uCrop's output extras under RESULT_OK.
	 */
	protected void setCropResult(Uri resultUri, float ratio, int imageWidth, int imageHeight) {
		setResult(RESULT_OK, new Intent()
			.putExtra(UCrop.EXTRA_OUTPUT_URI, resultUri)
			.putExtra(UCrop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, ratio)
			.putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, imageWidth)
			.putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, imageHeight)
		);
	
}

	protected void setErrorResult(Throwable throwable) {
		// Result code UCrop.RESULT_ERROR carries the Throwable under uCrop's error key.
		setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, throwable));
	
}

}
