/*
 * Applies a fixed colour matrix at full strength, with gains 1.05, 1.05 and 0.85 on red, green and
 * blue, plus light channel mixing.
 */
package cn.dorbevik.waffle.filter;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

/**
 * A washed-out yellow tone.
 */
public class WaldenFilter extends GPUImageColorMatrixFilter {

    public WaldenFilter(Context context) {
        super(1.0f, new float[]{1.05f, 0.1f, 0f, 0f, 0.05f, 1.05f, 0f, 0f, 0f, 0.1f, 0.85f, 0f, 0f, 0f, 0f, 1f});
    }
}
