/*
 * Contact tab page whose layout and behavior depend on the signed-in user type. After
 * MainTabFragment inflates the contacts layout, loadTabContent binds the views. It builds a child
 * ViewPager of ContactsFragment lists with a grid of filter buttons and wires a search box; users
 * of type Graivd get none of this. The buttons and the pager keep each other in step, and a search
 * keyword is pushed to every list. All lists share one hospital id. It starts from HospitalStore
 * and can be replaced by the first hospital of a fetched list or by the hospital chooser's result.
 */
package com.valmelia.library.im.demo.main.fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import g7.StatusBean;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.widget.ViewPagerAdapter;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.im.R;
import com.valmelia.library.im.demo.main.MainTab;
import com.valmelia.library.im.ui.adatper.ScreenButtonAdapter;
import com.valmelia.library.im.uikit.business.contact.fragment.ContactsFragment;
import com.valmelia.library.model.model.bean.HospitalInfoBean;
import com.valmelia.library.model.model.bean.HospitalItemBean;
import com.valmelia.library.model.model.bean.HospitalListBean;

import app.config.HospitalStore;

import app.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;

import app.config2.UserTypeManager;


public class ContactListFragment extends MainTabFragment implements View.OnClickListener {
    public EditText searchInput;
    public RelativeLayout searchLayout;
    public LinearLayout hospitalLayout;
    public ImageView hospitalPicView;
    public CustomBoldTextView hospitalNameView;
    public TextView searchHint;
    public String searchKeyword;
    public RecyclerView recyclerView;
    public ViewPager viewPager;

    public ScreenButtonAdapter screenButtonAdapter;

    public ContactsFragment contactsFragment;
    public ContactsFragment typeZeroFragment, typeOneFragment, typeTwoFragment;
    public int currentTab;
    public String hospitalId;
    public String serviceTabTitle;
    public String judgeTabTitle;
    public List<StatusBean> screenButtons = new ArrayList<>();

    public ContactListFragment() {
        // Registers this fragment at the CONTACT slot, position 1.
        setTabPosition(MainTab.CONTACT.position);
    }

    /**
     * ******************************** life cycle ********************************
     */

