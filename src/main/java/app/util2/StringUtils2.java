package app.util2;

import android.text.TextUtils;

import java.util.Locale;
import java.util.UUID;

public class StringUtils2 {
    public static int byteLength(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        int textLength = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) > 0 && text.charAt(i) < 127) {
                textLength++;
            } else {
                textLength += 2;
            }
        }
        return textLength;
    }

    /**
     * 去除text中的Unicode Supplementary字符
     */
    public static final String removeSupplementary(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }

        int length = text.codePointCount(0, text.length());
        if (length == text.length()) {
            return text;
        }
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            int codepoint = text.codePointAt(i);
            i += Character.charCount(codepoint);
            if (Character.isSupplementaryCodePoint(codepoint)) {
                continue;
            }
            sb.appendCodePoint(codepoint);
        }
        return sb.toString();
    }

    public static String uuidNoDashes() {
        return UUID.randomUUID().toString().replaceAll("-", "");
    }


    public static String uuid() {
        return UUID.randomUUID().toString();
    }


    public static String formatPercent(float percent) {
        return String.format(Locale.US, "%d%%", (int) (percent * 100));
    }


    public static boolean isEmptyText(String content) {
        return TextUtils.isEmpty(content);
    }


    public static String hashText(String content) {
        return DigestUtils.digestText(content);
    }


    public static String removeWhitespace(String textContent) {
        if (textContent == null) {
            return null;
        }

        StringBuilder sb = new StringBuilder();
        sb.append(textContent);

        for (int i = sb.length() - 1; i >= 0; i--) {
            char ch = sb.charAt(i);
            if (' ' == ch || '\n' == ch || '\t' == ch || '\r' == ch) {
                sb.deleteCharAt(i);
            }
        }

        return sb.toString();
    }

}
