/*
 * Shows a profile card for one user who is passed in as JSON. start serializes the User into an
 * intent extra. onCreate parses it back, gives it to ProfileCardVM and tints the top layout's
 * gradient background with the user's profile colour. When the view model reports a selected user,
 * that user's ProfileActivity is opened by uid.
 */
package cn.dorbevik.waffle.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.util.JsonUtil;
import cn.dorbevik.waffle.viewModel.ProfileCardVM;

public class ProfileCardActivity extends BaseActivity<ProfileCardVM> implements ProfileCardVM.ProfileCardListener {

  @BindView(R.id.topLayout)
  LinearLayout mTopLayout;

  @BindView(R.id.bottomLayout)
  LinearLayout mBottomLayout;


  /**
   * The intent extra key shared by start and onCreate.
   */
  private static final String userExtraKey = "user";

  public static void start(Activity activity, User user) {
    Intent intent = new Intent(activity, ProfileCardActivity.class);
    intent.putExtra(userExtraKey, JsonUtil.toJson(user));
    activity.startActivity(intent);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
    // Expects the JSON written by start; a missing extra falls back to an empty string before
    // parsing.
    String json = getIntent().getExtras().getString(userExtraKey, "");
    User user = JsonUtil.fromJson(json, User.class);
    getViewModel().setUser(user);
    Drawable background = mTopLayout.getBackground();
    // Only a GradientDrawable background can be recoloured here; any other background type is left
    // unchanged.
    if (background instanceof GradientDrawable) {
      GradientDrawable drawable = (GradientDrawable) background;
      drawable.setColor(Color.parseColor(user.getProfileColor()));
    }
  }

  /**
   * Passes this activity to the view model as its listener, so onFinished and onUserSelected
   * receive its callbacks.
   */
  protected ProfileCardVM newViewModel() {
    return new ProfileCardVM(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_profile_card;
  }

  @Override
  protected ProfileCardVM createViewModel() {
    return newViewModel();
  }

  @Override
  public void onFinished() {
    finish();
  }

  @Override
  public void onUserSelected(User user) {
    ProfileActivity.start(this, user.getUid());
  }
}
