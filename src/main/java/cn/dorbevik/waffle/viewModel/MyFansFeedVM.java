/*
 * Holds a paged list of FeedDetail items, a refreshing flag and a Navigator that carries out
 * screen actions and error handling. refresh empties the list and calls getMyFeed, which asks
 * FeedFanApi for the items after the last one held and appends them, so pages build up until a
 * response comes back empty. The refreshing flag is cleared on both success and failure. Taps on
 * items reach the FeedActions methods and are passed to the Navigator, except a like, which first
 * calls CakeApi and updates the item only on success.
 */
package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.annotation.ReportType;
import cn.dorbevik.waffle.annotation.ShareType;
import cn.dorbevik.waffle.api.CakeApi;
import cn.dorbevik.waffle.api.FeedFanApi;
import cn.dorbevik.waffle.item.FeedDetail;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.model2.ApiCallback;
import cn.dorbevik.waffle.model2.ApiResponse;
import cn.dorbevik.waffle.viewModel.itemVMs.FeedItemVM;

import java.util.ArrayList;
import java.util.List;

import org.robobinding.annotation.ItemPresentationModel;
import org.robobinding.itempresentationmodel.ListObservable;

@org.robobinding.annotation.PresentationModel
public class MyFansFeedVM extends ActionBarVM implements FeedActions {
    private boolean refreshing;
    /**
     * Starts empty. Within this class it is only appended to by getMyFeed and emptied by refresh,
     * and its last element decides which page is asked for next.
     */
    private ListObservable<FeedDetail> feedList = new ListObservable<>(new ArrayList<FeedDetail>());
    private Navigator navigator;

    public MyFansFeedVM(Navigator navigator) {
        // Must be assigned before refresh() below, because refresh already calls
        // navigator.setHasMore; swapping the two lines would throw a NullPointerException in the
        // constructor.
        this.navigator = navigator;
        setTitle(getStringRes(R.string.title_my_fans_feed));
        setLeftActionResId(R.drawable.ic_back);
        // Building the view model starts the first load right away.
        refresh();
    }

    @Override
    public void leftAction() {
        navigator.onFinished();
    }

    public void getMyFeed() {
        // Load the page that follows the last feed already in the list
        String feedId = null;
        // If the list is empty, feedId stays null. With 40 items held, the id of the item at index
        // 39 is sent together with the fixed 20.
        if (feedList.size() > 0) {
            FeedDetail lastFeed = feedList.get(feedList.size() - 1);
            feedId = lastFeed.getFeedId();
        }
        FeedFanApi.getService().getMine(feedId, 20).enqueue(
                new ApiCallback<ApiResponse<List<FeedDetail>>>() {
                    @Override
                    public void onSuccess(ApiResponse<List<FeedDetail>> response) {
                        feedList.addAll(response.getResult());
                        // An empty page sets hasMore to false. Any non-empty page keeps it true,
                        // even one with fewer than 20 items, so the paging only ends after one
                        // more request comes back empty.
                        navigator.setHasMore(response.getResult().size() > 0);
                        setRefreshing(false);
                    }

                    @Override
                    public void onFailure(int errcode, String msg) {
                        navigator.handleError(errcode, msg);
                        // Also reset on failure, so a failed request does not leave the refreshing
                        // flag set.
                        setRefreshing(false);
                    }
                }
        );

    }

    public void likeFeed(final FeedItem feedItem, final org.robobinding.widget.view.ClickEvent view) {
        CakeApi.getService().feedFan(feedItem.getFeedId()).enqueue(
                new ApiCallback<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        // The count and the flag change only after the server call succeeds. On
                        // failure the item is left as it was and only the error is shown.
                        feedItem.setCakeCount(feedItem.getCakeCount() + 1);
                        feedItem.setCaked(true);
                        navigator.showFeedLiked(feedItem.getFeed(), view);
                    }

                    @Override
                    public void onFailure(int errcode, String msg) {
                        navigator.handleError(errcode, msg);
                    }
                }
        );
    }

    public FeedItemVM createFeedItemVM() {
        return new FeedItemVM(this);
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        // Notifies bindings under the exact name "refreshing" that the presentation model
        // declares.
        notifyPropertyChanged("refreshing");
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    @ItemPresentationModel(value = FeedItemVM.class, factoryMethod = "createFeedItemVM")
    public ListObservable<FeedDetail> getFeedList() {
        return feedList;
    }

    public void refresh() {
        // Clearing first makes getMyFeed see an empty list and send a null id, and hasMore is set
        // back to true before the request goes out.
        feedList.clear();
        navigator.setHasMore(true);
        setRefreshing(true);
        getMyFeed();
    }


    @Override
    public void openProfile(User user) {
        // Artists open through showProfile and everyone else through showOtherProfile.
        if (user.isArtist()) {
            navigator.showProfile(user);
        } else {
            navigator.showOtherProfile(user);
        }
    }

    @Override
    public void openLink(FeedDetail feedDetail) {
        navigator.showLink(feedDetail);
    }

    @Override
    public void leaveComment(FeedDetail feedDetail) {
        navigator.showCommentEditor(feedDetail);
    }

    @Override
    public void like(final FeedItem feedItem, final org.robobinding.widget.view.ClickEvent view) {
        // A like on the user's own feed is stopped here with a toast and never reaches CakeApi.
        if (feedItem.getFeed().getUser().isCurrentUser()) {
            navigator.showToastRes(R.string.error_cake_own_feed);
        } else {
            likeFeed(feedItem, view);
        }

    }

    @Override
    public void more(FeedDetail feedDetail) {
        navigator.showMoreMenu(feedDetail);
    }

    @Override
    public void openDetail(FeedDetail feedDetail) {
        navigator.showCommentEditor(feedDetail);
    }

    @Override
    public void openImage(FeedDetail feedDetail, int index) {
        navigator.showImage(feedDetail, index);
    }

    @Override
    public void shareInfo(String shareId, @ShareType int shareType, int platform) {
    }

    @Override
    public void report(String reportId, @ReportType int type, String reason) {
    }

    public interface Navigator extends BaseVMListener {
        void showFeedLiked(FeedDetail feedDetail, org.robobinding.widget.view.ClickEvent view);

        void showProfile(User user);

        void showImage(FeedDetail feedDetail, int index);

        void setHasMore(boolean hasMore);

        void showLink(FeedDetail feedDetail);

        void showOtherProfile(User user);

        void showMoreMenu(FeedDetail feedDetail);

        void showCommentEditor(FeedDetail feedDetail);
    }
}
