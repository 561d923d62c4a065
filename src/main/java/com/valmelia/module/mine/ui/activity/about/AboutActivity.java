/*
 * Shows the app's name, version and logo under a white title bar, then fills in company contact
 * details once the view model's company data arrives. loadData starts the request, and the
 * observer set in initView receives the result and either fills the fields or shows an empty-state
 * message. The service row opens an in-app web page with the agreement URL saved by that observer.
 */
package com.valmelia.module.mine.ui.activity.about;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.mine.R;
import com.valmelia.module.mine.databinding.ActivityAboutLayoutBinding;

import app.image.ImageLoader;

/**
 * 关于我们
 */
@Route(path = "/mine/about_activity")
public class AboutActivity extends BaseActivity<AboutViewModel, ActivityAboutLayoutBinding> {

    /**
     * Set from the company data and stays null until it arrives; the click handler fills in a
     * relative fallback path when it is empty.
     */
    public String serviceAgreementUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_layout;
    }

    @Override
    public void initView() {
        binding.titleBar.tvTitle.setText(getResources().getString(R.string.title_personal_about_title));
        binding.titleBar.tvTitle.setTextColor(getResources().getColor(R.color.white));
        binding.titleBar.imgLeftBtn.setImageResource(R.mipmap.icon_arrow_left_white);
        binding.titleBar.layoutLeftBtn.setBackgroundResource(R.color.transparent);
        binding.titleBar.layoutRightBtn.setBackgroundResource(R.color.transparent);

        binding.tvAppName.setText(getResources().getString(R.string.app_name));
        binding.tvVersionCode.setText("v" + SystemUtils.getAppVersionName());
        ImageLoader.loadRoundRes(binding.ivLogo, R.mipmap.icon_logo, 15);

        viewModel.getCompanyInfo().observe(this, companyInfoBean -> {
            // An empty or null result does not touch the text fields and shows an empty-state
            // message on the loading view instead of hiding it.
            if (!EmptyUtil.isEmpty(companyInfoBean)) {
                serviceAgreementUrl = companyInfoBean.getServiceAgreement();
                binding.tvTel.setText(companyInfoBean.getTel());
                binding.tvName.setText(companyInfoBean.getName());
                binding.tvWebsite.setText(companyInfoBean.getWebsite());
                binding.loadingView.hideView();
            } else {
                binding.loadingView.setEmpty(getResources().getString(R.string.device_details_hospital_tips3_text));
            }
        });
    }

    @Override
    public void loadData() {
        viewModel.requestCompanyInfo();
    }

    @Override
    public void initListeners() {

        binding.titleBar.layoutLeftBtn.setOnClickListener(v -> finish());

        binding.llService.setOnClickListener(v -> {
            // Covers both a missing agreement and a click before the data has loaded, and the
            // fallback is written back to the field, so later clicks reuse it.
            if (TextUtils.isEmpty(serviceAgreementUrl)) {
                serviceAgreementUrl = "/agreement/service/";
            }
            // Opens the web view route with the URL and a localized title passed as string extras.
            ARouter.getInstance().build("/widget/web_view_activity").withString("WebViewUrl", serviceAgreementUrl).withString("WebViewTitle", getResources().getString(R.string.title_personal_service_agreement_title)).navigation();
        });
    }
}
