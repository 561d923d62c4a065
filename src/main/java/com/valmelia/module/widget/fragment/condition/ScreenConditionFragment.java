/*
 * Builds a search-filter panel whose text fields and single-choice button grids are read into a
 * shared ScreenEvent and handed to a confirm callback. The host supplies the event through the
 * constructor or setEvent. When it gets the OnChoiceListener callback, it pushes picker results
 * back in through setDoctor and setDateRange. loadData builds the AI and progress grids first and
 * then calls bindEvent. bindEvent copies the event into the fields and restores selections; from
 * event.searchState it hides or shows sections and may swap in referral or duty grids. Clear
 * resets the fields and selections, and confirm writes the fields back into that same event
 * object.
 */
package com.valmelia.module.widget.fragment.condition;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LengthListener;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.model.model.config.DoctorInfosBean;
import com.valmelia.library.model.model.event.ScreenEvent;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.widget.R;
import com.valmelia.module.widget.adapter.ScreenButtonAdapter;
import com.valmelia.module.widget.databinding.FragmentScreenConditionLayoutBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.config2.UserTypeManager;

public class ScreenConditionFragment extends BaseFragment<ScreenConditionViewModel, FragmentScreenConditionLayoutBinding> implements View.OnClickListener {

    /**
     * Position of the chosen AI button. The tap handler unselects the item at this index before
     * selecting the new one, so it has to match the selected item. confirmFilter copies it into
     * event.aiResult.
     */
    private int aiIndex;
    /**
     * Same role for the progress grid: bindEvent sets it from the event and confirmFilter copies
     * it into event.dealWithRank.
     */
    private int statusIndex;
    private List<g7.StatusBean> aiItems = new ArrayList<>();
    /**
     * Holds the progress entries from initUploadRankButtons. initReferralButtons, initDutyButtons
     * and refreshStatusButtons clear and refill this same list, so after they run its positions
     * mean referral, duty or watch-progress entries.
     */
    private List<g7.StatusBean> statusItems = new ArrayList<>();
    private ScreenButtonAdapter aiAdapter;
    private ScreenButtonAdapter statusAdapter;
    /**
     * Doctor picked through setDoctor; null means none, which confirmFilter sends as doctorId 0.
     */
    private DoctorInfosBean doctor;
    /**
     * Shared filter state. The setters, the referral and duty grid taps, clearFilters and
     * confirmFilter all write into this one instance, and confirm hands this same reference to the
     * listener.
     */
    private ScreenEvent event;

    private ScreenConditionFragment.OnConfirmListener confirmListener;
    private ScreenConditionFragment.OnChoiceListener choiceListener;

    /**
     * Leaves event null, so bindEvent does nothing. clearFilters, setDateRange and confirmFilter
     * read fields of event, so setEvent has to supply one before they run.
     */
    public ScreenConditionFragment() {
    }

