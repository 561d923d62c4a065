/*
 * Collects a baby's name, gender, gestational week and birth time through a chain of pickers, then
 * appends the entry to the stored jaundice user list and opens the jaundice screen. Each picker
 * callback writes the chosen value into a text view, and for week and birth time also into a
 * field, then calls navigateToMissingField. That method opens the first picker whose value is
 * still empty, so filling one field moves the user on to the next. submitInfo reads the same text
 * views and the week field, using the same emptiness checks as navigateToMissingField.
 */
package com.valmelia.module.multi.luckbaby.jaundice;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.widget.picker.OptionsPickerView;
import com.valmelia.library.model.model.bean.JaundiceUserBean;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.databinding.ActivityJaundicePersonalInfoLayoutBinding;
import com.valmelia.module.multi.ui.dialog.MonitorDateDialogFragment;
import com.valmelia.module.multi.ui.dialog.MultiEditBottomDialogFragment;
import com.valmelia.module.multi.ui.dialog.MultiGenderBottomDialogFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.monitor.ToastHelper;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.alibaba.android.arouter.launcher.ARouter;

import app.config.JaundiceUserListStore;
import app.config.LoginCache;

@Route(path = "/multi/jaundice_user_activity")
public class JaundiceUserInfoActivity extends BaseActivity<JaundiceViewModel, ActivityJaundicePersonalInfoLayoutBinding> implements View.OnClickListener {
    /**
     * Passed to ARouter navigation as the request code for the jaundice screen that submitInfo
     * starts.
     */
    private final int requestCode = 1001;
    private MultiEditBottomDialogFragment nameDialog;
    private MultiGenderBottomDialogFragment genderDialog;
    private MonitorDateDialogFragment dateDialog;

    /**
     * Filled in initView with labels for weeks 1 to 45; index i holds the label for week i + 1.
     */
    private List<String> weeks = new ArrayList<>();
    private OptionsPickerView agePicker;

    /**
     * Epoch millis of the last chosen birth time; it starts at 0 and seeds the date dialog each
     * time it opens.
     */
    private long birthTime;

    /**
     * 1:男，0:女
     */
    private int gender;
    /**
     * 0：无效
     */
    private int week;

    @Override
    public String getTitleText() {
        return getString(R.string.multi_jaundice_fetus_info);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jaundice_personal_info_layout;
    }

    @Override
    public void initView() {
        // Builds 45 labels, e.g. i = 0 gives "1" followed by the week string and i = 44 gives "45"
        // followed by it.
        for (int i = 0; i < 45; i++) {
            weeks.add((i + 1) + getString(R.string.week));
        }
    }

    @Override
    public void initListeners() {
        binding.nameLayout.setOnClickListener(this);
        binding.genderLayout.setOnClickListener(this);
        binding.ageLayout.setOnClickListener(this);
        binding.timeLayout.setOnClickListener(this);
        binding.nextButton.setOnClickListener(this);
    }

    @Override
    public void loadData() {

    }


    public String formatDateTime(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        return sdf.format(date);
    }


    private void submitInfo() {
        String name = binding.nameText.getText().toString().trim();
        String gender = binding.genderText.getText().toString().trim();
        // Built from the stored week number, not from weekText; e.g. week 38 becomes "38" plus the
        // week string.
        String week = this.week + getString(R.string.week);
        String birth = binding.timeText.getText().toString().trim();

        // Name, gender and birth are checked through their label texts, while week is checked
        // through the field, where 0 means nothing was picked.
        if (TextUtils.isEmpty(name) ||
                TextUtils.isEmpty(gender) ||
                TextUtils.isEmpty(birth) ||
                this.week == 0) {
            ToastHelper.getInstance().showToast(this, null, "\u8bf7\u5b8c\u5584\u4e2a\u4eba\u4fe1\u606f");
            return;
        }
        // Starts a new list when the store returns null, so the first submission creates it.
        List<JaundiceUserBean> list = JaundiceUserListStore.getList();
        if (list == null) {
            list = new ArrayList<>();
        }
        JaundiceUserBean bean = new JaundiceUserBean();
        // Tags the entry with the logged-in user's id converted to a string;
        // LoginCache.getUserInfo() must return a user at this point.
        bean.setUserId(LoginCache.getUserInfo().getId() + "");
        bean.setName(name);
        bean.setGender(gender);
        bean.setBirth(birth);
        bean.setWeek(week);
        list.add(bean);

        // Writes the whole list back with the new entry; each submission appends another bean,
        // even for a name saved before.
        JaundiceUserListStore.setList(list);

        // Hands the bean over under the key "Model", then finishes this screen so it leaves the
        // back stack.
        ARouter.getInstance().build("/multi/jaundice_activity").withSerializable("Model", bean).navigation((Activity) context, requestCode);
        finish();

    }

