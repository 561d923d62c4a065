/*
 * Shows a centered consent dialog whose body text has two tappable bracketed titles and two
 * buttons. initView looks up the three text views, routes taps on the agree and disagree buttons
 * to onClick, then calls initAgreementText to build the body. The body comes from a string
 * resource: the first 《…》 pair gets a UserAgreementSpan and the second a PrivacyPolicySpan, each
 * paired with a colour span. setListener has to be called first, because the buttons act only when
 * a listener is present.
 */
package com.valmelia.module.widget.dialog;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.valmelia.library.common.utils.utils.StringUtils;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;

/**
 * 描述： 隐私政策和使用协议弹框
 */
public class AgreementPrivacyDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    public AgreementListener listener;
    public TextView agreeView;

    public TextView disagreeView;

    public TextView contentView;

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }


    public void setListener(AgreementListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_agreement_provacy_layout;
    }

    @Override
    public void onClick(View view) {
        // Both buttons report to the listener first and dismiss afterwards; when no listener is
        // set, the tap does nothing and the dialog stays open.
        if (view.getId() == R.id.tvAgree) {
            if (listener != null) {
                listener.onSuccess();
                dismiss();
            }
        } else if (view.getId() == R.id.tvDisagree) {
            if (listener != null) {
                listener.onDisagree();
                dismiss();
            }
        }
    }

    @Override
    public void initView() {
        agreeView = rootView.findViewById(R.id.tvAgree);
        disagreeView = rootView.findViewById(R.id.tvDisagree);
        contentView = rootView.findViewById(R.id.tvContent);

        agreeView.setOnClickListener(this);
        disagreeView.setOnClickListener(this);

        initAgreementText();
    }

    public final void initAgreementText() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String content = getString(R.string.personal_agreement_privacy_doctor_content);
        spannableStringBuilder.append(content);

        UserAgreementSpan userAgreementSpan = new UserAgreementSpan(this);
        PrivacyPolicySpan privacyPolicySpan = new PrivacyPolicySpan(this);

        // Positions are looked up on the plain text, with last argument 1 for the user agreement
        // title and 2 for the privacy title, so the resource text must keep the titles in that
        // order.
        int startOne = StringUtils.findStrIndex(spannableStringBuilder.toString(), "《", 1);
        int endOne = StringUtils.findStrIndex(spannableStringBuilder.toString(), "》", 1);

        int startTwo = StringUtils.findStrIndex(spannableStringBuilder.toString(), "《", 2);
        int endTwo = StringUtils.findStrIndex(spannableStringBuilder.toString(), "》", 2);

        ForegroundColorSpan secondSpan = new ForegroundColorSpan(getResources().getColor(R.color.app_style_color));
        // setSpan treats its end as exclusive, so endOne + 1 makes the span cover the closing 》
        // itself; with 《 at 10 and 》 at 15, the span covers indices 10 to 15.
        spannableStringBuilder.setSpan(userAgreementSpan, startOne, endOne + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(secondSpan, startOne, endOne + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ForegroundColorSpan secondForegroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.app_style_color));
        spannableStringBuilder.setSpan(privacyPolicySpan, startTwo, endTwo + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(secondForegroundColorSpan, startTwo, endTwo + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        contentView.setText(spannableStringBuilder);

        // Without LinkMovementMethod the TextView does not pass touches to ClickableSpan, so the
        // two titles would not open their pages.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
    }


    public interface AgreementListener {
        void onSuccess();

        void onDisagree();
    }

}
