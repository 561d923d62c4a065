/*
 * Verification code input: a row of boxes, one per digit, drawn under a transparent edit field that
 * takes the real input. Each change copies the typed digits into the boxes. getPhoneCode returns
 * the code only once every box is filled, and an empty string before that.
 */
package com.valmelia.module.widget.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CustomVerifyView extends FrameLayout {
    /**
     * 验证码位数
     */
    public static final int CODE_LENGTH = 6;

    public EditText inputView;
    public TextView[] codeViews = new TextView[CODE_LENGTH];

    public CustomVerifyView(@NonNull Context context) {
        this(context, null);
    }

    public CustomVerifyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomVerifyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout boxLayout = new LinearLayout(context);
        boxLayout.setOrientation(LinearLayout.HORIZONTAL);
        int boxSize = (int) (44 * density);
        int margin = (int) (5 * density);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView codeView = new TextView(context);
            codeView.setGravity(Gravity.CENTER);
            codeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            codeView.setTextColor(Color.parseColor("#333333"));
            GradientDrawable box = new GradientDrawable();
            box.setCornerRadius(4 * density);
            box.setStroke((int) density, Color.parseColor("#CCCCCC"));
            codeView.setBackground(box);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, boxSize, 1f);
            params.setMargins(margin, 0, margin, 0);
            boxLayout.addView(codeView, params);
            codeViews[i] = codeView;
        }
        addView(boxLayout, new LayoutParams(LayoutParams.MATCH_PARENT, boxSize));

        inputView = new EditText(context);
        inputView.setBackground(null);
        inputView.setCursorVisible(false);
        inputView.setTextColor(Color.TRANSPARENT);
        inputView.setInputType(InputType.TYPE_CLASS_NUMBER);
        inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < CODE_LENGTH; i++) {
                    codeViews[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
            }
        });
        addView(inputView, new LayoutParams(LayoutParams.MATCH_PARENT, boxSize));
    }

    /**
     * 输入框获取焦点并弹出软键盘
     */
    public void initInput() {
        inputView.requestFocus();
        inputView.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(inputView, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        }, 200);
    }

    /**
     * 获取输入的验证码，未输满时返回空字符串
     */
    public String getPhoneCode() {
        String code = inputView.getText().toString();
        return code.length() == CODE_LENGTH ? code : "";
    }
}
