/*
 * Builds image-filter chains on the GPU and renders bitmaps through them. The constructor attaches
 * one empty filter group to a GPUImage. Each add method appends a filter to that group and returns
 * the same instance, so calls chain, and the group runs its filters in the order they were added,
 * each taking the previous one's output. addImage sets the source, and buildBitmap renders it and
 * drops the image, so it goes last. The static apply methods run such a chain for one named look;
 * some first draw gradient or flat-color overlay bitmaps and recycle them once the result exists.
 */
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

public class FilterPresets {

    /**
     * Passed to every custom filter that the named add methods construct.
     */
    private Context context;
    /**
     * Holds the source between addImage and buildBitmap and does the rendering; each FilterPresets
     * has its own, so separate chains never share an image.
     */
    private GPUImage gpuImage;
    /**
     * The only filter set on gpuImage; every add method appends here, and the append order is the
     * order in which the filters run.
     */
    private GPUImageFilterGroup filterGroup;

    /**
     * Attaches the group while it is still empty; later add calls change that same group object,
     * so buildBitmap renders the full chain without another setFilter.
     */
    public FilterPresets(Context context) {
        this.context = context;
        gpuImage = new GPUImage(context);
        filterGroup = new GPUImageFilterGroup();
        gpuImage.setFilter(filterGroup);
    }

    /**
     * Each named add method builds a fresh custom filter with the stored context and appends it;
     * calling one twice appends two instances, so the effect is applied twice.
     */
    public FilterPresets add1977() {
        F1977Filter filter = new F1977Filter(context);
        filterGroup.addFilter(filter);
        return this;
    }

    public FilterPresets addNashville() {
        NashvilleFilter filter = new NashvilleFilter(context);
        filterGroup.addFilter(filter);
        return this;
    }

    public FilterPresets addAmaro() {
        AmaroFilter filter = new AmaroFilter(context);
        filterGroup.addFilter(filter);
        return this;
    }

    public FilterPresets addRise() {
        RiseFilter filter = new RiseFilter(context);
        filterGroup.addFilter(filter);
        return this;
    }

    /**
     * The lookup filter decodes its table drawable in its own constructor, so each call here
     * decodes that resource again.
     */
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

    /**
     * Appends a whole group as a single step; its three inner filters run in their own fixed order
     * at this point in the chain.
     */
    public FilterPresets addSoftElegance() {
        SoftEleganceFilterGroup filter = new SoftEleganceFilterGroup(context);
        filterGroup.addFilter(filter);
        return this;
    }

    public FilterPresets addXproII() {
        XproIIFilter filter = new XproIIFilter(context);
        filterGroup.addFilter(filter);
        return this;
    }

    public FilterPresets addWalden() {
        WaldenFilter filter = new WaldenFilter(context);
        filterGroup.addFilter(filter);
        return this;
    }

    public FilterPresets addLomo() {
        LomoFilter filter = new LomoFilter(context);
        filterGroup.addFilter(filter);
        return this;
    }

    public FilterPresets addInkwell() {
        InkwellFilter filter = new InkwellFilter(context);
        filterGroup.addFilter(filter);
        return this;
    }

    public FilterPresets addEarlybird() {
        EarlybirdFilter filter = new EarlybirdFilter(context);
        filterGroup.addFilter(filter);
        return this;
    }

    public FilterPresets addToaster() {
        ToasterFilter filter = new ToasterFilter(context);
        filterGroup.addFilter(filter);
        return this;
    }

    public FilterPresets addBrannan() {
        BrannanFilter filter = new BrannanFilter(context);
        filterGroup.addFilter(filter);
        return this;
    }

    /* Builtin filters */

    public FilterPresets addHue(float v) {
        // v is passed to GPUImage's hue filter as an angle in degrees, so the helpers' -20f and
        // -10f rotate hue by 20 and 10 degrees the negative way.
        GPUImageHueFilter filter = new GPUImageHueFilter(v);
        filterGroup.addFilter(filter);
        return this;
    }

    public FilterPresets addContrast(float v) {
        // GPUImage computes (c - 0.5) * v + 0.5 per channel, so 1.0 changes nothing; with .9f a
        // white channel of 1.0 becomes 0.95 and black becomes 0.05.
        GPUImageContrastFilter filter = new GPUImageContrastFilter(v);
        filterGroup.addFilter(filter);
        return this;
    }

