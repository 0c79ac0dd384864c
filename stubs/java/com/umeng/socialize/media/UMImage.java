package com.umeng.socialize.media;

import android.content.Context;

/**
 * Stand-in for Umeng's shared image (the SDK is not served): the image's URL.
 */
public class UMImage {

    final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
