/*
 * Image reference made of a url, width and height. It is read from JSON or built in code through
 * the three-argument constructor.
 */
package cn.dorbevik.waffle.item;

import com.google.gson.annotations.SerializedName;

public class ImageInfo {

    @SerializedName("url")
    private String url = "";
    @SerializedName("width")
    private int width;
    @SerializedName("height")
    private int height;

    public ImageInfo() {
    }

    public ImageInfo(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
