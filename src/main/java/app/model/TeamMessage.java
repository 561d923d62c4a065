/*
 * Holds one team message as public fields that the constructor sets and getters read back, with
 * the send time stored as a long.
 */
package app.model;

public class TeamMessage {

    /**
     * 团组消息内容
     */
    public String content;

    /**
     * message id
     */
    public String id;

    /**
     * 团组id
     */
    public String teamId;

    /**
     * 创建人账号
     */
    public String creator;

    /**
     * 标题
     */
    public String title;

    /**
     * 发送时间
     */
    public long time;

    /**
     * Parameter order differs from field order: id, teamId, creator, title and time come first and
     * content comes last, so callers must pass content as the sixth argument.
     */
    public TeamMessage(String id, String teamId, String creator, String title, long time, String content) {
        this.id = id;
        this.teamId = teamId;
        this.creator = creator;
        this.title = title;
        this.time = time;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public String getCreator() {
        return creator;
    }

    public String getId() {
        return id;
    }

    public String getTeamId() {
        return teamId;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }
}
