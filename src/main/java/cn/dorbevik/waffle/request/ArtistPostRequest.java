/*
 * Holds the fields of a post made for an artist, which Gson writes out under the JSON keys named
 * in the annotations. The two constructors differ only in whether images are supplied.
 */
package cn.dorbevik.waffle.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ArtistPostRequest {

    @SerializedName("text")
    private String text;

    @SerializedName("artistUid")
    private String artistUid;

    @SerializedName("images")
    private List<String> images = new ArrayList<>();

    @SerializedName("toWeibo")
    private boolean toWeibo;

    public ArtistPostRequest(String text, String artistUid, boolean toWeibo) {
        this.text = text;
        this.artistUid = artistUid;
        this.toWeibo = toWeibo;
    }

    public ArtistPostRequest(String text, String artistUid, boolean toWeibo, List<String> images) {
        this.text = text;
        this.artistUid = artistUid;
        this.toWeibo = toWeibo;
        // Copies the caller's elements into this request's own list, so later edits to the
        // caller's list are not seen; a null list throws NullPointerException.
        this.images.addAll(images);
    }
}
