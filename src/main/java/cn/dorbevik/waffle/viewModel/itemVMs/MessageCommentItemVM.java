/*
 * Item view model for one row in a list of comments. It keeps the Comment from updateData and
 * derives display values for the feed, the commenter, the text, the date line and the like state.
 * Like setters write through to the Comment, then notify the changed name so bound views refresh.
 * Click handlers reach the parent MessageCommentVM through a weak reference and do nothing once it
 * has been collected.
 */
package cn.dorbevik.waffle.viewModel.itemVMs;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.binding.AutoLinkTextViewBinder;
import cn.dorbevik.waffle.item.Comment;
import cn.dorbevik.waffle.util.DateUtil;
import cn.dorbevik.waffle.util.ImageLoader;
import cn.dorbevik.waffle.viewModel.MessageCommentVM;

import java.lang.ref.WeakReference;

import org.robobinding.annotation.DependsOnStateOf;
import org.robobinding.itempresentationmodel.ItemContext;

/**
 * 评论列表
 */
public class MessageCommentItemVM extends BaseItemVM<Comment> {

    public MessageCommentItemVM(MessageCommentVM vm) {
        // Weak so a row does not keep the parent view model reachable; each handler checks get()
        // for null before use.
        viewModelRef = new WeakReference<>(vm);
    }

    private Comment data;

    private WeakReference<MessageCommentVM> viewModelRef;

    @Override
    public void updateData(Comment item, ItemContext itemContext) {
        data = item;
    }

    public String getId() {
        return data.getCid();
    }

    //-----动态消息----

    public int getFeedType() {
        return data.getFeedType();
    }

    public String getFeedAvatar() {
        // A primary feed with an artist shows the artist's avatar. Every other case, including
        // every non-primary feed, shows the feed user's avatar.
        if (data.isPrimaryFeed()) {
            if (data.getFeed().getArtist() != null)
                return ImageLoader.buildOssUrl(data.getFeed().getArtist().getAvatar().getUrl(), ImageLoader.ImageStyle.S);
            else
                return ImageLoader.buildOssUrl(data.getFeed().getUser().getAvatar().getUrl(), ImageLoader.ImageStyle.S);
        } else {
            return ImageLoader.buildOssUrl(data.getFeed().getUser().getAvatar().getUrl(), ImageLoader.ImageStyle.S);
        }
    }

    public String getFeedNickname() {
        return data.getFeed().getUser().getNickname();
    }

    public String getFeedText() {
        // An empty feed text falls back to the feed_empty string resource, so the row never shows
        // a blank.
        return data.getFeed().getText().length() > 0 ? data.getFeed().getText() : getStringRes(R.string.feed_empty);
    }

    public Spanned getFeedDescription() {
        StringBuilder builder = new StringBuilder();
        final String GRAY_COLOR = "#808080";
        final String BLACK_COLOR = "#3A3A3A";
        // Both parts are HTML-escaped before being wrapped in font tags, so a nickname like "a<b"
        // displays as written instead of being parsed as markup. String.valueOf turns a null into
        // the text "null".
        builder.append("<font color='" + GRAY_COLOR + "'>").
                append(TextUtils.htmlEncode(String.valueOf(data.getFeed().getUser().getNickname()))).
                append("</font>").append(" : ").
                append("<font color='" + BLACK_COLOR + "'>").
                append(TextUtils.htmlEncode(String.valueOf(getFeedText()))).
                append("</font>");
        // Produces a Spanned holding the nickname and the feed text in their two font colours,
        // separated by " : ".
        return Html.fromHtml(builder.toString());
    }

    public boolean isFeedArtist() {
        return data.getFeed().getUser().isArtist();
    }

    //-----用户消息----

    public String getUserAvatar() {
        // Uses style XS, unlike the S style of the feed avatar.
        return ImageLoader.buildOssUrl(data.getUser().getAvatar().getUrl(), ImageLoader.ImageStyle.XS);
    }

    public String getUserNickname() {
        return data.getUser().getNickname();
    }

    public boolean isUserArtist() {
        return data.getUser().isArtist();
    }

    //-----评论内容----

    public String getText() {
        return data.getContent();
    }

    public String getDescription() {
        // DateUtil turns the timestamp into a date or time string, which fills the
        // feed_description_format resource.
        return String.format(getStringRes(R.string.feed_description_format), DateUtil.formatDateOrTime(data.getTimestamp()));
    }

    //-----赞位置----

    public void setLikeCount(int model) {
        // Writes to the Comment before notifying, so getLikeCount and the dependent
        // getLikeCountString read the new value when the refresh runs.
        data.setLikeCount(model);
        notifyPropertyChanged("likeCount");
    }

    public int getLikeCount() {
        return data.getLikeCount();
    }

    @DependsOnStateOf(value = "likeCount")
    public String getLikeCountString() {
        return String.valueOf(data.getLikeCount());
    }

    public void setLiked(boolean model) {
        // Same write-then-notify order, so the dependent getLikeImage sees the updated flag.
        data.setLiked(model);
        notifyPropertyChanged("liked");
    }

    public boolean isLiked() {
        return data.isLiked();
    }

    @DependsOnStateOf(value = "liked")
    public int getLikeImage() {
        // Picks one of two drawable ids: liked true gives ic_like, false gives ic_unlike.
        return data.isLiked() ? R.drawable.ic_like : R.drawable.ic_unlike;
    }


    //-----点击事件----

    public void openProfile() {
        MessageCommentVM vm = viewModelRef.get();
        if (vm != null)
            vm.openProfile(data.getUser());
    }

    public void openDetail() {
        MessageCommentVM vm = viewModelRef.get();
        if (vm != null)
            vm.openDetail(data.getFeed(), data.getFeedType());
    }

    public void likeComment() {
        MessageCommentVM vm = viewModelRef.get();
        if (vm != null)
            vm.likeComment(this, !data.isLiked());
    }

    public void openMentionProfile(AutoLinkTextViewBinder.AutoLinkClickEvent span) {
        MessageCommentVM vm = viewModelRef.get();
        if (vm != null)
            vm.openMentionProfile(span.getText().substring(1));
    }
}
