/*
 * Hosts a list of recommended users inside a title bar; the view model, built with this activity
 * as its Navigator, calls back to open a user's profile by uid or to finish.
 */
package cn.dorbevik.waffle.activity;

import android.content.Context;
import android.content.Intent;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.viewModel.RecommendUserVM;

public class RecommendUserActivity extends TitleBarActivity<RecommendUserVM> implements RecommendUserVM.Navigator {

  @Override
  protected RecommendUserVM createViewModel() {
    return newViewModel();
  }

  @Override
  protected int getContentLayoutId() {
    return R.layout.activity_recommend_user;
  }

  protected RecommendUserVM newViewModel() {
    return new RecommendUserVM(this);
  }

  @Override
  public void onFinished() {
    finish();
  }

  @Override
  public void showProfile(User item) {
    ProfileActivity.start(this, item.getUid());
  }

  /**
   * A plain start, with no extras and no result.
   */
  public static void start(Context context) {
    context.startActivity(new Intent(context, RecommendUserActivity.class));
  }
}
