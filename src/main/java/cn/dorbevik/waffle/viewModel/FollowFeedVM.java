/*
 * Drives the followed-feed screen: it holds loaded feeds in an observable list, fetches them page
 * by page and turns row actions into listener callbacks or API calls. The list is the shared
 * state: getFeed appends to it, refresh clears it first, and deleteFeed removes from it. The id of
 * the list's last feed serves as the cursor for the next page. Callbacks update the list, the
 * refreshing flag and the listener's has-more state, so the listener must be set before any
 * request starts.
 */
package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.annotation.ListDisplayType;
import cn.dorbevik.waffle.api.CakeApi;
import cn.dorbevik.waffle.api.FeedArtistApi;
import cn.dorbevik.waffle.item.FeedDetail;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.model2.ApiCallback;
import cn.dorbevik.waffle.model2.ApiResponse;
import cn.dorbevik.waffle.share2.ReportShareService;
import cn.dorbevik.waffle.view2.FeedView;
import cn.dorbevik.waffle.viewModel.itemVMs.FeedItemVM;

import java.util.ArrayList;
import java.util.List;

import org.robobinding.itempresentationmodel.ViewTypeSelectionContext;

@org.robobinding.annotation.PresentationModel
public class FollowFeedVM extends DetailVM<FeedView> implements ReportShareService, FeedActions {
    private org.robobinding.itempresentationmodel.ListObservable<FeedDetail> feedList;
    private boolean refreshing;

    /**
     * listener is assigned before getFeed, called last, starts a request whose callbacks use it,
     * so loading begins as soon as the model is built.
     */
    public FollowFeedVM(FeedView listener) {
        this.listener = listener;
        feedList = new org.robobinding.itempresentationmodel.ListObservable<>(new ArrayList<FeedDetail>());
        setTitle(getStringRes(R.string.title_follow_feed));
        setLeftActionResId(R.drawable.ic_back);
        getFeed();
    }

    @Override
    public void leftAction() {
        listener.onFinished();
    }

    public void getFeed() {
        // the id of the last loaded feed is the paging cursor for the next page
        String sinceId = null;
        if (feedList.size() > 0) {
            FeedDetail feed = feedList.get(feedList.size() - 1);
            sinceId = feed.getFeedId();
        }
        // Asks for 20 feeds after sinceId, null on the first page; any non-empty page keeps
        // has-more on, so if the server returns 20, 20, 5 and then 0 feeds, only the empty fourth
        // page turns it off.
        FeedArtistApi.getService().follow(sinceId, 20).enqueue(new ApiCallback<ApiResponse<List<FeedDetail>>>() {
            @Override
            public void onSuccess(ApiResponse<List<FeedDetail>> response) {
                feedList.addAll(response.getResult());
                listener.setHasMore(response.getResult().size() > 0);
                FollowFeedVM.this.setRefreshing(false);
            }

            @Override
            public void onFailure(int errcode, String errmsg) {
                listener.handleError(errcode, errmsg);
                listener.setHasMore(false);
                // Refreshing is cleared on both paths so the refresh indicator stops even when the
                // request fails.
                FollowFeedVM.this.setRefreshing(false);
            }
        });
    }

    public void likeFeed(final FeedItem feedItem, final org.robobinding.widget.view.ClickEvent anchor) {
        CakeApi.getService().feedArtist(feedItem.getFeedId()).enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse response) {
                // The count and caked flag change locally only after the server accepts, so a
                // failure leaves nothing to undo.
                feedItem.setCakeCount(feedItem.getCakeCount() + 1);
                feedItem.setCaked(true);
                listener.showFeedDetail(feedItem.getFeed(), anchor);
            }

            @Override
            public void onFailure(int errcode, String errmsg) {
                listener.handleError(errcode, errmsg);
            }
        });
    }

    public void deleteFeed(final String feedId) {
        FeedArtistApi.getService().delete(feedId).enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse response) {
                listener.showLongToastRes(R.string.feed_delete_success);
                // Removes only the first feed with a matching id; the break ends the loop right
                // after the list changes under its iterator.
                for (FeedDetail feed : feedList) {
                    if (feedId.equals(feed.getFeedId())) {
                        feedList.remove(feed);
                        break;
                    }
                }
            }

            @Override
            public void onFailure(int errcode, String errmsg) {
                listener.handleError(errcode, errmsg);
            }
        });
    }

    /**
     * The string must equal the bound property name, or views bound to refreshing will not reread
     * it.
     */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        notifyPropertyChanged("refreshing");
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public FeedItemVM createFeedItemVM() {
        return new FeedItemVM(this);
    }

    /**
     * Returns 1 for LINK feeds and 0 for VOTE and any other type; for example a LINK item gives 1
     * and a VOTE item 0.
     */
    public int selectFeedViewType(ViewTypeSelectionContext<FeedDetail> itemPresentationModel) {
        int itemViewType = 0;
        switch (itemPresentationModel.getItem().getFeedContentType()) {
            case ListDisplayType.VOTE:
                break;
            case ListDisplayType.LINK:
                itemViewType = 1;
                break;
        }
        return itemViewType;
    }

    /**
     * factoryMethod and viewTypeSelector name the methods above as strings, so renaming either
     * method needs the annotation changed too.
     */
    @org.robobinding.annotation.ItemPresentationModel(value = FeedItemVM.class, factoryMethod = "createFeedItemVM", viewTypeSelector = "selectFeedViewType")
    public org.robobinding.itempresentationmodel.ListObservable<FeedDetail> getFeedList() {
        return feedList;
    }

    @Override
    public void openImage(FeedDetail feed, int position) {
        listener.onImageOpened(feed, position);
    }

    @Override
    public void openDetail(FeedDetail feed) {
        listener.onFeedOpened(feed);
    }

    @Override
    public void openProfile(User user) {
        listener.onProfileOpened(user);
    }

    @Override
    public void openLink(FeedDetail feed) {
        listener.onFeedLoaded(feed);
    }

    @Override
    public void leaveComment(FeedDetail feed) {
        listener.onFeedOpened(feed);
    }

    @Override
    public void like(FeedItem feedItem, org.robobinding.widget.view.ClickEvent anchor) {
        // Liking one's own feed only shows a toast; no request is sent.
        if (feedItem.getFeed().getUser().isCurrentUser())
            listener.showToastRes(R.string.error_cake_own_feed);
        else
            likeFeed(feedItem, anchor);
    }

    @Override
    public void more(FeedDetail feed) {
        // Only hands the feed to the listener; feedList itself changes only in deleteFeed's
        // success callback.
        listener.onFeedDeleted(feed);
    }

    public void refresh() {
        // Clearing first makes getFeed's cursor null, so it fetches the first page instead of
        // appending after the old last feed. has-more is reset because an earlier empty page may
        // have switched it off.
        feedList.clear();
        setRefreshing(true);
        listener.setHasMore(true);
        getFeed();
    }

    public void loadMore() {
        getFeed();
    }
}
