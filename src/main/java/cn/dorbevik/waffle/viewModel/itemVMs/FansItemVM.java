/*
 * Holds the User for one list item and derives its nickname, avatar URL and artist flag from it.
 * updateData must run before any getter, because every getter dereferences the stored user.
 */
package cn.dorbevik.waffle.viewModel.itemVMs;

import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.util.ImageLoader;

import org.robobinding.itempresentationmodel.ItemContext;

public class FansItemVM extends BaseItemVM<User> {

    private User user;

    @Override
    public void updateData(User data, ItemContext itemContext) {
        this.user = data;
    }

    public String getNickname() {
        return user.getNickname();
    }

    public String getAvatar() {
        return ImageLoader.buildOssUrl(user.getAvatar().getUrl(), ImageLoader.ImageStyle.S);
    }

    public boolean isArtist() {
        return user.isArtist();
    }
}
