/*
 * Applies a fixed colour matrix at full strength, with gains 1.1, 1.05 and 0.9 on red, green and
 * blue and little channel mixing.
 */
package cn.dorbevik.waffle.filter;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

/**
 * A soft golden glow.
 */
public class RiseFilter extends GPUImageColorMatrixFilter {

    public RiseFilter(Context context) {
        super(1.0f, new float[]{1.1f, 0.05f, 0f, 0f, 0.05f, 1.05f, 0f, 0f, 0f, 0f, 0.9f, 0f, 0f, 0f, 0f, 1f});
    }
}
