/*
 * Holds the fields of an error reply so they can be read as one object: a numeric code, the user
 * and debug messages, extra info, a request id, a status, a timestamp and a list of sub-errors.
 * Every field is plain storage with a getter and setter, and the class is Serializable.
 */
package com.valmelia.library.model.model.body;

import java.io.Serializable;
import java.util.List;

/**
 *    desc   : 错误解析
 */
public class ErrorBody implements Serializable {
    /**
     * Reads as 0 when it was never set.
     */
    private int code;

    private String debugMsg;

    private String moreInfo;

    private String msg;

    private String requestId;

    /**
     * Status and timestamp are kept as text and are not parsed into numbers or dates.
     */
    private String status;

    private String timestamp;

    /**
     * The wildcard element type means readers get Object elements and must cast them.
     */
    private List<?> subErrors;

    public int getCode() {
        return code;
    }

    public String getDebugMsg() {
        return debugMsg;
    }

    public String getMoreInfo() {
        return moreInfo;
    }

    public String getMsg() {
        return msg;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getStatus() {
        return status;
    }

    public List<?> getSubErrors() {
        return subErrors;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDebugMsg(String debugMsg) {
        this.debugMsg = debugMsg;
    }

    public void setMoreInfo(String moreInfo) {
        this.moreInfo = moreInfo;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubErrors(List<?> subErrors) {
        this.subErrors = subErrors;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
