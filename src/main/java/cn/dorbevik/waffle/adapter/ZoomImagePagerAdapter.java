/*
 * Full-screen pager of zoomable images. instantiateItem inflates an item_zoom_image page, adds it
 * to the container and loads the image into a PhotoView with Glide. The page view is itself the
 * key object, so isViewFromObject compares by identity and destroyItem removes it. Tapping the
 * photo calls close, which forwards to the listener. A long press opens an options dialog that
 * downloads the image URL into the pictures folder and asks the media scanner to index the file.
 */
package cn.dorbevik.waffle.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.WaffleApplication;
import cn.dorbevik.waffle.api2.Session;
import cn.dorbevik.waffle.item.ImageInfo;
import cn.dorbevik.waffle.net.DownloadTask;
import cn.dorbevik.waffle.util.DialogUtils;
import cn.dorbevik.waffle.util.FileUtil;
import cn.dorbevik.waffle.util.ImageLoader;
import cn.dorbevik.waffle.util.ToastUtils;
import cn.dorbevik.waffle.viewModel.ZoomImageVM;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ZoomImagePagerAdapter extends PagerAdapter {

    /**
     * Weak so pages do not keep the Context alive; once it is cleared, no new page is created.
     */
    private WeakReference<Context> contextRef;

    /**
     * Kept as passed in; getCount reads its size on each call, so changes made to the caller's
     * list must be followed by notifyDataSetChanged.
     */
    private List<ImageInfo> images;

    private ZoomImageVM.ZoomImageListener listener;

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return createImageView(container, position);
    }

    public ZoomImagePagerAdapter(Context context, List<ImageInfo> images, ZoomImageVM.ZoomImageListener listener) {
        this.contextRef = new WeakReference<>(context);
        this.images = images;
        this.listener = listener;
    }

    /**
     * Returns null when the context is gone; otherwise it returns the page, already added to the
     * container as instantiateItem requires.
     */
    public View createImageView(ViewGroup container, int position) {
        Context context = contextRef.get();
        if (context == null) {
            return null;
        }
        final ImageInfo imageInfo = images.get(position);
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_zoom_image, container, false);
        container.addView(rootView);
        final PhotoView photoView = (PhotoView) rootView.findViewById(R.id.imageView);
        // When ImageLoader reports that the texture size is exceeded, the view uses a software
        // layer, which hardware texture limits do not bind.
        if (ImageLoader.isTextureSizeExceeded(imageInfo.getWidth(), imageInfo.getHeight())) {
            photoView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // Shrinks wide images to the screen width at load time. Example: a 2160-pixel-wide image
        // on a 1080-pixel screen gets sizeMultiplier 0.5, and narrower images keep 1.
        float scale = 1;
        if (imageInfo.getWidth() > Session.screenWidth) {
            scale = (float) Session.screenWidth / imageInfo.getWidth();
        }
         // Using the application context keeps the request out of the activity lifecycle; SOURCE
         // caching stores the original downloaded data on disk.
         Glide.with(WaffleApplication.getInstance())
                .load(imageInfo.getUrl())
                .sizeMultiplier(scale)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(new GlideDrawableImageViewTarget(photoView) {
                    @Override
                    public void onResourceReady(final GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                        super.onResourceReady(resource, transition);
                        // Posted so the sizes are read after layout, when photoView has its final
                        // width and height.
                        photoView.post(new Runnable() {
                            @Override
                            public void run() {
                                int imageWidth = photoView.getWidth();
                                int imageHeight = photoView.getHeight();
                                int resourceWidth = resource.getIntrinsicWidth();
                                int resourceHeight = resource.getIntrinsicHeight();
                                // minScale is the fit-inside factor for the resource, and scale is
                                // the zoom that makes the fitted image span the screen width.
                                // Example: a 1080x1920 view showing a 540x2000 resource fits at
                                // min(2.0, 0.96) = 0.96, so scale = 1080 / (540 * 0.96) ≈ 2.08.
                                float scaleX = (float) imageWidth / resourceWidth;
                                float scaleY = (float) imageHeight / resourceHeight;
                                float minScale = Math.min(scaleX, scaleY);
                                float scale = Session.screenWidth / (resourceWidth * minScale);
                                // Levels are set before setScale and stay ascending at 1x, 2x and
                                // 4x of scale. The focal point 0,0 anchors the zoom at the
                                // top-left, so the top edge of the image shows first.
                                if (photoView.getIPhotoViewImplementation() != null) {
                                    photoView.setScaleLevels(scale, 2 * scale, 4 * scale);
                                    photoView.setScale(scale, 0.f, 0.f, true);
                                }
                            }
                        });
                    }
                });
        photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                close();
            }

            public void onOutsidePhotoTap() {
                close();
            }
        });
        // Any option picked in the dialog starts the download, because which is never checked.
        photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                final Context context = contextRef.get();
                if (context != null) {
                    DialogUtils.showOptionsDialog(context,
                            context.getResources().getStringArray(R.array.image_options),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Creates the pictures folder if it is missing; the file name
                                    // is the current millisecond count followed by the extension
                                    // taken from the URL.
                                    String folder = FileUtil.getPicturesDir(context);
                                    String fileName = System.currentTimeMillis() + FileUtil.getFileExtension(imageInfo.getUrl());
                                    File file = new File(folder);
                                    if (!file.exists()) {
                                        file.mkdirs();
                                    }
                                    // Only onSuccess acts; start, progress, failure and cancel are
                                    // ignored.
                                    new DownloadTask(new DownloadTask.DownloadListener() {
                                        @Override
                                        public void onStart() {

                                        }

                                        @Override
                                        public void onProgress(long downloaded, long total) {

                                        }

                                        @Override
                                        public void onSuccess() {
                                            ToastUtils.showSuccess(context, "下载成功");

                                            // The scan broadcast for the saved file makes it show
                                            // up in gallery apps.
                                            context.sendBroadcast(new Intent(
                                                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                                    Uri.fromFile(new File(folder, fileName))));
                                        }

                                        @Override
                                        public void onFailure() {

                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    }).execute(imageInfo.getUrl(), folder, fileName, null);
                                }
                            });
                }
                // Returning false leaves the long click unconsumed, so other handlers can still
                // receive it.
                return false;
            }
        });
        return rootView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    /**
     * instantiateItem returns the page view itself, so an identity check is enough.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    public void close() {
        listener.onZoom();
    }
}
