/*
 * Wrapper for a single url, serialized under JSON key url; FeedDetail holds one as its link.
 */
package cn.dorbevik.waffle.item;

import com.google.gson.annotations.SerializedName;

public class LinkInfo {

    @SerializedName("url")
    private String url;

    public LinkInfo(String url) {
        this.url = url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
