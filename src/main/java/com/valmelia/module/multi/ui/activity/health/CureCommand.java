package com.valmelia.module.multi.ui.activity.health;

/**
 * One frame exchanged with the therapy device. Parsed frames carry the frame type (1 for 0xE1 ... 8
 * for 0xE9) in command and the decoded payload fields; frames to send carry the command code (the
 * signed value of byte 5, e.g. (byte) 0xE4) in command and the time, strength or menu that fills
 * the frame.
 */
public class CureCommand {
    public int command;
    /** First payload byte of a 0xE2 reply. */
    public int code;
    /** Remaining treatment time in seconds (16 bits, high byte first). */
    public int time;
    public byte strength;
    /** Function program: 1 lactagogue, 2 analgesia. */
    public byte menu;
    /** 0 stopped, 1 running. */
    public int workState;
    /** Probe battery level 0..3. */
    public int battery;
    /** Alarm bits (low two): 1 channel one, 2 channel two, 3 both; shown as fall1 / fall2 / fall. */
    public byte alarm;
    /** Bit 0x10 set: double output. */
    public byte mode;
    public int charging;
    public int version;
    public String text;

    public CureCommand(int command) {
        this.command = command;
    }

    @Override
    public String toString() {
        return "CureCommand [command=" + command + ", code=" + code + ", time=" + time + ", strength=" + strength
                + ", menu=" + menu + ", workState=" + workState + ", battery=" + battery + ", alarm=" + alarm
                + ", mode=" + mode + ", charging=" + charging + ", version=" + version + ", text=" + text + "]";
    }
}
