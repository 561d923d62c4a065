/*
 * Static session flags shared by the sender and the manager; reset clears the message, running and
 * flag together.
 */
package device.serial;

public class SessionState {
    public static String message = "";
    public static final int STATE_NONE = 0;
    public static final int STATE_READY = 1;
    public static final int STATE_BUSY = 2;
    public static volatile boolean running = false;
    public static boolean flag = false;

    public static void reset() {
        message = "";
        running = false;
        flag = false;
    }
}
