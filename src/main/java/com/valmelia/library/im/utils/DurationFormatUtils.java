/*
 * Formats a number of seconds as zero-padded minutes and seconds, treating negatives as zero.
 */
package com.valmelia.library.im.utils;

import java.util.Locale;

/**
 * 时长显示：秒数转 mm:ss
 */
public class DurationFormatUtils {

    public static String formatDuration(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        // Example: 125 gives "02:05", and 6000 gives "100:00", because minutes are not capped.
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }
}
