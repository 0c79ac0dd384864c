/*
 * Drives a post composer: it holds the text, link, images, character list and stickers, and it
 * sends the post through one of two endpoints chosen by feedType. publish checks that something
 * was entered, then uploads images one by one on a background task, collecting their tickets in
 * uploadedImageIds, and publishPost sends those tickets with the text. onLoginReceived refreshes
 * the access token and then calls publishPost again. Image entries whose isCompressed() is true
 * act as the trailing add-image slot, and several methods rely on it being last. The loading flag
 * is set before each request and cleared in that request's callbacks.
 */
package cn.dorbevik.waffle.viewModel;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.annotation.ListDisplayType;
import cn.dorbevik.waffle.annotation.LoginType;
import cn.dorbevik.waffle.api.AccountApi;
import cn.dorbevik.waffle.api.CharacterApi;
import cn.dorbevik.waffle.api.CommonApi;
import cn.dorbevik.waffle.api.FeedArtistApi;
import cn.dorbevik.waffle.api.FeedFanApi;
import cn.dorbevik.waffle.api.StickerApi;
import cn.dorbevik.waffle.item.CharacterInfo;
import cn.dorbevik.waffle.item.FeedDetail;
import cn.dorbevik.waffle.item.ImageUpload;
import cn.dorbevik.waffle.item.LinkInfo;
import cn.dorbevik.waffle.item.Sticker;
import cn.dorbevik.waffle.model2.ApiCallback;
import cn.dorbevik.waffle.model2.ApiResponse;
import cn.dorbevik.waffle.model2.ImageTicketInfo;
import cn.dorbevik.waffle.request.ArtistPostRequest;
import cn.dorbevik.waffle.request.FeedPostRequest;
import cn.dorbevik.waffle.request.TokenAuthRequest;
import cn.dorbevik.waffle.viewModel.itemVMs.PublishImageItemVM;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robobinding.itempresentationmodel.ListObservable;
import org.robobinding.widget.adapterview.ItemClickEvent;

@org.robobinding.annotation.PresentationModel
public class PublishPostVM extends BaseLoginVM {
    /**
     * Receives the UI actions (picker, keyboard, toasts, finish); every callback below calls it,
     * so it has to be set before any request completes.
     */
    private PublishPostView view;

    /**
     * Only 1 and 2 are handled: 1 selects the FeedArtistApi path and 2 the FeedFanApi path, while
     * any other value, including the default 0, builds no request in publishPost.
     */
    private int feedType;
    private String characterId = "";
    private String text = "";

    private String link = "";

    /**
     * Holds the real images followed by at most one placeholder at the end; addImage reads the
     * last element, so the list must not be empty when it is called.
     */
    private ListObservable<ImageUpload> imageList = new ListObservable(new ArrayList<ImageUpload>());

    private List<CharacterInfo> characterList = new ArrayList<>();
    /**
     * Filled in upload order by ImageUploadTask and read by publishPost; publish clears it at the
     * start of each attempt.
     */
    private List<String> uploadedImageIds = new ArrayList<>();
    private List<Sticker> stickerList = new ArrayList<>();

    private String userId = "";
    private boolean syncWeibo = false;

    @ListDisplayType
    private int contentType = ListDisplayType.WORK;

    public interface PublishPostView extends BaseVM.BaseVMListener {
        void showCharacterPicker(List<CharacterInfo> characters);

        void hideKeyboard();
        void pickImage();

        void finishPublish();

        void showErrorCode(int errcode);
    }

    /**
     * The placeholder added here means addImage always finds a last element at first, and the
     * character list fetch starts right away so the picker has data.
     */
    public PublishPostVM(PublishPostView view) {
        this.view = view;

        setLeftActionResId(R.drawable.ic_back);

        imageList.add(new ImageUpload(true));

        getCharacterList();
    }

    @Override
    public void leftAction() {
        view.onFinished();
    }

    public void addImage(Uri uri) {

        // drop the trailing placeholder, add the image, then re-append the placeholder if there is still room
        if (imageList.get(imageList.size() - 1).isCompressed()) {
            imageList.remove(imageList.size() - 1);
        }

        imageList.add(new ImageUpload(uri));
        if (isLinkMode()) {
            // After the add the size is at least 1, so in link mode the placeholder is never
            // re-appended; for example, [P] becomes [I].
            if (imageList.size() < 1) {
                imageList.add(new ImageUpload(true));
            }
        } else {
            // The limit is 9 images: with 8 images plus the placeholder, adding a ninth gives
            // [I×9], the size is 9, and no placeholder returns.
            if (imageList.size() < 9) {
                imageList.add(new ImageUpload(true));
            }
        }
    }

