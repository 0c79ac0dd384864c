/*
 * Shows a list of images full screen in a pager. start turns the image list into JSON with Gson
 * and passes it as an intent extra, together with a start position. onCreate parses the list back,
 * gives it to ZoomImagePagerAdapter and moves the pager to that position. The activity is passed
 * to the adapter as its ZoomImageListener; onZoom finishes the activity, and Back also goes
 * through onZoom.
 */
package cn.dorbevik.waffle.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.adapter.ZoomImagePagerAdapter;
import cn.dorbevik.waffle.item.ImageInfo;
import cn.dorbevik.waffle.viewModel.ZoomImageVM;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ZoomImageActivity extends BaseActivity<ZoomImageVM> implements ZoomImageVM.ZoomImageListener {

    private static String IMAGE_LIST_KEY = "IMAGE_LIST";
    private static String IMAGE_POSITION_KEY = "IMAGE_POSITION";

    private List<ImageInfo> images;

    @BindView(R.id.imagePager)
    ViewPager mImagePager;

    @Override
    protected ZoomImageVM createViewModel() {
        return buildViewModel();
    }

    public static void start(Context context, List<ImageInfo> images, int position) {
        Gson gson = new Gson();

        Intent intent = new Intent(context, ZoomImageActivity.class);
        intent.putExtra(IMAGE_LIST_KEY, gson.toJson(images));
        intent.putExtra(IMAGE_POSITION_KEY, position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        Bundle bundle = getIntent().getExtras();
        String imageJson = bundle.getString(IMAGE_LIST_KEY);
        // getInt returns 0 when there is no position extra, so the first image is shown.
        int position = bundle.getInt(IMAGE_POSITION_KEY);
        Gson gson = new Gson();

        images = new ArrayList<>();
        // A TypeToken keeps the generic element type, so that Gson builds ImageInfo objects for
        // the list elements.
        images = gson.fromJson(imageJson, new com.google.gson.reflect.TypeToken<List<ImageInfo>>() {
        }.getType());

        ZoomImagePagerAdapter adapter = new ZoomImagePagerAdapter(this, images, this);
        mImagePager.setAdapter(adapter);
        mImagePager.setCurrentItem(position);
    }

    @Override
    public void onBackPressed() {
        onZoom();
    }

    @Override
    protected int getLayoutId() {
        // Uses activity_image directly, without the title layout that TitleBarActivity adds.
        return R.layout.activity_image;
    }

    protected ZoomImageVM buildViewModel() {
        return new ZoomImageVM();
    }

    @Override
    public void onZoom() {
        finish();
    }

}
