/*
 * Creates or edits a baby profile. With no injected bean the screen starts in add mode, otherwise
 * in edit mode. The user sets name, sex, birth date, gestational weeks and weight through bottom
 * dialogs, and the result is submitted through BabyInfoViewModel. After each dialog confirms,
 * promptMissingInfo opens the next unfilled field, so a new profile is filled in a fixed order.
 * Click handlers and the confirm button exist only for the Graivd user type. A non-null result
 * caches the bean, posts a BabyInfoEvent and finishes the screen, first opening the jaundice
 * screen when isJaundice is set.
 */
package com.valmelia.module.multi.ui.activity.babyinfo;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.VerifyUtils;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.event.BabyInfoEvent;
import com.valmelia.library.widget.ui.dialog.EditDrawerBottomDialogFragment;
import com.valmelia.library.widget.ui.dialog.GestationalWeekDialogFragment;
import com.valmelia.library.widget.ui.dialog.MonitorDateBottomDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.databinding.ActivityBabyInfoLayoutBinding;
import com.valmelia.module.multi.ui.dialog.RulerDialogFragment;

import java.util.Date;

import callback.ResultCallback;

import org.greenrobot.eventbus.EventBus;

import app.config2.UserTypeManager;

/**
 * @Describe 宝宝信息界面
 */
@Route(path = "/multi/baby_info_activity")

