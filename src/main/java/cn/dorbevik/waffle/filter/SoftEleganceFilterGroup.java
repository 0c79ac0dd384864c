/*
 * A filter group built from two lookup tables held as drawable resources, with an alpha blend step
 * between them, all set up in the constructor. FilterPresets adds it to its own chain as a single
 * step.
 */
package cn.dorbevik.waffle.filter;

import android.content.Context;
import android.graphics.BitmapFactory;

import cn.dorbevik.waffle.R;

import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter;

/**
 * Fixed three-step chain: first lookup, then an alpha blend, then a second lookup; changing the
 * order changes the output.
 */
public class SoftEleganceFilterGroup extends GPUImageFilterGroup {

    public SoftEleganceFilterGroup(Context context) {
        super();
        GPUImageLookupFilter lookupFilter1 = new GPUImageLookupFilter();
        // Each lookup bitmap is decoded from resources while the group is built, so every new
        // group decodes both tables again.
        lookupFilter1.setBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_soft_elegance_1));
        addFilter(lookupFilter1);

        jp.co.cyberagent.android.gpuimage.GPUImageAlphaBlendFilter alphaBlendFilter = new jp.co.cyberagent.android.gpuimage.GPUImageAlphaBlendFilter(0.14f);
        addFilter(alphaBlendFilter);

        GPUImageLookupFilter lookupFilter2 = new GPUImageLookupFilter();
        lookupFilter2.setBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_soft_elegance_2));
        addFilter(lookupFilter2);
    }
}
