/*
 * Shows one user's profile: a collapsing header with a cover image over a pager of feed, fans and,
 * optionally, product tabs, driven by a ProfileVM that calls back into the ProfileNavigator
 * methods here. onCreate binds the views, builds a three-tab pager and hands the user id or
 * nickname to the view model. When the profile arrives, showProfile rebuilds the pager to match
 * whether the user has merchandise. Scrolling the app bar fades in the title bar in the profile
 * colour, and paging moves an underline indicator and slides the publish button in or out. Results
 * from report input, publishing and the image picker return through onActivityResult, which sends
 * reports, refreshes tabs or starts the cover upload.
 */
package cn.dorbevik.waffle.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.adapter.FragmentAdapter;
import cn.dorbevik.waffle.annotation.ListDisplayType;
import cn.dorbevik.waffle.annotation.ReportType;
import cn.dorbevik.waffle.annotation.ShareType;
import cn.dorbevik.waffle.api2.ResultCodes;
import cn.dorbevik.waffle.api2.Session;
import cn.dorbevik.waffle.fragment.ProfileFansFragment;
import cn.dorbevik.waffle.fragment.ProfileFeedFragment;
import cn.dorbevik.waffle.fragment.ProfileProductFragment;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.model2.ShareInfo;
import cn.dorbevik.waffle.share.ShareHelper;
import cn.dorbevik.waffle.util.ValidationUtils;
import cn.dorbevik.waffle.util.DensityUtil;
import cn.dorbevik.waffle.util.DialogUtils;
import cn.dorbevik.waffle.util.FileUtil;
import cn.dorbevik.waffle.util.ImageLoader;
import cn.dorbevik.waffle.viewModel.ProfileVM;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.github.clans.fab.FloatingActionButton;

