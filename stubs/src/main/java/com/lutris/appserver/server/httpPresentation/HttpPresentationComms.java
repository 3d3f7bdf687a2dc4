/*
 * Stand-in for the Enhydra application server API, written from the project's callers.
 */
package com.lutris.appserver.server.httpPresentation;

import com.lutris.appserver.server.session.SessionData;

import org.enhydra.xml.xmlc.XMLCFactory;

/**
 * What a presentation object works with for one request.
 */
public class HttpPresentationComms {
    public final HttpPresentationRequest request;
    public final HttpPresentationResponse response = new HttpPresentationResponse();
    public final SessionData sessionData;
    public final XMLCFactory xmlcFactory = new XMLCFactory();
    /** What the presentation object threw, for the error handler; null otherwise. */
    public Throwable exception;

    public HttpPresentationComms(HttpPresentationRequest request, SessionData sessionData) {
        this.request = request;
        this.sessionData = sessionData;
    }
}
