package cn.dorbevik.waffle.model2;

/**
 * Share content served by the server; ShareHelper reads all four fields when building a share.
 */
public class ShareInfo {
    @com.c.a.a.c_2(a = "title")
    private String title;
    @com.c.a.a.c_2(a = "description")
    private String description;
    @com.c.a.a.c_2(a = "link")
    private String link;
    @com.c.a.a.c_2(a = "imageUrl")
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
