/*
 * Composes and publishes a post. It reads the user id, feed type and category from the start
 * intent, lets the user choose which character to post as, and gathers images through a chain of
 * pick, crop and edit screens. Results from those screens return through onActivityResult, which
 * adds finished images to the view model and clears its loading flag. The view model calls back to
 * show the character picker, to show an error dialog for certain codes, or to finish with
 * RESULT_OK. A UMShareAPI instance handles third-party authorization, and its results come back
 * through onComplete, onError and onCancel.
 */
package cn.dorbevik.waffle.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.annotation.ListDisplayType;
import cn.dorbevik.waffle.api2.ResultCodes;
import cn.dorbevik.waffle.item.CharacterInfo;
import cn.dorbevik.waffle.share.ShareHelper;
import cn.dorbevik.waffle.storage.AccountPrefs;
import cn.dorbevik.waffle.util.DialogUtils;
import cn.dorbevik.waffle.util.FileUtil;
import cn.dorbevik.waffle.util.ImageLoader;
import cn.dorbevik.waffle.viewModel.PublishPostVM;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yalantis.ucrop.UCrop;

import io.valuesfeng.picker.utils.PicturePickerUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Flow for an image post: pick (PickImageRequest), crop (UCrop.REQUEST_CROP), edit
 * (EditImageRequest), then add the image to the view model; the loading flag stays set until
 * that chain ends.
 */
public class PublishPostActivity extends TitleBarActivity<PublishPostVM> implements DialogInterface.OnClickListener, ActivityCompat.OnRequestPermissionsResultCallback, PublishPostVM.PublishPostView, UMAuthListener {
  /**
   * Extra keys written by start and read back in onCreate.
   */
  private static final String FEED_TYPE_KEY = "feed.type";
  private static final String FEED_CATEGORY_KEY = "feed.category";
  private static final String USER_ID_KEY = "user.id";
  /**
   * Feed type from the intent, -1 when absent; a value of 1 shows the account's own name and
   * avatar and sets the last flag passed to the crop screen.
   */
  private int feedType;
  @BindView(R.id.characterAvatar)
  ImageView mCharacterAvatar;
  @BindView(R.id.characterName)
  TextView mCharacterName;
  private UMShareAPI shareApi;
  /**
   * Holds the choices behind the picker rows; onClick reads from it.
   */
  private List<CharacterInfo> characterList = new ArrayList<>();

  @Override
  protected PublishPostVM createViewModel() {
    return newViewModel();
  }

