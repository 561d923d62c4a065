package com.valmelia.module.multi.ui.activity.health;

/**
 * One frame exchanged with the therapy device. Parsed frames carry the frame type (1 for 0xE1 ... 8
 * for 0xE9) in command and the decoded payload fields; frames to send carry the command code (the
 * signed value of byte 5, e.g. (byte) 0xE4) in code and the value, unit or mode that fills the frame.
 */
public class CureCommand {
    public int command;
    public int code;
    public int value;
    public int status;
    public int level;
    public int lowBit;
    public int option;
    public byte flag;
    public int ack;
    public String text;
    public byte unit;
    public byte mode;

    public CureCommand(int command) {
        this.command = command;
        this.code = command;
    }

    @Override
    public String toString() {
        return "CureCommand [command=" + command + ", code=" + code + ", value=" + value + ", status=" + status
                + ", level=" + level + ", lowBit=" + lowBit + ", option=" + option + ", flag=" + flag
                + ", ack=" + ack + ", text=" + text + ", unit=" + unit + ", mode=" + mode + "]";
    }
}
