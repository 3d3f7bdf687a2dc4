/*
 * Stand-in for the Enhydra application server API, written from the project's callers.
 */
package com.lutris.logging;

import java.io.PrintWriter;
import java.util.Arrays;
import java.util.List;

/**
 * The server log: every message goes to standard error with its level's name.
 */
public class LogChannel {
    private static final List<String> LEVELS = Arrays.asList(
        "EMERGENCY", "ALERT", "CRITICAL", "ERROR", "WARNING", "NOTICE", "INFO", "DEBUG");

    private final PrintWriter out = new PrintWriter(System.err, true);

    /** The number of the named level; DEBUG is the highest. */
    public int getLevel(String levelName) {
        return LEVELS.indexOf(levelName);
    }

    public synchronized void write(int level, String msg) {
        out.println(LEVELS.get(level) + ": " + msg);
    }

    public synchronized void write(int level, String msg, Throwable throwable) {
        write(level, msg);
        throwable.printStackTrace(out);
    }

    /** A writer into the log, for stack traces. */
    public PrintWriter getLogWriter(int level) {
        return out;
    }
}
