/*
 * Stand-in for the Enhydra application server API, written from the project's callers.
 */
package com.lutris.appserver.server.httpPresentation;

import java.nio.charset.StandardCharsets;

/**
 * The response to an HTTP request, sent by the server once the presentation object is done.
 */
public class HttpPresentationResponse {
    private String contentType;
    private byte[] content = new byte[0];

    /** Makes html, in ISO-8859-1, the whole response. */
    public void writeHTML(String html) throws HttpPresentationException {
        contentType = "text/html; charset=ISO-8859-1";
        content = html.getBytes(StandardCharsets.ISO_8859_1);
    }

    public String getContentType() {
        return contentType;
    }

    public byte[] getContent() {
        return content;
    }
}
