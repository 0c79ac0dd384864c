/*
 * Recolours every pixel at full strength through a fixed colour matrix that scales red and green
 * by 1.1 and blue by 1.15.
 */
package cn.dorbevik.waffle.filter;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

/**
 * A brighter image with cool highlights.
 */
public class AmaroFilter extends GPUImageColorMatrixFilter {

    public AmaroFilter(Context context) {
        super(1.0f, new float[]{1.1f, 0f, 0f, 0f, 0f, 1.1f, 0f, 0f, 0f, 0.05f, 1.15f, 0f, 0f, 0f, 0f, 1f});
    }
}
