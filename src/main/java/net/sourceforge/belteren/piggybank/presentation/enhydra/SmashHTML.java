/*
 * Builds one HTML page as a lazy DOM and gives callers typed getters for its fifteen id-marked
 * elements, plus text setters for all of them except the table row. These elements are the labels
 * and values of a five-column ledger table, a comment line, a status line, a cash message, a back
 * link and one table row that serves as a template. A static initializer builds a single template
 * tree once, giving every element, attribute and text node a number in document order. Each
 * instance then creates its own lazy document from that shared template. The int id fields hold
 * those template numbers, so each getter or setter looks its node up by number on first use and
 * caches it. Copies made through the copy constructor or cloneNode deep-clone the DOM and refill
 * the caches by walking the tree for id attributes.
 */
package net.sourceforge.belteren.piggybank.presentation.enhydra;

import org.enhydra.xml.io.OutputOptions;
import org.enhydra.xml.lazydom.LazyDocument;
import org.enhydra.xml.lazydom.LazyElement;
import org.enhydra.xml.lazydom.TemplateDOM;
import org.enhydra.xml.lazydom.html.HTMLTableRowElementImpl;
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
import org.w3c.dom.html.HTMLTableRowElement;

/**
 * Adds page-specific accessors to the HTML object base class. Every accessor pairs an int node
 * number with a cached element field of the same suffix. Those numbers must stay in step with the
 * numbers handed out in the template builders and with the constants in syncWithDocument.
 */
public class SmashHTML extends HTMLObjectImpl implements XMLObject, HTMLObject {


    /**
     * Template node number of the SPAN whose id is TAmount. The ledger header builder creates that
     * SPAN as 216, then its id attribute as 217, the attribute's text as 218 and the label text as
     * 219. If a template change gives this SPAN another number, this value and the matching
     * constant in syncWithDocument must change together.
     */
    private int $elementId_TAmount = 216;


    /**
     * 518 is the TBack SPAN in the back-link cell. The last template helper creates it after the
     * anchor, its image, a space and two FONT elements.
     */
    private int $elementId_TBack = 518;


    private int $elementId_TBalance = 240;


    /**
     * 75 is the TComment SPAN near the top of the inner table, which makes it the first id-marked
     * element in document order.
     */
    private int $elementId_TComment = 75;


    private int $elementId_TCurrency = 264;


    private int $elementId_TDate = 192;


    /**
     * 168 is the TEntry label. The five header labels 168, 192, 216, 240 and 264 step by 24
     * because each step covers one spacer cell (8 numbers) and one label cell (16 numbers). Each
     * header cell carries three attributes.
     */
    private int $elementId_TEntry = 168;


    /**
     * 93 is the TStatusbar SPAN. TComment's SPAN, attribute and texts use 75 to 78. The spacer row
     * takes 79 to 81, the next row and its centred cell 82 to 85, and the FONT with three
     * attributes 86 to 92, which leaves 93 for this SPAN.
     */
    private int $elementId_TStatusbar = 93;


    /**
     * 343 is a TR, not a SPAN. The row itself carries the id TemplateRow, which is why its cache
     * has a table-row type and its getter returns HTMLTableRowElement.
     */
    private int $elementId_TemplateRow = 343;


    private int $elementId_VAmount = 402;


    private int $elementId_VBalance = 422;


    /**
     * 474 is the VCash SPAN, which sits between the two text halves of the cash message in a later
     * row of the inner table.
     */
    private int $elementId_VCash = 474;


    private int $elementId_VCurrency = 442;


    private int $elementId_VDate = 382;


    /**
     * 362 is the VEntry SPAN in the second cell of the template row. The value spans 362, 382,
     * 402, 422 and 442 step by 20: a spacer cell (6 numbers) plus a value cell with its FONT and
     * SPAN (14 numbers).
     */
    private int $elementId_VEntry = 362;


    /**
     * Cache for the TAmount element. It stays null until a getter, setter or syncWithDocument
     * fills it. After that it is returned without another lookup.
     */
    private LazyHTMLElement $element_TAmount;


    private LazyHTMLElement $element_TBack;


    private LazyHTMLElement $element_TBalance;


    private LazyHTMLElement $element_TComment;


    private LazyHTMLElement $element_TCurrency;


    private LazyHTMLElement $element_TDate;


    private LazyHTMLElement $element_TEntry;


    private LazyHTMLElement $element_TStatusbar;


    /**
     * Typed as a table row because its node is the TR with id TemplateRow. Both the getter and
     * syncWithDocument cast to this type, so a non-row node at that number or with that id would
     * raise ClassCastException.
     */
    private HTMLTableRowElementImpl $element_TemplateRow;


    private LazyHTMLElement $element_VAmount;


    private LazyHTMLElement $element_VBalance;


    private LazyHTMLElement $element_VCash;


    private LazyHTMLElement $element_VCurrency;


    private LazyHTMLElement $element_VDate;


    private LazyHTMLElement $element_VEntry;


    /**
     * Holds the same string as the name attribute of the second META element in the template.
     */
    public static final String NAME_GENERATOR = "GENERATOR";


    /**
     * Class literal of this page class, exposed as a public constant.
     */
    public static final Class XMLC_GENERATED_CLASS = SmashHTML.class;


    /**
     * Classpath-style path of an HTML page, kept as a string constant. No method in this class
     * opens or reads it.
     */
    public static final String XMLC_SOURCE_FILE = "net/sourceforge/belteren/piggybank/presentation/enhydra/Smash.html";


    /**
     * One DOM factory shared by all instances and by the static template build. Java runs static
     * initializers in source order, so this field must stay declared above the static block. If it
     * were moved below, buildTemplateSubDocument would read null.
     */
    private static final XMLCDomFactory fDOMFactory = XMLCDomFactoryCache.getFactory(LazyHTMLDomFactory.class);


    /**
     * This instance's own lazy document. buildDocument is the only place in this class that
     * assigns it. Every getter and setter reads it whenever its cache is still empty.
     */
    private LazyDocument fLazyDocument;


    /**
     * Output settings attached to every instance's document. They are built once in the static
     * block and sealed there, since all instances hold the same object.
     */
    private static final OutputOptions fPreFormatOutputOptions;


    /**
     * Shared template tree from which each instance's lazy document is created. It is built once
     * when the class loads and never changed afterwards.
     */
    private static final TemplateDOM fTemplateDocument;


    static {
        // Built at class load so the template exists before any constructor runs. buildDocument
        // depends on fTemplateDocument being non-null.
        LazyHTMLDocument document = buildTemplateSubDocument();
        fTemplateDocument = new TemplateDOM(document);
        fPreFormatOutputOptions = new OutputOptions();
        fPreFormatOutputOptions.setFormat(OutputOptions.FORMAT_AUTO);
        // ISO-8859-1 is named in three places: this output encoding, the encoding passed to
        // setDocument in buildDocument, and the charset in the first META's content. Change all
        // three together, or the declared charset will no longer describe the bytes written.
        fPreFormatOutputOptions.setEncoding("ISO-8859-1");
        fPreFormatOutputOptions.setPrettyPrinting(false);
        fPreFormatOutputOptions.setEnableXHTMLCompatibility(false);
        fPreFormatOutputOptions.setUseAposEntity(true);
        fPreFormatOutputOptions.setIndentSize(4);
        fPreFormatOutputOptions.setPreserveSpace(true);
        fPreFormatOutputOptions.setOmitXMLHeader(false);
        fPreFormatOutputOptions.setOmitDocType(false);
        fPreFormatOutputOptions.setOmitEncoding(false);
        fPreFormatOutputOptions.setDropHtmlSpanIds(false);
        fPreFormatOutputOptions.setOmitAttributeCharEntityRefs(false);
        fPreFormatOutputOptions.setPublicId((String) null);
        fPreFormatOutputOptions.setSystemId((String) null);
        fPreFormatOutputOptions.setMIMEType((String) null);
        // Sealed before any instance exists, so no document can alter settings that every other
        // instance's document also uses.
        fPreFormatOutputOptions.markReadOnly();
    }

    /**
     * Builds this instance's document from the template at once, so getters and setters can be
     * called right away.
     */
    public SmashHTML() {
        buildDocument();
    }

    /**
     * With false, no document is built. Getters and setters read fLazyDocument, which in this
     * class only buildDocument sets, so a caller passing false must call buildDocument before
     * using them.
     */
    public SmashHTML(boolean buildDOM) {
        if (buildDOM) {
            buildDocument();
        }
    }

    /**
     * Used by cloneNode. The copy receives a deep clone of the source's DOM plus its MIME type and
     * encoding, rather than a fresh template build. Text already changed in the source is
     * therefore carried into the copy.
     */
    public SmashHTML(SmashHTML src) {
        // cloneNode(true) copies the whole tree. A shallow clone would leave out the body and
        // every id-marked element.
        setDocument((Document) (src.getDocument().cloneNode(true)), src.getMIMEType(), src.getEncoding());
        // Runs after setDocument so the access caches match the cloned tree. syncWithDocument in
        // this class is the walk that matches nodes to caches by their id attribute.
        syncAccessMethods();
    }

    /**
     * Creates a fresh lazy document for this instance from the shared template. The element caches
     * are not cleared here, so calling this again after a getter has run leaves that getter
     * returning a node of the earlier document.
     */
    public void buildDocument() {
        // The cast to LazyDomFactory relies on the factory cached for LazyHTMLDomFactory being a
        // LazyDomFactory. The result is then narrowed to the HTML lazy document type.
        fLazyDocument = (LazyHTMLDocument) ((LazyDomFactory) fDOMFactory).createDocument(fTemplateDocument);
        // Every instance gets the same read-only options as its preformatted output options.
        fLazyDocument.setPreFormatOutputOptions(fPreFormatOutputOptions);
        // The MIME type and encoding given here are what the copy constructor later reads back
        // through getMIMEType and getEncoding.
        setDocument(fLazyDocument, "text/html", "ISO-8859-1");
    }


    /**
     * Assembles the template tree. Each node is created with a number that getNodeById later
     * resolves. Numbers run in document order, and each element, each attribute and each text node
     * (attribute values included) takes one. The first META is 3, its content attribute 4 and that
     * value 5, its http-equiv attribute 6 and value 7, so the second META starts at 8. The third
     * argument of each create call is the markup text kept for that node.
     */
    private static LazyHTMLDocument buildTemplateSubDocument() {
        // The factory supplies the document and its HTML root element itself. These two are
        // therefore made into template nodes by hand instead of through createTemplateElement.
        LazyHTMLDocument document = (LazyHTMLDocument) fDOMFactory.createDocument((String) null, "HTML", null);
        // The document is number 0 and the root element is 1, which is why HEAD below is 2.
        document.makeTemplateNode(0);
        // The root did not come from createTemplateElement, so its number and its markup text are
        // both set by hand on the next two lines.
        Element elem1 = document.getDocumentElement();
        ((LazyElement) elem1).makeTemplateNode(1);
        ((LazyElement) elem1).setPreFormattedText("<HTML>");
        // HEAD holds two META elements and a TITLE, which together use numbers 3 to 14.
        Element elem2 = document.createTemplateElement("HEAD", 2, "<HEAD>");
        elem1.appendChild(elem2);
        // Each attribute is a separate Attr node whose value is a child text node. They are
        // created in the order the attributes appear in the markup string, so the numbers follow a
        // left-to-right reading of that string.
        Element elem3 = document.createTemplateElement("META", 3, "<META content=\"text/html; charset=iso-8859-1\" http-equiv=\"Content-Type\">");
        elem2.appendChild(elem3);
        Attr attr3 = document.createTemplateAttribute("content", 4);
        elem3.setAttributeNode(attr3);
        Node node4 = document.createTemplateTextNode("text/html; charset=iso-8859-1", 5, "text/html; charset=iso-8859-1");
        attr3.appendChild(node4);
        attr3 = document.createTemplateAttribute("http-equiv", 6);
        elem3.setAttributeNode(attr3);
        node4 = document.createTemplateTextNode("Content-Type", 7, "Content-Type");
        attr3.appendChild(node4);
        // Second META is 8: its content attribute and value take 9 and 10, its name attribute and
        // value 11 and 12, so TITLE follows at 13.
        elem3 = document.createTemplateElement("META", 8, "<META content=\"Microsoft FrontPage Express 2.0\" name=\"GENERATOR\">");
        elem2.appendChild(elem3);
        attr3 = document.createTemplateAttribute("content", 9);
        elem3.setAttributeNode(attr3);
        node4 = document.createTemplateTextNode("Microsoft FrontPage Express 2.0", 10, "Microsoft FrontPage Express 2.0");
        attr3.appendChild(node4);
        attr3 = document.createTemplateAttribute("name", 11);
        elem3.setAttributeNode(attr3);
        node4 = document.createTemplateTextNode("GENERATOR", 12, "GENERATOR");
        attr3.appendChild(node4);
        // TITLE is 13 and its text 14. The same text appears again as the large heading inside the
        // body.
        elem3 = document.createTemplateElement("TITLE", 13, "<TITLE>");
        elem2.appendChild(elem3);
        node4 = document.createTemplateTextNode("My Piggy Bank", 14, "My Piggy Bank");
        elem3.appendChild(node4);
        // elem2 is reused for BODY once HEAD is done. BODY takes 15, its bgcolor attribute 16 and
        // that value 17, so the body content built next starts at 18.
        elem2 = document.createTemplateElement("BODY", 15, "<BODY bgcolor=\"#FFFFFF\">");
        elem1.appendChild(elem2);
        Attr attr2 = document.createTemplateAttribute("bgcolor", 16);
        elem2.setAttributeNode(attr2);
        Node node3 = document.createTemplateTextNode("#FFFFFF", 17, "#FFFFFF");
        attr2.appendChild(node3);
        // The helper continues numbering at 18. The helpers must run in this nesting and order,
        // because each one starts from the number the previous one stopped at.
        SmashHTML.buildTemplateSubDocument_0(document, elem2);
        // The static block wraps this document in a TemplateDOM, which each instance's document is
        // created from.
        return document;
    }

