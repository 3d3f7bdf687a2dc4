/*
 * Stand-in for the Enhydra XMLC runtime, written from the project's callers (the XMLC-compiled
 * pages). It hands the DOM work to Xerces' HTML DOM.
 */
package org.enhydra.xml.lazydom.html;

/**
 * A table row of a page document.
 */
public class HTMLTableRowElementImpl extends org.apache.html.dom.HTMLTableRowElementImpl {
    public HTMLTableRowElementImpl(LazyHTMLDocument owner, String tagName) {
        super(owner, tagName);
    }
}
