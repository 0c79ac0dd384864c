/*
 * Shows one user's profile as a list of characters with a banner image, with options to share or
 * report the user and to replace the banner. The user id arrives as an intent extra; onCreate
 * hands it to the view model, which drives the screen through the ProfileDetailView callbacks.
 * Replacing the banner runs through a permission check, the image picker, a Glide bitmap load that
 * checks the size, a confirm dialog, and an upload of the raw bytes. Report reasons come back from
 * InputTextActivity through onActivityResult.
 */
package cn.dorbevik.waffle.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.adapter.CharacterDetailAdapter;
import cn.dorbevik.waffle.annotation.ReportType;
import cn.dorbevik.waffle.annotation.ShareType;
import cn.dorbevik.waffle.api2.ResultCodes;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.model2.ArtistCharacters;
import cn.dorbevik.waffle.model2.ShareInfo;
import cn.dorbevik.waffle.share.ShareHelper;
import cn.dorbevik.waffle.util.DialogUtils;
import cn.dorbevik.waffle.util.FileUtil;
import cn.dorbevik.waffle.util.ImageLoader;
import cn.dorbevik.waffle.viewModel.ProfileDetailVM;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.Glide;

import io.valuesfeng.picker.utils.PicturePickerUtils;

import java.io.IOException;
import java.util.List;

public class ProfileDetailActivity extends BaseActivity<ProfileDetailVM> implements ProfileDetailVM.ProfileDetailView {
  /**
   * Key for the start intent and for the bundle given to the report input screen; onActivityResult
   * expects the id back in that screen's result intent.
   */
  private static final String USER_ID_KEY = "userId";
  View headerView;
  @BindView(R.id.profileDetailList)
  ListView mDetailList;
  @BindView(R.id.characterBanner)
  ImageView mCharacterBanner;
  /**
   * Created in onCreate only when a user id is present; showProfile fills it.
   */
  private CharacterDetailAdapter detailAdapter;

  @Override
  protected ProfileDetailVM createViewModel() {
    return createBinder();
  }

