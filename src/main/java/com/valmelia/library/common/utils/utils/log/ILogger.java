/*
 * Contract for a leveled logger with lifecycle calls run and fini, a level setter and getter, and
 * one write method per level.
 */
package com.valmelia.library.common.utils.utils.log;

import android.content.Context;

/**
 * 日志记录接口：级别 0 debug、1 info、2 warn、3 error、4 fatal
 */
public interface ILogger {

    boolean run(Context context);

    boolean run(Context context, int logLevel, String prefix);

    boolean fini();

    boolean setLevel(int logLevel);

    int getLevel();

    void debug(String msg);

    void info(String msg);

    void warn(String msg);

    void error(String msg);

    void fatal(String msg);
}
