/*
 * One service entry that pairs a bill with its list of bill details and an item position, read and
 * written only through plain accessors.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;
import java.util.List;

public class ServiceDetailedItemBean implements Serializable {

    /**
     * Set from outside and never derived from the entry's place in a list, so reordering a list
     * does not change it.
     */
    private int itemPosition;
    private MonitorServiceBillBean monitorServiceBill;
    /**
     * Nothing here checks that these details belong to monitorServiceBill above.
     */
    private List<MonitorServiceBillDetailsBean> monitorServiceBillDetails;

    public int getItemPosition() {
        return itemPosition;
    }

    public MonitorServiceBillBean getMonitorServiceBill() {
        return monitorServiceBill;
    }

    public List<MonitorServiceBillDetailsBean> getMonitorServiceBillDetails() {
        return monitorServiceBillDetails;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public void setMonitorServiceBill(MonitorServiceBillBean monitorServiceBill) {
        this.monitorServiceBill = monitorServiceBill;
    }

    public void setMonitorServiceBillDetails(List<MonitorServiceBillDetailsBean> monitorServiceBillDetails) {
        this.monitorServiceBillDetails = monitorServiceBillDetails;
    }
}
