/*
 * Serializable aggregate of the configuration pieces the client works with: signing state,
 * company, child list, single and multiple lease info, dictionary versions, hospital, fetal
 * monitor upload data, client user and version info. ConfigDataUtils saves and clears the same
 * pieces one by one in ConfigCache, and its removeAllData sets each of them to null. The bean only
 * holds references, and every getter returns the stored object or list without copying it.
 */
package com.valmelia.library.model.model.config;

import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.FetalMonitorDataInfoBean;
import com.valmelia.library.model.model.bean.HospitalInfoBean;
import com.valmelia.library.model.model.bean.VersionInfoBean;

import java.io.Serializable;
import java.util.List;

/**
 * 配置信息
 */
public class ConfigBean implements Serializable {

    private AutographInfoBean autographInfo;//是否签名
    private CompanyInfoBean companyInfo;//设备公司
    /**
     * The child list appears twice: in this field and in clientUserInfo's childInfos. Nothing in
     * this class keeps the two in step.
     */
    private List<BabyInfoBean> childInfos;//孕妇信息
    /**
     * This list sits beside the single leaseInfo, and ConfigDataUtils stores the two under
     * separate ConfigCache entries through setMultiLeaseInfo and setLeaseInfo.
     */
    private List<LeaseInfoBean> moreParamsLeaseInfos;//多参数
    private LeaseInfoBean leaseInfo;//订阅信息
    /**
     * ConfigDataUtils matches entries by id when it merges new versions into the cache.
     */
    private List<DictionaryVersionsBean> dictionaryVersions;//字典
    private HospitalInfoBean hospitalInfo;//医院信息
    /**
     * ConfigDataUtils has no setter for this piece and only clears it in removeAllData.
     */
    private FetalMonitorDataInfoBean fetalMonitorDataInfo;//远程监护上行数据
    private ClientUserInfoBean clientUserInfo;
    private VersionInfoBean versionInfo;//版本信息

    public AutographInfoBean getAutographInfo() {
        return autographInfo;
    }

    public List<BabyInfoBean> getChildInfos() {
        return childInfos;
    }

    public ClientUserInfoBean getClientUserInfo() {
        return clientUserInfo;
    }

    public CompanyInfoBean getCompanyInfo() {
        return companyInfo;
    }

    public List<DictionaryVersionsBean> getDictionaryVersions() {
        return dictionaryVersions;
    }

    public FetalMonitorDataInfoBean getFetalMonitorDataInfo() {
        return fetalMonitorDataInfo;
    }

    public HospitalInfoBean getHospitalInfo() {
        return hospitalInfo;
    }

    public LeaseInfoBean getLeaseInfo() {
        return leaseInfo;
    }

    public List<LeaseInfoBean> getMoreParamsLeaseInfos() {
        return moreParamsLeaseInfos;
    }

    public VersionInfoBean getVersionInfo() {
        return versionInfo;
    }

    public void setAutographInfo(AutographInfoBean autographInfo) {
        this.autographInfo = autographInfo;
    }

    public void setChildInfos(List<BabyInfoBean> childInfos) {
        this.childInfos = childInfos;
    }

    public void setClientUserInfo(ClientUserInfoBean clientUserInfo) {
        this.clientUserInfo = clientUserInfo;
    }

    public void setCompanyInfo(CompanyInfoBean companyInfo) {
        this.companyInfo = companyInfo;
    }

    public void setDictionaryVersions(List<DictionaryVersionsBean> dictionaryVersions) {
        this.dictionaryVersions = dictionaryVersions;
    }

    public void setFetalMonitorDataInfo(FetalMonitorDataInfoBean fetalMonitorDataInfo) {
        this.fetalMonitorDataInfo = fetalMonitorDataInfo;
    }

    public void setHospitalInfo(HospitalInfoBean hospitalInfo) {
        this.hospitalInfo = hospitalInfo;
    }

    public void setLeaseInfo(LeaseInfoBean leaseInfo) {
        this.leaseInfo = leaseInfo;
    }

    public void setMoreParamsLeaseInfos(List<LeaseInfoBean> moreParamsLeaseInfos) {
        this.moreParamsLeaseInfos = moreParamsLeaseInfos;
    }

    public void setVersionInfo(VersionInfoBean versionInfo) {
        this.versionInfo = versionInfo;
    }
}
