/*
 * Gson-mapped update notice with a description, version string, url, md5 text, timestamp and
 * force-update flag, all read through getters only.
 */
package cn.dorbevik.waffle.model2;

public class VersionInfo {
    @com.google.gson.annotations.SerializedName(value = "description")
    private String description;
    @com.google.gson.annotations.SerializedName(value = "version")
    private String version;
    @com.google.gson.annotations.SerializedName(value = "url")
    private String url;
    @com.google.gson.annotations.SerializedName(value = "md5")
    private String md5;
    /**
     * The timestamp is a long, so values past the int range parse without overflow.
     */
    @com.google.gson.annotations.SerializedName(value = "timestamp")
    private long timestamp;
    @com.google.gson.annotations.SerializedName(value = "forceUpdate")
    private int forceUpdate;

    public String getDescription() {
        return description;
    }
    public String getVersion() {
        return version;
    }
    public String getUrl() {
        return url;
    }
    public String getMd5() {
        return md5;
    }
    public long getTimestamp() {
        return timestamp;
    }
    /**
     * Only the exact value 1 means forced; 0, 2 or any other number, including the 0 left by a
     * missing key, returns false.
     */
    public boolean isForceUpdate() {
        return 1 == forceUpdate;
    }
}
