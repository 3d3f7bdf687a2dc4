/*
 * Reads a multipart form upload from a request and keeps four of its fields: the file bytes, a
 * title, a date and a file name. The comms constructor parses the request at once through
 * calculateData, while the no-argument constructor leaves every field null for the setters to
 * fill. Each part is matched by the name parameter of its Content-Disposition header. The
 * accessors then expose the captured values, and getSize reports the file in kilobytes.
 */
package org.fendador.utility;

import com.lutris.appserver.server.httpPresentation.HttpPresentationComms;
import com.lutris.appserver.server.httpPresentation.HttpPresentationInputStream;
import com.lutris.mime.ContentHeader;
import com.lutris.mime.MimeHeader;
import com.lutris.mime.MultipartMimeInput;
import com.lutris.mime.MultipartMimeInputStream;

import java.io.ByteArrayOutputStream;

public class UploadFileHelper {

    /**
     * Form field names, matched exactly and with case, against each part's name parameter.
     */
    protected static String FILE_DATE = "Date";
    protected static String FILE_NAME = "Filename";
    protected static String FILE_TITLE = "Name";
    protected static String FILE_FILE = "File";

    protected String title;
    protected String filename;
    protected String date;
    protected FileObjectWrapper fileObject;

    
    public UploadFileHelper() throws Exception{

    }

    public UploadFileHelper(HttpPresentationComms comms) throws Exception{
        this();
        calculateData(comms);
    }

    public String getTitle(){
        return this.title;
    }

    public void setTitle(String title){
        this.title = title;
    }

    public String getDate(){
        return this.date;
    }

    public void setDate(String date){
        this.date = date;
    }

    public String getFilename(){
        return this.filename;
    }

    public void setFilename(String filename){
        this.filename = filename;
    }


    /**
     * Integer division plus one adds a kilobyte to the whole kilobytes: 100 bytes gives 1, 1024
     * gives 2 and 2048 gives 3. With no file stored it returns 0.
     */
    public long getSize(){
        if (this.fileObject != null){
            byte[] data = this.fileObject.getData();
            long fileSize = data.length;
            long result=(fileSize/1024) +1;
            return result; // in Kb
        } else {
            return 0; 
        }

    }


    public FileObjectWrapper getFileObject(){
        return this.fileObject;
    }

    public void setFileObject(FileObjectWrapper fileObject){
        this.fileObject = fileObject;
    }


    protected void calculateData(HttpPresentationComms comms) throws Exception {

        // create ContentHeaders from uri content type
        String contentType = comms.request.getContentType();
        // A missing content type becomes empty so the header text can still be built.
        if (contentType == null) contentType = "";
        ContentHeader contentHdr = new ContentHeader("Content-Type: "+ contentType);

        // create the MultipartMimeInput
        HttpPresentationInputStream input = comms.request.getInputStream();
        MultipartMimeInput mime = new MultipartMimeInput(input, contentHdr);

        // read parts
        MultipartMimeInputStream in;
        // Parts are read in order, and a later part with the same name overwrites the value taken
        // from an earlier one.
        while ((in = mime.nextPart()) != null) {
          // getting "Content-Disposition" field and all other parameters
          MimeHeader hdr = in.getHeader("Content-Disposition");
          
          // Parts without a Content-Disposition header are skipped but still closed below.
          if(hdr != null) {
            String contentName = null;
            ContentHeader chdr = new ContentHeader(hdr);
            contentName = chdr.getParameter("name");
            if (contentName.equals(FILE_FILE)) {
                byte[] buffer = new byte[1024];
                ByteArrayOutputStream outByte = new ByteArrayOutputStream();
                int n;
                // Copies the part in 1024-byte blocks until read returns zero or less.
                while((n = in.read(buffer, 0, buffer.length)) > 0) {
                    outByte.write(buffer, 0, n);
                }
                outByte.flush();
                byte[] data = outByte.toByteArray();
                // An empty file part leaves fileObject as it was, so getSize and getFileObject
                // keep their previous values.
                if (outByte.size()>0){
                  this.fileObject = new FileObjectWrapper(data);    
                }
                outByte.close();
            }
            if (contentName.equals(FILE_TITLE)) {
                byte[] buffer = new byte[1024];
                StringBuffer sb = new StringBuffer();
                int n;
                while((n = in.read(buffer, 0, buffer.length)) > 0) {
                    for(int i = 0; i < n; i++) {
                    // Adding 256 and masking with 0xff turns a signed byte into a value from 0 to
                    // 255, so each byte becomes one char; for example, byte -23 gives 233.
                    sb.append((char) ((buffer[i] + 256) & 0xff));
                    }
                }
                this.title = new String(sb);
            }
            if (contentName.equals(FILE_DATE)) {
                byte[] buffer = new byte[1024];
                StringBuffer sb = new StringBuffer();
                int n;
                while((n = in.read(buffer, 0, buffer.length)) > 0) {
                    for(int i = 0; i < n; i++) {
                    sb.append((char) ((buffer[i] + 256) & 0xff));
                    }
                }
                this.date = new String(sb);
            }
            if (contentName.equals(FILE_NAME)) {
                byte[] buffer = new byte[1024];
                StringBuffer sb = new StringBuffer();
                int n;
                while((n = in.read(buffer, 0, buffer.length)) > 0) {
                    for(int i = 0; i < n; i++) {
                    sb.append((char) ((buffer[i] + 256) & 0xff));
                    }
                }
                this.filename = new String(sb);
            }

            }
            // Each part is closed before the next one is requested.
            in.close();
          }

    }
    
}
