/*
 * Text helpers for contact search and sorting built on pinyin4j. Each character becomes its first
 * toneless lowercase pinyin reading, or itself lower-cased when it has none. match tries a
 * case-insensitive substring first and only then, if MATCH_PINYIN is set, the full pinyin or the
 * initials. contains, getFirstLetter and compare reuse the same per-character conversion.
 */
package app.contact.util;

import android.text.TextUtils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.Locale;

/**
 * 文本比较与匹配：忽略大小写的子串匹配，可选按拼音匹配；按拼音排序、取首字母
 */
public class TextComparator {

    /**
     * 匹配选项：同时按拼音（全拼或首字母）匹配
     */
    public static final int MATCH_PINYIN = 0x1;

    /**
     * Builds a new format on every call, so each converted character allocates one.
     */
    public static HanyuPinyinOutputFormat pinyinFormat() {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        return format;
    }

    /**
     * 单个字符的拼音（非汉字返回小写字符本身）
     */
    public static String pinyinOf(char c) {
        try {
            // A polyphonic character uses only its first reading, so both matching and sort order
            // follow that reading.
            String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(c, pinyinFormat());
            if (pinyins != null && pinyins.length > 0) {
                return pinyins[0];
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        }
        // Reached for characters with no pinyin and when pinyin4j rejects the format.
        return String.valueOf(Character.toLowerCase(c));
    }

    public static String toPinyin(String text) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            builder.append(pinyinOf(text.charAt(i)));
        }
        return builder.toString();
    }

    /**
     * Example: two characters read "bei" and "jing" give "bj"; a Latin letter gives itself in
     * lowercase.
     */
    public static String toPinyinInitials(String text) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            String pinyin = pinyinOf(text.charAt(i));
            if (!pinyin.isEmpty()) {
                builder.append(pinyin.charAt(0));
            }
        }
        return builder.toString();
    }

    /**
     * 在 text 中查找 query，返回命中区间 {起始, 结束}；按拼音命中时区间为整段文本；未命中返回 null
     */
    public static int[] match(String query, String text, int options) {
        if (TextUtils.isEmpty(query) || TextUtils.isEmpty(text)) {
            return null;
        }
        String lowerQuery = query.toLowerCase(Locale.getDefault());
        int index = text.toLowerCase(Locale.getDefault()).indexOf(lowerQuery);
        if (index >= 0) {
            return new int[]{index, index + query.length()};
        }
        if ((options & MATCH_PINYIN) != 0) {
            // Only the text is converted, so a query written in Chinese characters can match only
            // through the substring step above.
            if (toPinyin(text).contains(lowerQuery) || toPinyinInitials(text).contains(lowerQuery)) {
                // A pinyin hit can't be mapped back to character offsets, so the whole text is
                // returned as the range.
                return new int[]{0, text.length()};
            }
        }
        return null;
    }

    public static boolean contains(String query, String text, int options) {
        return match(query, text, options) != null;
    }

    /**
     * 首字母（大写 A-Z），不是字母时返回 null
     */
    public static String getFirstLetter(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        // Uses the first non-blank character. For all-whitespace text it uses the first character,
        // which then fails the A-Z test below.
        String pinyin = pinyinOf(text.trim().isEmpty() ? text.charAt(0) : text.trim().charAt(0));
        if (pinyin.isEmpty()) {
            return null;
        }
        char c = Character.toUpperCase(pinyin.charAt(0));
        // Digits, symbols and spaces fall outside A-Z and give null.
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : null;
    }

    /**
     * 按拼音比较，空值排在最后
     */
    public static int compare(String lhs, String rhs) {
        if (TextUtils.isEmpty(lhs)) {
            return TextUtils.isEmpty(rhs) ? 0 : 1;
        }
        if (TextUtils.isEmpty(rhs)) {
            return -1;
        }
        // Compares the whole pinyin strings, so Chinese text sorts by reading rather than by code
        // point.
        return toPinyin(lhs).compareTo(toPinyin(rhs));
    }
}