import io.valuesfeng.picker.utils.PicturePickerUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class ProfileActivity extends BaseActivity<ProfileVM> implements AppBarLayout.OnOffsetChangedListener,
    ActivityCompat.OnRequestPermissionsResultCallback, ViewPager.OnPageChangeListener,
    ProfileVM.ProfileNavigator {

  @BindView(R.id.rootLayout)
  RelativeLayout mRootLayout;

  @BindView(R.id.profileRootLayout)
  CoordinatorLayout mProfileLayout;

  @BindView(R.id.titleBar)
  RelativeLayout mTitleBar;

  @BindView(R.id.profilePager)
  ViewPager mProfilePager;

  @BindView(R.id.title)
  TextView mTitle;

  @BindView(R.id.profileAppBarLayout)
  AppBarLayout mAppBarLayout;

  @BindView(R.id.profileToolbarLayout)
  CollapsingToolbarLayout mToolbarLayout;

  @BindView(R.id.profileMenuIndicator)
  View mMenuIndicator;

  @BindView(R.id.profileFeed)
  TextView mFeedText;

  @BindView(R.id.profileFeedMore)
  ImageView mFeedMoreImage;

  @BindView(R.id.profileFans)
  TextView mFansText;

  @BindView(R.id.profileProduct)
  TextView mProductText;

  @BindView(R.id.publishButton)
  FloatingActionButton mPublishButton;

  @BindView(R.id.profileCover)
  ImageView mProfileCover;

  @BindView(R.id.profileFollow)
  Button mProfileFollow;

  /**
   * Replaced with a new adapter on every initFragments call, so it always reflects the latest tab
   * count.
   */
  private FragmentAdapter pagerAdapter;
  private ProfileFeedFragment feedFragment;
  private ProfileFansFragment fansFragment;
  private ProfileProductFragment productFragment;
  /**
   * Pixel width of one tab's underline: screen width divided by the tab count. It is also the step
   * by which the indicator's left margin moves per page.
   */
  private int indicatorWidth;
  /**
   * Pixel distance over which the header collapses (header height minus action size). It is the
   * divisor that turns the app bar offset into a 0..1 fade progress.
   */
  private float scrollRange;

  /**
   * The nickname extra is only used by onCreate when the user id is empty.
   */
  public static void start(Context context, String userId, String nickname) {
    Intent intent = new Intent(context, ProfileActivity.class);
    intent.putExtra(USER_ID_KEY, userId);
    intent.putExtra("nickname", nickname);
    context.startActivity(intent);
  }

  public static void start(Context context, String userId) {
    Intent intent = new Intent(context, ProfileActivity.class);
    intent.putExtra(USER_ID_KEY, userId);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
    // Builds the pager with the product tab before the profile is known. showProfile calls
    // initFragments again once it knows whether the user has merchandise.
    initFragments(true);
    // For example, a 200 px header and a 56 px action size give a 144 px range.
    scrollRange =
        getResources().getDimensionPixelOffset(R.dimen.profile_header_height) - getResources().getDimensionPixelOffset(
            R.dimen.action_size);
    // The title bar starts fully transparent with white text over the cover. onOffsetChanged
    // raises its alpha as the header collapses.
    mTitleBar.setBackgroundColor(Color.parseColor("#00000000"));
    mTitle.setTextColor(Color.WHITE);
    mAppBarLayout.addOnOffsetChangedListener(this);
    // Both start methods put the user id extra, so extras are present when the screen is opened
    // through them.
    Bundle extras = getIntent().getExtras();
    String userId = extras.getString(USER_ID_KEY, "");
    String nickname = extras.getString("nickname", "");
    // The user id wins when both are given. The nickname lookup is used only when the id is empty,
    // and if both are empty neither setter is called.
    if (!TextUtils.isEmpty(userId)) {
      getViewModel().setUserId(userId);
    } else if (!TextUtils.isEmpty(nickname)) {
      getViewModel().setUserNickname(nickname);
    }
    // Pushes the publish button 80 dp down, out of view, unless this is the logged-in user's own
    // profile. onPageSelected later animates between the same two offsets.
    if (!Session.userId.equals(userId)) {
      mPublishButton.setTranslationY(DensityUtil.dpToPx(80));
    } else {
      mPublishButton.setTranslationY(0);
    }
  }

  @Override
  protected ProfileVM createViewModel() {
    return createBinder();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_profile;
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  /**
   * Reuses any fragment already held by the FragmentManager under the pager's tag for that
   * position, so recreation or a second call keeps the existing instances instead of creating
   * duplicates. With hasProduct false only feed and fans are added, giving two tabs.
   */
  public void initFragments(boolean hasProduct) {
    FragmentManager fm = getSupportFragmentManager();
    pagerAdapter = new FragmentAdapter(fm);
    feedFragment = (ProfileFeedFragment) fm.findFragmentByTag(fragmentTag(0));
    if (feedFragment == null) feedFragment = new ProfileFeedFragment();
    fansFragment = (ProfileFansFragment) fm.findFragmentByTag(fragmentTag(1));
    if (fansFragment == null) fansFragment = new ProfileFansFragment();
    pagerAdapter.addFragment(feedFragment);
    pagerAdapter.addFragment(fansFragment);
    if (hasProduct) {
      indicatorWidth = Session.screenWidth / 3;
      productFragment = (ProfileProductFragment) fm.findFragmentByTag(fragmentTag(2));
      if (productFragment == null) productFragment = new ProfileProductFragment();
      pagerAdapter.addFragment(productFragment);
    } else {
      indicatorWidth = Session.screenWidth / 2;
    }
    // Sizes the indicator and places it under the current page. For example, on a 1080 px screen
    // with three tabs the width is 360, and on page 1 the left margin is 360.
    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mMenuIndicator.getLayoutParams();
    params.width = indicatorWidth;
    params.setMargins(indicatorWidth * mProfilePager.getCurrentItem(), 0, 0, 0);
    mMenuIndicator.setLayoutParams(params);
    mProfilePager.setAdapter(pagerAdapter);
    // A limit of 3 keeps every tab alive, so switching tabs does not destroy fragment state.
    mProfilePager.setOffscreenPageLimit(3);
    mProfilePager.addOnPageChangeListener(this);
  }

  // Tag under which the pager adapter stores its fragments, used to reuse them after recreation
  private String fragmentTag(int pos) {
    return "android:switcher:" + R.id.profilePager + ":" + pos;
  }

  /**
   * Passes this activity to the view model as its navigator, so results come back through the
   * ProfileNavigator methods.
   */
  protected ProfileVM createBinder() {
    return new ProfileVM(this);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      // The report type defaults to 0 when absent. Feed types take their id from the feed key and
      // USER from the user key; any other type leaves the id empty, and an empty id or empty text
      // sends nothing.
      case ResultCodes.ReportInputRequest: {
        switch (resultCode) {
          case RESULT_OK: {
            int type = data.getIntExtra(REPORT_TYPE_KEY, 0);
            String text = InputTextActivity.getResultText(data);
            String id = "";
            switch (type) {
              case ReportType.FEED_ARTIST:
              case ReportType.FEED_FAN:
                id = data.getStringExtra(FEED_ID_KEY);
                break;
              case ReportType.USER:
                id = data.getStringExtra(USER_ID_KEY);
                break;
            }
            if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(id)) {
              getViewModel().report(id, type, text);
            }
            break;
          }
        }
        break;
      }
      // A successful publish refreshes only the tab the post belongs to: the feed for
      // PublishPostRequest and the fans tab for PublishFanPostRequest.
      case ResultCodes.PublishPostRequest: {
        if (resultCode == RESULT_OK) {
          feedFragment.refresh();
        }
        break;
      }
      case ResultCodes.PublishFanPostRequest: {
        if (resultCode == RESULT_OK) {
          fansFragment.refresh();
        }
        break;
      }
      case ResultCodes.PickImageRequest: {
        switch (resultCode) {
          case RESULT_OK: {
            // Only the first picked image is used, and an empty selection ends the handling.
            List<Uri> selected = PicturePickerUtils.obtainResult(data);
            if (selected.size() == 0) return;
            final Uri uri = selected.get(0);
            // Glide decodes the image asynchronously. The cover shows it as a preview, and the
            // upload waits for the confirmation dialog.
            Glide.with(this).load(uri).asBitmap().into(new SimpleTarget<Bitmap>() {
              @Override
              public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                // Only covers of exactly 1080x456 pixels are accepted
                if (resource.getWidth() == 1080 && resource.getHeight() == 456) {
                  mProfileCover.setImageBitmap(resource);
                  showCoverConfirmDialog(uri);
                } else {
                  showToastRes(R.string.edit_profile_invalid_cover);
                }
              }
            });
            break;
          }
        }
        break;
      }
      // Any other request code goes to the fragment of the page currently shown.
      default:
        Fragment fragment = pagerAdapter.getItem(mProfilePager.getCurrentItem());
        fragment.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    // The progress is capped at 1. For example, an offset of -72 with a 144 px range gives 0.5, so
    // the alpha is 127 and the bar is half opaque.
    float progress = Math.abs(verticalOffset) / scrollRange;
    if (progress > 1) progress = 1;
    // When the profile colour is not valid, the title bar keeps whatever background it last had.
    if (ValidationUtils.isValidColor(getViewModel().getProfileColor())) {
      int titleColor = Color.parseColor(getViewModel().getProfileColor());
      int alpha = (int) (255 * progress);
      int c = android.support.v4.graphics.ColorUtils.setAlphaComponent(titleColor, alpha);
      mTitleBar.setBackgroundColor(c);
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {

  }

  @Override
  public void onFinished() {
    finish();
  }

  /**
   * On the positive button the whole image is read into memory and passed to uploadCover, and a
   * read failure shows a system error toast. Any other button reloads the user's stored cover,
   * undoing the preview set before the dialog.
   */
  private void showCoverConfirmDialog(final Uri uri) {
    DialogUtils.showConfirmDialog(this, "", getString(R.string.edit_profile_cover_confirm),
        new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
          try {
            InputStream inputStream = getContentResolver().openInputStream(uri);
            byte[] b = FileUtil.readStream(inputStream);
            getViewModel().uploadCover(b);
          } catch (IOException e) {
            showToastRes(R.string.system_error);
          }
        } else {
          ImageLoader.loadImage(getViewModel().getUser().getCover().getUrl(), mProfileCover);
        }
      }
    });
  }

  @Override
  public void showFollowState(boolean followed) {
    if (followed) {
      mProfileFollow.setText(R.string.profile_followed);
    } else {
      mProfileFollow.setText(R.string.profile_follow);
    }
  }

  @Override
  public void showDetail(String id) {
    ProfileDetailActivity.start(this, id);
  }

  /**
   * Needs a login token. On tab 0 only the owner gets choices, a work post or a link post, both
   * with type 1 so the result refreshes the feed. On tab 1 anyone posts a type-2 fan post on the
   * viewed user's page, which refreshes the fans tab. Tab 2 and tab 0 on another user's profile do
   * nothing.
   */
  @Override
  public void openPublish() {
    if (TextUtils.isEmpty(Session.token)) {
      showToastRes(R.string.error_account_login);
    } else {
      int tabIndex = mProfilePager.getCurrentItem();
      switch (tabIndex) {
        case 0: {
          if (Session.userId.equals(getViewModel().getUserId())) {
            DialogUtils.showOptionsDialog(this, getResources().getStringArray(R.array.publish_options),
                new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                      case 0: {
                        PublishPostActivity.start(ProfileActivity.this, Session.userId, 1, ListDisplayType.WORK, ResultCodes.PublishPostRequest);
                        break;
                      }
                      case 1: {
                        PublishPostActivity.start(ProfileActivity.this, Session.userId, 1, ListDisplayType.LINK, ResultCodes.PublishPostRequest);
                        break;
                      }
                    }
                  }
                });
          }
          break;
        }
        case 1: {
          PublishPostActivity.start(this, getViewModel().getUserId(), 2, ListDisplayType.WORK, ResultCodes.PublishFanPostRequest);
          break;
        }
        case 2: {
          break;
        }
      }
    }
  }

  /**
   * Only the first option acts; selecting any other entry just closes the dialog.
   */
  @Override
  public void openCoverPicker() {
    DialogUtils.showOptionsDialog(this, getResources().getStringArray(R.array.cover_options),
        new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        switch (which) {
          case 0: {
            pickCoverImage();
            break;
          }
        }
      }
    });
  }

  /**
   * Rebuilds the pager first so the product tab exists only when the user has merchandise, then
   * hands the user to each tab, loads the cover and fades the root layout to full opacity over 500
   * ms.
   */
  @Override
  public void showProfile(final User user) {
    showFollowState(user.isFollowed());
    initFragments(user.hasMerchandise());
    feedFragment.setUser(user);
    fansFragment.bindUser(user);
    productFragment.setUser(user);
    ImageLoader.loadImage(user.getCover().getUrl(), mProfileCover);
    ObjectAnimator animator = ObjectAnimator.ofFloat(mRootLayout, "alpha", 1f);
    animator.setDuration(500);
    animator.start();
  }

  @Override
  public void shareProfile(final User user) {
    // Your own profile offers only sharing. Other profiles also offer a report, sent with request
    // code ReportInputRequest and type 3, matching onActivityResult.
    if (user.isCurrentUser()) {
      DialogUtils.showOptionsDialog(this, getResources().getStringArray(R.array.profile_own_options),
          new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              switch (which) {
                case 0: {
                  showShareOptions(user);
                  break;
                }
              }
            }
          });
    } else {
      DialogUtils.showOptionsDialog(this, getResources().getStringArray(R.array.profile_other_options),
          new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              switch (which) {
                case 0: {
                  showShareOptions(user);
                  break;
                }
                case 1: {
                  Bundle b = new Bundle();
                  b.putInt(REPORT_TYPE_KEY, ReportType.USER);
                  b.putString(USER_ID_KEY, user.getUid());
                  InputTextActivity.startWithBundle(ProfileActivity.this, ResultCodes.ReportInputRequest, b);
                  break;
                }
              }
            }
          });
    }
  }

  /**
   * Menu entries 0, 1 and 2 map to share platforms 1, 2 and 3, and any other index maps to 0. The
   * view model fetches the share info and answers through showShare.
   */
  public void showShareOptions(final User user) {
    DialogUtils.showOptionsDialog(this, getResources().getStringArray(R.array.share_options),
        new DialogInterface.OnClickListener() {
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
            break;
          }
        }
      }
    });
  }

  /**
   * Called by the view model with the fetched share info and the platform chosen in
   * showShareOptions.
   */
  @Override
  public void showShare(ShareInfo info, int platform) {
    ShareHelper.share(this, info, platform);
  }

  /**
   * Without storage read permission this only requests it; the picker then opens from
   * onRequestPermissionsResult once the permission is granted.
   */
  public void pickCoverImage() {
    if (hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
      openImagePicker();
    } else {
      requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
    }
  }

  /**
   * Slides the indicator continuously with the swipe: margin = width × (position + offset). For
   * example, a width of 360 at position 0 with offset 0.5 gives 180 px, halfway to the second tab.
   */
  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mMenuIndicator.getLayoutParams();
    params.setMargins((int) (indicatorWidth * position + indicatorWidth * positionOffset), 0, 0, 0);
    mMenuIndicator.setLayoutParams(params);
  }

  /**
   * Highlights the selected tab's label and animates the publish button over 250 ms. It is shown
   * on the feed tab only for the owner, always shown on the fans tab, and hidden on the product
   * tab. Tab 2 also hides the feed-more image.
   */
  @Override
  public void onPageSelected(int position) {
    getViewModel().setCurrentPage(position);
    ObjectAnimator listener = null;
    switch (position) {
      case 0: {
        mFeedText.setTextColor(ContextCompat.getColor(this, R.color.colorTitleSelected));
        mFansText.setTextColor(ContextCompat.getColor(this, R.color.colorTitle));
        mProductText.setTextColor(ContextCompat.getColor(this, R.color.colorTitle));
        if (!Session.userId.equals(getViewModel().getUserId())) {
          listener = ObjectAnimator.ofFloat(mPublishButton, "translationY", DensityUtil.dpToPx(80));
        } else {
          listener = ObjectAnimator.ofFloat(mPublishButton, "translationY", 0);
        }
        listener.setDuration(250);
        listener.start();
        break;
      }
      case 1: {
        mFeedText.setTextColor(ContextCompat.getColor(this, R.color.colorTitle));
        mFansText.setTextColor(ContextCompat.getColor(this, R.color.colorTitleSelected));
        mProductText.setTextColor(ContextCompat.getColor(this, R.color.colorTitle));
        listener = ObjectAnimator.ofFloat(mPublishButton, "translationY", 0);
        listener.setDuration(250);
        listener.start();
        break;
      }
      case 2: {
        mFeedText.setTextColor(ContextCompat.getColor(this, R.color.colorTitle));
        mFansText.setTextColor(ContextCompat.getColor(this, R.color.colorTitle));
        mProductText.setTextColor(ContextCompat.getColor(this, R.color.colorTitleSelected));
        mFeedMoreImage.setVisibility(View.GONE);
        listener = ObjectAnimator.ofFloat(mPublishButton, "translationY", DensityUtil.dpToPx(80));
        listener.setDuration(250);
        listener.start();
        break;
      }
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                         @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Checks the permission itself rather than grantResults, so the picker opens whenever storage
    // read permission is now held.
    if (hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
      openImagePicker();
    }
  }
}
