/*
 * Sticker entry with an id, a display name, a thumbnail url and a separate SVG url. It is mapped
 * to JSON keys and can be edited through setters.
 */
package cn.dorbevik.waffle.item;

import com.google.gson.annotations.SerializedName;

public class Sticker {

    @SerializedName("id")
    private String id;
    @SerializedName("thumbnailUrl")
    private String thumbnailUrl;
    @SerializedName("name")
    private String name;
    /**
     * Kept separately from thumbnailUrl, so each sticker carries two independent image addresses.
     */
    @SerializedName("svgUrl")
    private String svgUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getSvgUrl() {
        return svgUrl;
    }

    public void setSvgUrl(String svgUrl) {
        this.svgUrl = svgUrl;
    }
}
