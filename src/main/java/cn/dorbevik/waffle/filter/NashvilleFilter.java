/*
 * Applies a fixed colour matrix at full strength, with gains 1.05, 0.95 and 0.8 on red, green and
 * blue, plus light mixing between channels.
 */
package cn.dorbevik.waffle.filter;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

/**
 * A warm tone with lifted blues.
 */
public class NashvilleFilter extends GPUImageColorMatrixFilter {

    public NashvilleFilter(Context context) {
        super(1.0f, new float[]{1.05f, 0.1f, 0f, 0f, 0.05f, 0.95f, 0.05f, 0f, 0.1f, 0.1f, 0.8f, 0f, 0f, 0f, 0f, 1f});
    }
}
