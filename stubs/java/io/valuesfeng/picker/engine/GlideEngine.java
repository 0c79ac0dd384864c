package io.valuesfeng.picker.engine;

/**
 * Stand-in for the image picker's Glide thumbnail engine (the picker library is not served).
 */
public class GlideEngine {
}
