/*
 * Backs a feed detail screen: it loads one feed by id and type, exposes the feed's fields as
 * bindable values, and runs the screen's commands against the REST services. Loading starts at
 * setFeedId, whose callback calls setFeed; setFeed refills the image list, picks a column count
 * and enqueues the caker and comment requests, whose callbacks fill cakers, cakerCount and
 * commentList. The derived getters read the current FeedDetail and are refreshed through
 * notifyPropertyChanged on feed or on a narrower name such as cakeCount or followed. feedType 1
 * routes calls to the artist services and 2 to the fan services.
 */
package cn.dorbevik.waffle.viewModel;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import android.text.TextUtils;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.annotation.ListDisplayType;
import cn.dorbevik.waffle.annotation.ReportType;
import cn.dorbevik.waffle.annotation.ShareType;
import cn.dorbevik.waffle.api.CakeApi;
import cn.dorbevik.waffle.api.CommentApi;
import cn.dorbevik.waffle.api.CommonApi;
import cn.dorbevik.waffle.api.FeedArtistApi;
import cn.dorbevik.waffle.api.FeedFanApi;
import cn.dorbevik.waffle.api.RelationApi;
import cn.dorbevik.waffle.api.UserApi;
import cn.dorbevik.waffle.api2.Session;
import cn.dorbevik.waffle.binding.ExtendedLinearLayoutBinder;
import cn.dorbevik.waffle.item.Comment;
import cn.dorbevik.waffle.item.FeedDetail;
import cn.dorbevik.waffle.item.ImageInfo;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.item.UserResult;
import cn.dorbevik.waffle.model.ValueEntry;
import cn.dorbevik.waffle.model2.ApiCallback;
import cn.dorbevik.waffle.model2.ApiResponse;
import cn.dorbevik.waffle.model2.ImageTicketInfo;
import cn.dorbevik.waffle.model2.ShareInfo;
import cn.dorbevik.waffle.request.FeedRequest;
import cn.dorbevik.waffle.share2.ReportHelper;
import cn.dorbevik.waffle.share2.ReportShareService;
import cn.dorbevik.waffle.util.DateUtil;
import cn.dorbevik.waffle.util.ImageLoader;
import cn.dorbevik.waffle.viewModel.itemVMs.CommentItemVM;

import java.util.ArrayList;
import java.util.List;

/**
 * Marked as a RoboBinding presentation model; FeedVM$$PM adapts it for binding by name.
 */
@org.robobinding.annotation.PresentationModel
public class FeedVM extends ActionBarVM implements ReportShareService, CommentActions, FeedItem {

    /**
     * Receives navigation, toast, error and share callbacks. Every network failure in this class
     * is passed to handleError on this view.
     */
    private FeedView view;

    /**
     * The loaded feed, null until setFeed runs. Getters that check for null return placeholders
     * before then, while setters and commands dereference it and so need a loaded feed.
     */
    private FeedDetail feed;
    /**
     * Created once in the constructor and refilled in place by setFeed, so bindings that hold it
     * keep seeing updates.
     */
    private org.robobinding.itempresentationmodel.ListObservable<ImageInfo> imageList;
    /**
     * Created once in the constructor; the comment requests add to it and remove from it in place.
     */
    private org.robobinding.itempresentationmodel.ListObservable<Comment> commentList;
    /**
     * Column count for the image grid: 1 until setFeed computes it from the number of images.
     */
    private int columnNum = 1;
    /**
     * The id as requested in setFeedId; getFeedId returns the loaded feed's id instead.
     */
    private String feedId;
    /**
     * 1 selects the artist services and 2 the fan services; for other values, the switches on
     * feedType send no request.
     */
    private int feedType;
    /**
     * The total from the server, which can be larger than cakers.size(); getCakerText uses it to
     * choose a format.
     */
    private int cakerCount;
    /**
     * The cakers from the last successful getCakers call, replaced rather than extended on each
     * success.
     */
    private List<UserResult> cakers = new ArrayList<>();

    /**
     * Sets the action-bar icons, then stores the view. Both lists are created empty here and are
     * never replaced afterwards.
     */
    public FeedVM(FeedView view) {
        setLeftActionResId(R.drawable.ic_back);
        setRightActionResId(R.drawable.ic_share);

        this.view = view;
        imageList = new org.robobinding.itempresentationmodel.ListObservable<>(new ArrayList<>());
        commentList = new org.robobinding.itempresentationmodel.ListObservable<>(new ArrayList<>());
    }

