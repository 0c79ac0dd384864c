/*
 * Actions a feed item's view can trigger: opening a feed's detail, author profile, image at a
 * position or link, liking with the click event, commenting and more. It also inherits report and
 * share operations.
 */
package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.item.FeedDetail;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.share2.ReportShareService;

import org.robobinding.widget.view.ClickEvent;

public interface FeedActions extends ReportShareService {

    void openDetail(FeedDetail feed);
    void openProfile(User user);
    void openImage(FeedDetail feed, int position);
    void openLink(FeedDetail feed);

    void like(FeedItem feedItem, ClickEvent view);
    void leaveComment(FeedDetail feed);
    void more(FeedDetail feed);
}
