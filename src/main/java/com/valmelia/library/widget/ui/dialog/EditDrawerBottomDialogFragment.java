/*
 * Shows a bottom drawer with one text field for a name (type 1), a phone number with area code
 * (type 2) or a type 3 entry. Callers set a type, content and listener before showing. initView
 * then looks up the views and lets setInputType fill the title, hint, line limit and preset text.
 * Confirm validates the trimmed text by type and passes it to the listener together with the area
 * code. The area code starts from LocalStateCache and can be replaced later through setAreaCode.
 */
package com.valmelia.library.widget.ui.dialog;

import android.annotation.SuppressLint;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.valmelia.library.common.utils.utils.LengthListener;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.VerifyUtils;
import com.valmelia.library.widget.R;
import com.valmelia.module.base.base.BaseBottomDialogFragment;

import app.config.LocalStateCache;

/**
 * 抽屉模式的输入弹出框
 */
public class EditDrawerBottomDialogFragment extends BaseBottomDialogFragment {

    //多少行
    public int maxLines;

    //输入框是手机号还是其他
    public int inputType;

    //内容
    public String content;

    public String areaCodeText;

    /**
     * Filled in initView from LocalStateCache, replaced through setAreaCode, and sent to onConfirm
     * as a decimal string.
     */
    public int areaCodeNumber;

    //标题
    public String title;

    //提示文本
    public String hint;

    //文字输入框
    public EditText inputView;

    public String toastMessage;

    public TextView closeView;

    public TextView areaCodeView;

    public TextView confirmView;

    //标题展示
    public TextView titleView;

    public EditDrawerListener listener;

    public EditDrawerBottomDialogFragment() {
    }

    public EditDrawerBottomDialogFragment(String content) {
        this.content = content;
    }

    public EditDrawerBottomDialogFragment(String content, int inputType) {
        this.content = content;
        this.inputType = inputType;
    }

    public EditDrawerBottomDialogFragment(String content, String areaCodeText, int inputType) {
        this.content = content;
        this.areaCodeText = areaCodeText;
        this.inputType = inputType;
    }

    /**
     * Copies hint into title. setInputType only fills in defaults when hint is empty, so this text
     * is kept as both the title and the hint.
     */
    public EditDrawerBottomDialogFragment(String content, int inputType, String hint) {
        this.content = content;
        this.inputType = inputType;
        this.hint = hint;
        this.title = hint;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_edit_drawer_framgnet_layout;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        //软键盘弹出时平移窗口
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        closeView = rootView.findViewById(R.id.tvClose);
        confirmView = rootView.findViewById(R.id.tvConfirm);
        titleView = rootView.findViewById(R.id.tvTitle);
        areaCodeView = rootView.findViewById(R.id.areaCode);
        inputView = rootView.findViewById(R.id.et);
        // Must run after the view lookups above, because setInputType writes to titleView,
        // inputView and areaCodeView. It also resets maxLines before the check below.
        setInputType(inputType);
        // 86 is the argument passed to the stored area code lookup; the result is shown with a
        // leading plus, e.g. 86 becomes +86.
        areaCodeNumber = LocalStateCache.getAreaCode(86);
        areaCodeView.setText("+" + areaCodeNumber);
        if (maxLines > 0) {
            inputView.setMaxLines(maxLines);
        }

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        areaCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onAreaCodeClick();
                }
            }
        });

        // While no listener is set, a tap does nothing, not even a toast. Non-empty trimmed text
        // is checked by type and then handed over; empty text shows a toast that depends on the
        // type.
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    if (!TextUtils.isEmpty(inputView.getText().toString().trim())) {
                        switch (inputType) {
                            case 1:
                                if (!VerifyUtils.verifyRealName(inputView.getText().toString().trim())) {
                                    ToastUtils.showSafeToast(getResources().getString(R.string.personal_info_update_name_name2));
                                    return;
                                }
                                break;
                            case 2:
                                // The phone check uses the current area code, so a code picked via
                                // setAreaCode changes what counts as a valid number.
                                if (!VerifyUtils.verifyMobile(inputView.getText().toString().trim(), areaCodeNumber)) {
                                    ToastUtils.showSafeToast(getResources().getString(R.string.register_edit_phone_verify));
                                    return;
                                }
                                break;
                            default:
                                break;
                        }
                        listener.onConfirm(inputView.getText().toString().trim(), areaCodeNumber + "");
                        // Type 3 keeps the drawer open after a confirm, leaving the listener to
                        // decide when it closes.
                        if (inputType != 3) {
                            dismiss();
                        }
                    } else {
                        // For types outside 1 to 3, toastMessage keeps whatever it held before,
                        // which is null on the first empty confirm.
                        switch (inputType) {
                            case 1:
                                toastMessage = getResources().getString(R.string.personal_contacts_name_hint);
                                break;
                            case 2:
                                toastMessage = getResources().getString(R.string.personal_contacts_name_phone_hint);
                                break;
                            case 3:
                                toastMessage = getResources().getString(R.string.device_your_device_factory_setting_hint);
                                break;
                            default:
                                break;
                        }
                        ToastUtils.showSafeToast(toastMessage);
                    }
                }
            }
        });

    }

    /**
     * Always stores the type, but only touches the views once rootView exists; before that,
     * initView applies the stored type later.
     */
    public void setInputType(int inputType) {
        this.inputType = inputType;
        if (rootView != null) {
            //设置内容
            switch (inputType) {
                case 1:
                    if (TextUtils.isEmpty(hint)) {//保证外部没要主动设置，没有设置才需要展示默认内容
                        title = getResources().getString(R.string.personal_contacts_name_text);
                        hint = getResources().getString(R.string.personal_contacts_name_hint);
                    }
                    maxLines = 20;
                    areaCodeView.setVisibility(View.GONE);
                    break;
                case 2:
                    if (TextUtils.isEmpty(hint)) {
                        title = getResources().getString(R.string.personal_contacts_phone_text);
                        hint = getResources().getString(R.string.personal_contacts_name_phone_hint);
                    }
                    maxLines = 11;
                    areaCodeView.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    if (TextUtils.isEmpty(hint)) {
                        title = getResources().getString(R.string.device_your_device_factory_setting_hint);
                        hint = getResources().getString(R.string.password_edit);
                    }
                    maxLines = 20;
                    areaCodeView.setVisibility(View.GONE);
                    break;
                default:
                    break;

            }
            titleView.setText(title);
            inputView.setHint(hint);
            // The filter is rebuilt from the maxLines value just chosen, e.g. 11 for a phone
            // number.
            inputView.setFilters(new InputFilter[]{new LengthListener(maxLines, getActivity())});
            // Preset content is written only when it is non-empty, so an empty content leaves the
            // field showing the hint.
            if (!TextUtils.isEmpty(content)) {
                inputView.setText(content);
            }
        }
    }

    public void setListener(EditDrawerListener listener) {
        this.listener = listener;
    }

    /**
     * Writes to areaCodeView directly, so call it only after initView has run.
     */
    @SuppressLint("SetTextI18n")
    public void setAreaCode(int areaCodeNumber) {
        this.areaCodeNumber = areaCodeNumber;
        areaCodeView.setText("+" + areaCodeNumber);
    }

    /**
     * onConfirm receives the trimmed text and the area code as a decimal string; onAreaCodeClick
     * fires when the area code label is tapped.
     */
    public interface EditDrawerListener {
        void onConfirm(String content, String areaCode);

        void onAreaCodeClick();
    }
}