  /**
   * Opens the screen for userId; an empty id makes onCreate show an error toast and finish.
   */
  public static void start(Activity activity, String userId) {
    Intent intent = new Intent(activity, ProfileDetailActivity.class);
    intent.putExtra(USER_ID_KEY, userId);
    activity.startActivity(intent);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_profile_detail;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
    // A missing extra falls back to the empty default, so it goes through the same isEmpty check
    // as an empty id.
    String userId = getIntent().getExtras().getString(USER_ID_KEY, "");
    if (TextUtils.isEmpty(userId)) {
      showToastRes(R.string.system_error);
      finish();
    }
    else {
      detailAdapter = new CharacterDetailAdapter(this);
      mDetailList.setAdapter(detailAdapter);
      // The adapter is attached before the id reaches the view model, so it is in place if
      // showProfile is called in response.
      getViewModel().setUserId(userId);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      // report reason entered
      case ResultCodes.ReportInputRequest: {
        switch (resultCode) {
          case Activity.RESULT_OK: {
            String text = InputTextActivity.getResultText(data);
            String userId = data.getStringExtra(USER_ID_KEY);
            // Both the reason text and the user id must be non-empty; otherwise nothing is
            // reported.
            if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(userId)) {
              getViewModel().report(userId, ReportType.USER, text);
            }
          }
        }
        break;
      }
      // banner image picked
      case ResultCodes.PickImageRequest: {
        switch (resultCode) {
          case Activity.RESULT_OK: {
            List<Uri> urisList = PicturePickerUtils.obtainResult(data);
            // An empty pick ends handling here; when several URIs come back, only the first is
            // used.
            if (urisList.size() == 0) {
              return;
            }
            Uri uri = urisList.get(0);
            SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {
              @Override
              public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                // The image must be exactly 1080 by 558 pixels; any other size leaves the current
                // banner and shows an error toast.
                if (resource.getWidth() == 1080 && resource.getHeight() == 558) {
                  mCharacterBanner.setImageBitmap(resource);
                  // The banner is previewed before the confirm dialog opens; declining there
                  // reloads the stored banner.
                  confirmAndUploadBanner(uri);
                }
                else {
                  showToastRes(R.string.edit_profile_invalid_character_banner);
                }
              }
            };
            // Glide loads the URI as a Bitmap into the target above; only the success callback is
            // overridden, so a failed load shows nothing.
            Glide.with(this).load(uri).asBitmap().into(target);
          }
          break;
        }
      }
      break;
    }
  }

  protected ProfileDetailVM createBinder() {
    return new ProfileDetailVM(this);
  }

  @Override
  public void onFinished() {
    finish();
  }

  @Override
  public void showProfile(ArtistCharacters profileDetail) {
    // Clearing first means a repeated call replaces the character list instead of appending to it.
    detailAdapter.clear();
    detailAdapter.addAll(profileDetail.getCharacters());
    ImageLoader.loadImage(profileDetail.getArtist().getCharacterBanner().getUrl(), mCharacterBanner);
  }

  @Override
  public void openBannerPicker() {
    // Only row 0 does anything; it goes to pickBanner, which checks storage permission first.
    DialogUtils.showOptionsDialog(this, getResources().getStringArray(R.array.character_banner_options), new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        switch (which) {
          case 0: {
            pickBanner();
          }
          break;
        }
      }
    });
  }

  @Override
  public void showUser(User user) {
    // The current user gets the own-profile options (share only); other users also get a report
    // option that opens text input with request code ReportInputRequest.
    if (user.isCurrentUser()) {
      DialogUtils.showOptionsDialog(this, getResources().getStringArray(R.array.profile_own_options), new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          switch (which) {
            case 0: {
              showShareOptions(user);
            }
            break;
          }
        }
      });
    }
    else {
      DialogUtils.showOptionsDialog(this, getResources().getStringArray(R.array.profile_other_options), new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          switch (which) {
            case 0: {
              showShareOptions(user);
            }
            break;
            case 1: {
              Bundle bundle = new Bundle();
              bundle.putString(USER_ID_KEY, user.getUid());
              InputTextActivity.startWithBundle(ProfileDetailActivity.this, ResultCodes.ReportInputRequest, bundle);
            }
          }
        }
      });
    }
  }

  /**
   * The dialog row maps to the platform code passed to shareInfo: row 0 to 1, row 1 to 2, row 2 to
   * 3, and any other row to 0.
   */
  public void showShareOptions(User user) {
    DialogUtils.showOptionsDialog(this, getResources().getStringArray(R.array.share_options), new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        switch (which) {
          case 0: {
            getViewModel().shareInfo(user.getUid(), ShareType.USER, 1);
            break;
          }
          case 1: {
            getViewModel().shareInfo(user.getUid(), ShareType.USER, 2);
            break;
          }
          case 2: {
            getViewModel().shareInfo(user.getUid(), ShareType.USER, 3);
            break;
          }
          default: {
            getViewModel().shareInfo(user.getUid(), ShareType.USER, 0);
          }
          break;
        }
      }
    });
  }

  @Override
  public void showShare(ShareInfo shareInfo, int platform) {
    ShareHelper.share(this, shareInfo, platform);
  }

  /**
   * Without read permission this only requests it; onRequestPermissionsResult opens the picker
   * once it is held.
   */
  public void pickBanner() {
    if (hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
      openImagePicker();
    }
    else {
      requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
    }
  }

  private void confirmAndUploadBanner(final Uri uri) {
    DialogUtils.showConfirmDialog(this, "", getString(R.string.edit_profile_character_banner_confirm), new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
          try {
            // The whole image is read into memory through the content resolver and uploaded as
            // bytes; a read failure shows a system error toast and uploads nothing.
            byte[] image = FileUtil.readStream(getContentResolver().openInputStream(uri));
            getViewModel().uploadBanner(image);

          }
          catch (IOException e) {
            showToastRes(R.string.system_error);
          }
        }
        else {
          // Any button other than positive restores the banner from the view model's user, undoing
          // the preview set before the dialog.
          ImageLoader.loadImage(getViewModel().getUser().getCharacterBanner().getUrl(), mCharacterBanner);
        }
      }
    });
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Checks the current permission rather than grantResults, so after any request the picker
    // opens only if storage access is now held.
    if (hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
      openImagePicker();
    }
  }
}
