/*
 * EditText that stores its formatting as spans on its Editable. The four style toggles go through
 * toggleStyle. toggleStyle asks isCovered whether to remove or add a style, trims overlapping
 * spans of that style back to the outside of the selection, then adds a new span if the style was
 * missing. Size and colour go through replaceSpan, which splits existing spans of that class
 * around the selection and lays the new span over it. Focus changes and every finished edit are
 * passed to listeners that can be set at any time. getHtml serialises the spans with Html.toHtml.
 */
package com.valmelia.library.widget.ui.widget.editor;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import editor.OnEditorFocusListener;
import editor.OnTextChangeListener;

/**
 * 富文本编辑器：在选中的文字（无选中时为之后输入的文字）上加粗、斜体、下划线、删除线、文字大小和颜色，
 * getHtml 取得带格式的 HTML 内容。
 */
public class RichEditor extends AppCompatEditText {

    /**
     * Read on each focus change; when it is null, the change is not passed on.
     */
    public OnEditorFocusListener focusListener;
    /**
     * Receives the whole text as a plain string after each edit, without its span formatting.
     */
    public OnTextChangeListener textChangeListener;

    public RichEditor(@NonNull Context context) {
        super(context);
        init();
    }

    public RichEditor(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RichEditor(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // TOP with START places text at the top-left corner, or the top-right in right-to-left
        // layouts.
        setGravity(Gravity.TOP | Gravity.START);
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (focusListener != null) {
                    focusListener.onFocusChange(hasFocus);
                }
            }
        });
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (textChangeListener != null) {
                    // afterTextChanged also runs for programmatic setText, so the listener sees
                    // those changes too.
                    textChangeListener.onTextChange(s.toString());
                }
            }
        });
    }

    public void setOnEditorFocusListener(OnEditorFocusListener listener) {
        this.focusListener = listener;
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.textChangeListener = listener;
    }

    /**
     * 是否可以输入
     */
    public void setInputEnabled(boolean inputEnabled) {
        // All four are switched together, so a disabled editor neither takes focus by touch nor
        // shows a cursor.
        setEnabled(inputEnabled);
        setFocusable(inputEnabled);
        setFocusableInTouchMode(inputEnabled);
        setCursorVisible(inputEnabled);
    }

    /**
     * 内容为空时的提示文字
     */
    public void setPlaceholder(String placeholder) {
        setHint(placeholder);
    }

    /**
     * 编辑器文字大小，sp
     */
    public void setEditorFontSize(int fontSize) {
        // Sets the base text size only; spans added by setFontSize still override it where they
        // apply.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
    }

    /**
     * 带格式的内容，无内容时为空字符串
     */
    public String getHtml() {
        Editable text = getText();
        // Returns an empty string early for null or empty text instead of calling Html.toHtml.
        if (text == null || text.length() == 0) {
            return "";
        }
        // Uses the consecutive-lines paragraph option; trim strips leading and trailing whitespace
        // from the generated HTML.
        return Html.toHtml(text, Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE).trim();
    }

    // ------------------------------------------------------------------ 格式

    public void setBold() {
        toggleStyle(MaskedStyle.BOLD);
    }

    public void setItalic() {
        toggleStyle(MaskedStyle.ITALIC);
    }

    public void setUnderline() {
        toggleStyle(MaskedStyle.UNDERLINE);
    }

    public void setStrikeThrough() {
        toggleStyle(MaskedStyle.STRIKE_THROUGH);
    }

    /**
     * 选中文字的大小，sp
     */
    public void setFontSize(int sizeSp) {
        // The second argument, true, makes AbsoluteSizeSpan read the number as dp: for example, 16
        // becomes 48 px at density 3.0.
        replaceSpan(AbsoluteSizeSpan.class, new AbsoluteSizeSpan(sizeSp, true));
    }

    /**
     * 选中文字的颜色
     */
    public void setForeColor(int color) {
        // The colour is a packed ARGB int, applied to the selection or, with no selection, to text
        // typed at the cursor.
        replaceSpan(ForegroundColorSpan.class, new ForegroundColorSpan(color));
    }

    /**
     * Names the four toggleable styles. BOLD and ITALIC both map to StyleSpan and are told apart
     * by its style value.
     */
    private enum MaskedStyle {BOLD, ITALIC, UNDERLINE, STRIKE_THROUGH}

    /**
     * Matches only the exact style, so a StyleSpan with BOLD_ITALIC counts as neither bold nor
     * italic here; STRIKE_THROUGH is the default branch.
     */
    private static boolean isStyle(Object span, MaskedStyle style) {
        switch (style) {
            case BOLD:
                return span instanceof StyleSpan && ((StyleSpan) span).getStyle() == Typeface.BOLD;
            case ITALIC:
                return span instanceof StyleSpan && ((StyleSpan) span).getStyle() == Typeface.ITALIC;
            case UNDERLINE:
                return span instanceof UnderlineSpan;
            default:
                return span instanceof StrikethroughSpan;
        }
    }

    /**
     * Returns a new span on every call, because setting the same span object again moves it rather
     * than adding a second range.
     */
    private static CharacterStyle newSpan(MaskedStyle style) {
        switch (style) {
            case BOLD:
                return new StyleSpan(Typeface.BOLD);
            case ITALIC:
                return new StyleSpan(Typeface.ITALIC);
            case UNDERLINE:
                return new UnderlineSpan();
            default:
                return new StrikethroughSpan();
        }
    }

    /**
     * 选中的文字全部已有该格式时去掉，否则加上；无选中时对光标处之后输入的文字开关该格式
     */
    private void toggleStyle(MaskedStyle style) {
        Editable text = getText();
        if (text == null) {
            return;
        }
        // The selection ends are put in order because start can exceed end after a backward drag;
        // max with 0 guards against -1 when there is no selection.
        int start = Math.max(0, Math.min(getSelectionStart(), getSelectionEnd()));
        int end = Math.max(0, Math.max(getSelectionStart(), getSelectionEnd()));
        // Computed before any span is removed, because the trimming loop below changes what
        // isCovered would see.
        boolean covered = isCovered(text, start, end, style);
        // 先把与范围重叠的同格式片段截到范围之外
        for (CharacterStyle span : text.getSpans(start, end, CharacterStyle.class)) {
            // getSpans returns every CharacterStyle touching the range, so spans of other styles
            // are skipped here.
            if (!isStyle(span, style)) {
                continue;
            }
            int spanStart = text.getSpanStart(span);
            int spanEnd = text.getSpanEnd(span);
            // With a bare cursor, only two kinds of span are handled: one that starts before the
            // cursor and reaches it, or an empty span sitting exactly at it. For example, with the
            // cursor at 5, a bold span 2..5 is handled, but 5..8 is left alone.
            if (start == end && !(spanStart < start && start <= spanEnd) && !(spanStart == start && spanEnd == end)) {
                continue;
            }
            // The span is removed whole, and any parts outside the range are added back as new
            // spans. For example, bold 0..10 with selection 3..6 is covered, so it becomes 0..3
            // and 6..10 and nothing is added back over 3..6.
            text.removeSpan(span);
            if (spanStart < start) {
                // This is the left remainder. With a cursor, for example bold 2..5 and the cursor
                // at 5, it is added back as 2..5 EXCLUSIVE_EXCLUSIVE, so text typed at 5 is no
                // longer bold.
                text.setSpan(newSpan(style), spanStart, start,
                        start == end ? Spannable.SPAN_EXCLUSIVE_EXCLUSIVE : Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            // This is the right remainder, from end onward; it keeps the original tail formatted.
            if (spanEnd > end) {
                text.setSpan(newSpan(style), end, spanEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        // Runs only when some character lacked the style, so a partly styled selection ends fully
        // styled: bold on 3..4 inside selection 2..6 is removed above and replaced by one new span
        // 2..6.
        if (!covered) {
            // A cursor gets an empty INCLUSIVE_INCLUSIVE span, so characters typed there grow it.
            // A selection gets EXCLUSIVE_INCLUSIVE, which extends only when text is typed at its
            // end.
            text.setSpan(newSpan(style), start, end,
                    start == end ? Spannable.SPAN_INCLUSIVE_INCLUSIVE : Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
    }

    /**
     * 范围内的每个字（无选中时为光标前的字）是否都已有该格式
     */
    private static boolean isCovered(Editable text, int start, int end, MaskedStyle style) {
        // Cursor case: the style counts as active if a matching span reaches the cursor from the
        // left, or if an empty matching span sits exactly at the cursor, which is what toggleStyle
        // leaves on a bare cursor.
        if (start == end) {
            for (CharacterStyle span : text.getSpans(start, end, CharacterStyle.class)) {
                if (isStyle(span, style) && text.getSpanStart(span) < start && start <= text.getSpanEnd(span)) {
                    return true;
                }
                if (isStyle(span, style) && text.getSpanStart(span) == start && text.getSpanEnd(span) == start) {
                    return true;
                }
            }
            return false;
        }
        // Selection case: every character index must lie inside some matching span, and the first
        // bare character returns false. For example, bold 2..4 with selection 2..6 fails at index
        // 4.
        for (int i = start; i < end; i++) {
            boolean found = false;
            for (CharacterStyle span : text.getSpans(i, i + 1, CharacterStyle.class)) {
                // Bounds are checked here directly, so the result does not depend on which
                // touching spans getSpans happens to return.
                if (isStyle(span, style) && text.getSpanStart(span) <= i && text.getSpanEnd(span) > i) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    /**
     * 范围内原有的同类格式换成新的格式
     */
    private <T> void replaceSpan(Class<T> type, CharacterStyle newSpan) {
        Editable text = getText();
        if (text == null) {
            return;
        }
        int start = Math.max(0, Math.min(getSelectionStart(), getSelectionEnd()));
        int end = Math.max(0, Math.max(getSelectionStart(), getSelectionEnd()));
        // Unlike toggleStyle, there is no coverage test here. Spans of this class are always split
        // around the range and the new span is always added, so choosing a size that the selection
        // already has still replaces it.
        for (T span : text.getSpans(start, end, type)) {
            int spanStart = text.getSpanStart(span);
            int spanEnd = text.getSpanEnd(span);
            // Same cursor filter as in toggleStyle: only a span reaching the cursor from the left,
            // or an empty span at the cursor, is split.
            if (start == end && !(spanStart < start && start <= spanEnd) && !(spanStart == start && spanEnd == end)) {
                continue;
            }
            text.removeSpan(span);
            if (spanStart < start) {
                // copyOf gives each remainder its own object, because one span object can cover
                // only one range. For example, size 18 on 0..10 with 14 chosen for 4..6 ends as 18
                // on 0..4, 14 on 4..6 and 18 on 6..10.
                text.setSpan(copyOf(span), spanStart, start, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            if (spanEnd > end) {
                text.setSpan(copyOf(span), end, spanEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        // With a cursor, the new span is empty and INCLUSIVE_INCLUSIVE, so text typed there takes
        // the new size or colour.
        text.setSpan(newSpan, start, end,
                start == end ? Spannable.SPAN_INCLUSIVE_INCLUSIVE : Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    private static Object copyOf(Object span) {
        // Only the two span classes that replaceSpan is called with are handled; anything that is
        // not an AbsoluteSizeSpan is cast to ForegroundColorSpan.
        if (span instanceof AbsoluteSizeSpan) {
            AbsoluteSizeSpan size = (AbsoluteSizeSpan) span;
            // Copies both the size and its dip flag, so the copy renders the same as the original.
            return new AbsoluteSizeSpan(size.getSize(), size.getDip());
        }
        return new ForegroundColorSpan(((ForegroundColorSpan) span).getForegroundColor());
    }
}
