/*
 * Builds fixed command frames and writes them to a shared output sink, with a table-driven
 * checksum in the last byte of each frame. Each static send method passes one static array to
 * transmit, which checksums the array in place, may log it, and writes it. Nothing goes out until
 * a CommandSender has been constructed, because the constructor sets the static output that
 * transmit checks. As a thread, an instance repeats the heartbeat frame until stopped, then closes
 * its own sink and resets SessionState.
 */
package device.serial;

import app.ble.io.ControlThread;
import app.ble.io.OutputSink;

import java.io.IOException;

public class CommandSender extends ControlThread {
    public static final String THREAD_NAME = "FOSendCMDThread";
    public static boolean logEnabled = false;
    /**
     * Static sink used by every send method; each new instance replaces it, so the most recently
     * constructed sender receives all commands.
     */
    public static OutputSink output;
    private final OutputSink sink;
    /**
     * Frames are shared mutable arrays, and the last element of each is overwritten with the
     * checksum on every send.
     */
    public static byte[] queryCmd = {-86, 85, 15, 2, -125, 119};
    public static byte[] offCmd = {-86, 85, 15, 3, -124, 0, -66};
    public static byte[] modeCmd = {-86, 85, 15, 3, -123, 1, 36};
    public static byte[] resetCmd = {-86, 85, 15, 3, -123, 0, 122};
    public static byte[] heartbeatCmd = {-86, 85, 15, 3, Byte.MIN_VALUE, 2, 57};
    public static byte[] authCmd = {-86, 85, -16, 2, -127, 25};
    public static byte[] finalCmd = {-86, 85, 15, 2, -115, 104};
    public static byte[] idCmd = {-86, 85, 15, 4, -118, 0, 0, 0};
    public static byte[] initCmd = {-86, 85, -16, 2, -127, 25};
    public static byte[] altCmd = {-86, 85, -16, 2, -126, -123};
    public static byte[] syncCmd = {-86, 85, 15, 2, -122, 72};
    public static byte[] configCmd = {-86, 85, 15, 9, -121, 0, 0, 0, 0, 0, 0, 0, 0};
    public static byte[] paramsCmd = {-86, 85, 15, 9, -116, 0, 0, 0, 0, 0, 0, 0, 0};
    public static byte[] standbyCmd = {-86, 85, 15, 3, -124, 1, -32};
    // CRC-8 lookup table for the trailing checksum byte of each command
    public static byte[] crcTable = {0, 94, -68, -30, 97, 63, -35, -125, -62, -100, 126, 32, -93, -3, 31, 65, -99, -61, 33, 127, -4, -94, 64, 30, 95, 1, -29, -67, 62, 96, -126, -36, 35, 125, -97, -63, 66, 28, -2, -96, -31, -65, 93, 3, -128, -34, 60, 98, -66, -32, 2, 92, -33, -127, 99, 61, 124, 34, -64, -98, 29, 67, -95, -1, 70, 24, -6, -92, 39, 121, -101, -59, -124, -38, 56, 102, -27, -69, 89, 7, -37, -123, 103, 57, -70, -28, 6, 88, 25, 71, -91, -5, 120, 38, -60, -102, 101, 59, -39, -121, 4, 90, -72, -26, -89, -7, 27, 69, -58, -104, 122, 36, -8, -90, 68, 26, -103, -57, 37, 123, 58, 100, -122, -40, 91, 5, -25, -71, -116, -46, 48, 110, -19, -77, 81, 15, 78, 16, -14, -84, 47, 113, -109, -51, 17, 79, -83, -13, 112, 46, -52, -110, -45, -115, 111, 49, -78, -20, 14, 80, -81, -15, 19, 77, -50, -112, 114, 44, 109, 51, -47, -113, 12, 82, -80, -18, 50, 108, -114, -48, 83, 13, -17, -79, -16, -82, 76, 18, -111, -49, 45, 115, -54, -108, 118, 40, -85, -11, 23, 73, 8, 86, -76, -22, 105, 55, -43, -117, 87, 9, -21, -75, 54, 104, -118, -44, -107, -53, 41, 119, -12, -86, 72, 22, -23, -73, 85, 11, -120, -42, 52, 106, 43, 117, -105, -55, 74, 20, -10, -88, 116, 42, -56, -106, 21, 75, -87, -9, -74, -24, 10, 84, -41, -119, 107, 53};

