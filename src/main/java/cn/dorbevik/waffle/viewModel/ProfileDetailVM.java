package cn.dorbevik.waffle.viewModel;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.annotation.ReportType;
import cn.dorbevik.waffle.annotation.ShareType;
import cn.dorbevik.waffle.api.CharacterApi;
import cn.dorbevik.waffle.api.CommonApi;
import cn.dorbevik.waffle.api.UserApi;
import cn.dorbevik.waffle.api2.Session;
import cn.dorbevik.waffle.item.CharacterInfo;
import cn.dorbevik.waffle.item.ImageInfo;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.model2.ApiCallback;
import cn.dorbevik.waffle.model2.ApiResponse;
import cn.dorbevik.waffle.model2.ArtistCharacters;
import cn.dorbevik.waffle.model2.ImageTicketInfo;
import cn.dorbevik.waffle.model2.ShareInfo;
import cn.dorbevik.waffle.share2.ReportHelper;
import cn.dorbevik.waffle.share2.ReportShareService;
import cn.dorbevik.waffle.viewModel.itemVMs.ProfileDetailItemVM;

import java.util.ArrayList;

import org.robobinding.itempresentationmodel.ListObservable;

@org.robobinding.annotation.PresentationModel
public class ProfileDetailVM extends ActionBarVM implements ReportShareService {

    private ProfileDetailView view;
    /**
     * Starts empty rather than null, so changeBanner can call equals before any id is bound.
     */
    private String userId = "";
    private User user;

    /**
     * Created once in the constructor and only appended to; the binding reads this same instance
     * through getCharacterList.
     */
    private ListObservable<CharacterInfo> characterList;

    public ProfileDetailVM(ProfileDetailView view) {
        this.setTitle(getStringRes(R.string.title_profile_detail));
        this.setLeftActionResId(R.drawable.ic_back_white);
        this.setRightActionResId(R.drawable.ic_share_white);
        this.view = view;
        characterList = new ListObservable<>(new ArrayList<>());
    }

    @Override
    public void leftAction() {
        view.onFinished();
    }

    @Override
    public void rightAction() {
        // Passes the loaded user, which is null if the profile request has not succeeded yet.
        view.showUser(user);
    }

    private void loadProfile() {
        CharacterApi.getService()
                .getCard(userId)
                .enqueue(new ApiCallback<ApiResponse<ArtistCharacters>>() {
                    @Override
                    public void onSuccess(ApiResponse<ArtistCharacters> res) {
                        user = res.getResult().getArtist();
                        // Adds to whatever the list already holds, so a second setUserId puts the
                        // new characters after the earlier ones.
                        characterList.addAll(res.getResult().getCharacters());
                        view.showProfile(res.getResult());
                        notifyPropertyChanged("profileColor");
                        notifyPropertyChanged("copyrightText");
                    }

                    @Override
                    public void onFailure(int errcode, String errmsg) {
                        view.handleError(errcode, errmsg);
                    }
                });
    }

    public void setUserId(String userId) {
        // Storing the id and loading straight away means the profile request starts as soon as the
        // binding writes userId.
        this.userId = userId;
        loadProfile();
    }

    public User getUser() {
        return user;
    }

    public void uploadBanner(byte[] data) {
        // Stays on through updateCover on success; only the upload failure branch below clears it
        // here.
        setLoading(true);
        // Wraps the raw bytes with a wildcard image media type; the image format is not checked
        // here.
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), data);
        CommonApi.getService()
                .uploadImage(body)
                .enqueue(new ApiCallback<ApiResponse<ImageTicketInfo>>() {
                    @Override
                    public void onSuccess(ApiResponse<ImageTicketInfo> response) {
                        String ticket = response.getResult().getImageTicket();
                        updateCover(ticket);
                    }

                    @Override
                    public void onFailure(int errcode, String errmsg) {
                        view.handleError(errcode, errmsg);
                        setLoading(false);
                    }
                });
    }

    private void updateCover(String ticket) {
        // image type 2 is the profile cover
        UserApi.getService()
                .changeBanner(2, ticket)
                .enqueue(new ApiCallback<ApiResponse<ImageInfo>>() {
                    @Override
                    public void onSuccess(ApiResponse<ImageInfo> response) {
                        view.showLongToastRes(R.string.edit_profile_cover_success);
                        // Writes into user, so this relies on the profile having loaded before the
                        // cover was changed.
                        user.setCharacterBanner(response.getResult());
                        setLoading(false);
                    }

                    @Override
                    public void onFailure(int errcode, String errmsg) {
                        view.handleError(errcode, errmsg);
                        setLoading(false);
                    }
                });
    }

    public String getProfileColor() {
        // Falls back to white until a profile has loaded.
        return user == null
                ? "#FFFFFF"
                : user.getProfileColor();
    }

    public void setProfileColor(String color) {
        // Needs user to be non-null; unlike the getter there is no fallback.
        user.setProfileColor(color);
        notifyPropertyChanged("profileColor");
    }

    @org.robobinding.annotation.ItemPresentationModel(value = ProfileDetailItemVM.class)
    public ListObservable<CharacterInfo> getCharacterList() {
        return characterList;
    }

    public String getCopyrightText() {
        return user == null
                ? ""
                : getFormattedString(R.string.profile_copyright, user.getNickname());
    }

    public void changeBanner() {
        // Only on the signed-in user's own profile, where userId equals Session.userId, does the
        // banner picker open; on other profiles the tap does nothing.
        if (userId.equals(Session.userId)) {
            view.openBannerPicker();
        }
    }

    /**
     * platform is final so the anonymous callback can pass it on to showShare.
     */
    @Override
    public void shareInfo(String targetId, @ShareType int shareType, final int platform) {
        retrofit2.Call<ApiResponse<ShareInfo>> observable = CommonApi.getService()
                .getShareInfo(targetId, shareType, platform);
        // When the service returns no call, nothing is sent and loading is left untouched.
        if (observable != null) {
            setLoading(true);
            observable.enqueue(new ApiCallback<ApiResponse<ShareInfo>>() {
                @Override
                public void onSuccess(ApiResponse<ShareInfo> response) {
                    view.showShare(response.getResult(), platform);
                    setLoading(false);
                }

                @Override
                public void onFailure(int errcode, String errmsg) {
                    view.handleError(errcode, errmsg);
                    setLoading(false);
                }
            });
        }
    }

    @Override
    public void report(String targetId, @ReportType int type, String reason) {
        // Reporting is handed off entirely, with the view passed along to the helper.
        ReportHelper.report(targetId, type, reason, view);
    }

    /**
     * Methods used above but not declared here, such as handleError, onFinished and
     * showLongToastRes, come through BaseVM.BaseVMListener.
     */
    public interface ProfileDetailView extends BaseVM.BaseVMListener {
        void showUser(User user);
        void showProfile(ArtistCharacters profile);
        void showShare(ShareInfo info, int platform);
        void openBannerPicker();
    }
}
