/*
 * Item model for one comment row. updateData stores the Comment, and the getters derive the texts,
 * avatar URL, like count and like icon from it. Each click handler forwards the comment, its user
 * or this item to the CommentActions given at construction.
 */
package cn.dorbevik.waffle.viewModel.itemVMs;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.binding.AutoLinkTextViewBinder;
import cn.dorbevik.waffle.item.Comment;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.util.DateUtil;
import cn.dorbevik.waffle.util.ImageLoader;
import cn.dorbevik.waffle.viewModel.CommentActions;

import org.robobinding.annotation.DependsOnStateOf;
import org.robobinding.itempresentationmodel.ItemContext;

public class CommentItemVM extends BaseItemVM<Comment> {

    private CommentActions listener;
    private Comment comment;

    public CommentItemVM(CommentActions listener) {
        this.listener = listener;
    }

    @Override
    public void updateData(Comment comment, ItemContext itemContext) {
        this.comment = comment;
    }

    public User getUser() {
        return comment.getUser();
    }

    public Comment getComment() {
        return comment;
    }

    public String getId() {
        return comment.getCid();
    }

    public String getText() {
        return comment.getContent();
    }

    public String getDescription() {
        return DateUtil.formatDateOrTime(comment.getTimestamp());
    }

    public String getUserNickname() {
        return comment.getUser().getNickname();
    }

    public String getUserAvatar() {
        return ImageLoader.buildOssUrl(comment.getUser().getAvatar().getUrl(), ImageLoader.ImageStyle.XS);
    }

    public boolean isUserArtist() {
        return comment.getUser().isArtist();
    }

    public int getLikeCount() {
        return comment.getLikeCount();
    }

    /**
     * Writes into the Comment passed to updateData, so the holder of that object sees the new
     * count too. Firing likeCount also refreshes likeCountString.
     */
    public void setLikeCount(int likeCount) {
        comment.setLikeCount(likeCount);
        notifyPropertyChanged("likeCount");
    }

    @DependsOnStateOf(value = "likeCount")
    public String getLikeCountString() {
        return getLikeCount() + "";
    }

    public boolean isLiked() {
        return comment.isLiked();
    }

    public void setLiked(boolean liked) {
        comment.setLiked(liked);
        notifyPropertyChanged("liked");
    }

    @DependsOnStateOf(value = "liked")
    public int getLikeImage() {
        // Example: a liked comment shows ic_like and any other shows ic_unlike. It reads the
        // Comment directly, which gives the same result as isLiked.
        return comment.isLiked() ? R.drawable.ic_like : R.drawable.ic_unlike;
    }

    /**
     * Passes this item model itself, so the listener can reach setLiked and setLikeCount for this
     * row.
     */
    public void likeComment() {
        listener.likeComment(this);
    }

    public void openProfile() {
        listener.openCommentProfile(comment);
    }

    public void openMentionProfile(AutoLinkTextViewBinder.AutoLinkClickEvent mentionSpan) {
        // Drops the first character of the clicked span's text, so "@name" becomes "name". A span
        // with empty text throws StringIndexOutOfBoundsException.
        listener.openMentionProfile(mentionSpan.getText().substring(1));
    }

    public void showMenu() {
        listener.showCommentMenu(comment);
    }

    /**
     * Replies to the comment's author by passing that User.
     */
    public void reply() {
        listener.reply(comment.getUser());
    }
}
