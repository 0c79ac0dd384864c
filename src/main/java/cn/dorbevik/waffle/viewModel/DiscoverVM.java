/*
 * Holds the state and actions behind the discover screen: a feed list fetched page by page, a list
 * of recommended users, and a refreshing flag. Requests go through the API services and finish in
 * callbacks that update the lists and report to the DiscoverView listener. The lists are
 * ListObservable, so bound views follow every change. Construction runs refresh, which clears both
 * lists and then requests the first feed page and the recommended users. loadMore later requests
 * the following pages, using the last loaded feed's id as the cursor.
 */
package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.annotation.ListDisplayType;
import cn.dorbevik.waffle.api.CakeApi;
import cn.dorbevik.waffle.api.FeedArtistApi;
import cn.dorbevik.waffle.api.RecommendApi;
import cn.dorbevik.waffle.item.FeedDetail;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.model2.ApiCallback;
import cn.dorbevik.waffle.model2.ApiResponse;
import cn.dorbevik.waffle.view2.FeedView;
import cn.dorbevik.waffle.viewModel.itemVMs.FeedItemVM;
import cn.dorbevik.waffle.viewModel.itemVMs.UserItemVM;

import java.util.ArrayList;
import java.util.List;

import org.robobinding.itempresentationmodel.ViewTypeSelectionContext;
import org.robobinding.widget.adapterview.ItemClickEvent;

@org.robobinding.annotation.PresentationModel
public class DiscoverVM extends DetailVM<DiscoverVM.DiscoverView> implements FeedActions {
    /**
     * Kept in display order. The last element's id is the paging cursor, and addFeed inserts at
     * the front.
     */
    private org.robobinding.itempresentationmodel.ListObservable<FeedDetail> feedList;
    private org.robobinding.itempresentationmodel.ListObservable<User> recommendList;
    private boolean refreshing;

    public DiscoverVM(DiscoverView view) {
        // The listener must be set before refresh runs, because refresh calls listener.setHasMore
        // at once and the callbacks report to it later.
        this.listener = view;
        feedList = new org.robobinding.itempresentationmodel.ListObservable<>(new ArrayList<FeedDetail>());
        recommendList = new org.robobinding.itempresentationmodel.ListObservable<>(new ArrayList<User>());
        // Both requests start here, and their results arrive later through the callbacks.
        refresh();
    }

    /**
     * 获取动态列表
     */
    public void getExploreFeed() {
        // With three feeds loaded, the third one's id is sent as the cursor. With an empty list,
        // null is sent, which refresh relies on to start from the first page.
        String feedId = feedList.size() > 0 ? feedList.get(feedList.size() - 1).getFeedId() : null;
        FeedArtistApi.getService().explore(feedId, 20).enqueue(new ApiCallback<ApiResponse<List<FeedDetail>>>() {
            @Override
            public void onSuccess(ApiResponse<List<FeedDetail>> response) {
                feedList.addAll(response.getResult());
                // An empty page turns hasMore off, and any non-empty page keeps it on.
                listener.setHasMore(response.getResult().size() > 0);
                setRefreshing(false);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                listener.handleError(errorCode, message);
                // The flag is cleared on failure as on success, so the refresh indicator stops
                // either way.
                setRefreshing(false);
            }
        });
    }

    /**
     * 获取推荐用户列表
     */
    public void getRecommendUser() {
        RecommendApi.getService().getArtists(0, 0, 1).enqueue(new ApiCallback<ApiResponse<List<User>>>() {
            @Override
            public void onSuccess(ApiResponse<List<User>> response) {
                recommendList.addAll(response.getResult());
            }

            @Override
            public void onFailure(int errorCode, String message) {
                listener.handleError(errorCode, message);
            }
        });
    }

    @Override
    public void openImage(FeedDetail feed, int index) {
        listener.onImageOpened(feed, index);
    }

    @Override
    public void openDetail(FeedDetail feed) {
        listener.onFeedOpened(feed);
    }

    @Override
    public void openProfile(User user) {
        if (user.isArtist()) {
            listener.onProfileOpened(user);
        } else {
            listener.showUserProfile(user);
        }
    }

