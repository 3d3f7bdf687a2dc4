/*
 * Stand-in for the Enhydra XMLC runtime, written from the project's callers (the XMLC-compiled
 * pages). It hands the DOM work to Xerces' HTML DOM.
 */
package org.enhydra.xml.lazydom.html;

import org.apache.html.dom.HTMLElementImpl;

/**
 * An HTML element of a page document that the page's accessors reach (the SPANs).
 */
public class LazyHTMLElement extends HTMLElementImpl {
    public LazyHTMLElement(LazyHTMLDocument owner, String tagName) {
        super(owner, tagName);
    }
}
