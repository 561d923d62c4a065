/*
 * An input filter that cuts insertions so the field's text stays within maxLength characters.
 */
package com.valmelia.library.common.utils.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

/**
 * 描    述: 输入框字数限制，超出最大长度的输入被截断
 */
public class LengthListener implements InputFilter {
    private final int maxLength;
    private final Context context;

    public LengthListener(int maxLength, Context context) {
        this.maxLength = maxLength;
        this.context = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // This is the room left once the replaced range is removed. With maxLength 10, 8 chars in
        // dest and nothing selected, keep is 2, so typing "abcde" keeps "ab".
        int keep = maxLength - (dest.length() - (dend - dstart));
        if (keep <= 0) {
            return "";
        } else if (keep >= end - start) {
            // 长度未超出，保持原输入
            return null;
        } else {
            keep += start;
            // Drops a high surrogate left at the cut so a surrogate pair is not split. If that
            // leaves nothing, the input is rejected.
            if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                --keep;
                if (keep == start) {
                    return "";
                }
            }
            return source.subSequence(start, keep);
        }
    }
}
