/*
 * Grid adapter for image thumbnails: it inflates item_image rows, shows GIF and long-image badges,
 * and picks an OSS image style from the image's shape and the number of images.
 */
package cn.dorbevik.waffle.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.item.ImageInfo;
import cn.dorbevik.waffle.util.ValidationUtils;
import cn.dorbevik.waffle.util.ImageLoader;
import cn.dorbevik.waffle.view.SquareImageView;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends BaseListAdapter<ImageInfo> {

    /**
     * Runs after the base constructor has made the empty list through createItems; the caller's
     * elements are copied into it, and the caller's list is not kept.
     */
    public ImageAdapter(List<? extends ImageInfo> images) {
        items.addAll(images);
    }

    @Override
    public List<ImageInfo> createItems() {
        return new ArrayList<>();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Views are recycled on a null check alone; both badges are reset on every bind, so a
        // reused row never keeps a stale label.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
        }
        final ImageInfo image = getItem(position);
        SquareImageView imageView = ButterKnife.findById(convertView, R.id.imageView);
        TextView gifLabel = ButterKnife.findById(convertView, R.id.gifLabel);
        TextView longImageLabel = ButterKnife.findById(convertView, R.id.longImageLabel);
        if (isGif(image)) {
            gifLabel.setVisibility(View.VISIBLE);
        } else {
            gifLabel.setVisibility(View.GONE);
        }
        if (ImageLoader.isLongImage(image.getWidth(), image.getHeight())) {
            longImageLabel.setVisibility(View.VISIBLE);
        } else {
            longImageLabel.setVisibility(View.GONE);
        }
        // Square mode is turned off only when the list holds exactly one image.
        imageView.setSquare(true);
        if (items.size() ==1) {
            imageView.setSquare(false);
        }
        // Style order: a long image always gets M2; otherwise S when there are several images and
        // M5 for a single one. Example: two ordinary images both load S, while a lone ordinary
        // image loads M5.
        if (ImageLoader.isLongImage(image.getWidth(), image.getHeight())) {
             ImageLoader.loadImage(ImageLoader.buildOssUrl(image.getUrl(), ImageLoader.ImageStyle.M2), imageView);
        } else if (items.size() >1 ){
             ImageLoader.loadImage(ImageLoader.buildOssUrl(image.getUrl(), ImageLoader.ImageStyle.S), imageView);
        } else {
             ImageLoader.loadImage(ImageLoader.buildOssUrl(image.getUrl(), ImageLoader.ImageStyle.M5), imageView);
        }
        return convertView;
    }

    public boolean isGif(ImageInfo imageInfo) {
        return ValidationUtils.isGifUrl(imageInfo.getUrl());
    }
}
