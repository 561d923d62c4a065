/*
 * Horizontal toolbar of six equal-width text buttons that apply formatting to an attached
 * RichEditor. init builds the size and colour lists and the menu items, then creates one TextView
 * per item, styling each button to preview its own effect and keeping references to the size and
 * colour buttons. A click calls onMenuClick, which does nothing until setRichEditor has supplied
 * an editor. Bold, italic, underline and strike-through call the editor's toggles, while size and
 * colour move the selected flag in their list, update the button and pass the new value to the
 * editor.
 */
package com.valmelia.library.widget.ui.widget.editor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.library.widget.ui.widget.editor.config.MaterialsMenuType;

import java.util.ArrayList;
import java.util.List;

import editor.ColorItem;
import editor.MaterialsMenuItem;
import editor.TextSizeItem;

/**
 * 富文本编辑操作菜单：加粗、斜体、下划线、删除线、文字大小、文字颜色，点击后作用于所关联的 RichEditor。
 * 文字大小和颜色每点一次换到下一项。
 */
public class EditorOpMenuView extends LinearLayout {

    /**
     * Null until setRichEditor is called; onMenuClick checks it before every action.
     */
    public RichEditor richEditor;
    public final List<MaterialsMenuItem> menuItems = new ArrayList<>();
    public final List<TextSizeItem> textSizeItems = new ArrayList<>();
    public final List<ColorItem> colorItems = new ArrayList<>();
    public TextView textSizeView;
    public TextView textColorView;

    public EditorOpMenuView(@NonNull Context context) {
        super(context);
        init();
    }

    public EditorOpMenuView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditorOpMenuView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        // List order is the click order: 14, 16, 18, 12, then back to 14. The first entry starts
        // selected.
        textSizeItems.add(new TextSizeItem(14, "14", true));
        textSizeItems.add(new TextSizeItem(16, "16", false));
        textSizeItems.add(new TextSizeItem(18, "18", false));
        textSizeItems.add(new TextSizeItem(12, "12", false));

        // The colour list also starts with its first entry selected; each click moves one step and
        // wraps after the fifth.
        colorItems.add(new ColorItem(0xff333333, true));
        colorItems.add(new ColorItem(0xffff4d4f, false));
        colorItems.add(new ColorItem(0xff1890ff, false));
        colorItems.add(new ColorItem(0xff52c41a, false));
        colorItems.add(new ColorItem(0xfffaad14, false));

        menuItems.add(new MaterialsMenuItem(MaterialsMenuType.BOLD, 0, "B"));
        menuItems.add(new MaterialsMenuItem(MaterialsMenuType.ITALIC, 0, "I"));
        menuItems.add(new MaterialsMenuItem(MaterialsMenuType.UNDERLINE, 0, "U"));
        menuItems.add(new MaterialsMenuItem(MaterialsMenuType.STRIKE_THROUGH, 0, "S"));
        // The size button's title is the first size item's text, so the button first shows the
        // size that starts selected.
        menuItems.add(new MaterialsMenuItem(MaterialsMenuType.TEXT_SIZE, 0, textSizeItems.get(0).getTextSize()));
        menuItems.add(new MaterialsMenuItem(MaterialsMenuType.TEXT_COLOR, 0, "A"));

        // Views are added in list order, which fixes the left-to-right order of the buttons.
        for (final MaterialsMenuItem item : menuItems) {
            TextView view = new TextView(getContext());
            view.setText(item.getTitle());
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            view.setTextColor(0xff333333);
            // 10 dp converted to pixels with the screen density; for example, 10 dp becomes 30 px
            // at density 3.0.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                    getResources().getDisplayMetrics());
            view.setPadding(padding, padding, padding, padding);
            // Every item above passes 0, so no icon is set; a non-zero resource id would put its
            // drawable above the text.
            if (item.getImageResId() != 0) {
                view.setCompoundDrawablesWithIntrinsicBounds(0, item.getImageResId(), 0, 0);
            }
            // Each style button previews its own effect on its label. The size and colour buttons
            // are kept in fields because onMenuClick later rewrites their text and text colour.
            switch (item.getMenuType()) {
                case BOLD:
                    view.setTypeface(Typeface.DEFAULT_BOLD);
                    break;
                case ITALIC:
                    view.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
                    break;
                case UNDERLINE:
                    view.setPaintFlags(view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    break;
                case STRIKE_THROUGH:
                    view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    break;
                case TEXT_SIZE:
                    textSizeView = view;
                    break;
                case TEXT_COLOR:
                    textColorView = view;
                    // Starts in the first colour, so it matches the ColorItem that starts
                    // selected.
                    view.setTextColor(colorItems.get(0).getColor());
                    break;
                default:
                    break;
            }
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // item is final in the loop, so each listener keeps its own menu entry.
                    onMenuClick(item);
                }
            });
            // Width 0 with weight 1 splits the row equally among the six buttons.
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        setBackgroundColor(Color.WHITE);
    }

    /**
     * 关联的编辑器
     */
    public void setRichEditor(RichEditor richEditor) {
        this.richEditor = richEditor;
    }

    public void onMenuClick(MaterialsMenuItem item) {
        // Clicks before an editor is attached are dropped, and the size and colour selections do
        // not advance either.
        if (richEditor == null) {
            return;
        }
        switch (item.getMenuType()) {
            case BOLD:
                richEditor.setBold();
                break;
            case ITALIC:
                richEditor.setItalic();
                break;
            case UNDERLINE:
                richEditor.setUnderline();
                break;
            case STRIKE_THROUGH:
                richEditor.setStrikeThrough();
                break;
            case TEXT_SIZE: {
                // The next index wraps around: with four sizes and index 3 selected, (3 + 1) % 4
                // gives 0, the 14 item.
                TextSizeItem next = textSizeItems.get((selectedIndexOfSize() + 1) % textSizeItems.size());
                // Clears every other flag so that only the new item stays selected, which keeps
                // the result of selectedIndexOfSize unambiguous.
                for (TextSizeItem sizeItem : textSizeItems) {
                    sizeItem.setSelected(sizeItem == next);
                }
                textSizeView.setText(next.getTextSize());
                // Hands the numeric size to the editor, which applies it to the selection or to
                // the cursor position.
                richEditor.setFontSize(next.getSize());
                break;
            }
            case TEXT_COLOR: {
                // Same wrap rule: from the fifth colour, index 4, (4 + 1) % 5 is 0, and the cycle
                // returns to the first colour.
                ColorItem next = colorItems.get((selectedIndexOfColor() + 1) % colorItems.size());
                for (ColorItem colorItem : colorItems) {
                    colorItem.setSelected(colorItem == next);
                }
                // The button's text takes on the chosen colour, so the button shows the colour now
                // in use.
                textColorView.setTextColor(next.getColor());
                richEditor.setForeColor(next.getColor());
                break;
            }
            default:
                break;
        }
    }

    /**
     * Linear scan for the first selected item. If none is flagged it returns 0, so the next click
     * picks index 1.
     */
    private int selectedIndexOfSize() {
        for (int i = 0; i < textSizeItems.size(); i++) {
            if (textSizeItems.get(i).getSelected()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Same fallback as selectedIndexOfSize: with no colour selected it returns 0, and the next
     * click moves to the second colour.
     */
    private int selectedIndexOfColor() {
        for (int i = 0; i < colorItems.size(); i++) {
            if (colorItems.get(i).getSelected()) {
                return i;
            }
        }
        return 0;
    }
}
