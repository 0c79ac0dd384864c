package cn.dorbevik.waffle.annotation;

/**
 * Used only as a holder of int constants 0 to 2, not applied as an annotation.
 */
public @interface ListDisplayType {
    int ZERO = 0;
    int ONE = 1;
    int TWO = 2;
}
