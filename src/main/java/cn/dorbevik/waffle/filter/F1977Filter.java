/*
 * Applies a fixed colour matrix at full strength: red gain 1.1, green 0.95, blue 0.9, with small
 * amounts of each channel mixed into the others.
 */
package cn.dorbevik.waffle.filter;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

/**
 * A warm, faded pink tone.
 */
public class F1977Filter extends GPUImageColorMatrixFilter {

    public F1977Filter(Context context) {
        super(1.0f, new float[]{1.1f, 0.1f, 0.1f, 0f, 0.05f, 0.95f, 0.05f, 0f, 0.05f, 0.05f, 0.9f, 0f, 0f, 0f, 0f, 1f});
    }
}
