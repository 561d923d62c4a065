/*
 * Combines an approval decision with the follow-up choices for a device: the damaged part ids, the
 * doctor, a package and quantity, other-part damage, and the packages to open. The nested objects
 * and the list are held by reference and returned as they are.
 */
package com.valmelia.library.model.model.body;

import com.valmelia.library.model.model.bean.PackageInfoBean;

import java.util.List;

public class DeviceApproveBody {
    /**
     * Null until setApproveInfo runs, so readers must check it before use.
     */
    private ApproveInfoBody approveInfo;
    /**
     * Several part ids travel in one string; this class neither splits nor checks them.
     */
    private String partIds; // 部件ID
    private int doctorId;
    private int packageId;

    private int quantity;

    private OtherPartDamageBody otherPartDamage;

    /**
     * Kept alongside packageId and quantity; nothing here reconciles the single package with this
     * list.
     */
    private List<PackageInfoBean> openPackages;

    public ApproveInfoBody getApproveInfo() {
        return approveInfo;
    }

    public int getDoctorId() {
        return doctorId;
    }

    public List<PackageInfoBean> getOpenPackages() {
        return openPackages;
    }

    public OtherPartDamageBody getOtherPartDamage() {
        return otherPartDamage;
    }

    public int getPackageId() {
        return packageId;
    }

    public String getPartIds() {
        return partIds;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setApproveInfo(ApproveInfoBody approveInfo) {
        this.approveInfo = approveInfo;
    }

    public void setDoctorId(int doctorId) {
        this.doctorId = doctorId;
    }

    public void setOpenPackages(List<PackageInfoBean> openPackages) {
        this.openPackages = openPackages;
    }

    public void setOtherPartDamage(OtherPartDamageBody otherPartDamage) {
        this.otherPartDamage = otherPartDamage;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    public void setPartIds(String partIds) {
        this.partIds = partIds;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
