/*
 * Describes one approval record: strategy and state codes, reasons, nested approval, refund, late
 * fee and damage details, three device serial strings, hospital data and a deposit amount. Every
 * field has exactly one getter and one setter, with no validation. Fields are declared in
 * scattered spots, some after their accessors; Java allows this because field order within a class
 * does not affect access. The nested detail beans stay null until set, so readers must check them
 * before use.
 */
package com.valmelia.library.model.model.bean;

public class RecordInfoBean {
    //审批策略 1 线下审批 2 上报审批(默认) 3 特殊 上报审批
    private int approveStrategy;
    //理由
    private String reason;
    //审批记录
    private ApproveDetailBean approveDetail;
    //补收记录详情 id 为20的是 罚款详情
    private RefundDetailsBean refundDetail;

    /**
     * Holds a due and an actual refund amount. No code here relates it to refundDetail, so either,
     * both or neither may be set.
     */
    private RefundDetailVoBean refundDetailVo;
    //是否护士上报的记录
    private boolean nurseSubmit;

    //护士退款申请的 提交价格
    private double nurseSubmitAmount;
    //记录类型
    private String code;
    //记录时间
    private long time;
    /**
     * 判断状态 1 为护士审批阶段 2为医院审批阶段 3为审批完成 审批通过
     */
    private int state;
    //医院审批成功 但还没操作换新
    private boolean hasLateFeeAppeal;
    /**
     * Paired with hasLateFeeAppeal. Both flags are independent of hasDamage, hasLateFee and the
     * matching detail beans.
     */
    private boolean hasDamageAppeal;
    //补收金额详情明细
    private LateFeeDetailBean lateFeeDetail;
    /**
     * Null until setDamageDetail runs. hasDamage is not derived from whether this is set.
     */
    private DamageDetailBean damageDetail;
    //更换设备的sn
    private String replaceDeviceSn;
    /**
     * These accessors come before the currentDeviceSn declaration, which sits just below them.
     */
    public String getCurrentDeviceSn() {
        return currentDeviceSn;
    }

    public void setCurrentDeviceSn(String currentDeviceSn) {
        this.currentDeviceSn = currentDeviceSn;
    }

    /**
     * A third serial-number string, separate from deviceSn and replaceDeviceSn. Nothing here keeps
     * the three distinct or equal.
     */
    private String currentDeviceSn;
    public RefundDetailsBean getRefundDetail() {
        return refundDetail;
    }

    public void setRefundDetail(RefundDetailsBean refundDetail) {
        this.refundDetail = refundDetail;
    }

    public boolean isHasDamageAppeal() {
        return hasDamageAppeal;
    }

    public void setHasDamageAppeal(boolean hasDamageAppeal) {
        this.hasDamageAppeal = hasDamageAppeal;
    }

    public boolean isHasLateFeeAppeal() {
        return hasLateFeeAppeal;
    }

    public void setHasLateFeeAppeal(boolean hasLateFeeAppeal) {
        this.hasLateFeeAppeal = hasLateFeeAppeal;
    }

    public LateFeeDetailBean getLateFeeDetail() {
        return lateFeeDetail;
    }

    public void setLateFeeDetail(LateFeeDetailBean lateFeeDetail) {
        this.lateFeeDetail = lateFeeDetail;
    }

    public DamageDetailBean getDamageDetail() {
        return damageDetail;
    }

    public void setDamageDetail(DamageDetailBean damageDetail) {
        this.damageDetail = damageDetail;
    }

    public String getReplaceDeviceSn() {
        return replaceDeviceSn;
    }

    public void setReplaceDeviceSn(String replaceDeviceSn) {
        this.replaceDeviceSn = replaceDeviceSn;
    }

    public int getApproveStrategy() {
        return approveStrategy;
    }

    public void setApproveStrategy(int approveStrategy) {
        this.approveStrategy = approveStrategy;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public ApproveDetailBean getApproveDetail() {
        return approveDetail;
    }

    public void setApproveDetail(ApproveDetailBean approveDetail) {
        this.approveDetail = approveDetail;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public long getTime() {
        return time;
    }

    /**
     * Stores the long as given, with no unit conversion.
     */
    public void setTime(long time) {
        this.time = time;
    }

    public int getState() {
        return state;
    }

    /**
     * Takes any int. Values outside the documented states pass through unchecked.
     */
    public void setState(int state) {
        this.state = state;
    }

    //医院名
    private String hospitalName;
    //医院协议状态
    private String hospitalAgreement;


    //押金是否补缴
    private boolean hasDamage;
    /**
     * Set independently of lateFeeDetail and hasLateFeeAppeal. No flag here is computed from
     * another.
     */
    private boolean hasLateFee;

    public boolean isHasLateFee() {
        return hasLateFee;
    }

    public void setHasLateFee(boolean hasLateFee) {
        this.hasLateFee = hasLateFee;
    }

    public boolean isHasBuyPackage() {
        return hasBuyPackage;
    }

    public void setHasBuyPackage(boolean hasBuyPackage) {
        this.hasBuyPackage = hasBuyPackage;
    }

    /**
     * Declared after its accessors, like currentDeviceSn.
     */
    private boolean hasBuyPackage;

    public double getNurseSubmitAmount() {
        return nurseSubmitAmount;
    }

    /**
     * A double kept apart from the refundDetailVo amounts. nurseSubmit is not consulted when this
     * is set or read.
     */
    public void setNurseSubmitAmount(double nurseSubmitAmount) {
        this.nurseSubmitAmount = nurseSubmitAmount;
    }

    public boolean isNurseSubmit() {
        return nurseSubmit;
    }

    public void setNurseSubmit(boolean nurseSubmit) {
        this.nurseSubmit = nurseSubmit;
    }


    //原机sn码
    private String deviceSn;
    //押金金额
    private double deviceDeposit;

    public boolean isHasDamage() {
        return hasDamage;
    }

    public void setHasDamage(boolean hasDamage) {
        this.hasDamage = hasDamage;
    }



    public RefundDetailVoBean getRefundDetailVo() {
        return refundDetailVo;
    }

    public void setRefundDetailVo(RefundDetailVoBean refundDetailVo) {
        this.refundDetailVo = refundDetailVo;
    }


    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getHospitalAgreement() {
        return hospitalAgreement;
    }

    public void setHospitalAgreement(String hospitalAgreement) {
        this.hospitalAgreement = hospitalAgreement;
    }

    public double getDeviceDeposit() {
        return deviceDeposit;
    }

    public void setDeviceDeposit(double deviceDeposit) {
        this.deviceDeposit = deviceDeposit;
    }
}
