/*
 * Plain holder for a blood-sugar list reply: an error code and message, plus a list of readings.
 * Each reading carries creation and upload times, an mmol value kept as text, a time-period code
 * and a user id. The fields are public and also have getters and setters, so both access paths
 * read and write the same value.
 */
package com.valmelia.module.multi.luckbaby.sugar;

import java.util.List;

public class SugarResponse {


    public String errcode;
    public String errmsg;
    public List<SugarItem> list;

    public String getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public List<SugarItem> getList() {
        return list;
    }

    public void setErrcode(String errcode) {
        this.errcode = errcode;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public void setList(List<SugarItem> list) {
        this.list = list;
    }

    public static class SugarItem {

        public String createTm;
        public String mmol;//血糖值 毫摩尔单位
        /**
         * Being an int, this defaults to 0 when unset, while the String fields default to null.
         */
        public int timeperiod;
        public String uid;
        public String uploadTm;

        public String getCreateTm() {
            return createTm;
        }

        public String getMmol() {
            return mmol;
        }

        public int getTimeperiod() {
            return timeperiod;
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

        public void setMmol(String mmol) {
            this.mmol = mmol;
        }

        public void setTimeperiod(int timeperiod) {
            this.timeperiod = timeperiod;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUploadTm(String uploadTm) {
            this.uploadTm = uploadTm;
        }
    }
}
