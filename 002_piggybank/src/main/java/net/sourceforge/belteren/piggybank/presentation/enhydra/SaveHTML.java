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
 * Page object for the save template. Each "$element_" field is bound by syncWithDocument to the
 * element whose id is the rest of its name.
 */
public class SaveHTML extends HTMLObjectImpl
        implements XMLObject, HTMLObject {

    /**
     * Field names are part of the contract. "$element_VAmount" binds to id "VAmount", or else
     * "vAmount". Renaming a field changes the element it finds.
     */
    private HTMLElement $element_TBack;
    private HTMLElement $element_TComment;
    private HTMLElement $element_TStatusbar;
    private HTMLElement $element_VAmount;
    public static final String NAME_GENERATOR =
            "GENERATOR";
    public static final Class XMLC_GENERATED_CLASS =
            SaveHTML.class;
    public static final String XMLC_SOURCE_FILE =
            "net/sourceforge/belteren/piggybank/presentation/enhydra/Save.html";
    private static final XMLCDomFactory fDOMFactory =
            XMLCDomFactoryCache.getFactory(LazyHTMLDomFactory.class);
    private final DocumentLoader fDocumentLoader;

    public SaveHTML() {
        this(StandardDocumentLoader.getInstance());
        buildDocument();
    }

    /**
     * With buildDOM false no document is set, and every element getter returns null until
     * buildDocument is called.
     */
    public SaveHTML(boolean buildDOM) {
        this(StandardDocumentLoader.getInstance(), buildDOM);
    }

    /**
     * Deep-clones the source document and rebinds this copy's fields into the clone, so edits to
     * the copy stay out of the source page.
     */
    public SaveHTML(SaveHTML src) {
        fDocumentLoader = src.getDocumentLoader();
        setDocument(
                (Document)src.getDocument().cloneNode(true),
                src.getMIMEType(), src.getEncoding()
        );
        syncAccessMethods();
    }

    public SaveHTML(DocumentLoader loader, boolean buildDOM) {
        fDocumentLoader = loader;
        if (buildDOM) {
            buildDocument();
        }
    }

    public SaveHTML(DocumentLoader loader) {
        this(loader, true);
    }

    /**
     * Loads a fresh document for this class and rebinds the element fields. References from the
     * old fields point into the discarded tree.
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
        return (Node)new SaveHTML(this);
    }

    protected final DocumentLoader getDocumentLoader() {
        return fDocumentLoader;
    }

    protected final XMLCDomFactory getDomFactory() {
        return fDOMFactory;
    }

    public HTMLElement getElementTBack() {
        return $element_TBack;
    }

    public HTMLElement getElementTComment() {
        return $element_TComment;
    }

    public HTMLElement getElementTStatusbar() {
        return $element_TStatusbar;
    }

    public HTMLElement getElementVAmount() {
        return $element_VAmount;
    }

    public void setTextTBack(String text) {
        doSetText($element_TBack, text);
    }

    public void setTextTComment(String text) {
        doSetText($element_TComment, text);
    }

    public void setTextTStatusbar(String text) {
        doSetText($element_TStatusbar, text);
    }

    public void setTextVAmount(String text) {
        doSetText($element_VAmount, text);
    }

    /**
     * Only a document node is accepted. Reflection failures are rethrown as XMLCRuntimeException.
     */
    protected void syncWithDocument(Node node) {
        if (node.getNodeType() != Node.DOCUMENT_NODE) {
            throw new XMLCRuntimeException(
                    "Node must be a document node");
        }
        Document doc = (Document)node;
        // Nine characters, so "$element_TBack" yields "TBack".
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
                    // A field with neither id keeps its earlier value.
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
