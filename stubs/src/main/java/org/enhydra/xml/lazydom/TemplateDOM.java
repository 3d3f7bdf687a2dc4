/*
 * Stand-in for the Enhydra XMLC runtime, written from the project's callers (the XMLC-compiled
 * pages). It hands the DOM work to Xerces' HTML DOM.
 */
package org.enhydra.xml.lazydom;

import org.w3c.dom.Document;

/**
 * The template document of a page class, shared by all its pages and never changed.
 */
public class TemplateDOM {
    private final Document document;

    public TemplateDOM(Document document) {
        this.document = document;
    }

    public Document getDocument() {
        return document;
    }
}
