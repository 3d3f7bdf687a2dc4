/*
 * Stand-in for the Enhydra application server API, written from the project's callers.
 */
package com.lutris.appserver.server;

import com.lutris.appserver.server.httpPresentation.HttpPresentationComms;
import com.lutris.util.Config;

/**
 * Base of an application: the server starts it with its settings and asks it about each request.
 */
public class StandardApplication {
    public void startup(Config appConfig) throws ApplicationException {
    }

    /** Called before each request's presentation object; true means the request is answered. */
    public boolean requestPreprocessor(HttpPresentationComms comms) throws Exception {
        return false;
    }
}
