/*
 * Applies a fixed colour matrix at full strength: each channel keeps most of itself and takes 0.1
 * of both others, so white sums to 1.3, 1.2 and 1.1 before clamping.
 */
package cn.dorbevik.waffle.filter;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

/**
 * Low saturation with high contrast.
 */
public class BrannanFilter extends GPUImageColorMatrixFilter {

    public BrannanFilter(Context context) {
        super(1.0f, new float[]{1.1f, 0.1f, 0.1f, 0f, 0.1f, 1f, 0.1f, 0f, 0.1f, 0.1f, 0.9f, 0f, 0f, 0f, 0f, 1f});
    }
}
