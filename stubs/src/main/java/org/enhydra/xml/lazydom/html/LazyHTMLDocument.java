/*
 * Stand-in for the Enhydra XMLC runtime, written from the project's callers (the XMLC-compiled
 * pages). It hands the DOM work to Xerces' HTML DOM.
 */
package org.enhydra.xml.lazydom.html;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.apache.html.dom.HTMLDocumentImpl;
import org.apache.html.dom.HTMLHtmlElementImpl;
import org.enhydra.xml.io.OutputOptions;
import org.enhydra.xml.lazydom.LazyDocument;
import org.enhydra.xml.lazydom.LazyElement;
import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * An HTML document whose nodes keep the node ids of the page's template. A copy (cloneNode) keeps
 * the ids and the element classes, so each page works on a document of its own.
 */
public class LazyHTMLDocument extends HTMLDocumentImpl implements LazyDocument {
    /** User data key under which a node keeps its template node id. */
    private static final String NODE_ID = "org.enhydra.xml.lazydom.nodeId";

    private final Map<Integer, Node> nodesById = new HashMap<>();
    private OutputOptions outputOptions;

    /** The HTML root element: Xerces' own, and a template element. */
    private static class HtmlElement extends HTMLHtmlElementImpl implements LazyElement {
        HtmlElement(LazyHTMLDocument owner, String tagName) {
            super(owner, tagName);
        }

        public void makeTemplateNode(int nodeId) {
            ((LazyHTMLDocument) getOwnerDocument()).setNodeId(this, nodeId);
        }

        public void setPreFormattedText(String text) {
        }
    }

    void setNodeId(Node node, int nodeId) {
        node.setUserData(NODE_ID, nodeId, null);
        nodesById.put(nodeId, node);
    }

    public void makeTemplateNode(int nodeId) {
        setNodeId(this, nodeId);
    }

    public Element createElement(String tagName) {
        String name = tagName.toUpperCase(Locale.ENGLISH);
        if (name.equals("HTML")) {
            return new HtmlElement(this, name);
        }
        if (name.equals("SPAN")) {
            return new LazyHTMLElement(this, name);
        }
        if (name.equals("TR")) {
            return new HTMLTableRowElementImpl(this, name);
        }
        return super.createElement(name);
    }

    public Element createTemplateElement(String tagName, int nodeId, String preFormattedStartTag) {
        Element element = createElement(tagName);
        setNodeId(element, nodeId);
        return element;
    }

    public Attr createTemplateAttribute(String name, int nodeId) {
        Attr attr = createAttribute(name);
        setNodeId(attr, nodeId);
        return attr;
    }

    public Node createTemplateTextNode(String data, int nodeId, String preFormattedText) {
        Node text = createTextNode(data);
        setNodeId(text, nodeId);
        return text;
    }

    public Node getNodeById(int nodeId) {
        return nodesById.get(nodeId);
    }

    public void setPreFormatOutputOptions(OutputOptions options) {
        outputOptions = options;
    }

    public OutputOptions getPreFormatOutputOptions() {
        return outputOptions;
    }

    public Node cloneNode(boolean deep) {
        LazyHTMLDocument copy = new LazyHTMLDocument();
        copy.outputOptions = outputOptions;
        copy.copyNodeId(this, copy);
        if (deep) {
            for (Node child = getFirstChild(); child != null; child = child.getNextSibling()) {
                copy.appendChild(copy.copyOf(child));
            }
        }
        return copy;
    }

    /**
     * Copies a node of another document, with its attributes and children, into this one. Each
     * copy gets its element class from createElement and the node id of its original.
     */
    private Node copyOf(Node node) {
        Node copy;
        if (node.getNodeType() == Node.ELEMENT_NODE) {
            Element element = createElement(node.getNodeName());
            NamedNodeMap attributes = node.getAttributes();
            for (int i = 0; i < attributes.getLength(); i++) {
                element.setAttributeNode((Attr) copyOf(attributes.item(i)));
            }
            copy = element;
        } else if (node.getNodeType() == Node.ATTRIBUTE_NODE) {
            copy = createAttribute(node.getNodeName());
        } else {
            copy = importNode(node, false);
        }
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            copy.appendChild(copyOf(child));
        }
        copyNodeId(node, copy);
        return copy;
    }

    private void copyNodeId(Node original, Node copy) {
        Object nodeId = original.getUserData(NODE_ID);
        if (nodeId != null) {
            setNodeId(copy, (Integer) nodeId);
        }
    }
}
