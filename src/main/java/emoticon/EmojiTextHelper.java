/*
 * Hook called with the changed range of an Editable after an edit; it leaves the text as it is.
 */
package emoticon;

import android.content.Context;
import android.text.Editable;

/**
 * 输入框文字变化后的表情处理。
 * 表情面板（EmoticonPickerView）插入的表情代码就是 Unicode 表情字符本身，
 * 由系统字体直接显示，所以变化区间内没有需要替换成显示形式的代码。
 */
public class EmojiTextHelper {

    public static void handleTextChanged(Context context, Editable s, int start, int count) {
        // 表情代码即显示字符：无需替换
    }
}
