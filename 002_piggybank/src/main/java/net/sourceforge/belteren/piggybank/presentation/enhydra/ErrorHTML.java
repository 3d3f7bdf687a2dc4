package net.sourceforge.belteren.piggybank.presentation.enhydra;

import java.lang.reflect.Field;

import org.enhydra.xml.xmlc.XMLCRuntimeException;
import org.enhydra.xml.xmlc.XMLObject;
import org.enhydra.xml.xmlc.deferredparsing.DocumentLoader;
import org.enhydra.xml.xmlc.deferredparsing.StandardDocumentLoader;
import org.enhydra.xml.xmlc.dom.XMLCDomFactory;
import org.enhydra.xml.xmlc.dom.XMLCDomFactoryCache;
import org.enhydra.xml.xmlc.dom.lazydom.LazyHTMLDomFactory;
import org.enhydra.xml.xmlc.html.HTMLObject;
import org.enhydra.xml.xmlc.html.HTMLObjectImpl;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.html.HTMLElement;

/**
 * Page object for the error template. Each private field whose name starts with "$element_" is
 * bound by syncWithDocument to the element whose id is the rest of the name.
 */
public class ErrorHTML extends HTMLObjectImpl
        implements XMLObject, HTMLObject {

    /**
     * Field names are part of the contract. "$element_ErrorMessage" binds to id "ErrorMessage", or
     * else "errorMessage". Renaming a field changes which element it finds.
     */
    private HTMLElement $element_ErrorMessage;
    private HTMLElement $element_StackTrace;
    private HTMLElement $element_TComment;
    private HTMLElement $element_TStatusbar;
    public static final String NAME_GENERATOR =
            "GENERATOR";
    public static final Class XMLC_GENERATED_CLASS =
            ErrorHTML.class;
    public static final String XMLC_SOURCE_FILE =
            "net/sourceforge/belteren/piggybank/presentation/enhydra/Error.html";
    private static final XMLCDomFactory fDOMFactory =
            XMLCDomFactoryCache.getFactory(LazyHTMLDomFactory.class);
    private final DocumentLoader fDocumentLoader;

    public ErrorHTML() {
        this(StandardDocumentLoader.getInstance());
        buildDocument();
    }

    /**
     * With buildDOM false no document is set, so every element getter returns null until
     * buildDocument is called.
     */
    public ErrorHTML(boolean buildDOM) {
        this(StandardDocumentLoader.getInstance(), buildDOM);
    }

    /**
     * The copy gets a deep clone of the source document, and its fields are rebound into that
     * clone. Edits to the copy do not reach the source page.
     */
    public ErrorHTML(ErrorHTML src) {
        fDocumentLoader = src.getDocumentLoader();
        setDocument(
                (Document)src.getDocument().cloneNode(true),
                src.getMIMEType(), src.getEncoding()
        );
        syncAccessMethods();
    }

    public ErrorHTML(DocumentLoader loader, boolean buildDOM) {
        fDocumentLoader = loader;
        if (buildDOM) {
            buildDocument();
        }
    }

    public ErrorHTML(DocumentLoader loader) {
        this(loader, true);
    }

    /**
     * Loads a fresh document for this class from the loader and rebinds all element fields.
     * References taken from the old fields point into the discarded tree.
     */
    public void buildDocument() {
        setDocument(
                getDocumentLoader().getDocument(this.getClass()),
                "text/html", "ISO-8859-1"
        );
        syncAccessMethods();
    }

    /**
     * Always copies through the copy constructor, so the whole document is cloned.
     */
    public Node cloneNode(boolean deep) {
        cloneDeepCheck(deep);
        return (Node)new ErrorHTML(this);
    }

    protected final DocumentLoader getDocumentLoader() {
        return fDocumentLoader;
    }

    protected final XMLCDomFactory getDomFactory() {
        return fDOMFactory;
    }

    public HTMLElement getElementErrorMessage() {
        return $element_ErrorMessage;
    }

    public HTMLElement getElementStackTrace() {
        return $element_StackTrace;
    }

    public HTMLElement getElementTComment() {
        return $element_TComment;
    }

    public HTMLElement getElementTStatusbar() {
        return $element_TStatusbar;
    }

    public void setTextErrorMessage(String text) {
        doSetText($element_ErrorMessage, text);
    }

    public void setTextStackTrace(String text) {
        doSetText($element_StackTrace, text);
    }

    public void setTextTComment(String text) {
        doSetText($element_TComment, text);
    }

    public void setTextTStatusbar(String text) {
        doSetText($element_TStatusbar, text);
    }

    /**
     * Called when the document is set. Only a document node is accepted; any other node type
     * throws. Any reflection failure is rethrown as XMLCRuntimeException.
     */
    protected void syncWithDocument(Node node) {
        if (node.getNodeType() != Node.DOCUMENT_NODE) {
            throw new XMLCRuntimeException(
                    "Node must be a document node");
        }
        Document doc = (Document)node;
        // Nine characters, so "$element_StackTrace" yields the id "StackTrace".
        int substStart = "$element_".length();
        try {
            Field[] fs = this.getClass().getDeclaredFields();
            for (int i = 0; i < fs.length; i++) {
                Field f = fs[i];
                if (f.getName().startsWith("$element_")) {
                    String id = f.getName().substring(substStart);
                    Node idNode = doc.getElementById(id);
                    if (idNode == null) {
                        // try using lower case first letter
                        id = id.substring(0, 1).toLowerCase() +
                                id.substring(1);
                        idNode = doc.getElementById(id);
                    }
                    // A field with neither id in the document keeps its earlier value; it is not
                    // reset to null.
                    if (idNode != null) {
                        f.set(this, idNode);
                    }
                }
            }
        } catch (Exception e) {
            throw new XMLCRuntimeException(
                    "Error reflecting on element access fields", e);
        }
    }
}
