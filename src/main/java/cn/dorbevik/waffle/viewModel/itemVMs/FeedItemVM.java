/*
 * Serves one feed entry to a bound item layout. updateData stores the FeedDetail, wraps its images
 * in a ListObservable and picks a column count. The getters then derive display values from that
 * stored feed, such as count strings, avatar and thumbnail URLs, and a formatted description.
 * Setters write through to the FeedDetail and report the changed property name, and the
 * DependsOnStateOf annotations tie each derived string or icon to its source value. Action methods
 * do no work themselves: each forwards to a weakly held FeedActions callback and does nothing once
 * that callback is gone.
 */
package cn.dorbevik.waffle.viewModel.itemVMs;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.annotation.ListDisplayType;
import cn.dorbevik.waffle.binding.ExtendedLinearLayoutBinder;
import cn.dorbevik.waffle.item.FeedDetail;
import cn.dorbevik.waffle.item.ImageInfo;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.util.DateUtil;
import cn.dorbevik.waffle.util.ImageLoader;
import cn.dorbevik.waffle.viewModel.FeedActions;
import cn.dorbevik.waffle.viewModel.FeedItem;

import java.lang.ref.WeakReference;
import java.util.List;

import org.robobinding.annotation.DependsOnStateOf;
import org.robobinding.annotation.PresentationModel;
import org.robobinding.itempresentationmodel.ItemContext;
import org.robobinding.itempresentationmodel.ListObservable;

@PresentationModel
public class FeedItemVM extends BaseItemVM<FeedDetail> implements FeedItem {

    private FeedDetail feed;
    /**
     * Rebuilt on each updateData from feed.getImages(); getImageList and getImageCount read this
     * wrapper, not the feed.
     */
    private ListObservable<ImageInfo> imageList;
    /**
     * Backing field for the property named columnNum. It starts at 1, but every updateData
     * overwrites it.
     */
    private int columnCount = 1;

    /**
     * Held weakly, so this item does not keep the FeedActions object reachable; it may be cleared
     * at any time, and every action method checks for that.
     */
    private WeakReference<FeedActions> callbackRef;

    public FeedItemVM(FeedActions callback) {
        this.callbackRef = new WeakReference<>(callback);
    }

    @Override
    public void updateData(FeedDetail data, ItemContext itemContext) {
        // Every getter dereferences feed, so this must run before any of them is read.
        this.feed = data;
        // A new wrapper is made on each call, so a bound list receives a different object after
        // every update.
        imageList = new ListObservable<>(feed.getImages());
        // Column count by image count: 1 gives 1, 2 or 4 give 2, and anything else gives 3,
        // including 0 and 3. For example, 4 images yield 2 columns and 5 images yield 3.
        switch (imageList.size()) {
            case 1:
                setColumnNum(1);
                break;
            case 4:
            case 2:
                setColumnNum(2);
                break;
            default:
                setColumnNum(3);
                break;
        }
    }

    @Override
    public FeedDetail getFeed() {
        return feed;
    }

    @Override
    public String getFeedId() {
        return feed.getFeedId();
    }

    public void setText(String text) {
        feed.setText(text);
        notifyPropertyChanged("text");
    }

    public String getText() {
        return feed.getText();
    }

    public String getLink() {
        String result = "";
        // Stays empty unless the feed is a LINK item that also has a link object.
        if (feed.getFeedContentType() == ListDisplayType.LINK && feed.getLink() != null) {
            result = feed.getLink().getUrl();
        }
        return result;
    }

    public Object getThumbnail() {
        // Starts as the default drawable id and switches to a URL for the first image only for a
        // LINK feed with at least one image. A LINK feed with no images keeps the drawable.
        Object result = R.drawable.ic_share_default;
        if (feed.getFeedContentType() == ListDisplayType.LINK && feed.getImages().size() > 0) {
            // Preview image
            result = ImageLoader.buildOssUrl(feed.getImages().get(0).getUrl(), ImageLoader.ImageStyle.S);
        }
        return result;
    }

    public String getDescription() {
        // Two format resources: with a character, the string gets the character's nickname and
        // then the formatted timestamp; without one, it gets only the timestamp.
        if (feed.getCharacter() != null) {
            return String.format(getStringRes(R.string.feed_description_format_character),
                feed.getCharacter().getNickname(),
                DateUtil.formatDateOrTime(feed.getTimestamp()));
        } else {
            return String.format(getStringRes(R.string.feed_description_format),
                DateUtil.formatDateOrTime(feed.getTimestamp()));
        }
    }

