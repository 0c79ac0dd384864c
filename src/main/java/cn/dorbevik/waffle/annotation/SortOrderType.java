package cn.dorbevik.waffle.annotation;

/**
 * Int constants 0 to 2 kept as a namespace, not applied as an annotation.
 */
public @interface SortOrderType {
    int ZERO = 0;
    int ONE = 1;
    int TWO = 2;
}
