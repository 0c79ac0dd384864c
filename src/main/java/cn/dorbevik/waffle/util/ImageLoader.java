/*
 * Image helpers for Glide loading, OSS style URLs, GPU texture and aspect checks, SVG rasterizing
 * and bitmap downsampling. decodeSquareThumbnail combines them: it calls calculateInSampleSize to
 * shrink the decode, then crops a centered square and scales it to the requested size. Glide
 * requests use the application context, so they are not bound to an activity's lifecycle.
 */
package cn.dorbevik.waffle.util;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Picture;
import android.graphics.Rect;
import android.net.Uri;
import android.opengl.GLES10;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import cn.dorbevik.waffle.WaffleApplication;

import java.io.InputStream;

public class ImageLoader {

    /* Image Style: 图片样式名称，图片处理时指定样式名称即可 */
    public @interface ImageStyle {
        String XS   = "xs";
        String S    = "s";
        String M2   = "m2";
        String M5   = "m5";
        String L    = "l";
        String M8   = "m8";
    }

    /**
     * urlString is an Object so that any model Glide accepts can be passed, and a null view is
     * skipped. DiskCacheStrategy.SOURCE keeps the original download on disk rather than resized
     * copies.
     */
    public static void loadImage(Object urlString, ImageView imageView) {
        if (imageView != null) {
            com.bumptech.glide.Glide.with(WaffleApplication.getInstance()).load(urlString).fitCenter().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE).into(imageView);
        }
    }

    public static boolean isTextureSizeExceeded(int imageWidth, int imageHeight) {
        //获取GPU设备支持的最大纹理尺寸
        int[] maxSize = new int[1];
        // The limit comes from the GL context current on the calling thread; with a limit of 4096,
        // a 3000x5000 image exceeds it because of its height.
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxSize, 0);

        if (maxSize[0] < imageHeight || maxSize[0] < imageWidth) {
            return true;
        }
        return false;
    }

    /**
     * Appends the OSS processing query, so "a.jpg" with M2 gives "a.jpg?x-oss-process=style/m2".
     */
    public static String buildOssUrl(String url, @ImageStyle String imageStyle) {
        return url + "?x-oss-process=style/" + imageStyle;
    }

    /**
     * A height at least twice the width counts as long: 500x1000 is long and 500x999 is not. A
     * zero width with a positive height divides to infinity and also counts.
     */
    public static boolean isLongImage(int imageWidth, int imageHeight) {
        if ((float)imageHeight / imageWidth >= 2) {
            return true;
        }
        return false;
    }

    public static int calculateInSampleSize(BitmapFactory.Options options,int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            // Each ratio is floored and the smaller one is used, so neither side falls below the
            // request. 4000x3000 for 400x400 gives ratios 10 and 7, so 7, which BitmapFactory
            // rounds down to 4. If only one side is larger, the other ratio is 0, which
            // BitmapFactory treats as 1.
            int widthRatio = (int)Math.floor(((float) width / (float) (reqWidth)));
            int heightRatio = (int)Math.floor(((float) height / (float) (reqHeight)));
            // larger of the two ratios
            inSampleSize = org.apache.commons.lang3.math.NumberUtils.min(new int[]{widthRatio, heightRatio});
        }
        return inSampleSize;
    }

    /**
     * Height follows the picture's aspect ratio using integer math, multiplying before dividing: a
     * 100x50 picture at width 300 gives 300x150. The SVG picture is re-recorded into the target
     * rectangle to scale it, then replayed onto the bitmap; a parse error gives null.
     */
    public static Bitmap loadSvgResource(Context context, @DrawableRes int resId, int width) {
        com.caverock.androidsvg.SVG svg;
        try {
            svg = com.caverock.androidsvg.SVG.getFromResource(context, resId);
        } catch (com.caverock.androidsvg.SVGParseException e) {
            e.printStackTrace();
            return null;
        }
        Picture picture = svg.renderToPicture(); //derive picture from the svg document
        int height = (picture.getHeight() * width) / picture.getWidth();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Picture renderPicture = new Picture();
        Canvas canvas = renderPicture.beginRecording(width, height);
        canvas.drawPicture(picture, new Rect(0, 0, width, height));
        renderPicture.endRecording();
        Canvas bitmapCanvas = new Canvas(bitmap);
        renderPicture.draw(bitmapCanvas);
        return bitmap;
    }

    /**
     * Follows the same steps as loadSvgResource, except that the path argument goes to
     * getFromString, which parses its text as SVG markup. Height comes from the document's
     * declared width and height.
     */
    public static Bitmap loadSvgFile(String path, int width) {
        com.caverock.androidsvg.SVG svg;
        try {
            svg = com.caverock.androidsvg.SVG.getFromString(path);
        } catch (com.caverock.androidsvg.SVGParseException e) {
            e.printStackTrace();
            return null;
        }
        Picture picture = svg.renderToPicture(); //derive picture from the svg document
        int height = (int) ((svg.getDocumentHeight() * width) / svg.getDocumentWidth());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Picture renderPicture = new Picture();
        Canvas canvas = renderPicture.beginRecording(width, height);
        canvas.drawPicture(picture, new Rect(0, 0, width, height));
        renderPicture.endRecording();
        Canvas bitmapCanvas = new Canvas(bitmap);
        renderPicture.draw(bitmapCanvas);
        return bitmap;
    }

    /* 获取正方形缩略图 */
    public static Bitmap decodeSquareThumbnail(ContentResolver contentResolver, Uri imageUri, int dstSize) {
        Bitmap bitmap = null;
        try {
            InputStream inputStream = contentResolver.openInputStream(imageUri);
            // 缩略图
            BitmapFactory.Options bounds_options = new BitmapFactory.Options();
            bounds_options.inJustDecodeBounds = true; //只解析图片边沿，获取宽高
            BitmapFactory.decodeStream(inputStream, null, bounds_options);
            //释放内存
            inputStream.close();

            //编码像素数据Bitmap
            InputStream inputStream1 = contentResolver.openInputStream(imageUri);
            // Reusing the same Options carries outWidth and outHeight from the bounds pass into
            // calculateInSampleSize. After the second decode they hold the sampled bitmap's size,
            // which the crop below relies on.
            bounds_options.inJustDecodeBounds = false;
            // Calculate inSampleSize
            bounds_options.inSampleSize = calculateInSampleSize(bounds_options, dstSize, dstSize);
            Bitmap decodeBitmap = BitmapFactory.decodeStream(inputStream1, null, bounds_options);
            inputStream1.close();
            int srcWidth = bounds_options.outWidth;
            int srcHeight = bounds_options.outHeight;

            int wOffset = 0, hOffset = 0;

            // Crops a centered square from the longer side: a decoded 800x600 bitmap gives wOffset
            // 100 and a side of 600.
            if (bounds_options.outWidth > bounds_options.outHeight) {
                wOffset = (bounds_options.outWidth - bounds_options.outHeight) / 2;
                srcWidth = bounds_options.outHeight;
                srcHeight = bounds_options.outHeight;
            } else {
                hOffset = (bounds_options.outHeight - bounds_options.outWidth) / 2;
                srcHeight = bounds_options.outWidth;
                srcWidth = bounds_options.outWidth;
            }

            Matrix matrix = new Matrix();
            // The square side is scaled to dstSize, so 600 to 200 is 1/3 on each axis; filter true
            // smooths the reduction.
            matrix.postScale(((float) dstSize) / srcWidth, ((float) dstSize) / srcHeight);
            bitmap = Bitmap.createBitmap(decodeBitmap, wOffset, hOffset, srcWidth, srcHeight, matrix, true);
            decodeBitmap.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