    public FilterPresets addSaturation(float v) {
        // GPUImage mixes from the gray version toward the original by v, so 1.0 keeps colors and
        // .85f keeps 85% of their distance from gray.
        GPUImageSaturationFilter filter = new GPUImageSaturationFilter(v);
        filterGroup.addFilter(filter);
        return this;
    }

    public FilterPresets addBrightness(float v) {
        // Added to each color channel in GPUImage, so 0.0 leaves the image as it is.
        jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter filter = new jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter(v);
        filterGroup.addFilter(filter);
        return this;
    }

    public FilterPresets addLevels(float min, float mid, float max, float minOut, float maxOut) {
        // setMin applies the same settings to all three channels; mid acts as a gamma, so with the
        // helpers' bounds of 0, 1 and output 0, 1, a mid of 1.0 changes nothing, and other mids
        // bend the midtones while black and white stay fixed.
        GPUImageLevelsFilter filter = new GPUImageLevelsFilter();
        filter.setMin(min, mid, max, minOut, maxOut);
        filterGroup.addFilter(filter);
        return this;
    }

    public FilterPresets addSepia(float intensity) {
        GPUImageSepiaFilter filter = new GPUImageSepiaFilter(intensity);
        filterGroup.addFilter(filter);
        return this;
    }

    public FilterPresets addGrayscale() {
        GPUImageGrayscaleFilter filter = new GPUImageGrayscaleFilter();
        filterGroup.addFilter(filter);
        return this;
    }

    public FilterPresets addDarkenBlend(Bitmap bitmap) {
        // Each blend method gives the bitmap to a two-input filter as its second texture and
        // blends the chain's output so far with it; the static helpers recycle such bitmaps only
        // after buildBitmap has returned.
        GPUImageTwoInputFilter filter = new GPUImageDarkenBlendFilter();
        filter.setBitmap(bitmap);
        filterGroup.addFilter(filter);
        return this;
    }

    public FilterPresets addScreenBlend(Bitmap bitmap) {
        GPUImageTwoInputFilter filter = new GPUImageScreenBlendFilter();
        filter.setBitmap(bitmap);
        filterGroup.addFilter(filter);
        return this;
    }

    public FilterPresets addOverlayBlend(Bitmap bitmap) {
        GPUImageTwoInputFilter filter = new GPUImageOverlayBlendFilter();
        filter.setBitmap(bitmap);
        filterGroup.addFilter(filter);
        return this;
    }

    public FilterPresets addSoftLightBlend(Bitmap bitmap) {
        GPUImageTwoInputFilter filter = new GPUImageSoftLightBlendFilter();
        filter.setBitmap(bitmap);
        filterGroup.addFilter(filter);
        return this;
    }

    public FilterPresets addLightenBlend(Bitmap bitmap) {
        GPUImageTwoInputFilter filter = new GPUImageLightenBlendFilter();
        filter.setBitmap(bitmap);
        filterGroup.addFilter(filter);
        return this;
    }

    public FilterPresets addMultiplyBlend(Bitmap bitmap) {
        GPUImageTwoInputFilter filter = new GPUImageMultiplyBlendFilter();
        filter.setBitmap(bitmap);
        filterGroup.addFilter(filter);
        return this;
    }

    public FilterPresets addColorBlend(Bitmap bitmap) {
        // Takes hue and saturation from the bitmap and keeps the luminance of the chain's output.
        GPUImageTwoInputFilter filter = new jp.co.cyberagent.android.gpuimage.GPUImageColorBlendFilter();
        filter.setBitmap(bitmap);
        filterGroup.addFilter(filter);
        return this;
    }

    /* Build filters and extract bitmap */

    public FilterPresets addImage(Bitmap bitmap) {
        // Needed before buildBitmap; it may follow the add calls because the group is already
        // attached to gpuImage.
        gpuImage.setImage(bitmap);
        return this;
    }

    /**
     * Renders the image with the whole group, then deletes the GPUImage's image before returning;
     * the instance is not reused after this.
     */
    public Bitmap buildBitmap() {
        Bitmap bitmap = gpuImage.getBitmapWithFilterApplied();
        // Runs only after the result has been read back, so the image is still there while
        // rendering.
        gpuImage.deleteImage();
        return bitmap;
    }

    /* Helpful filter group */

    public static Bitmap apply1977(Context context, Bitmap bitmap) {
        // Shortest form of a chain: one custom filter, then the image, then the render; the
        // single-look helpers below follow the same order.
        return new FilterPresets(context)
                .add1977()
                .addImage(bitmap)
                .buildBitmap();
    }

