/*
 * Gson-mapped share content made of title, description, link and image URL strings, each null when
 * its key is absent. There are no setters, so the values come only from parsing.
 */
package cn.dorbevik.waffle.model2;

public class ShareInfo {
    @com.google.gson.annotations.SerializedName(value = "title")
    private String title;
    @com.google.gson.annotations.SerializedName(value = "description")
    private String description;
    @com.google.gson.annotations.SerializedName(value = "link")
    private String link;
    @com.google.gson.annotations.SerializedName(value = "imageUrl")
    private String imageUrl;

    public String getTitle() {
        return title;
    }
    public String getDescription() {
        return description;
    }
    public String getLink() {
        return link;
    }
    public String getImageUrl() {
        return imageUrl;
    }
}
