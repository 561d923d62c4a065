/*
 * Bottom-sheet editor for a single profile field, whose input, title, hint and checks are chosen
 * by fieldType. initView looks up the views and calls initEt to configure the field. It then
 * applies the hint, area code and line limit that were stored before the view existed. The phone
 * type also shows an area-code label whose tap is forwarded to the EditConfirmListener, and
 * setAreaCode updates that label. On confirm, SubmitClickListener validates the trimmed text for
 * the current type: on failure it shows a toast and stops, otherwise it passes the text and area
 * code to the listener and dismisses.
 */
package com.valmelia.module.multi.ui.dialog;

import android.annotation.SuppressLint;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.config.LocalStateCache;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.LengthListener;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.VerifyUtils;
import com.valmelia.module.base.base.BaseBottomDialogFragment;
import com.valmelia.module.multi.R;

/**
 * 功   能：底部编辑弹窗
 */
public class MultiEditBottomDialogFragment extends BaseBottomDialogFragment {

    /**
     * Starting text, copied into et by initEt for every type, and into etIntro as well for type 4.
     */
    public String content;//内容

    /**
     * Optional area-code label text from the constructor; when non-empty it overrides the cached
     * code in initView.
     */
    public String countryCode;
    /**
     * Numeric area code used to verify phone numbers; it is returned as text with every confirmed
     * edit, whatever the field type.
     */
    public  int areaCode;

    public TextView tvClose, tvConfirm;
    public EditText et, etIntro;
    public TextView titleView, areaCodeView;
    public String hint;
    public LinearLayout llEt;

    /**
     * Hint applied by initView after initEt, so a non-empty value replaces the type's default
     * hint.
     */
    public String hintContent;

    public EditConfirmListener editListener;

    /**
     * Line limit for et; 0 or less leaves et's own setting.
     */
    public int maxLines;

    public int fieldType;// 1:联系人姓名、2:手机号、3:职称、4:简介、5:姓名、6:账号、7:身高、8:体重

    /**
     * Checked only for type 2: when true, an empty phone number passes.
     */
    public boolean isEmptyAllowed;

    public String defaultHint;

    public String extraText;

    public MultiEditBottomDialogFragment() {
    }

    /**
     * Only this constructor sets the hint fields; the others leave hintContent null, so the type's
     * hint from initEt stays.
     */
    public MultiEditBottomDialogFragment(String content, int fieldType, String hint) {
        this.content = content;
        this.fieldType = fieldType;
        this.hint = hint;
        this.defaultHint = hint;
        this.hintContent = hint;
    }

    public MultiEditBottomDialogFragment(String content, int fieldType) {
        this.content = content;
        this.fieldType = fieldType;
    }

    public MultiEditBottomDialogFragment(String content) {
        this.content = content;
    }

