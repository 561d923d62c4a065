/*
 * Holds the one compiled pattern that matches emoji code points, each optionally followed by the
 * variation selector U+FE0F.
 */
package textspan;

import java.util.regex.Pattern;

/**
 * 文字里不可拆开的片段：表情（表情面板插入的 Unicode 表情字符，可带变体选择符）
 */
public class SpanPatterns {

    /**
     * The optional U+FE0F is part of the match, so an enlarging span covers the selector along
     * with the emoji.
     */
    public static final Pattern EMOJI_PATTERN = Pattern.compile(
            "(?:[\\x{1F000}-\\x{1FAFF}]|[\\x{2600}-\\x{27BF}])\\x{FE0F}?");

    public static Pattern getPattern() {
        return EMOJI_PATTERN;
    }
}
