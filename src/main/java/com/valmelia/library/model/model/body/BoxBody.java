/*
 * Groups a user, a vending machine and a lattice selection with page and limit paging values in
 * one mutable bean. It has only the no-argument constructor, so each value is set through its own
 * setter and unset ints read as 0.
 */
package com.valmelia.library.model.model.body;

public class BoxBody {

    private String name;
    private int userId;
    private int operationType;
    private int vendingMachineId;
    private int latticeType;
    /**
     * Unlike latticeType, the lattice number is kept as text, so it can hold values an int could
     * not, such as leading zeros.
     */
    private String latticeNo;
    /**
     * Page and limit default to 0 and are not checked against each other here.
     */
    private int page;
    private int limit;

    public BoxBody() {
    }

    public String getLatticeNo() {
        return latticeNo;
    }

    public int getLatticeType() {
        return latticeType;
    }

    public int getLimit() {
        return limit;
    }

    public String getName() {
        return name;
    }

    public int getOperationType() {
        return operationType;
    }

    public int getPage() {
        return page;
    }

    public int getUserId() {
        return userId;
    }

    public int getVendingMachineId() {
        return vendingMachineId;
    }

    public void setLatticeNo(String latticeNo) {
        this.latticeNo = latticeNo;
    }

    public void setLatticeType(int latticeType) {
        this.latticeType = latticeType;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVendingMachineId(int vendingMachineId) {
        this.vendingMachineId = vendingMachineId;
    }
}
