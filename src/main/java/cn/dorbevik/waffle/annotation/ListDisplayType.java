package cn.dorbevik.waffle.annotation;

/**
 * What a post holds: 0 a work (images), 1 a vote, 2 a link.
 */
public @interface ListDisplayType {
    int WORK = 0;
    int VOTE = 1;
    int LINK = 2;
}
