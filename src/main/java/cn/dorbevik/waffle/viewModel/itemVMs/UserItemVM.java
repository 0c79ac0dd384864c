/*
 * Presents one User as a plain list row with nickname, description and an ImageStyle.S avatar URL,
 * all read from the user stored by updateData.
 */
package cn.dorbevik.waffle.viewModel.itemVMs;

import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.util.ImageLoader;

import org.robobinding.itempresentationmodel.ItemContext;

public class UserItemVM extends BaseItemVM<User> {
    /**
     * Protected so subclasses can read the current user; it stays null until updateData runs, and
     * every getter dereferences it.
     */
    protected User user;

    @Override
    public void updateData(User item, ItemContext itemContext) {
        this.user = item;
    }

    public String getNickname() {
        return user.getNickname();
    }

    public String getDescription() {
        return user.getDescription();
    }

    public String getAvatar() {
        return ImageLoader.buildOssUrl(user.getAvatar().getUrl(), ImageLoader.ImageStyle.S);
    }
}
