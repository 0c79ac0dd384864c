/*
 * Mutable box for one Bitmap, so code sharing the holder sees a bitmap swapped in through
 * setBitmap.
 */
package cn.dorbevik.waffle.model;

import android.graphics.Bitmap;

public class BitmapHolder {
    private Bitmap bitmap;

    public BitmapHolder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }
}
