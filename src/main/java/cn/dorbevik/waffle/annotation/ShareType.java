package cn.dorbevik.waffle.annotation;

/**
 * What a share is about: 0 artist feed, 1 fan feed, 2 user.
 */
public @interface ShareType {
    /**
     * Numbering starts at 0, so a user is 2 here but 3 in ReportType.
     */
    int FEED_ARTIST = 0;
    int FEED_FAN = 1;
    int USER = 2;
}
