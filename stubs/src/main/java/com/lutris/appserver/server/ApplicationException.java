/*
 * Stand-in for the Enhydra application server API, written from the project's callers.
 */
package com.lutris.appserver.server;

/**
 * Failure of an application, for instance at startup.
 */
public class ApplicationException extends Exception {
    public ApplicationException(String message) {
        super(message);
    }

    public ApplicationException(String message, Throwable cause) {
        super(message, cause);
    }
}
