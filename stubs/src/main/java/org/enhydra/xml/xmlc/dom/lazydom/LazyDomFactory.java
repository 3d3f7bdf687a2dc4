/*
 * Stand-in for the Enhydra XMLC runtime, written from the project's callers (the XMLC-compiled
 * pages). It hands the DOM work to Xerces' HTML DOM.
 */
package org.enhydra.xml.xmlc.dom.lazydom;

import org.enhydra.xml.lazydom.TemplateDOM;
import org.enhydra.xml.xmlc.dom.XMLCDomFactory;
import org.w3c.dom.Document;

/**
 * Factory of documents backed by a shared template.
 */
public abstract class LazyDomFactory implements XMLCDomFactory {
    /** Returns a new document of its own for one page, copied from the template. */
    public Document createDocument(TemplateDOM template) {
        return (Document) template.getDocument().cloneNode(true);
    }
}
