/*
 * Holds one entry of the filter picker: a display name, the look it stands for, and a preview
 * bitmap that FilterListAdapter puts into each list row.
 */
package cn.dorbevik.waffle.filter;

import android.graphics.Bitmap;

public class FilterItem {
    /**
     * Identifies which look an item applies; NO_FILTER is listed alongside the named looks.
     */
    public enum FilterType {
        NO_FILTER, F1977, ADEN, BROOKLYN, EARLYBIRD, GINGHAM,
        INKWELL, MOON, NASHVILLE, PERPETUA, RISE, SLUMBER,
        TOASTER, WALDEN, WILLOW, AMARO, AMATORKA, MISS_ETIKATE,
        SOFT_ELEGANCE, XPRO_II, LOMO, BRANNAN
    }

    private String name;
    private FilterType type;
    /**
     * Preview image that ViewHolder.bind sets on the row's rounded image view.
     */
    private Bitmap bitmap;

    public FilterItem(String name, FilterType type, Bitmap bitmap) {
        this.name = name;
        this.type = type;
        this.bitmap = bitmap;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setType(FilterType type) {
        this.type = type;
    }

    public FilterType getType() {
        return type;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
