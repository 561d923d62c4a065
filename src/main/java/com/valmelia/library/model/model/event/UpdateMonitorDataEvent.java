/*
 * Carries an integer type, an update flag and a data id, each with a getter and setter.
 */
package com.valmelia.library.model.model.event;

public class UpdateMonitorDataEvent {
    private int type;
    private boolean isUpdate;
    /**
     * The id here is a String, unlike the int dataId fields in DoctorReplyEvent and ScreenEvent,
     * so values passed between them need converting.
     */
    private String dataId;

    /**
     * Both constructors require the type and the flag; this form leaves dataId null, so readers
     * must check it, while the three-argument form below sets it too.
     */
    public UpdateMonitorDataEvent(int type, boolean isUpdate) {
        this.type = type;
        this.isUpdate = isUpdate;
    }

    public String getDataId() {
        return dataId;
    }

    public int getType() {
        return type;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public UpdateMonitorDataEvent(int type, boolean isUpdate, String dataId) {
        this.type = type;
        this.isUpdate = isUpdate;
        this.dataId = dataId;
    }
}
