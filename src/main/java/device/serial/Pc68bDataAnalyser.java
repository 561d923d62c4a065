/*
 * Runs a worker thread that decodes frames queued as bytes in the shared ReceiveThread.buffer and
 * reports them to listener callbacks. run loops until stopped, waits while paused, and calls
 * execute whenever the buffer holds bytes. execute asks frameChecker for a frame count, then takes
 * that many frames off the front of the buffer and branches on each frame's device byte (0x0f or
 * 0xf0) and type byte. Readings, version text, waveform samples, device time, stored-record
 * listings and position data go to the StatusListener passed to the constructor, or to its
 * ResponseListener and PositionListener sides when it implements them. Some frames also set static
 * fields in SessionState and WaveCodec that other code can read. Stored-record frames depend on
 * order: a count frame must come before the detail frames it announces.
 */
package device.serial;

import app.ble.io.ByteNibbles;
import app.ble.io.ControlThread;
import app.ble.io.Crc8;
import app.ble.io.ReceiveThread;
import app.ble.io.ThrowingTask;
import app.ble.io.WaveCodec;

import java.util.ArrayList;
import java.util.List;

/**
 * run calls execute inside synchronized(this), so the whole decode pass holds this object's
 * monitor.
 */
public class Pc68bDataAnalyser extends ControlThread implements ThrowingTask {
    public static final String TAG = "AnalyseData";
    /**
     * Supplies the number of frames each execute pass consumes; the constructor sets it to a
     * DefaultHandler.
     */
    public Crc8 frameChecker;
    public StatusListener listener;
    public ResponseListener callback;
    public PositionListener positionListener;

    /**
     * Created or emptied by a record-count frame and filled by record-detail frames. It is passed
     * by reference to onItems, so a receiver that keeps the list sees it emptied by the next count
     * frame or when run ends.
     */
    public List<RecordDetail> records;
    /**
     * Count announced by the last record-count frame; onItems fires once records reaches exactly
     * this size.
     */
    private int recordTotal;

    /**
     * listener is always set and is called without a null check. callback and positionListener
     * stay null unless status also implements those interfaces, which is why every call on them is
     * guarded.
     */
    public Pc68bDataAnalyser(StatusListener status) {
        listener = status;
        if (status instanceof ResponseListener) {
            callback = (ResponseListener) status;
        }
        if (status instanceof PositionListener) {
            positionListener = (PositionListener) status;
        }
        frameChecker = new DefaultHandler();
    }

    /**
     * One entry of the stored-record listing, built from a type 0x0a frame of size 15; length
     * holds that frame's four-byte count.
     */
    public static class RecordDetail {
        public int number;
        public String time;
        public int length;

        @Override
        public String toString() {
            return "PC68BRecordDetail [num=" + number + ", time="
                    + time + ", length=" + length + "]";
        }
    }

    /**
     * One stored sample from a type 0x0b frame, one unsigned byte each, so both values range from
     * 0 to 255.
     */
    public static class RecordUnit {
        public int spo2;
        public int pulseRate;

        public RecordUnit(int spo2, int pulseRate) {
            this.spo2 = spo2;
            this.pulseRate = pulseRate;
        }

        @Override
        public String toString() {
            return "PC68BRecordUnit [spo2=" + spo2 + ", pr=" + pulseRate + "]";
        }
    }

    /**
     * BYTE_ZERO serves as the shift for the low byte of the pulse rate in execute.
     */
    public static final byte BYTE_ZERO = 0, BYTE_ONE = 1,
            BYTE_TWO = 2, BYTE_THREE = 3,
            BYTE_FOUR = 4, BYTE_FIVE = 5;

