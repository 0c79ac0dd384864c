/*
 * Backs the edit-profile screen. On construction it sets the title and back icon and fetches the
 * current user into a User object, which the bound getters and setters read and edit in place. The
 * view calls the modify actions to open pickers and onImagePicked to stage a new avatar bitmap.
 * confirm checks the colour, then either submits the edited fields directly or first uploads the
 * staged bitmap and submits with the returned image ticket. The loading flag is raised when each
 * request starts and cleared on each callback path, while errors, toasts and closing the screen go
 * through EditProfileView.
 */
package cn.dorbevik.waffle.viewModel;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import android.graphics.Bitmap;
import android.text.TextUtils;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.api.CommonApi;
import cn.dorbevik.waffle.api.UserApi;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.model2.ApiCallback;
import cn.dorbevik.waffle.model2.ApiResponse;
import cn.dorbevik.waffle.model2.ImageTicketInfo;
import cn.dorbevik.waffle.request.UserProfile;
import cn.dorbevik.waffle.share.ShareHelper;
import cn.dorbevik.waffle.util.ValidationUtils;
import cn.dorbevik.waffle.util.ImageLoader;

import org.apache.commons.lang3.ArrayUtils;
import org.robobinding.annotation.PresentationModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

@PresentationModel
public class EditProfileVM extends ActionBarVM {

    private EditProfileView view;

    /**
     * Avatar picked but not yet uploaded. Null means the avatar is unchanged, which
     * isAvatarChanged relies on.
     */
    private Bitmap avatarBitmap;

    // Gender codes of the server, in the order of R.array.signup_genders
    private int[] genderCodes = {1, 2, 0};

    /**
     * Starts as an empty User so the getters have an object to read before loadProfile returns.
     * onSuccess then replaces it with the server copy, and the setters edit it in place.
     */
    private User profile = new User();

    public EditProfileVM(EditProfileView view) {
        this.view = view;
        setTitle(getStringRes(R.string.title_edit_profile));
        setLeftActionResId(R.drawable.ic_back);
        loadProfile();
    }

    @Override
    public void leftAction() {
        // Closes the screen without submitting, so nothing is sent to the server.
        view.onFinished();
    }


    //*********************************************************************
    //
    // Avatar
    //
    //*********************************************************************

    public void onImagePicked(Bitmap bitmap) {
        avatarBitmap = bitmap;
    }

    public boolean isAvatarChanged() {
        return avatarBitmap != null;
    }

    //*********************************************************************
    //
    // load & update
    //
    //*********************************************************************

    private void loadProfile() {
        setLoading(true);
        UserApi.getService().getProfile().enqueue(new ApiCallback<ApiResponse<User>>() {

            @Override
            public void onSuccess(ApiResponse<User> response) {
                // Replaces the whole working copy, then notifies each displayed field. Gender
                // itself is not notified, only its text form genderString.
                profile = response.getResult();
                notifyPropertyChanged("nickname");
                notifyPropertyChanged("description");
                notifyPropertyChanged("profileColor");
                notifyPropertyChanged("avatar");
                notifyPropertyChanged("birthday");
                notifyPropertyChanged("city");
                notifyPropertyChanged("genderString");
                setLoading(false);
            }

            @Override
            public void onFailure(int errcode, String message) {
                view.handleError(errcode, message);
                // Without a loaded profile there is nothing to edit, so the screen closes after
                // reporting the error.
                view.onFinished();
                setLoading(false);
            }
        });
    }

    private void submitProfile() {
        submitProfileWithAvatar(null);
    }

    private void submitProfileWithAvatar(String avatarUrl) {
        setLoading(true);
        String nickname = getNickname();
        String description = getDescription();
        // Upper-cased the same way confirm validated it, so the value sent is the one that passed
        // the check.
        String profileColor = getProfileColor().toUpperCase();
        // Reads the raw field rather than getBirthday, which substitutes a placeholder string when
        // the birthday is empty; this keeps the placeholder from being submitted as a date.
        String birthday = this.profile.getBirthday();
        String city = getCity();
        int sex = getGender();

        UserProfile profile = new UserProfile();
        profile.setNickname(nickname);
        profile.setDescription(description);
        profile.setProfileColor(profileColor);
        // Null when reached through submitProfile, meaning the avatar is unchanged; otherwise the
        // image ticket from uploadAvatar.
        profile.setAvatar(avatarUrl);
        profile.setBirthday(birthday);
        profile.setCity(city);
        profile.setSex(sex);

        UserApi.getService().modify(profile).enqueue(new ApiCallback<ApiResponse<User>>() {

            @Override
            public void onSuccess(ApiResponse<User> response) {
                User user = response.getResult();
                // The user returned by the server is passed to ShareHelper.login before the toast
                // and close.
                ShareHelper.login(user);
                view.showLongToastRes(R.string.edit_profile_success);
                view.onFinished();
                setLoading(false);
            }

            @Override
            public void onFailure(int errcode, String message) {
                view.handleError(errcode, message);
                // The screen stays open, so the edits can be confirmed again.
                setLoading(false);
            }
        });
    }

