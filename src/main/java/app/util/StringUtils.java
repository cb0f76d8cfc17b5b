/*
 * Two small string helpers; concat writes a null argument as the text "null".
 */
package app.util;

public class StringUtils {
    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
