/*
 * Gives typed static save and read access to configuration values, both single beans and lists,
 * all held in one cache region named by CACHE_NAME. Every method goes through
 * CacheManager.getInstance(), so they all share that one cache and this class keeps no state of
 * its own. Each value has one fixed string key. Its save method writes under that key, and its two
 * getters read it back: the plain getter passes null as the default and the OrDefault getter
 * passes a default from the caller. Single beans pass their class as the type argument, while list
 * values pass null in its place.
 */
package app.config;

import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.FetalMonitorDataInfoBean;
import com.valmelia.library.model.model.bean.HospitalInfoBean;
import com.valmelia.library.model.model.bean.VersionInfoBean;
import com.valmelia.library.model.model.config.AutographInfoBean;
import com.valmelia.library.model.model.config.ClientUserInfoBean;
import com.valmelia.library.model.model.config.CompanyInfoBean;
import com.valmelia.library.model.model.config.DictionaryVersionsBean;
import com.valmelia.library.model.model.config.LeaseInfoBean;

import java.util.List;

import cache.CacheManager;

public class ConfigCache {

    /**
     * Every put and get in this class passes this same region name. A value saved here is read
     * back by its getters only while both sides use it, so changing it affects every entry at
     * once.
     */
    private static final String CACHE_NAME = "lkn_config_bean";

    /**
     * 存储版本信息
     */
    private static final String KEY_VERSION_INFO = "com.valmelia.library.model.model.config.ConfigBean_versionInfo";

    /**
     * Stores the bean under KEY_VERSION_INFO with VersionInfoBean.class as the type argument. Both
     * getters below use the same key, class and region, so all three must change together.
     */
    public static void saveVersionInfo(VersionInfoBean versionInfo) {
        CacheManager.getInstance().put(KEY_VERSION_INFO, versionInfo, VersionInfoBean.class, CACHE_NAME);
    }

    /**
     * Passes null as the default argument, so a caller that needs a fallback should use
     * getVersionInfoOrDefault instead of testing for null itself.
     */
    public static VersionInfoBean getVersionInfo() {
        return CacheManager.getInstance().get(KEY_VERSION_INFO, VersionInfoBean.class, null, CACHE_NAME);
    }

    /**
     * Same lookup as getVersionInfo, except that def is forwarded as the cache's default argument
     * instead of null.
     */
    public static VersionInfoBean getVersionInfoOrDefault(VersionInfoBean def) {
        return CacheManager.getInstance().get(KEY_VERSION_INFO, VersionInfoBean.class, def, CACHE_NAME);
    }

    /**
     * 存储院区信息
     */
    private static final String KEY_HOSPITAL_INFO = "com.valmelia.library.model.model.config.ConfigBean_hospitalInfo";

    public static void saveHospitalInfo(HospitalInfoBean hospitalInfo) {
        CacheManager.getInstance().put(KEY_HOSPITAL_INFO, hospitalInfo, HospitalInfoBean.class, CACHE_NAME);
    }

    public static HospitalInfoBean getHospitalInfo() {
        return CacheManager.getInstance().get(KEY_HOSPITAL_INFO, HospitalInfoBean.class, null, CACHE_NAME);
    }

    public static HospitalInfoBean getHospitalInfoOrDefault(HospitalInfoBean def) {
        return CacheManager.getInstance().get(KEY_HOSPITAL_INFO, HospitalInfoBean.class, def, CACHE_NAME);
    }


    /**
     * 存储字典版本信息
     */
    private static final String KEY_DICTIONARY_VERSIONS = "com.valmelia.library.model.model.config.ConfigBean_dictionaryVersions";

    /**
     * Lists are stored with null in place of a class token, unlike the single-bean entries, so no
     * element type reaches the cache along with the value.
     */
    public static void saveDictionaryVersions(List<DictionaryVersionsBean> dictionaryVersions) {
        CacheManager.getInstance().put(KEY_DICTIONARY_VERSIONS, dictionaryVersions, null, CACHE_NAME);
    }

    /**
     * The type argument is null here too. This method checks no element types, so the returned
     * list holds whatever was saved under the key.
     */
    public static List<DictionaryVersionsBean> getDictionaryVersions() {
        return CacheManager.getInstance().get(KEY_DICTIONARY_VERSIONS, null, null, CACHE_NAME);
    }

    /**
     * def goes to the cache as its default argument. Passing an empty list instead of null gives
     * callers something they can iterate without a null check.
     */
    public static List<DictionaryVersionsBean> getDictionaryVersionsOrDefault(List<DictionaryVersionsBean> def) {
        return CacheManager.getInstance().get(KEY_DICTIONARY_VERSIONS, null, def, CACHE_NAME);
    }


    /**
     * 存储公司信息
     */
    private static final String KEY_COMPANY_INFO = "com.valmelia.library.model.model.config.ConfigBean_companyInfo";

    public static void saveCompanyInfo(CompanyInfoBean companyInfo) {
        CacheManager.getInstance().put(KEY_COMPANY_INFO, companyInfo, CompanyInfoBean.class, CACHE_NAME);
    }

    public static CompanyInfoBean getCompanyInfo() {
        return CacheManager.getInstance().get(KEY_COMPANY_INFO, CompanyInfoBean.class, null, CACHE_NAME);
    }

    public static CompanyInfoBean getCompanyInfoOrDefault(CompanyInfoBean def) {
        return CacheManager.getInstance().get(KEY_COMPANY_INFO, CompanyInfoBean.class, def, CACHE_NAME);
    }

    /**
     * 存储胎监数据信息
     */
    private static final String KEY_FETAL_MONITOR_DATA_INFO = "com.valmelia.library.model.model.config.ConfigBean_fetalMonitorDataInfo";

