/*
 * Click listener that BaseActivity attaches to the right title-bar image; each click forwards to
 * the activity's overridable onClickRightBtn hook.
 */
package com.valmelia.module.base.base;

import android.view.View;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;

public class RightBtnClickListener implements View.OnClickListener {
    public final BaseActivity activity;

    public RightBtnClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    @SingleClick
    public void onClick(View view) {
        activity.onClickRightBtn();
    }
}
