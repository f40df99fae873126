/*
 * True only for a non-null string with at least one character; whitespace counts as content.
 */
package cn.cyrenia.mcd.util.more;

public class StringUtil {

    public static boolean isNotNull(String str) {
        return str != null && str.length() > 0;
    }
}
