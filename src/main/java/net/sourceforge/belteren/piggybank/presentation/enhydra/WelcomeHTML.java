/*
 * Builds and serves one HTML page for a piggy bank form on the Enhydra lazy DOM. A class
 * initializer builds a template tree once and shares it. Every template node carries a fixed
 * numeric id and its stored start-tag or text markup. buildDocument then makes a per-instance lazy
 * document from that template, using shared, read-only output options. Five SPAN placeholders are
 * reached through accessors that look up their template ids on first use and cache the element;
 * setters fill in their text. syncWithDocument re-binds those caches by walking a document and
 * matching id attributes, and the copy constructor and cloneNode make deep copies.
 */
package net.sourceforge.belteren.piggybank.presentation.enhydra;

import org.enhydra.xml.io.OutputOptions;
import org.enhydra.xml.lazydom.LazyDocument;
import org.enhydra.xml.lazydom.LazyElement;
import org.enhydra.xml.lazydom.TemplateDOM;
import org.enhydra.xml.lazydom.html.LazyHTMLDocument;
import org.enhydra.xml.lazydom.html.LazyHTMLElement;
import org.enhydra.xml.xmlc.XMLObject;
import org.enhydra.xml.xmlc.dom.XMLCDomFactory;
import org.enhydra.xml.xmlc.dom.XMLCDomFactoryCache;
import org.enhydra.xml.xmlc.dom.lazydom.LazyDomFactory;
import org.enhydra.xml.xmlc.dom.lazydom.LazyHTMLDomFactory;
import org.enhydra.xml.xmlc.html.HTMLObject;
import org.enhydra.xml.xmlc.html.HTMLObjectImpl;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.html.HTMLElement;

/**
 * Extends the XMLC HTML object base, so setDocument, doSetText, syncAccessMethods and
 * cloneDeepCheck come from HTMLObjectImpl. This class supplies the template, the factory and the
 * id-bound accessors. Each instance owns its own lazy document and its own five cached SPAN
 * elements. The template, the factory and the output options are static and shared by every
 * instance. Each $elementId_ field must equal the id that the template gives its SPAN and the id
 * restored in syncWithDocument, so renumbering means changing three places. The NAME_ constants
 * equal the name attributes of the META and INPUT elements in the template.
 */
public class WelcomeHTML extends HTMLObjectImpl implements XMLObject, HTMLObject {
    /**
     * ElementId of the SPAN element with id TComment.
     */
    private int $elementId_TComment = 75;
    /**
     * ElementId of the SPAN element with id TCurrency.
     */
    private int $elementId_TCurrency = 164;
    /**
     * ElementId of the SPAN element with id TSave.
     */
    private int $elementId_TSave = 141;
    /**
     * ElementId of the SPAN element with id TSmash.
     */
    private int $elementId_TSmash = 256;
    /**
     * ElementId of the SPAN element with id TStatusbar.
     */
    private int $elementId_TStatusbar = 93;

    /**
     * SPAN element with id TComment.
     */
    private LazyHTMLElement $element_TComment;
    /**
     * SPAN element with id TCurrency.
     */
    private LazyHTMLElement $element_TCurrency;
    /**
     * SPAN element with id TSave.
     */
    private LazyHTMLElement $element_TSave;
    /**
     * SPAN element with id TSmash.
     */
    private LazyHTMLElement $element_TSmash;
    /**
     * SPAN element with id TStatusbar.
     */
    private LazyHTMLElement $element_TStatusbar;


    /**
     * Name of the META element named GENERATOR.
     */
    public static final String NAME_GENERATOR = "GENERATOR";

    /**
     * Name of the amount input element.
     */
    public static final String NAME_amount = "amount";

    /**
     * Name of the reset input element.
     */
    public static final String NAME_reset = "reset";

    /**
     * Name of the submit input elements.
     */
    public static final String NAME_submit = "submit";


    /** Class instance of the XMLObject interface generated for this class. */
    public static final Class XMLC_GENERATED_CLASS = WelcomeHTML.class;
    /** The name of the source file the XMLObject interface was generated from. */
    public static final String XMLC_SOURCE_FILE = "net/sourceforge/belteren/piggybank/presentation/enhydra/Welcome.html";

    /** DOM factory. */
    private static final XMLCDomFactory fDOMFactory = XMLCDomFactoryCache.getFactory(LazyHTMLDomFactory.class);

    /** Lazy document which delegates all the method calls to. */
    private LazyDocument fLazyDocument;

    /** Output options for lazy document. */
    private static final OutputOptions fPreFormatOutputOptions;

    /** A template document. Document fragments of the original document are stored here. */
    private static final TemplateDOM fTemplateDocument;

    /**
     * Inits the template document and the pre format output options.
     */
    static {
        // The static block must run after fDOMFactory is set. Java runs static initializers in
        // textual order, and buildTemplateSubDocument reads fDOMFactory. Moving the factory
        // declaration below this block would leave it null when the template is built.
        LazyHTMLDocument document = buildTemplateSubDocument();
        // The finished tree is wrapped once. Every instance's document is then created from this
        // shared TemplateDOM, so the template is built when the class initializes, not once per
        // instance.
        fTemplateDocument = new TemplateDOM(document);

        // init pre format output options
        fPreFormatOutputOptions = new OutputOptions();
        // The options object is configured here once and reused by every document that
        // buildDocument creates.
        fPreFormatOutputOptions.setFormat(OutputOptions.FORMAT_AUTO);
        // ISO-8859-1 matches the encoding passed to setDocument in buildDocument and the charset
        // in the template's Content-Type META. Changing one without the others would make the
        // declared encoding and the real encoding disagree.
        fPreFormatOutputOptions.setEncoding("ISO-8859-1");
        // Pretty printing is off and whitespace preservation is on (below), so output follows the
        // spacing of the stored template markup instead of being re-indented.
        fPreFormatOutputOptions.setPrettyPrinting(false);
        fPreFormatOutputOptions.setEnableXHTMLCompatibility(false);
        // The remaining setters fix each flag explicitly rather than relying on the defaults of a
        // freshly constructed OutputOptions.
        fPreFormatOutputOptions.setUseAposEntity(true);
        fPreFormatOutputOptions.setIndentSize(4);
        // Whitespace in text nodes is kept as built; this matters for text such as the
        // single-space node after the Smash button and the no-break-space runs in the footer.
        fPreFormatOutputOptions.setPreserveSpace(true);
        fPreFormatOutputOptions.setOmitXMLHeader(false);
        // The XML header, DOCTYPE and encoding are not suppressed by these options.
        fPreFormatOutputOptions.setOmitDocType(false);
        fPreFormatOutputOptions.setOmitEncoding(false);
        // With this false, the id attributes such as TComment and TSave stay on the SPAN elements
        // when the page is written. Those strings are also what syncWithDocument matches on.
        fPreFormatOutputOptions.setDropHtmlSpanIds(false);
        fPreFormatOutputOptions.setOmitAttributeCharEntityRefs(false);
        // The public id, system id and MIME type are left null in the options. The MIME type used
        // by the object comes from the text/html argument given to setDocument.
        fPreFormatOutputOptions.setPublicId(null);
        fPreFormatOutputOptions.setSystemId(null);
        fPreFormatOutputOptions.setMIMEType(null);
        // Marking read-only comes after the last setter. The single static instance is handed to
        // every document made in buildDocument, so it is frozen before any instance can reach it.
        fPreFormatOutputOptions.markReadOnly();
    }

        
    /**
     * Creates a new WelcomeHTML and builds the document it is
     * holding on.
     */
    public WelcomeHTML() {                
        // Building at once means the element accessors can resolve their SPANs through
        // fLazyDocument right after construction.
        buildDocument();
    }
        
    /**
     * Creates a new WelcomeHTML. If buildDOM is true, a
     * full document tree will be built, otherwise not.
     */
    public WelcomeHTML(boolean buildDOM ) {                
        // With buildDOM false, fLazyDocument stays null. A caller must run buildDocument before
        // any getElement or setText method whose cached element is still null, because those
        // methods dereference fLazyDocument to look the node up.
        if (buildDOM) buildDocument();
    }
        
    /**
     * Constructs a clone of the given WelcomeHTML instance, working
     * on a deep copy of its document.
     */
    public WelcomeHTML(WelcomeHTML src) {
        // Clones the source's whole document deeply, whatever depth a caller of cloneNode asked
        // for, and carries over its MIME type and encoding. The copy therefore has its own nodes,
        // and setting text on one object does not change the other's tree.
        setDocument((Document)src.getDocument().cloneNode(true),
                src.getMIMEType(),
                src.getEncoding());
        // Re-binds the accessor state to the cloned tree after setDocument. This constructor does
        // not assign fLazyDocument. The copy's accessors therefore depend on their cached element
        // fields, which syncWithDocument fills when it visits the matching SPAN nodes.
        syncAccessMethods();
    }
        

        
    /**
     * Builds the DOM document instance this object is holding on.
     */
    public void buildDocument() {
        // Creates a fresh lazy document backed by the shared template. The cast requires the
        // cached factory to be a LazyDomFactory, which holds for the LazyHTMLDomFactory obtained
        // in the static field. Later getNodeById calls on this document find template nodes by the
        // ids given in buildTemplateSubDocument.
        fLazyDocument = (LazyHTMLDocument)((LazyDomFactory)fDOMFactory).createDocument(fTemplateDocument);
        // Attaches the shared read-only output options, so writing this document uses the
        // ISO-8859-1, non-pretty settings from the static block.
        fLazyDocument.setPreFormatOutputOptions(fPreFormatOutputOptions);
        // Registers the document with the base class as text/html in ISO-8859-1, the same encoding
        // as the output options. fLazyDocument is kept in its own field because the accessors need
        // the lazy document's getNodeById lookup.
        setDocument(fLazyDocument, "text/html", "ISO-8859-1");
    }