    private void showBirthPicker() {
        // A new dialog is built on every call and seeded with birthTime, so reopening starts at
        // the last choice, or at 0 the first time.
        dateDialog = new MonitorDateDialogFragment(birthTime);
        dateDialog.setTitleRes(R.string.multi_jaundice_time);
        dateDialog.setDateListener(new MonitorDateDialogFragment.DateSelectListener() {
            @Override
            public void onDateSelected(Date date) {
                // Dismisses first so navigateToMissingField can open the next picker; birthTime
                // keeps the raw millis while the view shows the DateUtils text.
                dateDialog.dismiss();
                birthTime = date.getTime();
                binding.timeText.setText(DateUtils.longToStringM(date.getTime()));
                navigateToMissingField();
            }

            @Override
            public void cancel() {

            }
        });
        if (dateDialog != null && !dateDialog.isVisible()) {
            dateDialog.show(getSupportFragmentManager(), "ChildbirthCalculatorFragmentDialog");
        }
    }


    private void showAgePicker() {

        // Rebuilt on each call; the listener reads agePicker, which is assigned before any
        // selection can fire.
        agePicker = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Guards the index; e.g. options1 = 37 sets week to 38 and shows weeks.get(37).
                if (weeks.size() > options1) {
                    week = options1 + 1;
                    binding.weekText.setText(weeks.get(options1));
                }
                agePicker.dismiss();
                navigateToMissingField();

            }
        }).setTitleText(getResources().getString(R.string.multi_jaundice_age)).setCancelColor(getResources().getColor(R.color.color_999999)).setSubmitColor(getResources().getColor(R.color.app_FF85A8)).setContentTextSize(17).build();
        agePicker.setPicker(weeks);
        // Restores the previous choice: week 38 preselects index 37, and week 0 (none chosen)
        // falls back to index 0.
        agePicker.setSelectOptions(week > 0 ? week - 1 : 0);
        if (agePicker != null && !agePicker.isShowing()) {
            agePicker.show();
        }
    }

    private void showGenderPicker() {
        genderDialog = new MultiGenderBottomDialogFragment(gender);
        genderDialog.setGenderListener(new MultiGenderBottomDialogFragment.GenderSelectListener() {
            @Override
            public void onGenderSelected(int gender) {
                // Qualified with the outer class because the parameter shadows the field; 0 shows
                // the woman label and any other value the man label.
                JaundiceUserInfoActivity.this.gender = gender;
                binding.genderText.setText(gender == 0 ? getString(R.string.sex_woman) : getString(R.string.sex_man));
                navigateToMissingField();
            }
        });

        if (genderDialog != null && !genderDialog.isVisible()) {
            genderDialog.show(getSupportFragmentManager(), "GenderBottomDialogFragment");
        }
    }

    private void showNameEditor() {
        // Opens with the current name text so an edit starts from it; the 1 and the title string
        // go to the dialog as given.
        nameDialog = new MultiEditBottomDialogFragment(binding.nameText.getText().toString(), 1, getString(R.string.multi_jaundice_name_edit));
        nameDialog.setEditListener(new MultiEditBottomDialogFragment.EditConfirmListener() {
            @Override
            public void onEditConfirmed(String content, String areaCode) {
                binding.nameText.setText(content);
                navigateToMissingField();
            }

            @Override
            public void onAreaCodeClicked() {
            }
        });

        if (nameDialog != null && !nameDialog.isVisible()) {
            nameDialog.show(getSupportFragmentManager(), "EditDrawerBottomDialogFragment");
        }
    }

    /**
     * Opens the picker for the first missing value in the order name, gender, week, birth time,
     * and does nothing once all four are set; every picker callback calls this, which chains the
     * dialogs.
     */
    private void navigateToMissingField() {
        String name = binding.nameText.getText().toString().trim();
        String gender = binding.genderText.getText().toString().trim();
        String birth = binding.timeText.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            showNameEditor();
        } else if (TextUtils.isEmpty(gender)) {
            showGenderPicker();
        } else if (week == 0) {
            showAgePicker();
        } else if (TextUtils.isEmpty(birth)) {
            showBirthPicker();
        }
    }



    @Override
    @SingleClick
    public void onClick(View v) {
        // Dispatches by view id; the four row ids each open one picker and the next id submits.
        if (v.getId() == R.id.rlName) {
            showNameEditor();
        } else if (v.getId() == R.id.rlGender) {
            showGenderPicker();
        } else if (v.getId() == R.id.rlAge) {
            showAgePicker();
        } else if (v.getId() == R.id.rlTime) {
            showBirthPicker();
        } else if (v.getId() == R.id.next) {
            submitInfo();
        }
    }
}
