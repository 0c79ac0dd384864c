package com.luseen.autolinklibrary;

/**
 * Stand-in for the autolink library's link kinds (not served): only the custom-regex mode is used.
 */
public enum AutoLinkMode {
    /**
     * The library also has hashtag, mention, URL, phone and email modes.
     */
    MODE_CUSTOM
}
