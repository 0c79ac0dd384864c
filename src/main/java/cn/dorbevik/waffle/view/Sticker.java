/*
 * Common view of a placed sticker: translation, width and selection.
 */
package cn.dorbevik.waffle.view;

import android.graphics.PointF;

public interface Sticker {
    PointF getTranslate();

    int getStickerWidth();

    void setIsSelected(boolean isSelected);
}