    public static Bitmap applyLinearTint(Context context, Bitmap bitmap) {
        // Horizontal gradient from x = 0 to the right edge, from argb(51, 66, 10, 14), alpha 51 of
        // 255 or 20%, toward color 0, which is fully transparent; the rectangle drawn below covers
        // exactly that span.
        LinearGradient linearGradient = new LinearGradient(
                0, 0,
                bitmap.getWidth(), 0,
                Color.argb(51, 66, 10, 14), 0,
                Shader.TileMode.MIRROR);
        Paint paint = new Paint();
        paint.setShader(linearGradient);
        // Sized like the source so the blend's second texture covers the image one to one.
        Bitmap overlay = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(overlay);
        canvas.drawRect(0, 0, bitmap.getWidth(), bitmap.getHeight(), paint);

        // Hue, contrast, saturation and levels adjust the photo first; the darken blend with the
        // gradient comes last, so it works on the adjusted colors rather than the original ones.
        Bitmap result = new FilterPresets(context)
                .addHue(-20f)
                .addContrast(.9f)
                .addSaturation(.85f)
                .addLevels(0f, 1.2f, 1f, 0f, 1f)
                .addDarkenBlend(overlay)
                .addImage(bitmap)
                .buildBitmap();
        // The overlay is only needed while rendering, which is over once buildBitmap returns, so
        // its pixel memory is freed at once.
        overlay.recycle();
        return result;
    }

    public static Bitmap applyRadialGlow(Context context, Bitmap bitmap) {
        // Circle centered at (w/2, w/2) with radius 0.7w; the first color holds out to 70% of the
        // radius and shifts to the second by its edge, and CLAMP keeps the second beyond. For w =
        // 1000: first color within 490 px of the center, a blend from 490 to 700 px, the second
        // color outside.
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

        // Contrast and levels first, then the glow is applied through an overlay blend.
        Bitmap result = new FilterPresets(context)
                .addContrast(.9f)
                .addLevels(0f, 1.1f, 1f, 0f, 1f)
                .addOverlayBlend(overlay)
                .addImage(bitmap)
                .buildBitmap();
        overlay.recycle();
        return result;
    }

    public static Bitmap applyLinearFade(Context context, Bitmap bitmap) {
        // The same gradient overlay as applyLinearTint, but only a small levels change and a 10
        // degree hue shift come before the darken blend.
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
                .addLevels(0f, 1.05f, 1f, 0f, 1f)
                .addHue(-10f)
                .addDarkenBlend(overlay)
                .addImage(bitmap)
                .buildBitmap();
        overlay.recycle();
        return result;
    }

    public static Bitmap applyGrayFade(Context context, Bitmap bitmap) {
        // Two flat fills the size of the source: the first goes into the soft light blend, the
        // second into the lighten blend.
        Bitmap overlay1 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas1 = new Canvas(overlay1);
        canvas1.drawColor(Color.parseColor("#A0A0A0"));
        Bitmap overlay2 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas2 = new Canvas(overlay2);
        canvas2.drawColor(Color.parseColor("#383838"));
        // Grayscale comes first, so contrast, levels and both blends act on a gray image; the
        // lighten blend keeps the larger of each image channel and the flat color, so no tone ends
        // up darker than that color.
        Bitmap result = new FilterPresets(context)
                .addGrayscale()
                .addContrast(1.1f)
                .addLevels(0f, 1.1f, 1f, 0f, 1f)
                .addSoftLightBlend(overlay1)
                .addLightenBlend(overlay2)
                .addImage(bitmap)
                .buildBitmap();
        // Both overlays are recycled only after rendering has finished.
        overlay1.recycle();
        overlay2.recycle();
        return result;
    }

    public static Bitmap applyNashville(Context context, Bitmap bitmap) {
        return new FilterPresets(context)
                .addNashville()
                .addImage(bitmap)
                .buildBitmap();
    }

    public static Bitmap applyGreenYellowTint(Context context, Bitmap bitmap) {
        // Vertical gradient from top to bottom between two colors built with ColorUtil.withAlpha,
        // each given .5f; a soft light blend with it is the only step.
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
                .addSoftLightBlend(overlay)
                .addImage(bitmap)
                .buildBitmap();
        overlay.recycle();
        return result;
    }

