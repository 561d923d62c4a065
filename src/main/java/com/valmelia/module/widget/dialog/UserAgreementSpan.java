/*
 * Makes the user agreement title, the first bracketed pair in the consent dialog's body, tappable.
 * A tap joins UrlConstants.baseUrl with a fixed path, reads the page title from the fragment's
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
 * 描述：使用协议文本处理
 */
public class UserAgreementSpan extends ClickableSpan {

    private final AgreementPrivacyDialogFragment fragment;

    public UserAgreementSpan(AgreementPrivacyDialogFragment fragment) {
        this.fragment = fragment;
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        String url = UrlConstants.baseUrl + "/agreement/doctor/user.html";
        // The fragment is used only for resource lookup, which throws if the fragment is no longer
        // attached when the tap arrives.
        String title = fragment.getResources().getString(R.string.title_personal_user_agreement_title);
        ARouter.getInstance().build("/widget/web_view_activity")
                .withString("WebViewUrl", url)
                .withString("WebViewTitle", title).navigation();
    }
}
