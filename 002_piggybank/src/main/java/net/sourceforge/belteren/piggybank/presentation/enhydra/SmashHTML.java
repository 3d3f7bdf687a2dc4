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
import org.w3c.dom.html.HTMLTableRowElement;

/**
 * Page object for the smash template. Each "$element_" field is bound by syncWithDocument to the
 * element whose id is the rest of its name.
 */
public class SmashHTML extends HTMLObjectImpl
        implements XMLObject, HTMLObject {

    /**
     * Field names are part of the contract. "$element_TAmount" binds to id "TAmount", or else
     * "tAmount". Renaming or adding a field changes what gets bound.
     */
    private HTMLElement $element_TAmount;
    private HTMLElement $element_TBack;
    private HTMLElement $element_TBalance;
    private HTMLElement $element_TComment;
    private HTMLElement $element_TCurrency;
    private HTMLElement $element_TDate;
    private HTMLElement $element_TEntry;
    private HTMLElement $element_TStatusbar;
    /**
     * Unlike the other fields, this one is typed as a table row. If the element with this id is
     * not a row, the reflective set fails and syncWithDocument throws XMLCRuntimeException.
     */
    private HTMLTableRowElement $element_TemplateRow;
    private HTMLElement $element_VAmount;
    private HTMLElement $element_VBalance;
    private HTMLElement $element_VCash;
    private HTMLElement $element_VCurrency;
    private HTMLElement $element_VDate;
    private HTMLElement $element_VEntry;
    public static final String NAME_GENERATOR =
            "GENERATOR";
    public static final Class XMLC_GENERATED_CLASS =
            SmashHTML.class;
    public static final String XMLC_SOURCE_FILE =
            "net/sourceforge/belteren/piggybank/presentation/enhydra/Smash.html";
    private static final XMLCDomFactory fDOMFactory =
            XMLCDomFactoryCache.getFactory(LazyHTMLDomFactory.class);
    private final DocumentLoader fDocumentLoader;

    public SmashHTML() {
        this(StandardDocumentLoader.getInstance());
        buildDocument();
    }

    /**
     * With buildDOM false no document is set, so every getter returns null until buildDocument
     * runs.
     */
    public SmashHTML(boolean buildDOM) {
        this(StandardDocumentLoader.getInstance(), buildDOM);
    }

    /**
     * Deep-clones the source document and rebinds this copy's fields into the clone. Rows added to
     * or removed from the copy do not affect the source.
     */
    public SmashHTML(SmashHTML src) {
        fDocumentLoader = src.getDocumentLoader();
        setDocument(
                (Document)src.getDocument().cloneNode(true),
                src.getMIMEType(), src.getEncoding()
        );
        syncAccessMethods();
    }

    public SmashHTML(DocumentLoader loader, boolean buildDOM) {
        fDocumentLoader = loader;
        if (buildDOM) {
            buildDocument();
        }
    }

    public SmashHTML(DocumentLoader loader) {
        this(loader, true);
    }

    /**
     * Loads a fresh document for this class from the loader and rebinds every element field.
     * References held from before point into the discarded tree, including the template row.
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
        return (Node)new SmashHTML(this);
    }

    protected final DocumentLoader getDocumentLoader() {
        return fDocumentLoader;
    }

    protected final XMLCDomFactory getDomFactory() {
        return fDOMFactory;
    }

    public HTMLElement getElementTAmount() {
        return $element_TAmount;
    }

    public HTMLElement getElementTBack() {
        return $element_TBack;
    }

    public HTMLElement getElementTBalance() {
        return $element_TBalance;
    }

    public HTMLElement getElementTComment() {
        return $element_TComment;
    }

    public HTMLElement getElementTCurrency() {
        return $element_TCurrency;
    }

    public HTMLElement getElementTDate() {
        return $element_TDate;
    }

    public HTMLElement getElementTEntry() {
        return $element_TEntry;
    }

    public HTMLElement getElementTStatusbar() {
        return $element_TStatusbar;
    }

    /**
     * The row as found in the document. Any row copies made from it are separate nodes this field
     * does not track.
     */
    public HTMLTableRowElement getElementTemplateRow() {
        return $element_TemplateRow;
    }

    public HTMLElement getElementVAmount() {
        return $element_VAmount;
    }

    public HTMLElement getElementVBalance() {
        return $element_VBalance;
    }

    public HTMLElement getElementVCash() {
        return $element_VCash;
    }

    public HTMLElement getElementVCurrency() {
        return $element_VCurrency;
    }

    public HTMLElement getElementVDate() {
        return $element_VDate;
    }

    public HTMLElement getElementVEntry() {
        return $element_VEntry;
    }

    public void setTextTAmount(String text) {
        doSetText($element_TAmount, text);
    }

    public void setTextTBack(String text) {
        doSetText($element_TBack, text);
    }

    public void setTextTBalance(String text) {
        doSetText($element_TBalance, text);
    }

    public void setTextTComment(String text) {
        doSetText($element_TComment, text);
    }

    public void setTextTCurrency(String text) {
        doSetText($element_TCurrency, text);
    }

    public void setTextTDate(String text) {
        doSetText($element_TDate, text);
    }

    public void setTextTEntry(String text) {
        doSetText($element_TEntry, text);
    }

    public void setTextTStatusbar(String text) {
        doSetText($element_TStatusbar, text);
    }

    public void setTextVAmount(String text) {
        doSetText($element_VAmount, text);
    }

    public void setTextVBalance(String text) {
        doSetText($element_VBalance, text);
    }

    public void setTextVCash(String text) {
        doSetText($element_VCash, text);
    }

    public void setTextVCurrency(String text) {
        doSetText($element_VCurrency, text);
    }

    public void setTextVDate(String text) {
        doSetText($element_VDate, text);
    }

    public void setTextVEntry(String text) {
        doSetText($element_VEntry, text);
    }

    /**
     * Only a document node is accepted. Reflection failures, including a type mismatch on the row
     * field, are rethrown as XMLCRuntimeException.
     */
    protected void syncWithDocument(Node node) {
        if (node.getNodeType() != Node.DOCUMENT_NODE) {
            throw new XMLCRuntimeException(
                    "Node must be a document node");
        }
        Document doc = (Document)node;
        // Nine characters, so "$element_TemplateRow" yields "TemplateRow".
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
                    // A field with neither id keeps its earlier value, so after rebinding it may
                    // still point into an old document.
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
