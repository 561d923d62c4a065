package app.ble.io;

import java.io.IOException;

// a byte sink commands are written to
public interface OutputSink {
    void write(byte[] b) throws IOException;

    void close();
}