    public static Bitmap applyBrownTone(Context context, Bitmap bitmap) {
        // Two flat fills built with ColorUtil.withAlpha: the one given .4f feeds the lighten
        // blend, the one given .5f the soft light blend.
        Bitmap overlay1 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas1 = new Canvas(overlay1);
        canvas1.drawColor(ColorUtil.withAlpha(69, 41, 12, .4f));
        Bitmap overlay2 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas2 = new Canvas(overlay2);
        canvas2.drawColor(ColorUtil.withAlpha(125, 105, 24, .5f));
        // Saturation drops to 66% and levels adjust before the blends; the soft light blend acts
        // on the lighten blend's output, so swapping them changes the result.
        Bitmap result = new FilterPresets(context)
                .addSaturation(.66f)
                .addLevels(0f, 1.05f, 1f, 0f, 1f)
                .addLightenBlend(overlay1)
                .addSoftLightBlend(overlay2)
                .addImage(bitmap)
                .buildBitmap();
        overlay1.recycle();
        overlay2.recycle();
        return result;
    }

    public static Bitmap applyRadialPinkGlow(Context context, Bitmap bitmap) {
        // Radius equals the width and the center is (w/2, w/2); the first color holds out to 55%
        // of the radius before moving toward black, so for w = 1000 it fills the first 550 px from
        // the center.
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

        // Flat fill that supplies the hue and saturation for the color blend.
        Bitmap overlay2 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas2 = new Canvas(overlay2);
        canvas2.drawColor(Color.parseColor("#D8CDCB"));

        // Grayscale removes the original color, contrast, levels and the radial overlay shape the
        // tones, and the color blend then tints every pixel with the flat overlay's color while
        // keeping those tones.
        Bitmap result = new FilterPresets(context)
                .addGrayscale()
                .addContrast(.95f)
                .addLevels(0f, .9f, 1f, 0f, 1f)
                .addOverlayBlend(overlay1)
                .addColorBlend(overlay2)
                .addImage(bitmap)
                .buildBitmap();
        overlay1.recycle();
        overlay2.recycle();
        return result;
    }

    public static Bitmap applyAmaro(Context context, Bitmap bitmap) {
        return new FilterPresets(context)
                .addAmaro()
                .addImage(bitmap)
                .buildBitmap();
    }

    public static Bitmap applyRise(Context context, Bitmap bitmap) {
        return new FilterPresets(context)
                .addRise()
                .addImage(bitmap)
                .buildBitmap();
    }

    /**
     * Lookup-table looks decode their table drawable whenever their filter is made, so every call
     * here pays that decode.
     */
    public static Bitmap applyAmatorka(Context context, Bitmap bitmap) {
        return new FilterPresets(context)
                .addLookupAmatorka()
                .addImage(bitmap)
                .buildBitmap();
    }

    public static Bitmap applyMissEtikate(Context context, Bitmap bitmap) {
        return new FilterPresets(context)
                .addLookupMissEtikate()
                .addImage(bitmap)
                .buildBitmap();
    }

    /**
     * The three-step group runs as one entry, between setting the image and rendering.
     */
    public static Bitmap applySoftElegance(Context context, Bitmap bitmap) {
        return new FilterPresets(context)
                .addSoftElegance()
                .addImage(bitmap)
                .buildBitmap();
    }

    public static Bitmap applyXproII(Context context, Bitmap bitmap) {
        return new FilterPresets(context)
                .addXproII()
                .addImage(bitmap)
                .buildBitmap();
    }

    public static Bitmap applyWalden(Context context, Bitmap bitmap) {
        return new FilterPresets(context)
                .addWalden()
                .addImage(bitmap)
                .buildBitmap();
    }

    public static Bitmap applyLomo(Context context, Bitmap bitmap) {
        return new FilterPresets(context)
                .addLomo()
                .addImage(bitmap)
                .buildBitmap();
    }

    public static Bitmap applyInkwell(Context context, Bitmap bitmap) {
        return new FilterPresets(context)
                .addInkwell()
                .addImage(bitmap)
                .buildBitmap();
    }

    public static Bitmap applyEarlybird(Context context, Bitmap bitmap) {
        return new FilterPresets(context)
                .addEarlybird()
                .addImage(bitmap)
                .buildBitmap();
    }

    public static Bitmap applyToaster(Context context, Bitmap bitmap) {
        return new FilterPresets(context)
                .addToaster()
                .addImage(bitmap)
                .buildBitmap();
    }

    /**
     * Like every helper here, it builds a new FilterPresets and GPUImage per call, so nothing
     * carries over from one call to the next.
     */
    public static Bitmap applyBrannan(Context context, Bitmap bitmap) {
        return new FilterPresets(context)
                .addBrannan()
                .addImage(bitmap)
                .buildBitmap();
    }
}
