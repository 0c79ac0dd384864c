/*
 * Comment-message list backed by MessageCommentVM, which calls this fragment back to open profile
 * cards, profile pages and feed detail. onCreateView binds the views and sets mEmptyView as the
 * list's empty view. The ListView then shows mEmptyView instead of rows whenever its adapter is
 * empty, and no code here toggles it.
 */
package cn.dorbevik.waffle.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.activity.FeedActivity;
import cn.dorbevik.waffle.activity.ProfileActivity;
import cn.dorbevik.waffle.activity.ProfileCardActivity;
import cn.dorbevik.waffle.item.FeedDetail;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.viewModel.MessageCommentVM;

public class MessageCommentFragment extends ViewModelFragment implements MessageCommentVM.CommentNavigator {

    @BindView(R.id.commentList)
    ListView mCommentList;
    @BindView(R.id.emptyView)
    LinearLayout mEmptyView;

    @Override
    protected Object createViewModel() {
        return newViewModel();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        mCommentList.setEmptyView(mEmptyView);
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message_comment;
    }

    protected MessageCommentVM newViewModel() {
        return new MessageCommentVM(this);
    }

    @Override
    public void showPreviewProfile(User user) {
        // Shows the preview card for a full User, while showProfile opens the full page by uid.
        ProfileCardActivity.start(getActivity(), user);
    }

    @Override
    public void showUserProfile(String uid) {
        // Opens the profile by uid alone, passing null as the middle argument.
        ProfileActivity.start(getActivity(), null, uid);
    }

    @Override
    public void showDetail(FeedDetail feedDetail, int position) {
        // position is passed straight to FeedActivity as its third argument.
        FeedActivity.start(getActivity(), feedDetail.getFeedId(), position);
    }

    @Override
    public void showProfile(User user) {
        ProfileActivity.start(getActivity(), user.getUid());
    }
}
