/*
 * Applies a full-strength colour matrix with gains 1.2, 0.9 and 0.7; red and green exchange 0.1 of
 * each other, and blue is only scaled.
 */
package cn.dorbevik.waffle.filter;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

/**
 * A burnt orange tone.
 */
public class ToasterFilter extends GPUImageColorMatrixFilter {

    public ToasterFilter(Context context) {
        super(1.0f, new float[]{1.2f, 0.1f, 0f, 0f, 0.1f, 0.9f, 0f, 0f, 0f, 0f, 0.7f, 0f, 0f, 0f, 0f, 1f});
    }
}