    /**
     * Removing an image re-appends the placeholder where it is missing, so a full list, or the link
     * mode's single image, gets its add slot back.
     */
    public void deleteImage(ImageUpload imageUpload) {
        imageList.remove(imageUpload);
        // Deleting the placeholder itself also brings a fresh one back, because the last element
        // is then a real image.
        if (imageList.isEmpty() || !imageList.get(imageList.size() - 1).isCompressed()) {
            imageList.add(new ImageUpload(true));
        }
    }

    public void setCharacterId(String characterId) {
        this.characterId = characterId;
    }

    @Override
    public void onLoginReceived(@LoginType int loginType, String identity, String accessToken, String refreshToken) {
        // loading stays on through a successful token update and is cleared later by publishPost's
        // callback.
        setLoading(true);

        TokenAuthRequest request = new TokenAuthRequest(identity, accessToken, refreshToken, loginType);
        AccountApi.getService()
                .updateAccessToken(request)
                .enqueue(new ApiCallback<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        publishPost();
                    }

                    @Override
                    public void onFailure(int errcode, String message) {
                        view.handleError(errcode, message);
                        setLoading(false);
                    }
                });
    }

    @Override
    public void onLoginFailed() {
        setLoading(false);
    }

    /**
     * The request uses the current userId, and the result replaces the stickers in place.
     */
    public void getSticker() {
        setLoading(true);

        StickerApi.getService()
                .getList(userId)
                .enqueue(new ApiCallback<ApiResponse<List<Sticker>>>() {
                    @Override
                    public void onSuccess(ApiResponse<List<Sticker>> response) {

                        stickerList.clear();
                        stickerList.addAll(response.getResult());
                        setLoading(false);
                    }

                    @Override
                    public void onFailure(int errcode, String message) {
                        view.handleError(errcode, message);
                        setLoading(false);
                    }
                });
    }

    /**
     * Counts only the real images; for example, [I, I, P] gives 2.
     */
    public int getImageSize() {
        int count = 0;
        for (ImageUpload image : imageList) {
            if (!image.isCompressed()) {
                count++;
            }
        }
        return count;
    }

    public PublishImageItemVM createPublishImageItemVM() {
        return new PublishImageItemVM(this);
    }

    /**
     * The factory method named here is the one the presentation model's item factory calls for
     * each element.
     */
    @org.robobinding.annotation.ItemPresentationModel(value = PublishImageItemVM.class, factoryMethod = "createPublishImageItemVM")
    public ListObservable<ImageUpload> getImageList() {
        return imageList;
    }

    public void setContentType(@ListDisplayType int contentType) {
        this.contentType = contentType;
        // Only "contentType" is notified, and the dependent properties refresh through their
        // DependsOnStateOf declarations.
        notifyPropertyChanged("contentType");
    }

    @org.robobinding.annotation.DependsOnStateOf(value = "contentType")
    public boolean isLinkMode() {
        return contentType == ListDisplayType.LINK;
    }

    @org.robobinding.annotation.DependsOnStateOf(value = "contentType")
    public boolean isVoteMode() {
        return contentType == ListDisplayType.VOTE;
    }

    @org.robobinding.annotation.DependsOnStateOf(value = "contentType")
    public int getHint() {
        switch (contentType) {
            case ListDisplayType.LINK:
                return R.string.publish_post_link_status_hint;
            default:
                return R.string.publish_post_hint;
        }
    }

    public void setText(String text) {
        this.text = text;
        notifyPropertyChanged("text");
    }

    public String getText() {
        return this.text;
    }

    public void setLink(String link) {
        this.link = link;
        notifyPropertyChanged("link");
    }

    public String getLink() {
        return this.link;
    }

    /**
     * The values 1 and 2 also set the title; any other value leaves the title as it was.
     */
    public void setFeedType(int feedType) {
        this.feedType = feedType;
        notifyPropertyChanged("feedType");

        switch (feedType) {
            case 1:
                setTitle(getStringRes(R.string.title_publish_post));
                break;
            case 2:
                setTitle(getStringRes(R.string.title_publish_fans_post));
                break;
        }
    }

    public int getFeedType() {
        return this.feedType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        notifyPropertyChanged("userId");
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * Each successful call appends to characterList without clearing it first.
     */
    public void getCharacterList() {
        setLoading(true);
        CharacterApi.getService()
                .getList()
                .enqueue(new ApiCallback<ApiResponse<List<CharacterInfo>>>() {
                    @Override
                    public void onSuccess(ApiResponse<List<CharacterInfo>> response) {
                        List<CharacterInfo> list = response.getResult();

                        characterList.addAll(list);
                        setLoading(false);
                    }

                    @Override
                    public void onFailure(int errcode, String message) {
                        view.handleError(errcode, message);
                        setLoading(false);
                    }
                });
    }

    public List<Sticker> getStickerList() {
        return this.stickerList;
    }

    @org.robobinding.annotation.DependsOnStateOf(value = "feedType")
    public boolean isArtistFeed() {
        return this.feedType == 1;
    }

    public void setSyncWeibo(boolean syncWeibo) {
        this.syncWeibo = syncWeibo;
        notifyPropertyChanged("syncWeibo");
    }

    public boolean isSyncWeibo() {
        return this.syncWeibo;
    }

    public void imageClicked(ItemClickEvent e) {
        // The position indexes imageList, and only the placeholder opens the picker; clicks on
        // real images do nothing here.
        if (imageList.get(e.getPosition()).isCompressed()) {
            view.hideKeyboard();
            view.pickImage();
        }
    }

    public void publish() {

        // TextUtils.isEmpty treats both null and "" as empty, so the post is rejected only when
        // link, text and the image count are all empty.
        if (TextUtils.isEmpty(link) && TextUtils.isEmpty(text) && getImageSize() == 0) {
            view.showToastRes(R.string.publish_post_empty_content);
        } else {
            setLoading(true);

            view.hideKeyboard();

            uploadedImageIds.clear();
            if (getImageSize() > 0) {
                new ImageUploadTask().execute();
            } else {
                uploadedImageIds.clear();
                publishPost();
            }
        }
    }

    /**
     * doInBackground runs on a worker thread and onPostExecute on the main thread; as an inner
     * class it reads imageList and fills uploadedImageIds of the view model that owns it.
     */
    public class ImageUploadTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Void... params) {
            return uploadImages(params);
        }

        @Override
        protected void onPostExecute(Boolean result) {
            handleUploadResult(result);
        }

        protected Boolean uploadImages(Void... params) {

            // Images are uploaded one at a time with blocking execute() calls, and the first
            // failure stops the loop with false while the tickets already collected stay in the
            // list.
            for (ImageUpload imageUpload : imageList) {
                if (imageUpload.isCompressed()) {
                    continue;
                }

                try {
                    byte[] imageBytes = imageUpload.readContentBytes();
                    RequestBody body = RequestBody.create(MediaType.parse("image/*"), imageBytes);
                    retrofit2.Response<ApiResponse<ImageTicketInfo>> result = CommonApi.getService().uploadImage(body)
                            .execute();
                    // An upload counts as successful only when there is a body and its errcode is
                    // 0; a missing body or any other code returns false.
                    if (result.body() != null && result.body().getErrcode() == 0) {
                        uploadedImageIds.add(result.body().getResult().getImageTicket());
                    } else {
                        return false;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                }
            }
            return true;
        }

        protected void handleUploadResult(Boolean result) {
            super.onPostExecute(result);

            // On success publishPost sends the tickets collected above; on failure the toast is
            // shown and loading is cleared here.
            if (result) {
                publishPost();
            } else {
                view.showToastRes(R.string.publish_post_upload_error);
                setLoading(false);
            }
        }
    }

    public void publishPost() {
        retrofit2.Call<ApiResponse<FeedDetail>> call = null;

        // For feedType 1 the first request argument is 2 in link mode, where the request also
        // carries a LinkInfo built from link, and 0 otherwise.
        if (feedType == 1) {
            if (isLinkMode()) {
                LinkInfo linkInfo = new LinkInfo(link);
                FeedPostRequest request = new FeedPostRequest(
                    2,
                    getText(),
                    characterId,
                    syncWeibo,
                        uploadedImageIds,
                        linkInfo
                );
                call = FeedArtistApi.getService().post(request);

            } else {
                FeedPostRequest request = new FeedPostRequest(
                        0,
                        getText(),
                        characterId,
                        syncWeibo,
                        uploadedImageIds
                );
                call = FeedArtistApi.getService().post(request);
            }

        } else if (feedType == 2) {

            ArtistPostRequest request = new ArtistPostRequest(
                getText(),
                userId,
                syncWeibo,
                    uploadedImageIds
            );
            call = FeedFanApi.getService().post(request);
        }

        if (call != null) {
            call.enqueue(new ApiCallback<ApiResponse<FeedDetail>>() {
                        @Override
                        public void onSuccess(ApiResponse<FeedDetail> response) {
                            view.showLongToastRes(R.string.publish_post_success);
                            view.finishPublish();
                            setLoading(false);
                        }

                        @Override
                        public void onFailure(int errcode, String message) {
                            // Error codes 7004 and 7005 go to showErrorCode, and every other code
                            // goes to the generic handleError.
                            if (errcode == 7004 || errcode == 7005) {
                                view.showErrorCode(errcode);
                            } else {
                                view.handleError(errcode, message);
                            }

                            setLoading(false);
                        }
                    });
        }
    }

    public void selectCharacter() {
        // Shows whatever characterList holds at the moment, which may still be empty if the fetch
        // started in the constructor has not finished.
        view.showCharacterPicker(characterList);
    }

}
