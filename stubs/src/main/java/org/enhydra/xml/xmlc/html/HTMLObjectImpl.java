/*
 * Stand-in for the Enhydra XMLC runtime, written from the project's callers (the XMLC-compiled
 * pages). It hands the DOM work to Xerces' HTML DOM.
 */
package org.enhydra.xml.xmlc.html;

import java.io.IOException;
import java.io.StringWriter;

import org.apache.xml.serialize.HTMLSerializer;
import org.enhydra.xml.lazydom.LazyDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.UserDataHandler;

/**
 * Base of the compiled HTML pages. A page holds its document; as a Node it stands for that
 * document, and toDocument writes the document's current DOM out as the HTML page.
 */
public abstract class HTMLObjectImpl implements HTMLObject {
    private Document document;
    private String mimeType;
    private String encoding;

    /** Fills the page's element fields from the elements of node and below. */
    protected abstract void syncWithDocument(Node node);

    protected void setDocument(Document doc, String mimeType, String encoding) {
        this.document = doc;
        this.mimeType = mimeType;
        this.encoding = encoding;
    }

    public Document getDocument() {
        return document;
    }

    public String getMIMEType() {
        return mimeType;
    }

    public String getEncoding() {
        return encoding;
    }

    protected void syncAccessMethods() {
        syncWithDocument(getDocument());
    }

    /** Replaces the element's children with one text node. */
    protected void doSetText(Element element, String text) {
        while (element.getFirstChild() != null) {
            element.removeChild(element.getFirstChild());
        }
        element.appendChild(document.createTextNode(text));
    }

    /** A page copy is always deep. */
    protected void cloneDeepCheck(boolean deep) {
        if (!deep) {
            throw new IllegalArgumentException("A page can only be cloned deeply");
        }
    }

    public String toDocument() {
        StringWriter out = new StringWriter();
        try {
            // Here Xerces' HTMLSerializer writes the page, with the format built from the
            // document's OutputOptions, so the document must be a LazyDocument whose options are
            // set; XMLC itself writes pages through its own DOMFormatter, which can use the
            // template's preformatted text.
            new HTMLSerializer(out, ((LazyDocument) document).getPreFormatOutputOptions()
                .toOutputFormat(document)).serialize(document);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toString();
    }

    // The Node methods act on the page's document.

    public String getNodeName() { return document.getNodeName(); }
    public String getNodeValue() { return document.getNodeValue(); }
    public void setNodeValue(String value) { document.setNodeValue(value); }
    public short getNodeType() { return document.getNodeType(); }
    public Node getParentNode() { return document.getParentNode(); }
    public NodeList getChildNodes() { return document.getChildNodes(); }
    public Node getFirstChild() { return document.getFirstChild(); }
    public Node getLastChild() { return document.getLastChild(); }
    public Node getPreviousSibling() { return document.getPreviousSibling(); }
    public Node getNextSibling() { return document.getNextSibling(); }
    public NamedNodeMap getAttributes() { return document.getAttributes(); }
    public Document getOwnerDocument() { return document.getOwnerDocument(); }
    public Node insertBefore(Node newChild, Node refChild) { return document.insertBefore(newChild, refChild); }
    public Node replaceChild(Node newChild, Node oldChild) { return document.replaceChild(newChild, oldChild); }
    public Node removeChild(Node oldChild) { return document.removeChild(oldChild); }
    public Node appendChild(Node newChild) { return document.appendChild(newChild); }
    public boolean hasChildNodes() { return document.hasChildNodes(); }
    public void normalize() { document.normalize(); }
    public boolean isSupported(String feature, String version) { return document.isSupported(feature, version); }
    public String getNamespaceURI() { return document.getNamespaceURI(); }
    public String getPrefix() { return document.getPrefix(); }
    public void setPrefix(String prefix) { document.setPrefix(prefix); }
    public String getLocalName() { return document.getLocalName(); }
    public boolean hasAttributes() { return document.hasAttributes(); }
    public String getBaseURI() { return document.getBaseURI(); }
    public short compareDocumentPosition(Node other) { return document.compareDocumentPosition(other); }
    public String getTextContent() { return document.getTextContent(); }
    public void setTextContent(String text) { document.setTextContent(text); }
    public boolean isSameNode(Node other) { return document.isSameNode(other); }
    public String lookupPrefix(String namespaceURI) { return document.lookupPrefix(namespaceURI); }
    public boolean isDefaultNamespace(String namespaceURI) { return document.isDefaultNamespace(namespaceURI); }
    public String lookupNamespaceURI(String prefix) { return document.lookupNamespaceURI(prefix); }
    public boolean isEqualNode(Node other) { return document.isEqualNode(other); }
    public Object getFeature(String feature, String version) { return document.getFeature(feature, version); }
    public Object setUserData(String key, Object data, UserDataHandler handler) { return document.setUserData(key, data, handler); }
    public Object getUserData(String key) { return document.getUserData(key); }
}