    @Override
    public void execute() throws Exception {
        // The loop runs this many times, and each pass must consume exactly one frame, or later
        // passes start in the middle of a frame.
        int frameCount = frameChecker.computeChecksum(ReceiveThread.buffer);
        int ctr = 0;
        while (ctr < frameCount) {
            try {
                // Logging reads the frame with get before any remove, so it has to run first while
                // the frame still starts at index 0.
                logReceived();
                // Drops the two leading bytes of the frame; the device byte is then at the front.
                ReceiveThread.buffer.remove(0);
                ReceiveThread.buffer.remove(0);

                // Masking with 0xFF turns the signed byte into 0 to 255, so comparisons with 0xf0
                // work.
                int device = ReceiveThread.buffer.remove(0) & 0xFF;
                int size = ReceiveThread.buffer.remove(0) & 0xFF;
                int type = ReceiveThread.buffer.remove(0) & 0xFF;
                // Each branch removes only the payload bytes it reads; the byte after the payload
                // is removed once after the switch.
                switch (type) {
                    case 0x00:
                        ReceiveThread.buffer.remove(0);
                        break;

                    case 0x01:
                        if (device == 0x0f) {
                            SessionState.running = true;

                            int spO2 = ReceiveThread.buffer.remove(0) & 0xFF;
                            // The pulse rate arrives low byte first: bytes 0x48 and 0x00 give 72 +
                            // 0 = 72.
                            int pulseRate = ((ReceiveThread.buffer.remove(0) & 0xFF) <<
                                    BYTE_ZERO) + ((ReceiveThread.buffer.remove(0) & 0xFF) <<
                                    8);
                            int pi = ReceiveThread.buffer.remove(0) & 0xFF;
                            int statusBits = ReceiveThread.buffer.remove(0) & 0xFF;
                            int powerBits = ReceiveThread.buffer.remove(0) & 0xFF;
                            // PI is sent in tenths, so 25 becomes 2.5. The boolean is true when
                            // bit 1 of statusBits is clear, and bits 6 and 7 become a value from 0
                            // to 3. The low five bits of powerBits are also tenths (30 gives 3.0),
                            // and its top two bits give a level from 0 to 3.
                            listener.onStatus(spO2, pulseRate, (float) pi / 10, (statusBits & 0x02) >>> 1 == 0,
                                    (statusBits & 0xC0) >>> 6, (float) (powerBits & 0x1F) / 10, (powerBits >> 6) & 0x03);
                        } else if (device == 0xf0) {
                            WaveCodec.enabled = true;

                            // Each version byte is split by ByteNibbles into two parts. The first
                            // two bytes make a four-part software version and the third a two-part
                            // hardware version.
                            byte versionByte1 = ReceiveThread.buffer.remove(0);
                            byte versionByte2 = ReceiveThread.buffer.remove(0);
                            int part1 = ByteNibbles.highNibble(versionByte1);
                            int part2 = ByteNibbles.lowNibble(versionByte1);
                            int part3 = ByteNibbles.highNibble(versionByte2);
                            int part4 = ByteNibbles.lowNibble(versionByte2);
                            String softwareVersion = part1 + "." + part2 + "." + part3 + "." + part4;

                            byte versionByte3 = ReceiveThread.buffer.remove(0);
                            part1 = ByteNibbles.highNibble(versionByte3);
                            part2 = ByteNibbles.lowNibble(versionByte3);
                            String hardwareVersion = part1 + "." + part2;

                            // size covers the type byte, the three version bytes, the name and the
                            // trailing byte, so the name is size - 5 bytes long. A size below 5
                            // makes the array length negative, which throws and ends this pass in
                            // the catch below.
                            int length = size - 5;
                            byte bytes[] = new byte[length];
                            for (int i = 0; i < length; i++) {
                                bytes[i] = ReceiveThread.buffer.remove(0);
                            }
                            // new String(byte[]) decodes with the platform default charset.
                            String deviceName = new String(bytes);

                            listener.onText(hardwareVersion, softwareVersion, deviceName);
                        }
                        break;

                    case 0x02:
                        if (device == 0x0f) {
                            SessionState.flag = true;

                            List<WaveCodec.Wave> waves = new ArrayList<>();
                            // One sample per byte between the type byte and the trailing byte, so
                            // size 10 yields 8 samples.
                            for (int i = 0; i < size - 2; i++) {
                                WaveCodec.Wave wave = new WaveCodec.Wave();
                                int tmpWave = ReceiveThread.buffer.remove(0) & 0xFF;
                                wave.data = tmpWave & 0x7F;
                                // The low seven bits hold the value and the top bit marks the
                                // sample: 0x85 gives data 5 with flag 1.
                                if (tmpWave > 0x7F) {
                                    wave.flag = 1;
                                }
                                waves.add(wave);
                            }
                            listener.onEntries(waves);
                        } else if (device == 0xf0) {
                            // length is size - 2 as in the waveform branch, covering the bytes
                            // between the type byte and the trailing byte.
                            if (size > 0) {
                                int length = size - 2;
                                byte bytes[] = new byte[length];
                                for (int i = 0; i < length; i++) {
                                    bytes[i] = ReceiveThread.buffer.remove(0);
                                }

                                if (callback != null) {
                                    callback.onMessage(new String(bytes));
                                }
                            }
                        }
                        break;

                    case 0x03:
                        if (device == 0x0f) {
                            WaveCodec.enabled = true;

                            // The order differs from the 0xf0 type 0x01 frame: the first byte
                            // gives a two-part software version and the second a two-part hardware
                            // version.
                            byte versionByte = (byte) ReceiveThread.buffer.remove(0);
                            int part1 = ByteNibbles.highNibble(versionByte);
                            int part2 = ByteNibbles.lowNibble(versionByte);
                            versionByte = (byte) ReceiveThread.buffer.remove(0);
                            int part3 = ByteNibbles.highNibble(versionByte);
                            int part4 = ByteNibbles.lowNibble(versionByte);
                            String hardwareVersion = part3 + "." + part4;
                            String softwareVersion = part1 + "." + part2;

                            // Only two version bytes precede the name here, so the name is size -
                            // 4 bytes long.
                            int length = size - 4;
                            byte bytes[] = new byte[length];
                            for (int i = 0; i < length; i++) {
                                bytes[i] = ReceiveThread.buffer.remove(0);
                            }
                            String deviceName = new String(bytes);

                            listener.onText(hardwareVersion, softwareVersion, deviceName);

                            // Appends every byte left in the buffer except the last to message,
                            // each as its signed decimal value (0xFF appends "-1"). Any frames
                            // queued after this one are consumed here, and the single byte left is
                            // taken by the remove after the switch.
                            SessionState.message = "";
                            while (ReceiveThread.buffer.size() > 1) {
                                SessionState.message += ReceiveThread.buffer.remove(0);
                            }
                        } else if (device == 0xf0) {
                            ReceiveThread.buffer.remove(0);
                        }
                        break;

                    case 0x04:
                        // Types 0x00, 0x04 and 0x05 carry one payload byte, which is discarded;
                        // 0x04 and 0x05 only set their SessionState flag.
                        ReceiveThread.buffer.remove(0);
                        SessionState.running = true;
                        break;

                    case 0x05:
                        ReceiveThread.buffer.remove(0);
                        SessionState.flag = true;
                        break;

                    case 0x06:
                        if (device == 0x0f) {
                            int tmpHigh = ReceiveThread.buffer.remove(0) & 0xFF;
                            int tmpLow = ReceiveThread.buffer.remove(0) & 0xFF;
                            // The year is sent high byte first, unlike the pulse rate in type
                            // 0x01.
                            int tmpYear = (tmpHigh << 8) + tmpLow;
                            int tmpMonth = ReceiveThread.buffer.remove(0) & 0xFF;
                            int tmpDay = ReceiveThread.buffer.remove(0) & 0xFF;
                            int tmpHour = ReceiveThread.buffer.remove(0) & 0xFF;
                            int tmpMin = ReceiveThread.buffer.remove(0) & 0xFF;
                            int tmpSec = ReceiveThread.buffer.remove(0) & 0xFF;
                            String time = tmpYear + "-" + tmpMonth + "-" + tmpDay + " "
                                    + tmpHour + ":" + tmpMin + ":" + tmpSec;
                            if (callback != null) {
                                callback.onDeviceTime(time);
                            }
                        }
                        break;

                    case 0x07:
                        if (device == 0x0f) {
                            int tmpCode = ReceiveThread.buffer.remove(0) & 0xFF;
                            if (callback != null) {
                                callback.onCode(tmpCode);
                            }
                        }
                        break;

                    case 0x21:
                        // Bytes are read only when both device and size match; otherwise no
                        // payload byte is read before the final remove.
                        if (device == 0x0f && size == 6) {
                            int mode = ReceiveThread.buffer.remove(0) & 0xFF;
                            int measureStep = ReceiveThread.buffer.remove(0) & 0xFF;
                            int param = ReceiveThread.buffer.remove(0) & 0xFF;
                            int pulseRate = ReceiveThread.buffer.remove(0) & 0xFF;
                            if (positionListener != null) {
                                positionListener.onPosition(mode, measureStep, param, pulseRate);
                            }
                        }
                        break;

                    case 0x0a:
                        if (device == 0x0f) {
                            // A count frame: two bytes are skipped, then a big-endian 16-bit
                            // record count is stored in recordTotal. records is then reset so the
                            // detail frames that follow start from empty.
                            if (size == 6) {
                                ReceiveThread.buffer.remove(0);
                                ReceiveThread.buffer.remove(0);

                                int tmpHigh = ReceiveThread.buffer.remove(0) & 0xFF;
                                int tmpLow = ReceiveThread.buffer.remove(0) & 0xFF;
                                int tmpNum = (tmpHigh << 8) + tmpLow;
                                recordTotal = tmpNum;
                                if (callback != null) {
                                    callback.onRecordCount(tmpNum);
                                }

                                if (records == null) {
                                    records = new ArrayList<>();
                                } else {
                                    records.clear();
                                }
                            } else if (size == 15) {
                                // A detail frame: one skipped byte, a big-endian record number, a
                                // seven-byte timestamp and a big-endian four-byte length.
                                ReceiveThread.buffer.remove(0);

                                int tmprNum1 = ReceiveThread.buffer.remove(0) & 0xFF;//record number
                                int tmpRNum2 = ReceiveThread.buffer.remove(0) & 0xFF;
                                int tmpRNum = (tmprNum1 << 8) + tmpRNum2;

                                int tmpYear1 = ReceiveThread.buffer.remove(0) & 0xFF;//timestamp
                                int tmpYear2 = ReceiveThread.buffer.remove(0) & 0xFF;
                                int tmpYear = (tmpYear1 << 8) + tmpYear2;
                                int tmpMonth = ReceiveThread.buffer.remove(0) & 0xFF;
                                int tmpDay = ReceiveThread.buffer.remove(0) & 0xFF;
                                int tmpHour = ReceiveThread.buffer.remove(0) & 0xFF;
                                int tmpMin = ReceiveThread.buffer.remove(0) & 0xFF;
                                int tmpSec = ReceiveThread.buffer.remove(0) & 0xFF;
                                String time = tmpYear + "-" + tmpMonth + "-" + tmpDay + " "
                                        + tmpHour + ":" + tmpMin + ":" + tmpSec;

                                // With a first byte of 0x80 or more, the shift past bit 31 makes
                                // the assembled length negative.
                                int tmpnCount1 = (ReceiveThread.buffer.remove(0) & 0xFF) << 24;//record count
                                int tmpnCount2 = (ReceiveThread.buffer.remove(0) & 0xFF) << 16;
                                int tmpnCount3 = (ReceiveThread.buffer.remove(0) & 0xFF) << 8;
                                int tmpnCount4 = ReceiveThread.buffer.remove(0) & 0xFF;
                                int tmpnCount = tmpnCount1 + tmpnCount2 + tmpnCount3 + tmpnCount4;
                                RecordDetail record = new RecordDetail();
                                record.number = tmpRNum;
                                record.time = time;
                                record.length = tmpnCount;
                                // records is non-null only after a count frame. A detail frame
                                // that arrives first throws a NullPointerException here, which the
                                // catch below handles by ending the pass.
                                records.add(record);

                                // Fires once, on the detail that brings the list to recordTotal;
                                // further details only grow the list past it.
                                if (records.size() == recordTotal) {
                                    if (callback != null) {
                                        callback.onItems(records);
                                    }
                                }
                            }
                        }
                        break;

                    case 0x0b:
                        if (device == 0x0f) {
                            List<RecordUnit> points = new ArrayList<>();
                            // Always reads five SpO2 and pulse-rate pairs, ten bytes, whatever the
                            // size byte says.
                            for (int i = 0; i < 5; i++) {
                                int tmpSp = ReceiveThread.buffer.remove(0) & 0xFF;//spO2
                                int tmpPr = ReceiveThread.buffer.remove(0) & 0xFF;//pulse rate
                                points.add(new RecordUnit(tmpSp, tmpPr));
                            }
                            if (callback != null) {
                                callback.onList(points);
                            }
                        }
                        break;

                    case 0x0c:
                        if (device == 0x0f) {
                            // Six single unsigned bytes, passed to onFrame in arrival order.
                            int value1 = ReceiveThread.buffer.remove(0) & 0xFF;
                            int value2 = ReceiveThread.buffer.remove(0) & 0xFF;
                            int value3 = ReceiveThread.buffer.remove(0) & 0xFF;
                            int value4 = ReceiveThread.buffer.remove(0) & 0xFF;
                            int value5 = ReceiveThread.buffer.remove(0) & 0xFF;
                            int value6 = ReceiveThread.buffer.remove(0) & 0xFF;
                            if (callback != null) {
                                callback.onFrame(value1, value2, value3, value4, value5, value6);
                            }
                        }
                        break;
                    default:
                        break;
                }
                // Removes the trailing byte of the frame, which no branch reads.
                ReceiveThread.buffer.remove(0);
                ctr++;
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }

    /**
     * Builds a hex dump of the frame at the front of the buffer without removing anything. It
     * needs at least five buffered bytes and the full frame length, or get throws.
     */
    public final void logReceived() {
        if (CommandSender.logEnabled) {
            // Byte 3 is the size byte, and the four bytes before the type byte are added: size 6
            // dumps 10 bytes.
            int len = (ReceiveThread.buffer.get(3) & 0xFF) + 4;
            String log = "";
            for (int i = 0; i < len; i++) {
                log += String.format("%02x", ReceiveThread.buffer.get(i)) + " ";
            }

            //frames of type 0f 01 and 0f 02 are skipped
            byte tmpDevice = ReceiveThread.buffer.get(2);
            // Byte 2 is the device byte and byte 4 the type byte, both read before execute removes
            // them.
            byte tmpType = ReceiveThread.buffer.get(4);
            if ((tmpDevice != 0x0f || tmpType != 0x01) && (tmpDevice != 0x0f || tmpType != 0x02)) {
                new StringBuilder("receive->").append(log);
            }
        }
    }

    @Override
    public void run() {
        // Whatever ControlThread.run does runs once, before the decode loop starts.
        super.run();
        try {
            // stopped and paused come from ControlThread and are checked once per iteration.
            while (!stopped) {
                synchronized (this) {
                    if (paused) {
                        try {
                            // wait releases this object's monitor until another thread calls
                            // notify on this same object. After waking, the iteration continues
                            // without rechecking paused.
                            wait();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                    // The 50 ms sleep runs inside the synchronized block, so the monitor stays
                    // held while sleeping. An InterruptedException from the sleep reaches the
                    // outer catch and ends the loop.
                    if (ReceiveThread.buffer.size() > 0) {
                        execute();
                    } else {
                        Thread.sleep(50);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Releases the record listing once the loop exits, so a later session needs a new count
        // frame before detail frames can be stored.
        if (records != null) {
            records.clear();
            records = null;
        }
    }
}
