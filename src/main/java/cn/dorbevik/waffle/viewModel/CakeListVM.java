/*
 * Backs a screen listing cakers. It remembers which query to run, loads the first page through one
 * of three services, and keeps an observable list, a count and a refreshing flag that bound views
 * read. setType picks the query and sets the title, then calls refresh, which clears the list and
 * starts an asynchronous request. The callback fills the list, updates the count from the reply's
 * extra data and clears refreshing. Row clicks, going back and errors are all passed to the
 * navigator.
 */
package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.api.FeedArtistApi;
import cn.dorbevik.waffle.api.FeedFanApi;
import cn.dorbevik.waffle.api.UserApi;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.item.UserResult;
import cn.dorbevik.waffle.model2.ApiCallback;
import cn.dorbevik.waffle.model2.ApiResponse;
import cn.dorbevik.waffle.viewModel.itemVMs.CakeRankItemVM;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.robobinding.itempresentationmodel.ListObservable;
import org.robobinding.widget.adapterview.ItemClickEvent;

@org.robobinding.annotation.PresentationModel
public class CakeListVM extends ActionBarVM {
    private CakeListNavigator navigator;
    /**
     * typeId and typeKey are used only while useStringType is false, and typeName only while it is
     * true; whichever setType overload ran last decides which.
     */
    private int typeId;
    private String typeKey;
    private String typeName;
    // true when the list is loaded by name through setType(String)
    private boolean useStringType;

    private boolean refreshing;
    /**
     * Set only from a reply's extra data, and it keeps its last value when a reply carries no
     * extra object.
     */
    private int cakerCount;

    private ListObservable<UserResult> cakerList;

    public CakeListVM(CakeListNavigator navigator) {
        // Created once and never replaced, so bindings holding this list see every later clear and
        // addAll.
        cakerList = new ListObservable<UserResult>(new ArrayList<UserResult>());
        this.navigator = navigator;
        setLeftActionResId(R.drawable.ic_back);
    }

    @Override
    public void leftAction() {
        navigator.onFinished();
    }

    private void updateTitle(boolean feedCakeList) {
        if (feedCakeList) {
            setTitle(getStringRes(R.string.title_feed_cake_list));
        } else {
            setTitle(getStringRes(R.string.title_cake_rank));
        }
    }

    private void loadCakers(int type, String key) {
        retrofit2.Call<ApiResponse<List<UserResult>>> observable = null;
        // Type 1 queries the artist feed service and type 2 the fan feed service, with the same
        // arguments. Any other type sends no request, so no callback runs and refreshing stays as
        // refresh left it.
        switch (type) {
            case 1:
                observable = FeedArtistApi.getService().getCakers(key, null, 20);
                break;
            case 2:
                observable = FeedFanApi.getService().getCakers(key, null, 20);
                break;
            default:
                break;
        }
        if (observable != null) {
            observable.enqueue(new ApiCallback<ApiResponse<List<UserResult>>>() {
                @Override
                public void onSuccess(ApiResponse<List<UserResult>> response) {
                    // Results replace the list: only the first page is loaded, so a reply to an
                    // earlier refresh cannot add its rows twice.
                    cakerList.clear();
                    cakerList.addAll(response.getResult());
                    updateCakerCount(response.getExtra());
                    setRefreshing(false);
                }

                @Override
                public void onFailure(int errorCode, String errorMessage) {
                    navigator.handleError(errorCode, errorMessage);
                    setRefreshing(false);
                }
            });
        }
    }

    private void loadFeedCakers(String name) {
        // Handles the reply the same way as loadCakers' callback, but the name-based query goes to
        // UserApi.
        UserApi.getService().getCakeRankArtists(name, null, 20).enqueue(new ApiCallback<ApiResponse<List<UserResult>>>() {
            @Override
            public void onSuccess(ApiResponse<List<UserResult>> response) {
                cakerList.clear();
                cakerList.addAll(response.getResult());
                updateCakerCount(response.getExtra());
                setRefreshing(false);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                navigator.handleError(errorCode, errorMessage);
                setRefreshing(false);
            }
        });
    }

    private void updateCakerCount(JsonObject extra) {
        // A null extra leaves cakerCount and its views unchanged, while an extra without the key
        // resets the count to 0. Notifying cakerCount also refreshes cakerCountString through the
        // declared dependency.
        if (extra != null) {
            if (extra.has("cakerCount")) {
                cakerCount = extra.get("cakerCount").getAsInt();
            } else {
                cakerCount = 0;
            }
            notifyPropertyChanged("cakerCount");
        }
    }

    public CakeListVM getViewModel() {
        return this;
    }

    public void setType(String name) {
        // useStringType is set before refresh so that refresh picks the name-based load, and so
        // that rows created afterwards get true.
        useStringType = true;
        typeName = name;
        // false selects the cake rank title; the int overload below passes true to get the feed
        // title.
        updateTitle(false);
        refresh();
    }

    public void setType(int type, String key) {
        useStringType = false;
        typeId = type;
        typeKey = key;
        updateTitle(true);
        refresh();
    }

    public CakeRankItemVM createCakeRankItemVM() {
        // Reads useStringType at call time, so rows built after a setType follow that choice.
        return new CakeRankItemVM(useStringType);
    }

    @org.robobinding.annotation.ItemPresentationModel(value = CakeRankItemVM.class, factoryMethod = "createCakeRankItemVM")
    public ListObservable<UserResult> getCakerList() {
        return cakerList;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        notifyPropertyChanged("refreshing");
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public int getCakerCount() {
        return cakerCount;
    }

    @org.robobinding.annotation.DependsOnStateOf(value = "cakerCount")
    public String getCakerCountString() {
        // Fills the caker_list_count format with the current count, so a count of 5 yields that
        // string formatted with 5.
        return getFormattedString(R.string.caker_list_count, cakerCount);
    }

    public void refresh() {
        // refreshing turns true and the list empties before the request starts, so views show an
        // empty, refreshing state until a callback runs.
        setRefreshing(true);
        cakerList.clear();
        if (useStringType) {
            loadFeedCakers(typeName);
        } else {
            loadCakers(typeId, typeKey);
        }
    }

    public void openCaker(ItemClickEvent position) {
        // The event position is shifted down by one before indexing, so position 1 selects the
        // first caker in the list.
        UserResult user = cakerList.get(position.getPosition() - 1);
        // Artists open a cake space and all other users open a cake detail; both receive the User
        // held in the result.
        if (user.getUser().isArtist()) {
            navigator.onOpenCakeSpace(user.getUser());
        } else {
            navigator.onOpenCakeDetail(user.getUser());
        }
    }

    public interface CakeListNavigator extends BaseVM.BaseVMListener {
        void onOpenCakeSpace(User user);

        void onOpenCakeDetail(User user);
    }
}
