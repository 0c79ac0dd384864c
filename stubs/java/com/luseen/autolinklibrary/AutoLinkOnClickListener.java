package com.luseen.autolinklibrary;

/**
 * Stand-in for the autolink library's click callback (not served).
 */
public interface AutoLinkOnClickListener {
    void onAutoLinkTextClick(AutoLinkMode autoLinkMode, String matchedText);
}
