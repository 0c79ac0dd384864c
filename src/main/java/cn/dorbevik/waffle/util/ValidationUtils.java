package cn.dorbevik.waffle.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Checks on user input: colour strings, e-mail addresses, mobile numbers and URLs.
 */
public class ValidationUtils {

    /**
     * A colour written as "#RRGGBB"; callers upper-case it first.
     */
    public static boolean isValidColor(String color) {
        // matches() needs the whole string to fit, so lower-case hex or extra characters fail.
        return color != null && color.matches("#[0-9A-F]{6}");
    }

    public static boolean isEmail(String text) {
        return text != null && text.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isMobile(String text) {
        return text != null && text.matches("1\\d{10}");
    }

    /**
     * True when the regex is found anywhere in the input; anchor it to match the whole input.
     */
    public static boolean matches(String regex, String input) {
        return !TextUtils.isEmpty(input) && Pattern.compile(regex).matcher(input).find();
    }

    public static boolean isGifUrl(String url) {
        // Lower-cased first, so ".GIF" passes; a query or fragment may follow the extension.
        return url != null && url.toLowerCase().matches(".*\\.gif([?#].*)?");
    }
}
