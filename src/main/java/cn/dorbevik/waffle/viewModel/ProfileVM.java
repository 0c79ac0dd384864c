/*
 * Holds the state of a user profile screen and answers bound events by calling remote APIs and
 * passing the results to a ProfileNavigator. A profile is requested by id or nickname; the
 * returned User replaces the current one, and its derived properties are announced by name.
 * Profile, follow, cover and share requests set loading before sending and clear it in both
 * callbacks; the cover upload instead keeps it set until the follow-up cover change finishes.
 * Switching to page 1 clears the unread fan-feed count both on the server and locally, and a
 * successful clear is broadcast as an EmptyModel on the default EventBus.
 */
package cn.dorbevik.waffle.viewModel;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import android.text.TextUtils;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.annotation.ReportType;
import cn.dorbevik.waffle.annotation.ShareType;
import cn.dorbevik.waffle.api.CommonApi;
import cn.dorbevik.waffle.api.CounterApi;
import cn.dorbevik.waffle.api.RelationApi;
import cn.dorbevik.waffle.api.UserApi;
import cn.dorbevik.waffle.api2.Session;
import cn.dorbevik.waffle.item.ImageInfo;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.model.EmptyModel;
import cn.dorbevik.waffle.model2.ApiCallback;
import cn.dorbevik.waffle.model2.ApiResponse;
import cn.dorbevik.waffle.model2.ImageTicketInfo;
import cn.dorbevik.waffle.model2.ShareInfo;
import cn.dorbevik.waffle.model2.UnreadCounts;
import cn.dorbevik.waffle.share2.ReportHelper;
import cn.dorbevik.waffle.share2.ReportShareService;

import org.greenrobot.eventbus.EventBus;

@org.robobinding.annotation.PresentationModel
public class ProfileVM extends ActionBarVM implements ReportShareService {

    /**
     * Receives every visible effect, including toasts, errors, screen changes and finishing; it is
     * called from request callbacks as well as from event methods.
     */
    private ProfileNavigator navigator;

    /**
     * The getters for nickname, color, count and merchandise read through this object, so it
     * starts as an empty User rather than null, and getProfile replaces it as a whole.
     */
    private User user = new User();
    // the profile is looked up by either of these two
    private String userId = null;
    private String userNickname = null;

    /**
     * Page index driven by toFeed, toFans and toProduct as 0, 1 and 2.
     */
    private int currentPage = 0;
    private int spareCounter = 0;

    public ProfileVM(ProfileNavigator navigator) {
        // Sets the back and share icons; leftAction and rightAction below give those two buttons
        // their behaviour.
        setLeftActionResId(R.drawable.ic_back_white);
        setRightActionResId(R.drawable.ic_share_white);
        this.navigator = navigator;
    }

    @Override
    public void leftAction() {
        this.navigator.onFinished();
    }

    @Override
    public void rightAction() {
        this.navigator.shareProfile(user);
    }


    /**
     * Sends both lookup keys together. On success the server's uid overwrites userId, so follow,
     * unfollow, changeCover and page switching use the real id even when the lookup was by
     * nickname. The four notifications are needed because no property dependencies are declared.
     */
    public void getProfile() {
        setLoading(true);
        UserApi.getService()
                .getProfileByNickname(userId, userNickname)
                .enqueue(new ApiCallback<ApiResponse<User>>() {
                    @Override
                    public void onSuccess(ApiResponse<User> response) {
                        user = response.getResult();
                        userId = user.getUid();
                        notifyPropertyChanged("nickname");
                        notifyPropertyChanged("profileColor");
                        notifyPropertyChanged("hasMerchandise");
                        notifyPropertyChanged("unreadFanFeedCount");
                        navigator.showProfile(user);
                        setLoading(false);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        navigator.handleError(code, message);
                        setLoading(false);
                    }
                });
    }