    public ScreenConditionFragment(ScreenEvent event) {
        this.event = event;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // The doctor picker and both date fields raise the same onChoice, which carries no view,
        // so the host decides what to open and replies through setDoctor or setDateRange. With no
        // listener set, these taps do nothing.
        if (v.getId() == R.id.etChoiceDoctor) {
            if (choiceListener != null) {
                choiceListener.onChoice();
            }
        } else if (v.getId() == R.id.tvClear) {
            //清空
            clearFilters();
        } else if (v.getId() == R.id.tvConfirm) {
            //确认
            confirmFilter();
        } else if (v.getId() == R.id.etChoiceDate) {
            if (choiceListener != null) {
                choiceListener.onChoice();
            }
        } else if (v.getId() == R.id.etDate) {
            if (choiceListener != null) {
                choiceListener.onChoice();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_screen_condition_layout;
    }

    @Override
    public void refreshOnResume() {

    }

    @Override
    public void initView() {
        // The back arrow of the embedded title bar is hidden on this panel.
        binding.titleBar.ivBack.setVisibility(View.GONE);
        binding.titleBar.tvTitle.setText(getResources().getString(R.string.evtalio_manager_search_title_text));
        // setFilters replaces any filters the layout declared on the name field with just this
        // LengthListener.
        binding.etName.setFilters(new InputFilter[]{new LengthListener(20, getActivity())});
    }

    @Override
    public void loadData() {
        // Order matters here: bindEvent indexes aiItems and statusItems and calls selectItem on
        // both adapters, so both grids have to exist first.
        initAiButtons();
        initUploadRankButtons();
        bindEvent(event);
    }

    @Override
    public void initData() {
        // All five clickable views route to onClick, which dispatches on the view id.
        binding.etChoiceDoctor.setOnClickListener(this);
        binding.tvClear.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
        binding.etChoiceDate.setOnClickListener(this);
        binding.etDate.setOnClickListener(this);
    }

    /**
     * 清空所有筛选条件
     */
    private void clearFilters() {
        // 清空文本输入框
        binding.etDate.setText("");
        binding.etNumb.setText("");
        binding.etName.setText("");
        binding.etPhone.setText("");
        binding.etChoiceDoctor.setText("");
        // Dropping the doctor makes the next confirm send doctorId 0.
        doctor = null;
        binding.etUserId.setText("");
        binding.etChoiceDate.setText("");
        binding.etOrder.setText("");

        // 重置AI状态按钮
        for (int i = 0; i < aiItems.size(); i++) {
            // Position 0 is the first string of each list; for the six AI entries, only item 0
            // ends up chosen.
            aiItems.get(i).setChoice(i == 0); // 默认选中第一项
        }
        // 重置处理状态按钮
        for (int i = 0; i < statusItems.size(); i++) {
            statusItems.get(i).setChoice(i == 0); // 默认选中第一项
        }

        // 刷新适配器
        if (aiAdapter != null) {
            aiAdapter.setItems(aiItems);
        }
        if (statusAdapter != null) {
            statusAdapter.setItems(statusItems);
        }

        // 重置索引
        aiIndex = 0;
        statusIndex = 0;

        // 重置Event对象
        event.dataState = 0;
        event.start = 0;
        event.end = 0;
        event.startTime = "";
        event.endTime = "";
        event.dutyDoctorCategory = 0;
    }

    // AI状态按钮点击事件
    private void initAiButtons() {
        // Clearing first lets a repeat call rebuild the grid without doubling entries.
        aiItems.clear();
        List<String> aiList = Arrays.asList(
                getResources().getString(R.string.evtalio_service0_text),
                getResources().getString(R.string.monitor_ai_reply_status_1_text),
                getResources().getString(R.string.monitor_ai_reply_status_2_text),
                getResources().getString(R.string.monitor_ai_reply_status_3_text),
                getResources().getString(R.string.monitor_ai_reply_status_4_text),
                getResources().getString(R.string.monitor_ai_reply_status_5_text));
        for (int i = 0; i < aiList.size(); i++) {
            g7.StatusBean status = new g7.StatusBean();
            status.setText(aiList.get(i));
            status.setPosition(i);
            // The entry whose position equals event.aiResult starts chosen. With no event none is
            // chosen, since this grid has no fallback to item 0. aiIndex is not touched here;
            // bindEvent sets it.
            if (!EmptyUtil.isEmpty(event) && event.aiResult == i) {
                status.setChoice(true);
            } else {
                status.setChoice(false);
            }
            aiItems.add(status);
        }
        aiAdapter = new ScreenButtonAdapter(context, aiItems, 0, ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtil.dp2px(5));
        // With three columns, the six entries fill two rows of three.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        binding.recycler1.setLayoutManager(gridLayoutManager);
        binding.recycler1.setAdapter(aiAdapter);
        aiAdapter.setOnButtonClickListener(new ScreenButtonAdapter.OnButtonClickListener() {
            @Override
            public void onItemSelected(int position) {
                // Example: with aiIndex 2 and a tap on position 4, item 2 is unselected and item 4
                // selected. The list is pushed back to the adapter and aiIndex becomes 4.
                aiItems.get(aiIndex).setChoice(false);
                aiItems.get(position).setChoice(true);
                aiAdapter.setItems(aiItems);
                aiIndex = position;
            }

            @Override
            public void onItemTextChanged(String newText) {
            }
        });
    }

    // 处理进度按钮点击事件
    private void initUploadRankButtons() {
        List<String> uploadRankList = Arrays.asList(
                getResources().getString(R.string.evtalio_service0_text),
                getResources().getString(R.string.monitor_upload_round_status_1_text),
                getResources().getString(R.string.monitor_upload_round_status_2_text),
                getResources().getString(R.string.monitor_upload_round_status_3_text),
                getResources().getString(R.string.monitor_upload_round_status_4_text));
        for (int i = 0; i < uploadRankList.size(); i++) {
            g7.StatusBean status = new g7.StatusBean();
            status.setText(uploadRankList.get(i));
            status.setPosition(i);
            // Same rule as the AI grid: the entry equal to event.dealWithRank starts chosen, and
            // none does when event is null.
            if (!EmptyUtil.isEmpty(event) && event.dealWithRank == i) {
                status.setChoice(true);
            } else {
                status.setChoice(false);
            }

            statusItems.add(status);
        }
        statusAdapter = new ScreenButtonAdapter(context, statusItems, 0, ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtil.dp2px(5));
        // The five entries in three columns give rows of three and two.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        binding.recycler2.setLayoutManager(gridLayoutManager);
        binding.recycler2.setAdapter(statusAdapter);
        statusAdapter.setOnButtonClickListener(new ScreenButtonAdapter.OnButtonClickListener() {
            @Override
            public void onItemSelected(int position) {
                // Same swap as the AI grid, tracked in statusIndex, which confirmFilter sends as
                // dealWithRank.
                statusItems.get(statusIndex).setChoice(false);
                statusItems.get(position).setChoice(true);
                statusAdapter.setItems(statusItems);
                statusIndex = position;
            }

            @Override
            public void onItemTextChanged(String newText) {
            }
        });
    }

    // 处理转诊按钮点击事件
    private void initReferralButtons() {
        // Reuses statusItems and statusAdapter, so after this runs both fields refer to the
        // referral grid in recycler3 instead of the progress grid.
        statusItems.clear();
        List<String> referralList = Arrays.asList(
                getResources().getString(R.string.title_monitor_referral_state_all_text),
                getResources().getString(R.string.title_monitor_referral_state_out_text),
                getResources().getString(R.string.title_monitor_referral_state_enter_text));
        for (int i = 0; i < referralList.size(); i++) {
            g7.StatusBean status = new g7.StatusBean();
            status.setText(referralList.get(i));
            status.setPosition(i);
            // The entry equal to event.dataState starts chosen; with no event, the first entry is
            // chosen instead.
            if (!EmptyUtil.isEmpty(event) && event.dataState == i) {
                status.setChoice(true);
            } else if (EmptyUtil.isEmpty(event) && i == 0) {
                status.setChoice(true);
            } else {
                status.setChoice(false);
            }
            statusItems.add(status);
        }
        statusAdapter = new ScreenButtonAdapter(context, statusItems);
        // Four columns put all three referral entries on one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        binding.recycler3.setLayoutManager(gridLayoutManager);
        binding.recycler3.setAdapter(statusAdapter);
        statusAdapter.setOnButtonClickListener(new ScreenButtonAdapter.OnButtonClickListener() {
            @Override
            public void onItemSelected(int position) {
                // Here the adapter tracks the selection itself, and the tap writes the position
                // straight into event.dataState rather than into statusIndex.
                statusAdapter.selectItem(position);
                event.dataState = position;
            }

            @Override
            public void onItemTextChanged(String newText) {
            }
        });
    }

    // 值班医生类别按钮点击事件
    private void initDutyButtons() {
        // Same reuse as initReferralButtons: recycler4 gets six duty categories, laid out four and
        // two across its four columns.
        statusItems.clear();
        List<String> dutyList = Arrays.asList(
                getResources().getString(R.string.evtalio_state0_text),
                getResources().getString(R.string.evtalio_state1_text),
                getResources().getString(R.string.evtalio_state2_text),
                getResources().getString(R.string.evtalio_state3_text),
                getResources().getString(R.string.evtalio_state4_text),
                getResources().getString(R.string.evtalio_state5_text));
        for (int i = 0; i < dutyList.size(); i++) {
            g7.StatusBean status = new g7.StatusBean();
            status.setText(dutyList.get(i));
            status.setPosition(i);
            if (!EmptyUtil.isEmpty(event) && event.dutyDoctorCategory == i) {
                status.setChoice(true);
            } else if (EmptyUtil.isEmpty(event) && i == 0) {
                status.setChoice(true);
            } else {
                status.setChoice(false);
            }
            statusItems.add(status);
        }
        statusAdapter = new ScreenButtonAdapter(context, statusItems);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        binding.recycler4.setLayoutManager(gridLayoutManager);
        binding.recycler4.setAdapter(statusAdapter);
        statusAdapter.setOnButtonClickListener(new ScreenButtonAdapter.OnButtonClickListener() {
            @Override
            public void onItemSelected(int position) {
                // Writes straight into event.dutyDoctorCategory, which clearFilters resets to 0.
                statusAdapter.selectItem(position);
                event.dutyDoctorCategory = position;
            }

            @Override
            public void onItemTextChanged(String newText) {
            }
        });
    }

    /**
     * 设置医生信息
     */
    public void setDoctor(DoctorInfosBean doctor) {
        // Writes to binding, so it needs the view to exist. The name shown here is what
        // confirmFilter later sends as doctorName.
        binding.etChoiceDoctor.setText(doctor.getName());
        this.doctor = doctor;
    }

    /**
     * 设置日期
     */
    public void setDateRange(long startTime, long endTime) {
        // The event keeps both the longToStringY strings and the raw longs. Both date fields show
        // the longToStringC forms joined by a hyphen.
        event.startTime = DateUtils.longToStringY(startTime);
        event.endTime = DateUtils.longToStringY(endTime);
        event.start = startTime;
        event.end = endTime;
        binding.etDate.setText(DateUtils.longToStringC(startTime) + "-" + DateUtils.longToStringC(endTime));
        binding.etChoiceDate.setText(DateUtils.longToStringC(startTime) + "-" + DateUtils.longToStringC(endTime));
    }

    public void setConfirmListener(ScreenConditionFragment.OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * 设置筛选条件
     */
    private void confirmFilter() {
        // A NumberFormatException from the user-id or number field, e.g. "12a" or "3000000000"
        // (beyond int range), is caught and only logged. The listener is then not called, but
        // fields assigned before the failing parse are already written into the event.
        try {
            event.doctorId = !EmptyUtil.isEmpty(doctor) ? doctor.getId() : 0;
            event.aiResult = aiIndex;
            event.dealWithRank = statusIndex;
            event.name = binding.etName.getText().toString().trim();
            event.phone = binding.etPhone.getText().toString().trim();
            event.doctorName = binding.etChoiceDoctor.getText().toString().trim();
            // A blank user id becomes 0, and bindEvent shows 0 as empty text, so the value
            // round-trips.
            event.userId = !TextUtils.isEmpty(binding.etUserId.getText().toString().trim()) ?
                    Integer.parseInt(binding.etUserId.getText().toString().trim()) : 0;
            event.date = !TextUtils.isEmpty(binding.etChoiceDate.getText().toString().trim()) ? binding.etChoiceDate.getText().toString().trim() : "";
            event.dataId = !TextUtils.isEmpty(binding.etNumb.getText().toString().trim()) ? Integer.parseInt(binding.etNumb.getText().toString().trim()) : 0;
            event.orderNo = !TextUtils.isEmpty(binding.etOrder.getText().toString().trim()) ? binding.etOrder.getText().toString().trim() : "";
            // Turns a null startTime into "", and the next line does the same for endTime.
            event.startTime = TextUtils.isEmpty(event.startTime) ? "" : event.startTime;
            event.endTime = !TextUtils.isEmpty(event.endTime) ? event.endTime : "";

            // The same event instance is passed, so the listener shares any later edits this
            // fragment makes to it.
            if (confirmListener != null) {
                confirmListener.onConfirm(event);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    // 按观看进度刷新状态按钮
    private void refreshStatusButtons() {
        // Rebuilds statusItems from event.watchRank, falling back to item 0 when there is no
        // event, and pushes the list to whichever statusAdapter is current. statusIndex is not
        // updated from the new selection.
        statusItems.clear();
        List<String> statusList = Arrays.asList(
                getResources().getString(R.string.evtalio_service0_text),
                getResources().getString(R.string.monitor_upload_round_status_1_text),
                getResources().getString(R.string.monitor_upload_round_status_2_text),
                getResources().getString(R.string.monitor_upload_round_status_3_text),
                getResources().getString(R.string.monitor_upload_round_status_4_text));
        for (int i = 0; i < statusList.size(); i++) {
            g7.StatusBean status = new g7.StatusBean();
            status.setText(statusList.get(i));
            status.setPosition(i);
            if (!EmptyUtil.isEmpty(event) && event.watchRank == i) {
                status.setChoice(true);
            } else if (EmptyUtil.isEmpty(event) && i == 0) {
                status.setChoice(true);
            } else {
                status.setChoice(false);
            }
            statusItems.add(status);
        }
        if (statusAdapter != null) {
            statusAdapter.setItems(statusItems);
        }
    }

    public void setChoiceListener(ScreenConditionFragment.OnChoiceListener choiceListener) {
        this.choiceListener = choiceListener;
    }

    public interface OnConfirmListener {
        void onConfirm(ScreenEvent event);
    }

    /**
     * Replaces the shared event and redraws from it at once. bindEvent uses binding and both
     * adapters, so the view and grids have to be built already.
     */
    public void setEvent(ScreenEvent event) {
        this.event = event;
        bindEvent(event);
    }

    private void bindEvent(ScreenEvent event) {
        // A null event leaves every field and section as the layout defines it.
        if (!EmptyUtil.isEmpty(event)) {
            // Zero and negative ids show as empty text, which confirmFilter turns back into 0.
            binding.etNumb.setText(event.dataId > 0 ? event.dataId + "" : "");
            binding.etDate.setText(event.date);
            binding.etName.setText(TextUtils.isEmpty(event.name) ? "" : event.name);
            binding.etPhone.setText(TextUtils.isEmpty(event.phone) ? "" : event.phone);
            binding.etChoiceDoctor.setText(TextUtils.isEmpty(event.doctorName) ? "" : event.doctorName);
            binding.etUserId.setText(event.userId > 0 ? event.userId + "" : "");
            // event.aiResult and event.dealWithRank are used directly as list indices, so they
            // have to lie within the bounds of aiItems and statusItems.
            aiItems.get(event.aiResult).setChoice(true);
            aiAdapter.selectItem(event.aiResult);
            statusItems.get(event.dealWithRank).setChoice(true);
            statusAdapter.selectItem(event.dealWithRank);
            // Syncing the indices lets the tap handlers unselect the right item later.
            aiIndex = event.aiResult;
            statusIndex = event.dealWithRank;
            binding.etOrder.setText(!TextUtils.isEmpty(event.orderNo) ? event.orderNo : "");
            binding.llServiceState.setVisibility(View.GONE);
            // When both times are set, this replaces the event.date text in etDate with the
            // setDateContent forms joined by a tilde.
            if (!TextUtils.isEmpty(event.startTime) && !TextUtils.isEmpty(event.endTime)) {
                binding.etDate.setText(DateUtils.setDateContent(event.startTime) + "~" + DateUtils.setDateContent(event.endTime));
            }
            // searchState picks the sections. Values 1 and 2 narrow to the number field, and 2
            // adds the date-time and state sections. Value 3 hides most sections and adds the duty
            // grid for duty doctors; 4 shows date-time and the referral grid; 5 shows name, phone
            // and date. Any other value keeps the layout defaults apart from llServiceState hidden
            // above.
            if (event.searchState == 1) {
                binding.llDate.setVisibility(View.GONE);
                binding.titleName.setText(getResources().getString(R.string.evtalio_monitor_screen_name_text));
                binding.llPhone.setVisibility(View.GONE);
                binding.llDoctor.setVisibility(View.GONE);
                binding.tvTitle2.setVisibility(View.GONE);
                binding.llNumb.setVisibility(View.VISIBLE);
                binding.llServiceState.setVisibility(View.GONE);
                binding.llEvtalioState.setVisibility(View.GONE);
            } else if (event.searchState == 2) {
                binding.llDate.setVisibility(View.GONE);
                binding.llDateTime.setVisibility(View.VISIBLE);
                binding.titleName.setText(getResources().getString(R.string.evtalio_monitor_screen_name_text));
                binding.llPhone.setVisibility(View.GONE);
                binding.llDoctor.setVisibility(View.GONE);
                binding.tvTitle2.setVisibility(View.GONE);
                binding.llNumb.setVisibility(View.VISIBLE);
                binding.llServiceState.setVisibility(View.VISIBLE);
                binding.tvTitle3.setVisibility(View.VISIBLE);
                binding.llEvtalioState.setVisibility(View.VISIBLE);
                binding.tvEvtalioState.setText(getResources().getString(R.string.evtalio_monitor_screen_ai_text));
                binding.tvServiceState.setText(getResources().getString(R.string.evtalio_monitor_screen_person_text));
            } else if (event.searchState == 3) {
                binding.titleName.setText(getResources().getString(R.string.evtalio_monitor_screen_name_text));
                binding.llServiceState.setVisibility(View.GONE);
                binding.llEvtalioState.setVisibility(View.GONE);
                binding.tvTitle3.setVisibility(View.GONE);
                binding.llDoctor.setVisibility(View.GONE);
                binding.tvTitle2.setVisibility(View.GONE);
                binding.llDate.setVisibility(View.GONE);
                // 值班医生展示
                if (UserTypeManager.getUserType() == UserTypeEnum.DutyDoctor) {
                    binding.tvTitle3.setVisibility(View.VISIBLE);
                    binding.llDutyCategory.setVisibility(View.VISIBLE);
                    initDutyButtons();
                }
            } else if (event.searchState == 4) {
                // 转诊情况
                binding.llDate.setVisibility(View.GONE);
                binding.llNumb.setVisibility(View.GONE);
                binding.llName.setVisibility(View.GONE);
                binding.llOrder.setVisibility(View.GONE);
                binding.llPhone.setVisibility(View.GONE);
                binding.llDoctor.setVisibility(View.GONE);
                binding.titleName.setText(getResources().getString(R.string.evtalio_monitor_screen_name_text));
                binding.llPhone.setVisibility(View.GONE);
                binding.tvTitle2.setVisibility(View.GONE);
                binding.llServiceState.setVisibility(View.GONE);
                binding.llEvtalioState.setVisibility(View.GONE);
                binding.llDateTime.setVisibility(View.VISIBLE);
                binding.llDataState.setVisibility(View.VISIBLE);
                // This runs after the sections are set, and it replaces statusItems and
                // statusAdapter. From here on, that list holds referral entries rather than
                // progress ones.
                initReferralButtons();
            } else if (event.searchState == 5) {
                binding.llDate.setVisibility(View.GONE);
                binding.llNumb.setVisibility(View.GONE);
                binding.llOrder.setVisibility(View.GONE);
                binding.llDoctor.setVisibility(View.GONE);
                binding.tvTitle2.setVisibility(View.GONE);
                binding.llServiceState.setVisibility(View.GONE);
                binding.llEvtalioState.setVisibility(View.GONE);
                binding.llDateTime.setVisibility(View.GONE);
                binding.title.setVisibility(View.GONE);
                binding.titleName.setText(getResources().getString(R.string.evtalio_monitor_screen_name_text));
                binding.llName.setVisibility(View.VISIBLE);
                binding.llPhone.setVisibility(View.VISIBLE);
                // The date section ends visible in this mode; the GONE set at the top of this
                // branch is overridden here.
                binding.llDate.setVisibility(View.VISIBLE);
            }
        }
    }

    public interface OnChoiceListener {
        void onChoice();
    }
}
