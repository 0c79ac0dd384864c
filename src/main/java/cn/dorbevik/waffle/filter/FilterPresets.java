package cn.dorbevik.waffle.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import cn.dorbevik.waffle.util.ColorUtil;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageTwoInputFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLevelsFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLightenBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMultiplyBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageOverlayBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageScreenBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSoftLightBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageDarkenBlendFilter;

/**
 * Builder around one GPUImage whose filter is a single group; filters run in the order they are
 * added, and one instance is meant for one image and one build.
 */
public class FilterPresets {

    private Context context;
    private GPUImage gpuImage;
    private GPUImageFilterGroup filterGroup;

    public FilterPresets(Context context) {
        this.context = context;
        gpuImage = new GPUImage(context);
        filterGroup = new GPUImageFilterGroup();
        // The group is attached up front and filled afterwards, so every add call after this still
        // takes effect on the render.
        gpuImage.setFilter(filterGroup);
    }

    public FilterPresets addFilterF() {
        F1977Filter filter = new F1977Filter(context);
        filterGroup.addFilter(filter);
        return this;
    }

    public FilterPresets addFilterM() {
        NashvilleFilter filter = new NashvilleFilter(context);
        filterGroup.addFilter(filter);
        return this;
    }

    public FilterPresets addFilterG() {
        AmaroFilter filter = new AmaroFilter(context);
        filterGroup.addFilter(filter);
        return this;
    }

    public FilterPresets addFilterN() {
        RiseFilter filter = new RiseFilter(context);
        filterGroup.addFilter(filter);
        return this;
    }

    public FilterPresets addLookupAmatorka() {
        AmatorkaLookupFilter filter = new AmatorkaLookupFilter(context);
        filterGroup.addFilter(filter);
        return this;
    }

    public FilterPresets addLookupMissEtikate() {
        MissEtikateLookupFilter filter = new MissEtikateLookupFilter(context);
        filterGroup.addFilter(filter);
        return this;
    }

    public FilterPresets addSoftElegance() {
        SoftEleganceFilterGroup filter = new SoftEleganceFilterGroup(context);
        filterGroup.addFilter(filter);
        return this;
    }

    public FilterPresets addFilterQ() {
        XproIIFilter filter = new XproIIFilter(context);
        filterGroup.addFilter(filter);
        return this;
    }

    public FilterPresets addFilterP() {
        WaldenFilter filter = new WaldenFilter(context);
        filterGroup.addFilter(filter);
        return this;
    }

    public FilterPresets addFilterL() {
        LomoFilter filter = new LomoFilter(context);
        filterGroup.addFilter(filter);
        return this;
    }

    public FilterPresets addFilterK() {
        InkwellFilter filter = new InkwellFilter(context);
        filterGroup.addFilter(filter);
        return this;
    }

    public FilterPresets addFilterI() {
        EarlybirdFilter filter = new EarlybirdFilter(context);
        filterGroup.addFilter(filter);
        return this;
    }

    public FilterPresets addFilterO() {
        ToasterFilter filter = new ToasterFilter(context);
        filterGroup.addFilter(filter);
        return this;
    }

    public FilterPresets addFilterH() {
        BrannanFilter filter = new BrannanFilter(context);
        filterGroup.addFilter(filter);
        return this;
    }

    /* Builtin filters */

    public FilterPresets addBrightness(float v) {
        GPUImageHueFilter filter = new GPUImageHueFilter(v);
        filterGroup.addFilter(filter);
        return this;
    }

    public FilterPresets addSaturation(float v) {
        GPUImageContrastFilter filter = new GPUImageContrastFilter(v);
        filterGroup.addFilter(filter);
        return this;
    }

    public FilterPresets addContrast(float v) {
        GPUImageSaturationFilter filter = new GPUImageSaturationFilter(v);
        filterGroup.addFilter(filter);
        return this;
    }

    public FilterPresets addExposure(float v) {
        jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter filter = new jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter(v);
        filterGroup.addFilter(filter);
        return this;
    }

    public FilterPresets addColorMatrix(float r, float g, float b, float h, float power) {
        GPUImageLevelsFilter filter = new GPUImageLevelsFilter();
        // Arguments pass straight to the library filter in this order; the presets below always
        // pass 0 for the first and fourth and 1 for the last.
        filter.setMin(r, g, b, h, power);
        filterGroup.addFilter(filter);
        return this;
    }

