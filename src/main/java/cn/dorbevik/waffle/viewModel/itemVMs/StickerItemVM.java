/*
 * Presents one Sticker in a picker list: name, raw SVG URL and a resized thumbnail URL, with
 * insert passing the sticker to the editing view model. Unlike the other rows here, it implements
 * ItemPresentationModel directly instead of extending BaseItemVM.
 */
package cn.dorbevik.waffle.viewModel.itemVMs;

import cn.dorbevik.waffle.item.Sticker;
import cn.dorbevik.waffle.util.ImageLoader;
import cn.dorbevik.waffle.viewModel.UploadEditVM;

import org.robobinding.itempresentationmodel.ItemContext;
import org.robobinding.itempresentationmodel.ItemPresentationModel;

public class StickerItemVM implements ItemPresentationModel<Sticker> {
    /**
     * Held strongly, unlike the weak parent references in the other row models.
     */
    private UploadEditVM viewModel;
    private Sticker sticker;

    public StickerItemVM(UploadEditVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void updateData(Sticker item, ItemContext itemContext) {
        this.sticker = item;
    }

    public String getName() {
        return sticker.getName();
    }

    public String getImage() {
        // Returns the SVG URL unchanged.
        return sticker.getSvgUrl();
    }

    public String getThumbnail() {
        // Thumbnail URL rebuilt for ImageStyle.S via ImageLoader on each read.
        return ImageLoader.buildOssUrl(sticker.getThumbnailUrl(), ImageLoader.ImageStyle.S);
    }

    public void insert() {
        viewModel.insertSticker(sticker);
    }
}
