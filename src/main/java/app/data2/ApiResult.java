/*
 * Holds a server reply: an error code, an error message and a list of measurement records. Each
 * measurement carries a user id, pulse, systolic and diastolic pressure, and creation and upload
 * times. Every value, including the numeric-looking ones, is a String, so callers must parse them.
 * Fields are public and also have bean-style getters and setters. records stays null until it is
 * set.
 */
package app.data2;

import java.util.List;

public class ApiResult {
    public String errcode;
    public String errmsg;
    public List<Measurement> records;
    /**
     * Each entry is one reading. The times are plain strings whose format is set by whoever fills
     * them.
     */
    public static class Measurement{
        public String uid;
        public String pulse;
        public String sbp;
        public String dbp;
        public String createTm;
        public String uploadTm;

        public String getCreateTm() {
            return createTm;
        }

        public String getDbp() {
            return dbp;
        }

        public String getPulse() {
            return pulse;
        }

        public String getSbp() {
            return sbp;
        }

        public String getUid() {
            return uid;
        }

        public String getUploadTm() {
            return uploadTm;
        }

        public void setCreateTm(String createTm) {
            this.createTm = createTm;
        }

        public void setDbp(String dbp) {
            this.dbp = dbp;
        }

        public void setPulse(String pulse) {
            this.pulse = pulse;
        }

        public void setSbp(String sbp) {
            this.sbp = sbp;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUploadTm(String uploadTm) {
            this.uploadTm = uploadTm;
        }
    }

    public String getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    /**
     * Returns the list itself, not a copy, and may be null.
     */
    public List<Measurement> getRecords() {
        return records;
    }

    public void setErrcode(String errcode) {
        this.errcode = errcode;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public void setRecords(List<Measurement> records) {
        this.records = records;
    }
}
