/*
 * Applies a fixed colour matrix at full strength, with gains 0.9, 0.8 and 0.6 on red, green and
 * blue plus heavy mixing between channels.
 */
package cn.dorbevik.waffle.filter;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

/**
 * An aged sepia-like tone.
 */
public class EarlybirdFilter extends GPUImageColorMatrixFilter {

    public EarlybirdFilter(Context context) {
        super(1.0f, new float[]{0.9f, 0.3f, 0.1f, 0f, 0.3f, 0.8f, 0.1f, 0f, 0.2f, 0.2f, 0.6f, 0f, 0f, 0f, 0f, 1f});
    }
}
