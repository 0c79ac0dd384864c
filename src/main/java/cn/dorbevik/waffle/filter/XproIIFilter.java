/*
 * Scales red by 1.2, green by 1.15 and blue by 0.85 with no channel mixing, so on a white pixel
 * red and green clamp at 1.
 */
package cn.dorbevik.waffle.filter;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

/**
 * Strong contrast with a green-yellow cast.
 */
public class XproIIFilter extends GPUImageColorMatrixFilter {

    public XproIIFilter(Context context) {
        super(1.0f, new float[]{1.2f, 0f, 0f, 0f, 0f, 1.15f, 0f, 0f, 0f, 0f, 0.85f, 0f, 0f, 0f, 0f, 1f});
    }
}
