/*
 * Stand-in for the Enhydra XMLC runtime, written from the project's callers (the XMLC-compiled
 * pages). It hands the DOM work to Xerces' HTML DOM.
 */
package org.enhydra.xml.io;

import org.apache.xml.serialize.OutputFormat;
import org.w3c.dom.Document;

/**
 * How a page's document is written out. Once marked read-only, it can no longer be changed.
 */
public class OutputOptions {
    /** The only format here: an HTML document is written as HTML. */
    public static final int FORMAT_AUTO = 0;

    private boolean readOnly;
    private String encoding = "UTF-8";
    private boolean prettyPrinting;
    private int indentSize = 4;
    private boolean preserveSpace = true;
    private boolean omitDocType;
    private String publicId;
    private String systemId;
    private String mimeType;

    private void checkWritable() {
        if (readOnly) {
            throw new IllegalStateException("OutputOptions are read-only");
        }
    }

    public void markReadOnly() {
        readOnly = true;
    }

    public void setFormat(int format) {
        checkWritable();
    }

    public void setEncoding(String encoding) {
        checkWritable();
        this.encoding = encoding;
    }

    public void setPrettyPrinting(boolean prettyPrinting) {
        checkWritable();
        this.prettyPrinting = prettyPrinting;
    }

    public void setIndentSize(int indentSize) {
        checkWritable();
        this.indentSize = indentSize;
    }

    public void setPreserveSpace(boolean preserveSpace) {
        checkWritable();
        this.preserveSpace = preserveSpace;
    }

    public void setOmitDocType(boolean omitDocType) {
        checkWritable();
        this.omitDocType = omitDocType;
    }

    public void setPublicId(String publicId) {
        checkWritable();
        this.publicId = publicId;
    }

    public void setSystemId(String systemId) {
        checkWritable();
        this.systemId = systemId;
    }

    public void setMIMEType(String mimeType) {
        checkWritable();
        this.mimeType = mimeType;
    }

    /*
     * The options below describe XML and entity details that the HTML writer settles itself: it
     * writes HTML (not XHTML), named entities, no XML header, and keeps every id attribute.
     */

    public void setEnableXHTMLCompatibility(boolean enable) {
        checkWritable();
    }

    public void setUseAposEntity(boolean use) {
        checkWritable();
    }

    public void setOmitXMLHeader(boolean omit) {
        checkWritable();
    }

    public void setOmitEncoding(boolean omit) {
        checkWritable();
    }

    public void setDropHtmlSpanIds(boolean drop) {
        checkWritable();
    }

    public void setOmitAttributeCharEntityRefs(boolean omit) {
        checkWritable();
    }

    /**
     * The Xerces output format for these options. A doctype is written only when the options
     * name one and do not omit it.
     */
    public OutputFormat toOutputFormat(Document document) {
        OutputFormat format = new OutputFormat(document, encoding, prettyPrinting);
        format.setIndent(prettyPrinting ? indentSize : 0);
        format.setPreserveSpace(preserveSpace);
        format.setOmitDocumentType(omitDocType || (publicId == null && systemId == null));
        format.setDoctype(publicId, systemId);
        if (mimeType != null) {
            format.setMediaType(mimeType);
        }
        return format;
    }
}
