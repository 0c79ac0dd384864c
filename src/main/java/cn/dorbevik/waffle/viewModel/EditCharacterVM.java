/*
 * Drives the create-or-edit character screen. It holds the character being edited, its custom
 * properties and any newly picked avatar, and turns a confirm into network calls. confirm
 * validates the input, then either uploads the picked avatar as a PNG and chains the returned
 * image ticket into createCharacter or modifyCharacter, or, when editing without a new avatar,
 * modifies directly. Loading is raised before the first request and cleared in the last callback,
 * and results go back through the EditCharacterView callbacks.
 */
package cn.dorbevik.waffle.viewModel;

import android.graphics.Bitmap;
import android.text.TextUtils;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.api.CharacterApi;
import cn.dorbevik.waffle.api.CommonApi;
import cn.dorbevik.waffle.item.CharacterInfo;
import cn.dorbevik.waffle.item.CustomProperty;
import cn.dorbevik.waffle.item.ImageInfo;
import cn.dorbevik.waffle.model2.ApiCallback;
import cn.dorbevik.waffle.model2.ApiResponse;
import cn.dorbevik.waffle.model2.ImageTicketInfo;
import cn.dorbevik.waffle.request.CharacterProfileRequest;
import cn.dorbevik.waffle.request.ProfileUpdateRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.robobinding.annotation.PresentationModel;

@PresentationModel
public class EditCharacterVM extends ActionBarVM {
    /**
     * Replaced wholesale by setCharacterModel; the other setters mutate this instance in place.
     */
    private CharacterInfo character = new CharacterInfo();
    /**
     * Owned list filled by updatePropertyList and sent with every create or modify request.
     */
    private List<CustomProperty> properties = new ArrayList<>();

    private EditCharacterView view;
    /**
     * Set by onImagePicked; in create mode confirm refuses to proceed while this is null.
     */
    private Bitmap pickedAvatar;
    private boolean modifyMode;

    public EditCharacterVM(EditCharacterView view) {
        this.view = view;
        setTitle(getStringRes(R.string.title_edit_character));
        setLeftActionResId(R.drawable.ic_back);
    }

    @Override
    public void leftAction() {
        view.onFinished();
    }

    public String getAvatar() {
        // Returns an empty string instead of null when no avatar is set, so bound views always
        // receive a String.
        return character.getAvatar() == null ? "" : character.getAvatar().getUrl();
    }

    public void setCharacterModel(CharacterInfo model) {
        character = model;
        notifyPropertyChanged("avatar");
        notifyPropertyChanged("nickname");
        notifyPropertyChanged("modify");
    }

    public void setAvatarImage(ImageInfo img) {
        character.setAvatar(img);
        notifyPropertyChanged("avatar");
    }

    public String getCharacterId() {
        return character.getCharacterId();
    }

    public void setNickname(String nickname) {
        character.setNickname(nickname);
        notifyPropertyChanged("nickname");
    }

    public String getNickname() {
        return character.getNickname();
    }

    public void setModify(boolean modify) {
        modifyMode = modify;
        notifyPropertyChanged("modify");
    }

    public boolean isModify() {
        return modifyMode;
    }

    public boolean isAvatarChanged() {
        return pickedAvatar != null;
    }

    public void updatePropertyList(List<CustomProperty> properties) {
        this.properties.clear();
        // Copies the elements into the owned list, so later changes to the caller's list do not
        // change what is sent.
        this.properties.addAll(properties);
    }

    public void onImagePicked(Bitmap img) {
        pickedAvatar = img;
    }

    public void createCharacter(String imageTicket) {
        // Loading is not raised here because uploadAvatar has already raised it; both callbacks
        // clear it.
        ProfileUpdateRequest request = new ProfileUpdateRequest(getNickname(), imageTicket, properties);
        CharacterApi.getService()
                .create(request)
                .enqueue(new ApiCallback<ApiResponse<CharacterInfo>>() {
                    @Override
                    public void onSuccess(ApiResponse<CharacterInfo> response) {
                        view.showLongToastRes(R.string.edit_character_success);
                        view.onCharacterSaved(response.getResult());
                        setLoading(false);
                    }

                    @Override
                    public void onFailure(int errcode, String errmsg) {
                        view.handleError(errcode, errmsg);
                        setLoading(false);
                    }
                });
    }

