/*
 * Holds the parameters of a push message: a top-level record of approval id, record id, sub-type
 * and push type, plus a nested ExtraBean with device, hospital, monitoring and service-state
 * details. There are only plain getters and setters with no validation. Every int therefore reads
 * 0 and every reference reads null until it is set. In several documented status fields 0 is
 * itself a meaningful code, for example fetalPackageType and serviceState, so an unset field
 * cannot be told apart from that state. Both classes implement Serializable, which Java
 * serialization of a PushParamsBean with a non-null extra requires of the nested class as well.
 */
package com.valmelia.library.share.model.bean;

import java.io.Serializable;

public class PushParamsBean implements Serializable {

    /**
     * 申请id
     */
    private int approveId;
    /**
     * Null until setExtra is called, and getExtra returns it as it is, so callers must check for
     * null before reading any ExtraBean field.
     */
    private ExtraBean extra;
    /**
     * 记录id,复诊Id
     */
    private int recordId;
    /**
     * 补充费用、开启复诊1
     */
    private int subType;
    /**
     * 推送类型  7（设备绑定推送）
     */
    private int type;

    /**
     * Returns 0 when no approval id was set, which cannot be distinguished from a real id of 0.
     */
    public int getApproveId() {
        return this.approveId;
    }

    public void setApproveId(int approveId) {
        this.approveId = approveId;
    }

    public ExtraBean getExtra() {
        return this.extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    public int getRecordId() {
        return this.recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public int getSubType() {
        return this.subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    /**
     * Push type of the whole message; per the field note, 7 marks a device-binding push. Do not
     * confuse it with ExtraBean.getType.
     */
    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Detail block nested inside the push; its fields are independent of the outer ones, even
     * where names repeat, such as type.
     */
    public static class ExtraBean implements Serializable{
        /**
         * 认证状态
         */
        private int autographState;
        /**
         * 设备令牌号
         */
        private String deviceToken;
        /**
         * 医生名称
         */
        private String extra1;
        /**
         * 医院名称
         */
        private String extra2;
        /**
         * 0 默认保单状态，购买体验中，1 生效中，2 体验课程到期，待购买，3 已解约，4 被划销，5 保单到期
         */
        private int fetalPackageType;
        /**
         * 医院Id
         */
        private int hospitalId;
        private int id;
        /**
         * 0 体验监测，1 持续监测，2 复诊监测，5 未绑定环，6 随防监测，7未知
         */
        private int monitorType;
        /**
         * 名称
         */
        private String name;
        /**
         *  申请状态（0：申请中，1：审核通过，2：租赁中，3：审核未通过 4,已终止 5待绑定,6,复诊监测结束,7监测无效,8:服务中，9：购买体验计划，居家云监护审核通过）
         */
        private int serviceState;
        /**
         * 护士类型（0：普通护士，1：专属护士）
         */
        private int type;
        /**
         * 用户Id
         */
        private int userId;
        /**
         * 关注列表排序值
         */
        private int watchRank;

        public int getAutographState() {
            return this.autographState;
        }

        public void setAutographState(int autographState) {
            this.autographState = autographState;
        }

        public String getDeviceToken() {
            return this.deviceToken;
        }

        public void setDeviceToken(String deviceToken) {
            this.deviceToken = deviceToken;
        }

        public String getExtra1() {
            return this.extra1;
        }

        public void setExtra1(String extra1) {
            this.extra1 = extra1;
        }

        public String getExtra2() {
            return this.extra2;
        }

        public void setExtra2(String extra2) {
            this.extra2 = extra2;
        }

        public int getFetalPackageType() {
            return this.fetalPackageType;
        }

        public void setFetalPackageType(int fetalPackageType) {
            this.fetalPackageType = fetalPackageType;
        }

        public int getHospitalId() {
            return this.hospitalId;
        }

        public void setHospitalId(int hospitalId) {
            this.hospitalId = hospitalId;
        }

        public int getId() {
            return this.id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMonitorType() {
            return this.monitorType;
        }

        public void setMonitorType(int monitorType) {
            this.monitorType = monitorType;
        }

        public String getName() {
            return this.name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getServiceState() {
            return this.serviceState;
        }

        public void setServiceState(int serviceState) {
            this.serviceState = serviceState;
        }

        /**
         * Returns the nurse type, not the push type; the outer PushParamsBean.getType holds the
         * push type, so check which object a type is read from.
         */
        public int getType() {
            return this.type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getUserId() {
            return this.userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        /**
         * Sort value for the watch list; 0 when unset, so unset entries all share the same rank.
         */
        public int getWatchRank() {
            return this.watchRank;
        }

        public void setWatchRank(int watchRank) {
            this.watchRank = watchRank;
        }
    }
}
