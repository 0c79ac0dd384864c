/*
 * Merchandise entry with an id, owner uid, title, integer price, cover image url and link. It has
 * getters only, so its values come from Gson filling the annotated keys.
 */
package cn.dorbevik.waffle.item;

import com.google.gson.annotations.SerializedName;

public class ShopItem {
    @SerializedName("itemId")
    private String itemId;
    @SerializedName("uid")
    private String uid;
    @SerializedName("title")
    private String title;
    /**
     * Held as a whole number; no unit or currency is recorded here.
     */
    @SerializedName("price")
    private int price;
    @SerializedName("coverUrl")
    private String coverUrl;
    @SerializedName("link")
    private String link;

    public String getItemId() {
        return itemId;
    }

    public String getUid() {
        return uid;
    }

    public String getTitle() {
        return title;
    }

    public int getPrice() {
        return price;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getLink() {
        return link;
    }
}
