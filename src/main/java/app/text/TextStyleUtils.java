/*
 * Puts message summary text on a TextView unchanged, showing an empty string for null.
 */
package app.text;

import android.content.Context;
import android.widget.TextView;

/**
 * 消息文字显示：会话列表的消息摘要
 */
public class TextStyleUtils {

    /**
     * 把消息文字设到 textView。align、scale 为表情图片的对齐方式和缩放比例；
     * 本工程没有表情图片资源，文字按原样显示。
     */
    public static void setMessageText(Context context, TextView textView, String text, int align, float scale) {
        textView.setText(text == null ? "" : text);
    }
}
