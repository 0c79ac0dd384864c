/*
 * Values a feed entry exposes for binding: comment, cake and view counts as numbers and display
 * strings, the caked flag, a cake image id, the feed id and its FeedDetail.
 */
package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.item.FeedDetail;

public interface FeedItem {

    int getCommentCount();
    String getCommentCountString();
    void setCommentCount(int commentCount);

    int getCakeCount();
    String getCakeCountString();
    void setCakeCount(int caleCount);

    int getViewCount();
    String getViewCountString();
    void setViewCount(int viewCount);

    boolean isCaked();
    void setCaked(boolean caked);

    int getCakeImage();
    String getFeedId();

    FeedDetail getFeed();
}
