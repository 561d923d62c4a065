/*
 * Holds a cmd string and an args string as one Serializable pair; nothing here parses args or
 * checks cmd.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class FetalHeartWebBean implements Serializable {

    private String cmd;
    private String args;

    public String getArgs() {
        return args;
    }

    public void setArgs(String args) {
        this.args = args;
    }

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }
}
