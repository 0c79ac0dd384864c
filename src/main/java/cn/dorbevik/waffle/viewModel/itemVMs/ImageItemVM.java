/*
 * Item view model for an image cell. It stores the ImageInfo from updateData, and getUrl passes
 * that image's URL through ImageLoader.buildOssUrl with style M5. Calling getUrl before updateData
 * throws NullPointerException.
 */
package cn.dorbevik.waffle.viewModel.itemVMs;

import cn.dorbevik.waffle.item.ImageInfo;
import cn.dorbevik.waffle.util.ImageLoader;

import org.robobinding.itempresentationmodel.ItemContext;

public class ImageItemVM extends BaseItemVM<ImageInfo> {

    private ImageInfo data;

    @Override
    public void updateData(ImageInfo item, ItemContext itemContext) {
        data = item;
    }

    public String getUrl() {
        return ImageLoader.buildOssUrl(data.getUrl(), ImageLoader.ImageStyle.M5);
    }
}
