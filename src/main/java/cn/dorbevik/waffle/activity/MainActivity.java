/*
 * Hosts the home tabs and turns the view model's navigation requests into screens. MainVM is built
 * with this activity as its navigator, so its requests to open registration, a profile, messages
 * or settings arrive as the show* methods, each starting that screen. A page change updates the
 * view model's current page and tells the newly shown fragment it is visible. Results from screens
 * started here are passed on to every attached fragment.
 */
package cn.dorbevik.waffle.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.adapter.FragmentAdapter;
import cn.dorbevik.waffle.fragment.DiscoverFragment;
import cn.dorbevik.waffle.fragment.FollowFragment;
import cn.dorbevik.waffle.fragment.ViewModelFragment;
import cn.dorbevik.waffle.viewModel.MainVM;

/**
 * The home screen: the Discover and Follow tabs in a pager, and the entries that open the own
 * profile (or sign-in), messages and settings.
 */
public class MainActivity extends BaseActivity<MainVM> implements MainVM.MainNavigator {

    public static void start(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    protected MainVM createViewModel() {
        return new MainVM(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fragments are added in pager order, so position 0 is Discover and 1 is Follow, and the
        // index given to setCurrentPage follows this order.
        final FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager());
        adapter.addFragment(new DiscoverFragment());
        adapter.addFragment(new FollowFragment());
        ViewPager pager = (ViewPager) findViewById(R.id.mainPager);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The cast on the next line needs every fragment in this adapter to be a
                // ViewModelFragment; any other kind would throw ClassCastException when its page
                // is selected.
                getViewModel().setCurrentPage(position);
                ((ViewModelFragment) adapter.getItem(position)).onVisible();
            }
        });
    }

    /** The tabs start other screens through this activity; their results go back to the tabs. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every attached fragment gets every result, so each fragment must check the request code
        // itself before acting on it.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void showRegister() {
        RegisterActivity.start(this);
    }

    @Override
    public void showProfile(String uid) {
        ProfileActivity.start(this, uid);
    }

    @Override
    public void showMessage() {
        MessageActivity.start(this);
    }

    @Override
    public void showSetting() {
        SettingActivity.start(this);
    }

    @Override
    public void onFinished() {
        finish();
    }
}
