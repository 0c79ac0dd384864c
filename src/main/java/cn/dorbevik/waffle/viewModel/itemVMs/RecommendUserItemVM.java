/*
 * Presents one recommended User in a list: identity, nickname, description, a resized avatar URL,
 * and a follow button whose image and text switch on the followed flag. Actions go to the parent
 * RecommendUserVM through a weak reference. After updateData has stored the user, setFollowed
 * changes the flag and notifies listeners.
 */
package cn.dorbevik.waffle.viewModel.itemVMs;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.util.ImageLoader;
import cn.dorbevik.waffle.viewModel.RecommendUserVM;

import java.lang.ref.WeakReference;

import org.robobinding.annotation.DependsOnStateOf;
import org.robobinding.itempresentationmodel.ItemContext;

public class RecommendUserItemVM extends BaseItemVM<User> {
    /**
     * Weak so the row does not keep the parent alive; openProfile and follow do nothing once it is
     * gone.
     */
    private WeakReference<RecommendUserVM> userVMRef;
    private User user;

    public RecommendUserItemVM(RecommendUserVM userVM) {
        userVMRef = new WeakReference<>(userVM);
    }

    @Override
    public void updateData(User item, ItemContext itemContext) {
        this.user = item;
    }

    public String getUserId() {
        return user.getUid();
    }

    public String getNickname() {
        return user.getNickname();
    }

    public String getDescription() {
        return user.getDescription();
    }

    public String getAvatar() {
        // Builds the avatar URL for ImageStyle.S through ImageLoader on every read.
        return ImageLoader.buildOssUrl(user.getAvatar().getUrl(), ImageLoader.ImageStyle.S);
    }

    public void setFollowed(boolean followed) {
        user.setFollowed(followed);
        // Notifying followed alone suffices, because followImage and followText depend on it and
        // refresh with it.
        notifyPropertyChanged("followed");
    }

    public boolean isFollowed() {
        return user.isFollowed();
    }

    @DependsOnStateOf("followed")
    public int getFollowImage() {
        return user.isFollowed() ? R.drawable.btn_followed : R.drawable.btn_follow;
    }

    @DependsOnStateOf("followed")
    public String getFollowText() {
        // Text comes from string resources via getStringRes, so it follows the current locale's
        // resources.
        return user.isFollowed() ? getStringRes(R.string.profile_followed) : getStringRes(R.string.profile_follow);
    }

    public void openProfile() {
        RecommendUserVM userVM = userVMRef.get();
        if (userVM != null)
            userVM.openProfile(user);
    }

    public void follow() {
        RecommendUserVM userVM = userVMRef.get();
        if (userVM != null) {
            // A followed user leads to unfollowUser, otherwise followUser; the row passes itself
            // rather than the User.
            if (isFollowed())
                userVM.unfollowUser(this);
            else
                userVM.followUser(this);
        }
    }
}
