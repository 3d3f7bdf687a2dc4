/*
 * Stand-in for the Enhydra application server API, written from the project's callers.
 */
package com.lutris.appserver.server.httpPresentation;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * The body of an HTTP request.
 */
public class HttpPresentationInputStream extends FilterInputStream {
    public HttpPresentationInputStream(InputStream body) {
        super(body);
    }
}
