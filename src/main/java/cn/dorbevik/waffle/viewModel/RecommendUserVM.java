/*
 * Backs the recommended-users screen. It holds an observable list of users, fills it from the
 * recommendation service on construction and on each refresh, and sends follow and unfollow
 * requests for single rows. Asynchronous callbacks then update the list, the refreshing flag or
 * the row's followed state. Errors and profile navigation go out through the Navigator given at
 * construction.
 */
package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.api.RecommendApi;
import cn.dorbevik.waffle.api.RelationApi;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.model2.ApiCallback;
import cn.dorbevik.waffle.model2.ApiResponse;
import cn.dorbevik.waffle.viewModel.itemVMs.RecommendUserItemVM;

import java.util.ArrayList;
import java.util.List;

@org.robobinding.annotation.PresentationModel
public class RecommendUserVM extends ActionBarVM {
    public interface Navigator extends BaseVM.BaseVMListener {
        void showProfile(User user);
    }

    private boolean refreshing;

    private org.robobinding.itempresentationmodel.ListObservable<User> userList;
    private Navigator navigator;

    public RecommendUserVM(Navigator listener) {
        navigator = listener;

        // The list is created empty and kept for the life of the view model, because the binding
        // reads it through getUserList.
        userList = new org.robobinding.itempresentationmodel.ListObservable<>(new ArrayList<>());

        setTitle(getStringRes(R.string.title_recommend));
        setLeftActionResId(R.drawable.ic_back);
        setRightActionResId(R.drawable.ic_share);

        // Loading starts right away, after the title and icons are set, so the first screen
        // already shows the refreshing state.
        refresh();
    }

    @Override
    public void leftAction() {
        navigator.onFinished();
    }

    private void loadUsers() {
        // Set before the request is queued and cleared in both callbacks, so the indicator stays
        // on until either a result or a failure arrives.
        setRefreshing(true);
        RecommendApi.getService().getArtists(
                0,
                20,
                0)
                .enqueue(new ApiCallback<ApiResponse<List<User>>>() {
                    @Override
                    public void onSuccess(ApiResponse<List<User>> result) {
                        // addAll appends. The list holds just this response only because refresh
                        // cleared it before calling loadUsers.
                        userList.addAll(result.getResult());
                        setRefreshing(false);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        navigator.handleError(code, msg);
                        setRefreshing(false);
                    }
                });
    }

    public void followUser(final RecommendUserItemVM vm) {
        RelationApi.getService().follow(vm.getUserId()).enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse result) {
                navigator.showLongToast(getFormattedString(R.string.profile_follow_success, new Object[]{vm.getNickname()}));
                // Only the row's own flag changes on success; userList is left as it is.
                vm.setFollowed(true);
            }

            @Override
            public void onFailure(int code, String msg) {
                navigator.handleError(code, msg);
                setLoading(false);
            }
        });
    }

    public void unfollowUser(final RecommendUserItemVM vm) {
        RelationApi.getService().unfollow(vm.getUserId()).enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse result) {
                navigator.showLongToast(getFormattedString(R.string.profile_unfollow_success, new Object[]{vm.getNickname()}));
                vm.setFollowed(false);
            }

            @Override
            public void onFailure(int code, String msg) {
                navigator.handleError(code, msg);
                setLoading(false);
            }
        });
    }

    /**
     * Named as the factory method in the annotation on getUserList; each call returns a new row
     * model tied to this view model.
     */
    public RecommendUserItemVM createUserItemVM() {
        return new RecommendUserItemVM(this);
    }

    @org.robobinding.annotation.ItemPresentationModel(value = RecommendUserItemVM.class, factoryMethod = "createUserItemVM")
    public org.robobinding.itempresentationmodel.ListObservable<User> getUserList() {
        return userList;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        // This notification is what pushes the new value to bound views, since no dependency links
        // refreshing to any other property.
        notifyPropertyChanged("refreshing");
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void refresh() {
        // Clearing first makes the old rows disappear at once and keeps the append in loadUsers
        // from duplicating them.
        userList.clear();
        loadUsers();
    }

    public void openProfile(User user) {
        navigator.showProfile(user);
    }
}
