/*
 * Routes clicks on the title's right button, set up in BaseMessageActivity.onCreate, to the owning
 * activity's onRightBtnClick, which is empty unless a subclass overrides it, as P2PMessageActivity
 * does.
 */
package com.valmelia.library.im.uikit.business.session.activity;

import android.view.View;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;

/**
 * Forwards clicks on the title's right button; repeated clicks are filtered through {@link SingleClick}.
 */
public class RightBtnClickListener implements View.OnClickListener {

    private final BaseMessageActivity activity;

    public RightBtnClickListener(BaseMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        activity.onRightBtnClick();
    }
}
