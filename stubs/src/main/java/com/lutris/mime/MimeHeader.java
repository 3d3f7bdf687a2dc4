/*
 * Stand-in for the Enhydra MIME API, written from the project's callers (UploadFileHelper). The
 * multipart parsing is javax.mail's.
 */
package com.lutris.mime;

/**
 * A MIME header.
 */
public class MimeHeader {
    private final String value;

    /** The header of a line "Name: value". */
    public MimeHeader(String headerLine) {
        value = headerLine.substring(headerLine.indexOf(':') + 1).trim();
    }

    /** The header's value, parameters included. */
    public String getValue() {
        return value;
    }
}