    public void openRecommendUser(ItemClickEvent event) {
        // The click position indexes straight into recommendList, so the list view must show the
        // items in this list's order.
        listener.showUser(recommendList.get(event.getPosition()));
    }

    @Override
    public void openLink(FeedDetail feed) {
        listener.onFeedLoaded(feed);
    }

    public void openRecommend() {
        listener.showRecommend();
    }

    @Override
    public void leaveComment(FeedDetail feed) {
        listener.onCommentLeft(feed);
    }

    @Override
    public void like(FeedItem feed, org.robobinding.widget.view.ClickEvent itemView) {
        // 不能给自己的动态点赞
        if (feed.getFeed().getUser().isCurrentUser()) {
            // The user's own feed is refused with a message and no request is sent.
            listener.showToastRes(R.string.error_cake_own_feed);
        } else {
            likeFeed(feed, itemView);
        }
    }

    @Override
    public void more(FeedDetail feed) {
        listener.onFeedDeleted(feed);
    }

    /**
     * 动态被点赞
     * @param feed 动态
     * @param itemView  动态的视图, 刷新之用
     */
    public void likeFeed(final FeedItem feed, final org.robobinding.widget.view.ClickEvent itemView) {
        CakeApi.getService().feedArtist(feed.getFeedId()).enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse response) {
                // The count is raised locally, for example from 4 to 5, instead of being reloaded.
                // The view then redraws the item through itemView.
                feed.setCakeCount(feed.getCakeCount() + 1);
                feed.setCaked(true);
                listener.showFeedDetail(feed.getFeed(), itemView);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                listener.handleError(errorCode, message);
                listener.setHasMore(false);
            }
        });
    }

    /**
     * 删除动态
     * @param feedId 动态Id
     */
    public void deleteFeed(final String feedId) {
        FeedArtistApi.getService().delete(feedId).enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse response) {
                listener.showLongToastRes(R.string.feed_delete_success);
                // Only the first feed with a matching id is removed. The break right after the
                // removal keeps the loop from stepping on over the changed list.
                for (FeedDetail feed: feedList) {
                    if (feedId.equals(feed.getFeedId())) {
                        feedList.remove(feed);
                        break;
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                listener.handleError(errorCode, message);
            }
        });
    }

    public FeedItemVM createFeedItemVM() {
        return new FeedItemVM(this);
    }

    public int selectFeedViewType(ViewTypeSelectionContext<FeedDetail> itemPresentationModel) {
        // Rows whose content type is LINK get view type 1, and all others get 0.
        switch (itemPresentationModel.getItem().getFeedContentType()) {
            case ListDisplayType.LINK:
                return 1;
            default:
                return 0;
        }
    }

    @org.robobinding.annotation.ItemPresentationModel(value = FeedItemVM.class, factoryMethod = "createFeedItemVM", viewTypeSelector = "selectFeedViewType")
    public org.robobinding.itempresentationmodel.ListObservable<FeedDetail> getFeedList() {
        return feedList;
    }

    @org.robobinding.annotation.ItemPresentationModel(value = UserItemVM.class)
    public org.robobinding.itempresentationmodel.ListObservable<User> getRecommendList() {
        return recommendList;
    }

    /**
     * Backs the read-only recommendCount binding. It is 0 right after refresh clears the list.
     */
    public int getRecommendCount() {
        return recommendList.size();
    }

    public void setRefreshing(boolean value) {
        this.refreshing = value;
        // The notification is what lets the bound view see the new value.
        notifyPropertyChanged("refreshing");
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void addFeed(FeedDetail feed) {
        // Prepending leaves the last element unchanged, so the paging cursor stays the same.
        feedList.add(0, feed);
    }

    /**
     * 刷新
     */
    public void refresh() {
        // Clearing first makes getExploreFeed send a null cursor, so new results replace the old
        // list instead of being appended to it.
        feedList.clear();
        recommendList.clear();
        setRefreshing(true);
        listener.setHasMore(true);
        getExploreFeed();
        getRecommendUser();
    }

    /**
     * 加载更多
     */
    public void loadMore() {
        getExploreFeed();
    }

    public interface DiscoverView extends FeedView {
        void showUser(User user);
        void showRecommend();
    }
}
