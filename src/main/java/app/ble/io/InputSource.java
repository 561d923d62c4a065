package app.ble.io;

import java.io.IOException;

// a byte source a receive thread reads from (e.g. a BLE notification queue)
public interface InputSource {
    void clear();

    int available() throws IOException;

    void close();

    int read(byte[] b) throws IOException;
}