    @Override
    public void loadTabContent() {
        // For Graivd users nothing is bound or built, so every view and list field stays null.
        if (UserTypeManager.getUserType() != UserTypeEnum.Graivd) {
            // The stored hospital's id as a string, or empty when none is stored; it must be set
            // before setupTabs because createContactsFragment reads it.
            hospitalId = HospitalStore.getHospitalInfoBean() == null ? "" : HospitalStore.getHospitalInfoBean().getId() + "";
            // Order matters: bindViews supplies viewPager and recyclerView, which setupTabs uses
            // at once.
            bindViews();
            setupTabs();
            setupSearch();
            if (UserTypeManager.getUserType() == UserTypeEnum.Nurse) {
                hospitalLayout.setVisibility(View.GONE);
                searchLayout.setVisibility(View.VISIBLE);
            } else if (UserTypeManager.getUserType() == UserTypeEnum.Doctor) {
                hospitalLayout.setVisibility(View.GONE);
                searchLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                // Other types keep the hospital row; it shows the stored hospital, or with none
                // stored, the first hospital from the server.
                if (TextUtils.isEmpty(hospitalId)) {
                    loadFirstHospital();
                } else {
                    HospitalInfoBean hospital = HospitalStore.getHospitalInfoBean();
                    hospitalNameView.setText(hospital.getName());
                    ImageLoader.loadCircleUrlWithDefault(hospital.getPhoto(), hospitalPicView, R.mipmap.icon_empty_hospital);
                    searchLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * ******************************** data ********************************
     */
    public final ContactsFragment createContactsFragment(int contactType) {
        // Each list gets the hospitalId current at creation; later changes reach it only through
        // setHospitalId in showHospital.
        return new ContactsFragment(contactType, hospitalId);
    }

    public final void applySearchKeyword() {
        // The type 2 list is searched only while page 0 is current, but the type 1 and type 0
        // lists are searched whatever page is showing.
        if (typeTwoFragment != null && currentTab == 0) {
            typeTwoFragment.setKeyword(searchKeyword);
        }

        if (typeOneFragment != null) {
            typeOneFragment.setKeyword(searchKeyword);
        }

        if (typeZeroFragment != null) {
            typeZeroFragment.setKeyword(searchKeyword);
        }
    }

    public final void loadFirstHospital() {
        // The request result is subscribed to through the RxSchedulers io-to-main transformer, and
        // the subscription is registered with addDisposable.
        addDisposable(apiService.searchHospitals(null).compose(RxSchedulers.ioToMainTransformer()).subscribeWith(new ResultSubscriber<HospitalListBean>() {
            @Override
            public void onSuccess(HospitalListBean hospitalListBean) {
                // Only a non-empty list is used, and only its first item; an empty result leaves
                // the views unchanged.
                if (null != hospitalListBean && null != hospitalListBean.getList() && hospitalListBean.getList().size() > 0) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) hospitalLayout.getLayoutParams();
                    // The hospital row's top margin is cleared before the hospital is shown.
                    layoutParams.topMargin = 0;
                    hospitalLayout.setLayoutParams(layoutParams);
                    showHospital(hospitalListBean.getList().get(0));
                }
            }

            // Failures are ignored, so hospitalId stays empty and the search box is not revealed
            // here.
            @Override
            public void onFailure(String message, int errCode) {

            }
        }));
    }

    /**
     * ******************************** view ********************************
     */

    public final int measureWidth(View child) {
        // UNSPECIFIED in both dimensions gives the child's natural width with no limit from a
        // parent.
        final int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        child.measure(unspecified, unspecified);

        return child.getMeasuredWidth();
    }

    public final void bindViews() {
        // getView() is non-null here because loadTabContent runs only after reinflateLayout has
        // found a view.
        recyclerView = getView().findViewById(R.id.recycler);
        viewPager = getView().findViewById(R.id.viewpager);
        hospitalLayout = getView().findViewById(R.id.llHospital);
        searchLayout = getView().findViewById(R.id.rlSearch);
        hospitalPicView = getView().findViewById(R.id.ivPic);
        hospitalNameView = getView().findViewById(R.id.tvHospital);
        // Only the hospital row gets this click listener; onClick handles it by id.
        hospitalLayout.setOnClickListener(this);
    }

    public final void setupTabs() {
        // Pages and buttons are added in the same order, so a button's list index matches its
        // pager page.
        List<Fragment> fragments = new ArrayList<>();
        // Cleared first so repeated calls don't pile up duplicate buttons.
        screenButtons.clear();
        // Nurses and doctors get the type 2 list as page 0, with the user_type_evtalio button;
        // other types only get their two titles relabelled.
        if (UserTypeManager.getUserType() == UserTypeEnum.Nurse || UserTypeManager.getUserType() == UserTypeEnum.Doctor) {
            typeTwoFragment = createContactsFragment(2);
            fragments.add(typeTwoFragment);
            serviceTabTitle = getString(R.string.user_type_service);
            judgeTabTitle = getString(R.string.user_type_judge);
            StatusBean evtalioButton = new StatusBean();
            evtalioButton.setText(getString(R.string.user_type_evtalio));
            evtalioButton.setPosition(0);
            screenButtons.add(evtalioButton);
        } else {
            serviceTabTitle = getString(R.string.user_type_after);
            judgeTabTitle = getString(R.string.user_type_service);
        }

        // Every type except doctors gets the type 1 and type 0 lists. For example, a nurse ends up
        // with pages [2, 1, 0] and three buttons, and other types with pages [1, 0] and two
        // buttons.
        if (UserTypeManager.getUserType() != UserTypeEnum.Doctor) {
            StatusBean serviceButton = new StatusBean();
            serviceButton.setText(serviceTabTitle);
            serviceButton.setPosition(1);
            screenButtons.add(serviceButton);
            StatusBean judgeButton = new StatusBean();
            judgeButton.setText(judgeTabTitle);
            judgeButton.setPosition(2);
            screenButtons.add(judgeButton);
            // The first button starts selected to match setCurrentItem(0).
            screenButtons.get(0).setChoice(true);
            typeOneFragment = createContactsFragment(1);
            typeZeroFragment = createContactsFragment(0);
            fragments.add(typeOneFragment);
            fragments.add(typeZeroFragment);
        }
        ViewPagerAdapter contactPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments);
        viewPager.setAdapter(contactPagerAdapter);
        // An offscreen limit equal to the page count keeps every list attached, so lists off
        // screen still receive searches and hospital updates.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swiping updates currentTab and the highlighted button, then reapplies the
                // keyword so the page 0 rule for the type 2 list follows the new page.
                selectScreenPosition(position);
                applySearchKeyword();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Buttons are 70 by 30 dp, laid out four to a row.
        screenButtonAdapter = new ScreenButtonAdapter(getActivity(), screenButtons, 0, DisplayUtil.dp2px(70.0F), DisplayUtil.dp2px(30.0F));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(screenButtonAdapter);
        screenButtonAdapter.setListener(new ScreenButtonAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Selecting first keeps the highlight right even when the pager is already on that
                // page; if the page changes, onPageSelected selects it again and sets currentTab.
                screenButtonAdapter.selectItem(position);
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTextClick(String text) {

            }
        });
    }