    public MultiEditBottomDialogFragment(String content,String countryCode, int fieldType) {
        this.content = content;
        this.countryCode = countryCode;
        this.fieldType = fieldType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_multi_edit_framgnet_layout;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {

        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        tvClose = (TextView) rootView.findViewById(R.id.tvClose);
        tvConfirm = (TextView) rootView.findViewById(R.id.tvConfirm);
        titleView = (TextView) rootView.findViewById(R.id.tvTitle);
        areaCodeView = (TextView) rootView.findViewById(R.id.areaCode);
        et = (EditText) rootView.findViewById(R.id.et);
        etIntro = (EditText) rootView.findViewById(R.id.etIntro);
        llEt=(LinearLayout) rootView.findViewById(R.id.llEt);

        //初始化输入框
        initEt(fieldType);
        // Runs after initEt and overrides the per-type hint only when hintContent is non-empty.
        setHintText(hintContent);

        // The default code comes from LocalStateCache.getAreaCode(86) and is shown with a leading
        // plus.
        areaCode = LocalStateCache.getAreaCode(86);
        areaCodeView.setText("+" + areaCode);

        // A non-empty countryCode is shown as given, and becomes areaCode after removing plus
        // signs and trimming, e.g. "+44" gives 44. If that text does not parse as an int, the
        // label shows countryCode while areaCode keeps the cached value.
        if(!TextUtils.isEmpty(countryCode)){
            areaCodeView.setText(countryCode);
            try {
                areaCode = Integer.parseInt(countryCode.replace("+", "").trim());
            } catch (NumberFormatException ignored) {
            }
        }
        // Reapplies a limit set before the view existed.
        setMaxLines(maxLines);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Only notifies the listener; the label and the code change only through setAreaCode.
        areaCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (editListener != null) {
                    editListener.onAreaCodeClicked();
                }
            }
        });
        tvConfirm.setOnClickListener(new SubmitClickListener(this));
    }

    /**
     * Static nested listener that holds the fragment explicitly and reads its fields and views at
     * click time, so changes to fieldType, areaCode or isEmptyAllowed made after initView are
     * honoured.
     */
    public static class  SubmitClickListener implements View.OnClickListener{
        private final MultiEditBottomDialogFragment instance;

        public SubmitClickListener(MultiEditBottomDialogFragment instance) {
            this.instance = instance;
        }
        @SingleClick
        @Override
        public void onClick(View view) {
            // All checks sit inside this test, so without a listener a tap does nothing, not even
            // dismiss. Each type has its own rule on the trimmed text, and any failure shows a
            // toast and returns with the dialog still open. Types without a branch here pass
            // unchecked.
            if (instance.editListener != null) {
                if (instance.fieldType == 4) {
                    if (TextUtils.isEmpty(instance.etIntro.getText().toString().trim())) {
                        ToastUtils.showSafeToast(instance.getResources().getString(R.string.hospital_doctor_info_hint_text));
                        return;
                    } 
                }else if(instance.fieldType==2){
                    // Phone: empty text fails unless isEmptyAllowed, and the toast shows et's hint
                    // as the message; non-empty text must pass verifyMobile with the current
                    // areaCode.
                    if(!instance.isEmptyAllowed&&TextUtils.isEmpty(instance.et.getText().toString().trim())){
                        ToastUtils.showSafeToast(instance.et.getHint().toString().trim());
                        return;
                    }

                   if(!TextUtils.isEmpty(instance.et.getText().toString().trim())&&!VerifyUtils.verifyMobile(instance.et.getText().toString().trim(),instance.areaCode)){
                       ToastUtils.showSafeToast(instance.getResources().getString(R.string.register_edit_phone_verify));
                        return;
                   }

                }else if(instance.fieldType==1){
                    // Contact name here and type 5 below share one rule, non-empty and accepted by
                    // verifyRealName; they differ only in the message shown for empty text.
                    if(TextUtils.isEmpty(instance.et.getText().toString().trim())){
                        ToastUtils.showSafeToast(instance.getResources().getString(R.string.personal_contacts_user_name_hint));
                        return;
                    }

                    if (!VerifyUtils.verifyRealName(instance.et.getText().toString().trim())) {
                        ToastUtils.showSafeToast(instance.getResources().getString(R.string.personal_info_update_name_name2));
                        return;
                    }

                }else if(instance.fieldType==5){
                    if(TextUtils.isEmpty(instance.et.getText().toString().trim())){
                        ToastUtils.showSafeToast(instance.getResources().getString(R.string.hospital_doctor_name_hint_text));
                        return;
                    }

                    if (!VerifyUtils.verifyRealName(instance.et.getText().toString().trim())) {
                        ToastUtils.showSafeToast(instance.getResources().getString(R.string.personal_info_update_name_name2));
                        return;
                    }

                }else if(instance.fieldType==6){

                    // The account may be left empty; only non-empty text goes through
                    // verifyAccount.
                    if(!TextUtils.isEmpty(instance.et.getText().toString().trim())&&!VerifyUtils.verifyAccount(instance.et.getText().toString().trim())){
                        ToastUtils.showSafeToast(instance.getResources().getString(R.string.personal_info_update_name_account));
                        return;
                    }

                }else if(instance.fieldType==3){
                    // Types 3, 7 and 8 only require non-empty text; the number format of 7 and 8
                    // is not checked here.
                    if(TextUtils.isEmpty(instance.et.getText().toString().trim())){
                        ToastUtils.showSafeToast(instance.getResources().getString(R.string.hospital_doctor_title_hint_text));
                        return;
                    }
                }else if(instance.fieldType==7){
                    if(TextUtils.isEmpty(instance.et.getText().toString().trim())){
                        ToastUtils.showSafeToast(instance.getResources().getString(R.string.user_height_hint));
                        return;
                    }
                }else if(instance.fieldType==8){
                    if(TextUtils.isEmpty(instance.et.getText().toString().trim())){
                        ToastUtils.showSafeToast(instance.getResources().getString(R.string.user_weight_hint));
                        return;
                    }
                }
                if (instance.editListener != null) {
                    // Type 4 returns etIntro's text and every other type returns et's; areaCode is
                    // sent as a decimal string, e.g. 44 becomes "44".
                    instance.editListener.onEditConfirmed((instance.fieldType == 4 ?instance.etIntro : instance.et).getText().toString().trim(), instance.areaCode+"");
                }
                instance.dismiss();
            }
        }
    }

    /**
     * 设置区号
     */
    @SuppressLint("SetTextI18n")
    public void setAreaCode(int a_code) {
        // Uses areaCodeView directly, so it must be called after initView.
        this.areaCode = a_code;
        areaCodeView.setText("+" + areaCode);
    }

    /**
     * 设置输入框提示
     */
    public void setHintText(String hint) {
        // The hint is stored even before the view exists; an empty hint leaves et's current hint
        // in place.
        hintContent = hint;
        if (et != null && !TextUtils.isEmpty(hint)) {
            et.setHint(hint);
        }
    }

    /**
     * 设置是否允许为空
     */
    public void setEmptyAllowed(boolean emptyAllowed) {
        this.isEmptyAllowed = emptyAllowed;
    }

    public void setEditListener(EditConfirmListener editListener) {
        this.editListener = editListener;
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        if (maxLines > 0 && et != null) {
            et.setMaxLines(maxLines);
        }
    }

    public void initEt(int fieldType) {
       // Before the view exists this only records the type, and initView calls it again once the
       // views are in place.
       this.fieldType = fieldType;
       if(rootView!=null){
           // The area-code label starts hidden and only type 2 shows it; an unknown type keeps the
           // layout's own title and hint.
           areaCodeView.setVisibility(View.GONE);
           switch (fieldType){
               case 1:
                   titleView.setText(getResources().getString(R.string.personal_contacts_name_hint));
                   et.setHint(getResources().getString(R.string.personal_contacts_user_name_hint));
                   // Each type gets a LengthListener built with its own limit: 20 for names and
                   // account, 11 for phone, 30 for title, 255 for the intro and 8 for height and
                   // weight.
                   et.setFilters(new InputFilter[]{new LengthListener(20, getActivity())});
                   break;

               case 2:
                   areaCodeView.setVisibility(View.VISIBLE);
                   titleView.setText(getResources().getString(R.string.personal_contacts_phone_hint));
                   et.setHint(getResources().getString(R.string.hospital_doctor_phone_hint_text));
                   et.setFilters(new InputFilter[]{new LengthListener(11, getActivity())});
                   et.setInputType(InputType.TYPE_CLASS_PHONE);
                   break;
               case 3:
                   titleView.setText(getResources().getString(R.string.personal_contacts_title_hint));
                   et.setHint(getResources().getString(R.string.hospital_doctor_title_hint_text));
                   et.setFilters(new InputFilter[]{new LengthListener(30, getActivity())});
                   break;
               // Type 4 uses the separate etIntro and hides llEt, so the result is later read from
               // etIntro.
               case 4:
                   titleView.setText(getResources().getString(R.string.hospital_doctor_info_title_text));
                   etIntro.setHint(getResources().getString(R.string.hospital_doctor_info_hint_text));
                   etIntro.setVisibility(View.VISIBLE);
                   etIntro.setFilters(new InputFilter[]{new LengthListener(255, getActivity())});
                   llEt.setVisibility(View.GONE);

                   if (!TextUtils.isEmpty(content)) {
                       etIntro.setText(content);
                   }
                   break;
               case 5:
                   titleView.setText(getResources().getString(R.string.personal_contacts_name_hint));
                   et.setHint(getResources().getString(R.string.hospital_doctor_name_hint_text));
                   et.setFilters(new InputFilter[]{new LengthListener(20, getActivity())});
                   break;
               case 6:
                   titleView.setText(getResources().getString(R.string.personal_contacts_account_hint));
                   et.setHint(getResources().getString(R.string.hospital_doctor_account_hint_text));
                   et.setFilters(new InputFilter[]{new LengthListener(20, getActivity())});
                   break;
               case 7:
                   titleView.setText(getResources().getString(R.string.user_height_content));
                   et.setHint(getResources().getString(R.string.user_height_hint));
                   et.setFilters(new InputFilter[]{new LengthListener(8, getActivity())});
                   et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                   break;
               case 8:
                   titleView.setText(getResources().getString(R.string.user_weight_content));
                   et.setHint(getResources().getString(R.string.user_weight_hint));
                   et.setFilters(new InputFilter[]{new LengthListener(8, getActivity())});
                   et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                   break;
           }

           // Runs for every type, including 4 whose et is hidden, so et holds the starting content
           // whenever it is non-empty.
           if (!TextUtils.isEmpty(content)) {
               et.setText(content);
           }
       }

    }


    /**
     * onEditConfirmed gets the validated, trimmed text and the area code string; onAreaCodeClicked
     * fires on each tap of the area-code label.
     */
    public interface EditConfirmListener {
        void onEditConfirmed(String content, String countryCode);

        void onAreaCodeClicked();
    }

}
