package cn.dorbevik.waffle.annotation;

/**
 * What a report is about: 1 artist feed, 2 fan feed, 3 user.
 */
public @interface ReportType {
    /**
     * Numbering starts at 1 here, while ShareType starts at 0.
     */
    int FEED_ARTIST = 1;
    int FEED_FAN = 2;
    int USER = 3;
}
