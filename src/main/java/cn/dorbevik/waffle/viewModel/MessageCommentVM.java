/*
 * Loads the comments addressed to the current user into an observable list and turns row actions
 * into navigator calls or like requests. refresh runs at construction and replaces the whole list
 * only after a successful response; failures go to the navigator's handleError. A like changes an
 * item's state only once the server accepts it.
 */
package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.api.CommentApi;
import cn.dorbevik.waffle.item.Comment;
import cn.dorbevik.waffle.item.FeedDetail;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.model2.ApiCallback;
import cn.dorbevik.waffle.model2.ApiResponse;
import cn.dorbevik.waffle.viewModel.itemVMs.MessageCommentItemVM;

import org.robobinding.itempresentationmodel.ListObservable;

import java.util.ArrayList;
import java.util.List;

/**
 * The comments written on my posts, and the replies to me; each row opens its post, its writer or
 * an @-mentioned user, and can be liked.
 */
@org.robobinding.annotation.PresentationModel
public class MessageCommentVM extends BaseVM {

    public interface CommentNavigator extends BaseVMListener {
        void showPreviewProfile(User user);

        /** Opens the profile of the user with this nickname, from an @-mention. */
        void showUserProfile(String nickname);

        void showDetail(FeedDetail feedDetail, int feedType);

        void showProfile(User user);
    }

    private CommentNavigator navigator;

    /**
     * Bound as commentList; it is replaced as a whole on every successful refresh.
     */
    private ListObservable<Comment> commentList = new ListObservable<>(new ArrayList<Comment>());

    public MessageCommentVM(CommentNavigator navigator) {
        this.navigator = navigator;
        refresh();
    }

    public void refresh() {
        CommentApi.getService().getToMe().enqueue(new ApiCallback<ApiResponse<List<Comment>>>() {
            @Override
            public void onSuccess(ApiResponse<List<Comment>> response) {
                // Clearing inside onSuccess keeps the old rows on screen when a request fails.
                commentList.clear();
                commentList.addAll(response.getResult());
            }

            @Override
            public void onFailure(int errcode, String message) {
                navigator.handleError(errcode, message);
            }
        });
    }

    public void openProfile(User user) {
        // Artists open the full profile; any other user opens the preview.
        if (user.isArtist()) {
            navigator.showProfile(user);
        } else {
            navigator.showPreviewProfile(user);
        }
    }

    public void openDetail(FeedDetail feed, int feedType) {
        navigator.showDetail(feed, feedType);
    }

    public void openMentionProfile(String nickname) {
        navigator.showUserProfile(nickname);
    }

    public void likeComment(final MessageCommentItemVM item, final boolean like) {
        ApiCallback<ApiResponse> callback = new ApiCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse response) {
                // Updated only after the server accepts: liking at count 4 gives liked and 5,
                // unliking at 4 gives 3, and a failure leaves the item as it was.
                item.setLiked(like);
                item.setLikeCount(item.getLikeCount() + (like ? 1 : -1));
            }

            @Override
            public void onFailure(int errcode, String message) {
                navigator.handleError(errcode, message);
            }
        };
        // The same callback serves both requests; like picks the endpoint and, on success, the
        // direction of the count change.
        if (like) {
            CommentApi.getService().like(item.getId(), item.getFeedType()).enqueue(callback);
        } else {
            CommentApi.getService().unlike(item.getId(), item.getFeedType()).enqueue(callback);
        }
    }

    public MessageCommentItemVM createCommentItemVM() {
        // Called by the binding class for each row model; every row VM is given this view model.
        return new MessageCommentItemVM(this);
    }

    @org.robobinding.annotation.ItemPresentationModel(value = MessageCommentItemVM.class, factoryMethod = "createCommentItemVM")
    public ListObservable<Comment> getCommentList() {
        return commentList;
    }
}