public class BabyInfoActivity extends BaseActivity<BabyInfoViewModel, ActivityBabyInfoLayoutBinding>
        implements View.OnClickListener {

    @Autowired(name = "Model")
    public BabyInfoBean babyInfo;
    @Autowired(name = "Boolean")
    public boolean isJaundice;
    /**
     * Set in initView: true sends the submit to addBabyInfo, false to updateBabyInfo.
     */
    public boolean isAdd;
    /**
     * Birth time used as the date dialog's starting value; 0 means unset, and the dialog then
     * starts at the current time.
     */
    public long birthTime;
    /**
     * Holds the milliseconds of the last date returned by the week dialog, not a week count, and
     * is passed back to that dialog's constructor when it next opens.
     */
    public long weeks;
    /**
     * Weight in kilograms, recomputed from the bean's hundredths-of-a-kilogram value each time the
     * weight ruler opens.
     */
    public float weight;

    /**
     * Other user types get the default title. For Graivd, the personal title switches to the
     * setting title once the bean has a non-empty name and a positive birthday.
     */
    @Override
    public String getTitleText() {
        String title = getString(R.string.baby_info_title);
        if (UserTypeManager.getUserType() == UserTypeEnum.Graivd) {
            title = getString(R.string.personal_baby_info);
            if (babyInfo != null && !TextUtils.isEmpty(babyInfo.getName()) && babyInfo.getBirthday() > 0) {
                title = getString(R.string.personal_baby_info_setting);
            }
        }
        return title;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_baby_info_layout;
    }

    @Override
    public void initView() {
        // A fresh bean must exist before setSex runs, because setSex writes the gender into it;
        // boy (1) is preselected.
        if (babyInfo == null) {
            isAdd = true;
            babyInfo = new BabyInfoBean();
            setSex(1);
        } else {
            isAdd = false;
            showBabyInfo(babyInfo);
        }

        // Both add and update results arrive here. A null value only hides the progress indicator
        // and leaves the screen open for another try.
        viewModel.getBabyInfoLiveData().observe(this, new Observer<BabyInfoBean>() {
            @Override
            public void onChanged(BabyInfoBean resultBean) {
                dismissProgress();
                if (resultBean != null) {
                    ConfigDataUtils.getInstance().setBabyInfo(resultBean);
                    // The event carries this screen's bean, not the returned resultBean.
                    EventBus.getDefault().post(new BabyInfoEvent(true, babyInfo));
                    ToastUtils.showSafeToast(getString(R.string.tips_setting_success));

                    // The jaundice screen is launched before finish(), receiving the same bean
                    // under the "Model" key.
                    if (isJaundice) {
                        toJaundice();
                    }
                    setResult(RESULT_OK);
                    finish();
                }

            }
        });

        // A failed request only clears the progress indicator; this listener shows no message.
        viewModel.addListener(new ResultCallback() {
            @Override
            public void onError(String msg, int code) {
                dismissProgress();
            }
        });

    }

    /**
     * 跳转黄疸页面
     */
    public final void toJaundice() {
        ARouter.getInstance().build("/multi/jaundice2_activity")
                .withSerializable("Model", babyInfo)
                .navigation();
    }

    @Override
    public void loadData() {
        // Only Graivd users see the confirm button, so only they can reach submitBabyInfo.
        binding.tvConfirm.setVisibility(UserTypeManager.getUserType() == UserTypeEnum.Graivd ? View.VISIBLE : View.GONE);
    }

    @SuppressLint("SetTextI18n")
    public final void showBabyInfo(BabyInfoBean baby) {
        if (baby != null) {
            binding.tvName.setText(baby.getName());
            setSex(baby.getGender());
            binding.tvBirthTime.setText(DateUtils.longToStringM(baby.getBirthday()));
            binding.tvBirthWeek.setText(baby.getBirthWeeks());
            // Weight is stored in hundredths of a kilogram: 325 is shown as 3.25kg, rounded to two
            // decimals.
            binding.tvWeight.setText(NumberUtils.div(baby.getWeight(), 100.0, 2) + "kg");
            // The converted birthday becomes the date dialog's starting value.
            birthTime = DateUtils.convertLongTime(baby.getBirthday());
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void setSex(int sex) {
        // 1 highlights boy and 0 highlights girl. Any other value leaves both unhighlighted but is
        // still stored in the bean.
        binding.tvBoy.setBackground(getDrawable(sex == 1 ? R.drawable.shape_style_bg_25_layout_select : R.drawable.shape_round_ccc_25_bg));
        binding.tvGirl.setBackground(getDrawable(sex == 0 ? R.drawable.shape_style_bg_25_layout_select : R.drawable.shape_round_ccc_25_bg));
        babyInfo.setGender(sex);

        // For non-Graivd users only the current sex stays visible; this class never makes the
        // hidden option visible again.
        if (UserTypeManager.getUserType() != UserTypeEnum.Graivd) {
            if (sex == 1) {
                binding.tvGirl.setVisibility(View.GONE);
            } else {
                binding.tvBoy.setVisibility(View.GONE);
            }
        }
    }

    public final void showBabyName() {
        EditDrawerBottomDialogFragment editDrawerDialogFragment = new EditDrawerBottomDialogFragment(
                babyInfo.getName(),
                1,
                getString(R.string.baby_name_hint));
        editDrawerDialogFragment.show(getSupportFragmentManager(), "EditDrawerBottomDialogFragment");
        editDrawerDialogFragment.setCancelable(true);
        editDrawerDialogFragment.setListener(new EditDrawerBottomDialogFragment.EditDrawerListener() {
            @Override
            public void onConfirm(String inputStr, String allInputStr) {

                // An invalid name shows a toast and returns before the text or the bean changes.
                if (!VerifyUtils.verifyRealName(inputStr)) {
                    ToastUtils.showSafeToast(getResources().getString(R.string.personal_info_update_name_name2));
                    return;
                }
                binding.tvName.setText(inputStr);
                babyInfo.setName(inputStr);
                promptMissingInfo();
            }

            @Override
            public void onAreaCodeClick() {
            }
        });
    }

    public final void showBirthTime() {
        String title = getString(R.string.personal_baby_select_birth_time);
        // Opens at the saved birth time, or at the current time when none is set.
        final MonitorDateBottomDialogFragment dateFragment = new MonitorDateBottomDialogFragment(title, birthTime == 0 ? System.currentTimeMillis() : birthTime, -730, 0);
        dateFragment.show(getSupportFragmentManager(), "ChildbirthCalculatorFragmentDialog");
        dateFragment.setTitleRes(R.string.personal_baby_select_birth_time);
        dateFragment.setListener(new MonitorDateBottomDialogFragment.DateSelectListener() {
            @Override
            public void onDateSelected(Date selectedDate) {
                birthTime = selectedDate.getTime();
                //实际选择日期跟系统时间对比
                if (birthTime > System.currentTimeMillis()) {
                    ToastUtils.showSafeToast(getString(R.string.baby_info_date_max_tip));
                    return;
                }
                String birthTimeStr = DateUtils.longToStringM(birthTime);
                binding.tvBirthTime.setText(birthTimeStr);
                // The dialog is dismissed only for accepted dates; a future date leaves it open
                // after the toast.
                dateFragment.dismiss();
                babyInfo.setBirthday(birthTime);
                promptMissingInfo();
            }

            @Override
            public void cancel() {
            }
        });
    }

    /**
     * 出生周数
     */
    public final void showBirthWeeks() {
        final GestationalWeekDialogFragment weekFragment = new GestationalWeekDialogFragment(weeks);
        weekFragment.show(getSupportFragmentManager(), "GestationalWeekDialogFragment");
        // Limits the picker to 30 through 42 weeks.
        weekFragment.setWeekRange(30, 42);
        weekFragment.setCancelable(true);
        weekFragment.setListener(new GestationalWeekDialogFragment.WeekSubmitListener() {
            @Override
            public void onSubmit(Date selectedDate, int weeks, int days) {
                // The field must be qualified because the weeks parameter shadows it; it keeps the
                // selected date's milliseconds.
                BabyInfoActivity.this.weeks = selectedDate.getTime();
                // weeks + 30 is integer addition done before string concatenation, so the
                // listener's weeks is an offset from 30: weeks 8 and days 3 give "38+3".
                String weeksStr = weeks + 30 + "+" + days;
                binding.tvBirthWeek.setText(weeksStr);
                weekFragment.dismiss();
                babyInfo.setBirthWeeks(weeksStr);
                promptMissingInfo();
            }

            @Override
            public void cancel() {
            }
        });
    }


    /**
     * 出生体重
     */
    @SuppressLint("SetTextI18n")
    public final void showBirthWeight() {
        // An unset weight (0) yields 0 here, so the ruler starts at 1.0 instead.
        weight = (float) NumberUtils.div(babyInfo.getWeight(), 100.0, 2);
        RulerDialogFragment rulerFragment = new RulerDialogFragment("kg", 1.0F, 5.0F, weight > 0 ? weight : 1.0f);
        rulerFragment.show(getSupportFragmentManager(), "RulerDialogFragment");
        rulerFragment.setValueListener(new RulerDialogFragment.ValueListener() {
            @Override
            public void onValueSelected(float val) {
                // Values under 1 show a toast and leave the ruler open, with nothing stored.
                if (val<1){
                    ToastUtils.showSafeToast(getString(R.string.baby_weight_tip));
                }else {
                    // The cast truncates toward zero: 3.256 becomes 325 hundredths.
                    babyInfo.setWeight((int) (val * 100));
                    binding.tvWeight.setText(val + "kg");
                    rulerFragment.dismiss();
                    promptMissingInfo();
                }
            }
        });
    }

    /**
     * 依次提示填写缺少的信息
     */
    public final void promptMissingInfo() {
        // Uses the same order and the same emptiness tests as submitBabyInfo. Each dialog's
        // confirm calls back here, so fields are visited one by one; once all are filled, nothing
        // opens.
        if (TextUtils.isEmpty(babyInfo.getName())) {
            showBabyName();
        } else if (babyInfo.getBirthday() == 0) {
            showBirthTime();
        } else if (TextUtils.isEmpty(babyInfo.getBirthWeeks())) {
            showBirthWeeks();
        } else if (babyInfo.getWeight() == 0) {
            showBirthWeight();
        }
    }

    /**
     * 提交
     */
    public final void submitBabyInfo() {
        // The first missing field stops the submit with its hint toast, before any progress
        // indicator is shown.
        if (TextUtils.isEmpty(babyInfo.getName())) {
            ToastUtils.showSafeToast(getString(R.string.baby_name_hint));
            return;
        }
        if (babyInfo.getBirthday() == 0) {
            ToastUtils.showSafeToast(getString(R.string.baby_birth_time_hint));
            return;
        }
        if (TextUtils.isEmpty(babyInfo.getBirthWeeks())) {
            ToastUtils.showSafeToast(getString(R.string.baby_week_hint));
            return;
        }
        if (babyInfo.getWeight() == 0) {
            ToastUtils.showSafeToast(getString(R.string.baby_weight_hint));
            return;
        }
        // The progress indicator is dismissed by the LiveData observer or by the error callback
        // set up in initView.
        showProgress();

        // A 10-digit birthday is treated as seconds and scaled in place to milliseconds, e.g.
        // 1234567890 becomes 1234567890000; 13-digit millisecond values pass unchanged.
        String date = babyInfo.getBirthday() + "";
        //传过来的时间戳如果是秒且类型为long
        if (date.length() == 10) {
            babyInfo.setBirthday(babyInfo.getBirthday() * 1000);
        }
        // isAdd, fixed in initView, picks the request; both requests report through the same
        // LiveData.
        if (isAdd) {
            viewModel.addBabyInfo(babyInfo);
        } else {
            viewModel.updateBabyInfo(babyInfo);
        }
    }

    @Override
    public void onClick(View view) {
        // Only reached for Graivd users, because initListeners registers this listener for them
        // alone.
        if (view.getId() == R.id.llName) {
            showBabyName();
        } else if (view.getId() == R.id.tvBoy) {
            setSex(1);
        } else if (view.getId() == R.id.tvGirl) {
            setSex(0);
        } else if (view.getId() == R.id.llBirthTime) {
            showBirthTime();
        } else if (view.getId() == R.id.llBirthWeek) {
            showBirthWeeks();
        } else if (view.getId() == R.id.llBirthWeight) {
            showBirthWeight();
        } else if (view.getId() == R.id.tvConfirm) {
            submitBabyInfo();
        }
    }

    @Override
    public void initListeners() {
        // Without this registration the rows and sex buttons do nothing, and the confirm button,
        // hidden in loadData, stays inert.
        if (UserTypeManager.getUserType() == UserTypeEnum.Graivd) {
            binding.tvBoy.setOnClickListener(this);
            binding.tvGirl.setOnClickListener(this);
            binding.llBirthTime.setOnClickListener(this);
            binding.llBirthWeek.setOnClickListener(this);
            binding.llBirthWeight.setOnClickListener(this);
            binding.llName.setOnClickListener(this);
            binding.tvConfirm.setOnClickListener(this);
        }
    }
}
