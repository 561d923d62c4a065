/*
 * Builds a single-column option picker in code on top of BasePickerView. A Builder collects the
 * texts, colours, sizes and listener. The constructor lays out a toolbar row of cancel, title and
 * submit above a wheel, then adds that panel to the base view's content container. setPicker fills
 * the wheel with a copy of the given items, and setSelectOptions moves the wheel. Tapping submit
 * reports the wheel's current index to the listener, and tapping cancel dismisses the picker; the
 * two buttons are told apart by their tags.
 */
package com.valmelia.library.common.widget.picker;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.WheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 单列选项选择器：顶部为取消、标题、确定，下方为选项滚轮；点确定时把选中项告诉 OnOptionsSelectListener，
 * 点取消时关闭。
 */
public class OptionsPickerView extends BasePickerView implements View.OnClickListener {

    public static final String TAG_SUBMIT = "submit";
    public static final String TAG_CANCEL = "cancel";

    public final OnOptionsSelectListener optionsSelectListener;
    public final com.bigkoo.pickerview.lib.WheelView optionsWheel;
    public final TextView submitButton;
    public final TextView cancelButton;
    public final TextView titleView;
    public final List<Object> options = new ArrayList<>();

    public OptionsPickerView(Builder builder) {
        super(builder.context);
        this.optionsSelectListener = builder.optionsSelectListener;
        Context context = builder.context;

        // initViews, onInit and initAnimations are BasePickerView steps. They run before the panel
        // below is built and added to contentContainer, a field of the base view.
        initViews(builder.backgroundColor);
        onInit();
        initAnimations();

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(whiteColor);

        LinearLayout toolbar = new LinearLayout(context);
        toolbar.setOrientation(LinearLayout.HORIZONTAL);
        toolbar.setGravity(Gravity.CENTER_VERTICAL);
        // The 15 dp padding goes on all four sides of both buttons and is converted to pixels
        // once. At density 2.0 it is 30 px.
        int padding = dp(context, 15);

        cancelButton = new TextView(context);
        cancelButton.setText(builder.cancelText);
        cancelButton.setTextColor(builder.cancelColor);
        cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.buttonTextSize);
        cancelButton.setPadding(padding, padding, padding, padding);
        cancelButton.setTag(TAG_CANCEL);
        cancelButton.setOnClickListener(this);

        titleView = new TextView(context);
        titleView.setText(builder.titleText);
        titleView.setTextColor(builder.titleColor);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.titleTextSize);
        titleView.setGravity(Gravity.CENTER);

        submitButton = new TextView(context);
        submitButton.setText(builder.submitText);
        submitButton.setTextColor(builder.submitColor);
        submitButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.buttonTextSize);
        submitButton.setPadding(padding, padding, padding, padding);
        submitButton.setTag(TAG_SUBMIT);
        submitButton.setOnClickListener(this);

        toolbar.addView(cancelButton, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Width 0 with weight 1 gives the title all the width left between the two buttons, so its
        // centred text sits between them.
        toolbar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        toolbar.addView(submitButton, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        panel.addView(toolbar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The wheel gets a fixed 200 dp height and has no adapter until setPicker is called.
        optionsWheel = new com.bigkoo.pickerview.lib.WheelView(context);
        optionsWheel.setTextSize(builder.contentTextSize);
        optionsWheel.setCyclic(builder.cyclic);
        optionsWheel.setDividerColor(dividerColor);
        optionsWheel.setGravity(Gravity.CENTER);
        panel.addView(optionsWheel, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 200)));

        contentContainer.addView(panel, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOutsideTouchable(builder.outsideCancelable);
    }

    /**
     * Converts dp to pixels with the display metrics and truncates toward zero. For example, 15 dp
     * at density 1.5 gives 22.5, so the result is 22.
     */
    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    /**
     * 选项，显示各项的 toString
     */
    public void setPicker(List<?> items) {
        // The items are copied into options, so later changes to the caller's list do not reach
        // the wheel. A null list leaves the wheel empty.
        options.clear();
        if (items != null) {
            options.addAll(items);
        }
        optionsWheel.setAdapter(new WheelAdapter<Object>() {
            @Override
            public int getItemsCount() {
                return options.size();
            }

            @Override
            public Object getItem(int index) {
                // An out-of-range index returns an empty string instead of throwing, so the wheel
                // draws a blank item.
                return index >= 0 && index < options.size() ? options.get(index) : "";
            }

            @Override
            public int indexOf(Object o) {
                // Matching uses equals, and an item not in the list gives -1.
                return options.indexOf(o);
            }
        });
    }

    /**
     * 选中的选项位置
     */
    public void setSelectOptions(int option1) {
        // The index is passed to the wheel unchanged, with no range check here.
        optionsWheel.setCurrentItem(option1);
    }

    @Override
    public void onClick(View v) {
        // Any view whose tag is not submit is treated as cancel.
        if (TAG_SUBMIT.equals(v.getTag())) {
            if (optionsSelectListener != null) {
                // Submit does not dismiss the picker; only the other branch does. The second and
                // third arguments are always 0 because there is a single column.
                optionsSelectListener.onOptionsSelect(optionsWheel.getCurrentItem(), 0, 0, v);
            }
        } else {
            dismiss();
        }
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    /**
     * Holds the picker's settings with their defaults. Only the title, the two button colours and
     * the content text size have setters. Every setting is a public field that the constructor
     * reads once.
     */
    public static class Builder {
        public final Context context;
        public final OnOptionsSelectListener optionsSelectListener;
        public String submitText = "确定";
        public String cancelText = "取消";
        public String titleText = "";
        public int submitColor = 0xff057dff;
        public int cancelColor = 0xff057dff;
        public int titleColor = Color.BLACK;
        public int buttonTextSize = 17;
        public int titleTextSize = 18;
        public int contentTextSize = 18;
        public int backgroundColor = 0x60000000;
        public boolean cyclic;
        /**
         * With the default true, touching outside the panel is allowed, as passed to
         * setOutsideTouchable.
         */
        public boolean outsideCancelable = true;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.optionsSelectListener = listener;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        public Builder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        /**
         * Each call builds a new picker from the current settings.
         */
        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
