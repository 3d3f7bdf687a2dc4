/*
 * Stand-in for the Enhydra application server API, written from the project's callers.
 */
package com.lutris.appserver.server.httpPresentation;

/**
 * A presentation object: the server runs one for each request of its URL.
 */
public interface HttpPresentation {
    void run(HttpPresentationComms comms) throws Exception;
}
