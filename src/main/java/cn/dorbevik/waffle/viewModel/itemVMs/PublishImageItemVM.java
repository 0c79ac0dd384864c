/*
 * Wraps one ImageUpload for the post-publishing image list, choosing what to show and whether a
 * delete action applies, and forwards deletion to the parent PublishPostVM.
 */
package cn.dorbevik.waffle.viewModel.itemVMs;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.item.ImageUpload;
import cn.dorbevik.waffle.viewModel.PublishPostVM;

import java.lang.ref.WeakReference;

import org.robobinding.itempresentationmodel.ItemContext;

public class PublishImageItemVM extends BaseItemVM<ImageUpload> {
    /**
     * Weak so this row does not keep the parent reachable; deleteImage silently does nothing once
     * it has been collected.
     */
    private WeakReference<PublishPostVM> postVMRef;
    private ImageUpload item;

    public PublishImageItemVM(PublishPostVM postVM) {
        this.postVMRef = new WeakReference<>(postVM);
    }

    @Override
    public void updateData(ImageUpload item, ItemContext itemContext) {
        this.item = item;
    }

    public Object getImage() {
        // A compressed item shows the ic_upload_add drawable id in place of its URI, and
        // isDeletable reports false for that same item.
        return item.isCompressed() ? R.drawable.ic_upload_add : item.getUri();
    }

    public boolean isDeletable() {
        return ! item.isCompressed();
    }

    public void deleteImage() {
        PublishPostVM postVM = postVMRef.get();
        // Passes the stored ImageUpload, not this row model.
        if (postVM != null)
            postVM.deleteImage(item);
    }
}
