/*
 * Stand-in for the Enhydra MIME API, written from the project's callers (UploadFileHelper). The
 * multipart parsing is javax.mail's.
 */
package com.lutris.mime;

import java.io.FilterInputStream;
import java.io.IOException;

import javax.mail.BodyPart;
import javax.mail.MessagingException;

/**
 * One part of a multipart body: its headers, and its content to read.
 */
public class MultipartMimeInputStream extends FilterInputStream {
    private final BodyPart part;

    MultipartMimeInputStream(BodyPart part) throws IOException, MessagingException {
        super(part.getInputStream());
        this.part = part;
    }

    /** The part's first header of that name, or null. */
    public MimeHeader getHeader(String name) throws MessagingException {
        String[] values = part.getHeader(name);
        return values == null ? null : new MimeHeader(name + ": " + values[0]);
    }
}
