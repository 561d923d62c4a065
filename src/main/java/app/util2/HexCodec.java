package app.util2;

import java.io.IOException;
import java.io.StringReader;

public class HexCodec {
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    public static final int[] SHIFT_TABLE = {60, 56, 52, 48, 44, 40, 36, 32, 28, 24, 20, 16, 12, 8, 4, 0};

    public static int hexDigitValue(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            return (c - 'a') + 10;
        }
        if (c < 'A' || c > 'F') {
            return -1;
        }
        return (c - 'A') + 10;
    }

    /**
     * 将十六进制文本按每组4个字符、每行若干组的格式排版
     */
    public class HexFormatter {

        public int rowSize;
        public String prefix;

        public String lineEnd;

        public HexFormatter() {
            this.rowSize = 8;
            this.prefix = "";
            this.lineEnd = "\n";
        }

        public HexFormatter(int rowSize) {
            this(rowSize, "", "\n");
        }

        public HexFormatter(int rowSize, String prefix) {
            this(rowSize, prefix, "\n");
        }

        public HexFormatter(int rowSize, String prefix, String lineEnd) {
            this.rowSize = 8;
            this.prefix = "";
            this.lineEnd = "\n";
            this.rowSize = rowSize;
            this.prefix = prefix;
            this.lineEnd = lineEnd;
        }

        /**
         * 读取最多4个字符并追加一个空格,读满4个时返回true
         */
        public final boolean readGroup(StringBuilder builder, StringReader reader) throws IOException {
            char[] chars = new char[4];
            int read = reader.read(chars);
            if (read == -1) {
                return false;
            }
            builder.append(chars, 0, read);
            builder.append(" ");
            return read == 4;
        }

        /**
         * 读取一行(rowSize组),非空时加上前缀和行尾
         */
        public final boolean readRow(StringBuilder builder, StringReader reader) throws IOException {
            StringBuilder row = new StringBuilder();
            boolean more = true;
            for (int i = 0; i < this.rowSize && (more = readGroup(row, reader)); i++) {
            }
            if (row.length() > 0) {
                builder.append(this.prefix);
                builder.append((CharSequence) row);
                builder.append(this.lineEnd);
            }
            return more;
        }

        public String format(String hex) {
            StringReader reader = new StringReader(hex);
            StringBuilder builder = new StringBuilder(hex.length() * 2);
            try {
                while (readRow(builder, reader)) {
                }
            } catch (IOException e) {
                // 读取内存中的字符串,忽略
            }
            return builder.toString();
        }
    }

    public static byte[] hexToBytes(String hex) {
        int length = hex.length() / 2;
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            int index = i * 2;
            int high = hexDigitValue(hex.charAt(index));
            int low = hexDigitValue(hex.charAt(index + 1));
            if (high == -1 || low == -1) {
                return null;
            }
            bytes[i] = (byte) ((high << 4) + low);
        }
        return bytes;
    }

    public static String formatHex(String hex, int rowSize, String prefix, String lineEnd) {
        return new HexCodec().new HexFormatter(rowSize, prefix, lineEnd).format(hex);
    }

    public static String toHexDump(byte[] bytes) {
        return new HexCodec().new HexFormatter().format(bytesToHex(bytes));
    }

    public static String toHexDumpRows(byte[] bytes, int rowSize) {
        return new HexCodec().new HexFormatter(rowSize).format(bytesToHex(bytes));
    }

    public static String toHexDumpRowsWithPrefix(byte[] bytes, int rowSize, String prefix) {
        return new HexCodec().new HexFormatter(rowSize, prefix).format(bytesToHex(bytes));
    }

    public static String byteToHex(byte b) {
        return toHex(b, 2);
    }

    public static String intToHex(int value) {
        return toHex(value, 8);
    }

    public static String longToHex(long value) {
        return toHex(value, 16);
    }

    public static String toHex(long value, int digitCount) {
        StringBuilder builder = new StringBuilder(digitCount);
        for (int i = 0; i < digitCount; i++) {
            builder.append(HEX_DIGITS[(int) ((value >> SHIFT_TABLE[(16 - digitCount) + i]) & 15)]);
        }
        return builder.toString();
    }

    public static String shortToHex(short value) {
        return toHex(value, 4);
    }

    public static String bytesToHex(byte[] bytes) {
        return rangeToHex(bytes, 0, bytes.length);
    }

    public static String rangeToHex(byte[] bytes, int offset, int length) {
        StringBuilder builder = new StringBuilder();
        int end = length + offset;
        while (offset < end) {
            builder.append(byteToHex(bytes[offset]));
            offset++;
        }
        return builder.toString();
    }
}