    public void setColumnNum(int columnNum) {
        this.columnCount = columnNum;
        notifyPropertyChanged("columnNum");
    }

    public int getColumnNum() {
        return columnCount;
    }

    public User getUser() {
        return feed.getUser();
    }

    public String getUserNickname() {
        return feed.getUser().getNickname();
    }

    public boolean isUserArtist() {
        return feed.getUser().isArtist();
    }

    public String getUserAvatar() {
        // The character's avatar takes precedence over the author's.
        String url = feed.getCharacter() != null ? feed.getCharacter().getAvatar().getUrl() :
            feed.getUser().getAvatar().getUrl();
        return ImageLoader.buildOssUrl(url, ImageLoader.ImageStyle.S);
    }

    public String getArtistNickname() {
        return getFormattedString(R.string.my_fans_feed_artist, feed.getArtist().getNickname());
    }

    public ListObservable<ImageInfo> getImageList() {
        return imageList;
    }

    public int getImageCount() {
        return imageList.size();
    }

    @Override
    public void setViewCount(int viewCount) {
        feed.setViewCount(viewCount);
        notifyPropertyChanged("viewCount");
    }

    @Override
    public int getViewCount() {
        return feed.getViewCount();
    }

    @DependsOnStateOf(value = "viewCount")
    @Override
    public String getViewCountString() {
        return String.valueOf(feed.getViewCount());
    }

    @Override
    public void setCommentCount(int commentCount) {
        feed.setCommentCount(commentCount);
        notifyPropertyChanged("commentCount");
    }

    @Override
    public int getCommentCount() {
        return feed.getCommentCount();
    }

    @DependsOnStateOf(value = "commentCount")
    @Override
    public String getCommentCountString() {
        return String.valueOf(feed.getCommentCount());
    }

    @Override
    public void setCakeCount(int cakeCount) {
        feed.setCakeCount(cakeCount);
        notifyPropertyChanged("cakeCount");
    }

    @Override
    public int getCakeCount() {
        return feed.getCakeCount();
    }

    @DependsOnStateOf(value = "cakeCount")
    @Override
    public String getCakeCountString() {
        return String.valueOf(feed.getCakeCount());
    }

    public boolean isFollowVisible() {
        return false;
    }

    public boolean isMoreVisible() {
        return true;
    }

    @DependsOnStateOf(value = "text")
    public boolean isTextVisible() {
        // Expects getText() to be non-null; any text of length 1 or more counts as visible.
        return feed.getText().length() > 0;
    }

    @Override
    public void setCaked(boolean caked) {
        feed.setCaked(caked);
        notifyPropertyChanged("caked");
    }

    @Override
    public boolean isCaked() {
        return feed.isCaked();
    }

    @DependsOnStateOf(value = "caked")
    @Override
    public int getCakeImage() {
        return feed.isCaked() ? R.drawable.ic_gift_on : R.drawable.ic_gift;
    }

    public void openImage(ExtendedLinearLayoutBinder.ItemClickEvent event) {
        // The referent is read once into a local, so the null check and the call act on the same
        // object.
        FeedActions callback = callbackRef.get();
        if (callback != null) {
            callback.openImage(feed, event.getPosition());
        }
    }

    public void openDetail() {
        FeedActions callback = callbackRef.get();
        if (callback != null) {
            callback.openDetail(feed);
        }
    }

    public void openProfile() {
        FeedActions callback = callbackRef.get();
        if (callback != null) {
            callback.openProfile(feed.getUser());
        }
    }

    public void openArtist() {
        FeedActions callback = callbackRef.get();
        if (callback != null) {
            // Reuses the profile action, passing the artist instead of the author.
            callback.openProfile(feed.getArtist());
        }
    }

    public void leaveComment() {
        FeedActions callback = callbackRef.get();
        if (callback != null) {
            callback.leaveComment(feed);
        }
    }

    public void like(org.robobinding.widget.view.ClickEvent event) {
        FeedActions callback = callbackRef.get();
        if (callback != null) {
            // Passes this view model instead of the FeedDetail, so the callback can use its
            // setters, such as setCaked and setCakeCount, which also report the change.
            callback.like(this, event);
        }
    }

    public void more() {
        FeedActions callback = callbackRef.get();
        if (callback != null) {
            callback.more(feed);
        }
    }

    public void openLink() {
        FeedActions callback = callbackRef.get();
        if (callback != null) {
            callback.openLink(feed);
        }
    }
}
