/*
 * Stand-in for the Enhydra application server API, written from the project's callers.
 */
package com.lutris.appserver.server.httpPresentation;

/**
 * Marks a request answered with a file rather than a page.
 */
public class FilePresentationException extends HttpPresentationException {
    public FilePresentationException(String message) {
        super(message);
    }

    public FilePresentationException(String message, Throwable cause) {
        super(message, cause);
    }
}
