/*
 * Immutable pair of search text and option flags; the one-argument constructor passes 0 for
 * options.
 */
package query;

/**
 * 文本搜索条件：搜索文本与匹配选项（见 TextComparator 的选项常量）
 */
public class TextQuery {

    public final String text;

    public final int options;

    public TextQuery(String text) {
        this(text, 0);
    }

    public TextQuery(String text, int options) {
        this.text = text;
        this.options = options;
    }
}
