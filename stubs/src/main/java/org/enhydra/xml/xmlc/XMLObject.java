/*
 * Stand-in for the Enhydra XMLC runtime, written from the project's callers (the XMLC-compiled
 * pages). It hands the DOM work to Xerces' HTML DOM.
 */
package org.enhydra.xml.xmlc;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * A compiled page: a DOM node that holds its own document and writes it out as a page.
 */
public interface XMLObject extends Node {
    /** The page's own document. */
    Document getDocument();

    /** Returns the current document as the complete page text. */
    String toDocument();
}
