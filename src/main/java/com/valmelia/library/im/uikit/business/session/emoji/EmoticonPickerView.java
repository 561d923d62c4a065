/*
 * Builds a LinearLayout holding one eight-column GridLayout of text keys: one key for each code
 * point in EMOJI_CODE_POINTS, then the delete key. A tapped key sends its key string to the
 * listener, if one is set. Emoji keys send the same string they show.
 */
package com.valmelia.library.im.uikit.business.session.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import emoticon.InputPanelListener;

/**
 * 表情面板：一格一个表情（Unicode 表情字符）加一个删除键，点选结果交给 InputPanelListener；
 * setWithSticker 记录是否允许贴图（有会话定制时打开）
 */
public class EmoticonPickerView extends LinearLayout {

    /**
     * 删除键的 key（输入栏收到后按退格处理）
     */
    public static final String KEY_DELETE = "/DEL";

    /**
     * 32 entries, so with the delete key the grid has 33 keys: four full rows and a fifth row
     * holding only the delete key.
     */
    public static final int[] EMOJI_CODE_POINTS = {
            0x1F600, 0x1F601, 0x1F602, 0x1F603, 0x1F604, 0x1F605, 0x1F606, 0x1F609,
            0x1F60A, 0x1F60B, 0x1F60D, 0x1F618, 0x1F61C, 0x1F61D, 0x1F60E, 0x1F60F,
            0x1F612, 0x1F613, 0x1F614, 0x1F616, 0x1F61E, 0x1F622, 0x1F62D, 0x1F620,
            0x1F621, 0x1F631, 0x1F633, 0x1F637, 0x1F44D, 0x1F44F, 0x1F64F, 0x2764,
    };

    public InputPanelListener listener;

    public boolean withSticker = false;

    public GridLayout grid;

    public EmoticonPickerView(Context context) {
        this(context, null);
    }

    public EmoticonPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        grid = new GridLayout(context);
        grid.setColumnCount(8);
        // The grid fills the width, and its height follows its rows.
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        for (int codePoint : EMOJI_CODE_POINTS) {
            // Character.toChars gives a surrogate pair for code points above the 16-bit range, so
            // a key string may be two chars long.
            addKey(new String(Character.toChars(codePoint)), new String(Character.toChars(codePoint)));
        }
        addKey("\u232B", KEY_DELETE);
    }

    /**
     * Final because the constructor calls it.
     */
    public final void addKey(String label, final String key) {
        TextView keyView = new TextView(getContext());
        keyView.setText(label);
        keyView.setTextSize(24);
        keyView.setGravity(Gravity.CENTER);
        // 8 dp in pixels; for example, 16 px at density 2.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        keyView.setPadding(padding, padding, padding, padding);
        keyView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before setListener do nothing.
                if (listener != null) {
                    listener.onEmojiSelected(key);
                }
            }
        });
        grid.addView(keyView);
    }

    public void setListener(InputPanelListener listener) {
        this.listener = listener;
    }

    public void setWithSticker(boolean withSticker) {
        this.withSticker = withSticker;
    }
}
