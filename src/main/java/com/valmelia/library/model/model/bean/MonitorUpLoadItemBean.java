/*
 * Holds one uploaded monitoring item: ids, several reply and state codes, device type and serial,
 * time fields, audio and data names and URLs, gestational week strings and a count. Each field is
 * stored as given through its setter and returned unchanged, with no parsing or checks. One field,
 * isUpLoad, has two accessor pairs that read and write the same int, so both names always stay in
 * step.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class MonitorUpLoadItemBean implements Serializable {


    /**
     * autoReplyState : 0
     * hasFirstUpload : false
     * startDate : 1572939520000
     * dealWithRank : 0
     * deviceType : 1
     * audioName :
     * createTime : 1572939565289
     * audioUrl :
     * timeLong : 1302930
     * dataName : 17
     * doctorReplyState : 0
     * aiReplyState : 0
     * id : 556
     * gestationalWeekContent : 27+5
     * diagnosticsState : 1
     * gestationalWeek : 27_5
     * mid :
     * dataUrl :
     * fmCount : 57
     * userType : 1
     * dataProviderId : 10
     * dataProviderType : 1
     * categoryState : 0
     * aiResultShowState : 0
     * dutyDoctorReplyState : 0
     * aiReplyCategory : -1
     * customerServiceMarkState : 0
     */

    private int autoReplyState;
    /**
     * Not in the sample; an int, not a boolean, even though one getter is named isUpLoad(), so
     * callers get a number such as 0 rather than true or false.
     */
    private int isUpLoad;
    private boolean hasFirstUpload;
    /**
     * startDate and createTime are longs, since sample values like 1572939520000 exceed the int
     * limit of 2,147,483,647.
     */
    private long startDate;
    private int dealWithRank;
    private int deviceType;
    private String audioName;
    private long createTime;
    private String audioUrl;
    /**
     * timeLong is an int, so it holds values up to 2,147,483,647; the sample 1302930 is well
     * inside that range.
     */
    private int timeLong;
    /**
     * userId is not in the sample above and reads 0 until setUserId runs.
     */
    private int userId;
    private String dataName;
    private int doctorReplyState;
    /**
     * deviceSn, like prefix, is absent from the sample and stays null until set.
     */
    private String deviceSn;
    private int aiReplyState;
    private int id;
    /**
     * gestationalWeekContent and gestationalWeek are kept as two independent strings; no method
     * builds one from the other or splits them into numbers.
     */
    private String gestationalWeekContent;
    private int diagnosticsState;
    private String gestationalWeek;
    /**
     * mid, dataUrl, audioName and audioUrl appear as empty strings in the sample, but a fresh
     * object holds null in them instead, so callers must handle both.
     */
    private String mid;
    private String dataUrl;
    /**
     * fmCount is stored as given; nothing here keeps it non-negative.
     */
    private int fmCount;
    private int userType;
    private int dataProviderId;
    private int dataProviderType;
    private String prefix;
    private int categoryState;
    private int aiResultShowState;
    private int dutyDoctorReplyState;
    /**
     * Plain int with no special handling; the sample's -1 is stored as is, so code reading it must
     * accept negative values.
     */
    private int aiReplyCategory;
    private int customerServiceMarkState;

    public int getAutoReplyState() {
        return autoReplyState;
    }

    /**
     * Reads the same field as getIsUpLoad().
     */
    public int isUpLoad() {
        return isUpLoad;
    }

    /**
     * Writes the same field as setIsUpLoad, so whichever setter runs last decides the value.
     */
    public void setUpLoad(int upLoad) {
        isUpLoad = upLoad;
    }

    /**
     * A boolean with getter isHasFirstUpload(), so bean tools name its property hasFirstUpload.
     */
    public boolean isHasFirstUpload() {
        return hasFirstUpload;
    }

    public void setHasFirstUpload(boolean hasFirstUpload) {
        this.hasFirstUpload = hasFirstUpload;
    }

    public void setAutoReplyState(int autoReplyState) {
        this.autoReplyState = autoReplyState;
    }

    /**
     * Since isUpLoad() returns an int, JavaBeans introspection does not count it as a getter, so
     * bean tools pair this getter with setIsUpLoad as the property isUpLoad.
     */
    public int getIsUpLoad() {
        return isUpLoad;
    }

    public void setIsUpLoad(int isUpLoad) {
        this.isUpLoad = isUpLoad;
    }

    public long getStartDate() {
        return startDate;
    }

    public int getDealWithRank() {
        return dealWithRank;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getAudioName() {
        return audioName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public int getTimeLong() {
        return timeLong;
    }

    public int getUserId() {
        return userId;
    }

    public String getDataName() {
        return dataName;
    }

    public int getDoctorReplyState() {
        return doctorReplyState;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public int getAiReplyState() {
        return aiReplyState;
    }

    public int getId() {
        return id;
    }

    public String getGestationalWeekContent() {
        return gestationalWeekContent;
    }

    public int getDiagnosticsState() {
        return diagnosticsState;
    }

    public String getGestationalWeek() {
        return gestationalWeek;
    }

    public String getMid() {
        return mid;
    }

    public String getDataUrl() {
        return dataUrl;
    }

    public int getFmCount() {
        return fmCount;
    }

    public int getUserType() {
        return userType;
    }

    public int getDataProviderId() {
        return dataProviderId;
    }

    public int getDataProviderType() {
        return dataProviderType;
    }

    public String getPrefix() {
        return prefix;
    }

    public int getCategoryState() {
        return categoryState;
    }

    public int getAiResultShowState() {
        return aiResultShowState;
    }

    public int getDutyDoctorReplyState() {
        return dutyDoctorReplyState;
    }

    public int getAiReplyCategory() {
        return aiReplyCategory;
    }

    public int getCustomerServiceMarkState() {
        return customerServiceMarkState;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public void setDealWithRank(int dealWithRank) {
        this.dealWithRank = dealWithRank;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setAudioName(String audioName) {
        this.audioName = audioName;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setTimeLong(int timeLong) {
        this.timeLong = timeLong;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setDataName(String dataName) {
        this.dataName = dataName;
    }

    public void setDoctorReplyState(int doctorReplyState) {
        this.doctorReplyState = doctorReplyState;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setAiReplyState(int aiReplyState) {
        this.aiReplyState = aiReplyState;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setGestationalWeekContent(String gestationalWeekContent) {
        this.gestationalWeekContent = gestationalWeekContent;
    }

    public void setDiagnosticsState(int diagnosticsState) {
        this.diagnosticsState = diagnosticsState;
    }

    public void setGestationalWeek(String gestationalWeek) {
        this.gestationalWeek = gestationalWeek;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setDataUrl(String dataUrl) {
        this.dataUrl = dataUrl;
    }

    public void setFmCount(int fmCount) {
        this.fmCount = fmCount;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setDataProviderId(int dataProviderId) {
        this.dataProviderId = dataProviderId;
    }

    public void setDataProviderType(int dataProviderType) {
        this.dataProviderType = dataProviderType;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setCategoryState(int categoryState) {
        this.categoryState = categoryState;
    }

    public void setAiResultShowState(int aiResultShowState) {
        this.aiResultShowState = aiResultShowState;
    }

    public void setDutyDoctorReplyState(int dutyDoctorReplyState) {
        this.dutyDoctorReplyState = dutyDoctorReplyState;
    }

    public void setAiReplyCategory(int aiReplyCategory) {
        this.aiReplyCategory = aiReplyCategory;
    }

    public void setCustomerServiceMarkState(int customerServiceMarkState) {
        this.customerServiceMarkState = customerServiceMarkState;
    }
}
