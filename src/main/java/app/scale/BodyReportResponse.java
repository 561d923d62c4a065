/*
 * Holds a body-measurement report: an error code and message beside a list of records. Each record
 * carries a BMI, a weight, a uid, and upload and creation times, and every value is kept as a
 * string.
 */
package app.scale;

import java.util.List;

public class BodyReportResponse {
    /**
     * A String rather than a number, so comparisons need equals rather than ==.
     */
    public String errorCode;

    public String errorMessage;

    /**
     * Stays null until it is set, so iterating over it without a check can throw a
     * NullPointerException.
     */
    public List<BodyRecord> records;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<BodyRecord> getRecords() {
        return records;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setRecords(List<BodyRecord> records) {
        this.records = records;
    }

    /**
     * Numeric values such as bmi and weight are strings too, so parsing them and handling units
     * fall to the code that reads them.
     */
    public static class BodyRecord {
        public String bmi;

        public String createTime;

        public String uid;

        public String uploadTime;

        public String weight;

        public String getBmi() {
            return bmi;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUid() {
            return uid;
        }

        public String getUploadTime() {
            return uploadTime;
        }

        public String getWeight() {
            return weight;
        }

        public void setBmi(String bmi) {
            this.bmi = bmi;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUploadTime(String uploadTime) {
            this.uploadTime = uploadTime;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }
    }
}