    public FilterPresets addHue(float hue) {
        GPUImageSepiaFilter filter = new GPUImageSepiaFilter(hue);
        filterGroup.addFilter(filter);
        return this;
    }

    public FilterPresets addGrayscale() {
        GPUImageGrayscaleFilter filter = new GPUImageGrayscaleFilter();
        filterGroup.addFilter(filter);
        return this;
    }

    /**
     * Each overlay variant wraps a different two-input library filter; the given bitmap becomes
     * the second input, blended over the image produced by the filters added before it.
     */
    public FilterPresets addBlendOverlayU(Bitmap bitmap) {
        GPUImageTwoInputFilter filter = new GPUImageDarkenBlendFilter();
        filter.setBitmap(bitmap);
        filterGroup.addFilter(filter);
        return this;
    }

    public FilterPresets addBlendOverlayL(Bitmap bitmap) {
        GPUImageTwoInputFilter filter = new GPUImageScreenBlendFilter();
        filter.setBitmap(bitmap);
        filterGroup.addFilter(filter);
        return this;
    }

    public FilterPresets addBlendOverlayD(Bitmap bitmap) {
        GPUImageTwoInputFilter filter = new GPUImageOverlayBlendFilter();
        filter.setBitmap(bitmap);
        filterGroup.addFilter(filter);
        return this;
    }

    public FilterPresets addBlendOverlayS(Bitmap bitmap) {
        GPUImageTwoInputFilter filter = new GPUImageSoftLightBlendFilter();
        filter.setBitmap(bitmap);
        filterGroup.addFilter(filter);
        return this;
    }

    public FilterPresets addBlendOverlayA(Bitmap bitmap) {
        GPUImageTwoInputFilter filter = new GPUImageLightenBlendFilter();
        filter.setBitmap(bitmap);
        filterGroup.addFilter(filter);
        return this;
    }

    public FilterPresets addBlendOverlayZ(Bitmap bitmap) {
        GPUImageTwoInputFilter filter = new GPUImageMultiplyBlendFilter();
        filter.setBitmap(bitmap);
        filterGroup.addFilter(filter);
        return this;
    }

    public FilterPresets addBlendOverlayN(Bitmap bitmap) {
        GPUImageTwoInputFilter filter = new jp.co.cyberagent.android.gpuimage.GPUImageColorBlendFilter();
        filter.setBitmap(bitmap);
        filterGroup.addFilter(filter);
        return this;
    }

    /* Build filters and extract bitmap */

    public FilterPresets addImage(Bitmap bitmap) {
        // Call after all filters are added, as every preset below does.
        gpuImage.setImage(bitmap);
        return this;
    }

    /**
     * Renders the image with the whole group, then calls b() on the GPUImage before returning; the
     * instance is not reused after this.
     */
    public Bitmap buildBitmap() {
        Bitmap bitmap = gpuImage.getBitmapWithFilterApplied();
        gpuImage.deleteImage();
        return bitmap;
    }

    /* Helpful filter group */

    public static Bitmap applyFilterF(Context context, Bitmap bitmap) {
        return new FilterPresets(context)
                .addFilterF()
                .addImage(bitmap)
                .buildBitmap();
    }

    /**
     * Overlay is a horizontal gradient from a translucent dark red (alpha 51 of 255, about 20%) at
     * x=0 to transparent at full width, mirrored past the edges.
     */
    public static Bitmap applyLinearTint(Context context, Bitmap bitmap) {
        LinearGradient linearGradient = new LinearGradient(
                0, 0,
                bitmap.getWidth(), 0,
                Color.argb(51, 66, 10, 14), 0,
                Shader.TileMode.MIRROR);
        Paint paint = new Paint();
        paint.setShader(linearGradient);
        Bitmap overlay = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(overlay);
        canvas.drawRect(0, 0, bitmap.getWidth(), bitmap.getHeight(), paint);

        Bitmap result = new FilterPresets(context)
                .addBrightness(-20f)
                .addSaturation(.9f)
                .addContrast(.85f)
                .addColorMatrix(0f, 1.2f, 1f, 0f, 1f)
                .addBlendOverlayU(overlay)
                .addImage(bitmap)
                .buildBitmap();
        // Only the overlay is recycled; the input bitmap stays owned by the caller and the result
        // is a separate bitmap.
        overlay.recycle();
        return result;
    }