    public void uploadAvatar(Bitmap bitmap) {
        // Loading stays raised through the upload and, on success, through the chained submit,
        // which clears it in its own callbacks.
        setLoading(true);
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Encoded as PNG, a lossless format for which Android ignores the quality value.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] bytesArray = baos.toByteArray();
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), bytesArray);
            CommonApi.getService().uploadImage(requestBody).enqueue(new ApiCallback<ApiResponse<ImageTicketInfo>>() {

                @Override
                public void onSuccess(ApiResponse<ImageTicketInfo> response) {
                    String ticket = response.getResult().getImageTicket();
                    submitProfileWithAvatar(ticket);
                }

                @Override
                public void onFailure(int errcode, String message) {
                    view.handleError(errcode, message);
                    setLoading(false);
                }
            });
            // toByteArray already copied the bytes, so closing the stream after enqueueing does
            // not affect the request.
            baos.close();
        } catch (IOException e) {
            view.showToast(e.getMessage());
            setLoading(false);
        }
    }

    //*********************************************************************
    //
    // Getter & Setter
    //
    //*********************************************************************

    public void setNickname(String nickname) {
        profile.setNickname(nickname);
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

    public void setProfileColor(String profileColor) {
        profile.setProfileColor(profileColor);
        notifyPropertyChanged("profileColor");
    }

    public String getProfileColor() {
        return profile.getProfileColor();
    }

    public void setGender(int gender) {
        profile.setSex(gender);
        // Only genderString is notified, since the bound text is derived from this code and no
        // dependencies are declared.
        notifyPropertyChanged("genderString");
    }

    public int getGender() {
        return profile.getSex();
    }

    public String getGenderString() {
        // Maps the server code to its position in the string array. For example, code 2 gives
        // index 1 and code 0 gives index 2. A code not in genderCodes gives -1, and the array read
        // then throws.
        int pos = ArrayUtils.indexOf(genderCodes, getGender());
        return getStringArrayRes(R.array.signup_genders)[pos];
    }

    public String getAvatar() {
        // There is no setter. A new avatar is staged as avatarBitmap and reaches the server only
        // as the upload ticket on confirm.
        return ImageLoader.buildOssUrl(profile.getAvatar().getUrl(), ImageLoader.ImageStyle.S);
    }

    public void setBirthday(String birthday) {
        profile.setBirthday(birthday);
        notifyPropertyChanged("birthday");
    }

    public String getBirthday() {
        // A null or empty birthday shows the placeholder string instead; submitProfileWithAvatar
        // bypasses this and sends the raw value.
        return TextUtils.isEmpty(profile.getBirthday()) ? getStringRes(R.string.edit_profile_unused) : profile.getBirthday();
    }

    public void setCity(String city) {
        profile.setCity(city);
        notifyPropertyChanged("city");
    }

    public String getCity() {
        return profile.getCity();
    }

    //*********************************************************************
    //
    // User Action
    //
    //*********************************************************************


    public void modifyAvatar() {
        view.showAvatarPicker();
    }

    public void modifyBirthday() {
        view.showBirthdayPicker();
    }

    public void modifyGender() {
        view.showGenderPicker();
    }

    public void confirm() {
        String profileColor = getProfileColor().toUpperCase();
        // An invalid colour stops here with a toast, and nothing is sent.
        if (!ValidationUtils.isValidColor(profileColor)) {
            view.showToastRes(R.string.edit_profile_invalid_color);
        } else {
            // A staged bitmap takes the two-request path: upload first, then submit with the
            // ticket.
            if (isAvatarChanged()) {
                uploadAvatar(avatarBitmap);
            } else {
                submitProfile();
            }
        }
    }

    /**
     * Picker requests issued by the modify actions. onFinished, handleError and the toast methods
     * used above come from BaseVMListener or its supertypes.
     */
    public interface EditProfileView extends BaseVMListener {

        void showAvatarPicker();

        void showBirthdayPicker();

        void showGenderPicker();
    }
}
