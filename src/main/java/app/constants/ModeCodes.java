/*
 * Two integer mode codes: zero for normal, one for the alternate.
 */
package app.constants;

public class ModeCodes {
    public static final int MODE_NORMAL = 0;
    public static final int MODE_ALT = 1;
}