    /**
     * Builds the body: an outer full-size table with one cell, holding an inner table whose rows
     * each have one cell. In order, those rows are a spacer, the heading, two spacers, the
     * TComment line, a spacer, the TStatusbar line, two spacers and an image row. Then come a
     * centred spacer, the ledger (added by a helper), three spacers, the VCash message, another
     * spacer, the back link (added by a helper), two spacers and a footer. Numbers run from 18 to
     * 560.
     */
    private static void buildTemplateSubDocument_0(LazyDocument document, Node parentNode) {
        // Outer table is 18. Its five attributes take two numbers each (19 to 28), then its single
        // row and cell take 29 and 30.
        Element elem0 = document.createTemplateElement("TABLE", 18, "<TABLE border=\"0\" cellpadding=\"2\" cellspacing=\"1\" height=\"100%\" width=\"100%\">");
        parentNode.appendChild(elem0);
        Attr attr0 = document.createTemplateAttribute("border", 19);
        elem0.setAttributeNode(attr0);
        Node node1 = document.createTemplateTextNode("0", 20, "0");
        attr0.appendChild(node1);
        attr0 = document.createTemplateAttribute("cellpadding", 21);
        elem0.setAttributeNode(attr0);
        node1 = document.createTemplateTextNode("2", 22, "2");
        attr0.appendChild(node1);
        attr0 = document.createTemplateAttribute("cellspacing", 23);
        elem0.setAttributeNode(attr0);
        node1 = document.createTemplateTextNode("1", 24, "1");
        attr0.appendChild(node1);
        attr0 = document.createTemplateAttribute("height", 25);
        elem0.setAttributeNode(attr0);
        node1 = document.createTemplateTextNode("100%", 26, "100%");
        attr0.appendChild(node1);
        attr0 = document.createTemplateAttribute("width", 27);
        elem0.setAttributeNode(attr0);
        node1 = document.createTemplateTextNode("100%", 28, "100%");
        attr0.appendChild(node1);
        Element elem1 = document.createTemplateElement("TR", 29, "<TR>");
        elem0.appendChild(elem1);
        // This lone cell (30) holds the whole inner table, so every visible row of the page is a
        // row of elem3 below.
        Element elem2 = document.createTemplateElement("TD", 30, "<TD align=\"center\" width=\"100%\">");
        elem1.appendChild(elem2);
        Attr attr2 = document.createTemplateAttribute("align", 31);
        elem2.setAttributeNode(attr2);
        Node node3 = document.createTemplateTextNode("center", 32, "center");
        attr2.appendChild(node3);
        attr2 = document.createTemplateAttribute("width", 33);
        elem2.setAttributeNode(attr2);
        node3 = document.createTemplateTextNode("100%", 34, "100%");
        attr2.appendChild(node3);
        // Inner table is 35. elem3 points at it for the rest of the method, and every row,
        // including the rows added by the helpers, is appended to it.
        Element elem3 = document.createTemplateElement("TABLE", 35, "<TABLE border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\">");
        elem2.appendChild(elem3);
        Attr attr3 = document.createTemplateAttribute("border", 36);
        elem3.setAttributeNode(attr3);
        Node node4 = document.createTemplateTextNode("0", 37, "0");
        attr3.appendChild(node4);
        attr3 = document.createTemplateAttribute("cellpadding", 38);
        elem3.setAttributeNode(attr3);
        node4 = document.createTemplateTextNode("0", 39, "0");
        attr3.appendChild(node4);
        attr3 = document.createTemplateAttribute("cellspacing", 40);
        elem3.setAttributeNode(attr3);
        node4 = document.createTemplateTextNode("0", 41, "0");
        attr3.appendChild(node4);
        attr3 = document.createTemplateAttribute("width", 42);
        elem3.setAttributeNode(attr3);
        node4 = document.createTemplateTextNode("100%", 43, "100%");
        attr3.appendChild(node4);
        // Rows are added by reassigning elem4 and elem5 and appending to elem3. Reassigning only
        // drops the local references; the nodes already added stay in the tree.
        Element elem4 = document.createTemplateElement("TR", 44, "<TR>");
        elem3.appendChild(elem4);
        Element elem5 = document.createTemplateElement("TD", 45, "<TD>");
        elem4.appendChild(elem5);
        // A non-breaking space: the DOM value is U+00A0, while the preformatted form keeps the
        // "&nbsp;" entity from the source. Both must describe the same character.
        Node node6 = document.createTemplateTextNode("\u00a0", 46, "&nbsp;");
        elem5.appendChild(node6);
        elem4 = document.createTemplateElement("TR", 47, "<TR>");
        elem3.appendChild(elem4);
        elem5 = document.createTemplateElement("TD", 48, "<TD align=\"center\">");
        elem4.appendChild(elem5);
        Attr attr5 = document.createTemplateAttribute("align", 49);
        elem5.setAttributeNode(attr5);
        node6 = document.createTemplateTextNode("center", 50, "center");
        attr5.appendChild(node6);
        // Heading row: the FONT and its three attributes take 51 to 57, STRONG takes 58 and the
        // heading text 59.
        Element elem6 = document.createTemplateElement("FONT", 51, "<FONT color=\"#FF80C0\" face=\"Arial\" size=\"7\">");
        elem5.appendChild(elem6);
        Attr attr6 = document.createTemplateAttribute("color", 52);
        elem6.setAttributeNode(attr6);
        Node node7 = document.createTemplateTextNode("#FF80C0", 53, "#FF80C0");
        attr6.appendChild(node7);
        attr6 = document.createTemplateAttribute("face", 54);
        elem6.setAttributeNode(attr6);
        node7 = document.createTemplateTextNode("Arial", 55, "Arial");
        attr6.appendChild(node7);
        attr6 = document.createTemplateAttribute("size", 56);
        elem6.setAttributeNode(attr6);
        node7 = document.createTemplateTextNode("7", 57, "7");
        attr6.appendChild(node7);
        Element elem7 = document.createTemplateElement("STRONG", 58, "<STRONG>");
        elem6.appendChild(elem7);
        Node node8 = document.createTemplateTextNode("My Piggy Bank", 59, "My Piggy Bank");
        elem7.appendChild(node8);
        elem4 = document.createTemplateElement("TR", 60, "<TR>");
        elem3.appendChild(elem4);
        elem5 = document.createTemplateElement("TD", 61, "<TD>");
        elem4.appendChild(elem5);
        node6 = document.createTemplateTextNode("\u00a0", 62, "&nbsp;");
        elem5.appendChild(node6);
        elem4 = document.createTemplateElement("TR", 63, "<TR>");
        elem3.appendChild(elem4);
        elem5 = document.createTemplateElement("TD", 64, "<TD>");
        elem4.appendChild(elem5);
        node6 = document.createTemplateTextNode("\u00a0", 65, "&nbsp;");
        elem5.appendChild(node6);
        // Row 66 holds the comment line. Its centred cell contains a FONT with face and size, and
        // the TComment span sits inside that FONT.
        elem4 = document.createTemplateElement("TR", 66, "<TR>");
        elem3.appendChild(elem4);
        elem5 = document.createTemplateElement("TD", 67, "<TD align=\"center\">");
        elem4.appendChild(elem5);
        attr5 = document.createTemplateAttribute("align", 68);
        elem5.setAttributeNode(attr5);
        node6 = document.createTemplateTextNode("center", 69, "center");
        attr5.appendChild(node6);
        elem6 = document.createTemplateElement("FONT", 70, "<FONT face=\"Arial\" size=\"4\">");
        elem5.appendChild(elem6);
        attr6 = document.createTemplateAttribute("face", 71);
        elem6.setAttributeNode(attr6);
        node7 = document.createTemplateTextNode("Arial", 72, "Arial");
        attr6.appendChild(node7);
        attr6 = document.createTemplateAttribute("size", 73);
        elem6.setAttributeNode(attr6);
        node7 = document.createTemplateTextNode("4", 74, "4");
        attr6.appendChild(node7);
        // TComment SPAN, number 75, which must agree with $elementId_TComment and with the
        // constant in syncWithDocument.
        elem7 = document.createTemplateElement("SPAN", 75, "<SPAN id=\"TComment\">");
        elem6.appendChild(elem7);
        // The id attribute (76) and its value (77) are what syncWithDocument matches in a copy, so
        // the string TComment must stay exactly as written.
        Attr attr7 = document.createTemplateAttribute("id", 76);
        elem7.setAttributeNode(attr7);
        node8 = document.createTemplateTextNode("TComment", 77, "TComment");
        attr7.appendChild(node8);
        // Initial text of the span. setTextTComment sends new text for this same SPAN to
        // doSetText.
        node8 = document.createTemplateTextNode("BELTEREN - A simple example", 78, "BELTEREN - A simple example");
        elem7.appendChild(node8);
        elem4 = document.createTemplateElement("TR", 79, "<TR>");
        elem3.appendChild(elem4);
        elem5 = document.createTemplateElement("TD", 80, "<TD>");
        elem4.appendChild(elem5);
        node6 = document.createTemplateTextNode("\u00a0", 81, "&nbsp;");
        elem5.appendChild(node6);
        elem4 = document.createTemplateElement("TR", 82, "<TR>");
        elem3.appendChild(elem4);
        elem5 = document.createTemplateElement("TD", 83, "<TD align=\"center\">");
        elem4.appendChild(elem5);
        attr5 = document.createTemplateAttribute("align", 84);
        elem5.setAttributeNode(attr5);
        node6 = document.createTemplateTextNode("center", 85, "center");
        attr5.appendChild(node6);
        elem6 = document.createTemplateElement("FONT", 86, "<FONT color=\"#FF0000\" face=\"Arial\" size=\"2\">");
        elem5.appendChild(elem6);
        attr6 = document.createTemplateAttribute("color", 87);
        elem6.setAttributeNode(attr6);
        node7 = document.createTemplateTextNode("#FF0000", 88, "#FF0000");
        attr6.appendChild(node7);
        attr6 = document.createTemplateAttribute("face", 89);
        elem6.setAttributeNode(attr6);
        node7 = document.createTemplateTextNode("Arial", 90, "Arial");
        attr6.appendChild(node7);
        attr6 = document.createTemplateAttribute("size", 91);
        elem6.setAttributeNode(attr6);
        node7 = document.createTemplateTextNode("2", 92, "2");
        attr6.appendChild(node7);
        // TStatusbar SPAN, number 93. With its id attribute, attribute value and initial text it
        // uses 93 to 96.
        elem7 = document.createTemplateElement("SPAN", 93, "<SPAN id=\"TStatusbar\">");
        elem6.appendChild(elem7);
        attr7 = document.createTemplateAttribute("id", 94);
        elem7.setAttributeNode(attr7);
        node8 = document.createTemplateTextNode("TStatusbar", 95, "TStatusbar");
        attr7.appendChild(node8);
        // The status line's initial text. setTextTStatusbar directs new text to this span.
        node8 = document.createTemplateTextNode("Optional error text goes here", 96, "Optional error text goes here");
        elem7.appendChild(node8);
        elem4 = document.createTemplateElement("TR", 97, "<TR>");
        elem3.appendChild(elem4);
        elem5 = document.createTemplateElement("TD", 98, "<TD>");
        elem4.appendChild(elem5);
        node6 = document.createTemplateTextNode("\u00a0", 99, "&nbsp;");
        elem5.appendChild(node6);
        elem4 = document.createTemplateElement("TR", 100, "<TR>");
        elem3.appendChild(elem4);
        elem5 = document.createTemplateElement("TD", 101, "<TD>");
        elem4.appendChild(elem5);
        node6 = document.createTemplateTextNode("\u00a0", 102, "&nbsp;");
        elem5.appendChild(node6);
        // Image row 103. Its centred cell holds a nested table (107) with one row of three cells,
        // where an image cell sits between two spacer cells.
        elem4 = document.createTemplateElement("TR", 103, "<TR>");
        elem3.appendChild(elem4);
        elem5 = document.createTemplateElement("TD", 104, "<TD align=\"center\">");
        elem4.appendChild(elem5);
        attr5 = document.createTemplateAttribute("align", 105);
        elem5.setAttributeNode(attr5);
        node6 = document.createTemplateTextNode("center", 106, "center");
        attr5.appendChild(node6);
        elem6 = document.createTemplateElement("TABLE", 107, "<TABLE border=\"0\" cellpadding=\"0\" cellspacing=\"1\">");
        elem5.appendChild(elem6);
        attr6 = document.createTemplateAttribute("border", 108);
        elem6.setAttributeNode(attr6);
        node7 = document.createTemplateTextNode("0", 109, "0");
        attr6.appendChild(node7);
        attr6 = document.createTemplateAttribute("cellpadding", 110);
        elem6.setAttributeNode(attr6);
        node7 = document.createTemplateTextNode("0", 111, "0");
        attr6.appendChild(node7);
        attr6 = document.createTemplateAttribute("cellspacing", 112);
        elem6.setAttributeNode(attr6);
        node7 = document.createTemplateTextNode("1", 113, "1");
        attr6.appendChild(node7);
        elem7 = document.createTemplateElement("TR", 114, "<TR>");
        elem6.appendChild(elem7);
        Element elem8 = document.createTemplateElement("TD", 115, "<TD>");
        elem7.appendChild(elem8);
        Node node9 = document.createTemplateTextNode("\u00a0", 116, "&nbsp;");
        elem8.appendChild(node9);
        elem8 = document.createTemplateElement("TD", 117, "<TD valign=\"top\">");
        elem7.appendChild(elem8);
        Attr attr8 = document.createTemplateAttribute("valign", 118);
        elem8.setAttributeNode(attr8);
        node9 = document.createTemplateTextNode("top", 119, "top");
        attr8.appendChild(node9);
        // IMG 120 with height, src and width attributes in that order (121 to 126). src is a
        // relative path, so the browser resolves it against the page's own URL.
        Element elem9 = document.createTemplateElement("IMG", 120, "<IMG height=\"132\" src=\"media/piggy_smash.gif\" width=\"360\">");
        elem8.appendChild(elem9);
        Attr attr9 = document.createTemplateAttribute("height", 121);
        elem9.setAttributeNode(attr9);
        Node node10 = document.createTemplateTextNode("132", 122, "132");
        attr9.appendChild(node10);
        attr9 = document.createTemplateAttribute("src", 123);
        elem9.setAttributeNode(attr9);
        node10 = document.createTemplateTextNode("media/piggy_smash.gif", 124, "media/piggy_smash.gif");
        attr9.appendChild(node10);
        attr9 = document.createTemplateAttribute("width", 125);
        elem9.setAttributeNode(attr9);
        node10 = document.createTemplateTextNode("360", 126, "360");
        attr9.appendChild(node10);
        elem8 = document.createTemplateElement("TD", 127, "<TD>");
        elem7.appendChild(elem8);
        node9 = document.createTemplateTextNode("\u00a0", 128, "&nbsp;");
        elem8.appendChild(node9);
        // Row 129 holds only a centred spacer cell and ends at 133, so the ledger helper called
        // next begins at 134.
        elem4 = document.createTemplateElement("TR", 129, "<TR>");
        elem3.appendChild(elem4);
        elem5 = document.createTemplateElement("TD", 130, "<TD align=\"center\">");
        elem4.appendChild(elem5);
        attr5 = document.createTemplateAttribute("align", 131);
        elem5.setAttributeNode(attr5);
        node6 = document.createTemplateTextNode("center", 132, "center");
        attr5.appendChild(node6);
        node6 = document.createTemplateTextNode("\u00a0", 133, "&nbsp;");
        elem5.appendChild(node6);
        // The ledger helper appends one row (134) to the inner table and uses 134 to 451, so the
        // next row must be 452. Adding any node inside the helper would shift every later number,
        // including VCash (474) and TBack (518) held in fields.
        SmashHTML.buildTemplateSubDocument_0_0(document, elem3);
        // 452 follows directly on the helper's last number, 451.
        elem4 = document.createTemplateElement("TR", 452, "<TR>");
        elem3.appendChild(elem4);
        elem5 = document.createTemplateElement("TD", 453, "<TD align=\"right\" valign=\"top\">");
        elem4.appendChild(elem5);
        attr5 = document.createTemplateAttribute("align", 454);
        elem5.setAttributeNode(attr5);
        node6 = document.createTemplateTextNode("right", 455, "right");
        attr5.appendChild(node6);
        attr5 = document.createTemplateAttribute("valign", 456);
        elem5.setAttributeNode(attr5);
        node6 = document.createTemplateTextNode("top", 457, "top");
        attr5.appendChild(node6);
        node6 = document.createTemplateTextNode("\u00a0", 458, "&nbsp;");
        elem5.appendChild(node6);
        elem4 = document.createTemplateElement("TR", 459, "<TR>");
        elem3.appendChild(elem4);
        elem5 = document.createTemplateElement("TD", 460, "<TD align=\"center\">");
        elem4.appendChild(elem5);
        attr5 = document.createTemplateAttribute("align", 461);
        elem5.setAttributeNode(attr5);
        node6 = document.createTemplateTextNode("center", 462, "center");
        attr5.appendChild(node6);
        node6 = document.createTemplateTextNode("\u00a0", 463, "&nbsp;");
        elem5.appendChild(node6);
        elem4 = document.createTemplateElement("TR", 464, "<TR>");
        elem3.appendChild(elem4);
        elem5 = document.createTemplateElement("TD", 465, "<TD align=\"center\">");
        elem4.appendChild(elem5);
        attr5 = document.createTemplateAttribute("align", 466);
        elem5.setAttributeNode(attr5);
        node6 = document.createTemplateTextNode("center", 467, "center");
        attr5.appendChild(node6);
        // VCash row 464: FONT 468 holds the message as text 473, then SPAN 474, then text 478.
        elem6 = document.createTemplateElement("FONT", 468, "<FONT face=\"Arial\" size=\"2\">");
        elem5.appendChild(elem6);
        attr6 = document.createTemplateAttribute("face", 469);
        elem6.setAttributeNode(attr6);
        node7 = document.createTemplateTextNode("Arial", 470, "Arial");
        attr6.appendChild(node7);
        attr6 = document.createTemplateAttribute("size", 471);
        elem6.setAttributeNode(attr6);
        node7 = document.createTemplateTextNode("2", 472, "2");
        attr6.appendChild(node7);
        node7 = document.createTemplateTextNode("Enterprise over, but now I get ", 473, "Enterprise over, but now I get ");
        elem6.appendChild(node7);
        // VCash SPAN, number 474. The literal at 477 is its initial content.
        elem7 = document.createTemplateElement("SPAN", 474, "<SPAN id=\"VCash\">");
        elem6.appendChild(elem7);
        attr7 = document.createTemplateAttribute("id", 475);
        elem7.setAttributeNode(attr7);
        node8 = document.createTemplateTextNode("VCash", 476, "VCash");
        attr7.appendChild(node8);
        node8 = document.createTemplateTextNode("1000", 477, "1000");
        elem7.appendChild(node8);
        // Appended to the FONT after the SPAN, so this trailing text is a sibling outside the
        // VCash element and not part of its content.
        node7 = document.createTemplateTextNode(" Dollars!", 478, " Dollars!");
        elem6.appendChild(node7);
        elem4 = document.createTemplateElement("TR", 479, "<TR>");
        elem3.appendChild(elem4);
        elem5 = document.createTemplateElement("TD", 480, "<TD align=\"center\">");
        elem4.appendChild(elem5);
        attr5 = document.createTemplateAttribute("align", 481);
        elem5.setAttributeNode(attr5);
        node6 = document.createTemplateTextNode("center", 482, "center");
        attr5.appendChild(node6);
        node6 = document.createTemplateTextNode("\u00a0", 483, "&nbsp;");
        elem5.appendChild(node6);
        elem4 = document.createTemplateElement("TR", 484, "<TR>");
        elem3.appendChild(elem4);
        elem5 = document.createTemplateElement("TD", 485, "<TD>");
        elem4.appendChild(elem5);
        node6 = document.createTemplateTextNode("\u00a0", 486, "&nbsp;");
        elem5.appendChild(node6);
        // The back-link helper uses 487 to 521, so the row after it starts at 522.
        SmashHTML.buildTemplateSubDocument_0_1(document, elem3);
        // 522 follows the helper's last number, 521.
        elem4 = document.createTemplateElement("TR", 522, "<TR>");
        elem3.appendChild(elem4);
        elem5 = document.createTemplateElement("TD", 523, "<TD>");
        elem4.appendChild(elem5);
        node6 = document.createTemplateTextNode("\u00a0", 524, "&nbsp;");
        elem5.appendChild(node6);
        elem4 = document.createTemplateElement("TR", 525, "<TR>");
        elem3.appendChild(elem4);
        elem5 = document.createTemplateElement("TD", 526, "<TD>");
        elem4.appendChild(elem5);
        node6 = document.createTemplateTextNode("\u00a0", 527, "&nbsp;");
        elem5.appendChild(node6);
        elem4 = document.createTemplateElement("TR", 528, "<TR>");
        elem3.appendChild(elem4);
        elem5 = document.createTemplateElement("TD", 529, "<TD align=\"center\">");
        elem4.appendChild(elem5);
        attr5 = document.createTemplateAttribute("align", 530);
        elem5.setAttributeNode(attr5);
        node6 = document.createTemplateTextNode("center", 531, "center");
        attr5.appendChild(node6);
        elem6 = document.createTemplateElement("FONT", 532, "<FONT face=\"Arial\" size=\"1\">");
        elem5.appendChild(elem6);
        attr6 = document.createTemplateAttribute("face", 533);
        elem6.setAttributeNode(attr6);
        node7 = document.createTemplateTextNode("Arial", 534, "Arial");
        attr6.appendChild(node7);
        attr6 = document.createTemplateAttribute("size", 535);
        elem6.setAttributeNode(attr6);
        node7 = document.createTemplateTextNode("1", 536, "1");
        attr6.appendChild(node7);
        // The six trailing U+00A0 characters match six "&nbsp;" entities in the preformatted form,
        // one each.
        node7 = document.createTemplateTextNode("(c) Copyrights 2002 by BELTEREN\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0", 537, "(c) Copyrights 2002 by BELTEREN&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
        elem6.appendChild(node7);
        // The anchor wraps a FONT and image. The address text sits in the separate FONT that
        // follows, outside the link.
        elem6 = document.createTemplateElement("A", 538, "<A href=\"mailto:webmaster@site.example\">");
        elem5.appendChild(elem6);
        attr6 = document.createTemplateAttribute("href", 539);
        elem6.setAttributeNode(attr6);
        node7 = document.createTemplateTextNode("mailto:webmaster@site.example", 540, "mailto:webmaster@site.example");
        attr6.appendChild(node7);
        elem7 = document.createTemplateElement("FONT", 541, "<FONT face=\"Arial\" size=\"1\">");
        elem6.appendChild(elem7);
        attr7 = document.createTemplateAttribute("face", 542);
        elem7.setAttributeNode(attr7);
        node8 = document.createTemplateTextNode("Arial", 543, "Arial");
        attr7.appendChild(node8);
        attr7 = document.createTemplateAttribute("size", 544);
        elem7.setAttributeNode(attr7);
        node8 = document.createTemplateTextNode("1", 545, "1");
        attr7.appendChild(node8);
        // IMG 546 sits inside FONT 541 inside the anchor. Its four attributes and their values
        // take 547 to 554.
        elem8 = document.createTemplateElement("IMG", 546, "<IMG border=\"0\" height=\"10\" src=\"media/mail.gif\" width=\"14\">");
        elem7.appendChild(elem8);
        attr8 = document.createTemplateAttribute("border", 547);
        elem8.setAttributeNode(attr8);
        node9 = document.createTemplateTextNode("0", 548, "0");
        attr8.appendChild(node9);
        attr8 = document.createTemplateAttribute("height", 549);
        elem8.setAttributeNode(attr8);
        node9 = document.createTemplateTextNode("10", 550, "10");
        attr8.appendChild(node9);
        attr8 = document.createTemplateAttribute("src", 551);
        elem8.setAttributeNode(attr8);
        node9 = document.createTemplateTextNode("media/mail.gif", 552, "media/mail.gif");
        attr8.appendChild(node9);
        attr8 = document.createTemplateAttribute("width", 553);
        elem8.setAttributeNode(attr8);
        node9 = document.createTemplateTextNode("14", 554, "14");
        attr8.appendChild(node9);
        elem6 = document.createTemplateElement("FONT", 555, "<FONT face=\"Arial\" size=\"1\">");
        elem5.appendChild(elem6);
        attr6 = document.createTemplateAttribute("face", 556);
        elem6.setAttributeNode(attr6);
        node7 = document.createTemplateTextNode("Arial", 557, "Arial");
        attr6.appendChild(node7);
        attr6 = document.createTemplateAttribute("size", 558);
        elem6.setAttributeNode(attr6);
        node7 = document.createTemplateTextNode("1", 559, "1");
        attr6.appendChild(node7);
        // The value starts with U+00A0 followed by an ordinary space, matching "&nbsp; " in the
        // preformatted form.
        node7 = document.createTemplateTextNode("\u00a0 webmaster@site.example", 560, "&nbsp; webmaster@site.example");
        elem6.appendChild(node7);
    }

    /**
     * Builds the ledger row of the inner table: one centred cell holding a 400-wide table with
     * three rows of eleven cells each. The rows are the header labels (added by a further helper),
     * a blank row, and the row with id TemplateRow that holds the value spans. In each row the odd
     * cells are spacers and the even cells carry content, so each value span lines up under its
     * label. Numbers run from 134 to 451.
     */
    private static void buildTemplateSubDocument_0_0(LazyDocument document, Node parentNode) {
        Element elem0 = document.createTemplateElement("TR", 134, "<TR>");
        parentNode.appendChild(elem0);
        Element elem1 = document.createTemplateElement("TD", 135, "<TD align=\"center\">");
        elem0.appendChild(elem1);
        Attr attr1 = document.createTemplateAttribute("align", 136);
        elem1.setAttributeNode(attr1);
        Node node2 = document.createTemplateTextNode("center", 137, "center");
        attr1.appendChild(node2);
        // Ledger table is 138. Its four attributes take 139 to 146, so the header helper starts at
        // 147.
        Element elem2 = document.createTemplateElement("TABLE", 138, "<TABLE border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"400\">");
        elem1.appendChild(elem2);
        Attr attr2 = document.createTemplateAttribute("border", 139);
        elem2.setAttributeNode(attr2);
        Node node3 = document.createTemplateTextNode("0", 140, "0");
        attr2.appendChild(node3);
        attr2 = document.createTemplateAttribute("cellpadding", 141);
        elem2.setAttributeNode(attr2);
        node3 = document.createTemplateTextNode("0", 142, "0");
        attr2.appendChild(node3);
        attr2 = document.createTemplateAttribute("cellspacing", 143);
        elem2.setAttributeNode(attr2);
        node3 = document.createTemplateTextNode("0", 144, "0");
        attr2.appendChild(node3);
        attr2 = document.createTemplateAttribute("width", 145);
        elem2.setAttributeNode(attr2);
        node3 = document.createTemplateTextNode("400", 146, "400");
        attr2.appendChild(node3);
        // The header helper adds row 147 and uses numbers up to 275.
        SmashHTML.buildTemplateSubDocument_0_0_0(document, elem2);
        // Blank row 276 has eleven cells, each holding one non-breaking space. Each cell takes six
        // numbers (TD, two attributes with values, one text node), so the cells use 277 to 342 and
        // the template row lands on 343.
        Element elem3 = document.createTemplateElement("TR", 276, "<TR>");
        elem2.appendChild(elem3);
        Element elem4 = document.createTemplateElement("TD", 277, "<TD align=\"right\" valign=\"top\">");
        elem3.appendChild(elem4);
        Attr attr4 = document.createTemplateAttribute("align", 278);
        elem4.setAttributeNode(attr4);
        Node node5 = document.createTemplateTextNode("right", 279, "right");
        attr4.appendChild(node5);
        attr4 = document.createTemplateAttribute("valign", 280);
        elem4.setAttributeNode(attr4);
        node5 = document.createTemplateTextNode("top", 281, "top");
        attr4.appendChild(node5);
        node5 = document.createTemplateTextNode("\u00a0", 282, "&nbsp;");
        elem4.appendChild(node5);
        elem4 = document.createTemplateElement("TD", 283, "<TD align=\"right\" valign=\"top\">");
        elem3.appendChild(elem4);
        attr4 = document.createTemplateAttribute("align", 284);
        elem4.setAttributeNode(attr4);
        node5 = document.createTemplateTextNode("right", 285, "right");
        attr4.appendChild(node5);
        attr4 = document.createTemplateAttribute("valign", 286);
        elem4.setAttributeNode(attr4);
        node5 = document.createTemplateTextNode("top", 287, "top");
        attr4.appendChild(node5);
        node5 = document.createTemplateTextNode("\u00a0", 288, "&nbsp;");
        elem4.appendChild(node5);
        elem4 = document.createTemplateElement("TD", 289, "<TD align=\"right\" valign=\"top\">");
        elem3.appendChild(elem4);
        attr4 = document.createTemplateAttribute("align", 290);
        elem4.setAttributeNode(attr4);
        node5 = document.createTemplateTextNode("right", 291, "right");
        attr4.appendChild(node5);
        attr4 = document.createTemplateAttribute("valign", 292);
        elem4.setAttributeNode(attr4);
        node5 = document.createTemplateTextNode("top", 293, "top");
        attr4.appendChild(node5);
        node5 = document.createTemplateTextNode("\u00a0", 294, "&nbsp;");
        elem4.appendChild(node5);
        elem4 = document.createTemplateElement("TD", 295, "<TD align=\"right\" valign=\"top\">");
        elem3.appendChild(elem4);
        attr4 = document.createTemplateAttribute("align", 296);
        elem4.setAttributeNode(attr4);
        node5 = document.createTemplateTextNode("right", 297, "right");
        attr4.appendChild(node5);
        attr4 = document.createTemplateAttribute("valign", 298);
        elem4.setAttributeNode(attr4);
        node5 = document.createTemplateTextNode("top", 299, "top");
        attr4.appendChild(node5);
        node5 = document.createTemplateTextNode("\u00a0", 300, "&nbsp;");
        elem4.appendChild(node5);
        elem4 = document.createTemplateElement("TD", 301, "<TD align=\"right\" valign=\"top\">");
        elem3.appendChild(elem4);
        attr4 = document.createTemplateAttribute("align", 302);
        elem4.setAttributeNode(attr4);
        node5 = document.createTemplateTextNode("right", 303, "right");
        attr4.appendChild(node5);
        attr4 = document.createTemplateAttribute("valign", 304);
        elem4.setAttributeNode(attr4);
        node5 = document.createTemplateTextNode("top", 305, "top");
        attr4.appendChild(node5);
        node5 = document.createTemplateTextNode("\u00a0", 306, "&nbsp;");
        elem4.appendChild(node5);
        elem4 = document.createTemplateElement("TD", 307, "<TD align=\"right\" valign=\"top\">");
        elem3.appendChild(elem4);
        attr4 = document.createTemplateAttribute("align", 308);
        elem4.setAttributeNode(attr4);
        node5 = document.createTemplateTextNode("right", 309, "right");
        attr4.appendChild(node5);
        attr4 = document.createTemplateAttribute("valign", 310);
        elem4.setAttributeNode(attr4);
        node5 = document.createTemplateTextNode("top", 311, "top");
        attr4.appendChild(node5);
        node5 = document.createTemplateTextNode("\u00a0", 312, "&nbsp;");
        elem4.appendChild(node5);
        elem4 = document.createTemplateElement("TD", 313, "<TD align=\"right\" valign=\"top\">");
        elem3.appendChild(elem4);
        attr4 = document.createTemplateAttribute("align", 314);
        elem4.setAttributeNode(attr4);
        node5 = document.createTemplateTextNode("right", 315, "right");
        attr4.appendChild(node5);
        attr4 = document.createTemplateAttribute("valign", 316);
        elem4.setAttributeNode(attr4);
        node5 = document.createTemplateTextNode("top", 317, "top");
        attr4.appendChild(node5);
        node5 = document.createTemplateTextNode("\u00a0", 318, "&nbsp;");
        elem4.appendChild(node5);
        elem4 = document.createTemplateElement("TD", 319, "<TD align=\"right\" valign=\"top\">");
        elem3.appendChild(elem4);
        attr4 = document.createTemplateAttribute("align", 320);
        elem4.setAttributeNode(attr4);
        node5 = document.createTemplateTextNode("right", 321, "right");
        attr4.appendChild(node5);
        attr4 = document.createTemplateAttribute("valign", 322);
        elem4.setAttributeNode(attr4);
        node5 = document.createTemplateTextNode("top", 323, "top");
        attr4.appendChild(node5);
        node5 = document.createTemplateTextNode("\u00a0", 324, "&nbsp;");
        elem4.appendChild(node5);
        elem4 = document.createTemplateElement("TD", 325, "<TD align=\"right\" valign=\"top\">");
        elem3.appendChild(elem4);
        attr4 = document.createTemplateAttribute("align", 326);
        elem4.setAttributeNode(attr4);
        node5 = document.createTemplateTextNode("right", 327, "right");
        attr4.appendChild(node5);
        attr4 = document.createTemplateAttribute("valign", 328);
        elem4.setAttributeNode(attr4);
        node5 = document.createTemplateTextNode("top", 329, "top");
        attr4.appendChild(node5);
        node5 = document.createTemplateTextNode("\u00a0", 330, "&nbsp;");
        elem4.appendChild(node5);
        elem4 = document.createTemplateElement("TD", 331, "<TD align=\"right\" valign=\"top\">");
        elem3.appendChild(elem4);
        attr4 = document.createTemplateAttribute("align", 332);
        elem4.setAttributeNode(attr4);
        node5 = document.createTemplateTextNode("right", 333, "right");
        attr4.appendChild(node5);
        attr4 = document.createTemplateAttribute("valign", 334);
        elem4.setAttributeNode(attr4);
        node5 = document.createTemplateTextNode("top", 335, "top");
        attr4.appendChild(node5);
        node5 = document.createTemplateTextNode("\u00a0", 336, "&nbsp;");
        elem4.appendChild(node5);
        elem4 = document.createTemplateElement("TD", 337, "<TD align=\"right\" valign=\"top\">");
        elem3.appendChild(elem4);
        attr4 = document.createTemplateAttribute("align", 338);
        elem4.setAttributeNode(attr4);
        node5 = document.createTemplateTextNode("right", 339, "right");
        attr4.appendChild(node5);
        attr4 = document.createTemplateAttribute("valign", 340);
        elem4.setAttributeNode(attr4);
        node5 = document.createTemplateTextNode("top", 341, "top");
        attr4.appendChild(node5);
        node5 = document.createTemplateTextNode("\u00a0", 342, "&nbsp;");
        elem4.appendChild(node5);
        // TemplateRow TR, number 343, matching $elementId_TemplateRow. It is the only id-marked
        // element that is not a SPAN, and getElementTemplateRow returns it typed as a table row.
        elem3 = document.createTemplateElement("TR", 343, "<TR id=\"TemplateRow\">");
        elem2.appendChild(elem3);
        // The id attribute (344) and its value (345) are what syncWithDocument matches, so a copy
        // finds this row by the string TemplateRow.
        Attr attr3 = document.createTemplateAttribute("id", 344);
        elem3.setAttributeNode(attr3);
        Node node4 = document.createTemplateTextNode("TemplateRow", 345, "TemplateRow");
        attr3.appendChild(node4);
        // The cell order here must match the header row: spacer, VEntry, spacer, VDate, spacer,
        // VAmount, spacer, VBalance, spacer, VCurrency, spacer.
        elem4 = document.createTemplateElement("TD", 346, "<TD align=\"right\" valign=\"top\">");
        elem3.appendChild(elem4);
        attr4 = document.createTemplateAttribute("align", 347);
        elem4.setAttributeNode(attr4);
        node5 = document.createTemplateTextNode("right", 348, "right");
        attr4.appendChild(node5);
        attr4 = document.createTemplateAttribute("valign", 349);
        elem4.setAttributeNode(attr4);
        node5 = document.createTemplateTextNode("top", 350, "top");
        attr4.appendChild(node5);
        node5 = document.createTemplateTextNode("\u00a0", 351, "&nbsp;");
        elem4.appendChild(node5);
        elem4 = document.createTemplateElement("TD", 352, "<TD align=\"right\" valign=\"top\">");
        elem3.appendChild(elem4);
        attr4 = document.createTemplateAttribute("align", 353);
        elem4.setAttributeNode(attr4);
        node5 = document.createTemplateTextNode("right", 354, "right");
        attr4.appendChild(node5);
        attr4 = document.createTemplateAttribute("valign", 355);
        elem4.setAttributeNode(attr4);
        node5 = document.createTemplateTextNode("top", 356, "top");
        attr4.appendChild(node5);
        Element elem5 = document.createTemplateElement("FONT", 357, "<FONT face=\"Arial\" size=\"2\">");
        elem4.appendChild(elem5);
        Attr attr5 = document.createTemplateAttribute("face", 358);
        elem5.setAttributeNode(attr5);
        Node node6 = document.createTemplateTextNode("Arial", 359, "Arial");
        attr5.appendChild(node6);
        attr5 = document.createTemplateAttribute("size", 360);
        elem5.setAttributeNode(attr5);
        node6 = document.createTemplateTextNode("2", 361, "2");
        attr5.appendChild(node6);
        // VEntry SPAN 362. Its initial content is the text node at 365.
        Element elem6 = document.createTemplateElement("SPAN", 362, "<SPAN id=\"VEntry\">");
        elem5.appendChild(elem6);
        Attr attr6 = document.createTemplateAttribute("id", 363);
        elem6.setAttributeNode(attr6);
        Node node7 = document.createTemplateTextNode("VEntry", 364, "VEntry");
        attr6.appendChild(node7);
        node7 = document.createTemplateTextNode("1", 365, "1");
        elem6.appendChild(node7);
        elem4 = document.createTemplateElement("TD", 366, "<TD align=\"right\" valign=\"top\">");
        elem3.appendChild(elem4);
        attr4 = document.createTemplateAttribute("align", 367);
        elem4.setAttributeNode(attr4);
        node5 = document.createTemplateTextNode("right", 368, "right");
        attr4.appendChild(node5);
        attr4 = document.createTemplateAttribute("valign", 369);
        elem4.setAttributeNode(attr4);
        node5 = document.createTemplateTextNode("top", 370, "top");
        attr4.appendChild(node5);
        node5 = document.createTemplateTextNode("\u00a0", 371, "&nbsp;");
        elem4.appendChild(node5);
        elem4 = document.createTemplateElement("TD", 372, "<TD align=\"right\" valign=\"top\">");
        elem3.appendChild(elem4);
        attr4 = document.createTemplateAttribute("align", 373);
        elem4.setAttributeNode(attr4);
        node5 = document.createTemplateTextNode("right", 374, "right");
        attr4.appendChild(node5);
        attr4 = document.createTemplateAttribute("valign", 375);
        elem4.setAttributeNode(attr4);
        node5 = document.createTemplateTextNode("top", 376, "top");
        attr4.appendChild(node5);
        elem5 = document.createTemplateElement("FONT", 377, "<FONT face=\"Arial\" size=\"2\">");
        elem4.appendChild(elem5);
        attr5 = document.createTemplateAttribute("face", 378);
        elem5.setAttributeNode(attr5);
        node6 = document.createTemplateTextNode("Arial", 379, "Arial");
        attr5.appendChild(node6);
        attr5 = document.createTemplateAttribute("size", 380);
        elem5.setAttributeNode(attr5);
        node6 = document.createTemplateTextNode("2", 381, "2");
        attr5.appendChild(node6);
        // VDate SPAN 382, which is 362 plus 20 for one spacer cell and one value cell. Its initial
        // text is at 385.
        elem6 = document.createTemplateElement("SPAN", 382, "<SPAN id=\"VDate\">");
        elem5.appendChild(elem6);
        attr6 = document.createTemplateAttribute("id", 383);
        elem6.setAttributeNode(attr6);
        node7 = document.createTemplateTextNode("VDate", 384, "VDate");
        attr6.appendChild(node7);
        node7 = document.createTemplateTextNode("2002-12-12", 385, "2002-12-12");
        elem6.appendChild(node7);
        elem4 = document.createTemplateElement("TD", 386, "<TD align=\"right\" valign=\"top\">");
        elem3.appendChild(elem4);
        attr4 = document.createTemplateAttribute("align", 387);
        elem4.setAttributeNode(attr4);
        node5 = document.createTemplateTextNode("right", 388, "right");
        attr4.appendChild(node5);
        attr4 = document.createTemplateAttribute("valign", 389);
        elem4.setAttributeNode(attr4);
        node5 = document.createTemplateTextNode("top", 390, "top");
        attr4.appendChild(node5);
        node5 = document.createTemplateTextNode("\u00a0", 391, "&nbsp;");
        elem4.appendChild(node5);
        elem4 = document.createTemplateElement("TD", 392, "<TD align=\"right\" valign=\"top\">");
        elem3.appendChild(elem4);
        attr4 = document.createTemplateAttribute("align", 393);
        elem4.setAttributeNode(attr4);
        node5 = document.createTemplateTextNode("right", 394, "right");
        attr4.appendChild(node5);
        attr4 = document.createTemplateAttribute("valign", 395);
        elem4.setAttributeNode(attr4);
        node5 = document.createTemplateTextNode("top", 396, "top");
        attr4.appendChild(node5);
        elem5 = document.createTemplateElement("FONT", 397, "<FONT face=\"Arial\" size=\"2\">");
        elem4.appendChild(elem5);
        attr5 = document.createTemplateAttribute("face", 398);
        elem5.setAttributeNode(attr5);
        node6 = document.createTemplateTextNode("Arial", 399, "Arial");
        attr5.appendChild(node6);
        attr5 = document.createTemplateAttribute("size", 400);
        elem5.setAttributeNode(attr5);
        node6 = document.createTemplateTextNode("2", 401, "2");
        attr5.appendChild(node6);
        // VAmount SPAN 402, with initial text at 405.
        elem6 = document.createTemplateElement("SPAN", 402, "<SPAN id=\"VAmount\">");
        elem5.appendChild(elem6);
        attr6 = document.createTemplateAttribute("id", 403);
        elem6.setAttributeNode(attr6);
        node7 = document.createTemplateTextNode("VAmount", 404, "VAmount");
        attr6.appendChild(node7);
        node7 = document.createTemplateTextNode("100", 405, "100");
        elem6.appendChild(node7);
        elem4 = document.createTemplateElement("TD", 406, "<TD align=\"right\" valign=\"top\">");
        elem3.appendChild(elem4);
        attr4 = document.createTemplateAttribute("align", 407);
        elem4.setAttributeNode(attr4);
        node5 = document.createTemplateTextNode("right", 408, "right");
        attr4.appendChild(node5);
        attr4 = document.createTemplateAttribute("valign", 409);
        elem4.setAttributeNode(attr4);
        node5 = document.createTemplateTextNode("top", 410, "top");
        attr4.appendChild(node5);
        node5 = document.createTemplateTextNode("\u00a0", 411, "&nbsp;");
        elem4.appendChild(node5);
        elem4 = document.createTemplateElement("TD", 412, "<TD align=\"right\" valign=\"top\">");
        elem3.appendChild(elem4);
        attr4 = document.createTemplateAttribute("align", 413);
        elem4.setAttributeNode(attr4);
        node5 = document.createTemplateTextNode("right", 414, "right");
        attr4.appendChild(node5);
        attr4 = document.createTemplateAttribute("valign", 415);
        elem4.setAttributeNode(attr4);
        node5 = document.createTemplateTextNode("top", 416, "top");
        attr4.appendChild(node5);
        elem5 = document.createTemplateElement("FONT", 417, "<FONT face=\"Arial\" size=\"2\">");
        elem4.appendChild(elem5);
        attr5 = document.createTemplateAttribute("face", 418);
        elem5.setAttributeNode(attr5);
        node6 = document.createTemplateTextNode("Arial", 419, "Arial");
        attr5.appendChild(node6);
        attr5 = document.createTemplateAttribute("size", 420);
        elem5.setAttributeNode(attr5);
        node6 = document.createTemplateTextNode("2", 421, "2");
        attr5.appendChild(node6);
        // VBalance SPAN 422, with initial text at 425.
        elem6 = document.createTemplateElement("SPAN", 422, "<SPAN id=\"VBalance\">");
        elem5.appendChild(elem6);
        attr6 = document.createTemplateAttribute("id", 423);
        elem6.setAttributeNode(attr6);
        node7 = document.createTemplateTextNode("VBalance", 424, "VBalance");
        attr6.appendChild(node7);
        node7 = document.createTemplateTextNode("100", 425, "100");
        elem6.appendChild(node7);
        elem4 = document.createTemplateElement("TD", 426, "<TD align=\"right\" valign=\"top\">");
        elem3.appendChild(elem4);
        attr4 = document.createTemplateAttribute("align", 427);
        elem4.setAttributeNode(attr4);
        node5 = document.createTemplateTextNode("right", 428, "right");
        attr4.appendChild(node5);
        attr4 = document.createTemplateAttribute("valign", 429);
        elem4.setAttributeNode(attr4);
        node5 = document.createTemplateTextNode("top", 430, "top");
        attr4.appendChild(node5);
        node5 = document.createTemplateTextNode("\u00a0", 431, "&nbsp;");
        elem4.appendChild(node5);
        elem4 = document.createTemplateElement("TD", 432, "<TD align=\"right\" valign=\"top\">");
        elem3.appendChild(elem4);
        attr4 = document.createTemplateAttribute("align", 433);
        elem4.setAttributeNode(attr4);
        node5 = document.createTemplateTextNode("right", 434, "right");
        attr4.appendChild(node5);
        attr4 = document.createTemplateAttribute("valign", 435);
        elem4.setAttributeNode(attr4);
        node5 = document.createTemplateTextNode("top", 436, "top");
        attr4.appendChild(node5);
        elem5 = document.createTemplateElement("FONT", 437, "<FONT face=\"Arial\" size=\"2\">");
        elem4.appendChild(elem5);
        attr5 = document.createTemplateAttribute("face", 438);
        elem5.setAttributeNode(attr5);
        node6 = document.createTemplateTextNode("Arial", 439, "Arial");
        attr5.appendChild(node6);
        attr5 = document.createTemplateAttribute("size", 440);
        elem5.setAttributeNode(attr5);
        node6 = document.createTemplateTextNode("2", 441, "2");
        attr5.appendChild(node6);
        // VCurrency SPAN 442. The closing spacer cell after it takes 446 to 451, ending the
        // helper's range.
        elem6 = document.createTemplateElement("SPAN", 442, "<SPAN id=\"VCurrency\">");
        elem5.appendChild(elem6);
        attr6 = document.createTemplateAttribute("id", 443);
        elem6.setAttributeNode(attr6);
        node7 = document.createTemplateTextNode("VCurrency", 444, "VCurrency");
        attr6.appendChild(node7);
        node7 = document.createTemplateTextNode("Dollar", 445, "Dollar");
        elem6.appendChild(node7);
        elem4 = document.createTemplateElement("TD", 446, "<TD align=\"right\" valign=\"top\">");
        elem3.appendChild(elem4);
        attr4 = document.createTemplateAttribute("align", 447);
        elem4.setAttributeNode(attr4);
        node5 = document.createTemplateTextNode("right", 448, "right");
        attr4.appendChild(node5);
        attr4 = document.createTemplateAttribute("valign", 449);
        elem4.setAttributeNode(attr4);
        node5 = document.createTemplateTextNode("top", 450, "top");
        attr4.appendChild(node5);
        node5 = document.createTemplateTextNode("\u00a0", 451, "&nbsp;");
        elem4.appendChild(node5);
    }

    /**
     * Header row of the ledger has eleven cells, each with right alignment, bgcolor #C0C0C0 and
     * top vertical alignment. Spacer cells alternate with cells holding the TEntry, TDate,
     * TAmount, TBalance and TCurrency label spans. Numbers run from 147 to 275.
     */
    private static void buildTemplateSubDocument_0_0_0(LazyDocument document, Node parentNode) {
        Element elem0 = document.createTemplateElement("TR", 147, "<TR>");
        parentNode.appendChild(elem0);
        // Each header cell has three attributes, one more than a cell in the template row. A
        // spacer here takes 8 numbers (148 to 155) and a label cell with FONT and SPAN takes 16
        // (156 to 171).
        Element elem1 = document.createTemplateElement("TD", 148, "<TD align=\"right\" bgcolor=\"#C0C0C0\" valign=\"top\">");
        elem0.appendChild(elem1);
        Attr attr1 = document.createTemplateAttribute("align", 149);
        elem1.setAttributeNode(attr1);
        Node node2 = document.createTemplateTextNode("right", 150, "right");
        attr1.appendChild(node2);
        attr1 = document.createTemplateAttribute("bgcolor", 151);
        elem1.setAttributeNode(attr1);
        node2 = document.createTemplateTextNode("#C0C0C0", 152, "#C0C0C0");
        attr1.appendChild(node2);
        attr1 = document.createTemplateAttribute("valign", 153);
        elem1.setAttributeNode(attr1);
        node2 = document.createTemplateTextNode("top", 154, "top");
        attr1.appendChild(node2);
        node2 = document.createTemplateTextNode("\u00a0", 155, "&nbsp;");
        elem1.appendChild(node2);
        elem1 = document.createTemplateElement("TD", 156, "<TD align=\"right\" bgcolor=\"#C0C0C0\" valign=\"top\">");
        elem0.appendChild(elem1);
        attr1 = document.createTemplateAttribute("align", 157);
        elem1.setAttributeNode(attr1);
        node2 = document.createTemplateTextNode("right", 158, "right");
        attr1.appendChild(node2);
        attr1 = document.createTemplateAttribute("bgcolor", 159);
        elem1.setAttributeNode(attr1);
        node2 = document.createTemplateTextNode("#C0C0C0", 160, "#C0C0C0");
        attr1.appendChild(node2);
        attr1 = document.createTemplateAttribute("valign", 161);
        elem1.setAttributeNode(attr1);
        node2 = document.createTemplateTextNode("top", 162, "top");
        attr1.appendChild(node2);
        Element elem2 = document.createTemplateElement("FONT", 163, "<FONT face=\"Arial\" size=\"2\">");
        elem1.appendChild(elem2);
        Attr attr2 = document.createTemplateAttribute("face", 164);
        elem2.setAttributeNode(attr2);
        Node node3 = document.createTemplateTextNode("Arial", 165, "Arial");
        attr2.appendChild(node3);
        attr2 = document.createTemplateAttribute("size", 166);
        elem2.setAttributeNode(attr2);
        node3 = document.createTemplateTextNode("2", 167, "2");
        attr2.appendChild(node3);
        // TEntry SPAN 168, with the label text at 171.
        Element elem3 = document.createTemplateElement("SPAN", 168, "<SPAN id=\"TEntry\">");
        elem2.appendChild(elem3);
        Attr attr3 = document.createTemplateAttribute("id", 169);
        elem3.setAttributeNode(attr3);
        Node node4 = document.createTemplateTextNode("TEntry", 170, "TEntry");
        attr3.appendChild(node4);
        node4 = document.createTemplateTextNode("Entry", 171, "Entry");
        elem3.appendChild(node4);
        elem1 = document.createTemplateElement("TD", 172, "<TD align=\"right\" bgcolor=\"#C0C0C0\" valign=\"top\">");
        elem0.appendChild(elem1);
        attr1 = document.createTemplateAttribute("align", 173);
        elem1.setAttributeNode(attr1);
        node2 = document.createTemplateTextNode("right", 174, "right");
        attr1.appendChild(node2);
        attr1 = document.createTemplateAttribute("bgcolor", 175);
        elem1.setAttributeNode(attr1);
        node2 = document.createTemplateTextNode("#C0C0C0", 176, "#C0C0C0");
        attr1.appendChild(node2);
        attr1 = document.createTemplateAttribute("valign", 177);
        elem1.setAttributeNode(attr1);
        node2 = document.createTemplateTextNode("top", 178, "top");
        attr1.appendChild(node2);
        node2 = document.createTemplateTextNode("\u00a0", 179, "&nbsp;");
        elem1.appendChild(node2);
        elem1 = document.createTemplateElement("TD", 180, "<TD align=\"right\" bgcolor=\"#C0C0C0\" valign=\"top\">");
        elem0.appendChild(elem1);
        attr1 = document.createTemplateAttribute("align", 181);
        elem1.setAttributeNode(attr1);
        node2 = document.createTemplateTextNode("right", 182, "right");
        attr1.appendChild(node2);
        attr1 = document.createTemplateAttribute("bgcolor", 183);
        elem1.setAttributeNode(attr1);
        node2 = document.createTemplateTextNode("#C0C0C0", 184, "#C0C0C0");
        attr1.appendChild(node2);
        attr1 = document.createTemplateAttribute("valign", 185);
        elem1.setAttributeNode(attr1);
        node2 = document.createTemplateTextNode("top", 186, "top");
        attr1.appendChild(node2);
        elem2 = document.createTemplateElement("FONT", 187, "<FONT face=\"Arial\" size=\"2\">");
        elem1.appendChild(elem2);
        attr2 = document.createTemplateAttribute("face", 188);
        elem2.setAttributeNode(attr2);
        node3 = document.createTemplateTextNode("Arial", 189, "Arial");
        attr2.appendChild(node3);
        attr2 = document.createTemplateAttribute("size", 190);
        elem2.setAttributeNode(attr2);
        node3 = document.createTemplateTextNode("2", 191, "2");
        attr2.appendChild(node3);
        // TDate SPAN 192, which is 168 plus 24 for one spacer cell and one label cell.
        elem3 = document.createTemplateElement("SPAN", 192, "<SPAN id=\"TDate\">");
        elem2.appendChild(elem3);
        attr3 = document.createTemplateAttribute("id", 193);
        elem3.setAttributeNode(attr3);
        node4 = document.createTemplateTextNode("TDate", 194, "TDate");
        attr3.appendChild(node4);
        node4 = document.createTemplateTextNode("Date", 195, "Date");
        elem3.appendChild(node4);
        elem1 = document.createTemplateElement("TD", 196, "<TD align=\"right\" bgcolor=\"#C0C0C0\" valign=\"top\">");
        elem0.appendChild(elem1);
        attr1 = document.createTemplateAttribute("align", 197);
        elem1.setAttributeNode(attr1);
        node2 = document.createTemplateTextNode("right", 198, "right");
        attr1.appendChild(node2);
        attr1 = document.createTemplateAttribute("bgcolor", 199);
        elem1.setAttributeNode(attr1);
        node2 = document.createTemplateTextNode("#C0C0C0", 200, "#C0C0C0");
        attr1.appendChild(node2);
        attr1 = document.createTemplateAttribute("valign", 201);
        elem1.setAttributeNode(attr1);
        node2 = document.createTemplateTextNode("top", 202, "top");
        attr1.appendChild(node2);
        node2 = document.createTemplateTextNode("\u00a0", 203, "&nbsp;");
        elem1.appendChild(node2);
        elem1 = document.createTemplateElement("TD", 204, "<TD align=\"right\" bgcolor=\"#C0C0C0\" valign=\"top\">");
        elem0.appendChild(elem1);
        attr1 = document.createTemplateAttribute("align", 205);
        elem1.setAttributeNode(attr1);
        node2 = document.createTemplateTextNode("right", 206, "right");
        attr1.appendChild(node2);
        attr1 = document.createTemplateAttribute("bgcolor", 207);
        elem1.setAttributeNode(attr1);
        node2 = document.createTemplateTextNode("#C0C0C0", 208, "#C0C0C0");
        attr1.appendChild(node2);
        attr1 = document.createTemplateAttribute("valign", 209);
        elem1.setAttributeNode(attr1);
        node2 = document.createTemplateTextNode("top", 210, "top");
        attr1.appendChild(node2);
        elem2 = document.createTemplateElement("FONT", 211, "<FONT face=\"Arial\" size=\"2\">");
        elem1.appendChild(elem2);
        attr2 = document.createTemplateAttribute("face", 212);
        elem2.setAttributeNode(attr2);
        node3 = document.createTemplateTextNode("Arial", 213, "Arial");
        attr2.appendChild(node3);
        attr2 = document.createTemplateAttribute("size", 214);
        elem2.setAttributeNode(attr2);
        node3 = document.createTemplateTextNode("2", 215, "2");
        attr2.appendChild(node3);
        // TAmount SPAN 216, matching $elementId_TAmount and the constant in syncWithDocument.
        elem3 = document.createTemplateElement("SPAN", 216, "<SPAN id=\"TAmount\">");
        elem2.appendChild(elem3);
        attr3 = document.createTemplateAttribute("id", 217);
        elem3.setAttributeNode(attr3);
        node4 = document.createTemplateTextNode("TAmount", 218, "TAmount");
        attr3.appendChild(node4);
        node4 = document.createTemplateTextNode("Amount", 219, "Amount");
        elem3.appendChild(node4);
        elem1 = document.createTemplateElement("TD", 220, "<TD align=\"right\" bgcolor=\"#C0C0C0\" valign=\"top\">");
        elem0.appendChild(elem1);
        attr1 = document.createTemplateAttribute("align", 221);
        elem1.setAttributeNode(attr1);
        node2 = document.createTemplateTextNode("right", 222, "right");
        attr1.appendChild(node2);
        attr1 = document.createTemplateAttribute("bgcolor", 223);
        elem1.setAttributeNode(attr1);
        node2 = document.createTemplateTextNode("#C0C0C0", 224, "#C0C0C0");
        attr1.appendChild(node2);
        attr1 = document.createTemplateAttribute("valign", 225);
        elem1.setAttributeNode(attr1);
        node2 = document.createTemplateTextNode("top", 226, "top");
        attr1.appendChild(node2);
        node2 = document.createTemplateTextNode("\u00a0", 227, "&nbsp;");
        elem1.appendChild(node2);
        elem1 = document.createTemplateElement("TD", 228, "<TD align=\"right\" bgcolor=\"#C0C0C0\" valign=\"top\">");
        elem0.appendChild(elem1);
        attr1 = document.createTemplateAttribute("align", 229);
        elem1.setAttributeNode(attr1);
        node2 = document.createTemplateTextNode("right", 230, "right");
        attr1.appendChild(node2);
        attr1 = document.createTemplateAttribute("bgcolor", 231);
        elem1.setAttributeNode(attr1);
        node2 = document.createTemplateTextNode("#C0C0C0", 232, "#C0C0C0");
        attr1.appendChild(node2);
        attr1 = document.createTemplateAttribute("valign", 233);
        elem1.setAttributeNode(attr1);
        node2 = document.createTemplateTextNode("top", 234, "top");
        attr1.appendChild(node2);
        elem2 = document.createTemplateElement("FONT", 235, "<FONT face=\"Arial\" size=\"2\">");
        elem1.appendChild(elem2);
        attr2 = document.createTemplateAttribute("face", 236);
        elem2.setAttributeNode(attr2);
        node3 = document.createTemplateTextNode("Arial", 237, "Arial");
        attr2.appendChild(node3);
        attr2 = document.createTemplateAttribute("size", 238);
        elem2.setAttributeNode(attr2);
        node3 = document.createTemplateTextNode("2", 239, "2");
        attr2.appendChild(node3);
        // TBalance SPAN 240, with the label text at 243.
        elem3 = document.createTemplateElement("SPAN", 240, "<SPAN id=\"TBalance\">");
        elem2.appendChild(elem3);
        attr3 = document.createTemplateAttribute("id", 241);
        elem3.setAttributeNode(attr3);
        node4 = document.createTemplateTextNode("TBalance", 242, "TBalance");
        attr3.appendChild(node4);
        node4 = document.createTemplateTextNode("Balance", 243, "Balance");
        elem3.appendChild(node4);
        elem1 = document.createTemplateElement("TD", 244, "<TD align=\"right\" bgcolor=\"#C0C0C0\" valign=\"top\">");
        elem0.appendChild(elem1);
        attr1 = document.createTemplateAttribute("align", 245);
        elem1.setAttributeNode(attr1);
        node2 = document.createTemplateTextNode("right", 246, "right");
        attr1.appendChild(node2);
        attr1 = document.createTemplateAttribute("bgcolor", 247);
        elem1.setAttributeNode(attr1);
        node2 = document.createTemplateTextNode("#C0C0C0", 248, "#C0C0C0");
        attr1.appendChild(node2);
        attr1 = document.createTemplateAttribute("valign", 249);
        elem1.setAttributeNode(attr1);
        node2 = document.createTemplateTextNode("top", 250, "top");
        attr1.appendChild(node2);
        node2 = document.createTemplateTextNode("\u00a0", 251, "&nbsp;");
        elem1.appendChild(node2);
        elem1 = document.createTemplateElement("TD", 252, "<TD align=\"right\" bgcolor=\"#C0C0C0\" valign=\"top\">");
        elem0.appendChild(elem1);
        attr1 = document.createTemplateAttribute("align", 253);
        elem1.setAttributeNode(attr1);
        node2 = document.createTemplateTextNode("right", 254, "right");
        attr1.appendChild(node2);
        attr1 = document.createTemplateAttribute("bgcolor", 255);
        elem1.setAttributeNode(attr1);
        node2 = document.createTemplateTextNode("#C0C0C0", 256, "#C0C0C0");
        attr1.appendChild(node2);
        attr1 = document.createTemplateAttribute("valign", 257);
        elem1.setAttributeNode(attr1);
        node2 = document.createTemplateTextNode("top", 258, "top");
        attr1.appendChild(node2);
        elem2 = document.createTemplateElement("FONT", 259, "<FONT face=\"Arial\" size=\"2\">");
        elem1.appendChild(elem2);
        attr2 = document.createTemplateAttribute("face", 260);
        elem2.setAttributeNode(attr2);
        node3 = document.createTemplateTextNode("Arial", 261, "Arial");
        attr2.appendChild(node3);
        attr2 = document.createTemplateAttribute("size", 262);
        elem2.setAttributeNode(attr2);
        node3 = document.createTemplateTextNode("2", 263, "2");
        attr2.appendChild(node3);
        // TCurrency SPAN 264. The closing spacer cell after it takes 268 to 275.
        elem3 = document.createTemplateElement("SPAN", 264, "<SPAN id=\"TCurrency\">");
        elem2.appendChild(elem3);
        attr3 = document.createTemplateAttribute("id", 265);
        elem3.setAttributeNode(attr3);
        node4 = document.createTemplateTextNode("TCurrency", 266, "TCurrency");
        attr3.appendChild(node4);
        node4 = document.createTemplateTextNode("Currency", 267, "Currency");
        elem3.appendChild(node4);
        elem1 = document.createTemplateElement("TD", 268, "<TD align=\"right\" bgcolor=\"#C0C0C0\" valign=\"top\">");
        elem0.appendChild(elem1);
        attr1 = document.createTemplateAttribute("align", 269);
        elem1.setAttributeNode(attr1);
        node2 = document.createTemplateTextNode("right", 270, "right");
        attr1.appendChild(node2);
        attr1 = document.createTemplateAttribute("bgcolor", 271);
        elem1.setAttributeNode(attr1);
        node2 = document.createTemplateTextNode("#C0C0C0", 272, "#C0C0C0");
        attr1.appendChild(node2);
        attr1 = document.createTemplateAttribute("valign", 273);
        elem1.setAttributeNode(attr1);
        node2 = document.createTemplateTextNode("top", 274, "top");
        attr1.appendChild(node2);
        node2 = document.createTemplateTextNode("\u00a0", 275, "&nbsp;");
        elem1.appendChild(node2);
    }

    /**
     * Builds the back-link row. Its centred cell holds an anchor to WelcomePage.po wrapping a FONT
     * and image, then a space, then a FONT holding only an empty text node, then a FONT holding
     * the TBack span. Numbers run from 487 to 521.
     */
    private static void buildTemplateSubDocument_0_1(LazyDocument document, Node parentNode) {
        Element elem0 = document.createTemplateElement("TR", 487, "<TR>");
        parentNode.appendChild(elem0);
        Element elem1 = document.createTemplateElement("TD", 488, "<TD align=\"center\" valign=\"top\">");
        elem0.appendChild(elem1);
        Attr attr1 = document.createTemplateAttribute("align", 489);
        elem1.setAttributeNode(attr1);
        Node node2 = document.createTemplateTextNode("center", 490, "center");
        attr1.appendChild(node2);
        attr1 = document.createTemplateAttribute("valign", 491);
        elem1.setAttributeNode(attr1);
        node2 = document.createTemplateTextNode("top", 492, "top");
        attr1.appendChild(node2);
        // Anchor 493 has a relative href. Only the image is inside the link; the TBack text
        // follows outside it.
        Element elem2 = document.createTemplateElement("A", 493, "<A href=\"WelcomePage.po\">");
        elem1.appendChild(elem2);
        Attr attr2 = document.createTemplateAttribute("href", 494);
        elem2.setAttributeNode(attr2);
        Node node3 = document.createTemplateTextNode("WelcomePage.po", 495, "WelcomePage.po");
        attr2.appendChild(node3);
        Element elem3 = document.createTemplateElement("FONT", 496, "<FONT size=\"3\">");
        elem2.appendChild(elem3);
        Attr attr3 = document.createTemplateAttribute("size", 497);
        elem3.setAttributeNode(attr3);
        Node node4 = document.createTemplateTextNode("3", 498, "3");
        attr3.appendChild(node4);
        Element elem4 = document.createTemplateElement("IMG", 499, "<IMG border=\"0\" height=\"10\" src=\"media/back.gif\" width=\"14\">");
        elem3.appendChild(elem4);
        Attr attr4 = document.createTemplateAttribute("border", 500);
        elem4.setAttributeNode(attr4);
        Node node5 = document.createTemplateTextNode("0", 501, "0");
        attr4.appendChild(node5);
        attr4 = document.createTemplateAttribute("height", 502);
        elem4.setAttributeNode(attr4);
        node5 = document.createTemplateTextNode("10", 503, "10");
        attr4.appendChild(node5);
        attr4 = document.createTemplateAttribute("src", 504);
        elem4.setAttributeNode(attr4);
        node5 = document.createTemplateTextNode("media/back.gif", 505, "media/back.gif");
        attr4.appendChild(node5);
        attr4 = document.createTemplateAttribute("width", 506);
        elem4.setAttributeNode(attr4);
        node5 = document.createTemplateTextNode("14", 507, "14");
        attr4.appendChild(node5);
        // A plain space appended to the cell itself, between the link and the FONT elements that
        // follow.
        node2 = document.createTemplateTextNode(" ", 508, " ");
        elem1.appendChild(node2);
        elem2 = document.createTemplateElement("FONT", 509, "<FONT size=\"3\">");
        elem1.appendChild(elem2);
        attr2 = document.createTemplateAttribute("size", 510);
        elem2.setAttributeNode(attr2);
        node3 = document.createTemplateTextNode("3", 511, "3");
        attr2.appendChild(node3);
        // The empty text node at 512 still takes a number. Removing it would move TBack off 518.
        node3 = document.createTemplateTextNode("", 512, "");
        elem2.appendChild(node3);
        elem2 = document.createTemplateElement("FONT", 513, "<FONT face=\"Arial\" size=\"2\">");
        elem1.appendChild(elem2);
        attr2 = document.createTemplateAttribute("face", 514);
        elem2.setAttributeNode(attr2);
        node3 = document.createTemplateTextNode("Arial", 515, "Arial");
        attr2.appendChild(node3);
        attr2 = document.createTemplateAttribute("size", 516);
        elem2.setAttributeNode(attr2);
        node3 = document.createTemplateTextNode("2", 517, "2");
        attr2.appendChild(node3);
        // TBack SPAN 518, matching $elementId_TBack. Its initial text is at 521.
        elem3 = document.createTemplateElement("SPAN", 518, "<SPAN id=\"TBack\">");
        elem2.appendChild(elem3);
        attr3 = document.createTemplateAttribute("id", 519);
        elem3.setAttributeNode(attr3);
        node4 = document.createTemplateTextNode("TBack", 520, "TBack");
        attr3.appendChild(node4);
        node4 = document.createTemplateTextNode("Ok, back to main page!", 521, "Ok, back to main page!");
        elem3.appendChild(node4);
    }


    /**
     * The flag goes to the inherited cloneDeepCheck first, but a deep copy is always made through
     * the copy constructor. The result therefore has its own tree and its own caches.
     */
    public Node cloneNode(boolean deep) {
        cloneDeepCheck(deep);
        return (Node) new SmashHTML(this);
    }


    /**
     * Gives the base class the same shared factory that built the template.
     */
    protected final XMLCDomFactory getDomFactory() {
        return fDOMFactory;
    }


    /**
     * Every getter follows one pattern: if the cache is empty and the number is non-negative,
     * fetch the node with that number from fLazyDocument and cache it. Every number assigned in
     * this class is non-negative, so the lookup runs whenever the cache is empty. A first call
     * therefore needs fLazyDocument set by buildDocument, unless syncWithDocument has already
     * filled the cache.
     */
    public HTMLElement getElementTAmount() {
        if (this.$element_TAmount == null && this.$elementId_TAmount >= 0) {
            // getNodeById resolves the template number to this document's own node. The cast
            // assumes the node at 216 is a lazy HTML element.
            this.$element_TAmount = (LazyHTMLElement) fLazyDocument.getNodeById(this.$elementId_TAmount);
        }
        // Later calls return this same object without a lookup, even after buildDocument has
        // replaced fLazyDocument.
        return this.$element_TAmount;
    }


    /**
     * Same pattern for node 518, the TBack span in the back-link cell.
     */
    public HTMLElement getElementTBack() {
        if (this.$element_TBack == null && this.$elementId_TBack >= 0) {
            this.$element_TBack = (LazyHTMLElement) fLazyDocument.getNodeById(this.$elementId_TBack);
        }
        return this.$element_TBack;
    }


    public HTMLElement getElementTBalance() {
        if (this.$element_TBalance == null && this.$elementId_TBalance >= 0) {
            this.$element_TBalance = (LazyHTMLElement) fLazyDocument.getNodeById(this.$elementId_TBalance);
        }
        return this.$element_TBalance;
    }


    public HTMLElement getElementTComment() {
        if (this.$element_TComment == null && this.$elementId_TComment >= 0) {
            this.$element_TComment = (LazyHTMLElement) fLazyDocument.getNodeById(this.$elementId_TComment);
        }
        return this.$element_TComment;
    }


    public HTMLElement getElementTCurrency() {
        if (this.$element_TCurrency == null && this.$elementId_TCurrency >= 0) {
            this.$element_TCurrency = (LazyHTMLElement) fLazyDocument.getNodeById(this.$elementId_TCurrency);
        }
        return this.$element_TCurrency;
    }


    public HTMLElement getElementTDate() {
        if (this.$element_TDate == null && this.$elementId_TDate >= 0) {
            this.$element_TDate = (LazyHTMLElement) fLazyDocument.getNodeById(this.$elementId_TDate);
        }
        return this.$element_TDate;
    }


    public HTMLElement getElementTEntry() {
        if (this.$element_TEntry == null && this.$elementId_TEntry >= 0) {
            this.$element_TEntry = (LazyHTMLElement) fLazyDocument.getNodeById(this.$elementId_TEntry);
        }
        return this.$element_TEntry;
    }


    public HTMLElement getElementTStatusbar() {
        if (this.$element_TStatusbar == null && this.$elementId_TStatusbar >= 0) {
            this.$element_TStatusbar = (LazyHTMLElement) fLazyDocument.getNodeById(this.$elementId_TStatusbar);
        }
        return this.$element_TStatusbar;
    }


    /**
     * Same lookup for the TemplateRow row at 343. It is returned as a table-row element, so
     * callers get the DOM row interface for it.
     */
    public HTMLTableRowElement getElementTemplateRow() {
        if (this.$element_TemplateRow == null && this.$elementId_TemplateRow >= 0) {
            // The cast to the row implementation class depends on node 343 being the TR built in
            // the ledger helper.
            this.$element_TemplateRow = (HTMLTableRowElementImpl) fLazyDocument.getNodeById(this.$elementId_TemplateRow);
        }
        return this.$element_TemplateRow;
    }


    public HTMLElement getElementVAmount() {
        if (this.$element_VAmount == null && this.$elementId_VAmount >= 0) {
            this.$element_VAmount = (LazyHTMLElement) fLazyDocument.getNodeById(this.$elementId_VAmount);
        }
        return this.$element_VAmount;
    }


    public HTMLElement getElementVBalance() {
        if (this.$element_VBalance == null && this.$elementId_VBalance >= 0) {
            this.$element_VBalance = (LazyHTMLElement) fLazyDocument.getNodeById(this.$elementId_VBalance);
        }
        return this.$element_VBalance;
    }


    /**
     * Same pattern for node 474, the VCash span inside the cash message.
     */
    public HTMLElement getElementVCash() {
        if (this.$element_VCash == null && this.$elementId_VCash >= 0) {
            this.$element_VCash = (LazyHTMLElement) fLazyDocument.getNodeById(this.$elementId_VCash);
        }
        return this.$element_VCash;
    }


    public HTMLElement getElementVCurrency() {
        if (this.$element_VCurrency == null && this.$elementId_VCurrency >= 0) {
            this.$element_VCurrency = (LazyHTMLElement) fLazyDocument.getNodeById(this.$elementId_VCurrency);
        }
        return this.$element_VCurrency;
    }


    public HTMLElement getElementVDate() {
        if (this.$element_VDate == null && this.$elementId_VDate >= 0) {
            this.$element_VDate = (LazyHTMLElement) fLazyDocument.getNodeById(this.$elementId_VDate);
        }
        return this.$element_VDate;
    }


    public HTMLElement getElementVEntry() {
        if (this.$element_VEntry == null && this.$elementId_VEntry >= 0) {
            this.$element_VEntry = (LazyHTMLElement) fLazyDocument.getNodeById(this.$elementId_VEntry);
        }
        return this.$element_VEntry;
    }


    /**
     * Each setter repeats the getter's lookup and caching, then passes the element and the text to
     * the inherited doSetText. Setters and getters share one cache, so a getter called afterwards
     * returns the same element the setter wrote to.
     */
    public void setTextTAmount(String text) {
        if (this.$element_TAmount == null && this.$elementId_TAmount >= 0) {
            this.$element_TAmount = (LazyHTMLElement) fLazyDocument.getNodeById(this.$elementId_TAmount);
        }
        doSetText(this.$element_TAmount, text);
    }


    public void setTextTBack(String text) {
        if (this.$element_TBack == null && this.$elementId_TBack >= 0) {
            this.$element_TBack = (LazyHTMLElement) fLazyDocument.getNodeById(this.$elementId_TBack);
        }
        doSetText(this.$element_TBack, text);
    }


    public void setTextTBalance(String text) {
        if (this.$element_TBalance == null && this.$elementId_TBalance >= 0) {
            this.$element_TBalance = (LazyHTMLElement) fLazyDocument.getNodeById(this.$elementId_TBalance);
        }
        doSetText(this.$element_TBalance, text);
    }


    public void setTextTComment(String text) {
        if (this.$element_TComment == null && this.$elementId_TComment >= 0) {
            this.$element_TComment = (LazyHTMLElement) fLazyDocument.getNodeById(this.$elementId_TComment);
        }
        doSetText(this.$element_TComment, text);
    }


    public void setTextTCurrency(String text) {
        if (this.$element_TCurrency == null && this.$elementId_TCurrency >= 0) {
            this.$element_TCurrency = (LazyHTMLElement) fLazyDocument.getNodeById(this.$elementId_TCurrency);
        }
        doSetText(this.$element_TCurrency, text);
    }


    public void setTextTDate(String text) {
        if (this.$element_TDate == null && this.$elementId_TDate >= 0) {
            this.$element_TDate = (LazyHTMLElement) fLazyDocument.getNodeById(this.$elementId_TDate);
        }
        doSetText(this.$element_TDate, text);
    }


    public void setTextTEntry(String text) {
        if (this.$element_TEntry == null && this.$elementId_TEntry >= 0) {
            this.$element_TEntry = (LazyHTMLElement) fLazyDocument.getNodeById(this.$elementId_TEntry);
        }
        doSetText(this.$element_TEntry, text);
    }


    /**
     * Targets node 93, the status line span.
     */
    public void setTextTStatusbar(String text) {
        if (this.$element_TStatusbar == null && this.$elementId_TStatusbar >= 0) {
            this.$element_TStatusbar = (LazyHTMLElement) fLazyDocument.getNodeById(this.$elementId_TStatusbar);
        }
        doSetText(this.$element_TStatusbar, text);
    }


    public void setTextVAmount(String text) {
        if (this.$element_VAmount == null && this.$elementId_VAmount >= 0) {
            this.$element_VAmount = (LazyHTMLElement) fLazyDocument.getNodeById(this.$elementId_VAmount);
        }
        doSetText(this.$element_VAmount, text);
    }


    public void setTextVBalance(String text) {
        if (this.$element_VBalance == null && this.$elementId_VBalance >= 0) {
            this.$element_VBalance = (LazyHTMLElement) fLazyDocument.getNodeById(this.$elementId_VBalance);
        }
        doSetText(this.$element_VBalance, text);
    }


    /**
     * Targets node 474. The two message text nodes around it are siblings of the SPAN, not
     * children of it.
     */
    public void setTextVCash(String text) {
        if (this.$element_VCash == null && this.$elementId_VCash >= 0) {
            this.$element_VCash = (LazyHTMLElement) fLazyDocument.getNodeById(this.$elementId_VCash);
        }
        doSetText(this.$element_VCash, text);
    }


    public void setTextVCurrency(String text) {
        if (this.$element_VCurrency == null && this.$elementId_VCurrency >= 0) {
            this.$element_VCurrency = (LazyHTMLElement) fLazyDocument.getNodeById(this.$elementId_VCurrency);
        }
        doSetText(this.$element_VCurrency, text);
    }


    public void setTextVDate(String text) {
        if (this.$element_VDate == null && this.$elementId_VDate >= 0) {
            this.$element_VDate = (LazyHTMLElement) fLazyDocument.getNodeById(this.$elementId_VDate);
        }
        doSetText(this.$element_VDate, text);
    }


    public void setTextVEntry(String text) {
        if (this.$element_VEntry == null && this.$elementId_VEntry >= 0) {
            this.$element_VEntry = (LazyHTMLElement) fLazyDocument.getNodeById(this.$elementId_VEntry);
        }
        doSetText(this.$element_VEntry, text);
    }


    /**
     * Walks a subtree depth-first. For each element whose id matches one of the fifteen known ids,
     * it caches the element and resets the number field to the fixed template number. Other nodes
     * are only walked through. The whole subtree is always visited, so if two elements share an
     * id, the later one in document order ends up cached.
     */
    protected void syncWithDocument(Node node) {
        if (node instanceof Element) {
            // Under the DOM, getAttribute returns an empty string, not null, when the attribute is
            // absent, and the length test depends on that.
            String id = ((Element) node).getAttribute("id");
            // Elements without an id are skipped here, but the loop below still visits their
            // children.
            if (id.length() != 0) {
                // Ids are compared with equals, which is case-sensitive, so an element with id
                // "tamount" would not match.
                if (id.equals("TAmount")) {
                    // Resets the number to the same constant as the field initializer, keeping the
                    // number and the cached node in agreement.
                    this.$elementId_TAmount = 216;
                    this.$element_TAmount = (LazyHTMLElement) node;
                } else if (id.equals("TBack")) {
                    this.$elementId_TBack = 518;
                    this.$element_TBack = (LazyHTMLElement) node;
                } else if (id.equals("TBalance")) {
                    this.$elementId_TBalance = 240;
                    this.$element_TBalance = (LazyHTMLElement) node;
                } else if (id.equals("TComment")) {
                    this.$elementId_TComment = 75;
                    this.$element_TComment = (LazyHTMLElement) node;
                } else if (id.equals("TCurrency")) {
                    this.$elementId_TCurrency = 264;
                    this.$element_TCurrency = (LazyHTMLElement) node;
                } else if (id.equals("TDate")) {
                    this.$elementId_TDate = 192;
                    this.$element_TDate = (LazyHTMLElement) node;
                } else if (id.equals("TEntry")) {
                    this.$elementId_TEntry = 168;
                    this.$element_TEntry = (LazyHTMLElement) node;
                } else if (id.equals("TStatusbar")) {
                    this.$elementId_TStatusbar = 93;
                    this.$element_TStatusbar = (LazyHTMLElement) node;
                } else if (id.equals("TemplateRow")) {
                    this.$elementId_TemplateRow = 343;
                    // An element with id TemplateRow that is not this row implementation type
                    // would raise ClassCastException here.
                    this.$element_TemplateRow = (HTMLTableRowElementImpl) node;
                } else if (id.equals("VAmount")) {
                    this.$elementId_VAmount = 402;
                    this.$element_VAmount = (LazyHTMLElement) node;
                } else if (id.equals("VBalance")) {
                    this.$elementId_VBalance = 422;
                    this.$element_VBalance = (LazyHTMLElement) node;
                } else if (id.equals("VCash")) {
                    this.$elementId_VCash = 474;
                    this.$element_VCash = (LazyHTMLElement) node;
                } else if (id.equals("VCurrency")) {
                    this.$elementId_VCurrency = 442;
                    this.$element_VCurrency = (LazyHTMLElement) node;
                } else if (id.equals("VDate")) {
                    this.$elementId_VDate = 382;
                    this.$element_VDate = (LazyHTMLElement) node;
                } else if (id.equals("VEntry")) {
                    this.$elementId_VEntry = 362;
                    this.$element_VEntry = (LazyHTMLElement) node;
                }
            }
        }
        // Recursion goes one level deeper per tree level, and siblings are visited in order
        // through getNextSibling, so document order decides which duplicate id wins.
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            syncWithDocument(child);
        }
    }
}
