/*
 * Item view model for a row showing a followed user and an unread count. It keeps the UnreadInfo
 * from updateData and reads the user's nickname, description and avatar plus the count from it.
 * The avatar comes back as a URL built by ImageLoader at style S.
 */
package cn.dorbevik.waffle.viewModel.itemVMs;

import cn.dorbevik.waffle.item.UnreadInfo;
import cn.dorbevik.waffle.util.ImageLoader;
import cn.dorbevik.waffle.viewModel.FollowVM;

import org.robobinding.itempresentationmodel.ItemContext;

public class FollowItemVM extends BaseItemVM<UnreadInfo> {

    private UnreadInfo data;
    private FollowVM followVM;

    public FollowItemVM(FollowVM vm) {
        followVM = vm;
    }

    @Override
    public void updateData(UnreadInfo item, ItemContext itemContext) {
        data = item;
    }

    public String getNickname() {
        return data.getUser().getNickname();
    }

    public String getDescription() {
        return data.getUser().getDescription();
    }

    public int getUnreadCount() {
        return data.getUnreadCount();
    }

    public String getUnreadCountText() {
        // Same number as getUnreadCount but as text, e.g. 12 becomes "12", for text bindings.
        return String.valueOf(data.getUnreadCount());
    }

    public String getAvatar() {
        return ImageLoader.buildOssUrl(data.getUser().getAvatar().getUrl(), ImageLoader.ImageStyle.S);
    }
}
