/*
 * Builds a multipart/form-data body by hand from two text parts, a file part and a final text
 * part, and posts it to UploadProbe.po on a started program. It then compares the probe's answer,
 * "title|date|filename|size|bytes", with what was sent.
 */
package org.fendador.utility;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Random;

import net.sourceforge.belteren.piggybank.RunningProgram;

import org.junit.Test;

/**
 * A multipart/form-data upload, posted to the started program and read through UploadFileHelper
 * by the test's UploadProbe presentation object.
 */
public class UploadFileHelperTest
{
    /**
     * Used both in the Content-Type header and in every delimiter, so the two always agree.
     */
    private static final String BOUNDARY = "----piggybank-upload";

    private static void part(ByteArrayOutputStream body, String name, String filename, byte[] content)
        throws Exception
    {
        // Each part is a delimiter line, a Content-Disposition naming the field, and for a file
        // its filename and octet-stream type, then a blank line before the content.
        body.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + name + "\""
            + (filename == null ? "" : "; filename=\"" + filename + "\"\r\nContent-Type: application/octet-stream")
            + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        body.write(content);
        body.write("\r\n".getBytes(StandardCharsets.ISO_8859_1));
    }

    @Test
    public void readsTheFileBytesAndTheTextParts() throws Exception
    {
        byte[] file = new byte[3000];
        // A fixed seed gives the same 3000 bytes on every run, so a failure can be reproduced.
        new Random(7).nextBytes(file);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        part(body, "Name", null, "Coin photo".getBytes(StandardCharsets.ISO_8859_1));
        part(body, "File", "coin.bin", file);
        part(body, "Date", null, "12/17/26".getBytes(StandardCharsets.ISO_8859_1));
        part(body, "Filename", null, "coin.bin".getBytes(StandardCharsets.ISO_8859_1));
        // The final delimiter ends with "--".
        body.write(("--" + BOUNDARY + "--\r\n").getBytes(StandardCharsets.ISO_8859_1));

        RunningProgram program = new RunningProgram();
        try
        {
            String answer = program.post("UploadProbe.po", "multipart/form-data; boundary=" + BOUNDARY,
                body.toByteArray());
            // The helper reports the size as 3 for this 3000-byte file; ISO-8859-1 maps each byte
            // to one character, so every byte of the file is compared.
            assertEquals("Coin photo|12/17/26|coin.bin|3|" + new String(file, StandardCharsets.ISO_8859_1), answer);
        }
        finally
        {
            // Stopping in finally frees the server even when the assertion fails.
            program.stop();
        }
    }
}
