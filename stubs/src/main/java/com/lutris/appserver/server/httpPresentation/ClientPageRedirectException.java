/*
 * Stand-in for the Enhydra application server API, written from the project's callers.
 */
package com.lutris.appserver.server.httpPresentation;

/**
 * Sends the client to another page.
 */
public class ClientPageRedirectException extends HttpPresentationException {
    public ClientPageRedirectException(String message) {
        super(message);
    }

    public ClientPageRedirectException(String message, Throwable cause) {
        super(message, cause);
    }
}