    // action bar
    @Override
    public void leftAction() {
        view.onFinished();
    }

    @Override
    public void rightAction() {
        view.shareFeed(feed);
    }

    /**
     * Starts a load: stores the id and type, turns loading on and picks the title and the service
     * from feedType. loading is turned off by getComment's callback, which setFeed triggers; on
     * failure the error is shown, the screen is closed and loading is cleared.
     */
    public void setFeedId(String feedId, int feedType) {
        this.feedId = feedId;
        this.feedType = feedType;
        setLoading(true);

        retrofit2.Call<ApiResponse<FeedDetail>> obs = null;
        switch (feedType) {
            case 1:
                setTitle(getStringRes(R.string.title_feed));
                obs = FeedArtistApi.getService().get(feedId);
                break;
            case 2:
                setTitle(getStringRes(R.string.title_fans_feed));
                obs = FeedFanApi.getService().get(feedId);
                break;
        }

        // A feedType other than 1 or 2 leaves obs null, so no request is sent.
        if (obs != null) {
            obs.enqueue(new ApiCallback<ApiResponse<FeedDetail>>() {
                @Override
                public void onSuccess(ApiResponse<FeedDetail> response) {
                    // Hands the result to setFeed, which carries out the rest of the load chain.
                    setFeed(response.getResult());
                }

                @Override
                public void onFailure(int errcode, String error) {
                    view.handleError(errcode, error);
                    view.onFinished();
                    setLoading(false);
                }
            });
        }
    }

    public int getFeedType() {
        return feedType;
    }

