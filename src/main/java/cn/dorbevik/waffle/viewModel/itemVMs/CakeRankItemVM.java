/*
 * Item model for one row of a cake ranking. updateData stores the UserResult and its ItemContext,
 * and the getters read the avatar, nickname, cake count and artist flag from that entry. When
 * built with highlighted true, rows at positions 0 to 2 take the link color.
 */
package cn.dorbevik.waffle.viewModel.itemVMs;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.item.UserResult;
import cn.dorbevik.waffle.util.ImageLoader;

import org.robobinding.annotation.DependsOnStateOf;
import org.robobinding.itempresentationmodel.ItemContext;

public class CakeRankItemVM extends BaseItemVM<UserResult> {

    private UserResult rankEntry;
    private ItemContext itemContext;

    /**
     * Set only by a constructor. The no-argument constructor leaves it false, so no row is
     * highlighted.
     */
    private boolean highlighted = false;

    public CakeRankItemVM() {
        this(false);
    }

    public CakeRankItemVM(boolean highlighted) {
        this.highlighted = highlighted;
    }

    @Override
    public void updateData(UserResult rankEntry, ItemContext itemContext) {
        this.rankEntry = rankEntry;
        this.itemContext = itemContext;
    }

    public String getAvatar() {
        return ImageLoader.buildOssUrl(rankEntry.getUser().getAvatar().getUrl(), ImageLoader.ImageStyle.S);
    }

    public String getNickname() {
        return rankEntry.getUser().getNickname();
    }

    public int getCakeCount() {
        return rankEntry.getCakeCount();
    }

    @DependsOnStateOf(value = "cakeCount")
    public String getCakeCountString() {
        return getCakeCount() + "";
    }

    public boolean isUserArtist() {
        return rankEntry.getUser().isArtist();
    }

    /**
     * Example: with highlighted true, position 1 gives linkColor, while position 3 gives
     * colorNormal. When highlighted is false, every position gives colorNormal. The id is turned
     * into a color value before it is returned.
     */
    public int getTextColor() {
        int textColor = R.color.colorNormal;

        if (highlighted) {
            switch (itemContext.getPosition()) {
                case 0: // 前三名高亮
                case 1:
                case 2:
                    textColor = R.color.linkColor;
                    break;
            }
        }

        return getColorRes(textColor);
    }
}
