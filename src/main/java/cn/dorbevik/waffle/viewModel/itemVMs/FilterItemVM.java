/*
 * Item view model for one entry in a filter list. It keeps the FilterItem from updateData, serves
 * that item's name and bitmap, and apply passes the filter's type to the owning UploadEditVM.
 */
package cn.dorbevik.waffle.viewModel.itemVMs;

import android.graphics.Bitmap;

import cn.dorbevik.waffle.filter.FilterItem;
import cn.dorbevik.waffle.viewModel.UploadEditVM;

import org.robobinding.itempresentationmodel.ItemContext;

public class FilterItemVM extends BaseItemVM<FilterItem> {

    private FilterItem filter;
    private UploadEditVM uploadEditVM;

    public FilterItemVM(UploadEditVM viewModel) {
        uploadEditVM = viewModel;
    }

    @Override
    public void updateData(FilterItem item, ItemContext itemContext) {
        // Until this runs filter is null, so getTitle, getImage or apply called earlier throw
        // NullPointerException.
        filter = item;
    }

    public void apply() {
        uploadEditVM.applyFilter(filter.getType());
    }

    public String getTitle() {
        return filter.getName();
    }

    public Bitmap getImage() {
        return filter.getBitmap();
    }
}
