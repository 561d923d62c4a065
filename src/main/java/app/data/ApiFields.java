/*
 * Gathers the string keys for request and response values as constants, next to public mutable
 * fields that hold some of those values once filled in. Only some keys have a matching field: uid,
 * pwd, beginDate, uploadTime, timeLong and fhrpath exist only as keys.
 */
package app.data;

public class ApiFields {
    public static final String AUDIO_PATH = "audioPath";
    public static final String IS_SHOW = "isShow";
    public static final String BLUE_NUM = "blueNum";
    public static final String ENQUIRE = "enquire";
    public static final String SOURCE = "source";
    public static final String SAVE = "save";
    public static final String REMARK = "remark";
    public static final String FHR = "fhr";

    public static final String ERRCODE = "errcode";
    public static final String ERRMSG = "errmsg";
    public static final String DATA = "data";

    public static final String DISPOSED = "disposed";
    public static final String CREATE_TM = "createTm";
    public static final String MID = "mid";
    public static final String UID = "uid";
    public static final String PWD = "pwd";
    public static final String BEGIN_DATE = "beginDate";
    public static final String UPLOAD_TIME = "uploadTime";
    public static final String TIME_LONG = "timeLong";
    public static final String FHR_PATH = "fhrpath";

    public String audioPath = null;
    public String isShow = null;
    public String blueNum = null;
    public String enquire = null;
    public String source = null;
    /**
     * save is the only int field and starts at 0; every other field starts as null, so readers
     * must check for null before use.
     */
    public int save = 0;
    public String remark = null;
    public String fhr = null;

    public String errorCode = null;
    public String errorMessage = null;
    public String responseData = null;

    public String disposed = null;
    public String createTm = null;
    public String mid = null;

}
