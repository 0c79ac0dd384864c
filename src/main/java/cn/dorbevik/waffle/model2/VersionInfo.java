package cn.dorbevik.waffle.model2;

/**
 * Update check result. The forceUpdate field is an int on the wire and is read through
 * isForceUpdate.
 */
public class VersionInfo {
    @com.c.a.a.c_2(a = "description")
    private String description;
    @com.c.a.a.c_2(a = "version")
    private String version;
    @com.c.a.a.c_2(a = "url")
    private String url;
    @com.c.a.a.c_2(a = "md5")
    private String md5;
    @com.c.a.a.c_2(a = "timestamp")
    private long timestamp;
    @com.c.a.a.c_2(a = "forceUpdate")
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
    public boolean isForceUpdate() {
        // Only the exact value 1 forces an update; 0, 2 or a missing field (0) all mean optional.
        return 1 == forceUpdate;
    }
}