    @Override
    public void uploadBanner(final int type, byte[] data) {
        setLoading(true);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), data);

        CommonApi.getService().uploadImage(requestFile).enqueue(new ApiCallback<ApiResponse<ImageTicketInfo>>() {
            @Override
            public void onSuccess(ApiResponse<ImageTicketInfo> result) {
                String ticket = result.getResult().getImageTicket();
                submitBanner(type, ticket);
            }

            @Override
            public void onFailure(int errcode, String error) {
                view.handleError(errcode, error);
                setLoading(false);
            }
        });
    }

    @Override
    public void submitBanner(final int type, String ticket) {
        UserApi.getService()
                .changeBanner(type, ticket)
                .enqueue(new ApiCallback<ApiResponse<ImageInfo>>() {
                    @Override
                    public void onSuccess(ApiResponse<ImageInfo> result) {
                        view.showLongToastRes(R.string.edit_profile_feed_banner_success);

                        // type 0 replaces the feed user's front banner and 1 the back banner with
                        // the returned image; any other type only shows the success toast.
                        switch (type) {
                            case 0:
                                feed.getUser().setFrontBanner(result.getResult());
                                break;
                            case 1:
                                feed.getUser().setBackBanner(result.getResult());
                                break;
                        }

                        setLoading(false);
                    }

                    @Override
                    public void onFailure(int errcode, String error) {
                        view.handleError(errcode, error);
                        setLoading(false);
                    }
                });
    }

    /**
     * Fetches the cakers for the current feedId from the service matching feedType, passing null
     * and 0 as the remaining arguments.
     */
    public void getCakers() {
        retrofit2.Call<ApiResponse<List<UserResult>>> obs = null;
        switch (feedType) {
            case 1:
                obs = FeedArtistApi.getService().getCakers(feedId, null, 0);
                break;
            case 2:
                setTitle(getStringRes(R.string.title_fans_feed));
                obs = FeedFanApi.getService().getCakers(feedId, null, 0);
                break;
        }

        if (obs != null) {
            obs.enqueue(new ApiCallback<ApiResponse<List<UserResult>>>() {
                @Override
                public void onSuccess(ApiResponse<List<UserResult>> response) {
                    // Clears the list before adding so each call replaces it. The list is filled
                    // before cakerCount is notified, so getCakerText reads the new names.
                    cakers.clear();
                    cakers.addAll(response.getResult());

                    // The total comes from the response extra, not from the list size. Without
                    // that entry it is 0, and getCakerText then returns an empty string even when
                    // names arrived.
                    if (response.getExtra().has("cakerCount")) {
                        cakerCount = response.getExtra().get("cakerCount").getAsInt();
                    } else {
                        cakerCount = 0;
                    }

                    notifyPropertyChanged("cakerCount");
                }

                @Override
                public void onFailure(int errcode, String error) {
                    view.handleError(errcode, error);
                }
            });
        }
    }

    public void getComment() {
        // Reads the id from the loaded feed and appends the fetched comments to commentList.
        // Either callback ends the loading state that setFeedId started.
        CommentApi.getService().getList(feed.getFeedId(), feedType)
                .enqueue(new ApiCallback<ApiResponse<List<Comment>>>() {
                    @Override
                    public void onSuccess(ApiResponse<List<Comment>> response) {
                        commentList.addAll(response.getResult());
                        setLoading(false);
                    }

                    @Override
                    public void onFailure(int errcode, String error) {
                        view.handleError(errcode, error);
                        setLoading(false);
                    }
                });
    }

    public void submitComment(final String text) {
        setLoading(true);
        // The request carries the loaded feed's id, the text and feedType.
        FeedRequest request = new FeedRequest(feed.getFeedId(), text, feedType);

        CommentApi.getService().post(request)
                .enqueue(new ApiCallback<ApiResponse<Comment>>() {
                    @Override
                    public void onSuccess(ApiResponse<Comment> response) {
                        Comment comment = response.getResult();

                        // The new comment goes to the top of the list and the count rises by one,
                        // for example from 7 to 8, which refreshes commentCountString.
                        commentList.add(0, comment);
                        setCommentCount(getCommentCount() + 1);

                        setLoading(false);
                    }

                    @Override
                    public void onFailure(int errcode, String error) {
                        view.handleError(errcode, error);
                        setLoading(false);
                    }
                });
    }

    public void likeComment(final CommentItemVM comment, final boolean like) {
        retrofit2.Call<ApiResponse> obs;
        // Chooses the like or the unlike call; the row itself changes only after the server
        // accepts the call.
        if (like) {
            obs = CommentApi.getService().like(comment.getId(), feedType);
        } else {
            obs = CommentApi.getService().unlike(comment.getId(), feedType);
        }

        obs.enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse response) {
                if (like) {
                    comment.setLikeCount(comment.getLikeCount() + 1);
                    comment.setLiked(true);
                } else {
                    // Unlike subtracts one but never goes below zero: a count of 3 becomes 2, and
                    // 0 stays 0.
                    comment.setLikeCount(comment.getLikeCount() > 0 ? comment.getLikeCount() - 1 : 0);
                    comment.setLiked(false);
                }
            }

            @Override
            public void onFailure(int errcode, String error) {
                view.handleError(errcode, error);
            }
        });
    }

    public void likeFeed(final org.robobinding.widget.view.ClickEvent likeView) {
        retrofit2.Call<ApiResponse> obs = null;

        switch (feedType) {
            case 1:
                obs = CakeApi.getService().feedArtist(feed.getFeedId());
                break;
            case 2:
                obs = CakeApi.getService().feedFan(feed.getFeedId());
                break;
        }

        if (obs != null) {
            obs.enqueue(new ApiCallback<ApiResponse>() {
                @Override
                public void onSuccess(ApiResponse response) {
                    // Raises the count by one from the feed's own value and marks the feed caked,
                    // which swaps cakeImage; the view then animates from the clicked view.
                    setCakeCount(feed.getCakeCount() + 1);
                    setCaked(true);
                    view.animateLike(feed, likeView);
                }

                @Override
                public void onFailure(int errcode, String error) {
                    view.handleError(errcode, error);
                }
            });
        }
    }


    public void deleteComment(final Comment comment) {
        CommentApi.getService().delete(comment.getCid(), feedType).enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse response) {
                // Removes the passed Comment by equals and lowers the count by one, only after the
                // server confirms the delete.
                commentList.remove(comment);
                setCommentCount(getCommentCount() - 1);
            }

            @Override
            public void onFailure(int errcode, String error) {
                view.handleError(errcode, error);
            }
        });
    }

    public void deleteFeed(final String fid) {
        retrofit2.Call<ApiResponse> obs = null;
        switch (feedType) {
            case 1:
                obs = FeedArtistApi.getService().delete(fid);
                break;
            case 2:
                obs = FeedFanApi.getService().delete(fid);
                break;
        }

        if (obs != null) {
            obs.enqueue(new ApiCallback<ApiResponse>() {
                @Override
                public void onSuccess(ApiResponse response) {
                    // Posts a ValueEntry carrying the deleted id and feedType on the default
                    // EventBus before showing the toast and closing the screen.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new ValueEntry(fid, feedType));
                    view.showLongToastRes(R.string.feed_delete_success);
                    view.onFinished();
                }

                @Override
                public void onFailure(int errcode, String error) {
                    view.handleError(errcode, error);
                }
            });
        }
    }

    /**
     * shareType here is the parameter passed in, not this screen's feed type. The view receives
     * the share info together with the platform it asked for.
     */
    @Override
    public void shareInfo(String fid, @ShareType int shareType, final int platform) {
        setLoading(true);

        CommonApi.getService().getShareInfo(fid, shareType, platform)
                .enqueue(new ApiCallback<ApiResponse<ShareInfo>>() {
                    @Override
                    public void onSuccess(ApiResponse<ShareInfo> response) {
                        view.onShareResult(response.getResult(), platform);
                        setLoading(false);
                    }

                    @Override
                    public void onFailure(int errcode, String error) {
                        view.handleError(errcode, error);
                        setLoading(false);
                    }
                });
    }

    @Override
    public void report(String feedId, @ReportType int type, String reason) {
        // Delegates the whole report to ReportHelper, passing the view along with the id, type and
        // reason.
        ReportHelper.report(feedId, type, reason, view);
    }

    /**
     * Sends follow or unfollow for the user's uid. Only on success does it call setFollowed, which
     * refreshes followText and followImage.
     */
    private void updateFollow(User user, final boolean follow) {
        retrofit2.Call<ApiResponse> obs;
        if (follow) {
            obs = RelationApi.getService().follow(user.getUid());
        } else {
            obs = RelationApi.getService().unfollow(user.getUid());
        }

        if (obs != null) {
            setLoading(true);

            obs.enqueue(new ApiCallback<ApiResponse>() {
                @Override
                public void onSuccess(ApiResponse response) {
                    setFollowed(follow);
                    setLoading(false);
                }

                @Override
                public void onFailure(int errcode, String error) {
                    view.handleError(errcode, error);
                    setLoading(false);
                }
            });
        }
    }

    /**
     * Returns this, so a header layout binds to the same model rather than to a separate one.
     */
    public FeedVM getHeaderVM() {
        return this;
    }

    // comment list
    public CommentItemVM createCommentItemVM() {
        // The factory named in the ItemPresentationModel annotation below; each comment row gets a
        // new CommentItemVM holding this FeedVM.
        return new CommentItemVM(this);
    }

    @org.robobinding.annotation.ItemPresentationModel(value = CommentItemVM.class, factoryMethod = "createCommentItemVM")
    public org.robobinding.itempresentationmodel.ListObservable<Comment> getCommentList() {
        return commentList;
    }

    /**
     * The entry point after a load, and it must run before the commands because they dereference
     * feed. The caker and comment requests are only enqueued here, so feed is notified and the
     * view is told before their results arrive.
     */
    public void setFeed(FeedDetail feed) {
        this.feed = feed;
        imageList.clear();
        imageList.addAll(feed.getImages());

        // Column choice by image count: 1 image gives 1 column, 2 or 4 give 2 (a 2x2 grid for
        // four), and every other count, including 0, 3 and 5 or more, gives 3.
        switch (imageList.size()) {
            case 1: {
                setColumnNum(1);
            }
            break;
            case 2:
            case 4: {
                setColumnNum(2);
            }
            break;
            default:
                setColumnNum(3);
                break;
        }

        getCakers();
        getComment();

        notifyPropertyChanged("feed");
        view.onFeedLoaded(feed);
    }

    @Override
    public String getFeedId() {
        return feed.getFeedId();
    }

    @Override
    public FeedDetail getFeed() {
        return feed;
    }

    @org.robobinding.annotation.DependsOnStateOf(value = "feed")
    public Object getThumbnail() {
        if (feed == null) {
            return R.drawable.ic_share_default;
        } else {
            // A LINK feed with at least one image yields the first image's URL in style S;
            // anything else yields ic_share_default.
            return feed.getFeedContentType() == ListDisplayType.LINK && feed.getImages().size() > 0 ?
                    ImageLoader.buildOssUrl(feed.getImages().get(0).getUrl(), ImageLoader.ImageStyle.S) : R.drawable.ic_share_default;
        }
    }

    @org.robobinding.annotation.DependsOnStateOf(value = "feed")
    public boolean isWorkVisible() {
        // With no feed, the work section shows while isLinkVisible keeps the link section hidden.
        return feed == null || feed.getFeedContentType() == ListDisplayType.WORK;
    }

    @org.robobinding.annotation.DependsOnStateOf(value = "feed")
    public boolean isLinkVisible() {
        return feed != null && feed.getFeedContentType() == ListDisplayType.LINK;
    }

    @org.robobinding.annotation.DependsOnStateOf(value = "feed")
    public String getText() {
        if (feed == null) {
            return "";
        } else {
            return feed.getText();
        }
    }

    public void setText(String text) {
        // Needs a loaded feed. Notifying text also refreshes textVisible through its dependency.
        feed.setText(text);
        notifyPropertyChanged("text");
    }

    @org.robobinding.annotation.DependsOnStateOf(value = "feed")
    public String getLink() {
        if (feed == null) {
            return "";
        } else {
            // A LINK feed without a link object yields an empty string.
            if (feed.getFeedContentType() == ListDisplayType.LINK && feed.getLink() != null) {
                return feed.getLink().getUrl();
            } else {
                return "";
            }
        }
    }

    @org.robobinding.annotation.DependsOnStateOf(value = "feed")
    public String getUserNickname() {
        if (feed == null) {
            return "";
        } else {
            return feed.getUser().getNickname();
        }
    }

    @org.robobinding.annotation.DependsOnStateOf(value = "feed")
    public String getDescription() {
        // There are two formats: with a character, its nickname and the time are filled in;
        // otherwise only the time. DateUtil.formatDateOrTime turns the timestamp into the time
        // text.
        if (feed == null) {
            return "";
        } else if (feed.getCharacter() != null) {
            return String.format(
                    getStringRes(R.string.feed_description_format_character),
                    feed.getCharacter().getNickname(),
                    DateUtil.formatDateOrTime(feed.getTimestamp()));
        } else {
            return String.format(
                    getStringRes(R.string.feed_description_format),
                    DateUtil.formatDateOrTime(feed.getTimestamp()));
        }
    }

    @org.robobinding.annotation.DependsOnStateOf(value = "feed")
    public String getUserAvatar() {
        String avatar;

        // No feed gives an empty string without building a URL. Otherwise the character's avatar
        // is preferred over the user's, and both go through buildOssUrl in style S.
        if (feed == null) {
            return "";
        } else if (feed.getCharacter() != null) {
            avatar = feed.getCharacter().getAvatar().getUrl();
        } else {
            avatar = feed.getUser().getAvatar().getUrl();
        }

        return ImageLoader.buildOssUrl(avatar, ImageLoader.ImageStyle.S);
    }

    @org.robobinding.annotation.DependsOnStateOf(value = "feed")
    public boolean isUserArtist() {
        return feed != null && feed.getUser().isArtist();
    }

    public void setFollowed(boolean followed) {
        // Changes only the local flag on the feed user; updateFollow updates the server before it
        // calls here.
        feed.getUser().setFollowed(followed);
        notifyPropertyChanged("followed");
    }

    @org.robobinding.annotation.DependsOnStateOf(value = "feed")
    public boolean isFollowed() {
        return feed.getUser().isFollowed();
    }

    @org.robobinding.annotation.DependsOnStateOf(value = "feed")
    public boolean isFollowVisible() {
        // Hidden on fan feeds (type 2), before a feed loads, and when the feed user is not an
        // artist.
        return feedType != 2 && feed != null && feed.getUser().isArtist();
    }

    @org.robobinding.annotation.DependsOnStateOf(value = {"feed", "followed"})
    public int getFollowImage() {
        return feed == null || !feed.getUser().isFollowed() ? R.drawable.btn_follow : R.drawable.btn_followed;
    }

    @org.robobinding.annotation.DependsOnStateOf(value = {"feed", "followed"})
    public String getFollowText() {
        if (feed == null) {
            return getStringRes(R.string.profile_follow);
        } else {
            return feed.getUser().isFollowed() ? getStringRes(R.string.profile_followed) : getStringRes(R.string.profile_follow);
        }
    }

    @org.robobinding.annotation.DependsOnStateOf(value = "feed")
    public org.robobinding.itempresentationmodel.ListObservable<ImageInfo> getImageList() {
        return imageList;
    }

    @org.robobinding.annotation.DependsOnStateOf(value = "feed")
    public int getImageCount() {
        return imageList.size();
    }

    @Override
    public void setViewCount(int count) {
        // Writes into the feed and notifies viewCount, which refreshes viewCountString.
        feed.setViewCount(count);
        notifyPropertyChanged("viewCount");
    }

    @Override
    public int getViewCount() {
        return feed == null ? 0 : feed.getViewCount();
    }

    @Override
    @org.robobinding.annotation.DependsOnStateOf(value = {"viewCount", "feed"})
    public String getViewCountString() {
        // A plain decimal string: 1234 becomes 1234, and it is 0 before a feed loads.
        return String.valueOf(getViewCount());
    }

    @Override
    public void setCommentCount(int count) {
        // Writes into the feed and notifies commentCount, which refreshes commentCountString.
        feed.setCommentCount(count);
        notifyPropertyChanged("commentCount");
    }

    @Override
    public int getCommentCount() {
        return feed == null ? 0 : feed.getCommentCount();
    }

    @Override
    @org.robobinding.annotation.DependsOnStateOf(value = {"commentCount", "feed"})
    public String getCommentCountString() {
        return String.valueOf(getCommentCount());
    }

    @Override
    public void setCakeCount(int count) {
        // Writes into the feed and notifies cakeCount, which refreshes cakeCountString.
        feed.setCakeCount(count);
        notifyPropertyChanged("cakeCount");
    }

    @Override
    public int getCakeCount() {
        return feed == null ? 0 : feed.getCakeCount();
    }

    @Override
    @org.robobinding.annotation.DependsOnStateOf(value = {"cakeCount", "feed"})
    public String getCakeCountString() {
        return String.valueOf(getCakeCount());
    }

    public int getColumnNum() {
        return columnNum;
    }

    public void setColumnNum(int columnNum) {
        // Notifies on every call, including when the value does not change.
        this.columnNum = columnNum;
        notifyPropertyChanged("columnNum");
    }

    @Override
    public void setCaked(boolean caked) {
        feed.setCaked(caked);
        notifyPropertyChanged("caked");
    }

    @Override
    @org.robobinding.annotation.DependsOnStateOf(value = "feed")
    public boolean isCaked() {
        // Reports true when no feed is loaded and the feed's own flag otherwise.
        return feed == null || feed.isCaked();
    }

    @Override
    @org.robobinding.annotation.DependsOnStateOf(value = {"caked", "feed"})
    public int getCakeImage() {
        return feed == null || !feed.isCaked() ? R.drawable.ic_gift : R.drawable.ic_gift_on;
    }

    @org.robobinding.annotation.DependsOnStateOf(value = {"feed", "text"})
    public boolean isTextVisible() {
        // True before a feed loads; after that, true only for non-empty text.
        return feed == null || feed.getText().length() > 0;
    }

    public int getCakerCount() {
        return cakerCount;
    }

    @org.robobinding.annotation.DependsOnStateOf(value = "cakerCount")
    public String getCakerText() {
        // An empty caker list gives an empty string, whatever cakerCount says.
        if (cakers.size() == 0) {
            return "";
        } else {
            StringBuilder cakersString = new StringBuilder();
            cakersString.append(cakers.get(0).getUser().getNickname());

            for (int i = 1; i < cakers.size(); i++) {
                // Stops after the third name, so at most three nicknames appear: names at indexes
                // 0, 1 and 2, joined with commas.
                if (i >= 3) {
                    break;
                }

                UserResult cu = cakers.get(i);
                cakersString.append(", ");
                cakersString.append(cu.getUser().getNickname());
            }

            String result;
            // With more than three cakers in total, the count is added to the text; for example,
            // names A, B and C with cakerCount 10 use the cakers format. A total of 1 to 3 formats
            // only the names, and 0 gives an empty string.
            if (cakerCount > 3) {
                result = getFormattedString(R.string.feed_cakers_format, cakersString.toString(), cakerCount);
            } else {
                if (cakerCount > 0) {
                    result = getFormattedString(R.string.feed_caker_format, cakersString.toString());
                } else {
                    result = "";
                }
            }

            return result;
        }
    }

    // commands
    public void openImage(ExtendedLinearLayoutBinder.ItemClickEvent event) {
        // Forwards the tapped position in the image list to the view together with the feed.
        view.onImageOpened(feed, event.getPosition());
    }

    public void openDetail() {
        // do nothing
    }

    public void openProfile() {
        // Artists open a profile; other users go to the reply path instead.
        if (feed.getUser().isArtist()) {
            view.onProfileOpened(feed.getUser());
        } else {
            view.onUserReply(feed.getUser());
        }
    }

    public void leaveComment() {
        view.onCommentLeft(feed);
    }

    public void changeBanner() {
        // The banner owner depends on the type: the feed user for type 1 and the feed artist for
        // type 2. The owner gets the banner reset flow, and anyone else is sent to the owner's
        // profile.
        switch (feedType) {
            case 1:
                if (feed.getUser().isCurrentUser()) {
                    view.resetBanner();
                } else {
                    view.onProfileOpened(feed.getUser());
                }
                break;
            case 2:
                if (feed.getArtist().isCurrentUser()) {
                    view.resetBanner();
                } else {
                    view.onProfileOpened(feed.getArtist());
                }
                break;
        }

    }

    @Override
    public void openCommentProfile(Comment comment) {
        if (comment.getUser().isArtist()) {
            view.onProfileOpened(comment.getUser());
        } else {
            view.onUserReply(comment.getUser());
        }
    }

    @Override
    public void openMentionProfile(String nickname) {
        view.onMentionOpened(nickname);
    }

    @Override
    public void showCommentMenu(Comment comment) {
        // canDelete is true when the current user wrote the comment or the feed; on fan feeds the
        // feed's artist may delete as well. Feed types other than 1 and 2 open no menu.
        switch (feedType) {
            case 1:
                if (comment.getUser().isCurrentUser()) {
                    view.openCommentMenu(comment, true);
                } else if (feed.getUser().isCurrentUser()) {
                    view.openCommentMenu(comment, true);
                } else {
                    view.openCommentMenu(comment, false);
                }
                break;
            case 2:
                if (comment.getUser().isCurrentUser()) {
                    view.openCommentMenu(comment, true);
                } else if (feed.getUser().isCurrentUser()) {
                    view.openCommentMenu(comment, true);
                } else if (feed.getArtist().isCurrentUser()) {
                    view.openCommentMenu(comment, true);
                } else {
                    view.openCommentMenu(comment, false);
                }
                break;
        }
    }

    @Override
    public void reply(User user) {
        // TextUtils.isEmpty treats a null or empty session token alike, so either one shows the
        // login toast instead of opening a reply.
        if (TextUtils.isEmpty(Session.token)) {
            view.showToastRes(R.string.error_account_login);
        } else {
            view.replyToFeed(feed, user);
        }
    }

    @Override
    public String getFeedUserId() {
        return feed.getUser().getUid();
    }

    @Override
    public void likeComment(CommentItemVM vm) {
        // Toggles: a liked row sends unlike and an unliked row sends like.
        likeComment(vm, !vm.isLiked());
    }

    public void like(org.robobinding.widget.view.ClickEvent likeView) {
        // Stops a user from caking their own feed with a toast, before any request is sent.
        if (feed.getUser().isCurrentUser()) {
            view.showToastRes(R.string.error_cake_own_feed);
        } else {
            likeFeed(likeView);
        }
    }

    public void follow() {
        // Toggles from the feed user's current follow flag.
        updateFollow(feed.getUser(), !feed.getUser().isFollowed());
    }

    public void openCakeList() {
        view.openCakeList(feedType, feed);
    }

    public void openLink() {
        view.openFeedLink(feed);
    }

    /**
     * The callbacks the view model needs from the screen. The handleError, toast and navigation
     * calls used above that are not declared here come through DetailVM.DetailVMListener.
     */
    public interface FeedView extends DetailVM.DetailVMListener {
        void onFeedLoaded(FeedDetail feed);

        void animateLike(FeedDetail feed, org.robobinding.widget.view.ClickEvent likeView);

        void shareFeed(FeedDetail feed);

        void replyToFeed(FeedDetail feed, User user);

        void resetBanner();

        void onMentionOpened(String nickname);

        /**
         * canDelete is worked out by showCommentMenu from the authorship of the comment and the
         * feed.
         */
        void openCommentMenu(Comment comment, boolean canDelete);

        void openFeedLink(FeedDetail feed);

        void openCakeList(int feedType, FeedDetail feed);

        /**
         * Receives the share info together with the platform that shareInfo was asked for.
         */
        @Override
        void onShareResult(ShareInfo shareInfo, int platform);
    }
}
