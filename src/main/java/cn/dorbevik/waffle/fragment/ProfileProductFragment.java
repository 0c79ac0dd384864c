/*
 * Shows a user's products in a two-column grid and implements the view model's ProductCallback,
 * whose onOpen() opens a product link. As in the feed fragment, setUser() and onCreateView()
 * together make sure the user is bound whether it arrives before or after the view model exists. A
 * link matching one shop host is sent to that shop app's detail screen when the app is installed;
 * any other link, or the same link without the app, goes to whatever handles ACTION_VIEW.
 */
package cn.dorbevik.waffle.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.item.ShopItem;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.util.ValidationUtils;
import cn.dorbevik.waffle.view.GridSpacingItemDecoration;
import cn.dorbevik.waffle.viewModel.ProfileProductVM;

public class ProfileProductFragment extends ViewModelFragment<ProfileProductVM> implements ProfileProductVM.ProductCallback {

    @BindView(R.id.profileProductList)
    RecyclerView mProductList;

    private User user;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile_product;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
        @Nullable final Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        // Two columns, with GridSpacingItemDecoration spacing the cells by the feed_item_space
        // dimension in pixels.
        mProductList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        final int spacing = getResources().getDimensionPixelOffset(R.dimen.feed_item_space);
        mProductList.addItemDecoration(new GridSpacingItemDecoration(spacing));
        if (user != null) {
            getViewModel().bindUser(user);
        }
        return view;
    }

    @Override
    protected ProfileProductVM createViewModel() {
        return createProductViewModel();
    }

    protected ProfileProductVM createProductViewModel() {
        return new ProfileProductVM(this);
    }

    /**
     * A user set before the view model exists is kept and bound when the view is created.
     */
    public void setUser(final User user) {
        this.user = user;
        if (getViewModel() != null) {
            getViewModel().bindUser(user);
        }
    }

    @Override
    public void onOpen(final ShopItem item) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        final Uri uri = Uri.parse(item.getLink());
        // Taobao links open in the Taobao app when it is installed
        if (ValidationUtils.matches("^http(|s)://(.*?)\\.taobao\\.com/(.*?)$", item.getLink())) {
            try {
                // Throws NameNotFoundException when the package is missing; the catch then leaves
                // the intent without a component, so the system picks a viewer.
                getContext().getPackageManager().getApplicationInfo("com.taobao.taobao", PackageManager.GET_META_DATA);
                intent.setClassName("com.taobao.taobao", "com.taobao.tao.detail.activity.DetailActivity");
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        // Data is set on both paths, so the explicit component also receives the product URL.
        intent.setData(uri);
        // startActivity throws ActivityNotFoundException if no installed app handles the intent.
        startActivity(intent);
    }
}
