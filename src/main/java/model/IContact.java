package model;

/**
 * 联系人（用户、群、群成员等）
 */
public interface IContact {

    /**
     * 联系人ID（帐号或群ID）
     */
    String getContactId();

    /**
     * 联系人类型：1 好友/用户，2 群，其余按名称匹配
     */
    int getContactType();

    /**
     * 显示名称
     */
    String getDisplayName();
}
