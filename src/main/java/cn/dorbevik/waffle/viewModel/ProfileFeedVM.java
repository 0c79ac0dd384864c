/*
 * Holds the state behind a user's profile feed: an observable list of feeds plus loading and empty
 * flags, filled from the feed service once a user is bound. bindUser starts the first load, and
 * refresh clears the list and reloads it. deleteFeed, likeFeed and the feed-deleted event change
 * the list or a single item in place. Results and errors go back through the FeedView listener.
 * The constructor registers the instance on the default EventBus, so destroy must be called to end
 * that registration.
 */
package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.annotation.ListDisplayType;
import cn.dorbevik.waffle.api.CakeApi;
import cn.dorbevik.waffle.api.FeedArtistApi;
import cn.dorbevik.waffle.item.FeedDetail;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.model.ValueEntry;
import cn.dorbevik.waffle.model2.ApiCallback;
import cn.dorbevik.waffle.model2.ApiResponse;
import cn.dorbevik.waffle.view2.FeedView;
import cn.dorbevik.waffle.viewModel.itemVMs.FeedItemVM;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.robobinding.itempresentationmodel.ViewTypeSelectionContext;

@org.robobinding.annotation.PresentationModel
public class ProfileFeedVM extends DetailVM<FeedView> implements FeedActions {
    /**
     * Shared by all request callbacks and the bound view; getFeed only appends to it, deletions
     * remove one feed at a time, and only refresh empties it.
     */
    private org.robobinding.itempresentationmodel.ListObservable<FeedDetail> feedList;

    /**
     * Set by bindUser and read by getFeed; it stays null until a user is bound.
     */
    private User user;

    public ProfileFeedVM(FeedView listener) {
        this.listener = listener;
        feedList = new org.robobinding.itempresentationmodel.ListObservable<>(new ArrayList<FeedDetail>());
        // This registration is what lets onFeedDeletedEvent receive posts; it lasts until destroy
        // runs.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    public void destroy() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    public void bindUser(User user) {
        this.user = user;
        getFeed();
    }

    /**
     * Only an event whose count is 1 is handled, with its text taken as the feed id; at most one
     * matching feed is removed, and the loop stops right after the removal so the iterator is
     * never advanced over the changed list.
     */
    @Subscribe
    public void onFeedDeletedEvent(ValueEntry event) {
        if (event.getCount() == 1) {
            String feedId = event.getText();

            Iterator<FeedDetail> iterator = feedList.iterator();
            while (iterator.hasNext()) {
                FeedDetail feed = iterator.next();
                if (feed.getFeedId().equals(feedId)) {
                    feedList.remove(feed);
                    break;
                }
            }
        }
    }

    /**
     * Sets loading, then appends each returned feed to whatever the list already holds, and sets
     * empty from the total size; for example, 0 results on an empty list gives true. Both outcomes
     * reset loading.
     */
    public void getFeed() {
        setLoading(true);

        FeedArtistApi.getService().getArtist(user.getUid())
                .enqueue(new ApiCallback<ApiResponse<List<FeedDetail>>>() {
                    @Override
                    public void onSuccess(ApiResponse<List<FeedDetail>> response) {
                        for (FeedDetail feed : response.getResult()) {
                            feedList.add(feed);
                        }

                        setEmpty(feedList.size() == 0);
                        setLoading(false);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        listener.handleError(errorCode, errorMsg);
                        setLoading(false);
                    }
                });
    }

    /**
     * The feed is removed from the local list only in the success callback, so a failed delete
     * leaves the list as it was and reports the error instead.
     */
    public void deleteFeed(final String feedId) {
        setLoading(true);
        FeedArtistApi.getService().delete(feedId)
                .enqueue(new ApiCallback<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        Iterator<FeedDetail> iterator = feedList.iterator();
                        while (iterator.hasNext()) {
                            FeedDetail feed = iterator.next();
                            if (feedId.equals(feed.getFeedId())) {
                                feedList.remove(feed);
                                break;
                            }
                        }

                        setLoading(false);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        listener.handleError(errorCode, errorMsg);
                        setLoading(false);
                    }
                });
    }

    /**
     * No loading flag is used here; on success the item's count goes up by exactly one (4 becomes
     * 5) and the item is marked as caked before the listener shows the detail with the original
     * click event.
     */
    public void likeFeed(final FeedItem item, final org.robobinding.widget.view.ClickEvent event) {
        CakeApi.getService().feedArtist(item.getFeedId())
                .enqueue(new ApiCallback<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        item.setCakeCount(item.getCakeCount() + 1);
                        item.setCaked(true);
                        listener.showFeedDetail(item.getFeed(), event);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        listener.handleError(errorCode, errorMsg);
                    }
                });
    }

    private boolean empty = false;

    public void setEmpty(boolean empty) {
        this.empty = empty;
        notifyPropertyChanged("empty");
    }

    public boolean isEmpty() {
        return empty;
    }


    public FeedItemVM createFeedItemVM() {
        return new FeedItemVM(this);
    }

    /**
     * Returns 0 unless the content type is a link, in which case it returns 1; these are the only
     * two view types the list ever gets.
     */
    public int selectFeedViewType(ViewTypeSelectionContext<FeedDetail> feed) {
        int type = 0;
        FeedDetail data = feed.getItem();

        // content type 2 uses the second item layout
        switch (data.getFeedContentType()) {
            case ListDisplayType.LINK:
                type = 1;
                break;
        }


        return type;
    }

    @org.robobinding.annotation.ItemPresentationModel(value = FeedItemVM.class, factoryMethod = "createFeedItemVM", viewTypeSelector = "selectFeedViewType")
    public org.robobinding.itempresentationmodel.ListObservable<FeedDetail> getFeedList() {
        return feedList;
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
    public void openLink(FeedDetail feed) {
        listener.onFeedLoaded(feed);
    }

    @Override
    public void openProfile(User user) {

    }

    @Override
    public void leaveComment(FeedDetail feed) {
        listener.onCommentLeft(feed);
    }

    @Override
    public void like(FeedItem item, org.robobinding.widget.view.ClickEvent event) {
        // A user's own feeds cannot be caked: the user gets a toast and no request is sent.
        if (item.getFeed().getUser().isCurrentUser()) {
            listener.showToastRes(R.string.error_cake_own_feed);
        } else {
            likeFeed(item, event);
        }
    }

    @Override
    public void more(FeedDetail feed) {
        listener.onFeedDeleted(feed);
    }

    /**
     * Order matters: the list is cleared and empty is reset before getFeed runs, because getFeed
     * appends its results, which would otherwise mix with the old rows.
     */
    public void refresh() {
        feedList.clear();
        setEmpty(false);
        getFeed();
    }
}