  /**
   * Started for a result, so the caller receives RESULT_OK from finishPublish when a post is
   * published.
   */
  public static void start(Activity activity, String userId, int feedType, @ListDisplayType int category, int requestCode) {
    Intent intent = new Intent(activity, PublishPostActivity.class);
    intent.putExtra(USER_ID_KEY, userId);
    intent.putExtra(FEED_TYPE_KEY, feedType);
    intent.putExtra(FEED_CATEGORY_KEY, category);
    activity.startActivityForResult(intent, requestCode);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
    // Set before anything else can reach onActivityResult, which forwards results to it.
    shareApi = UMShareAPI.get(this);
    //读取参数
    Bundle bundle = getIntent().getExtras();
    feedType = bundle.getInt(FEED_TYPE_KEY, -1);
    String userId = bundle.getString(USER_ID_KEY, null);
    // A missing category reads as 0 from getInt.
    @ListDisplayType int category = bundle.getInt(FEED_CATEGORY_KEY);
    getViewModel().setFeedType(feedType);
    getViewModel().setUserId(userId);
    getViewModel().setContentType(category);
    if (feedType == 1) {
      mCharacterName.setText(AccountPrefs.getNickname());
      ImageLoader.loadImage(AccountPrefs.getAvatar().getUrl(), mCharacterAvatar);
    }
    // For the WORK category, stickers are fetched for the later edit step and the picker opens
    // right away.
    if (category == ListDisplayType.WORK) {
      getViewModel().getSticker();
      pickImage();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case ResultCodes.PickImageRequest: {
        //选择照片后，开始加载
        switch (resultCode) {
          case Activity.RESULT_OK: {
            // Loading is set after the empty-list check, so an empty pick leaves it off.
            List<Uri> urisList = PicturePickerUtils.obtainResult(data);
            if (urisList.size() == 0) {
              return;
            }
            getViewModel().setLoading(true);
            Uri uri = urisList.get(0);
            String cacheDir = FileUtil.getCacheDir(this);
            // The crop output goes to a cache file named by the current time in milliseconds; the
            // last argument is true only for feed type 1.
            CropImageActivity.start(this, uri, Uri.fromFile(new File(cacheDir, String.valueOf(System.currentTimeMillis()))), feedType == 1);
            break;
          }
        }
        break;
      }
      case UCrop.REQUEST_CROP: {
        switch (resultCode) {
          case Activity.RESULT_OK: {
            Uri uri = UCrop.getOutput(data);
            // The cropped image goes to the edit screen with the sticker list; loading stays on
            // until EditImageRequest returns.
            UploadEditActivity.start(this, getViewModel().getStickerList(), uri, ResultCodes.EditImageRequest);
            break;
          }
          case UCrop.RESULT_ERROR: {
            // On crop failure the error is printed and loading ends without adding an image.
            UCrop.getError(data).printStackTrace();
            getViewModel().setLoading(false);
            break;
          }
          // CropSourceResult from the crop screen carries a finished image in the "uri" extra, which
          // skips the edit step.
          case ResultCodes.CropSourceResult: {
            Uri uri = data.getParcelableExtra(CropImageActivity.EXTRA_URI);
            getViewModel().addImage(uri);
            getViewModel().setLoading(false);
            break;
          }
          // Any other crop result, such as a cancel, ends loading with no image.
          default: {
            getViewModel().setLoading(false);
          }
          break;
        }
        break;
      }
      case ResultCodes.EditImageRequest: {
        //最终成功的结果，把完成的图片添加到viewmodel里，结束loading ui
        switch (resultCode) {
          case Activity.RESULT_OK: {
            Uri uri = data.getParcelableExtra("uri");
            getViewModel().addImage(uri);
            break;
          }
        }
        // Loading ends whatever the edit result is, but only RESULT_OK adds the image.
        getViewModel().setLoading(false);
        break;
      }
      // Request code 5650 is only checked for a cancel, which is treated like a cancelled
      // authorization.
      case 5650: {
        switch (resultCode) {
          case Activity.RESULT_CANCELED: {
            onCancel(null, 0);
            break;
          }
        }
        break;
      }
    }
    // Every result is also passed to UMShareAPI, including those handled above, except when an
    // empty pick returns early.
    shareApi.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  protected int getContentLayoutId() {
    return R.layout.activity_publish_post;
  }

  protected PublishPostVM newViewModel() {
    return new PublishPostVM(this);
  }

  @Override
  public void onFinished() {
    finish();
  }

  @Override
  public void pickImage() {
    //验证相册权限
    if (hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
      openImagePicker();
    }
    else {
      requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
    }
  }

  @Override
  public void finishPublish() {
    setResult(RESULT_OK);
    finish();
  }

  @Override
  public void showErrorCode(int errorCode) {
    // Only codes 7004 and 7005 map to a message; any other code leaves text empty, and no dialog
    // is shown.
    String text = "";
    if (errorCode == 7004) {
      text = getString(R.string.publish_post_weibo_expired);
    }
    else if (errorCode == 7005) {
      text = getString(R.string.publish_post_weibo_bind);
    }
    if (!TextUtils.isEmpty(text)) {
      DialogUtils.showConfirmDialog(this, null, text, new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          switch (which) {
            case DialogInterface.BUTTON_POSITIVE: {
              // Confirming starts SHARE_MEDIA.SINA authorization with this activity as listener,
              // which ends in onComplete, onError or onCancel.
              shareApi.doOauthVerify(PublishPostActivity.this, SHARE_MEDIA.SINA, PublishPostActivity.this);
            }
          }
        }
      });
    }
  }

  @Override
  public void showCharacterPicker(List<CharacterInfo> characterInfos) {
    // The account's own identity sits at row 0, so a dialog row maps to characterList at position
    // minus 1. characterList is refilled each time, so the rows match the latest list.
    characterList.clear();
    characterList.addAll(characterInfos);
    ArrayList<String> list = new ArrayList<>();
    list.add(AccountPrefs.getNickname());
    for (CharacterInfo info : characterInfos) {
      list.add(info.getNickname());
    }
    String[] items = new String[list.size()];
    list.toArray(items);
    DialogUtils.showOptionsDialog(this, items, this);
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int position) {
    String url;
    switch (position) {
      case 0: {
        url = AccountPrefs.getAvatar().getUrl();
        mCharacterName.setText(AccountPrefs.getNickname());
        // An empty character id means the post goes out as the account itself.
        getViewModel().setCharacterId("");
        break;
      }
      default: {
        CharacterInfo info = characterList.get(position - 1);
        url = info.getAvatar().getUrl();
        mCharacterName.setText(info.getNickname());
        getViewModel().setCharacterId(info.getCharacterId());
        break;
      }
    }
    // Both branches load the avatar through buildOssUrl with style S.
    ImageLoader.loadImage(ImageLoader.buildOssUrl(url, ImageLoader.ImageStyle.S), mCharacterAvatar);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Reads the current permission rather than grantResults; nothing happens if it is still
    // denied.
    if (hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
      openImagePicker();
    }
  }

  @Override
  public void onComplete(SHARE_MEDIA platform, int action, final Map<String, String> map) {
    // Only action 0 is handled: the login result goes to the view model, and the authorization is
    // then revoked through ShareHelper.
    switch (action) {
      case 0: {
        ShareHelper.dispatchLoginResult(getViewModel(), platform, map);
        ShareHelper.revokeOauth(shareApi, this, platform);
      }
      break;
    }
  }

  @Override
  public void onError(SHARE_MEDIA platform, int action, Throwable throwable) {
    // An error and a cancel both end as a failed login in the view model.
    getViewModel().onLoginFailed();
  }

  @Override
  public void onCancel(SHARE_MEDIA platform, int action) {
    getViewModel().onLoginFailed();
  }
}
