/*
 * Backs a profile screen that shows one user's feeds in pages and that user's cake-rank list,
 * turning view events into API calls and listener callbacks. bindUser must run first: it stores
 * the user whose uid every request and profile check reads, then starts both loads. Server results
 * land in two ListObservable fields that binding reads directly, while the empty flag is announced
 * with notifyPropertyChanged. The instance registers with the default EventBus when constructed,
 * and only destroy unregisters it.
 */
package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.api.CakeApi;
import cn.dorbevik.waffle.api.FeedFanApi;
import cn.dorbevik.waffle.api.UserApi;
import cn.dorbevik.waffle.model.ValueEntry;
import cn.dorbevik.waffle.item.FeedDetail;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.item.UserResult;
import cn.dorbevik.waffle.model2.ApiCallback;
import cn.dorbevik.waffle.model2.ApiResponse;
import cn.dorbevik.waffle.view2.FeedView;
import cn.dorbevik.waffle.viewModel.itemVMs.CakeRankItemVM;
import cn.dorbevik.waffle.viewModel.itemVMs.FeedItemVM;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robobinding.annotation.ItemPresentationModel;
import org.robobinding.annotation.PresentationModel;
import org.robobinding.itempresentationmodel.ListObservable;

@PresentationModel
public class ProfileFansVM extends DetailVM<ProfileFansVM.ProfileFansView> implements FeedActions {

    /**
     * Holds every page of feeds loaded so far. The last entry's id is the cursor for the next
     * page.
     */
    private ListObservable<FeedDetail> feedList;
    private ListObservable<UserResult> rankList;
    /**
     * Null until bindUser runs. openProfile, isMyself and both loaders dereference it.
     */
    private User user;
    /**
     * Only setEmpty changes this, so binding is told each time it changes.
     */
    private boolean empty = false;

    public interface ProfileFansView extends FeedView {
        void showCakeRank(User user);

        void notifyDataChanged();
    }

    public ProfileFansVM(ProfileFansView view) {
        this.listener = view;
        feedList = new ListObservable<>(new ArrayList<>());
        rankList = new ListObservable<>(new ArrayList<>());
        // Registering lets onFeedDeletedEvent receive posted ValueEntry events, and it lasts until
        // destroy is called.
        EventBus.getDefault().register(this);
    }

    public void bindUser(User user) {
        this.user = user;
        // Feeds and ranks are requested together. notifyDataChanged fires now, before either reply
        // arrives, and loadRankList fires it again when the ranks come in.
        loadFeeds();
        loadRankList();
        listener.notifyDataChanged();
    }

    public void destroy() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void openImage(FeedDetail feed, int imgIndex) {
        listener.onImageOpened(feed, imgIndex);
    }

    @Override
    public void openDetail(FeedDetail feed) {
        listener.onFeedOpened(feed);
    }

    @Override
    public void openProfile(User profileUser) {
        // Taps on the bound user's own profile do nothing. Other users go to onProfileOpened if
        // isArtist is true, and to showUserProfile otherwise.
        if (!profileUser.getUid().equals(user.getUid())) {
            if (profileUser.isArtist()) {
                listener.onProfileOpened(profileUser);
            } else {
                listener.showUserProfile(profileUser);
            }
        }
    }

    @Override
    public void openLink(FeedDetail feed) {
        listener.onFeedLoaded(feed);
    }

    @Override
    public void leaveComment(FeedDetail feed) {
        listener.onCommentLeft(feed);
    }

    @Override
    public void like(FeedItem item, org.robobinding.widget.view.ClickEvent itemView) {
        // Liking one's own feed is refused with a toast, and no request is sent.
        if (item.getFeed().getUser().isCurrentUser()) {
            listener.showToastRes(R.string.error_cake_own_feed);
        } else {
            likeFeed(item, itemView);
        }
    }

    public void refresh() {
        // Clearing first makes the cursor in loadFeeds null, so the reload starts from the first
        // page. hasMore is reset because the last page may have set it false. rankList is left as
        // it is.
        feedList.clear();
        listener.setHasMore(true);
        loadFeeds();
    }

    @Override
    public void more(final FeedDetail feed) {
        listener.onFeedDeleted(feed);
    }

    public void loadMore() {
        loadFeeds();
    }

