package cn.sylarel.android.utils;

/**
 * String helpers.
 */
public class StringUtils {
    /**
     * The text without leading and trailing blanks; null gives an empty string.
     */
    public static String trimString(CharSequence text) {
        // Example: "  ab \n" gives "ab"; trim drops every leading and trailing character up to a
        // space, so tabs and newlines go too.
        return text == null ? "" : text.toString().trim();
    }
}
