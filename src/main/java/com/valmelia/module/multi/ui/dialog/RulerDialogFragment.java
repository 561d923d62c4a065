/*
 * Bottom-style dialog that lets the user pick a number on a ruler between minValue and maxValue in
 * steps of 0.1, showing the value and its unit above the ruler. initView seeds currentValue with
 * initialValue and keeps it in step with the ruler's change callback. The confirm button hands
 * currentValue to the ValueListener. unit and the three bounds go into the saved state and are
 * restored in onCreate; the listener and currentValue are not saved.
 */
package com.valmelia.module.multi.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.multi.R;
import com.zkk.view.rulerview.RulerView;

/**
 *
 *
 *    尺子选择器
 */

public class RulerDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    public String unit;
    public float minValue = 0;
    public float maxValue;
    public float initialValue;
    public float currentValue;

    public CustomBoldTextView valueText;
    public TextView cancelText;
    public TextView confirmText;
    public RulerView rulerView;
    public TextView unitText;

    public ValueListener valueListener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_ruler_layout;
    }

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Bottom;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvCancel) {
            dismiss();
        } else if (v.getId() == R.id.tvConfirm) {
            if (null != valueListener) {
                valueListener.onValueSelected(currentValue);
            }
        }
    }

    @Override
    public void initView() {
        valueText = rootView.findViewById(R.id.tvValue);
        cancelText = rootView.findViewById(R.id.tvCancel);
        confirmText = rootView.findViewById(R.id.tvConfirm);
        rulerView = rootView.findViewById(R.id.rv);
        unitText = rootView.findViewById(R.id.tvUnit);
        unitText.setText(unit);
        cancelText.setOnClickListener(this);
        confirmText.setOnClickListener(this);
        // Seeded before the ruler is set up, so confirming without dragging returns initialValue.
        currentValue = initialValue;
        rulerView.setOnValueChangeListener(new RulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float v) {
                currentValue = v;
                valueText.setText(v+"");
            }
        });
        // Arguments are current, min, max and step: with min 0, max 200 and initial 36.5, the
        // ruler opens at 36.5 and moves by 0.1.
        rulerView.setValue(initialValue, minValue, maxValue, 0.1f);
        valueText.setText(initialValue+"");

    }

    public void setValueListener(ValueListener valueListener) {
        this.valueListener = valueListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Restored before super.onCreate so the fields are already set when the view is built and
        // initView reads them.
        if (savedInstanceState != null) {
            unit = savedInstanceState.getString("unit");
            minValue = savedInstanceState.getFloat("minValue");
            maxValue = savedInstanceState.getFloat("maxValue");
            initialValue = savedInstanceState.getFloat("initialValue");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("unit", unit);
        outState.putFloat("minValue", minValue);
        outState.putFloat("maxValue", maxValue);
        outState.putFloat("initialValue", initialValue);
    }

    public RulerDialogFragment() {
    }

    /**
     * minValue keeps its default of 0 in this form.
     */
    public RulerDialogFragment(String unit, float maxValue, float initialValue) {
        this.unit = unit;
        this.maxValue = maxValue;
        this.initialValue = initialValue;
    }

    public RulerDialogFragment(String unit,float minValue, float maxValue, float initialValue) {
        this.unit = unit;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.initialValue = initialValue;
    }

    public interface ValueListener {
        void onValueSelected(float value);
    }
}