    @Subscribe
    public void onFeedDeletedEvent(ValueEntry valueEntry) {
        // Acts only when the count equals 2. The text is then treated as a feed id, and at most
        // one matching feed is removed.
        if (valueEntry.getCount() == 2) {
            String feedId = valueEntry.getText();
            for (FeedDetail feed : feedList) {
                if (feed.getFeedId().equals(feedId)) {
                    feedList.remove(feed);
                    // Stops right after the removal, so the loop never steps on through the
                    // changed list.
                    break;
                }
            }
        }
    }

    private void loadFeeds() {
        // Cursor paging: with 40 feeds loaded the cursor is the 40th feed's id, and an empty list
        // sends null for the first page. Each request asks for 20.
        String feedId = feedList.size() > 0 ? feedList.get(feedList.size() - 1).getFeedId() : null;
        FeedFanApi.getService().list(user.getUid(), feedId, 20)
                .enqueue(new ApiCallback<ApiResponse<List<FeedDetail>>>() {
                    @Override
                    public void onSuccess(ApiResponse<List<FeedDetail>> data) {
                        feedList.addAll(data.getResult());
                        // An empty page ends paging, but any page with feeds in it keeps hasMore
                        // true, even one shorter than 20.
                        listener.setHasMore(data.getResult().size() > 0);
                        // Reflects the whole list, not the page just received, so this stays false
                        // once any feed has loaded.
                        setEmpty(feedList.size() == 0);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        listener.handleError(code, msg);
                        // A failed page also stops paging until refresh sets hasMore back to true.
                        listener.setHasMore(false);
                    }
                });
    }

    private void loadRankList() {
        UserApi.getService().getCakeRankArtists(user.getUid(), null, 0)
                .enqueue(new ApiCallback<ApiResponse<List<UserResult>>>() {
                    @Override
                    public void onSuccess(ApiResponse<List<UserResult>> data) {
                        // Replaces rather than appends, so calling bindUser again does not
                        // duplicate the ranks.
                        rankList.clear();
                        rankList.addAll(data.getResult());
                        listener.notifyDataChanged();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        listener.handleError(code, msg);
                    }
                });
    }

    public void deleteFeed(final String feedId) {
        // loading stays true until the request ends, and both callbacks reset it.
        setLoading(true);
        FeedFanApi.getService().delete(feedId).enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse data) {
                // The feed leaves the list only after the server confirms. On failure it stays.
                for (FeedDetail feed : feedList) {
                    if (feedId.equals(feed.getFeedId())) {
                        feedList.remove(feed);
                        break;
                    }
                }
                setLoading(false);
            }

            @Override
            public void onFailure(int code, String msg) {
                listener.handleError(code, msg);
                setLoading(false);
            }
        });
    }

    public void likeFeed(final FeedItem item, final org.robobinding.widget.view.ClickEvent itemView) {
        CakeApi.getService().feedFan(item.getFeedId()).enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse data) {
                // The count and caked state change locally after success, without reloading the
                // feed.
                item.setCakeCount(item.getCakeCount() + 1);
                item.setCaked(true);
                listener.showFeedDetail(item.getFeed(), itemView);
            }

            @Override
            public void onFailure(int code, String msg) {
                listener.handleError(code, msg);
            }
        });
    }

    public void openCakeRank() {
        listener.showCakeRank(user);
    }

    /**
     * Passes this model in so each feed row can send its actions back here.
     */
    public FeedItemVM createFeedItemVM() {
        return new FeedItemVM(this);
    }

    public CakeRankItemVM createRankItemVM() {
        return new CakeRankItemVM();
    }

    /**
     * The annotation names the row view model and the factory method that ProfileFansVM$$PM calls
     * for each row.
     */
    @ItemPresentationModel(value = FeedItemVM.class, factoryMethod = "createFeedItemVM")
    public ListObservable<FeedDetail> getFeedList() {
        return feedList;
    }

    @ItemPresentationModel(value = CakeRankItemVM.class, factoryMethod = "createRankItemVM")
    public ListObservable<UserResult> getRankList() {
        return rankList;
    }

    public boolean isMyself() {
        return this.user.isCurrentUser();
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
        notifyPropertyChanged("empty");
    }

    public boolean isEmpty() {
        return empty;
    }
}
