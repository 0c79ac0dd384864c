/*
 * Keeps the Follow tab's followed-user list and unread-feed count in step with the server. refresh
 * clears the list and, only when logged in, requests the first page and the unread count; loadMore
 * fetches pages of 20 keyed by the last row's timestamp. Construction registers on the default
 * EventBus and refreshes, and three event types refresh again, so destroy must be called to
 * unregister. Results and request failures go back through the Callback.
 */
package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.api.CounterApi;
import cn.dorbevik.waffle.api.RelationApi;
import cn.dorbevik.waffle.item.UnreadInfo;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.model.ActionInfo;
import cn.dorbevik.waffle.model.EmptyModel;
import cn.dorbevik.waffle.model.ProfileWrapper;
import cn.dorbevik.waffle.model2.ApiCallback;
import cn.dorbevik.waffle.model2.ApiResponse;
import cn.dorbevik.waffle.model2.UnreadFeedInfo;
import cn.dorbevik.waffle.viewModel.itemVMs.FollowItemVM;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robobinding.itempresentationmodel.ListObservable;
import org.robobinding.widget.adapterview.ItemClickEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The Follow tab: the users I follow, newest activity first, each with its unread post count, and
 * a header with the count of unread posts of followed artists. Reloads when the login changes, a
 * push arrives or the unread counts change.
 */
@org.robobinding.annotation.PresentationModel
public class FollowVM extends BaseVM {

    public interface Callback extends BaseVMListener {
        void showRecommendUsers();

        void showUnreadCount(int unreadCount);

        void setHasMore(boolean hasMore);

        void showAddUser();

        void showProfile(User user);
    }

    private Callback callback;

    private ListObservable<UnreadInfo> followList = new ListObservable<>(new ArrayList<UnreadInfo>());

    public FollowVM(Callback callback) {
        this.callback = callback;
        // The bus holds this object until destroy unregisters it; until then every matching event
        // keeps calling refresh.
        EventBus.getDefault().register(this);
        refresh();
    }

    public void destroy() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * The event payload is ignored; any event of this type reloads everything.
     */
    @Subscribe
    public void onLoginChanged(ProfileWrapper profile) {
        refresh();
    }

    @Subscribe
    public void onPushArrived(ActionInfo action) {
        refresh();
    }

    @Subscribe
    public void onUnreadCountsChanged(EmptyModel counts) {
        refresh();
    }

    public void refresh() {
        // Clearing first empties the view at once and makes loadMore send sinceTime 0, a
        // first-page request.
        followList.clear();
        // Logged out, hasMore is false, the list stays empty and no request is sent.
        callback.setHasMore(isLogin());
        if (isLogin()) {
            loadMore();
            CounterApi.getService().getUnreadFeedCount().enqueue(new ApiCallback<ApiResponse<UnreadFeedInfo>>() {
                @Override
                public void onSuccess(ApiResponse<UnreadFeedInfo> response) {
                    callback.showUnreadCount(response.getResult().getUnreadFeedCount());
                }

                @Override
                public void onFailure(int errcode, String message) {
                    callback.handleError(errcode, message);
                }
            });
        }
    }

    /** The next page: users whose last activity is older than the last one shown. */
    public void loadMore() {
        // An empty list gives 0; otherwise the last row's timestamp, e.g. 1500, is sent with a
        // page size of 20.
        long sinceTime = followList.isEmpty() ? 0 : followList.get(followList.size() - 1).getUpdatedTimestamp();
        RelationApi.getService().getList(sinceTime, 20).enqueue(new ApiCallback<ApiResponse<List<UnreadInfo>>>() {
            @Override
            public void onSuccess(ApiResponse<List<UnreadInfo>> response) {
                // A first-page response replaces the rows, so two overlapping first-page requests,
                // e.g. a push during a refresh, leave the later response rather than doubled rows.
                if (sinceTime == 0) {
                    followList.clear();
                }
                followList.addAll(response.getResult());
                // Only an empty page ends paging; a short page, e.g. 7 rows, still reports more.
                callback.setHasMore(response.getResult().size() > 0);
            }

            @Override
            public void onFailure(int errcode, String message) {
                callback.handleError(errcode, message);
                // Paging stays off after a failure until the next refresh turns it back on.
                callback.setHasMore(false);
            }
        });
    }

    /** The list has the unread header as its row 0. */
    public void openUser(ItemClickEvent event) {
        // Row 0 is the header, so position p reads followList index p - 1: tapping position 3
        // opens index 2, and a header tap does nothing.
        if (event.getPosition() > 0) {
            callback.showProfile(followList.get(event.getPosition() - 1).getUser());
        }
    }

    public void openFollowFeed() {
        callback.showAddUser();
    }

    public void openRecommend() {
        callback.showRecommendUsers();
    }

    public FollowItemVM createFollowItemVM() {
        return new FollowItemVM(this);
    }

    @org.robobinding.annotation.ItemPresentationModel(value = FollowItemVM.class, factoryMethod = "createFollowItemVM")
    public ListObservable<UnreadInfo> getFollowList() {
        return followList;
    }
}
