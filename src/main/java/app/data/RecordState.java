/*
 * Holds a named collection of records, each a map of string keys to string values, alongside a
 * per-key integer tally and the key names those maps use. reset empties both collections but keeps
 * name and path.
 */
package app.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RecordState {
    public static final String FHR = "fhr";
    public static final String REPLY_COUNT = "replyCount";
    public static final String PAGE_NUM = "pageNum";
    public static final String PAGE_SIZE = "pageSize";
    public static final String SIZE = "size";
    public static final String START_ROW = "startRow";
    public static final String END_ROW = "endRow";
    public static final String TOTAL = "total";
    public static final String PAGES = "pages";
    public static final String LIST = "list";
    public static final String ENQUIRE = "enquire";
    public static final String CREATE_TM = "createTm";
    public static final String MID = "mid";
    public static final String UID = "uid";
    public static final String PWD = "pwd";
    public static final String BEGIN_DATE = "beginDate";
    public static final String UPLOAD_TIME = "uploadTime";
    public static final String TIME_LONG = "timeLong";
    public static final String FHR_PATH = "fhrpath";
    public static final String AUDIO_PATH = "audioPath";
    public static final String IS_SHOW = "isShow";
    public static final String SOURCE = "source";
    public static final String SAVE = "save";
    public static final String REMARK = "remark";

    /**
     * Ten keys in a fixed order; fhr, the paging keys, isShow, source, save and remark are left
     * out.
     */
    public static final String[] FIELD_NAMES = {
            MID,UID,PWD,
            BEGIN_DATE,UPLOAD_TIME,TIME_LONG,ENQUIRE,FHR_PATH,
            AUDIO_PATH,REPLY_COUNT
    };

    public String name = null;
    public String path = null;
    /**
     * Each element is one record; the list is created with the object, so it is not null unless
     * reassigned.
     */
    public ArrayList<Map<String, String>>  items = new ArrayList<Map<String, String>>();
    public Map<String, Integer> counts = new HashMap<String, Integer>();
    public void reset() {
        items.clear();
        counts.clear();
    }
}
