/*
 * Screen for picking one person from an alphabetised, searchable list whose source depends on the
 * signed-in user type. loadData chooses the path: nurses and doctors hide the hospital row and
 * request their lists directly, while other users request hospitals first. The view model's three
 * LiveData streams, observed in initView, carry the results: user lists go to bindUserList, which
 * sorts them, wires the letter side bar and fills the adapter, and the first hospital goes to
 * bindHospital. Tapping a row opens the monitor data screen for a result, which is handed back to
 * this screen's caller.
 */
package com.valmelia.library.im.ui.activity.choicegravid;

import com.alibaba.android.arouter.launcher.ARouter;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.config.HospitalStore;
import app.image.ImageLoader;
import app.config2.UserTypeManager;

import com.valmelia.library.common.ui.view.staff.SideBar;
import com.valmelia.library.common.utils.utils.EditTextUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.im.R;
import com.valmelia.library.im.databinding.ActivityChoiceEvtalioLayoutBinding;
import com.valmelia.library.model.model.bean.EvtalioListBean;
import com.valmelia.library.model.model.bean.HospitalItemBean;
import com.valmelia.library.model.model.bean.HospitalListBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.module.base.base.BaseActivity;

import java.util.Collections;
import java.util.List;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * <p>文件描述：选择孕产妇页<p>
 */
@Route(path = "/im/choice_evtalio_activity")
public class ChoiceEvtalioActivity extends BaseActivity<ChoiceEvtalioViewModel, ActivityChoiceEvtalioLayoutBinding> implements View.OnClickListener {

    public ChoiceEvtalioAdapter adapter;

    /**
     * Request code used when a row opens the monitor data screen. It is filled from the "Int"
     * extra by the injector and is 0 otherwise.
     */
    @Autowired(name = "Int")
    public int intParam;
    /**
     * Id of the hospital whose list is shown, held as a String. It is empty when HospitalStore
     * holds no hospital and is replaced each time bindHospital runs.
     */
    public String hospitalId;
    /**
     * Request code for the hospital chooser. onActivityResult treats every other OK result as the
     * monitor data screen's answer.
     */
    public final int hospitalRequestCode = 100;
    /**
     * Search text sent with each list request. It is null until the first search or clear, so the
     * first requests carry null.
     */
    public String keyword;

    @Override
    public String getTitleText() {
        return getString(R.string.im_choice_evtalio);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choice_evtalio_layout;
    }

    @Override
    public void initView() {

        viewModel.getUsersLiveData().observe(this, new Observer<List<UserInfoBean>>() {
            @Override
            public void onChanged(List<UserInfoBean> users) {
                // A null or empty list shows the empty state instead. Only this branch also calls
                // hideLoading; the evtalio branch does not.
                if (users != null && users.size() > 0) {    //刷新成功
                    binding.loadingView.hideContent();
                    hideLoading();
                    //执行数据绑定逻辑
                    bindUserList(users);
                } else {
                    binding.loadingView.showEmpty();
                }
            }
        });

        viewModel.getHospitalLiveData().observe(this, new Observer<HospitalListBean>() {
            @Override
            public void onChanged(HospitalListBean hospitalList) {
                // A null or empty hospital list changes nothing on screen. Otherwise only the
                // first hospital is bound, and binding it requests that hospital's list.
                if (hospitalList != null && hospitalList.getList() != null && hospitalList.getList().size() > 0) {    //刷新成功
                    //执行数据绑定逻辑
                    bindHospital(hospitalList.getList().get(0));
                }
            }
        });

        viewModel.getEvtalioLiveData().observe(this, new Observer<EvtalioListBean>() {
            @Override
            public void onChanged(EvtalioListBean evtalioListBean) {
                if (evtalioListBean != null && evtalioListBean.getList() != null && evtalioListBean.getList().size() > 0) {    //刷新成功
                    binding.loadingView.hideContent();
                    //执行数据绑定逻辑
                    bindUserList(evtalioListBean.getList());
                } else {
                    binding.loadingView.showEmpty();
                }
            }
        });


        initAdapter();
    }

    @Override
    public void loadData() {

        // getId() + "" turns the id into a String. With no stored hospital the value is empty, and
        // loadUserList's fallback branch would send that empty id until bindHospital replaces it.
        hospitalId = HospitalStore.getHospitalInfoBean() != null ? HospitalStore.getHospitalInfoBean().getId() + "" : "";
        // Nurses and doctors get the divider instead of the hospital row. Every other user type
        // goes through requestHospitalList and bindHospital before any list is requested.
        if (UserTypeManager.getUserType() == UserTypeEnum.Nurse) {
            binding.hospitalLayout.setVisibility(View.GONE);
            binding.divider.setVisibility(View.VISIBLE);
            loadUserList();
        } else if (UserTypeManager.getUserType() == UserTypeEnum.Doctor) {
            binding.hospitalLayout.setVisibility(View.GONE);
            binding.divider.setVisibility(View.VISIBLE);
            viewModel.requestEvtalioList(null, keyword);
        } else {
            viewModel.requestHospitalList();
        }
    }


