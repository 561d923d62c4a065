/*
 * Makes the privacy title, the second bracketed pair in the consent dialog's body, tappable. A tap
 * joins UrlConstants.baseUrl with a fixed path, reads the page title from the fragment's
 * resources, and routes through ARouter to the web view with both passed as string extras.
 */
package com.valmelia.module.widget.dialog;

import android.text.style.ClickableSpan;
import android.view.View;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.module.widget.R;

import app.config2.UrlConstants;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 描述：隐私政策文本处理
 */
public class PrivacyPolicySpan extends ClickableSpan {
    private final AgreementPrivacyDialogFragment fragment;

    public PrivacyPolicySpan(AgreementPrivacyDialogFragment fragment) {
        this.fragment = fragment;
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        String url = UrlConstants.baseUrl + "/agreement/doctor/privacy.html";
        // Fragment.getResources throws when the fragment is detached, so this relies on the tap
        // arriving while the dialog is shown.
        String title = fragment.getResources().getString(R.string.title_personal_privacy_policy_title);
        ARouter.getInstance().build("/widget/web_view_activity")
                .withString("WebViewUrl", url)
                .withString("WebViewTitle", title).navigation();
    }
}
