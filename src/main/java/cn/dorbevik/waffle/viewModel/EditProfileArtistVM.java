/*
 * Backs the edit-profile screen: it loads the user's profile and then the character list, holds
 * edits in a User object, and saves them. The constructor starts loadProfile, whose success
 * handler chains into loadArtists; the loading flag stays raised across both requests. confirm
 * validates the colour and then either uploads a picked avatar first, saving from the upload
 * callback with the returned ticket, or saves straight away with a null ticket. Screen-level
 * actions such as finishing, picking an image and showing errors go through the Navigator passed
 * in.
 */
package cn.dorbevik.waffle.viewModel;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import android.graphics.Bitmap;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.api.CharacterApi;
import cn.dorbevik.waffle.api.CommonApi;
import cn.dorbevik.waffle.api.UserApi;
import cn.dorbevik.waffle.item.CharacterInfo;
import cn.dorbevik.waffle.item.ImageInfo;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.model2.ApiCallback;
import cn.dorbevik.waffle.model2.ApiResponse;
import cn.dorbevik.waffle.model2.ImageTicketInfo;
import cn.dorbevik.waffle.request.UserProfile;
import cn.dorbevik.waffle.share.ShareHelper;
import cn.dorbevik.waffle.util.ValidationUtils;
import cn.dorbevik.waffle.util.ImageLoader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

@org.robobinding.annotation.PresentationModel
public class EditProfileArtistVM extends ActionBarVM {
    /**
     * Setters write into this object and getters read from it; loadProfile replaces the whole
     * object with the server's copy.
     */
    private User profile = new User();
    /**
     * A non-null value marks a newly picked image that confirm must upload before saving.
     */
    private Bitmap avatarBitmap;

    private Navigator navigator;

    public EditProfileArtistVM(Navigator navigator) {
        // This assignment must come before loadProfile, because the request callbacks report
        // through the navigator.
        this.navigator = navigator;
        setTitle(getStringRes(R.string.title_edit_profile));
        setLeftActionResId(R.drawable.ic_back);

        // This starts an asynchronous request from the constructor, so the fields show the initial
        // empty User until the response arrives.
        loadProfile();
    }

    public interface Navigator extends BaseVM.BaseVMListener {
        void showProfile(ImageInfo avatar);
        void showArtists(List<CharacterInfo> artists);
        void openCharacterCreation();
        void pickImage();
    }

    @Override
    public void leftAction() {
        // Going back closes the screen without saving any pending edits.
        navigator.onFinished();
    }

    private void loadArtists() {
        CharacterApi.getService().getList().enqueue(new ApiCallback<ApiResponse<List<CharacterInfo>>>() {
            @Override
            public void onSuccess(ApiResponse<List<CharacterInfo>> response) {
                navigator.showArtists(response.getResult());
                // This is where a successful load clears the loading flag that loadProfile raised.
                setLoading(false);
            }

            @Override
            public void onFailure(int code, String message) {
                navigator.handleError(code, message);
                navigator.onFinished();
                setLoading(false);
            }
        });
    }

    private void loadProfile() {
        setLoading(true);
        UserApi.getService().getProfile().enqueue(new ApiCallback<ApiResponse<User>>() {
            @Override
            public void onSuccess(ApiResponse<User> response) {
                // The binding layer does not watch this field, so each bound name that reads from
                // profile is notified by hand below.
                profile = response.getResult();
                navigator.showProfile(profile.getAvatar());
                notifyPropertyChanged("nickname");
                notifyPropertyChanged("description");
                notifyPropertyChanged("profileColor");
                notifyPropertyChanged("avatar");

                // The loading flag is not cleared here, so the spinner covers both the profile
                // request and the artist request.
                loadArtists();
            }

            @Override
            public void onFailure(int code, String message) {
                navigator.handleError(code, message);
                navigator.onFinished();
                setLoading(false);
            }
        });
    }

    public void setNickname(String nickname) {
        profile.setNickname(nickname);
        // The setter notifies its own name, and because the presentation model declares no
        // dependencies, no other property refreshes.
        notifyPropertyChanged("nickname");
    }

    public String getNickname() {
        return profile.getNickname();
    }

    public void setDescription(String description) {
        profile.setDescription(description);
        notifyPropertyChanged("description");
    }

