/*
 * Fields of a server reply about one fetal monitoring record, as FhrJsonConverter.parseFhrJsonResult
 * fills them: the string error code, and from the data object the record id, times, length, file
 * paths, owner and flags.
 */
package app.fhr.data;

public class FhrJsonResult {
    public String errorCode;
    public String mid;
    public String beginDate;
    public String uploadTime;
    public int timeLong;
    public String fhrPath;
    public String audioPath;
    public String uid;
    public String isShow;
    public String blueNum;
    public String save;
}
