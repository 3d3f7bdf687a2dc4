/*
 * Stand-in for the Enhydra XMLC runtime, written from the project's callers (the XMLC-compiled
 * pages). It hands the DOM work to Xerces' HTML DOM.
 */
package org.enhydra.xml.lazydom;

import org.enhydra.xml.io.OutputOptions;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A document whose nodes carry the node ids of the page's template. The preformatted texts are
 * not used: the document is written out from its DOM.
 */
public interface LazyDocument extends Document {
    Element createTemplateElement(String tagName, int nodeId, String preFormattedStartTag);

    Attr createTemplateAttribute(String name, int nodeId);

    Node createTemplateTextNode(String data, int nodeId, String preFormattedText);

    /** Returns this document's node with the given template id, or null. */
    Node getNodeById(int nodeId);

    void setPreFormatOutputOptions(OutputOptions options);

    OutputOptions getPreFormatOutputOptions();
}