    public final void setupSearch() {
        searchInput = getView().findViewById(R.id.et);
        searchHint = getView().findViewById(R.id.tvHint);

        // The hint overlay shows only while the box is empty.
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable)) {
                    searchHint.setVisibility(View.VISIBLE);
                } else {
                    searchHint.setVisibility(View.GONE);
                }
            }
        });

        // 搜索
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Searches only on an Enter key-down event; an editor action delivered with a null
                // event is not handled and returns false.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // The keyword is kept so that later page changes reapply it through
                    // applySearchKeyword.
                    searchKeyword = searchInput.getText().toString();
                    applySearchKeyword();
                    return true;
                }
                return false;
            }
        });
    }

    public void showHospital(HospitalItemBean hospitalItemBean) {
        // The id is converted to a string and pushed to every list that exists, so all lists query
        // the same hospital.
        hospitalId = hospitalItemBean.getId() + "";
        hospitalNameView.setText(hospitalItemBean.getName());
        ImageLoader.loadCircleUrlWithDefault(hospitalItemBean.getPhoto(), hospitalPicView, R.mipmap.icon_empty_hospital);
        // The search box becomes visible when a hospital is shown.
        searchLayout.setVisibility(View.VISIBLE);

        if (typeTwoFragment != null) {
            typeTwoFragment.setHospitalId(hospitalId);
        }
        if (typeOneFragment != null) {
            typeOneFragment.setHospitalId(hospitalId);
        }
        if (typeZeroFragment != null) {
            typeZeroFragment.setHospitalId(hospitalId);
        }
    }

    public final void selectScreenPosition(int position) {
        // currentTab feeds the page 0 check in applySearchKeyword.
        currentTab = position;
        screenButtonAdapter.selectItem(position);
    }

    @Override
    public void onCurrentTabClicked() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Triggers the lazy load as soon as the activity is created, without waiting for the tab
        // to be selected; the loaded flag stops a second load.
        onCurrent();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            // The chosen hospital arrives as the "Model" serializable extra and replaces the
            // current one in the view and in every list.
            HospitalItemBean hospitalItemBean = (HospitalItemBean) data.getSerializableExtra("Model");
            showHospital(hospitalItemBean);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.llHospital) {
            // Passes the "/main/choice_hospital_activity" path, the current hospitalId under "Id",
            // this fragment's activity and request code 100 through the ARouter call chain.
            ARouter.getInstance().build("/main/choice_hospital_activity").withString("Id", hospitalId).navigation(this.getActivity(), 100);
        }
    }
}