    public static Bitmap applyRadialGlow(Context context, Bitmap bitmap) {
        // The centre's y uses the width, so it sits on the vertical middle only for square images;
        // on a 1000x600 image the centre is (500, 500) with radius 700.
        RadialGradient radialGradient = new RadialGradient(
                bitmap.getWidth() * .5f, bitmap.getWidth() * .5f, bitmap.getWidth() * .7f,
                new int[]{Color.argb(102, 168, 223, 193), Color.parseColor("#C4B7C8")},
                new float[]{.7f, 1f},
                Shader.TileMode.CLAMP);
        Paint paint = new Paint();
        paint.setShader(radialGradient);
        Bitmap overlay = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(overlay);
        canvas.drawRect(0, 0, bitmap.getWidth(), bitmap.getHeight(), paint);

        Bitmap result = new FilterPresets(context)
                .addSaturation(.9f)
                .addColorMatrix(0f, 1.1f, 1f, 0f, 1f)
                .addBlendOverlayD(overlay)
                .addImage(bitmap)
                .buildBitmap();
        overlay.recycle();
        return result;
    }

    public static Bitmap applyLinearFade(Context context, Bitmap bitmap) {
        LinearGradient linearGradient = new LinearGradient(
                0, 0,
                bitmap.getWidth(), 0,
                Color.argb(51, 66, 10, 14), 0,
                Shader.TileMode.MIRROR);
        Paint paint = new Paint();
        paint.setShader(linearGradient);
        Bitmap overlay = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(overlay);
        canvas.drawRect(0, 0, bitmap.getWidth(), bitmap.getHeight(), paint);

        Bitmap result = new FilterPresets(context)
                .addColorMatrix(0f, 1.05f, 1f, 0f, 1f)
                .addBrightness(-10f)
                .addBlendOverlayU(overlay)
                .addImage(bitmap)
                .buildBitmap();
        overlay.recycle();
        return result;
    }

    public static Bitmap applyGrayFade(Context context, Bitmap bitmap) {
        // Two solid full-size layers: a light gray blended first with one mode, then a dark gray
        // with another.
        Bitmap overlay1 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas1 = new Canvas(overlay1);
        canvas1.drawColor(Color.parseColor("#A0A0A0"));
        Bitmap overlay2 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas2 = new Canvas(overlay2);
        canvas2.drawColor(Color.parseColor("#383838"));
        // Grayscale comes first, so the later saturation and colour steps work on a gray image.
        Bitmap result = new FilterPresets(context)
                .addGrayscale()
                .addSaturation(1.1f)
                .addColorMatrix(0f, 1.1f, 1f, 0f, 1f)
                .addBlendOverlayS(overlay1)
                .addBlendOverlayA(overlay2)
                .addImage(bitmap)
                .buildBitmap();
        overlay1.recycle();
        overlay2.recycle();
        return result;
    }

    public static Bitmap applyFilterB(Context context, Bitmap bitmap) {
        return new FilterPresets(context)
                .addFilterM()
                .addImage(bitmap)
                .buildBitmap();
    }

    public static Bitmap applyGreenYellowTint(Context context, Bitmap bitmap) {
        // A vertical gradient, half-opaque at both ends, from blue at the top to yellow at the
        // bottom.
        LinearGradient linearGradient = new LinearGradient(
                0, 0,
                0, bitmap.getHeight(),
                ColorUtil.withAlpha(0, 91, 154, .5f),
                ColorUtil.withAlpha(230, 193, 61, .5f),
                Shader.TileMode.MIRROR);
        Paint paint = new Paint();
        paint.setShader(linearGradient);
        Bitmap overlay = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(overlay);
        canvas.drawRect(0, 0, bitmap.getWidth(), bitmap.getHeight(), paint);

        Bitmap result = new FilterPresets(context)
                .addBlendOverlayS(overlay)
                .addImage(bitmap)
                .buildBitmap();
        overlay.recycle();
        return result;
    }

