/*
 * Stand-in for the Enhydra application server API, written from the project's callers.
 */
package com.lutris.util;

/**
 * A missing or malformed configuration value.
 */
public class ConfigException extends Exception {
    public ConfigException(String message) {
        super(message);
    }

    public ConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
