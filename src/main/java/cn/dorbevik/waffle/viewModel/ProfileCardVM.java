/*
 * Backs a profile card showing one user and that user's cake ranking. setUser stores the user and
 * starts an asynchronous reload; the callback replaces the user with the server's copy, refills
 * the shared rank list and fires change notifications. The derived getters return fallbacks such
 * as "" or false while no user is set, and the cancel and click events are passed on to the
 * listener.
 */
package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.api.UserApi;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.item.UserResult;
import cn.dorbevik.waffle.model2.ApiCallback;
import cn.dorbevik.waffle.model2.ApiResponse;
import cn.dorbevik.waffle.model2.RankList;
import cn.dorbevik.waffle.util.ImageLoader;
import cn.dorbevik.waffle.viewModel.itemVMs.CakeRankItemVM;

import java.util.ArrayList;

import org.robobinding.itempresentationmodel.ListObservable;
import org.robobinding.widget.adapterview.ItemClickEvent;

@org.robobinding.annotation.PresentationModel
public class ProfileCardVM extends BaseVM{

    public interface ProfileCardListener extends BaseVMListener{
        void onUserSelected(User user);
    }

    private User user;
    /**
     * One list instance for the whole life of the model; reloads clear and refill it rather than
     * replacing it, so the bound data set keeps observing the same object. It starts empty, so
     * isRankEmpty is true until a load succeeds.
     */
    private ListObservable<UserResult> rankList = new org.robobinding.itempresentationmodel.ListObservable<>(new ArrayList<>());
    private ProfileCardListener listener;

    public ProfileCardVM(ProfileCardListener listener) {
        this.listener = listener;
    }

    // Reloads the user and their cake ranking from the server
    private void loadProfile(){
        // Requires user to be non-null, because its uid is read before the request is sent.
        UserApi.getService().getProfileWithCakeRankUser(user.getUid()).enqueue(new ApiCallback<ApiResponse<RankList>>() {
            @Override
            public void onSuccess(ApiResponse<RankList> res) {
                // Overwrites the user passed to setUser, so the "user" notification below makes
                // every dependent property recompute from the server's data.
                user = res.getResult().getUser();
                rankList.clear();
                rankList.addAll(res.getResult().getRank());

                notifyPropertyChanged("user");
                notifyPropertyChanged("rankEmpty");
            }

            @Override
            public void onFailure(int code, String error) {
                listener.handleError(code, error);
            }
        });
    }

    public void setUser(User user) {
        this.user = user;
        loadProfile();

        // Fires straight away with the caller's user, before the request returns, so the card can
        // show it at once; the callback notifies again later.
        notifyPropertyChanged("user");
    }

    public User getUser() {
        return user;
    }

    @org.robobinding.annotation.DependsOnStateOf(value = "user")
    public String getUserNickname(){
        return user == null? "":user.getNickname();
    }

    @org.robobinding.annotation.DependsOnStateOf(value = "user")
    public String getUserAvatar(){
        // The avatar object is dereferenced without a check, so a non-null user must carry a
        // non-null avatar.
        return user == null? "":ImageLoader.buildOssUrl(user.getAvatar().getUrl(), ImageLoader.ImageStyle.S);
    }

    @org.robobinding.annotation.DependsOnStateOf(value="user")
    public boolean isUserArtist(){
        return user == null? false:user.isArtist();
    }

    @org.robobinding.annotation.DependsOnStateOf(value="user")
    public int getGenderImage(){
        // Worked case: sex 1 gives the male icon, 2 gives the female icon, and any other value,
        // such as 0, or a null user keeps the default.
        int gender = R.drawable.ic_gender_other;
        if(user != null){
            if(user.getSex() == 1){
                gender = R.drawable.ic_gender_male;
            }else if(user.getSex() == 2){
                gender = R.drawable.ic_gender_female;
            }
        }

        return gender;
    }

    @org.robobinding.annotation.DependsOnStateOf(value="user")
    public String getCity(){
        return user == null? "":user.getCity();
    }

    @org.robobinding.annotation.DependsOnStateOf(value="user")
    public String getDescription(){
        return user == null? "":user.getDescription();
    }

    @org.robobinding.annotation.ItemPresentationModel(value = CakeRankItemVM.class)
    public ListObservable<UserResult> getRankList() {
        return rankList;
    }


    /**
     * This getter has no DependsOnStateOf, so views see a new value only when "rankEmpty" is
     * notified explicitly, as loadProfile does.
     */
    public boolean isRankEmpty(){
        return rankList.isEmpty();
    }


    public void cancel(){
        listener.onFinished();
    }

    public void openArtist(ItemClickEvent index){
        // The clicked position indexes rankList directly, which assumes the adapter rows are in
        // the same order as the list.
        listener.onUserSelected(rankList.get(index.getPosition()).getUser());
    }
}