    /**
     * Builds a portion of the DOM template document, containing all things below
     * the document element.
     */
    private static LazyHTMLDocument buildTemplateSubDocument() {
        // Starts the template with a document whose root element is HTML. Every node created below
        // gets an integer id, from 0 for the document up to 324 for the last footer text.
        // getNodeById in the accessors depends on these ids, so they must stay unique, and the
        // five SPAN ids must keep matching the $elementId_ fields.
        LazyHTMLDocument document = (LazyHTMLDocument) fDOMFactory.createDocument(null, "HTML", null);
        // The document node takes id 0 and the HTML element takes id 1. Both came from the factory
        // call above, so they are turned into template nodes here rather than made with
        // createTemplateElement.
        document.makeTemplateNode(0);
        // getDocumentElement returns the HTML root that createDocument made; everything else in
        // the page hangs below it.
        Element elem0 = document.getDocumentElement();
        ((LazyElement)elem0).makeTemplateNode(1);
        ((LazyElement)elem0).setPreFormattedText("<HTML>");    
            // createTemplateElement takes the tag name, the template id and the start-tag markup
            // stored for the node. The start-tag strings repeat each attribute and its value, so
            // an attribute edit must be made both in that string and in the attribute's text node
            // to keep the two consistent.
            Element childElement = document.createTemplateElement("HEAD", 2, "<HEAD>");
            elem0.appendChild(childElement);
                // The first META declares the Content-Type with charset iso-8859-1, matching the
                // encoding set in the output options and in buildDocument.
                Element childElement2 = document.createTemplateElement("META", 3, "<META content=\"text/html; charset=iso-8859-1\" http-equiv=\"Content-Type\">");
                childElement.appendChild(childElement2);
                    // createTemplateAttribute takes only the name and an id. Each attribute gets
                    // its value from a text node appended as its child, and that text node takes
                    // its own id, here 4 for the attribute and 5 for its text.
                    Attr childAttr = document.createTemplateAttribute("content", 4);
                    childElement2.setAttributeNode(childAttr);
                        // createTemplateTextNode takes the node value, its id and the stored text.
                        // For plain words these are the same string. For the non-breaking spaces
                        // further down, the value is U+00A0 and the stored text is the &nbsp;
                        // entity.
                        Node textNode = document.createTemplateTextNode("text/html; charset=iso-8859-1", 5, "text/html; charset=iso-8859-1");
                        childAttr.appendChild(textNode);

                    // childAttr and textNode are reused for the next attribute. setAttributeNode
                    // and appendChild have already attached the previous ones, so reassigning the
                    // local variables detaches nothing.
                    childAttr = document.createTemplateAttribute("http-equiv", 6);
                    childElement2.setAttributeNode(childAttr);
                        textNode = document.createTemplateTextNode("Content-Type", 7, "Content-Type");
                        childAttr.appendChild(textNode);


                // The second META carries name GENERATOR, the value of NAME_GENERATOR. Ids 8 to 12
                // cover the element, its two attributes and their two text nodes.
                childElement2 = document.createTemplateElement("META", 8, "<META content=\"Microsoft FrontPage Express 2.0\" name=\"GENERATOR\">");
                childElement.appendChild(childElement2);
                    childAttr = document.createTemplateAttribute("content", 9);
                    childElement2.setAttributeNode(childAttr);
                        textNode = document.createTemplateTextNode("Microsoft FrontPage Express 2.0", 10, "Microsoft FrontPage Express 2.0");
                        childAttr.appendChild(textNode);

                    childAttr = document.createTemplateAttribute("name", 11);
                    childElement2.setAttributeNode(childAttr);
                        textNode = document.createTemplateTextNode("GENERATOR", 12, "GENERATOR");
                        childAttr.appendChild(textNode);


                // TITLE (13) holds a single text node (14) with the page title; the same words
                // reappear later as the visible heading at id 59.
                childElement2 = document.createTemplateElement("TITLE", 13, "<TITLE>");
                childElement.appendChild(childElement2);
                    // Elements take their content from a text node appended as a child, in the
                    // same way that attributes take their value.
                    textNode = document.createTemplateTextNode("My Piggy Bank", 14, "My Piggy Bank");
                    childElement2.appendChild(textNode);


            // childElement switches from HEAD to BODY. HEAD is already attached to the HTML
            // element, so HEAD and BODY end up as siblings in the order they were appended.
            childElement = document.createTemplateElement("BODY", 15, "<BODY bgcolor=\"#FFFFFF\">");
            elem0.appendChild(childElement);
                // BODY's only attribute is bgcolor. childAttr2 and textNode2 are new locals here,
                // following a rough convention in which the numeric suffix grows with nesting
                // depth.
                Attr childAttr2 = document.createTemplateAttribute("bgcolor", 16);
                childElement.setAttributeNode(childAttr2);
                    Node textNode2 = document.createTemplateTextNode("#FFFFFF", 17, "#FFFFFF");
                    childAttr2.appendChild(textNode2);

                // The outer TABLE fills the page (100% height and width). It holds one row and one
                // cell (ids 29 and 30) that centre a second table, which carries all visible
                // content.
                Element childElement3 = document.createTemplateElement("TABLE", 18, "<TABLE border=\"0\" cellpadding=\"2\" cellspacing=\"1\" height=\"100%\" width=\"100%\">");
                childElement.appendChild(childElement3);
                    Attr childAttr3 = document.createTemplateAttribute("border", 19);
                    childElement3.setAttributeNode(childAttr3);
                        Node textNode3 = document.createTemplateTextNode("0", 20, "0");
                        childAttr3.appendChild(textNode3);

                    childAttr3 = document.createTemplateAttribute("cellpadding", 21);
                    childElement3.setAttributeNode(childAttr3);
                        textNode3 = document.createTemplateTextNode("2", 22, "2");
                        childAttr3.appendChild(textNode3);

                    childAttr3 = document.createTemplateAttribute("cellspacing", 23);
                    childElement3.setAttributeNode(childAttr3);
                        textNode3 = document.createTemplateTextNode("1", 24, "1");
                        childAttr3.appendChild(textNode3);

                    childAttr3 = document.createTemplateAttribute("height", 25);
                    childElement3.setAttributeNode(childAttr3);
                        textNode3 = document.createTemplateTextNode("100%", 26, "100%");
                        childAttr3.appendChild(textNode3);

                    childAttr3 = document.createTemplateAttribute("width", 27);
                    childElement3.setAttributeNode(childAttr3);
                        textNode3 = document.createTemplateTextNode("100%", 28, "100%");
                        childAttr3.appendChild(textNode3);


                    // childElement2, used for META and TITLE inside HEAD, now holds the outer
                    // table's only row.
                    childElement2 = document.createTemplateElement("TR", 29, "<TR>");
                    childElement3.appendChild(childElement2);
                        // This cell is centred and takes the full width, so the inner table below
                        // is laid out in the middle of the page.
                        Element childElement4 = document.createTemplateElement("TD", 30, "<TD align=\"center\" width=\"100%\">");
                        childElement2.appendChild(childElement4);
                            childAttr2 = document.createTemplateAttribute("align", 31);
                            childElement4.setAttributeNode(childAttr2);
                                textNode2 = document.createTemplateTextNode("center", 32, "center");
                                childAttr2.appendChild(textNode2);

                            childAttr2 = document.createTemplateAttribute("width", 33);
                            childElement4.setAttributeNode(childAttr2);
                                textNode2 = document.createTemplateTextNode("100%", 34, "100%");
                                childAttr2.appendChild(textNode2);


                            // The inner TABLE (35) is the parent of every content row from here
                            // on, including the row built by buildTemplateSubDocumentPart. Rows
                            // appear in the order they are appended to childElement5.
                            Element childElement5 = document.createTemplateElement("TABLE", 35, "<TABLE border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\">");
                            childElement4.appendChild(childElement5);
                                Attr childAttr4 = document.createTemplateAttribute("border", 36);
                                childElement5.setAttributeNode(childAttr4);
                                    Node textNode4 = document.createTemplateTextNode("0", 37, "0");
                                    childAttr4.appendChild(textNode4);

                                childAttr4 = document.createTemplateAttribute("cellpadding", 38);
                                childElement5.setAttributeNode(childAttr4);
                                    textNode4 = document.createTemplateTextNode("0", 39, "0");
                                    childAttr4.appendChild(textNode4);

                                childAttr4 = document.createTemplateAttribute("cellspacing", 40);
                                childElement5.setAttributeNode(childAttr4);
                                    textNode4 = document.createTemplateTextNode("0", 41, "0");
                                    childAttr4.appendChild(textNode4);

                                childAttr4 = document.createTemplateAttribute("width", 42);
                                childElement5.setAttributeNode(childAttr4);
                                    textNode4 = document.createTemplateTextNode("100%", 43, "100%");
                                    childAttr4.appendChild(textNode4);


                                // The first inner row is a spacer: one cell holding a non-breaking
                                // space. The same spacer pattern recurs in the rows with ids 60,
                                // 63, 79, 97, 100 and 289 to put vertical gaps between content
                                // rows.
                                Element childElement6 = document.createTemplateElement("TR", 44, "<TR>");
                                childElement5.appendChild(childElement6);
                                    Element childElement7 = document.createTemplateElement("TD", 45, "<TD>");
                                    childElement6.appendChild(childElement7);
                                        // The value is U+00A0, so DOM code reading the cell sees a
                                        // no-break space character, while the stored form keeps
                                        // the &nbsp; entity.
                                        Node textNode5 = document.createTemplateTextNode("\u00A0", 46, "&nbsp;");
                                        childElement7.appendChild(textNode5);


                                // Heading row (47): a centred cell whose FONT (51) wraps a STRONG
                                // (58) holding the title text.
                                childElement6 = document.createTemplateElement("TR", 47, "<TR>");
                                childElement5.appendChild(childElement6);
                                    childElement7 = document.createTemplateElement("TD", 48, "<TD align=\"center\">");
                                    childElement6.appendChild(childElement7);
                                        Attr childAttr5 = document.createTemplateAttribute("align", 49);
                                        childElement7.setAttributeNode(childAttr5);
                                            Node textNode6 = document.createTemplateTextNode("center", 50, "center");
                                            childAttr5.appendChild(textNode6);


                                        // In this template the attributes of each element are
                                        // created in alphabetical order, here color, face, size.
                                        // This is the same order as in the element's start-tag
                                        // string.
                                        Element childElement8 = document.createTemplateElement("FONT", 51, "<FONT color=\"#FF80C0\" face=\"Arial\" size=\"7\">");
                                        childElement7.appendChild(childElement8);
                                            Attr childAttr6 = document.createTemplateAttribute("color", 52);
                                            childElement8.setAttributeNode(childAttr6);
                                                Node textNode7 = document.createTemplateTextNode("#FF80C0", 53, "#FF80C0");
                                                childAttr6.appendChild(textNode7);

                                            childAttr6 = document.createTemplateAttribute("face", 54);
                                            childElement8.setAttributeNode(childAttr6);
                                                textNode7 = document.createTemplateTextNode("Arial", 55, "Arial");
                                                childAttr6.appendChild(textNode7);

                                            childAttr6 = document.createTemplateAttribute("size", 56);
                                            childElement8.setAttributeNode(childAttr6);
                                                textNode7 = document.createTemplateTextNode("7", 57, "7");
                                                childAttr6.appendChild(textNode7);


                                            // STRONG (58) sits inside the FONT, and its text (59)
                                            // is the visible heading; no accessor targets it, so
                                            // it only changes through the template.
                                            Element childElement9 = document.createTemplateElement("STRONG", 58, "<STRONG>");
                                            childElement8.appendChild(childElement9);
                                                textNode7 = document.createTemplateTextNode("My Piggy Bank", 59, "My Piggy Bank");
                                                childElement9.appendChild(textNode7);


                                    // Although indented deeper, this TR is appended to
                                    // childElement5, the inner table. It is therefore a sibling of
                                    // the heading row, not nested under the FONT above. From here
                                    // on, the indentation does not show the real nesting.
                                    childElement6 = document.createTemplateElement("TR", 60, "<TR>");
                                    childElement5.appendChild(childElement6);
                                        childElement7 = document.createTemplateElement("TD", 61, "<TD>");
                                        childElement6.appendChild(childElement7);
                                            textNode5 = document.createTemplateTextNode("\u00A0", 62, "&nbsp;");
                                            childElement7.appendChild(textNode5);


                                    // This is the second of two consecutive spacer rows (ids 60
                                    // and 63), which give a double gap before the comment row.
                                    childElement6 = document.createTemplateElement("TR", 63, "<TR>");
                                    childElement5.appendChild(childElement6);
                                        childElement7 = document.createTemplateElement("TD", 64, "<TD>");
                                        childElement6.appendChild(childElement7);
                                            textNode5 = document.createTemplateTextNode("\u00A0", 65, "&nbsp;");
                                            childElement7.appendChild(textNode5);


                                    // Comment row (66): a centred cell with a FONT of size 4
                                    // around the TComment SPAN.
                                    childElement6 = document.createTemplateElement("TR", 66, "<TR>");
                                    childElement5.appendChild(childElement6);
                                        childElement7 = document.createTemplateElement("TD", 67, "<TD align=\"center\">");
                                        childElement6.appendChild(childElement7);
                                            childAttr5 = document.createTemplateAttribute("align", 68);
                                            childElement7.setAttributeNode(childAttr5);
                                                textNode6 = document.createTemplateTextNode("center", 69, "center");
                                                childAttr5.appendChild(textNode6);


                                            // childElement8, which held the heading FONT, is
                                            // reused for this row's FONT. The heading FONT stays
                                            // attached to its own cell.
                                            childElement8 = document.createTemplateElement("FONT", 70, "<FONT face=\"Arial\" size=\"4\">");
                                            childElement7.appendChild(childElement8);
                                                childAttr6 = document.createTemplateAttribute("face", 71);
                                                childElement8.setAttributeNode(childAttr6);
                                                    textNode7 = document.createTemplateTextNode("Arial", 72, "Arial");
                                                    childAttr6.appendChild(textNode7);

                                                childAttr6 = document.createTemplateAttribute("size", 73);
                                                childElement8.setAttributeNode(childAttr6);
                                                    textNode7 = document.createTemplateTextNode("4", 74, "4");
                                                    childAttr6.appendChild(textNode7);


                                                // SPAN id 75 is the number held in
                                                // $elementId_TComment and restored in
                                                // syncWithDocument. getElementTComment and
                                                // setTextTComment find this node by that number, so
                                                // renumbering it breaks them unless the other two
                                                // places change as well.
                                                Element childElement10 = document.createTemplateElement("SPAN", 75, "<SPAN id=\"TComment\">");
                                                childElement8.appendChild(childElement10);
                                                    // The id attribute (76) and its text (77) hold the
                                                    // string TComment. syncWithDocument matches that
                                                    // string, not the numeric template id, when it
                                                    // re-binds a document.
                                                    Attr childAttr7 = document.createTemplateAttribute("id", 76);
                                                    childElement10.setAttributeNode(childAttr7);
                                                        Node textNode8 = document.createTemplateTextNode("TComment", 77, "TComment");
                                                        childAttr7.appendChild(textNode8);


                                                    // Default text of the TComment SPAN, shown until
                                                    // setTextTComment changes it.
                                                    textNode7 = document.createTemplateTextNode("BELTEREN - A simple example", 78, "BELTEREN - A simple example");
                                                    childElement10.appendChild(textNode7);


                                    // Spacer row (79) between the comment and the status row.
                                    childElement6 = document.createTemplateElement("TR", 79, "<TR>");
                                    childElement5.appendChild(childElement6);
                                        childElement7 = document.createTemplateElement("TD", 80, "<TD>");
                                        childElement6.appendChild(childElement7);
                                            textNode5 = document.createTemplateTextNode("\u00A0", 81, "&nbsp;");
                                            childElement7.appendChild(textNode5);


                                    // Status row (82): a centred cell with a red FONT (color
                                    // #FF0000, size 2) around the TStatusbar SPAN.
                                    childElement6 = document.createTemplateElement("TR", 82, "<TR>");
                                    childElement5.appendChild(childElement6);
                                        childElement7 = document.createTemplateElement("TD", 83, "<TD align=\"center\">");
                                        childElement6.appendChild(childElement7);
                                            childAttr5 = document.createTemplateAttribute("align", 84);
                                            childElement7.setAttributeNode(childAttr5);
                                                textNode6 = document.createTemplateTextNode("center", 85, "center");
                                                childAttr5.appendChild(textNode6);


                                            // childElement8 is reassigned to this row's FONT. Its
                                            // three attributes take ids 87 to 92 in pairs, one id
                                            // for the attribute and one for its text.
                                            childElement8 = document.createTemplateElement("FONT", 86, "<FONT color=\"#FF0000\" face=\"Arial\" size=\"2\">");
                                            childElement7.appendChild(childElement8);
                                                childAttr6 = document.createTemplateAttribute("color", 87);
                                                childElement8.setAttributeNode(childAttr6);
                                                    textNode7 = document.createTemplateTextNode("#FF0000", 88, "#FF0000");
                                                    childAttr6.appendChild(textNode7);

                                                childAttr6 = document.createTemplateAttribute("face", 89);
                                                childElement8.setAttributeNode(childAttr6);
                                                    textNode7 = document.createTemplateTextNode("Arial", 90, "Arial");
                                                    childAttr6.appendChild(textNode7);

                                                childAttr6 = document.createTemplateAttribute("size", 91);
                                                childElement8.setAttributeNode(childAttr6);
                                                    textNode7 = document.createTemplateTextNode("2", 92, "2");
                                                    childAttr6.appendChild(textNode7);


                                                // SPAN id 93 is the value of $elementId_TStatusbar
                                                // and of the TStatusbar branch in syncWithDocument.
                                                childElement10 = document.createTemplateElement("SPAN", 93, "<SPAN id=\"TStatusbar\">");
                                                childElement8.appendChild(childElement10);
                                                    childAttr7 = document.createTemplateAttribute("id", 94);
                                                    childElement10.setAttributeNode(childAttr7);
                                                        textNode8 = document.createTemplateTextNode("TStatusbar", 95, "TStatusbar");
                                                        childAttr7.appendChild(textNode8);


                                                    // Default status text, which stays until
                                                    // setTextTStatusbar replaces it.
                                                    textNode7 = document.createTemplateTextNode("Optional error text goes here", 96, "Optional error text goes here");
                                                    childElement10.appendChild(textNode7);


                                    // Two spacer rows (97 and 100) separate the status row from
                                    // the forms row.
                                    childElement6 = document.createTemplateElement("TR", 97, "<TR>");
                                    childElement5.appendChild(childElement6);
                                        childElement7 = document.createTemplateElement("TD", 98, "<TD>");
                                        childElement6.appendChild(childElement7);
                                            textNode5 = document.createTemplateTextNode("\u00A0", 99, "&nbsp;");
                                            childElement7.appendChild(textNode5);


                                    // This spacer must remain the last row appended before the
                                    // helper call that follows. The helper appends the forms row
                                    // to the same inner table, so the two calls decide the row
                                    // order.
                                    childElement6 = document.createTemplateElement("TR", 100, "<TR>");
                                    childElement5.appendChild(childElement6);
                                        childElement7 = document.createTemplateElement("TD", 101, "<TD>");
                                        childElement6.appendChild(childElement7);
                                            textNode5 = document.createTemplateTextNode("\u00A0", 102, "&nbsp;");
                                            childElement7.appendChild(textNode5);


                                // the row holding both forms is built in a separate method
                                buildTemplateSubDocumentPart(document, childElement5);
                                    // Ids resume at 284 because buildTemplateSubDocumentPart used
                                    // 103 through 283. The helper call must stay between the
                                    // spacer row at 100 and this row, so that the forms row keeps
                                    // its place in the inner table.
                                    childElement6 = document.createTemplateElement("TR", 284, "<TR>");
                                    childElement5.appendChild(childElement6);
                                        childElement7 = document.createTemplateElement("TD", 285, "<TD align=\"center\">");
                                        childElement6.appendChild(childElement7);
                                            childAttr5 = document.createTemplateAttribute("align", 286);
                                            childElement7.setAttributeNode(childAttr5);
                                                textNode6 = document.createTemplateTextNode("center", 287, "center");
                                                childAttr5.appendChild(textNode6);


                                            // This centred cell holds only a non-breaking space
                                            // and adds one more gap before the footer.
                                            textNode5 = document.createTemplateTextNode("\u00A0", 288, "&nbsp;");
                                            childElement7.appendChild(textNode5);


                                    // Plain spacer row (289) directly above the footer.
                                    childElement6 = document.createTemplateElement("TR", 289, "<TR>");
                                    childElement5.appendChild(childElement6);
                                        childElement7 = document.createTemplateElement("TD", 290, "<TD>");
                                        childElement6.appendChild(childElement7);
                                            textNode5 = document.createTemplateTextNode("\u00A0", 291, "&nbsp;");
                                            childElement7.appendChild(textNode5);


                                    // Footer row (292). Its single centred cell holds, in order, a
                                    // small FONT with a notice text, a mailto link wrapping a
                                    // small image, and another small FONT with the address as
                                    // text.
                                    childElement6 = document.createTemplateElement("TR", 292, "<TR>");
                                    childElement5.appendChild(childElement6);
                                        childElement7 = document.createTemplateElement("TD", 293, "<TD align=\"center\">");
                                        childElement6.appendChild(childElement7);
                                            childAttr5 = document.createTemplateAttribute("align", 294);
                                            childElement7.setAttributeNode(childAttr5);
                                                textNode6 = document.createTemplateTextNode("center", 295, "center");
                                                childAttr5.appendChild(textNode6);


                                            // A FONT of size 1 (296) holds the notice text; its
                                            // attributes take ids 297 to 300.
                                            childElement8 = document.createTemplateElement("FONT", 296, "<FONT face=\"Arial\" size=\"1\">");
                                            childElement7.appendChild(childElement8);
                                                childAttr6 = document.createTemplateAttribute("face", 297);
                                                childElement8.setAttributeNode(childAttr6);
                                                    textNode7 = document.createTemplateTextNode("Arial", 298, "Arial");
                                                    childAttr6.appendChild(textNode7);

                                                childAttr6 = document.createTemplateAttribute("size", 299);
                                                childElement8.setAttributeNode(childAttr6);
                                                    textNode7 = document.createTemplateTextNode("1", 300, "1");
                                                    childAttr6.appendChild(textNode7);


                                                // Six U+00A0 characters follow the notice text, and
                                                // the stored form spells them as six &nbsp;
                                                // entities. The two forms must keep the same count.
                                                textNode7 = document.createTemplateTextNode("(c) Copyrights 2002 by BELTEREN\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0", 301, "(c) Copyrights 2002 by BELTEREN&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
                                                childElement8.appendChild(textNode7);


                                                // The A element is appended to childElement7, the
                                                // footer cell, not to the FONT before it. The link
                                                // is therefore a sibling of that FONT, despite the
                                                // deeper indentation.
                                                Element childElement11 = document.createTemplateElement("A", 302, "<A href=\"mailto:webmaster@piggybank.example\">");
                                                childElement7.appendChild(childElement11);
                                                    // childAttr and textNode, first declared for the
                                                    // META attributes, are reused here for the link's
                                                    // href (303 and 304).
                                                    childAttr = document.createTemplateAttribute("href", 303);
                                                    childElement11.setAttributeNode(childAttr);
                                                        textNode = document.createTemplateTextNode("mailto:webmaster@piggybank.example", 304, "mailto:webmaster@piggybank.example");
                                                        childAttr.appendChild(textNode);


                                                    // FONT 305 inside the link wraps only the IMG.
                                                    // childElement12 and childElement13 are new locals
                                                    // at this depth.
                                                    Element childElement12 = document.createTemplateElement("FONT", 305, "<FONT face=\"Arial\" size=\"1\">");
                                                    childElement11.appendChild(childElement12);
                                                        Attr childAttr8 = document.createTemplateAttribute("face", 306);
                                                        childElement12.setAttributeNode(childAttr8);
                                                            Node textNode9 = document.createTemplateTextNode("Arial", 307, "Arial");
                                                            childAttr8.appendChild(textNode9);

                                                        childAttr8 = document.createTemplateAttribute("size", 308);
                                                        childElement12.setAttributeNode(childAttr8);
                                                            textNode9 = document.createTemplateTextNode("1", 309, "1");
                                                            childAttr8.appendChild(textNode9);


                                                        // The IMG attributes border, height, src and width
                                                        // take ids 311 to 318 in pairs. Its stored start tag
                                                        // lists the same four attributes in the same order.
                                                        Element childElement13 = document.createTemplateElement("IMG", 310, "<IMG border=\"0\" height=\"10\" src=\"media/mail.gif\" width=\"14\">");
                                                        childElement12.appendChild(childElement13);
                                                            Attr childAttr9 = document.createTemplateAttribute("border", 311);
                                                            childElement13.setAttributeNode(childAttr9);
                                                                Node textNode10 = document.createTemplateTextNode("0", 312, "0");
                                                                childAttr9.appendChild(textNode10);

                                                            childAttr9 = document.createTemplateAttribute("height", 313);
                                                            childElement13.setAttributeNode(childAttr9);
                                                                textNode10 = document.createTemplateTextNode("10", 314, "10");
                                                                childAttr9.appendChild(textNode10);

                                                            childAttr9 = document.createTemplateAttribute("src", 315);
                                                            childElement13.setAttributeNode(childAttr9);
                                                                textNode10 = document.createTemplateTextNode("media/mail.gif", 316, "media/mail.gif");
                                                                childAttr9.appendChild(textNode10);

                                                            childAttr9 = document.createTemplateAttribute("width", 317);
                                                            childElement13.setAttributeNode(childAttr9);
                                                                textNode10 = document.createTemplateTextNode("14", 318, "14");
                                                                childAttr9.appendChild(textNode10);



                                                // Reassigning childElement8 starts a third FONT
                                                // (319), again appended to the footer cell, after
                                                // the link.
                                                childElement8 = document.createTemplateElement("FONT", 319, "<FONT face=\"Arial\" size=\"1\">");
                                                childElement7.appendChild(childElement8);
                                                    childAttr6 = document.createTemplateAttribute("face", 320);
                                                    childElement8.setAttributeNode(childAttr6);
                                                        textNode7 = document.createTemplateTextNode("Arial", 321, "Arial");
                                                        childAttr6.appendChild(textNode7);

                                                    childAttr6 = document.createTemplateAttribute("size", 322);
                                                    childElement8.setAttributeNode(childAttr6);
                                                        textNode7 = document.createTemplateTextNode("1", 323, "1");
                                                        childAttr6.appendChild(textNode7);


                                                    // The text (324) begins with a no-break space stored
                                                    // as &nbsp;. This is the highest id in the template,
                                                    // so a node added anywhere needs an id above 324 to
                                                    // stay unique.
                                                    textNode7 = document.createTemplateTextNode("\u00A0 webmaster@piggybank.example", 324, "&nbsp; webmaster@piggybank.example");
                                                    childElement8.appendChild(textNode7);

        // The tree is returned unwrapped; the static block turns it into the shared TemplateDOM.
        return document;
    }
    
    /**
     * Builds the row holding both forms and the picture between them, and appends it to
     * parentNode, which the caller passes as the inner table. Ids 103 through 283 are used here,
     * and the caller takes 284 onward, so any node added here needs an id not used by either
     * method.
     */
    private static void buildTemplateSubDocumentPart(LazyDocument document, Node parentNode) {
        // A single TR (103). Its one centred cell holds a borderless table whose only row has six
        // cells: the save form, a spacer, the picture, two spacers and the smash form.
        Element childElement = document.createTemplateElement("TR", 103, "<TR>");
        parentNode.appendChild(childElement);
            // The centred cell (104) places the forms table in the middle of the inner table's
            // width.
            Element childElement2 = document.createTemplateElement("TD", 104, "<TD align=\"center\">");
            childElement.appendChild(childElement2);
                Attr childAttr = document.createTemplateAttribute("align", 105);
                childElement2.setAttributeNode(childAttr);
                    Node textNode = document.createTemplateTextNode("center", 106, "center");
                    childAttr.appendChild(textNode);


                // TABLE 107 has cellspacing 1 and no cellpadding; it is the container whose single
                // row lines up the two forms side by side.
                Element childElement3 = document.createTemplateElement("TABLE", 107, "<TABLE border=\"0\" cellpadding=\"0\" cellspacing=\"1\">");
                childElement2.appendChild(childElement3);
                    Attr childAttr2 = document.createTemplateAttribute("border", 108);
                    childElement3.setAttributeNode(childAttr2);
                        Node textNode2 = document.createTemplateTextNode("0", 109, "0");
                        childAttr2.appendChild(textNode2);

                    childAttr2 = document.createTemplateAttribute("cellpadding", 110);
                    childElement3.setAttributeNode(childAttr2);
                        textNode2 = document.createTemplateTextNode("0", 111, "0");
                        childAttr2.appendChild(textNode2);

                    childAttr2 = document.createTemplateAttribute("cellspacing", 112);
                    childElement3.setAttributeNode(childAttr2);
                        textNode2 = document.createTemplateTextNode("1", 113, "1");
                        childAttr2.appendChild(textNode2);


                    // TR 114 is the only row of this table; all six cells below are appended to
                    // childElement4.
                    Element childElement4 = document.createTemplateElement("TR", 114, "<TR>");
                    childElement3.appendChild(childElement4);
                        // The save form's cell (115) is top-aligned, so both forms start at the
                        // same height even though their tables differ in size.
                        Element childElement5 = document.createTemplateElement("TD", 115, "<TD valign=\"top\">");
                        childElement4.appendChild(childElement5);
                            Attr childAttr3 = document.createTemplateAttribute("valign", 116);
                            childElement5.setAttributeNode(childAttr3);
                                Node textNode3 = document.createTemplateTextNode("top", 117, "top");
                                childAttr3.appendChild(textNode3);


                            // The save form submits with GET to its action page. Its fields are
                            // the amount text input, the Save submit button and a Reset button,
                            // whose names equal NAME_amount, NAME_submit and NAME_reset.
                            Element childElement6 = document.createTemplateElement("FORM", 118, "<FORM action=\"SavePage.po\" method=\"GET\">");
                            childElement5.appendChild(childElement6);
                                Attr childAttr4 = document.createTemplateAttribute("action", 119);
                                childElement6.setAttributeNode(childAttr4);
                                    Node textNode4 = document.createTemplateTextNode("SavePage.po", 120, "SavePage.po");
                                    childAttr4.appendChild(textNode4);

                                childAttr4 = document.createTemplateAttribute("method", 121);
                                childElement6.setAttributeNode(childAttr4);
                                    textNode4 = document.createTemplateTextNode("GET", 122, "GET");
                                    childAttr4.appendChild(textNode4);


                                // A borderless table inside the form lays out its controls in
                                // three rows: label with amount and currency, a spacer row, and
                                // the button row.
                                Element childElement7 = document.createTemplateElement("TABLE", 123, "<TABLE border=\"0\" cellpadding=\"0\" cellspacing=\"0\">");
                                childElement6.appendChild(childElement7);
                                    Attr childAttr5 = document.createTemplateAttribute("border", 124);
                                    childElement7.setAttributeNode(childAttr5);
                                        Node textNode5 = document.createTemplateTextNode("0", 125, "0");
                                        childAttr5.appendChild(textNode5);

                                    childAttr5 = document.createTemplateAttribute("cellpadding", 126);
                                    childElement7.setAttributeNode(childAttr5);
                                        textNode5 = document.createTemplateTextNode("0", 127, "0");
                                        childAttr5.appendChild(textNode5);

                                    childAttr5 = document.createTemplateAttribute("cellspacing", 128);
                                    childElement7.setAttributeNode(childAttr5);
                                        textNode5 = document.createTemplateTextNode("0", 129, "0");
                                        childAttr5.appendChild(textNode5);


                                    // First row of the save table (130). Its seven cells, in
                                    // order, are: spacer, label, spacer, amount input, spacer,
                                    // currency, spacer.
                                    Element childElement8 = document.createTemplateElement("TR", 130, "<TR>");
                                    childElement7.appendChild(childElement8);
                                        // Cell 131 holds a non-breaking space and acts as left
                                        // padding inside the form.
                                        Element childElement9 = document.createTemplateElement("TD", 131, "<TD>");
                                        childElement8.appendChild(childElement9);
                                            Node textNode6 = document.createTemplateTextNode("\u00A0", 132, "&nbsp;");
                                            childElement9.appendChild(textNode6);


                                        // The label cell (133) is right-aligned, so the label text
                                        // sits next to the amount field.
                                        childElement9 = document.createTemplateElement("TD", 133, "<TD align=\"right\">");
                                        childElement8.appendChild(childElement9);
                                            Attr childAttr6 = document.createTemplateAttribute("align", 134);
                                            childElement9.setAttributeNode(childAttr6);
                                                Node textNode7 = document.createTemplateTextNode("right", 135, "right");
                                                childAttr6.appendChild(textNode7);


                                            // FONT 136 (Arial, size 2) wraps the TSave SPAN and
                                            // the colon text after it.
                                            Element childElement10 = document.createTemplateElement("FONT", 136, "<FONT face=\"Arial\" size=\"2\">");
                                            childElement9.appendChild(childElement10);
                                                Attr childAttr7 = document.createTemplateAttribute("face", 137);
                                                childElement10.setAttributeNode(childAttr7);
                                                    Node textNode8 = document.createTemplateTextNode("Arial", 138, "Arial");
                                                    childAttr7.appendChild(textNode8);

                                                childAttr7 = document.createTemplateAttribute("size", 139);
                                                childElement10.setAttributeNode(childAttr7);
                                                    textNode8 = document.createTemplateTextNode("2", 140, "2");
                                                    childAttr7.appendChild(textNode8);


                                                // SPAN id 141 matches $elementId_TSave and the TSave
                                                // branch in syncWithDocument.
                                                Element childElement11 = document.createTemplateElement("SPAN", 141, "<SPAN id=\"TSave\">");
                                                childElement10.appendChild(childElement11);
                                                    Attr childAttr8 = document.createTemplateAttribute("id", 142);
                                                    childElement11.setAttributeNode(childAttr8);
                                                        Node textNode9 = document.createTemplateTextNode("TSave", 143, "TSave");
                                                        childAttr8.appendChild(textNode9);


                                                    // Default label text of the TSave SPAN, which
                                                    // setTextTSave can replace.
                                                    textNode8 = document.createTemplateTextNode("Give some money for my piggy", 144, "Give some money for my piggy");
                                                    childElement11.appendChild(textNode8);


                                                // The colon is a text node of the FONT after the
                                                // SPAN, not part of the SPAN, so it sits outside the
                                                // element that setTextTSave targets.
                                                textNode8 = document.createTemplateTextNode(":", 145, ":");
                                                childElement10.appendChild(textNode8);


                                        // Spacer cell (146) between the label and the amount
                                        // input.
                                        childElement9 = document.createTemplateElement("TD", 146, "<TD>");
                                        childElement8.appendChild(childElement9);
                                            textNode6 = document.createTemplateTextNode("\u00A0", 147, "&nbsp;");
                                            childElement9.appendChild(textNode6);


                                        // Cell 148 holds only the amount input.
                                        childElement9 = document.createTemplateElement("TD", 148, "<TD>");
                                        childElement8.appendChild(childElement9);
                                            // The INPUT name amount equals NAME_amount, the
                                            // parameter name this form sends. Its size of 4 sets
                                            // the visible width of the field.
                                            Element childElement12 = document.createTemplateElement("INPUT", 149, "<INPUT name=\"amount\" size=\"4\" type=\"text\">");
                                            childElement9.appendChild(childElement12);
                                                Attr childAttr9 = document.createTemplateAttribute("name", 150);
                                                childElement12.setAttributeNode(childAttr9);
                                                    Node textNode10 = document.createTemplateTextNode("amount", 151, "amount");
                                                    childAttr9.appendChild(textNode10);

                                                childAttr9 = document.createTemplateAttribute("size", 152);
                                                childElement12.setAttributeNode(childAttr9);
                                                    textNode10 = document.createTemplateTextNode("4", 153, "4");
                                                    childAttr9.appendChild(textNode10);

                                                childAttr9 = document.createTemplateAttribute("type", 154);
                                                childElement12.setAttributeNode(childAttr9);
                                                    textNode10 = document.createTemplateTextNode("text", 155, "text");
                                                    childAttr9.appendChild(textNode10);



                                        // Spacer cell (156) between the amount field and the
                                        // currency label.
                                        childElement9 = document.createTemplateElement("TD", 156, "<TD>");
                                        childElement8.appendChild(childElement9);
                                            textNode6 = document.createTemplateTextNode("\u00A0", 157, "&nbsp;");
                                            childElement9.appendChild(textNode6);


                                        // The currency cell (158) repeats the label's FONT
                                        // settings, Arial size 2, through a new FONT (159).
                                        childElement9 = document.createTemplateElement("TD", 158, "<TD>");
                                        childElement8.appendChild(childElement9);
                                            childElement10 = document.createTemplateElement("FONT", 159, "<FONT face=\"Arial\" size=\"2\">");
                                            childElement9.appendChild(childElement10);
                                                childAttr7 = document.createTemplateAttribute("face", 160);
                                                childElement10.setAttributeNode(childAttr7);
                                                    textNode8 = document.createTemplateTextNode("Arial", 161, "Arial");
                                                    childAttr7.appendChild(textNode8);

                                                childAttr7 = document.createTemplateAttribute("size", 162);
                                                childElement10.setAttributeNode(childAttr7);
                                                    textNode8 = document.createTemplateTextNode("2", 163, "2");
                                                    childAttr7.appendChild(textNode8);


                                                // SPAN id 164 is the value of $elementId_TCurrency
                                                // and sits in its own cell after the amount field.
                                                childElement11 = document.createTemplateElement("SPAN", 164, "<SPAN id=\"TCurrency\">");
                                                childElement10.appendChild(childElement11);
                                                    childAttr8 = document.createTemplateAttribute("id", 165);
                                                    childElement11.setAttributeNode(childAttr8);
                                                        textNode9 = document.createTemplateTextNode("TCurrency", 166, "TCurrency");
                                                        childAttr8.appendChild(textNode9);


                                                    // Default currency text, which setTextTCurrency can
                                                    // replace.
                                                    textNode8 = document.createTemplateTextNode("[Dollar]", 167, "[Dollar]");
                                                    childElement11.appendChild(textNode8);


                                        childElement9 = document.createTemplateElement("TD", 168, "<TD>");
                                        childElement8.appendChild(childElement9);
                                            textNode6 = document.createTemplateTextNode("\u00A0", 169, "&nbsp;");
                                            childElement9.appendChild(textNode6);


                                    // Spacer row of the save table (170): seven cells, each
                                    // holding only a non-breaking space, keeping the column count
                                    // equal to the row above.
                                    childElement8 = document.createTemplateElement("TR", 170, "<TR>");
                                    childElement7.appendChild(childElement8);
                                        childElement9 = document.createTemplateElement("TD", 171, "<TD>");
                                        childElement8.appendChild(childElement9);
                                            textNode6 = document.createTemplateTextNode("\u00A0", 172, "&nbsp;");
                                            childElement9.appendChild(textNode6);


                                        // The second cell keeps the right alignment of the label
                                        // column, even though it holds only a no-break space.
                                        childElement9 = document.createTemplateElement("TD", 173, "<TD align=\"right\">");
                                        childElement8.appendChild(childElement9);
                                            childAttr6 = document.createTemplateAttribute("align", 174);
                                            childElement9.setAttributeNode(childAttr6);
                                                textNode7 = document.createTemplateTextNode("right", 175, "right");
                                                childAttr6.appendChild(textNode7);


                                            // The text node is appended to the cell, not to the
                                            // attribute; the attribute's value was already set
                                            // through textNode7.
                                            textNode6 = document.createTemplateTextNode("\u00A0", 176, "&nbsp;");
                                            childElement9.appendChild(textNode6);


                                        childElement9 = document.createTemplateElement("TD", 177, "<TD>");
                                        childElement8.appendChild(childElement9);
                                            textNode6 = document.createTemplateTextNode("\u00A0", 178, "&nbsp;");
                                            childElement9.appendChild(textNode6);


                                        childElement9 = document.createTemplateElement("TD", 179, "<TD>");
                                        childElement8.appendChild(childElement9);
                                            textNode6 = document.createTemplateTextNode("\u00A0", 180, "&nbsp;");
                                            childElement9.appendChild(textNode6);


                                        childElement9 = document.createTemplateElement("TD", 181, "<TD>");
                                        childElement8.appendChild(childElement9);
                                            textNode6 = document.createTemplateTextNode("\u00A0", 182, "&nbsp;");
                                            childElement9.appendChild(textNode6);


                                        childElement9 = document.createTemplateElement("TD", 183, "<TD>");
                                        childElement8.appendChild(childElement9);
                                            textNode6 = document.createTemplateTextNode("\u00A0", 184, "&nbsp;");
                                            childElement9.appendChild(textNode6);


                                        childElement9 = document.createTemplateElement("TD", 185, "<TD>");
                                        childElement8.appendChild(childElement9);
                                            textNode6 = document.createTemplateTextNode("\u00A0", 186, "&nbsp;");
                                            childElement9.appendChild(textNode6);


                                    // Button row (187), again seven cells: spacer, right-aligned
                                    // Save submit, spacer, Reset, then three spacers.
                                    childElement8 = document.createTemplateElement("TR", 187, "<TR>");
                                    childElement7.appendChild(childElement8);
                                        childElement9 = document.createTemplateElement("TD", 188, "<TD>");
                                        childElement8.appendChild(childElement9);
                                            textNode6 = document.createTemplateTextNode("\u00A0", 189, "&nbsp;");
                                            childElement9.appendChild(textNode6);


                                        childElement9 = document.createTemplateElement("TD", 190, "<TD align=\"right\">");
                                        childElement8.appendChild(childElement9);
                                            childAttr6 = document.createTemplateAttribute("align", 191);
                                            childElement9.setAttributeNode(childAttr6);
                                                textNode7 = document.createTemplateTextNode("right", 192, "right");
                                                childAttr6.appendChild(textNode7);


                                            // This submit INPUT is named submit, as is the Smash
                                            // button in the other form, so both use NAME_submit.
                                            // They differ in their value attribute, which is Save
                                            // here.
                                            childElement12 = document.createTemplateElement("INPUT", 193, "<INPUT name=\"submit\" type=\"submit\" value=\"Save\">");
                                            childElement9.appendChild(childElement12);
                                                childAttr9 = document.createTemplateAttribute("name", 194);
                                                childElement12.setAttributeNode(childAttr9);
                                                    textNode10 = document.createTemplateTextNode("submit", 195, "submit");
                                                    childAttr9.appendChild(textNode10);

                                                childAttr9 = document.createTemplateAttribute("type", 196);
                                                childElement12.setAttributeNode(childAttr9);
                                                    textNode10 = document.createTemplateTextNode("submit", 197, "submit");
                                                    childAttr9.appendChild(textNode10);

                                                childAttr9 = document.createTemplateAttribute("value", 198);
                                                childElement12.setAttributeNode(childAttr9);
                                                    textNode10 = document.createTemplateTextNode("Save", 199, "Save");
                                                    childAttr9.appendChild(textNode10);



                                        // Spacer cell (200) between the Save and Reset buttons.
                                        childElement9 = document.createTemplateElement("TD", 200, "<TD>");
                                        childElement8.appendChild(childElement9);
                                            textNode6 = document.createTemplateTextNode("\u00A0", 201, "&nbsp;");
                                            childElement9.appendChild(textNode6);


                                        childElement9 = document.createTemplateElement("TD", 202, "<TD>");
                                        childElement8.appendChild(childElement9);
                                            // A reset input clears the form's fields in the
                                            // browser. It is named reset, the value of NAME_reset,
                                            // and shows the value Reset.
                                            childElement12 = document.createTemplateElement("INPUT", 203, "<INPUT name=\"reset\" type=\"reset\" value=\"Reset\">");
                                            childElement9.appendChild(childElement12);
                                                childAttr9 = document.createTemplateAttribute("name", 204);
                                                childElement12.setAttributeNode(childAttr9);
                                                    textNode10 = document.createTemplateTextNode("reset", 205, "reset");
                                                    childAttr9.appendChild(textNode10);

                                                childAttr9 = document.createTemplateAttribute("type", 206);
                                                childElement12.setAttributeNode(childAttr9);
                                                    textNode10 = document.createTemplateTextNode("reset", 207, "reset");
                                                    childAttr9.appendChild(textNode10);

                                                childAttr9 = document.createTemplateAttribute("value", 208);
                                                childElement12.setAttributeNode(childAttr9);
                                                    textNode10 = document.createTemplateTextNode("Reset", 209, "Reset");
                                                    childAttr9.appendChild(textNode10);



                                        childElement9 = document.createTemplateElement("TD", 210, "<TD>");
                                        childElement8.appendChild(childElement9);
                                            textNode6 = document.createTemplateTextNode("\u00A0", 211, "&nbsp;");
                                            childElement9.appendChild(textNode6);


                                        childElement9 = document.createTemplateElement("TD", 212, "<TD>");
                                        childElement8.appendChild(childElement9);
                                            textNode6 = document.createTemplateTextNode("\u00A0", 213, "&nbsp;");
                                            childElement9.appendChild(textNode6);


                                        childElement9 = document.createTemplateElement("TD", 214, "<TD>");
                                        childElement8.appendChild(childElement9);
                                            textNode6 = document.createTemplateTextNode("\u00A0", 215, "&nbsp;");
                                            childElement9.appendChild(textNode6);


                            // Back on the forms row: childElement5 is reassigned to the spacer
                            // cell that follows the save form's cell.
                            childElement5 = document.createTemplateElement("TD", 216, "<TD>");
                            childElement4.appendChild(childElement5);
                                textNode3 = document.createTemplateTextNode("\u00A0", 217, "&nbsp;");
                                childElement5.appendChild(textNode3);


                            // The picture cell (218) is top-aligned like the two form cells.
                            childElement5 = document.createTemplateElement("TD", 218, "<TD valign=\"top\">");
                            childElement4.appendChild(childElement5);
                                childAttr3 = document.createTemplateAttribute("valign", 219);
                                childElement5.setAttributeNode(childAttr3);
                                    textNode3 = document.createTemplateTextNode("top", 220, "top");
                                    childAttr3.appendChild(textNode3);


                                // The picture between the two forms carries height 108 and width
                                // 120 as attributes. Each attribute has its own pair of ids from
                                // 222 to 227.
                                Element childElement13 = document.createTemplateElement("IMG", 221, "<IMG height=\"108\" src=\"media/piggy_look.gif\" width=\"120\">");
                                childElement5.appendChild(childElement13);
                                    Attr childAttr10 = document.createTemplateAttribute("height", 222);
                                    childElement13.setAttributeNode(childAttr10);
                                        Node textNode11 = document.createTemplateTextNode("108", 223, "108");
                                        childAttr10.appendChild(textNode11);

                                    childAttr10 = document.createTemplateAttribute("src", 224);
                                    childElement13.setAttributeNode(childAttr10);
                                        textNode11 = document.createTemplateTextNode("media/piggy_look.gif", 225, "media/piggy_look.gif");
                                        childAttr10.appendChild(textNode11);

                                    childAttr10 = document.createTemplateAttribute("width", 226);
                                    childElement13.setAttributeNode(childAttr10);
                                        textNode11 = document.createTemplateTextNode("120", 227, "120");
                                        childAttr10.appendChild(textNode11);



                            // Two spacer cells (228 and 230) separate the picture from the smash
                            // form.
                            childElement5 = document.createTemplateElement("TD", 228, "<TD>");
                            childElement4.appendChild(childElement5);
                                textNode3 = document.createTemplateTextNode("\u00A0", 229, "&nbsp;");
                                childElement5.appendChild(textNode3);


                            childElement5 = document.createTemplateElement("TD", 230, "<TD>");
                            childElement4.appendChild(childElement5);
                                textNode3 = document.createTemplateTextNode("\u00A0", 231, "&nbsp;");
                                childElement5.appendChild(textNode3);


                            // The last cell of the row (232) holds the smash form, top-aligned
                            // like the save form's cell.
                            childElement5 = document.createTemplateElement("TD", 232, "<TD valign=\"top\">");
                            childElement4.appendChild(childElement5);
                                childAttr3 = document.createTemplateAttribute("valign", 233);
                                childElement5.setAttributeNode(childAttr3);
                                    textNode3 = document.createTemplateTextNode("top", 234, "top");
                                    childAttr3.appendChild(textNode3);


                                // The smash form also submits with GET, to a different action
                                // page, and has only a submit button. childElement6 is reused for
                                // it after holding the save form.
                                childElement6 = document.createTemplateElement("FORM", 235, "<FORM action=\"SmashPage.po\" method=\"GET\">");
                                childElement5.appendChild(childElement6);
                                    childAttr4 = document.createTemplateAttribute("action", 236);
                                    childElement6.setAttributeNode(childAttr4);
                                        textNode4 = document.createTemplateTextNode("SmashPage.po", 237, "SmashPage.po");
                                        childAttr4.appendChild(textNode4);

                                    childAttr4 = document.createTemplateAttribute("method", 238);
                                    childElement6.setAttributeNode(childAttr4);
                                        textNode4 = document.createTemplateTextNode("GET", 239, "GET");
                                        childAttr4.appendChild(textNode4);


                                    // Its layout table has three rows of three cells each: label
                                    // with the TSmash SPAN, a spacer row, and the button row. In
                                    // each row the middle cell carries the content.
                                    childElement7 = document.createTemplateElement("TABLE", 240, "<TABLE border=\"0\" cellpadding=\"0\" cellspacing=\"0\">");
                                    childElement6.appendChild(childElement7);
                                        childAttr5 = document.createTemplateAttribute("border", 241);
                                        childElement7.setAttributeNode(childAttr5);
                                            textNode5 = document.createTemplateTextNode("0", 242, "0");
                                            childAttr5.appendChild(textNode5);

                                        childAttr5 = document.createTemplateAttribute("cellpadding", 243);
                                        childElement7.setAttributeNode(childAttr5);
                                            textNode5 = document.createTemplateTextNode("0", 244, "0");
                                            childAttr5.appendChild(textNode5);

                                        childAttr5 = document.createTemplateAttribute("cellspacing", 245);
                                        childElement7.setAttributeNode(childAttr5);
                                            textNode5 = document.createTemplateTextNode("0", 246, "0");
                                            childAttr5.appendChild(textNode5);


                                        // Label row (247): spacer, the cell with the TSmash SPAN,
                                        // spacer.
                                        childElement8 = document.createTemplateElement("TR", 247, "<TR>");
                                        childElement7.appendChild(childElement8);
                                            childElement9 = document.createTemplateElement("TD", 248, "<TD>");
                                            childElement8.appendChild(childElement9);
                                                textNode6 = document.createTemplateTextNode("\u00A0", 249, "&nbsp;");
                                                childElement9.appendChild(textNode6);


                                            childElement9 = document.createTemplateElement("TD", 250, "<TD>");
                                            childElement8.appendChild(childElement9);
                                                childElement10 = document.createTemplateElement("FONT", 251, "<FONT face=\"Arial\" size=\"2\">");
                                                childElement9.appendChild(childElement10);
                                                    childAttr7 = document.createTemplateAttribute("face", 252);
                                                    childElement10.setAttributeNode(childAttr7);
                                                        textNode8 = document.createTemplateTextNode("Arial", 253, "Arial");
                                                        childAttr7.appendChild(textNode8);

                                                    childAttr7 = document.createTemplateAttribute("size", 254);
                                                    childElement10.setAttributeNode(childAttr7);
                                                        textNode8 = document.createTemplateTextNode("2", 255, "2");
                                                        childAttr7.appendChild(textNode8);


                                                    // SPAN id 256 matches $elementId_TSmash and the
                                                    // TSmash branch of syncWithDocument.
                                                    childElement11 = document.createTemplateElement("SPAN", 256, "<SPAN id=\"TSmash\">");
                                                    childElement10.appendChild(childElement11);
                                                        childAttr8 = document.createTemplateAttribute("id", 257);
                                                        childElement11.setAttributeNode(childAttr8);
                                                            textNode9 = document.createTemplateTextNode("TSmash", 258, "TSmash");
                                                            childAttr8.appendChild(textNode9);


                                                        // Default label text of the TSmash SPAN, which
                                                        // setTextTSmash can replace; the colon after it lies
                                                        // outside the SPAN.
                                                        textNode8 = document.createTemplateTextNode("Smash my piggy", 259, "Smash my piggy");
                                                        childElement11.appendChild(textNode8);


                                                    textNode8 = document.createTemplateTextNode(":", 260, ":");
                                                    childElement10.appendChild(textNode8);


                                            childElement9 = document.createTemplateElement("TD", 261, "<TD>");
                                            childElement8.appendChild(childElement9);
                                                textNode6 = document.createTemplateTextNode("\u00A0", 262, "&nbsp;");
                                                childElement9.appendChild(textNode6);


                                        // Spacer row (263) of three cells, matching the column
                                        // count of the rows above and below.
                                        childElement8 = document.createTemplateElement("TR", 263, "<TR>");
                                        childElement7.appendChild(childElement8);
                                            childElement9 = document.createTemplateElement("TD", 264, "<TD>");
                                            childElement8.appendChild(childElement9);
                                                textNode6 = document.createTemplateTextNode("\u00A0", 265, "&nbsp;");
                                                childElement9.appendChild(textNode6);


                                            childElement9 = document.createTemplateElement("TD", 266, "<TD>");
                                            childElement8.appendChild(childElement9);
                                                textNode6 = document.createTemplateTextNode("\u00A0", 267, "&nbsp;");
                                                childElement9.appendChild(textNode6);


                                            childElement9 = document.createTemplateElement("TD", 268, "<TD>");
                                            childElement8.appendChild(childElement9);
                                                textNode6 = document.createTemplateTextNode("\u00A0", 269, "&nbsp;");
                                                childElement9.appendChild(textNode6);


                                        // Button row (270): spacer, the Smash button with a
                                        // trailing space, spacer.
                                        childElement8 = document.createTemplateElement("TR", 270, "<TR>");
                                        childElement7.appendChild(childElement8);
                                            childElement9 = document.createTemplateElement("TD", 271, "<TD>");
                                            childElement8.appendChild(childElement9);
                                                textNode6 = document.createTemplateTextNode("\u00A0", 272, "&nbsp;");
                                                childElement9.appendChild(textNode6);


                                            childElement9 = document.createTemplateElement("TD", 273, "<TD>");
                                            childElement8.appendChild(childElement9);
                                                // Named submit, like the Save button. The value
                                                // Smash tells this button apart from the Save
                                                // button's value.
                                                childElement12 = document.createTemplateElement("INPUT", 274, "<INPUT name=\"submit\" type=\"submit\" value=\"Smash\">");
                                                childElement9.appendChild(childElement12);
                                                    childAttr9 = document.createTemplateAttribute("name", 275);
                                                    childElement12.setAttributeNode(childAttr9);
                                                        textNode10 = document.createTemplateTextNode("submit", 276, "submit");
                                                        childAttr9.appendChild(textNode10);

                                                    childAttr9 = document.createTemplateAttribute("type", 277);
                                                    childElement12.setAttributeNode(childAttr9);
                                                        textNode10 = document.createTemplateTextNode("submit", 278, "submit");
                                                        childAttr9.appendChild(textNode10);

                                                    childAttr9 = document.createTemplateAttribute("value", 279);
                                                    childElement12.setAttributeNode(childAttr9);
                                                        textNode10 = document.createTemplateTextNode("Smash", 280, "Smash");
                                                        childAttr9.appendChild(textNode10);


                                                    // A text node holding a single space (281) follows
                                                    // the button in the same cell. Its value and its
                                                    // stored text are both one space.
                                                    textNode10 = document.createTemplateTextNode(" ", 281, " ");
                                                    childElement9.appendChild(textNode10);


                                            // Final spacer cell (282 and 283) of the smash form's
                                            // button row; the caller continues at id 284.
                                            childElement9 = document.createTemplateElement("TD", 282, "<TD>");
                                            childElement8.appendChild(childElement9);
                                                textNode6 = document.createTemplateTextNode("\u00A0", 283, "&nbsp;");
                                                childElement9.appendChild(textNode6);

    }
        
    /**
     * The usual clone method. Builds and returns a clone of this instance.
     */
    public Node cloneNode(boolean deep) {
        // The base class's cloneDeepCheck runs first with the caller's flag. The copy itself is
        // always made through the copy constructor, which clones the document deeply.
        cloneDeepCheck(deep);
        // Returns a new WelcomeHTML rather than a bare copy of the node, so the clone keeps the
        // typed accessors and setters.
        return new WelcomeHTML(this);
    }
        
    /**
     * Provides access to the DOM factory this instance is using.
     */
    protected final XMLCDomFactory getDomFactory() {
        // Gives the base class the single LazyHTMLDomFactory shared by all instances, the same one
        // that built the template.
        return fDOMFactory;
    }
        
        
    /**
     * Finds the SPAN with id TComment and
     * returns it - may return null if the select pattern does not select a node.
     */
    public HTMLElement getElementTComment() {
        // Resolves and caches the SPAN. On the first call the field is null and 75 is not
        // negative, so node 75 is fetched from fLazyDocument and kept, and later calls return the
        // cached element. The id check lets a negative id disable the lookup, though every id in
        // this class is non-negative. If the field is null and fLazyDocument was never built, this
        // throws NullPointerException.
        if ($element_TComment == null && $elementId_TComment >= 0)
            $element_TComment = (LazyHTMLElement)fLazyDocument.getNodeById($elementId_TComment);
        // When the lookup finds no node, null is returned and nothing is cached, so the next call
        // tries the lookup again.
        return $element_TComment;
    }
        
    /**
     * Finds the SPAN with id TCurrency and
     * returns it - may return null if the select pattern does not select a node.
     */
    public HTMLElement getElementTCurrency() {
        // Same cached lookup as getElementTComment, for id 164. The cache field is shared with
        // setTextTCurrency, so whichever method runs first performs the lookup.
        if ($element_TCurrency == null && $elementId_TCurrency >= 0)
            $element_TCurrency = (LazyHTMLElement)fLazyDocument.getNodeById($elementId_TCurrency);
        return $element_TCurrency;
    }
        
    /**
     * Finds the SPAN with id TSave and
     * returns it - may return null if the select pattern does not select a node.
     */
    public HTMLElement getElementTSave() {
        // Same pattern for id 141. The cached element is also what setTextTSave writes to.
        if ($element_TSave == null && $elementId_TSave >= 0)
            $element_TSave = (LazyHTMLElement)fLazyDocument.getNodeById($elementId_TSave);
        return $element_TSave;
    }
        
    /**
     * Finds the SPAN with id TSmash and
     * returns it - may return null if the select pattern does not select a node.
     */
    public HTMLElement getElementTSmash() {
        // Same pattern for id 256, the TSmash SPAN inside the smash form.
        if ($element_TSmash == null && $elementId_TSmash >= 0)
            $element_TSmash = (LazyHTMLElement)fLazyDocument.getNodeById($elementId_TSmash);
        return $element_TSmash;
    }
        
    /**
     * Finds the SPAN with id TStatusbar and
     * returns it - may return null if the select pattern does not select a node.
     */
    public HTMLElement getElementTStatusbar() {
        // Same pattern for id 93, the TStatusbar SPAN in the red status row.
        if ($element_TStatusbar == null && $elementId_TStatusbar >= 0)
            $element_TStatusbar = (LazyHTMLElement)fLazyDocument.getNodeById($elementId_TStatusbar);
        return $element_TStatusbar;
    }
        
    /**
     * Sets the text of the SPAN with id TComment.
     */
    public void setTextTComment(String text) {
        // Resolves the SPAN the same way as getElementTComment before handing it to the base
        // class's doSetText. Because both methods fill the same field, a later getter call reuses
        // the element found here.
        if ($element_TComment == null && $elementId_TComment >= 0)
            $element_TComment = (LazyHTMLElement)fLazyDocument.getNodeById($elementId_TComment);
        // The text goes into the element resolved above, which on a freshly built document is the
        // node created with id 75.
        doSetText($element_TComment, text);
    }
        
    /**
     * Sets the text of the SPAN with id TCurrency.
     */
    public void setTextTCurrency(String text) {
        // Same cached lookup for id 164, then the currency text is set on that SPAN.
        if ($element_TCurrency == null && $elementId_TCurrency >= 0)
            $element_TCurrency = (LazyHTMLElement)fLazyDocument.getNodeById($elementId_TCurrency);
        doSetText($element_TCurrency, text);
    }
        
    /**
     * Sets the text of the SPAN with id TSave.
     */
    public void setTextTSave(String text) {
        // Same cached lookup for id 141. Only the SPAN's content is targeted, not the colon that
        // follows it.
        if ($element_TSave == null && $elementId_TSave >= 0)
            $element_TSave = (LazyHTMLElement)fLazyDocument.getNodeById($elementId_TSave);
        doSetText($element_TSave, text);
    }
        
    /**
     * Sets the text of the SPAN with id TSmash.
     */
    public void setTextTSmash(String text) {
        // Same cached lookup for id 256, the smash form's label SPAN.
        if ($element_TSmash == null && $elementId_TSmash >= 0)
            $element_TSmash = (LazyHTMLElement)fLazyDocument.getNodeById($elementId_TSmash);
        doSetText($element_TSmash, text);
    }
        
    /**
     * Sets the text of the SPAN with id TStatusbar.
     */
    public void setTextTStatusbar(String text) {
        // Same cached lookup for id 93, the status SPAN.
        if ($element_TStatusbar == null && $elementId_TStatusbar >= 0)
            $element_TStatusbar = (LazyHTMLElement)fLazyDocument.getNodeById($elementId_TStatusbar);
        doSetText($element_TStatusbar, text);
    }
        
        

    /**
     * Sync access methods for elements and attrs with newly set document.
     */          
    protected void syncWithDocument(Node node) {
        // Walks the subtree depth-first, visiting each parent before its children. For every
        // element whose id attribute names one of the five SPANs, it stores that node in the
        // matching cache field and restores the fixed numeric id. Non-element nodes, such as text
        // and the document, are not matched, but their children are still visited.
        if (node instanceof Element) {
            String _id;
            // getAttribute returns an empty string when the attribute is absent, so the length
            // test skips elements without an id. The assignment inside the condition keeps the
            // value for the comparisons that follow.
            if ((_id = ((Element)node).getAttribute("id")).length() != 0) {

                // Only exact, case-sensitive matches count, so an element with id tcomment is left
                // alone. If two elements carry the same id, the one visited later in the walk ends
                // up cached, because each match overwrites the field.
                if (_id.equals("TComment")) {
                    $elementId_TComment = 75;
                    // The cast needs the node to be a LazyHTMLElement; an element of another DOM
                    // class with this id would fail here with ClassCastException. Restoring the id
                    // to 75 keeps it non-negative, although with the field filled the accessors
                    // will not look it up again.
                    $element_TComment = (LazyHTMLElement)node;
                } else
                if (_id.equals("TCurrency")) {
                    $elementId_TCurrency = 164;
                    $element_TCurrency = (LazyHTMLElement)node;
                } else
                if (_id.equals("TSave")) {
                    $elementId_TSave = 141;
                    $element_TSave = (LazyHTMLElement)node;
                } else
                if (_id.equals("TSmash")) {
                    $elementId_TSmash = 256;
                    $element_TSmash = (LazyHTMLElement)node;
                } else
                if (_id.equals("TStatusbar")) {
                    $elementId_TStatusbar = 93;
                    $element_TStatusbar = (LazyHTMLElement)node;
                }
            }

        }
        // Children come from getFirstChild and getNextSibling. Attribute nodes are not DOM
        // children, so their text nodes are never visited. The recursion depth equals the depth of
        // the tree being walked.
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            syncWithDocument(child);
        }
    }

}
