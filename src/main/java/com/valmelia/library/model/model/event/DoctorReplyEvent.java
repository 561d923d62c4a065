/*
 * Bundles a reply flag with a reply text, a result string, a record id, a rank, start and end time
 * strings, a name, a user id and the paging values page and limit, each with a getter and setter.
 * Apart from the flag, every field starts at null or 0 and is filled only through the setters
 * after construction.
 */
package com.valmelia.library.model.model.event;

import java.io.Serializable;

public class DoctorReplyEvent implements Serializable {
    private boolean isReply;
    private String reply;
    private String aiResult;
    private int dataId;
    private int dealWithRank;
    /**
     * Both times are kept as plain strings, so their format is whatever the caller sets; nothing
     * here parses them or checks that start comes before end.
     */
    private String startTime,endTime;
    private String name;
    private int userId;
    private int page;
    private int limit;

    public DoctorReplyEvent() {
    }

    public String getAiResult() {
        return aiResult;
    }

    public int getDataId() {
        return dataId;
    }

    public int getDealWithRank() {
        return dealWithRank;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getLimit() {
        return limit;
    }

    public String getName() {
        return name;
    }

    public int getPage() {
        return page;
    }

    public String getReply() {
        return reply;
    }

    public String getStartTime() {
        return startTime;
    }
    public int getUserId() {
        return userId;
    }

    public boolean isReply() {
        return isReply;
    }

    public void setAiResult(String aiResult) {
        this.aiResult = aiResult;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public void setDealWithRank(int dealWithRank) {
        this.dealWithRank = dealWithRank;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Overloaded with setReply(String) below: a boolean argument sets the flag read by isReply,
     * while a String sets the text read by getReply, so the argument type decides which field
     * changes.
     */
    public void setReply(boolean reply) {
        isReply = reply;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Only the flag is set here; the reply text and every other field stay null or 0.
     */
    public DoctorReplyEvent(boolean reply) {
        this.isReply = reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }
}
