/*
 * Stand-in for the Enhydra XMLC runtime, written from the project's callers (the XMLC-compiled
 * pages). It hands the DOM work to Xerces' HTML DOM.
 */
package org.enhydra.xml.xmlc;

/**
 * Makes page objects for presentation objects.
 */
public class XMLCFactory {
    /** A new page of the given class, with its document built. */
    public XMLObject create(Class pageClass) {
        try {
            return (XMLObject) pageClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create page " + pageClass, e);
        }
    }
}
