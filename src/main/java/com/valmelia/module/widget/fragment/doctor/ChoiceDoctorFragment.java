/*
 * Shows the hospital's doctors from HospitalStore in a list with a letter side bar and reports the
 * tapped doctor to a DoctorSelectListener. initView sets the title and runs loadDoctors. That
 * method builds or refreshes the adapter, prepares each doctor's sort key, sorts the list and
 * wires the side bar to scroll to the first doctor with the touched letter. The back button
 * reports null instead of a doctor.
 */
package com.valmelia.module.widget.fragment.doctor;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmelia.library.common.ui.view.staff.SideBar;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.model.model.config.DoctorInfosBean;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.widget.R;
import com.valmelia.module.widget.adapter.ChoiceDoctorAdapter;
import com.valmelia.module.widget.databinding.FragmentChoiceDoctorLayoutBinding;

import java.util.Collections;
import java.util.List;

import app.config.HospitalStore;

public class ChoiceDoctorFragment extends BaseFragment<ChoiceDoctorViewModel, FragmentChoiceDoctorLayoutBinding> implements View.OnClickListener {
    public ChoiceDoctorAdapter adapter;

    public DoctorSelectListener doctorListener;


    public ChoiceDoctorFragment() {
    }

    @Override
    public void initData() {
        binding.titleBarBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public void loadData() {
    }

    /**
     * Returns without touching the view when no hospital or doctor list is stored. The first call
     * creates the adapter and layout manager, and later calls hand the new list to the existing
     * adapter. The click listener is set again on every call, so it reads from the list fetched in
     * that call.
     */
    public final void loadDoctors() {
        if (HospitalStore.getHospitalInfoBean() == null
                || HospitalStore.getHospitalInfoBean().getDoctorInfos() == null)
            return;
        final List<DoctorInfosBean> doctors = HospitalStore.getHospitalInfoBean().getDoctorInfos();
        if (adapter == null) {
            adapter = new ChoiceDoctorAdapter(context, doctors);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerView.setAdapter(adapter);

        } else {
            adapter.setDoctors(doctors);
        }
        adapter.setListener(new ChoiceDoctorAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (doctorListener != null) {
                    doctorListener.onDoctorSelected(doctors.get(position));
                }
            }
        });

        // An empty list shows the empty state and skips sorting and side bar setup.
        if (EmptyUtil.isEmpty(doctors)) {
            binding.loadingView.showEmpty();
            return;
        }

        // Each doctor's sort key is prepared first, then the list is sorted in place with
        // Collections.sort, which relies on DoctorInfosBean being Comparable.
        for (int j = 0; j < doctors.size(); j++) {
            doctors.get(j).setNameSort();
        }
        Collections.sort(doctors);
        binding.sideBar.setTextView(binding.contentText);
        binding.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String letter) {
                // Scrolls to the first doctor whose first letter matches the touched one, ignoring
                // case; if none matches, the list stays where it is.
                for (int j = 0; j < doctors.size(); j++) {
                    if (letter.equalsIgnoreCase(doctors.get(j).getFirstLetter())) {
                        binding.recyclerView.getLayoutManager().scrollToPosition(j);
                        break;
                    }
                }
            }
        });

    }

    /**
     * 设置医生选择事件的监听
     *
     * @param listener the doctor select listener
     */
    public void setDoctorListener(DoctorSelectListener listener) {
        this.doctorListener = listener;
    }

    @Override
    public void refreshOnResume() {
    }

    @Override
    public void onClick(View view) {
        // Back reports null to the listener instead of a doctor.
        if (view.getId() == R.id.ivBack) {
            if (doctorListener != null) {
                doctorListener.onDoctorSelected(null);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_choice_doctor_layout;
    }

    @Override
    public void initView() {
        binding.titleBarBinding.tvTitle.setText(getResources().getString(R.string.evtalio_manager_choice_doctor_title_text));
        this.loadDoctors();
    }


    public interface DoctorSelectListener {
        void onDoctorSelected(DoctorInfosBean doctor);
    }
}
