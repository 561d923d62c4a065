/*
 * Edits one profile text field, chosen by the string resource id in updateType: real name,
 * nickname, professional title or self-introduction. initView sets the hint, length filter and
 * layout for that field, fills in defaultName and observes the save result. The save button
 * validates the trimmed text and passes it to UpdateNameViewModel.updateName. A result of "true"
 * broadcasts an UpdateNameEvent carrying the trimmed text and updateType, then closes the screen.
 */
package com.valmelia.module.mine.ui.activity.setname;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.LengthListener;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.VerifyUtils;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.event.UpdateNameEvent;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.mine.R;
import com.valmelia.module.mine.databinding.ActivityUpdateNameLayoutBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/mine/update_name_activity")
public class UpdateNameActivity extends BaseActivity<UpdateNameViewModel, ActivityUpdateNameLayoutBinding> {

    /**
     * A string resource id that both selects the field and names it in the title; 0 means none was
     * passed.
     */
    @Autowired(name = "MineUpdateName")
    public int updateType;

    @Autowired(name = "MineDefaultName")
    public String defaultName;

    /**
     * Character cap for the self-introduction, shown in the counter as, for example, 12/255.
     */
    public final int maxLength = 255;// 自我简介字数限制

    /**
     * Set to 1 only in the nickname branch of initView.
     */
    public int hintMode = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_name_layout;
    }

    @Override
    public String getTitleText() {
        // With updateType 0 the title is the base text alone, and no resource lookup is made for
        // it.
        return getResources().getString(R.string.personal_info_update_text) + (updateType != 0 ? getResources().getString(updateType) : "");
    }

    @Override
    public void initView() {
        setRightText(getResources().getString(R.string.save));
        // Checks the field before defaultName is filled in below.
        if (!TextUtils.isEmpty(binding.etContent.getText().toString().trim())) {
            binding.ivClear.setVisibility(View.VISIBLE);
        }
        if (updateType == R.string.personal_info_title_name) {
            binding.etContent.setHint(getResources().getString(R.string.personal_info_update_name_name));
        } else if (updateType == R.string.personal_info_title_nikename) {
            hintMode = 1;
            binding.etContent.setHint(getResources().getString(R.string.personal_info_update_name_nikename2));
        } else if (updateType == R.string.personal_info_title_title) {// 专业头衔
            binding.etContent.setHint(getResources().getString(R.string.doctor_mine_title_hint));
            // Titles are capped at 30 characters by the LengthListener filter.
            binding.etContent.setFilters(new InputFilter[]{new LengthListener(30, this)});// 限制30个字数
        } else if (updateType == R.string.personal_info_title_info) {// 自我简介
            binding.etContent.setHint(getResources().getString(R.string.doctor_mine_intro_hint));
            // The self-introduction gets a 240dp input box, the 255-character filter and a visible
            // counter.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.layoutInput.getLayoutParams();
            params.height = DisplayUtil.dp2px(240.0F);
            binding.layoutInput.setLayoutParams(params);
            binding.etContent.setFilters(new InputFilter[]{new LengthListener(maxLength, this)});// 限制字数
            binding.tvCount.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(defaultName)) {
            binding.etContent.setText(defaultName);
            if (updateType == R.string.personal_info_title_info) {// 自我简介
                // Seeds the counter from the untrimmed default text, so a 40-character intro shows
                // 40/255.
                binding.tvCount.setText(defaultName.length() + "/" + maxLength);
            }
        }

        viewModel.getResultLiveData().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean resultBean) {
                // Only the exact string "true" counts as saved; any other result leaves the screen
                // open with no message.
                if ("true".equals(resultBean.getResult())) {// 保存
                    if (updateType == R.string.personal_info_title_name) {
                        binding.etContent.setHint(getResources().getString(R.string.personal_info_update_name_name));
                    } else if (updateType == R.string.personal_info_title_nikename) {
                        // The nickname hint resets to nikename, not the nikename2 hint set in
                        // initView.
                        binding.etContent.setHint(getResources().getString(R.string.personal_info_update_name_nikename));
                    } else if (updateType == R.string.personal_info_title_title) {
                        binding.etContent.setHint(getResources().getString(R.string.doctor_mine_title_hint));
                    } else if (updateType == R.string.personal_info_title_info) {// 自我简介
                        binding.etContent.setHint(getResources().getString(R.string.doctor_mine_intro_hint));
                    }
                    // The event carries the trimmed text and updateType so listeners can tell
                    // which field changed.
                    EventBus.getDefault().post(new UpdateNameEvent(binding.etContent.getText().toString().trim(), updateType));
                    finish();
                }
            }
        });
    }


    @Override
    public void onClickRightTextBtn(View view) {
        // Blank or whitespace-only input shows the field's hint as a toast and sends nothing. With
        // an updateType matching none of the four ids, no toast appears.
        if (TextUtils.isEmpty(binding.etContent.getText().toString().trim())) {
            if (updateType == R.string.personal_info_title_name) {
                ToastUtils.showSafeToast(getResources().getString(R.string.personal_info_update_name_name));
            } else if (updateType == R.string.personal_info_title_nikename) {
                ToastUtils.showSafeToast(getResources().getString(R.string.personal_info_update_name_nikename2));
            } else if (updateType == R.string.personal_info_title_title) {// 专业头衔
                ToastUtils.showSafeToast(getResources().getString(R.string.doctor_mine_title_hint));
            } else if (updateType == R.string.personal_info_title_info) {// 自我简介
                ToastUtils.showSafeToast(getResources().getString(R.string.doctor_mine_intro_hint));
            }
        } else {
            if (updateType == R.string.personal_info_title_name) {
                // Names and nicknames must pass VerifyUtils; a failure shows its own message and
                // stops before saving.
                if (!VerifyUtils.verifyRealName(binding.etContent.getText().toString().trim())) {
                    ToastUtils.showSafeToast(getResources().getString(R.string.personal_info_update_name_name3));
                    return;
                }
            } else if (updateType == R.string.personal_info_title_nikename) {
                if (!VerifyUtils.verifyNikeName(binding.etContent.getText().toString().trim())) {
                    ToastUtils.showSafeToast(getResources().getString(R.string.personal_info_update_name_nikename3));
                    return;
                }
            } else if (updateType == R.string.personal_info_title_title) {// 专业头衔
                // Titles and introductions only need non-blank text, which the outer check has
                // already ensured.
                if (TextUtils.isEmpty(binding.etContent.getText().toString().trim())) {
                    ToastUtils.showSafeToast(getResources().getString(R.string.doctor_mine_title_hint));
                    return;
                }
            } else if (updateType == R.string.personal_info_title_info) {// 自我简介
                if (TextUtils.isEmpty(binding.etContent.getText().toString().trim())) {
                    ToastUtils.showSafeToast(getResources().getString(R.string.doctor_mine_intro_hint));
                    return;
                }
            }
            // For an updateType that matches no branch here, the view model matches none either,
            // so no request is made.
            viewModel.updateName(updateType, binding.etContent.getText().toString().trim());
        }
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initListeners() {
        binding.ivClear.setOnClickListener(new View.OnClickListener() {// 清空
            @Override
            public void onClick(View v) {
                // Clearing also fires the text watcher, which hides this button.
                binding.etContent.setText("");
            }
        });
        // 输入字符监听
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while the trimmed text is non-empty.
                binding.ivClear.setVisibility(TextUtils.isEmpty(s.toString().trim()) ? View.GONE : View.VISIBLE);
                if (updateType == R.string.personal_info_title_info) {// 自我简介监听字数
                    // The counter uses the untrimmed length, so spaces count towards 255.
                    binding.tvCount.setText(s.length() + "/" + maxLength);
                }
            }
        });
    }
}
