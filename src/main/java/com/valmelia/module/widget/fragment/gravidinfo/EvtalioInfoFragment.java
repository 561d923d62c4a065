/*
 * Shows a user's profile: personal data, monitoring states, emergency contacts, hospital and
 * device, and lets the viewer dial listed numbers after a confirmation dialog. The fragment is
 * built either from a user id and type or from a monitor bean. initView reads whichever arguments
 * are present, observes the view model's LiveData and requests the profile at once. bindUserInfo
 * fills the views and hides sections that have no data. initData wires three phone rows to
 * onClick, which confirms before calling.
 */
package com.valmelia.module.widget.fragment.gravidinfo;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.StateContentUtils;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.model.model.bean.EvtalioUserInfoBean;
import com.valmelia.library.model.model.bean.MonitorUpLoadItemBean;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.widget.R;
import com.valmelia.module.widget.databinding.FragmentEvtalioInfoLayoutBinding;
import com.valmelia.module.widget.dialog.TipsContentDialogFragment;


public class EvtalioInfoFragment extends BaseFragment<EvtalioInfoViewModel, FragmentEvtalioInfoLayoutBinding> implements View.OnClickListener {


    /**
     * Stores the type under the key "State", which initView reads back as userType.
     */
    public static EvtalioInfoFragment newInstance(int userId, int userType) {
        EvtalioInfoFragment fragment = new EvtalioInfoFragment();
        Bundle args = new Bundle();
        args.putInt("userId", userId);
        args.putInt("State", userType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * When this factory is used, the bean wins in initView and the id and type are ignored.
     */
    public static EvtalioInfoFragment newInstance(MonitorUpLoadItemBean bean) {
        EvtalioInfoFragment fragment = new EvtalioInfoFragment();
        Bundle args = new Bundle();
        args.putSerializable("MonitorBean", bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_evtalio_info_layout;
    }

    @Override
    public void initView() {
        // All three keys are read whichever factory was used; Bundle.getInt returns 0 for a
        // missing key, so userId and userType default to 0.
        if (getArguments() != null) {
            monitorBean = (MonitorUpLoadItemBean) getArguments().getSerializable("MonitorBean");
            userId = getArguments().getInt("userId");
            userType = getArguments().getInt("State");
        }

        // Tied to the view lifecycle; empty results are skipped, so the views keep their earlier
        // text.
        viewModel.getUserInfoLiveData().observe(getViewLifecycleOwner(), evtalioUserInfoBean -> {

            if (!EmptyUtil.isEmpty(evtalioUserInfoBean)) {

                bindUserInfo(evtalioUserInfoBean);

            }
        });

        // The bean path needs provider type 1 as well as user type 101 for the source query.
        if (monitorBean != null) {

            // provider type 1 with user type 101 is loaded through the other query
            if (monitorBean.getDataProviderType() == 1 &&
                    monitorBean.getUserType() == 101) {

                viewModel.loadUserInfoBySource(monitorBean.getUserId());
            } else {

                viewModel.loadUserInfoByUser(monitorBean.getUserId());
            }

        } else {

            // The id path checks only the type. Example: newInstance(5, 101) calls
            // loadUserInfoBySource(5), while newInstance(5, 100) calls loadUserInfoByUser(5). With
            // no arguments at all, loadUserInfoByUser(0) runs.
            if (userType == 101) {

                viewModel.loadUserInfoBySource(userId);
            } else {

                viewModel.loadUserInfoByUser(userId);
            }
        }

    }

    @Override
    public void initData() {
        // The rows only react once bindUserInfo has put a number into their phone text views.
        binding.llUrgentName1.setOnClickListener(this);
        binding.llContact.setOnClickListener(this);
        binding.llPhone.setOnClickListener(this);
    }

    @Override
    public void loadData() {

    }


    @SingleClick
    @Override
    public void onClick(View view) {


        // Each branch reads the trimmed number shown in the row and does nothing if it is empty.
        // Both contact rows use one message string and the user's own phone row uses another.
        if (view.getId() == R.id.llUrgentName1) {


            if (!TextUtils.isEmpty(binding.tvUrgentPhone1.getText().toString().trim())) {

                showCallConfirmDialog(binding.tvUrgentPhone1.getText().toString().trim(), getResources().getString(R.string.evtalio_manager_contact_call_text));
            }

        } else if (view.getId() == R.id.llContact) {


            // llContact is the second contact row, so it reads tvUrgentPhone2.
            if (!TextUtils.isEmpty(binding.tvUrgentPhone2.getText().toString().trim())) {

                showCallConfirmDialog(binding.tvUrgentPhone2.getText().toString().trim(), getResources().getString(R.string.evtalio_manager_contact_call_text));

            }
        } else if (view.getId() == R.id.llPhone) {


            if (!TextUtils.isEmpty(binding.tvPhone.getText().toString().trim())) {

                showCallConfirmDialog(binding.tvPhone.getText().toString().trim(), getResources().getString(R.string.evtalio_manager_contact_call_evtalio_text));
            }

        }

    }

    @Override
    public void refreshOnResume() {

    }

    /**
     * The phone number is captured by the listener. Dialing happens only on confirm, and cancel
     * does nothing.
     */
    private void showCallConfirmDialog(String phone, String content) {

        TipsContentDialogFragment tipsContentDialogFragment = new TipsContentDialogFragment(getResources().getString(R.string.tips_public), content);
        tipsContentDialogFragment.show(getParentFragmentManager(), "TipsContentDialogFragment");
        tipsContentDialogFragment.setListener(new TipsContentDialogFragment.ContentListener() {
            @Override
            public void onConfirm() {
                SystemUtils.callPhone(context, phone);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void bindUserInfo(EvtalioUserInfoBean evtalioUserInfoBean) {

        // Returns without touching any view when the bean or its userInfo is null.
        if (evtalioUserInfoBean != null && evtalioUserInfoBean.getUserInfo() != null) {

            // Falls back from realName to nickName, then to name, which is used even if empty.
            // Example: realName "" and nickName "Mia" show "Mia".
            binding.tvName.setText(!TextUtils.isEmpty(evtalioUserInfoBean.getUserInfo().getRealName()) ? evtalioUserInfoBean.getUserInfo().getRealName() : !TextUtils.isEmpty(evtalioUserInfoBean.getUserInfo().getNickName()) ? evtalioUserInfoBean.getUserInfo().getNickName() : evtalioUserInfoBean.getUserInfo().getName());

            binding.tvPhone.setText(!TextUtils.isEmpty(evtalioUserInfoBean.getUserInfo().getPhone()) ? evtalioUserInfoBean.getUserInfo().getPhone() : "--");

            // Gender 0 maps to the woman string and any other value to the man string.
            binding.tvGender.setText(evtalioUserInfoBean.getUserInfo().getGender() == 0 ? context.getResources().getString(R.string.personal_info_content_woman) : context.getResources().getString(R.string.personal_info_content_man));

            // A birthday of 0 shows "--". Otherwise the timestamp is formatted by longToStringY
            // and then passed to getAge.
            binding.tvAge.setText(evtalioUserInfoBean.getUserInfo().getBirthday() == 0 ? "--" : "" + DateUtils.getAge(DateUtils.longToStringY(evtalioUserInfoBean.getUserInfo().getBirthday())));

            binding.tvDueDate.setText(evtalioUserInfoBean.getUserInfo().getDueDate() > 0 ? DateUtils.longToStringY(evtalioUserInfoBean.getUserInfo().getDueDate()) : "--");

            binding.tvFetalNumb.setText(evtalioUserInfoBean.getUserInfo().getFetalQuantity() > 0 ? ("" + evtalioUserInfoBean.getUserInfo().getFetalQuantity()) : "--");

            // Shown as childbirth/pregnant when either count is positive. Example: 0 and 3 give
            // "0/3", while 0 and 0 give "--".
            binding.tvChildNumb.setText((evtalioUserInfoBean.getUserInfo().getChildbirthNumber() > 0 || evtalioUserInfoBean.getUserInfo().getPregnantNumber() > 0) ? (evtalioUserInfoBean.getUserInfo().getChildbirthNumber() + "/" + evtalioUserInfoBean.getUserInfo().getPregnantNumber()) : "--");

            binding.tvWeek.setText(evtalioUserInfoBean.getUserInfo().getCreateDueDate() > 0 ? DateUtils.longToStringY(evtalioUserInfoBean.getUserInfo().getCreateTime()) : "--");

            binding.tvCurrentWeek.setText(!TextUtils.isEmpty(evtalioUserInfoBean.getUserInfo().getGestationalWeek()) ? evtalioUserInfoBean.getUserInfo().getGestationalWeek() : "--");

            // Units are appended only to positive values; zero or negative values show "--".
            binding.tvWeightContent.setText(evtalioUserInfoBean.getUserInfo().getWeight() > 0 ? (evtalioUserInfoBean.getUserInfo().getWeight() + "kg") : "--");

            binding.tvHeightContent.setText(evtalioUserInfoBean.getUserInfo().getHeight() > 0 ? (evtalioUserInfoBean.getUserInfo().getHeight() + "cm") : "--");


            // The evtalio and service texts fall back to "--" when StateContentUtils returns an
            // empty string for the value.
            if (!EmptyUtil.isEmpty(evtalioUserInfoBean.getUserState())) {

                binding.tvMonitorState.setText(StateContentUtils.getMonitorState(evtalioUserInfoBean.getUserState().isMonitorState()));

                binding.tvEvtalioState.setText(TextUtils.isEmpty(StateContentUtils.getEvtalioState(evtalioUserInfoBean.getUserState().getWatchRank())) ? "--" : StateContentUtils.getEvtalioState(evtalioUserInfoBean.getUserState().getWatchRank()));

                binding.tvServiceState.setText(TextUtils.isEmpty(StateContentUtils.getServiceState(evtalioUserInfoBean.getUserState().getServiceState())) ? "--" : StateContentUtils.getServiceState(evtalioUserInfoBean.getUserState().getServiceState()));

            } else {
                // This method never sets these sections back to VISIBLE, so a later result that
                // has the data still leaves them hidden.
                binding.ll2.setVisibility(View.GONE);
            }

            // The first contact fills row one and the second fills row two; entries beyond the
            // second are not shown. Example: a list of one entry hides lineContact and llContact,
            // so only one contact row remains.
            if (!EmptyUtil.isEmpty(evtalioUserInfoBean.getContactInfos())) {

                if (evtalioUserInfoBean.getContactInfos().size() >= 1) {

                    binding.tvUrgentName1.setText(evtalioUserInfoBean.getContactInfos().get(0).getName() + "(" + evtalioUserInfoBean.getContactInfos().get(0).getRelation() + ")");

                    binding.tvUrgentPhone1.setText(evtalioUserInfoBean.getContactInfos().get(0).getPhone());

                    if (evtalioUserInfoBean.getContactInfos().size() >= 2) {

                        binding.tvUrgentName2.setText(evtalioUserInfoBean.getContactInfos().get(1).getName() + "(" + evtalioUserInfoBean.getContactInfos().get(1).getRelation() + ")");

                        binding.tvUrgentPhone2.setText(evtalioUserInfoBean.getContactInfos().get(1).getPhone());
                    }

                    binding.lineContact.setVisibility(evtalioUserInfoBean.getContactInfos().size() >= 2 ? View.VISIBLE : View.GONE);

                    binding.llContact.setVisibility(evtalioUserInfoBean.getContactInfos().size() >= 2 ? View.VISIBLE : View.GONE);


                }


            } else {

                binding.ll3.setVisibility(View.GONE);
            }

            // The hospital section is shown only for an id above 0, and its names fall back to
            // "--".
            if (evtalioUserInfoBean.getUserInfo().getHospitalId() > 0) {


                binding.tvHospitalName.setText(!EmptyUtil.isEmpty(evtalioUserInfoBean.getUserInfo().getHospitalName()) ? evtalioUserInfoBean.getUserInfo().getHospitalName() : "--");


                binding.tvDoctorName.setText(!EmptyUtil.isEmpty(evtalioUserInfoBean.getUserInfo().getDoctorName()) ? evtalioUserInfoBean.getUserInfo().getDoctorName() : "--");

            } else {

                binding.ll4.setVisibility(View.GONE);

            }

            // A missing device info object hides ll5; the serial number is otherwise set as
            // returned.
            if (!EmptyUtil.isEmpty(evtalioUserInfoBean.getUserDeviceInfo())) {

                binding.tvDeviceSn.setText(evtalioUserInfoBean.getUserDeviceInfo().getDeviceSn());
            } else {
                binding.ll5.setVisibility(View.GONE);

            }

        }
    }

    /**
     * Null unless built through the bean factory; initView checks this first.
     */
    private MonitorUpLoadItemBean monitorBean;

    private int userId;

    /**
     * Read from the "State" argument; only the value 101 changes which query runs.
     */
    private int userType;

}
