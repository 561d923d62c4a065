/*
 * Copies three private tables out of ZXing's HighLevelEncoder once, by reflection when the class
 * loads, so this package can share them.
 */
package app.encoding;

import com.google.zxing.aztec.encoder.HighLevelEncoder;

import java.lang.reflect.Field;

/**
 * Aztec 模式表：模式名、模式间的 latch 码、shift 码（取自 ZXing 的 HighLevelEncoder）
 * latch 码的低 16 位为码值，高 16 位为位数
 */
public final class CodeTables {

    public static final String[] MODE_NAMES = (String[]) read("MODE_NAMES");
    public static final int[][] LATCH_TABLE = (int[][]) read("LATCH_TABLE");
    public static final int[][] SHIFT_TABLE = (int[][]) read("SHIFT_TABLE");

    private CodeTables() {
    }

    /**
     * Any failure is thrown during class initialisation, so the first use of CodeTables fails
     * instead of seeing null tables.
     */
    private static Object read(String name) {
        try {
            Field field = HighLevelEncoder.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Aztec table " + name + " not available", e);
        }
    }
}