    public String getDescription() {
        return profile.getDescription();
    }

    public void setProfileColor(String color) {
        profile.setProfileColor(color);
        notifyPropertyChanged("profileColor");
    }

    public String getProfileColor() {
        return profile.getProfileColor();
    }

    public String getAvatar() {
        // The URL is built from the profile's avatar URL with the S image style.
        return ImageLoader.buildOssUrl(profile.getAvatar().getUrl(), ImageLoader.ImageStyle.S);
    }

    public boolean isAvatarChanged() {
        return avatarBitmap != null;
    }

    public void onImagePicked(Bitmap bitmap) {
        avatarBitmap = bitmap;
        // An explicit notification is needed so that a view bound to avatarChanged updates once
        // the image is stored.
        notifyPropertyChanged("avatarChanged");
    }

    public void modifyAvatar() {
        navigator.pickImage();
    }

    public void confirm() {
        // The colour is uppercased before validation, the same form that saveProfile sends, so
        // validation sees exactly what will be saved.
        String color = getProfileColor().toUpperCase();
        boolean matches = ValidationUtils.isValidColor(color);
        if (!matches) {
            navigator.showToastRes(R.string.edit_profile_invalid_color);
        } else if (isAvatarChanged()) {
            // On this path saving does not happen here; it runs later from the upload's success
            // callback.
            uploadAvatar(avatarBitmap);
        } else {
            saveProfileKeepingAvatar();
        }
    }

    public void createCharacter() {
        navigator.openCharacterCreation();
    }

    private void saveProfileKeepingAvatar() {
        // A null ticket is the case where no new image was picked.
        saveProfile(null);
    }

    private void saveProfile(String avatarTicket) {
        setLoading(true);
        // The colour is uppercased again because confirm's uppercased copy was a local variable.
        String color = getProfileColor().toUpperCase();
        // This request object shadows the profile field inside this method; the field itself is
        // left unchanged.
        UserProfile profile = new UserProfile();
        profile.setNickname(getNickname());
        profile.setDescription(getDescription());
        profile.setProfileColor(color);
        profile.setAvatar(avatarTicket);

        UserApi.getService().modify(profile)
                .enqueue(new ApiCallback<ApiResponse<User>>() {
                    @Override
                    public void onSuccess(ApiResponse<User> response) {
                        // The User returned by the server is handed to ShareHelper.login before
                        // the screen closes.
                        ShareHelper.login(response.getResult());
                        navigator.showLongToastRes(R.string.edit_profile_success);
                        navigator.onFinished();
                        setLoading(false);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        navigator.handleError(code, message);
                        // Unlike load failures, a save failure keeps the screen open so the edits
                        // are not lost.
                        setLoading(false);
                    }
                });
    }

    /**
     * This is public and listed as a bindable event, so it can also be called directly with any
     * Bitmap.
     */
    public void uploadAvatar(Bitmap bitmap){
        setLoading(true);
        try{
            //1.把Bitmap转为PNG请求体
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // PNG compression is lossless, so the quality argument of 100 does not change the
            // output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
            byte[] imgBuffer = bos.toByteArray();
            RequestBody body = RequestBody.create(MediaType.parse("image/png"),imgBuffer);

            //2.获取服务器返回的图片 ticket 票据，要把刚刚生成的请求体提交过去
            CommonApi.getService().uploadImage(body)
                    .enqueue(new ApiCallback<ApiResponse<ImageTicketInfo>>() {
                        @Override
                        public void onSuccess(ApiResponse<ImageTicketInfo> response) {
                            String avatarTicket = response.getResult().getImageTicket();
                            // The loading flag raised at the start stays set through the save,
                            // which clears it in its own callbacks.
                            saveProfile(avatarTicket);
                        }

                        @Override
                        public void onFailure(int code, String message) {
                            navigator.handleError(code, message);
                            // An upload failure clears the loading flag and leaves the screen and
                            // the picked image in place.
                            setLoading(false);
                        }
                    });

            //3.记得关闭
            bos.close();
        }catch(IOException e){
            // An IOException ends the attempt with a toast of its message and clears the loading
            // flag; no request is left pending.
            navigator.showToast(e.getMessage());
            setLoading(false);
        }
    }
}
