/*
 * Sets text on a TextView and enlarges each emoji match with a RelativeSizeSpan so that it stays
 * one unit.
 */
package textspan;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import java.util.regex.Matcher;

/**
 * 显示带表情的文字：表情为 Unicode 字符，由系统字体绘制；
 * scale 为表情相对文字大小的放大比例（0 表示与文字同大），align 保留给图片表情的对齐方式
 */
public class SpanTextHelper {

    public static void setSpanText(Context context, TextView textView, String text, int align, float scale) {
        // A null text clears the view rather than showing "null".
        if (text == null) {
            textView.setText("");
            return;
        }
        SpannableString spannable = new SpannableString(text);
        // A scale of 0 or below leaves the text without spans.
        if (scale > 0) {
            Matcher matcher = SpanPatterns.getPattern().matcher(text);
            while (matcher.find()) {
                // For example, scale 0.5 draws each emoji at 1.5 times the text size;
                // EXCLUSIVE_EXCLUSIVE keeps the span from spreading to text inserted at its edges.
                spannable.setSpan(new RelativeSizeSpan(1 + scale), matcher.start(), matcher.end(),
                        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(spannable);
    }
}
