/*
 * Stand-in for the Enhydra application server API, written from the project's callers.
 */
package com.lutris.appserver.server.httpPresentation;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * An HTTP request as a presentation object sees it: its parameters, content type and body.
 */
public class HttpPresentationRequest {
    private final Map<String, String> parameters = new HashMap<>();
    private final String contentType;
    private final HttpPresentationInputStream body;

    /**
     * The parameters come from the query string; a form-encoded body is read for them too. For any
     * other content the body stays unread for getInputStream.
     */
    public HttpPresentationRequest(String query, String contentType, InputStream body)
            throws IOException {
        this.contentType = contentType;
        this.body = new HttpPresentationInputStream(body);
        addParameters(query);
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            addParameters(new String(body.readAllBytes(), "ISO-8859-1"));
        }
    }

    private void addParameters(String encoded) throws UnsupportedEncodingException {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int equals = pair.indexOf('=');
            String name = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            parameters.putIfAbsent(URLDecoder.decode(name, "ISO-8859-1"),
                URLDecoder.decode(value, "ISO-8859-1"));
        }
    }

    /** The first value of the named parameter, or null. */
    public String getParameter(String name) {
        return parameters.get(name);
    }

    public String getContentType() {
        return contentType;
    }

    public HttpPresentationInputStream getInputStream() {
        return body;
    }
}
