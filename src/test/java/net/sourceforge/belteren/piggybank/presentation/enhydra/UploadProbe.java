package net.sourceforge.belteren.piggybank.presentation.enhydra;

import com.lutris.appserver.server.httpPresentation.HttpPresentation;
import com.lutris.appserver.server.httpPresentation.HttpPresentationComms;

import java.nio.charset.StandardCharsets;

import org.fendador.utility.UploadFileHelper;

/**
 * A caller's presentation object for the upload test: it reads the upload through UploadFileHelper
 * and answers with what it read, "title|date|filename|size|file bytes".
 */
public class UploadProbe implements HttpPresentation
{
    public void run(HttpPresentationComms comms) throws Exception
    {
        UploadFileHelper upload = new UploadFileHelper(comms);
        comms.response.writeHTML(upload.getTitle() + "|" + upload.getDate() + "|" + upload.getFilename()
            + "|" + upload.getSize() + "|"
            + new String(upload.getFileObject().getData(), StandardCharsets.ISO_8859_1));
    }
}
