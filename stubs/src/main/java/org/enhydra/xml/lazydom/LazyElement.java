/*
 * Stand-in for the Enhydra XMLC runtime, written from the project's callers (the XMLC-compiled
 * pages). It hands the DOM work to Xerces' HTML DOM.
 */
package org.enhydra.xml.lazydom;

/**
 * An element of a template document.
 */
public interface LazyElement {
    /** Gives this element its template node id. */
    void makeTemplateNode(int nodeId);

    /** The start tag as the template wrote it; the DOM is written out instead, so it is unused. */
    void setPreFormattedText(String text);
}
