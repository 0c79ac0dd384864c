/*
 * Applies a full-strength colour matrix with gain 1.3, minus 0.15 of each other channel; rows sum
 * to 1, so grey 0.5 stays 0.5 while colours spread apart.
 */
package cn.dorbevik.waffle.filter;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

/**
 * Saturated colours, as from a toy camera.
 */
public class LomoFilter extends GPUImageColorMatrixFilter {

    public LomoFilter(Context context) {
        super(1.0f, new float[]{1.3f, -0.15f, -0.15f, 0f, -0.15f, 1.3f, -0.15f, 0f, -0.15f, -0.15f, 1.3f, 0f, 0f, 0f, 0f, 1f});
    }
}
