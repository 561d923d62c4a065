/*
 * Serializable request payload holding the current and the new password as plain strings; the
 * no-argument constructor leaves both null until the setters run.
 */
package com.valmelia.library.model.model.body;

import java.io.Serializable;

/**
 *    desc   : 修改密码
 */
public class UpdatePassWordBody implements Serializable {
    private String oldPassword; // 原密码
    private String newPassword; // 新密码

    public String getNewPassword() {
        return newPassword;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public UpdatePassWordBody() {

    }

    /**
     * Order is (old, new); both are String, so swapped arguments still compile.
     */
    public UpdatePassWordBody(String oldPassword, String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