    public void uploadCover(byte[] bytes) {
        setLoading(true);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), bytes);
        CommonApi.getService().uploadImage(requestBody).enqueue(new ApiCallback<ApiResponse<ImageTicketInfo>>() {
            @Override
            public void onSuccess(ApiResponse<ImageTicketInfo> response) {
                final String ticket = response.getResult().getImageTicket();
                updateCover(ticket);
            }

            @Override
            public void onFailure(int code, String message) {
                navigator.handleError(code, message);
                setLoading(false);
            }
        });
    }

    /**
     * Applies the uploaded image as the cover and stores the returned ImageInfo on the current
     * user.
     */
    private void updateCover(String imageTicket) {
        UserApi.getService().changeCover(imageTicket).enqueue(new ApiCallback<ApiResponse<ImageInfo>>() {
            @Override
            public void onSuccess(ApiResponse<ImageInfo> response) {
                navigator.showLongToastRes(R.string.edit_profile_cover_success);
                user.setCover(response.getResult());
                setLoading(false);
            }

            @Override
            public void onFailure(int code, String message) {
                navigator.handleError(code, message);
                setLoading(false);
            }
        });
    }


    /**
     * Clears the unread fan-feed count for the viewed user's id. A failure is ignored; the local
     * count has already been zeroed by setCurrentPage either way.
     */
    private void loadFanFeed() {
        CounterApi.getService().clearFeedFanUnreadCount(userId).enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse response) {
                EmptyModel emptyModel = new EmptyModel();
                EventBus.getDefault().post(emptyModel);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
            }
        });
    }


    /**
     * Used when viewing one's own profile; sends an UnreadCounts with only its fan-feed field set,
     * and on success posts the same EmptyModel signal as loadFanFeed.
     */
    private void loadOwnFeed() {
        UnreadCounts unreadCounts = new UnreadCounts();
        unreadCounts.setUnreadFanFeedCount(1);
        CounterApi.getService().clearMessageCount(unreadCounts).enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse response) {
                EmptyModel emptyModel = new EmptyModel();
                EventBus.getDefault().post(emptyModel);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {

            }
        });
    }

    /**
     * The setter also acts as a trigger. Example: setUserId("") shows a system error toast and
     * finishes the screen without a request, while setUserId("42") starts getProfile.
     */
    public void setUserId(String uid) {
        userId = uid;
        if (TextUtils.isEmpty(userId)) {
            navigator.showToastRes(R.string.system_error);
            navigator.onFinished();
        } else {
            getProfile();
        }
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Same rule as setUserId: an empty nickname ends the screen, and any other value starts the
     * lookup.
     */
    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
        if (TextUtils.isEmpty(this.userNickname)) {
            navigator.showToastRes(R.string.system_error);
            navigator.onFinished();
        } else {
            getProfile();
        }
    }

    public User getUser() {
        return user;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * Runs only on an actual change. Moving to page 1 with a known userId chooses loadOwnFeed when
     * it equals Session.userId and loadFanFeed otherwise, then zeroes the local count at once. The
     * new page is stored before the notification so that bound views read it. With userId still
     * null, the page changes but nothing is cleared.
     */
    public void setCurrentPage(int currentPage) {
        if (this.currentPage != currentPage) {
            if (currentPage == 1 && userId != null) {
                if (userId.equals(Session.userId)) {
                    loadOwnFeed();
                } else {
                    loadFanFeed();
                }
                setUnreadFanFeedCount(0);
            }
            this.currentPage = currentPage;
            notifyPropertyChanged("currentPage");
        }
    }

    public String getNickname() {
        return user.getNickname();
    }

    /**
     * Changes only the local User; no request is sent.
     */
    public void setNickname(String nickname) {
        user.setNickname(nickname);
        notifyPropertyChanged("nickname");
    }

    public String getProfileColor() {
        return user.getProfileColor();
    }

    public void setUnreadFanFeedCount(int count) {
        user.setUnreadFeedFanCount(count);
        notifyPropertyChanged("unreadFanFeedCount");
    }

    public int getUnreadFanFeedCount() {
        return user.getUnreadFeedFanCount();
    }

    public boolean getHasMerchandise() {
        return this.user.hasMerchandise();
    }

    /**
     * Decides from the local followed flag, which follow and unfollow update only after the server
     * succeeds, so a second tap while a request is in flight sends the same action again.
     */
    public void followArtist() {
        if (this.user.isFollowed()) {
            unfollow();
        } else {
            follow();
        }
    }

    /**
     * On success the toast uses the current user's nickname, and the local followed flag is set so
     * that the next followArtist will unfollow.
     */
    public void follow() {
        setLoading(true);
        RelationApi.getService().follow(userId).enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse response) {
                navigator.showLongToast(getFormattedString(R.string.profile_follow_success, user.getNickname()));
                navigator.showFollowState(true);
                user.setFollowed(true);
                setLoading(false);
            }

            @Override
            public void onFailure(int code, String message) {
                navigator.handleError(code, message);
                setLoading(false);
            }
        });
    }

    /**
     * Mirror of follow: on success it clears the followed flag, so the next followArtist will
     * follow.
     */
    public void unfollow() {
        setLoading(true);
        RelationApi.getService().unfollow(userId).enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse response) {
                navigator.showLongToast(getFormattedString(R.string.profile_unfollow_success, user.getNickname()));
                navigator.showFollowState(false);
                user.setFollowed(false);
                setLoading(false);
            }

            @Override
            public void onFailure(int code, String message) {
                navigator.handleError(code, message);
                setLoading(false);
            }
        });
    }

    public void toFeed() {
        setCurrentPage(0);
    }

    public void toFans() {
        setCurrentPage(1);
    }

    public void toProduct() {
        setCurrentPage(2);
    }

    /**
     * Opens the detail view by userId, which is null until the profile has loaded or setUserId has
     * been called.
     */
    public void openProfileDetail() {
        this.navigator.showDetail(userId);
    }

    public void publishPost() {
        this.navigator.openPublish();
    }

    /**
     * Only the signed-in user may change their own cover; before the profile has loaded, userId
     * may still be null and nothing opens.
     */
    public void changeCover() {
        if (userId != null && userId.equals(Session.userId))
            this.navigator.openCoverPicker();
    }

    @Override
    public void shareInfo(String objectId, @ShareType int shareType, final int platform) {
        // Loading is set only when a Call object exists; when it is null, no request is made and
        // the loading flag is left as it was.
        retrofit2.Call<ApiResponse<ShareInfo>> observable = CommonApi.getService().getShareInfo(objectId, shareType, platform);
        if (observable != null) {
            setLoading(true);
            observable.enqueue(new ApiCallback<ApiResponse<ShareInfo>>() {
                @Override
                public void onSuccess(ApiResponse<ShareInfo> response) {
                    // The platform number is passed through unchanged so the navigator knows which
                    // platform the share info belongs to.
                    navigator.showShare(response.getResult(), platform);
                    setLoading(false);
                }

                @Override
                public void onFailure(int code, String message) {
                    navigator.handleError(code, message);
                    setLoading(false);
                }
            });
        }
    }

    @Override
    public void report(String targetId, @ReportType int reportType, String reason) {
        // Reporting is handed to ReportHelper together with the navigator, so its outcome is shown
        // through the same callbacks.
        ReportHelper.report(targetId, reportType, reason, navigator);
    }


    /**
     * Only the profile-specific callbacks are declared here; handleError, onFinished and the toast
     * methods used above come from BaseVM.BaseVMListener.
     */
    public interface ProfileNavigator extends BaseVM.BaseVMListener {
        void showDetail(String userId);

        void showProfile(User user);

        void showFollowState(boolean isFollowed);

        void openPublish();

        void openCoverPicker();

        void shareProfile(User user);

        void showShare(ShareInfo shareInfo, int platform);
    }

}