    /**
     * 根据用户类型加载
     */
    public final void loadUserList() {
        // Same three-way split as loadData, but here the fallback filters by hospitalId. Searches
        // and clearing the box both come through this method, so the current keyword goes along
        // each time.
        if (UserTypeManager.getUserType() == UserTypeEnum.Nurse) {
            viewModel.requestNurseUsers(keyword);
        } else if (UserTypeManager.getUserType() == UserTypeEnum.Doctor) {
            viewModel.requestEvtalioList(null, keyword);
        } else {
            viewModel.requestEvtalioList(hospitalId, keyword);
        }
    }

    @Override
    public void initListeners() {

        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Typing alone does not search. Only when the box becomes empty or all whitespace
                // is the keyword cleared and the full list reloaded.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    keyword = "";
                    loadUserList();
                }
            }
        });


        binding.searchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {

                LogUtil.e("Edit", "焦点状态：" + hasFocus);
                if (hasFocus) {
                    binding.editTipText.setVisibility(View.GONE);
                } else {
                    // The tip returns on losing focus only if the text is empty. The check is
                    // untrimmed, so whitespace keeps the tip hidden.
                    if (TextUtils.isEmpty(binding.searchInput.getText().toString())) {
                        binding.editTipText.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // The untrimmed text becomes the keyword. Returning true marks the editor action
                // as handled.
                keyword = binding.searchInput.getText().toString();
                loadUserList();
                EditTextUtils.showORhideSoftKeyboard(((Activity) context));
                return true;
            }
        });

        binding.hospitalLayout.setOnClickListener(this);
    }


    public final void initAdapter() {

        adapter = new ChoiceEvtalioAdapter(context);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChoiceEvtalioAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // position indexes the adapter's current sorted list. intParam is the request code
                // whose OK result onActivityResult passes on to this screen's caller.
                ARouter.getInstance().build("/im/monitor_data_activity")
                        .withInt("userId", adapter.getItems().get(position).getId())
                        .navigation((Activity) context, intParam);
            }
        });
    }

    /**
     * 绑定产妇列表
     */
    public final void bindUserList(List<UserInfoBean> users) {

        // Guards direct calls; the observers already skip empty lists.
        if (EmptyUtil.isEmpty(users)) {
            binding.loadingView.showEmpty();
            return;
        }

        for (int i = 0; i < users.size(); i++) {
            // Each user's setNameSort runs before Collections.sort, which orders the list by
            // UserInfoBean's own compareTo.
            users.get(i).setNameSort();
        }

        // Sorts the passed list in place, and the adapter keeps that same list, so side bar
        // indices and row positions agree. The adapter's letter headers rely on equal first
        // letters ending up adjacent.
        Collections.sort(users);

        // Each bind replaces the side bar listener, which captures the list from this call.
        binding.sideBar.setTextView(binding.contentText);
        //设置右侧[A-Z]快速导航栏触摸监听
        binding.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                for (int i = 0; i < users.size(); i++) {
                    // Example: for rows with letters A, A, B, touching b scrolls to index 2. A
                    // letter with no rows leaves the scroll where it is.
                    if (s.equalsIgnoreCase(users.get(i).getFirstLetter())) {
                        binding.recyclerView.getLayoutManager().scrollToPosition(i);
                        return;
                    }
                }
            }
        });

        adapter.setItems(users);
    }

    public final void bindHospital(HospitalItemBean hospitalItemBean) {
        // Stores the id before requesting, so later searches through loadUserList's fallback stay
        // on this hospital.
        hospitalId = hospitalItemBean.getId() + "";
        binding.hospitalText.setText(hospitalItemBean.getName());
        ImageLoader.loadCircleUrlWithDefault(hospitalItemBean.getPhoto(), binding.avatarImage, R.mipmap.icon_empty_hospital);
        viewModel.requestEvtalioList(hospitalId, keyword);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == hospitalRequestCode) {
                HospitalItemBean hospitalItemBean = (HospitalItemBean) data.getSerializableExtra("Model");
                if (hospitalItemBean != null) {
                    bindHospital(hospitalItemBean);
                }
            } else {
                // Any other OK result, such as one from the monitor data screen opened with
                // intParam, is passed on unchanged to this screen's caller, and the screen closes.
                setResult(RESULT_OK, data);
                finish();
            }

        }
    }

    @Override
    public void onClick(View v) {
        // The chooser receives the current hospitalId under "Id". It answers with a
        // HospitalItemBean under "Model", which onActivityResult reads.
        if (v.getId() == R.id.llHospital) {
            ARouter.getInstance().build("/main/choice_hospital_activity")
                    .withString("Id", hospitalId)
                    .navigation(this, hospitalRequestCode);
        }
    }
}
