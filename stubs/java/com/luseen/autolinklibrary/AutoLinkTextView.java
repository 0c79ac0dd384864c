/*
 * Turns the text into spans when setAutoLinkText is called, so the mode, regex, colour and
 * listener must be set first. Each non-empty regex match becomes a span coloured with the mode
 * colour that reports its matched text when tapped.
 */
package com.luseen.autolinklibrary;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the autolink library's text view (not served): text that matches the custom regex
 * is drawn in the mode colour and reports a tap with the matched text.
 */
public class AutoLinkTextView extends TextView {

    private String customRegex;
    private int customModeColor;
    private boolean customMode;
    private AutoLinkOnClickListener listener;

    public AutoLinkTextView(Context context) {
        super(context);
    }

    public AutoLinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCustomRegex(String regex) {
        customRegex = regex;
    }

    public void setCustomModeColor(int color) {
        customModeColor = color;
    }

    public void addAutoLinkMode(AutoLinkMode... modes) {
        for (AutoLinkMode mode : modes) {
            customMode |= mode == AutoLinkMode.MODE_CUSTOM;
        }
    }

    public void setAutoLinkOnClickListener(AutoLinkOnClickListener listener) {
        this.listener = listener;
    }

    public void setAutoLinkText(String text) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        if (customMode && customRegex != null) {
            Matcher matcher = Pattern.compile(customRegex).matcher(spannable);
            while (matcher.find()) {
                if (matcher.end() > matcher.start()) {
                    spannable.setSpan(new LinkSpan(matcher.group()), matcher.start(), matcher.end(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        setText(spannable);
    }

    private class LinkSpan extends ClickableSpan {
        private final String matchedText;

        LinkSpan(String matchedText) {
            this.matchedText = matchedText;
        }

        @Override
        public void onClick(View widget) {
            if (listener != null) {
                listener.onAutoLinkTextClick(AutoLinkMode.MODE_CUSTOM, matchedText);
            }
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            paint.setColor(customModeColor);
        }
    }
}
