/*
 * Stand-in for the Enhydra application server API, written from the project's callers.
 */
package com.lutris.appserver.server;

import com.lutris.logging.LogChannel;

/**
 * The server's shared services.
 */
public class Enhydra {
    private static final LogChannel logChannel = new LogChannel();

    public static LogChannel getLogChannel() {
        return logChannel;
    }
}
