/*
 * Replaces red, green and blue alike with 0.299R + 0.587G + 0.114B through a full-strength colour
 * matrix, giving grey while alpha is kept.
 */
package cn.dorbevik.waffle.filter;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

/**
 * Black and white.
 */
public class InkwellFilter extends GPUImageColorMatrixFilter {

    public InkwellFilter(Context context) {
        super(1.0f, new float[]{0.299f, 0.587f, 0.114f, 0f, 0.299f, 0.587f, 0.114f, 0f, 0.299f, 0.587f, 0.114f, 0f, 0f, 0f, 0f, 1f});
    }
}
