/*
 * Describes a new feed post tied to a character: a content type marked @ListDisplayType, text,
 * optional images, an optional link and the toWeibo flag. Each of the three constructors sets the
 * same base fields and adds one optional part to the one before it.
 */
package cn.dorbevik.waffle.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import cn.dorbevik.waffle.annotation.ListDisplayType;
import cn.dorbevik.waffle.item.LinkInfo;

public class FeedPostRequest {

    @SerializedName("feedContentType")
    private int feedContentType;

    @SerializedName("text")
    private String text;

    @SerializedName("characterId")
    private String characterId;

    @SerializedName("images")
    private List<String> images = new ArrayList<>();

    @SerializedName("toWeibo")
    private boolean toWeibo;

    @SerializedName("link")
    private LinkInfo link;

    public FeedPostRequest(@ListDisplayType int feedContentType, String text, String characterId, boolean toWeibo) {
        this.feedContentType = feedContentType;
        this.text = text;
        this.characterId = characterId;
        this.toWeibo = toWeibo;
    }

    public FeedPostRequest(@ListDisplayType int feedContentType, String text, String characterId, boolean toWeibo, List<String> images) {
        this.feedContentType = feedContentType;
        this.text = text;
        this.characterId = characterId;
        this.toWeibo = toWeibo;
        // Copies the caller's elements, so editing that list afterwards does not change the
        // request; a null list throws NullPointerException.
        this.images.addAll(images);
    }

    public FeedPostRequest(@ListDisplayType int feedContentType, String text, String characterId, boolean toWeibo, List<String> images, LinkInfo link) {
        this.feedContentType = feedContentType;
        this.text = text;
        this.characterId = characterId;
        this.link = link;
        this.toWeibo = toWeibo;
        this.images.addAll(images);
    }
}
