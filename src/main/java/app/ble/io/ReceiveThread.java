/*
 * Polls an InputSource and appends every byte read to a static list, sleeping 10 ms whenever
 * nothing is available. An I/O error or interrupt ends the loop and calls the listener unless the
 * thread was stopped. The source is closed however the loop ends.
 */
package app.ble.io;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// reads the input source into the shared receive buffer until stopped
public class ReceiveThread extends ControlThread {
    /**
     * Shared by all instances and cleared by each new one, so constructing a thread discards any
     * bytes still buffered.
     */
    public static List<Byte> buffer = Collections.synchronizedList(new ArrayList<Byte>());
    public InputSource input;
    public CloseListener listener;

    public ReceiveThread(InputSource input, CloseListener listener) {
        this.input = input;
        this.listener = listener;
        buffer.clear();
    }

    @Override
    public void run() {
        super.run();
        try {
            while (!stopped) {
                synchronized (this) {
                    if (paused) {
                        // Blocks until wakeUp or terminate notifies; continue then re-checks
                        // stopped.
                        wait();
                        continue;
                    }
                }
                int size = input != null ? input.available() : 0;
                if (size > 0) {
                    byte[] data = new byte[size];
                    int read = input.read(data);
                    for (int i = 0; i < read; i++) {
                        buffer.add(data[i]);
                    }
                } else {
                    Thread.sleep(10);
                }
            }
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
            if (!stopped && listener != null) {
                listener.onClosed();
            }
        } finally {
            if (input != null) {
                input.close();
            }
        }
    }
}
