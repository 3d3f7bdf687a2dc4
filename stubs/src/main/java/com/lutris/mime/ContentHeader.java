/*
 * Stand-in for the Enhydra MIME API, written from the project's callers (UploadFileHelper). The
 * multipart parsing is javax.mail's.
 */
package com.lutris.mime;

import javax.mail.internet.ParameterList;
import javax.mail.internet.ParseException;

/**
 * A header with parameters, such as Content-Type or Content-Disposition:
 * "value; name=parameter; ...".
 */
public class ContentHeader extends MimeHeader {
    private final ParameterList parameters;

    public ContentHeader(String headerLine) throws ParseException {
        super(headerLine);
        int semicolon = getValue().indexOf(';');
        parameters = new ParameterList(semicolon < 0 ? "" : getValue().substring(semicolon));
    }

    public ContentHeader(MimeHeader header) throws ParseException {
        this(": " + header.getValue());
    }

    /** The named parameter's value, unquoted, or null. */
    public String getParameter(String name) {
        return parameters.get(name);
    }
}
