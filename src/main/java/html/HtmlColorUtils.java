/*
 * Builds HTML font fragments and turns HTML strings into styled text that a TextView can display.
 */
package html;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

/**
 * 描    述: HTML 文本工具：生成带颜色的 font 片段，把回复内容（HTML）转成可显示的文本
 */
public class HtmlColorUtils {

    /**
     * 用 font 标签给一段文字着色，多段拼接后交给 Html.fromHtml 显示
     */
    public static String getColorText(String text, String color) {
        // Text and color are inserted as given, and null text becomes empty; for example, ("hi",
        // "#ff0000") gives <font color="#ff0000">hi</font>.
        return "<font color=\"" + color + "\">" + (text == null ? "" : text) + "</font>";
    }

    /**
     * 把 HTML 内容转成 Spanned；空内容返回空串
     */
    public static CharSequence format(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        Spanned spanned;
        // From Android N on, the overload with a flag is used, and FROM_HTML_MODE_LEGACY keeps the
        // older parsing; earlier versions only offer the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY);
        } else {
            spanned = Html.fromHtml(content);
        }
        return spanned;
    }
}
