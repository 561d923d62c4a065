/*
 * Holds one box record: identity and naming, goods data, order and vice flags, compartment
 * details, operation codes, the owning user, and a nested BoxOrderInfoBean. Each accessor copies
 * one field with no validation or derived values. Integer fields default to 0, and object fields
 * default to null until set. It is not Serializable, unlike ArticleItemBean.
 */
package com.valmelia.library.model.model.bean;

/**
 * 箱体
 */
public class BoxBean {


    /**
     * alias : 别名
     * createTime : 1542959914871
     * goodsName :
     * goodsType : 0
     * hasOrder : false
     * hasVice : false
     * id : 1
     * latticeIdleQuantity : 1
     * latticeNo : 002
     * latticeState : 0
     * model : 音量
     * name : 降下降
     * operation : 0
     * operationType : 0
     * orderInfo :
     * state : true
     * userId : 67
     * userType : 1
     */

    private String alias;
    private long createTime;
    private String goodsName;
    private int goodsType;
    /**
     * This flag is stored separately from orderInfo, and nothing here checks that the two agree.
     */
    private boolean hasOrder;
    /**
     * A plain flag with an is-prefixed getter, isHasVice.
     */
    private boolean hasVice;
    private int id;
    /**
     * A plain int count, with no lower bound enforced.
     */
    private int latticeIdleQuantity;
    /**
     * An int, while the sample shows 002. Stored as an int that value becomes 2, so any zero
     * padding must be added back when it is shown.
     */
    private int latticeNo;
    /**
     * latticeState, operation and operationType are bare integer codes. No constants or checks
     * limit their values here.
     */
    private int latticeState;
    private String model;
    private String name;
    private int operation;
    private int operationType;
    /**
     * The sample shows an empty value here. In this bean the field is a BoxOrderInfoBean object,
     * and it is null until set.
     */
    private BoxOrderInfoBean orderInfo;
    /**
     * Kept as a String, while the sample shows true. Callers therefore compare text rather than
     * test a boolean, for example "true".equals(getState()).
     */
    private String state;
    /**
     * An int user id, unlike ChatMessageBean, which keeps userId as a String.
     */
    private int userId;
    private int userType;

    public String getAlias() {
        return alias;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public int getId() {
        return id;
    }

    public int getLatticeIdleQuantity() {
        return latticeIdleQuantity;
    }

    public int getLatticeNo() {
        return latticeNo;
    }

    public int getLatticeState() {
        return latticeState;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public int getOperation() {
        return operation;
    }

    public int getOperationType() {
        return operationType;
    }

    public BoxOrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public String getState() {
        return state;
    }

    public int getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }

    public boolean isHasOrder() {
        return hasOrder;
    }

    public boolean isHasVice() {
        return hasVice;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setHasOrder(boolean hasOrder) {
        this.hasOrder = hasOrder;
    }

    public void setHasVice(boolean hasVice) {
        this.hasVice = hasVice;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLatticeIdleQuantity(int latticeIdleQuantity) {
        this.latticeIdleQuantity = latticeIdleQuantity;
    }

    public void setLatticeNo(int latticeNo) {
        this.latticeNo = latticeNo;
    }

    public void setLatticeState(int latticeState) {
        this.latticeState = latticeState;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    public void setOrderInfo(BoxOrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