    public static void saveFetalMonitorDataInfo(FetalMonitorDataInfoBean fetalMonitorDataInfo) {
        CacheManager.getInstance().put(KEY_FETAL_MONITOR_DATA_INFO, fetalMonitorDataInfo, FetalMonitorDataInfoBean.class, CACHE_NAME);
    }

    public static FetalMonitorDataInfoBean getFetalMonitorDataInfo() {
        return CacheManager.getInstance().get(KEY_FETAL_MONITOR_DATA_INFO, FetalMonitorDataInfoBean.class, null, CACHE_NAME);
    }

    public static FetalMonitorDataInfoBean getFetalMonitorDataInfoOrDefault(FetalMonitorDataInfoBean def) {
        return CacheManager.getInstance().get(KEY_FETAL_MONITOR_DATA_INFO, FetalMonitorDataInfoBean.class, def, CACHE_NAME);
    }

    /**
     * 存储套餐信息
     */
    private static final String KEY_LEASE_INFO = "com.valmelia.library.model.model.config.ConfigBean_leaseInfo";

    /**
     * Holds a single lease bean. The lease list uses KEY_MORE_PARAMS_LEASE_INFOS, so the two are
     * stored under separate keys and saving one leaves the other untouched.
     */
    public static void saveLeaseInfo(LeaseInfoBean leaseInfo) {
        CacheManager.getInstance().put(KEY_LEASE_INFO, leaseInfo, LeaseInfoBean.class, CACHE_NAME);
    }

    public static LeaseInfoBean getLeaseInfo() {
        return CacheManager.getInstance().get(KEY_LEASE_INFO, LeaseInfoBean.class, null, CACHE_NAME);
    }

    public static LeaseInfoBean getLeaseInfoOrDefault(LeaseInfoBean def) {
        return CacheManager.getInstance().get(KEY_LEASE_INFO, LeaseInfoBean.class, def, CACHE_NAME);
    }


    /**
     * 存储多参数套餐信息
     */
    private static final String KEY_MORE_PARAMS_LEASE_INFOS = "com.valmelia.library.model.model.config.ConfigBean_moreParamsLeaseInfos";

    /**
     * Stores the list form with a null type argument, the same way as the other list entries.
     */
    public static void saveMoreParamsLeaseInfos(List<LeaseInfoBean> moreParamsLeaseInfos) {
        CacheManager.getInstance().put(KEY_MORE_PARAMS_LEASE_INFOS, moreParamsLeaseInfos, null, CACHE_NAME);
    }

    public static List<LeaseInfoBean> getMoreParamsLeaseInfos() {
        return CacheManager.getInstance().get(KEY_MORE_PARAMS_LEASE_INFOS, null, null, CACHE_NAME);
    }

    public static List<LeaseInfoBean> getMoreParamsLeaseInfosOrDefault(List<LeaseInfoBean> def) {
        return CacheManager.getInstance().get(KEY_MORE_PARAMS_LEASE_INFOS, null, def, CACHE_NAME);
    }


    /**
     * 存储客户信息
     */
    private static final String KEY_CLIENT_USER_INFO = "com.valmelia.library.model.model.config.ConfigBean_clientUserInfo";

    /**
     * Follows the same pattern as the entries above: one key, a save with the bean class, and two
     * getters that differ only in the default passed.
     */
    public static void saveClientUserInfo(ClientUserInfoBean clientUserInfo) {
        CacheManager.getInstance().put(KEY_CLIENT_USER_INFO, clientUserInfo, ClientUserInfoBean.class, CACHE_NAME);
    }

    public static ClientUserInfoBean getClientUserInfo() {
        return CacheManager.getInstance().get(KEY_CLIENT_USER_INFO, ClientUserInfoBean.class, null, CACHE_NAME);
    }

    public static ClientUserInfoBean getClientUserInfoOrDefault(ClientUserInfoBean def) {
        return CacheManager.getInstance().get(KEY_CLIENT_USER_INFO, ClientUserInfoBean.class, def, CACHE_NAME);
    }

    /**
     * 存储签章相关信息
     */
    private static final String KEY_AUTOGRAPH_INFO = "com.valmelia.library.model.model.config.ConfigBean_autographInfo";

    public static void saveAutographInfo(AutographInfoBean autographInfo) {
        CacheManager.getInstance().put(KEY_AUTOGRAPH_INFO, autographInfo, AutographInfoBean.class, CACHE_NAME);
    }

    public static AutographInfoBean getAutographInfo() {
        return CacheManager.getInstance().get(KEY_AUTOGRAPH_INFO, AutographInfoBean.class, null, CACHE_NAME);
    }

    public static AutographInfoBean getAutographInfoOrDefault(AutographInfoBean def) {
        return CacheManager.getInstance().get(KEY_AUTOGRAPH_INFO, AutographInfoBean.class, def, CACHE_NAME);
    }


    /**
     * 存储孕产儿信息列表
     */
    private static final String KEY_CHILD_INFOS = "com.valmelia.library.model.model.config.ConfigBean_childInfos";

    /**
     * Like the other lists, this passes null as the type argument. The stored list and the one
     * read back use the key shared by all three child-info methods.
     */
    public static void saveChildInfos(List<BabyInfoBean> childInfos) {
        CacheManager.getInstance().put(KEY_CHILD_INFOS, childInfos, null, CACHE_NAME);
    }

    public static List<BabyInfoBean> getChildInfos() {
        return CacheManager.getInstance().get(KEY_CHILD_INFOS, null, null, CACHE_NAME);
    }

    public static List<BabyInfoBean> getChildInfosOrDefault(List<BabyInfoBean> def) {
        // Returns def through the cache's default argument rather than checking for null in this
        // method.
        return CacheManager.getInstance().get(KEY_CHILD_INFOS, null, def, CACHE_NAME);
    }

}
