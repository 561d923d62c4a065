// Stand-in for the app's LAME MP3 encoder wrapper (com.example.lame.lame, a native JNI library that is
// not available here). It does not encode: the file given to init receives the PCM it gets as raw
// 16-bit little-endian samples (no MP3 frames, no header).
package com.example.lame.lame;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class JNIMp3eNCODE {

    private String path;
    private OutputStream out;

    /** Opens (creates or empties) the output file. */
    public synchronized void init(String path) {
        closeQuietly();
        this.path = path;
        try {
            out = new BufferedOutputStream(new FileOutputStream(path, false));
        } catch (IOException e) {
            out = null;
        }
    }

    /**
     * Writes the first size samples of buffer. Returns the bytes written, or -1 when no file is open
     * or writing fails. After flush, the same file is reopened and appended to.
     */
    public synchronized int encode(short[] buffer, int size) {
        if (out == null && path != null) {
            try {
                out = new BufferedOutputStream(new FileOutputStream(path, true));
            } catch (IOException e) {
                return -1;
            }
        }
        if (out == null || buffer == null) {
            return -1;
        }
        int n = Math.max(0, Math.min(size, buffer.length));
        byte[] bytes = new byte[n * 2];
        for (int i = 0; i < n; i++) {
            bytes[2 * i] = (byte) (buffer[i] & 0xFF);
            bytes[2 * i + 1] = (byte) ((buffer[i] >> 8) & 0xFF);
        }
        try {
            out.write(bytes);
            return bytes.length;
        } catch (IOException e) {
            return -1;
        }
    }

    /** Writes out everything pending and closes the file. */
    public synchronized void flush() {
        closeQuietly();
    }

    private void closeQuietly() {
        if (out != null) {
            try {
                out.flush();
                out.close();
            } catch (IOException ignored) {
                // nothing more can be done with a failed file
            }
            out = null;
        }
    }
}
