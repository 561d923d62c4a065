/*
 * Routes each configuration piece to and from the static ConfigCache and adds merge logic for
 * dictionary versions and child data. A dictionary update reads the cached list, changes it in
 * place and writes the whole list back, matching entries by id. Child data is kept inside the
 * cached client user info and also in a separate child-info entry, and the setters write these two
 * on different paths. The class has no instance fields, so all shared state lives in ConfigCache.
 */
package com.valmelia.library.model.model.config;

import com.google.gson.Gson;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.HospitalInfoBean;

import java.util.ArrayList;
import java.util.List;

import app.config.ConfigCache;

/**
 * 客户配置数据管理类
 */
public class ConfigDataUtils {

    /**
     * volatile makes the double-checked lock in getInstance sound. Without it, another thread
     * could see a non-null reference before the constructed object is visible.
     */
    private static volatile ConfigDataUtils instance;

    /**
     * The outer null check skips the lock once the instance exists. The inner check, made under
     * the class lock, stops two threads that both saw null from creating two instances.
     */
    public static ConfigDataUtils getInstance() {
        if (instance == null) {
            synchronized (ConfigDataUtils.class) {
                if (instance == null) {
                    instance = new ConfigDataUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 新增字典版本数据
     *
     * @param versionBean bean
     */
    public void addDictionaryData(DictionaryVersionsBean versionBean) {
        // Appends without checking for an existing id. setDictionaryVersions calls this only after
        // getDictionaryData found no match, which keeps ids unique on that path. The cached list
        // must be non-null.
        List<DictionaryVersionsBean> cacheOperativeData = ConfigCache.getDictionaryVersions();
        cacheOperativeData.add(versionBean);
        ConfigCache.saveDictionaryVersions(cacheOperativeData);
    }

    /**
     * 是否签名
     *
     * @param autographInfoBean bean
     */
    public void setAutographInfo(AutographInfoBean autographInfoBean) {
        // A null argument is ignored, so this cannot clear the cached value; removeAllData does
        // that.
        if (autographInfoBean != null) {
            ConfigCache.saveAutographInfo(autographInfoBean);
        }
    }

    /**
     * 【孕妇数据】
     * 按 id 替换集合中的孕妇数据，不存在则加入集合
     */
    public void setBabyInfo(BabyInfoBean childInfosBean) {
        // Replaces or adds by id in the client user's child list. Example: with cached ids [1, 2],
        // incoming id 2 replaces index 1, saves the client info and returns. Incoming id 3 gives
        // [1, 2, 3], which is saved in the client info and through saveChildInfos. With no cached
        // client info, a new one-element list is saved only through saveChildInfos.
        if (childInfosBean != null){
            ClientUserInfoBean clientUserInfoBean = getClientUserInfo();
            List<BabyInfoBean> newChildInfos;
            if (clientUserInfoBean != null && clientUserInfoBean.getChildInfos() != null && clientUserInfoBean.getChildInfos().size() > 0){//获取集合
                newChildInfos = clientUserInfoBean.getChildInfos();

                // Only the first matching id is replaced, and the early return means the separate
                // child-info entry is not written on this path.
                for (int i = 0; i < newChildInfos.size(); i++) {
                    if (newChildInfos.get(i).getId() == childInfosBean.getId()){//替换当前对应集合中的数据
                        newChildInfos.set(i,childInfosBean);
                        clientUserInfoBean.setChildInfos(newChildInfos);
                        setClientUserInfo(clientUserInfoBean);
                        return;
                    }
                }
            }else {
                //新建一个集合
                newChildInfos = new ArrayList<>();
            }

            newChildInfos.add(childInfosBean);
            if (clientUserInfoBean != null){
                clientUserInfoBean.setChildInfos(newChildInfos);
                setClientUserInfo(clientUserInfoBean);
            }

            ConfigCache.saveChildInfos(newChildInfos);
        }
    }

    /**
     * 【孕妇数据】
     * 用传入的集合替换客户用户信息中的孕妇集合
     */
    public void setBabyInfoList(List<BabyInfoBean> childInfosList) {
        // A null list or missing client user info leaves the cache untouched. The separate
        // child-info entry is never written here.
        if (childInfosList != null){
            ClientUserInfoBean clientUserInfoBean = getClientUserInfo();
            if (clientUserInfoBean != null){
                clientUserInfoBean.setChildInfos(childInfosList);
                setClientUserInfo(clientUserInfoBean);
            }
        }
    }

    /**
     * 设置用户信息
     *
     * @param clientUserInfoBean bean
     */
    public void setClientUserInfo(ClientUserInfoBean clientUserInfoBean) {
        ConfigCache.saveClientUserInfo(clientUserInfoBean);
    }

    /**
     * 设置公司信息
     *
     * @param companyInfoBean bean
     */
    public void setCompanyInfo(CompanyInfoBean companyInfoBean) {
        ConfigCache.saveCompanyInfo(companyInfoBean);
    }

    /**
     * 替换本地缓存中 id 相同的字典版本
     *
     * @param versionBean bean
     */
    public void setDictionaryData(DictionaryVersionsBean versionBean) {
        // Replaces every entry whose id matches, because the loop does not stop at the first hit.
        // An id with no match adds nothing, so new ids must go through addDictionaryData.
        List<DictionaryVersionsBean> cacheOperativeData = ConfigCache.getDictionaryVersions();
        //遍历本地缓存
        for (int i = 0; i < cacheOperativeData.size(); i++) {
            //替换掉当前获取元素
            if (cacheOperativeData.get(i).getId() == versionBean.getId()) {
                cacheOperativeData.set(i, versionBean);
            }
        }
        ConfigCache.saveDictionaryVersions(cacheOperativeData);
    }

    /**
     * 版本缓存
     *
     * @param dictionaryVersions bean
     */
    public void setDictionaryVersions(List<DictionaryVersionsBean> dictionaryVersions) {
        // Merges by id. An empty cache takes the incoming list as it is; otherwise each entry is
        // replaced or appended. Example: cached {1:v1, 2:v1} with incoming {2:v2, 5:v1} yields
        // {1:v1, 2:v2, 5:v1}.
        if (EmptyUtil.isEmpty(ConfigCache.getDictionaryVersions())) {
            ConfigCache.saveDictionaryVersions(dictionaryVersions);
        } else {
            for (DictionaryVersionsBean versionBean : dictionaryVersions) {
                // Each iteration reads the cache again, so an id appended earlier in this loop is
                // found here. A repeated id in the input therefore replaces the entry instead of
                // appending a second one.
                DictionaryVersionsBean data = getDictionaryData(versionBean.getId());
                //如果存在，替换id对应的bean
                if (!EmptyUtil.isEmpty(data)) {
                    setDictionaryData(versionBean);
                } else {
                    //如果不存在，添加新的id对应的bean
                    addDictionaryData(versionBean);
                }
            }
        }
    }

    /**
     * 医院信息
     *
     * @param hospitalInfo bean
     */
    public void setHospitalInfo(HospitalInfoBean hospitalInfo) {
        // Null is ignored here, unlike setLeaseInfo and setMultiLeaseInfo, which pass null through
        // and so clear their entries.
        if (hospitalInfo != null) {
            ConfigCache.saveHospitalInfo(hospitalInfo);
        }
    }

    /**
     * 订阅信息
     *
     * @param leaseInfoBean bean
     */
    public void setLeaseInfo(LeaseInfoBean leaseInfoBean) {
        ConfigCache.saveLeaseInfo(leaseInfoBean);
    }

    /**
     * 多参数订阅列表
     *
     * @param leaseInfoBeans 多订阅列表
     */
    public void setMultiLeaseInfo(List<LeaseInfoBean> leaseInfoBeans) {
        ConfigCache.saveMoreParamsLeaseInfos(leaseInfoBeans);
    }

    /**
     * 移除所有数据
     */
    public void removeAllData() {
        //字典版本
        ConfigCache.saveDictionaryVersions(null);
        //医院信息
        ConfigCache.saveHospitalInfo(null);
        //客户信息
        ConfigCache.saveClientUserInfo(null);
        //订阅信息
        ConfigCache.saveLeaseInfo(null);
        //设备公司信息
        ConfigCache.saveCompanyInfo(null);
        //监护上行数据
        ConfigCache.saveFetalMonitorDataInfo(null);
        //版本信息
        ConfigCache.saveVersionInfo(null);
        //签名信息
        ConfigCache.saveAutographInfo(null);
        //多参数订阅信息
        ConfigCache.saveMoreParamsLeaseInfos(null);
        //孕妇数据
        ConfigCache.saveChildInfos(null);
    }

    //------------------------------获取 -------------------------------------

    /**
     * 是否签名
     *
     * @return bean
     */
    public AutographInfoBean getAutographInfo() {
        return ConfigCache.getAutographInfo();
    }

    /**
     * 取出孕妇数据
     *
     * @return bean
     */
    public BabyInfoBean getBabyInfo() {
        // Returns the first child of the cached client user info. It returns null when there is no
        // client info or its list is null or empty. The separate child-info entry is not read.
        BabyInfoBean childInfosBean = null;

        ClientUserInfoBean clientUserInfoBean = getClientUserInfo();

        if (clientUserInfoBean != null){
            if (clientUserInfoBean.getChildInfos() != null && clientUserInfoBean.getChildInfos().size()>0){
                childInfosBean = clientUserInfoBean.getChildInfos().get(0);
            }
        }
        return childInfosBean;
    }

    /**
     * 客户用户信息
     *
     * @return bean
     */
    public ClientUserInfoBean getClientUserInfo() {
        return ConfigCache.getClientUserInfo();
    }

    /**
     * 获取公司信息
     *
     * @return bean
     */
    public CompanyInfoBean getCompanyInfo() {
        return ConfigCache.getCompanyInfo();
    }

    /**
     * 通过id获取本地缓存数据
     */
    public DictionaryVersionsBean getDictionaryData(int id) {
        // Returns the first entry with the given id, or null when the cached list is null or holds
        // no match. The loop reads the cache a second time.
        if (ConfigCache.getDictionaryVersions() == null) return null;
        for (DictionaryVersionsBean versionBean : ConfigCache.getDictionaryVersions()) {
            if (versionBean.getId() == id) {
                return versionBean;
            }
        }
        return null;
    }

    /**
     * 字典数据
     *
     * @return bean
     */
    public List<DictionaryVersionsBean> getDictionaryVersions() {
        return ConfigCache.getDictionaryVersions();
    }

    /**
     * 医院信息
     *
     * @return bean
     */
    public HospitalInfoBean getHospitalInfo() {
        return ConfigCache.getHospitalInfo();
    }

    /**
     * 获取订阅信息
     *
     * @return 订阅信息
     */
    public LeaseInfoBean getLeaseInfo() {
        return ConfigCache.getLeaseInfo();
    }

    /**
     * 多参数订阅
     *
     * @return 多参数订阅列表
     */
    public List<LeaseInfoBean> getMultiLeaseInfo() {
        return ConfigCache.getMoreParamsLeaseInfos();
    }

    /**
     * 获取字典版本缓存
     *
     * @return 字典版本
     */
    public String getVersionDtos() {
        // Builds a Gson JSON array of id and version pairs from the cached dictionary versions.
        // Example: cached ids 1 and 7 give an array holding only the id 1 pair. A cache that
        // EmptyUtil treats as empty leaves the result as the empty string.
        String result = "";
        if (!EmptyUtil.isEmpty(ConfigCache.getDictionaryVersions())) {
            List<VersionDtosBean> dtos = new ArrayList<>();
            for (DictionaryVersionsBean versionBean : ConfigCache.getDictionaryVersions()) {
                VersionDtosBean versionDtosBean = new VersionDtosBean();
                versionDtosBean.setId(versionBean.getId());
                versionDtosBean.setVersion(versionBean.getVersion());
                //跳过 id 为 7 的字典
                if (versionBean.getId() != 7) {
                    dtos.add(versionDtosBean);
                }
            }
            // Gson turns an empty list into "[]", so a cache holding only id 7 entries yields "[]"
            // rather than the empty string.
            result = new Gson().toJson(dtos);
        }
        return result;
    }
}
