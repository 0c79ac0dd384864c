/*
 * Callbacks for a feed screen: showing a detail or a profile, paging and loading state, and load
 * and delete results. It also takes on DetailVM's listener contract and restates onShareResult
 * from it.
 */
package cn.dorbevik.waffle.view2;

import cn.dorbevik.waffle.item.FeedDetail;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.model2.ShareInfo;
import cn.dorbevik.waffle.viewModel.DetailVM;

import org.robobinding.widget.view.ClickEvent;

public interface FeedView extends DetailVM.DetailVMListener {
    void showFeedDetail(FeedDetail feedDetail, ClickEvent event);
    void setHasMore(boolean hasMore);
    void setLoading(boolean loading);

    void onFeedLoaded(FeedDetail feedDetail);
    void onFeedDeleted(FeedDetail feedDetail);
    void showUserProfile(User user);
    @Override
    void onShareResult(ShareInfo shareInfo, int platform);
}
