/*
 * Pairs a start time, stored as a long, with an int data id, following the sample keys above. Both
 * read 0 until set.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class NewestReplyBean  implements Serializable {

    /**
     * startTime : 1579831559152
     * dataId : 4
     */

    private long startTime;
    private int dataId;

    public long getStartTime() {
        return startTime;
    }

    public int getDataId() {
        return dataId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }
}
