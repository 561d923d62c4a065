/*
 * Shows a sorted list of area-code dictionary entries and returns the one the user picks.
 * loadCityList takes entries from the config cache when that entry and its list exist, and
 * otherwise parses the bundled AreaCode.json with Gson. It then sorts the entries and sets up a
 * RecyclerView with a letter side bar that jumps to the first entry for a touched letter. Tapping
 * an entry stores its code in LocalStateCache, returns it as the "areaCode" extra with RESULT_OK,
 * and finishes. FindPassWordActivity opens this screen with request code 200.
 */
package com.valmelia.module.login.ui.activity.citypicker;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.valmelia.library.common.ui.view.staff.SideBar;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.JsonUtils;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.config.DictionariesBean;
import com.valmelia.library.model.model.config.DictionaryVersionsBean;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.login.R;
import com.valmelia.module.login.databinding.ActivityCitypikerLayoutBinding;
import com.valmelia.module.login.ui.adapter.CityPickerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.config.LocalStateCache;

@Route(path = "/login/city_picker_activity")
public class CityPickerActivity extends BaseActivity<CityPickerViewModel, ActivityCitypikerLayoutBinding> {

    /**
     * Filled once by loadCityList; its sorted order also supplies the scroll positions used by the
     * side bar.
     */
    public List<DictionariesBean> dictionaries = new ArrayList<>();

    @Override
    public String getTitleText() {
        return getResources().getString(R.string.title_set_global_roaming);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_citypiker_layout;
    }

    @Override
    public void initView() {
        setLeftButtonIcon(R.mipmap.icon_close_333);
        setupToolbar();
        loadCityList();
    }

    public final void setupToolbar() {

    }

    public final void loadCityList() {
        DictionaryVersionsBean dictionaryVersion = new DictionaryVersionsBean();
        // The cached config entry 6 is used only when both it and its dictionary list are
        // non-null; otherwise the bundled asset is read.
        if (ConfigDataUtils.getInstance().getDictionaryData(6) != null && ConfigDataUtils.getInstance().getDictionaryData(6).getDictionaries() != null) {
            dictionaryVersion.setDictionaries(ConfigDataUtils.getInstance().getDictionaryData(6).getDictionaries());
        } else {
            String json = JsonUtils.getJSONFile(context, "AreaCode.json");
            dictionaryVersion.setDictionaries(new Gson().fromJson(json, DictionaryVersionsBean.class).getDictionaries());
        }
        if (EmptyUtil.isEmpty(dictionaryVersion)) {
            return;
        }
        for (DictionariesBean model : dictionaryVersion.getDictionaries()) {
            model.setNameSort();
            dictionaries.add(model);
        }
        // Sorting uses DictionariesBean's natural ordering, so the list order and the side-bar
        // positions follow its compareTo.
        Collections.sort(dictionaries);
        // When nothing was loaded, the list, adapter and listeners are never set up.
        if (EmptyUtil.isEmpty(dictionaries)) {
            return;
        }

        CityPickerAdapter adapter = new CityPickerAdapter(context, dictionaries);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(adapter);
        // The side bar shows the touched letter in tvContent.
        binding.sideBar.setTextView(binding.tvContent);

        binding.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String letter) {
                // A linear scan finds the first index whose first letter matches, ignoring case.
                // For example, if entries 0–4 start with A and entry 5 with B, touching B scrolls
                // to 5. A letter with no match leaves the scroll unchanged.
                for (int i = 0; i < dictionaries.size(); i++) {
                    if (letter.equalsIgnoreCase(dictionaries.get(i).getFirstLetter())) {
                        // 该字母首次出现的位置
                        binding.recycler.getLayoutManager().scrollToPosition(i);
                        return;
                    }
                }
            }
        });

        adapter.setListener(new CityPickerAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(DictionariesBean cityBO) {
                // The code is cached as an int and returned to the caller as a string, which the
                // caller parses again.
                LocalStateCache.setAreaCode(Integer.parseInt(cityBO.getCode())) ;
                setResult(Activity.RESULT_OK, new Intent().putExtra("areaCode",cityBO.getCode()));
                finish();
            }
        });
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initListeners() {

    }


}
