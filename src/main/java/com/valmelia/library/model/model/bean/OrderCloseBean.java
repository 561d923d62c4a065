/*
 * Carries two int states, lease and pay, each 0 until set. No method relates the two or checks
 * them.
 */
package com.valmelia.library.model.model.bean;

public class OrderCloseBean {
    private int leaseState;
    private int payState;

    public int getLeaseState() {
        return leaseState;
    }

    public int getPayState() {
        return payState;
    }

    public void setLeaseState(int leaseState) {
        this.leaseState = leaseState;
    }

    public void setPayState(int payState) {
        this.payState = payState;
    }
}
