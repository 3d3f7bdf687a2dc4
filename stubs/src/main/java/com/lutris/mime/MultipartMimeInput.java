/*
 * Stand-in for the Enhydra MIME API, written from the project's callers (UploadFileHelper). The
 * multipart parsing is javax.mail's.
 */
package com.lutris.mime;

import java.io.IOException;
import java.io.InputStream;

import javax.mail.MessagingException;
import javax.mail.internet.MimeMultipart;
import javax.mail.util.ByteArrayDataSource;

/**
 * The parts of a multipart body, such as a multipart/form-data request.
 */
public class MultipartMimeInput {
    private final MimeMultipart multipart;
    private int nextPart;

    /** Reads the whole body; contentType gives its boundary. */
    public MultipartMimeInput(InputStream in, ContentHeader contentType) throws IOException, MessagingException {
        multipart = new MimeMultipart(new ByteArrayDataSource(in, contentType.getValue()));
    }

    /** The next part, or null after the last. */
    public MultipartMimeInputStream nextPart() throws IOException, MessagingException {
        if (nextPart >= multipart.getCount()) {
            return null;
        }
        return new MultipartMimeInputStream(multipart.getBodyPart(nextPart++));
    }
}
