/*
 * Stand-in for the Enhydra application server API, written from the project's callers.
 */
package com.lutris.util;

/**
 * A keyword that cannot be read or set.
 */
public class KeywordValueException extends Exception {
    public KeywordValueException(String message) {
        super(message);
    }

    public KeywordValueException(String message, Throwable cause) {
        super(message, cause);
    }
}