    public static Bitmap applyBrownTone(Context context, Bitmap bitmap) {
        Bitmap overlay1 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas1 = new Canvas(overlay1);
        canvas1.drawColor(ColorUtil.withAlpha(69, 41, 12, .4f));
        Bitmap overlay2 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas2 = new Canvas(overlay2);
        canvas2.drawColor(ColorUtil.withAlpha(125, 105, 24, .5f));
        // Overlay order matters here: the darker brown is blended before the olive layer, the
        // reverse of the mode order used in applyGrayFade.
        Bitmap result = new FilterPresets(context)
                .addContrast(.66f)
                .addColorMatrix(0f, 1.05f, 1f, 0f, 1f)
                .addBlendOverlayA(overlay1)
                .addBlendOverlayS(overlay2)
                .addImage(bitmap)
                .buildBitmap();
        overlay1.recycle();
        overlay2.recycle();
        return result;
    }

    public static Bitmap applyRadialPinkGlow(Context context, Bitmap bitmap) {
        // Radius equals the width; the stop at 1.5 lies beyond the end, so the pink-to-black ramp
        // is spread past the rim and only partly reached.
        RadialGradient radialGradient = new RadialGradient(
                bitmap.getWidth() * .5f, bitmap.getWidth() * .5f, bitmap.getWidth() * 1f,
                new int[]{Color.parseColor("#D4A9AF"), Color.BLACK},
                new float[]{.55f, 1.5f},
                Shader.TileMode.CLAMP);
        Paint paint = new Paint();
        paint.setShader(radialGradient);
        Bitmap overlay1 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(overlay1);
        canvas.drawRect(0, 0, bitmap.getWidth(), bitmap.getHeight(), paint);

        Bitmap overlay2 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas2 = new Canvas(overlay2);
        // Solid light layer blended last, over the result of the radial overlay.
        canvas2.drawColor(Color.parseColor("#D8CDCB"));

        Bitmap result = new FilterPresets(context)
                .addGrayscale()
                .addSaturation(.95f)
                .addColorMatrix(0f, .9f, 1f, 0f, 1f)
                .addBlendOverlayD(overlay1)
                .addBlendOverlayN(overlay2)
                .addImage(bitmap)
                .buildBitmap();
        overlay1.recycle();
        overlay2.recycle();
        return result;
    }

    public static Bitmap applyFilterC(Context context, Bitmap bitmap) {
        return new FilterPresets(context)
                .addFilterG()
                .addImage(bitmap)
                .buildBitmap();
    }

    public static Bitmap applyFilterD(Context context, Bitmap bitmap) {
        return new FilterPresets(context)
                .addFilterN()
                .addImage(bitmap)
                .buildBitmap();
    }

    public static Bitmap applyFilterE(Context context, Bitmap bitmap) {
        return new FilterPresets(context)
                .addLookupAmatorka()
                .addImage(bitmap)
                .buildBitmap();
    }

    public static Bitmap applyFilterFa(Context context, Bitmap bitmap) {
        return new FilterPresets(context)
                .addLookupMissEtikate()
                .addImage(bitmap)
                .buildBitmap();
    }

    public static Bitmap applyFilterG(Context context, Bitmap bitmap) {
        return new FilterPresets(context)
                .addSoftElegance()
                .addImage(bitmap)
                .buildBitmap();
    }

    public static Bitmap applyFilterH(Context context, Bitmap bitmap) {
        return new FilterPresets(context)
                .addFilterQ()
                .addImage(bitmap)
                .buildBitmap();
    }

    public static Bitmap applyFilterI(Context context, Bitmap bitmap) {
        return new FilterPresets(context)
                .addFilterP()
                .addImage(bitmap)
                .buildBitmap();
    }

    public static Bitmap applyFilterJ(Context context, Bitmap bitmap) {
        return new FilterPresets(context)
                .addFilterL()
                .addImage(bitmap)
                .buildBitmap();
    }

    public static Bitmap applyFilterK(Context context, Bitmap bitmap) {
        return new FilterPresets(context)
                .addFilterK()
                .addImage(bitmap)
                .buildBitmap();
    }

    public static Bitmap applyFilterL(Context context, Bitmap bitmap) {
        return new FilterPresets(context)
                .addFilterI()
                .addImage(bitmap)
                .buildBitmap();
    }

    public static Bitmap applyFilterM(Context context, Bitmap bitmap) {
        return new FilterPresets(context)
                .addFilterO()
                .addImage(bitmap)
                .buildBitmap();
    }

    public static Bitmap applyFilterN(Context context, Bitmap bitmap) {
        return new FilterPresets(context)
                .addFilterH()
                .addImage(bitmap)
                .buildBitmap();
    }
}
