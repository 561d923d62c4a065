/*
 * Lets the user pick a hospital from a sorted, letter-indexed list and returns the pick to the
 * caller. loadData asks the view model for hospitals with a null query, and pressing Enter in the
 * search box asks again with the typed text. Each result reaches the observer set in initView,
 * which refills items and hands it to setList. setList marks the current choice, sorts, fills the
 * adapter and wires the side bar and item clicks. Tapping an item finishes with RESULT_OK and the
 * chosen bean under "Model".
 */
package com.valmelia.module.main.ui.activity.hospital;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmelia.library.common.ui.view.staff.SideBar;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.model.model.bean.HospitalItemBean;
import com.valmelia.library.model.model.bean.HospitalListBean;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.main.R;
import com.valmelia.module.main.databinding.ActivityHospitalLayoutBinding;
import com.valmelia.module.main.ui.adapter.HospitalAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 选择医院
 */
@Route(path = "/main/choice_hospital_activity")
public class HospitalChoiceActivity extends BaseActivity<HospitalChoiceViewModel, ActivityHospitalLayoutBinding> {

    /**
     * Compared as text against each item's getId() + "" in setList; when it is empty, the item at
     * index 0 is marked instead.
     */
    @Autowired(name = "Id")
    public String id; /* 当前选择的医院ID */

    @Autowired(name = "Boolean")
    public boolean isFiltered;

    /**
     * Cleared and refilled on every result; the side-bar listener scans it after setList has
     * sorted it in place, using its indexes as scroll positions.
     */
    public List<HospitalItemBean> items = new ArrayList<>();

    public HospitalAdapter adapter;

    public String query;

    @Override
    public String getTitleText() {
        return getResources().getString(R.string.im_choice_hospital);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hospital_layout;
    }

    @Override
    public void initView() {
        // A null bean or a null list leaves items empty and shows the loading view instead of the
        // list.
        viewModel.getHospitals().observe(this, new Observer<HospitalListBean>() {
            @Override
            public void onChanged(HospitalListBean hospitalListBean) {
                items.clear();
                if (hospitalListBean != null && hospitalListBean.getList() != null) {
                    items.addAll(hospitalListBean.getList());
                    setList(items);
                } else {
                    showLoadingView();
                }
            }
        });
        initRecyclerView();
    }

    public final void searchHospital(String query) {
        viewModel.queryHospital(query);
    }


    public final void initRecyclerView() {
        adapter = new HospitalAdapter(context);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Relies on adapter from initRecyclerView; an empty list only shows the loading view and
     * returns before any marking or sorting.
     */
    public final void setList(List<HospitalItemBean> items) {
        if (EmptyUtil.isEmpty(items)) {/* 没有医院信息数据返回 */
            showLoadingView();
            return;
        }
        // Each item gets setNameSort before the sort; an item whose id matches, for example id
        // "12" against getId() 12, is marked chosen.
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setNameSort();
            if (!TextUtils.isEmpty(id) && TextUtils.equals(id, items.get(i).getId() + ""))
                items.get(i).setChoice(true);
        }
        // The item marked here is index 0 before Collections.sort runs, so its final row depends
        // on the sort order.
        if (TextUtils.isEmpty(id)) items.get(0).setChoice(true);
        /* 按医院首字母排序 */
        Collections.sort(items);
        adapter.setItems(items);
        binding.sideBar.setTextView(binding.contentText);
        binding.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                // Scrolls to the first item whose first letter equals the touched letter, ignoring
                // case; with no match the list stays where it is.
                for (int i = 0; i < items.size(); i++) {
                    if (s.equalsIgnoreCase(items.get(i).getFirstLetter())) {
                        binding.recyclerView.getLayoutManager().scrollToPosition(i);
                        return;
                    }
                }
            }
        });
        adapter.setListener(new HospitalAdapter.HospitalItemListener() {
            @Override
            public void onItemClick(HospitalItemBean model, int position) {
                // The bean goes back under "Model", so HospitalItemBean must be Parcelable or
                // Serializable for putExtra to accept it.
                setResult(RESULT_OK, new Intent().putExtra("Model", model));
                finish();
            }
        });
    }

    @Override
    public void loadData() {
        searchHospital(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result from any screen started here is passed on as RESULT_OK without data and
        // closes this one too.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * 设置编辑框监听
     */
    @Override
    public void initListeners() {
        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The hint shows only while the box is empty or holds only whitespace.
                binding.hintText.setVisibility(TextUtils.isEmpty(editable.toString().trim()) ? View.VISIBLE : View.GONE);
            }
        });
        /* 设置关键词查询 */
        binding.searchEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP runs one search per Enter press, and returning true
                // consumes the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    query = binding.searchEditText.getText().toString();
                    searchHospital(binding.searchEditText.getText().toString());
                    query = null;
                    return true;
                }
                return false;
            }
        });
    }
}
