/*
 * Drives a paged list of the user's fans and the total-count text shown above it. refresh empties
 * the list and starts a request; getFans asks for the next page of 20 after the last loaded fan,
 * appends the results and reports whether more may follow. The list, the count and the refreshing
 * flag are shared between the request callbacks and the bound views, which learn of changes
 * through property notifications. Row clicks are mapped back to a fan and routed to a user or
 * artist page through the navigator.
 */
package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.api.RelationApi;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.viewModel.itemVMs.FansItemVM;
import cn.dorbevik.waffle.model2.ApiCallback;
import cn.dorbevik.waffle.model2.ApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.robobinding.widget.adapterview.ItemClickEvent;

@org.robobinding.annotation.PresentationModel
public class FansListVM extends ActionBarVM {
    private boolean refreshing;
    /**
     * Written only through setFansCount and read only by getFansCountString.
     */
    private int fansCount;
    /**
     * Cleared by refresh, appended to by getFans and indexed by openFans.
     */
    private org.robobinding.itempresentationmodel.ListObservable<User> fans = new org.robobinding.itempresentationmodel.ListObservable<>(new ArrayList<User>());
    private FansListVM.FansListNavigator navigator;

    public FansListVM(FansListVM.FansListNavigator navigator) {
        setLeftActionResId(R.drawable.ic_back);
        setTitle(getStringRes(R.string.title_fans_list));
        // Must be assigned before refresh(), because refresh calls navigator.setHasMore at once.
        this.navigator = navigator;
        refresh();
    }

    @Override
    public void leftAction() {
        navigator.onFinished();
    }

    public void getFans() {
        // The cursor is the uid of the last fan loaded; with an empty list it stays null, which
        // asks for the first page.
        String maxId = null;
        if (fans.size() > 0) {
            maxId = fans.get(fans.size() - 1).getUid();
        }
        RelationApi.getService().getFans(maxId, 20).enqueue(new ApiCallback<ApiResponse<List<User>>>() {
            @Override
            public void onSuccess(ApiResponse<List<User>> response) {
                // The total is optional in the response; when absent the previous count is kept.
                if(response.getExtra()!=null && response.getExtra().has("fansTotalCount")){
                    setFansCount(response.getExtra().get("fansTotalCount").getAsInt());
                }
                fans.addAll(response.getResult());
                // An empty page ends paging; any non-empty page, even shorter than 20, leaves more
                // enabled.
                navigator.setHasMore(response.getResult().size() > 0);
                setRefreshing(false);
            }

            @Override
            public void onFailure(int status, String msg) {
                navigator.handleError(status, msg);
                setRefreshing(false);
            }
        });
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        notifyPropertyChanged("refreshing");
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    @org.robobinding.annotation.ItemPresentationModel(value = FansItemVM.class)
    public org.robobinding.itempresentationmodel.ListObservable<User> getFansList() {
        return fans;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
        // Notifies fansCountString, not fansCount, because the bound readable text is what must be
        // redrawn.
        notifyPropertyChanged("fansCountString");
    }

    public String getFansCountString(){
        return getFormattedString(R.string.fans_list_count,fansCount);
    }

    public void refresh() {
        // Clearing first makes the following getFans send a null cursor and restart from the first
        // page.
        fans.clear();
        navigator.setHasMore(true);
        setRefreshing(true);
        getFans();
    }

    public void openFans(ItemClickEvent position) {
        // Clicked positions are one ahead of the list; position 0 holds no fan
        if (position.getPosition() == 0) {
            return;
        }
        // For example, click position 1 maps to fans index 0, the first loaded fan.
        User user = fans.get(position.getPosition() - 1);
        if (user.isArtist()) {
            navigator.openArtistPage(user);
        } else {
            navigator.openUserPage(user);
        }
    }

    public interface FansListNavigator extends BaseVM.BaseVMListener {
        void setHasMore(boolean hasMore);

        void openUserPage(User user);

        void openArtistPage(User user);
    }
}