    public CommandSender(OutputSink out) {
        sink = out;
        output = out;
    }

    /**
     * Each send method catches the IOException from transmit and only prints it, so callers get no
     * sign that a write failed.
     */
    public static void sendQuery() {
        try {
            transmit(queryCmd);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void sendMode() {
        try {
            transmit(modeCmd);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void sendReset() {
        try {
            transmit(resetCmd);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public static void sendOff() {
        try {
            transmit(offCmd);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void sendAuth() {
        try {
            transmit(authCmd);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void sendStandby() {
        try {
            transmit(standbyCmd);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * When logEnabled is set, formats each byte as two lowercase hex digits followed by a space;
     * logging is off by default.
     */
    public static void logBytes(byte[] cmd) {
        String line;
        if (logEnabled) {
            String hex = "";
            for (int i = 0; i < cmd.length; i++) {
                hex = hex + String.format("%02x", Byte.valueOf(cmd[i])) + " ";
            }
            line = "send cmd->" + hex;
        }
    }


    public static void sendFinal() {
        try {
            transmit(finalCmd);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the low 16 bits of id big-endian in bytes 5 and 6; for id 300, byte 5 becomes 1 and
     * byte 6 becomes 44, and byte 7 then takes the checksum.
     */
    public static void sendId(int id) {
        idCmd[5] = (byte) ((id >> 8) & 255);
        idCmd[6] = (byte) (id & 255);
        try {
            transmit(idCmd);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Frames are dropped without error while output is null.
     */
    public static void transmit(byte[] cmd) throws IOException {
        if (output != null) {
            // The checksum is recomputed on every call because bytes 5 onward of the id, config
            // and params frames change between sends.
            appendChecksum(cmd, cmd.length);
            logBytes(cmd);
            output.write(cmd);
        }
    }

    // writes the CRC-8 of the first length-1 bytes into the last byte
    public static void appendChecksum(byte[] cmd, int length) {
        // For a six-byte frame the loop folds bytes 0 to 4 and stores the result in byte 5; with
        // length 1 the loop is skipped and byte 0 becomes 0.
        int index = 0;
        int crc = 0;
        while (index < length - 1) {
            // The mask keeps the table index in 0 to 255; without it a sign-extended negative byte
            // would give a negative index.
            crc = crcTable[(cmd[index] ^ crc) & 255];
            index++;
        }
        cmd[index] = (byte) crc;
    }

    public static void sendAlt() {
        try {
            transmit(altCmd);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void sendSync() {
        try {
            transmit(syncCmd);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void sendInit() {
        try {
            transmit(initCmd);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each argument keeps only its low 8 bits, so 200 is stored as -56; byte 12 is left for the
     * checksum.
     */
    public static void sendParams(int byte5, int byte6, int byte7, int byte8, int byte9, int byte10, int byte11) {
        paramsCmd[5] = (byte) byte5;
        paramsCmd[6] = (byte) byte6;
        paramsCmd[7] = (byte) byte7;
        paramsCmd[8] = (byte) byte8;
        paramsCmd[9] = (byte) byte9;
        paramsCmd[10] = (byte) byte10;
        paramsCmd[11] = (byte) byte11;
        try {
            transmit(paramsCmd);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }



    /**
     * value is split big-endian across bytes 5 and 6, so 4660 gives 18 and 52.
     */
    public static void sendConfig(int value, int byte7, int byte8, int byte9, int byte10, int byte11) {
        byte high = (byte) ((value >> 8) & 255);
        byte low = (byte) (value & 255);
        try {
            configCmd[5] = high;
            configCmd[6] = low;
            configCmd[7] = (byte) byte7;
            configCmd[8] = (byte) byte8;
            configCmd[9] = (byte) byte9;
            configCmd[10] = (byte) byte10;
            configCmd[11] = (byte) byte11;
            transmit(configCmd);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void run() {
        super.run();
        try {
            // heartbeat every 2 s until the thread is stopped
            while (!stopped) {
                transmit(heartbeatCmd);
                Thread.sleep(2000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs however the loop ends; the static output field is not cleared here.
            if (sink != null) {
                sink.close();
            }
            SessionState.reset();
        }
    }
}