    public void modifyCharacter() {
        // Raises loading itself because the String overload does not.
        setLoading(true);
        modifyCharacter("");
    }

    public void modifyCharacter(String imageTicket) {
        CharacterProfileRequest request = new CharacterProfileRequest(getCharacterId(), getNickname(), imageTicket, properties);
        CharacterApi.getService()
                .modify(request)
                .enqueue(new ApiCallback<ApiResponse<CharacterInfo>>() {
                    @Override
                    public void onSuccess(ApiResponse<CharacterInfo> response) {
                        view.showLongToastRes(R.string.edit_character_modify_success);
                        view.onCharacterSaved(response.getResult());
                        setLoading(false);
                    }

                    @Override
                    public void onFailure(int errcode, String errmsg) {
                        view.handleError(errcode, errmsg);
                        setLoading(false);
                    }
                });
    }

    public void uploadAvatar(Bitmap bitmap) {
        setLoading(true);
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Encodes the whole bitmap into memory before the request body is built from the
            // resulting bytes.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] bytes = baos.toByteArray();

            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), bytes);
            CommonApi.getService()
                    .uploadImage(requestBody)
                    .enqueue(new ApiCallback<ApiResponse<ImageTicketInfo>>() {
                        @Override
                        public void onSuccess(ApiResponse<ImageTicketInfo> response) {
                            String imageTicket = response.getResult().getImageTicket();
                            // The mode is read when the upload finishes; loading stays raised
                            // until the callback of the chained create or modify call clears it.
                            if (isModify()) {
                                modifyCharacter(imageTicket);
                            } else {
                                createCharacter(imageTicket);
                            }
                        }

                        @Override
                        public void onFailure(int errcode, String errmsg) {
                            view.handleError(errcode, errmsg);
                            setLoading(false);
                        }
                    });
            baos.close();
        } catch (IOException e) {
            view.showToast(e.getMessage());
            setLoading(false);
        }
    }

    public void modifyAvatar() {
        view.showAvatarPicker();
    }

    public void addProperty() {
        view.showAddProperty();
    }

    public void confirm() {
        // Checks run in order: avatar, then nickname, then property values, and the first failure
        // shows its message and sends nothing. For example, in create mode with a picked image,
        // nickname "Ann" and one property with an empty value, the third check stops the save.
        if (!isModify() && pickedAvatar == null) {
            view.showToastRes(R.string.edit_character_invalid_avatar);
            return;
        }
        if (TextUtils.isEmpty(getNickname())) {
            view.showToastRes(R.string.edit_character_invalid_nickname);
            return;
        }
        for (CustomProperty property : properties) {
            if (TextUtils.isEmpty(property.getValue())) {
                view.showToastRes(R.string.edit_character_invalid_property);
                return;
            }
        }
        view.hideKeyboard();
        // Edit mode uploads only when a new image was picked; create mode always uploads, and the
        // first check guarantees pickedAvatar is non-null by this point.
        if (isModify()) {
            if (isAvatarChanged()) {
                uploadAvatar(pickedAvatar);
            } else {
                modifyCharacter();
            }
        } else {
            uploadAvatar(pickedAvatar);
        }
    }

    public void delete() {
        // Does nothing when creating a new character.
        if (isModify()) {
            setLoading(true);
            CharacterApi.getService()
                    .delete(character.getCharacterId())
                    .enqueue(new ApiCallback<ApiResponse>() {
                        @Override
                        public void onSuccess(ApiResponse response) {
                            view.showLongToastRes(R.string.edit_character_delete_success);
                            setLoading(false);
                            // Reads the id when the call completes, taking it from whichever
                            // character is current at that moment.
                            view.onCharacterDeleted(character.getCharacterId());
                        }

                        @Override
                        public void onFailure(int errcode, String errmsg) {
                            view.handleError(errcode, errmsg);
                            setLoading(false);
                        }
                    });
        }
    }

    /**
     * Callbacks the screen implements for pickers, results and the keyboard. The toast and error
     * methods used above come from BaseVMListener.
     */
    public interface EditCharacterView extends BaseVM.BaseVMListener {
        void showAvatarPicker();

        void showAddProperty();

        void onCharacterSaved(CharacterInfo info);

        void onCharacterDeleted(String characterId);

        void hideKeyboard();
    }
}
