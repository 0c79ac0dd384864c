/*
 * Keeps a filter list, a sticker list and a text size for binding, and hands every edit command on
 * to an UploadEditActions listener supplied at construction. The action bar buttons lead to the
 * listener's onFinished and submit. UploadEditVM$$PM reads the lists directly through
 * getFilterList and getStickerList.
 */
package cn.dorbevik.waffle.viewModel;

import android.graphics.Bitmap;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.filter.FilterItem;
import cn.dorbevik.waffle.item.Sticker;
import cn.dorbevik.waffle.viewModel.itemVMs.FilterItemVM;
import cn.dorbevik.waffle.viewModel.itemVMs.StickerItemVM;

import java.util.ArrayList;
import java.util.List;

@org.robobinding.annotation.PresentationModel
public class UploadEditVM extends ActionBarVM {

    private List<FilterItem> filters;
    private List<Sticker> stickers;
    /**
     * Starts at 20, so textSizeString first reads "20".
     */
    private float textSize = 20;

    private UploadEditActions actions;

    /**
     * Sets the title and both button icons before creating the two lists, which start empty.
     */
    public UploadEditVM(UploadEditActions actions) {
        this.actions = actions;
        setTitle(getStringRes(R.string.title_upload_edit));
        setLeftActionResId(R.drawable.ic_back);
        setRightActionResId(R.drawable.ic_submit);
        filters = new ArrayList<>();
        stickers = new ArrayList<>();
    }

    /**
     * left button
     */
    @Override
    public void leftAction() {
        // onFinished is not declared in UploadEditActions itself, so it comes from BaseVMListener.
        actions.onFinished();
    }

    /**
     * right button
     */
    @Override
    public void rightAction() {
        actions.submit();
    }

    /**
     * Callbacks supplied by the caller; every event method bound in UploadEditVM$$PM except
     * recycle ends in one of these or in onFinished.
     */
    public interface UploadEditActions extends BaseVMListener {

        void submit();

        void applyFilter(FilterItem.FilterType type);

        void insertSticker(Sticker sticker);

        void insertText();

        void changeColor();

        void switchTextWeight();

        void switchDirection();

    }

    /**
     * Appends to the existing list instead of replacing it, so passing the same list twice holds
     * each sticker twice.
     */
    public void setStickerList(List<Sticker> list) {
        stickers.addAll(list);
    }

    /**
     * Recycles each filter's bitmap and then empties the list, so getFilterList never returns a
     * FilterItem whose bitmap has been recycled.
     */
    public void recycle() {
        for (FilterItem filter : filters)
            filter.getBitmap().recycle();
        filters.clear();
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        // The notice also refreshes textSizeString, which depends on textSize.
        notifyPropertyChanged("textSize");
    }

    public float getTextSize() {
        return textSize;
    }

    @org.robobinding.annotation.DependsOnStateOf(value = "textSize")
    public String getTextSizeString() {
        // The int cast truncates toward zero, so 24.7 gives "24" and 9.99 gives "9".
        return String.valueOf(((int) textSize));
    }

    /**
     * The bitmap stored here is recycled later by recycle.
     */
    public void addFilter(String name, FilterItem.FilterType type, Bitmap bitmap) {
        filters.add(new FilterItem(name, type, bitmap));
    }

    /**
     * Factory named in the annotation on getFilterList; each call returns a new item model bound
     * to this view model.
     */
    public FilterItemVM createFilterItemVM() {
        return new FilterItemVM(this);
    }

    @org.robobinding.annotation.ItemPresentationModel(value = FilterItemVM.class, factoryMethod = "createFilterItemVM")
    public List<FilterItem> getFilterList() {
        // Returns the list object itself, which the filter list property reads on each refresh.
        return filters;
    }

    public StickerItemVM createStickerItemVM() {
        return new StickerItemVM(this);
    }

    @org.robobinding.annotation.ItemPresentationModel(value = StickerItemVM.class, factoryMethod = "createStickerItemVM")
    public List<Sticker> getStickerList() {
        return stickers;
    }

    public void applyFilter(FilterItem.FilterType type) {
        actions.applyFilter(type);
    }

    public void insertSticker(Sticker sticker) {
        actions.insertSticker(sticker);
    }

    public void insertText() {
        actions.insertText();
    }

    public void changeColor() {
        actions.changeColor();
    }

    public void switchTextWeight() {
        actions.switchTextWeight();
    }

    public void switchDirection() {
        actions.switchDirection();
    }

}
