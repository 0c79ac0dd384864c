/*
 * A GPU lookup filter whose color table is the lookup_amatorka drawable, decoded from resources
 * every time one is constructed.
 */
package cn.dorbevik.waffle.filter;

import android.content.Context;
import android.graphics.BitmapFactory;

import cn.dorbevik.waffle.R;

import jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter;

public class AmatorkaLookupFilter extends GPUImageLookupFilter {

    public AmatorkaLookupFilter(Context context) {
        super();
        setBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_amatorka));
    }
}
