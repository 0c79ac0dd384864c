/*
 * Callbacks that comment item models call. They cover liking, opening profiles and mentions, menus
 * and replies, uploading and submitting a banner by position, and reading the feed owner's id.
 */
package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.item.Comment;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.viewModel.itemVMs.CommentItemVM;

public interface CommentActions {

    void likeComment(CommentItemVM commentVM);
    void openCommentProfile(Comment comment);
    void openMentionProfile(String nickname);
    void showCommentMenu(Comment comment);

    void reply(User user);
    void uploadBanner(int pos, byte[] bytes);
    void submitBanner(int pos, String url);

    String getFeedUserId();
}
