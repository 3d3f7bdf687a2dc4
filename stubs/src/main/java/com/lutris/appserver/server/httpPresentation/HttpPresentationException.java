/*
 * Stand-in for the Enhydra application server API, written from the project's callers.
 */
package com.lutris.appserver.server.httpPresentation;

/**
 * Failure while a presentation object runs.
 */
public class HttpPresentationException extends Exception {
    public HttpPresentationException(String message) {
        super(message);
    }

    public HttpPresentationException(String message, Throwable cause) {
        super(message, cause);
    }
}
