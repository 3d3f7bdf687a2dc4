/*
 * Builds and serves one HTML page as a DOM whose fixed structure is assembled once per class load
 * into a shared template, after which each instance gets its own lazily expanded document backed
 * by that template. The static initializer calls buildTemplateSubDocument, which builds the head
 * and delegates the body to buildTemplateSubDocument_0, which in turn delegates one table row to
 * buildTemplateSubDocument_0_0; every node receives an index in document order. Instances then
 * reach four SPAN elements (TBack, TComment, TStatusbar, VAmount) through cached fields, looked up
 * by those indices on first use. syncWithDocument re-binds the cached fields by walking a tree and
 * matching id attributes.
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
 * Page object whose document is either created from the shared template by buildDocument or
 * deep-copied from another instance; four element fields act as a per-instance cache so repeated
 * get and set calls for the same id touch the document only once.
 */
public
class SaveHTML
    extends HTMLObjectImpl
    implements XMLObject, HTMLObject {

    /**
     * Template index of the SPAN with id TBack (see node 190 in buildTemplateSubDocument_0_0);
     * accessors pass it to getNodeById, so it must match that index exactly or a different node
     * would be cast and returned.
     */
    private int elementId_TBack = 190;
    /**
     * Template index of the SPAN with id TComment, created as node 75 in
     * buildTemplateSubDocument_0; syncWithDocument writes the same value back.
     */
    private int elementId_TComment = 75;
    /**
     * Template index of the SPAN with id TStatusbar, node 93 in the template; a negative value
     * here would make the accessors skip the lookup and hand null onward.
     */
    private int elementId_TStatusbar = 93;
    /**
     * Template index of the SPAN with id VAmount, node 144 in the template, the span that sits
     * between the two fixed sentence fragments of the amount row.
     */
    private int elementId_VAmount = 144;
    /**
     * Cached element for TBack; stays null until first accessed or until syncWithDocument finds an
     * element with that id, then holds the same node for the life of the document.
     */
    private LazyHTMLElement element_TBack;
    private LazyHTMLElement element_TComment;
    private LazyHTMLElement element_TStatusbar;
    private LazyHTMLElement element_VAmount;

    /**
     * Value given to the name attribute of the second META element (text node 12); that element's
     * pre-formatted start tag spells the same word literally, so the two must be kept in
     * agreement.
     */
    public static final String NAME_GENERATOR = "GENERATOR";

    public static final Class XMLC_GENERATED_CLASS = SaveHTML.class;
    public static final String XMLC_SOURCE_FILE = "net/sourceforge/belteren/piggybank/presentation/enhydra/Save.html";

    /**
     * Shared DOM factory, declared above the static block on purpose: static initializers run in
     * text order, so it is already assigned when the block calls buildTemplateSubDocument, which
     * uses it; moving it below the block would leave it null there.
     */
    private static final XMLCDomFactory fDOMFactory =
        XMLCDomFactoryCache.getFactory(LazyHTMLDomFactory.class);
    /**
     * Per-instance document created by buildDocument; the copy constructor does not assign it, so
     * on a copy the accessors rely on the cached element fields being set during syncing rather
     * than on a lookup here.
     */
    private LazyDocument fLazyDocument;

    /**
     * Output settings shared by every instance, since buildDocument hands this single object to
     * each new document.
     */
    private static final OutputOptions fPreFormatOutputOptions;
    /**
     * Template holding the page structure built once; every instance's document is created from it
     * by buildDocument rather than rebuilding the tree.
     */
    private static final TemplateDOM fTemplateDocument;
    static {
        // Builds the full page tree once, when the class is first initialized, so the cost is paid
        // a single time regardless of how many page objects are created.
        org.enhydra.xml.lazydom.html.LazyHTMLDocument doc = buildTemplateSubDocument();
        fTemplateDocument = new TemplateDOM(doc);
        //
        // Initialize output options
        fPreFormatOutputOptions = new OutputOptions();
        fPreFormatOutputOptions.setFormat( OutputOptions.FORMAT_AUTO );
        // Encoding matches the "ISO-8859-1" passed to setDocument in buildDocument and the charset
        // named in the first META element, so serialized bytes and declared charset agree.
        fPreFormatOutputOptions.setEncoding( "ISO-8859-1" );
        // Pretty printing is off and space is preserved below, so output keeps the layout captured
        // in the pre-formatted text of each template node.
        fPreFormatOutputOptions.setPrettyPrinting( false );
        fPreFormatOutputOptions.setEnableXHTMLCompatibility( false );
        fPreFormatOutputOptions.setUseAposEntity( true );
        fPreFormatOutputOptions.setIndentSize( 4 );
        fPreFormatOutputOptions.setPreserveSpace( true );
        fPreFormatOutputOptions.setOmitXMLHeader( false );
        fPreFormatOutputOptions.setOmitDocType( false );
        fPreFormatOutputOptions.setOmitEncoding( false );
        fPreFormatOutputOptions.setDropHtmlSpanIds( false );
        fPreFormatOutputOptions.setOmitAttributeCharEntityRefs( false );
        fPreFormatOutputOptions.setPublicId( null );
        fPreFormatOutputOptions.setSystemId( null );
        fPreFormatOutputOptions.setMIMEType( null );
        // Frozen after all settings are applied, because the same instance is attached to every
        // document; no caller should alter it after this point.
        fPreFormatOutputOptions.markReadOnly();
    }

    /**
     * Constructor that builds the HTML document from the template.
     */
    public SaveHTML()
    {
	// Builds immediately, so fLazyDocument is set before any accessor runs.
	buildDocument();
    }

    /**
     * Constructor that builds the HTML document or not.
     *
     * @param buildDOM true if the document has to be built from the template
     */
    public SaveHTML( boolean buildDOM )
    {
	// With false, no document is created and fLazyDocument stays null; the caller must then call
	// buildDocument or supply a document before using the element accessors.
	if(buildDOM) buildDocument();
    }

    /**
     * Constructor that creates a copy of the passed object, holding a deep
     * clone of its document.
     *
     * @param save the object to be copied
     */
    public SaveHTML( SaveHTML save )
    {
	// Clones the source document with deep set to true, so the copy owns a separate tree and
	// changes to one object's text do not show in the other; MIME type and encoding are taken over
	// from the source.
	setDocument( (Document)(save.getDocument().cloneNode(true)),
		     save.getMIMEType(),
		     save.getEncoding());

	// Runs after setDocument so the tree to be scanned is the new clone; the cached element fields
	// must point into the clone, not the source, and syncWithDocument below is the per-node step
	// that matches elements by id.
	syncAccessMethods();
    }

    /**
     * This method builds the document from the template DOM
     * representing the save html page.
     */
    public void buildDocument()
    {
	// Creates a fresh lazy document backed by the shared template; the cast to LazyDomFactory
	// holds because fDOMFactory was obtained for LazyHTMLDomFactory.
	fLazyDocument = (LazyHTMLDocument) ((LazyDomFactory) fDOMFactory).createDocument(
	    fTemplateDocument );

	// Attaches the shared read-only options so this document serializes template nodes with the
	// settings from the static block.
	fLazyDocument.setPreFormatOutputOptions( fPreFormatOutputOptions );

	// Registers the new document with the superclass along with its MIME type and encoding; each
	// call replaces the previous document, and the cached element fields are not cleared by this
	// method.
	setDocument( fLazyDocument, "text/html" , "ISO-8859-1" );
    }

    /**
     * Assembles the template tree: document and root HTML element, a HEAD with two META elements
     * and a TITLE, then the BODY through a helper. Each element, attribute and text node receives
     * a distinct index in document order, and elements carry their start tag as pre-formatted
     * text.
     */
    private static LazyHTMLDocument buildTemplateSubDocument()   {
        // Creates a document with root element HTML and no namespace or doctype; the root exists
        // already, so it is marked as a template node below rather than created.
        LazyHTMLDocument doc = (LazyHTMLDocument)fDOMFactory.createDocument( null,
            "HTML", null );
        // Element Node Index = 0
        doc.makeTemplateNode( 0 );
        // Element Node Index = 1
        Element element = doc.getDocumentElement();
        ((LazyElement)element).makeTemplateNode( 1 );
        ((LazyElement)element).setPreFormattedText( "<HTML>" );
        // Element Node Index = 2
        Element element2 = doc.createTemplateElement( "HEAD", 2,
            "<HEAD>" );
        // HEAD is appended to the root first, so it precedes the BODY that the helper appends
        // later.
        element.appendChild( element2 );
        // Element Node Index = 3
        Element element3 = doc.createTemplateElement( "META", 3,
            "<META content=\"text/html; charset=iso-8859-1\" http-equiv=\"Content-Type\">" );
        element2.appendChild( element3 );
        // Attribute Node
        Attr attribute = doc.createTemplateAttribute( "content", 4 );
        // Attribute nodes receive their value as a child text node rather than a plain string,
        // which lets each value carry its own index and pre-formatted form.
        element3.setAttributeNode( attribute );
        // Text Node  5
        Node node = doc.createTemplateTextNode( "text/html; charset=iso-8859-1", 5 , "text/html; charset=iso-8859-1" );
        attribute.appendChild( node );
        // Attribute Node
        attribute = doc.createTemplateAttribute( "http-equiv", 6 );
        element3.setAttributeNode( attribute );
        // Text Node  7
        node = doc.createTemplateTextNode( "Content-Type", 7 , "Content-Type" );
        attribute.appendChild( node );
        // Element Node Index = 8
        element3 = doc.createTemplateElement( "META", 8,
            "<META content=\"Microsoft FrontPage Express 2.0\" name=\"GENERATOR\">" );
        element2.appendChild( element3 );
        // Attribute Node
        attribute = doc.createTemplateAttribute( "content", 9 );
        element3.setAttributeNode( attribute );
        // Text Node  10
        node = doc.createTemplateTextNode( "Microsoft FrontPage Express 2.0", 10 , "Microsoft FrontPage Express 2.0" );
        attribute.appendChild( node );
        // Attribute Node
        attribute = doc.createTemplateAttribute( "name", 11 );
        element3.setAttributeNode( attribute );
        // Text Node  12
        node = doc.createTemplateTextNode( NAME_GENERATOR, 12 , NAME_GENERATOR );
        // Uses NAME_GENERATOR for both value and pre-formatted form, so this text node follows
        // that constant.
        attribute.appendChild( node );
        // Element Node Index = 13
        element3 = doc.createTemplateElement( "TITLE", 13,
            "<TITLE>" );
        element2.appendChild( element3 );
        // Text Node  14
        node = doc.createTemplateTextNode( "My Piggy Bank", 14 , "My Piggy Bank" );
        // The TITLE text; the same words appear again as node 59 in the body heading, and the two
        // nodes are independent.
        element3.appendChild( node );
        // Build the body as a sub document
        buildTemplateSubDocument_0( doc, element );


        // Indices end at 14 here; the body helper continues from 15, so the numbering stays unique
        // across both methods.
        return doc;
    }

    /**
     * Builds BODY under the given parent, with indices 15 to 158 and 194 to 232; indices 159 to
     * 193 are filled by buildTemplateSubDocument_0_0, called midway so its row lands in document
     * order.
     */
    private static void buildTemplateSubDocument_0( org.enhydra.xml.lazydom.LazyDocument doc, org.w3c.dom.Node parent ) {
        // Element Node Index = 15
        Element element4 = doc.createTemplateElement( "BODY", 15,
            "<BODY bgcolor=\"#FFFFFF\">" );
        // Appended to the root element passed in, after the HEAD, making BODY the root's second
        // child.
        parent.appendChild( element4 );
        // Attribute Node
        Attr attribute2 = doc.createTemplateAttribute( "bgcolor", 16 );
        element4.setAttributeNode( attribute2 );
        // Text Node  17
        Node node2 = doc.createTemplateTextNode( "#FFFFFF", 17 , "#FFFFFF" );
        attribute2.appendChild( node2 );
        // Element Node Index = 18
        Element element5 = doc.createTemplateElement( "TABLE", 18,
            "<TABLE border=\"0\" cellpadding=\"2\" cellspacing=\"1\" height=\"100%\" width=\"100%\">" );
        // Outer full-size table; it holds one row and one cell, and that cell contains the inner
        // table that carries all content rows.
        element4.appendChild( element5 );
        // Attribute Node
        attribute2 = doc.createTemplateAttribute( "border", 19 );
        element5.setAttributeNode( attribute2 );
        // Text Node  20
        node2 = doc.createTemplateTextNode( "0", 20 , "0" );
        attribute2.appendChild( node2 );
        // Attribute Node
        attribute2 = doc.createTemplateAttribute( "cellpadding", 21 );
        element5.setAttributeNode( attribute2 );
        // Text Node  22
        node2 = doc.createTemplateTextNode( "2", 22 , "2" );
        attribute2.appendChild( node2 );
        // Attribute Node
        attribute2 = doc.createTemplateAttribute( "cellspacing", 23 );
        element5.setAttributeNode( attribute2 );
        // Text Node  24
        node2 = doc.createTemplateTextNode( "1", 24 , "1" );
        attribute2.appendChild( node2 );
        // Attribute Node
        attribute2 = doc.createTemplateAttribute( "height", 25 );
        element5.setAttributeNode( attribute2 );
        // Text Node  26
        node2 = doc.createTemplateTextNode( "100%", 26 , "100%" );
        attribute2.appendChild( node2 );
        // Attribute Node
        attribute2 = doc.createTemplateAttribute( "width", 27 );
        element5.setAttributeNode( attribute2 );
        // Text Node  28
        node2 = doc.createTemplateTextNode( "100%", 28 , "100%" );
        attribute2.appendChild( node2 );
        // Element Node Index = 29
        Element element6 = doc.createTemplateElement( "TR", 29,
            "<TR>" );
        // Single row of the outer table; everything visible sits in its one cell.
        element5.appendChild( element6 );
        // Element Node Index = 30
        Element element7 = doc.createTemplateElement( "TD", 30,
            "<TD align=\"center\" width=\"100%\">" );
        element6.appendChild( element7 );
        // Attribute Node
        attribute2 = doc.createTemplateAttribute( "align", 31 );
        element7.setAttributeNode( attribute2 );
        // Text Node  32
        node2 = doc.createTemplateTextNode( "center", 32 , "center" );
        attribute2.appendChild( node2 );
        // Attribute Node
        attribute2 = doc.createTemplateAttribute( "width", 33 );
        element7.setAttributeNode( attribute2 );
        // Text Node  34
        node2 = doc.createTemplateTextNode( "100%", 34 , "100%" );
        attribute2.appendChild( node2 );
        // Element Node Index = 35
        Element element8 = doc.createTemplateElement( "TABLE", 35,
            "<TABLE border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\">" );
        // Inner table element8; every content row below, including the row from the helper, is
        // appended to it, so the order of appendChild calls is the visual order top to bottom.
        element7.appendChild( element8 );
        // Attribute Node
        attribute2 = doc.createTemplateAttribute( "border", 36 );
        element8.setAttributeNode( attribute2 );
        // Text Node  37
        node2 = doc.createTemplateTextNode( "0", 37 , "0" );
        attribute2.appendChild( node2 );
        // Attribute Node
        attribute2 = doc.createTemplateAttribute( "cellpadding", 38 );
        element8.setAttributeNode( attribute2 );
        // Text Node  39
        node2 = doc.createTemplateTextNode( "0", 39 , "0" );
        attribute2.appendChild( node2 );
        // Attribute Node
        attribute2 = doc.createTemplateAttribute( "cellspacing", 40 );
        element8.setAttributeNode( attribute2 );
        // Text Node  41
        node2 = doc.createTemplateTextNode( "0", 41 , "0" );
        attribute2.appendChild( node2 );
        // Attribute Node
        attribute2 = doc.createTemplateAttribute( "width", 42 );
        element8.setAttributeNode( attribute2 );
        // Text Node  43
        node2 = doc.createTemplateTextNode( "100%", 43 , "100%" );
        attribute2.appendChild( node2 );
        // Element Node Index = 44
        Element element9 = doc.createTemplateElement( "TR", 44,
            "<TR>" );
        element8.appendChild( element9 );
        // Element Node Index = 45
        Element element10 = doc.createTemplateElement( "TD", 45,
            "<TD>" );
        element9.appendChild( element10 );
        // Text Node  46
        node2 = doc.createTemplateTextNode( "\u00A0", 46 , "&nbsp;" );
        element10.appendChild( node2 );
        // Element Node Index = 47
        element9 = doc.createTemplateElement( "TR", 47,
            "<TR>" );
        element8.appendChild( element9 );
        // Element Node Index = 48
        element10 = doc.createTemplateElement( "TD", 48,
            "<TD align=\"center\">" );
        element9.appendChild( element10 );
        // Attribute Node
        attribute2 = doc.createTemplateAttribute( "align", 49 );
        element10.setAttributeNode( attribute2 );
        // Text Node  50
        node2 = doc.createTemplateTextNode( "center", 50 , "center" );
        attribute2.appendChild( node2 );
        // Element Node Index = 51
        Element element11 = doc.createTemplateElement( "FONT", 51,
            "<FONT color=\"#FF80C0\" face=\"Arial\" size=\"7\">" );
        // Heading font wraps a STRONG element holding the heading text.
        element10.appendChild( element11 );
        // Attribute Node
        attribute2 = doc.createTemplateAttribute( "color", 52 );
        element11.setAttributeNode( attribute2 );
        // Text Node  53
        node2 = doc.createTemplateTextNode( "#FF80C0", 53 , "#FF80C0" );
        attribute2.appendChild( node2 );
        // Attribute Node
        attribute2 = doc.createTemplateAttribute( "face", 54 );
        element11.setAttributeNode( attribute2 );
        // Text Node  55
        node2 = doc.createTemplateTextNode( "Arial", 55 , "Arial" );
        attribute2.appendChild( node2 );
        // Attribute Node
        attribute2 = doc.createTemplateAttribute( "size", 56 );
        element11.setAttributeNode( attribute2 );
        // Text Node  57
        node2 = doc.createTemplateTextNode( "7", 57 , "7" );
        attribute2.appendChild( node2 );
        // Element Node Index = 58
        Element element12 = doc.createTemplateElement( "STRONG", 58,
            "<STRONG>" );
        element11.appendChild( element12 );
        // Text Node  59
        node2 = doc.createTemplateTextNode( "My Piggy Bank", 59 , "My Piggy Bank" );
        // Heading text node 59, fixed content not reached by any accessor.
        element12.appendChild( node2 );
        // Element Node Index = 60
        element9 = doc.createTemplateElement( "TR", 60,
            "<TR>" );
        element8.appendChild( element9 );
        // Element Node Index = 61
        element10 = doc.createTemplateElement( "TD", 61,
            "<TD>" );
        element9.appendChild( element10 );
        // Text Node  62
        node2 = doc.createTemplateTextNode( "\u00A0", 62 , "&nbsp;" );
        element10.appendChild( node2 );
        // Element Node Index = 63
        element9 = doc.createTemplateElement( "TR", 63,
            "<TR>" );
        element8.appendChild( element9 );
        // Element Node Index = 64
        element10 = doc.createTemplateElement( "TD", 64,
            "<TD>" );
        element9.appendChild( element10 );
        // Text Node  65
        node2 = doc.createTemplateTextNode( "\u00A0", 65 , "&nbsp;" );
        element10.appendChild( node2 );
        // Element Node Index = 66
        element9 = doc.createTemplateElement( "TR", 66,
            "<TR>" );
        element8.appendChild( element9 );
        // Element Node Index = 67
        element10 = doc.createTemplateElement( "TD", 67,
            "<TD align=\"center\">" );
        element9.appendChild( element10 );
        // Attribute Node
        attribute2 = doc.createTemplateAttribute( "align", 68 );
        element10.setAttributeNode( attribute2 );
        // Text Node  69
        node2 = doc.createTemplateTextNode( "center", 69 , "center" );
        attribute2.appendChild( node2 );
        // Element Node Index = 70
        element11 = doc.createTemplateElement( "FONT", 70,
            "<FONT face=\"Arial\" size=\"4\">" );
        // Font of the TComment row; the SPAN below is its only child.
        element10.appendChild( element11 );
        // Attribute Node
        attribute2 = doc.createTemplateAttribute( "face", 71 );
        element11.setAttributeNode( attribute2 );
        // Text Node  72
        node2 = doc.createTemplateTextNode( "Arial", 72 , "Arial" );
        attribute2.appendChild( node2 );
        // Attribute Node
        attribute2 = doc.createTemplateAttribute( "size", 73 );
        element11.setAttributeNode( attribute2 );
        // Text Node  74
        node2 = doc.createTemplateTextNode( "4", 74 , "4" );
        attribute2.appendChild( node2 );
        // Element Node Index = 75
        Element element13 = doc.createTemplateElement( "SPAN", 75,
            "<SPAN id=\"TComment\">" );
        // SPAN node 75, the index held in elementId_TComment, so getElementTComment and
        // setTextTComment reach this element.
        element11.appendChild( element13 );
        // Attribute Node
        attribute2 = doc.createTemplateAttribute( "id", 76 );
        element13.setAttributeNode( attribute2 );
        // Text Node  77
        node2 = doc.createTemplateTextNode( "TComment", 77 , "TComment" );
        attribute2.appendChild( node2 );
        // Text Node  78
        node2 = doc.createTemplateTextNode( "BELTEREN - A simple example", 78 , "BELTEREN - A simple example" );
        // Default content of the TComment span, shown until setTextTComment supplies new text.
        element13.appendChild( node2 );
        // Element Node Index = 79
        element9 = doc.createTemplateElement( "TR", 79,
            "<TR>" );
        element8.appendChild( element9 );
        // Element Node Index = 80
        element10 = doc.createTemplateElement( "TD", 80,
            "<TD>" );
        element9.appendChild( element10 );
        // Text Node  81
        node2 = doc.createTemplateTextNode( "\u00A0", 81 , "&nbsp;" );
        element10.appendChild( node2 );
        // Element Node Index = 82
        element9 = doc.createTemplateElement( "TR", 82,
            "<TR>" );
        element8.appendChild( element9 );
        // Element Node Index = 83
        element10 = doc.createTemplateElement( "TD", 83,
            "<TD align=\"center\">" );
        element9.appendChild( element10 );
        // Attribute Node
        attribute2 = doc.createTemplateAttribute( "align", 84 );
        element10.setAttributeNode( attribute2 );
        // Text Node  85
        node2 = doc.createTemplateTextNode( "center", 85 , "center" );
        attribute2.appendChild( node2 );
        // Element Node Index = 86
        element11 = doc.createTemplateElement( "FONT", 86,
            "<FONT color=\"#FF0000\" face=\"Arial\" size=\"2\">" );
        // Font of the TStatusbar row, set in its own color and a smaller size than the TComment
        // row.
        element10.appendChild( element11 );
        // Attribute Node
        attribute2 = doc.createTemplateAttribute( "color", 87 );
        element11.setAttributeNode( attribute2 );
        // Text Node  88
        node2 = doc.createTemplateTextNode( "#FF0000", 88 , "#FF0000" );
        attribute2.appendChild( node2 );
        // Attribute Node
        attribute2 = doc.createTemplateAttribute( "face", 89 );
        element11.setAttributeNode( attribute2 );
        // Text Node  90
        node2 = doc.createTemplateTextNode( "Arial", 90 , "Arial" );
        attribute2.appendChild( node2 );
        // Attribute Node
        attribute2 = doc.createTemplateAttribute( "size", 91 );
        element11.setAttributeNode( attribute2 );
        // Text Node  92
        node2 = doc.createTemplateTextNode( "2", 92 , "2" );
        attribute2.appendChild( node2 );
        // Element Node Index = 93
        element13 = doc.createTemplateElement( "SPAN", 93,
            "<SPAN id=\"TStatusbar\">" );
        // SPAN node 93, the index held in elementId_TStatusbar.
        element11.appendChild( element13 );
        // Attribute Node
        attribute2 = doc.createTemplateAttribute( "id", 94 );
        element13.setAttributeNode( attribute2 );
        // Text Node  95
        node2 = doc.createTemplateTextNode( "TStatusbar", 95 , "TStatusbar" );
        attribute2.appendChild( node2 );
        // Text Node  96
        node2 = doc.createTemplateTextNode( "Optional error text goes here", 96 , "Optional error text goes here" );
        // Default status text node 96; setTextTStatusbar supplies replacement text through
        // doSetText.
        element13.appendChild( node2 );
        // Element Node Index = 97
        element9 = doc.createTemplateElement( "TR", 97,
            "<TR>" );
        element8.appendChild( element9 );
        // Element Node Index = 98
        element10 = doc.createTemplateElement( "TD", 98,
            "<TD>" );
        element9.appendChild( element10 );
        // Text Node  99
        node2 = doc.createTemplateTextNode( "\u00A0", 99 , "&nbsp;" );
        element10.appendChild( node2 );
        // Element Node Index = 100
        element9 = doc.createTemplateElement( "TR", 100,
            "<TR>" );
        element8.appendChild( element9 );
        // Element Node Index = 101
        element10 = doc.createTemplateElement( "TD", 101,
            "<TD>" );
        element9.appendChild( element10 );
        // Text Node  102
        node2 = doc.createTemplateTextNode( "\u00A0", 102 , "&nbsp;" );
        element10.appendChild( node2 );
        // Element Node Index = 103
        element9 = doc.createTemplateElement( "TR", 103,
            "<TR>" );
        element8.appendChild( element9 );
        // Element Node Index = 104
        element10 = doc.createTemplateElement( "TD", 104,
            "<TD align=\"center\">" );
        element9.appendChild( element10 );
        // Attribute Node
        attribute2 = doc.createTemplateAttribute( "align", 105 );
        element10.setAttributeNode( attribute2 );
        // Text Node  106
        node2 = doc.createTemplateTextNode( "center", 106 , "center" );
        attribute2.appendChild( node2 );
        // Element Node Index = 107
        Element element14 = doc.createTemplateElement( "TABLE", 107,
            "<TABLE border=\"0\" cellpadding=\"0\" cellspacing=\"1\">" );
        // Nested table of one row with three cells: a spacer, an image cell aligned to the top,
        // and a spacer.
        element10.appendChild( element14 );
        // Attribute Node
        attribute2 = doc.createTemplateAttribute( "border", 108 );
        element14.setAttributeNode( attribute2 );
        // Text Node  109
        node2 = doc.createTemplateTextNode( "0", 109 , "0" );
        attribute2.appendChild( node2 );
        // Attribute Node
        attribute2 = doc.createTemplateAttribute( "cellpadding", 110 );
        element14.setAttributeNode( attribute2 );
        // Text Node  111
        node2 = doc.createTemplateTextNode( "0", 111 , "0" );
        attribute2.appendChild( node2 );
        // Attribute Node
        attribute2 = doc.createTemplateAttribute( "cellspacing", 112 );
        element14.setAttributeNode( attribute2 );
        // Text Node  113
        node2 = doc.createTemplateTextNode( "1", 113 , "1" );
        attribute2.appendChild( node2 );
        // Element Node Index = 114
        Element element15 = doc.createTemplateElement( "TR", 114,
            "<TR>" );
        element14.appendChild( element15 );
        // Element Node Index = 115
        Element element16 = doc.createTemplateElement( "TD", 115,
            "<TD>" );
        element15.appendChild( element16 );
        // Text Node  116
        node2 = doc.createTemplateTextNode( "\u00A0", 116 , "&nbsp;" );
        element16.appendChild( node2 );
        // Element Node Index = 117
        element16 = doc.createTemplateElement( "TD", 117,
            "<TD valign=\"top\">" );
        element15.appendChild( element16 );
        // Attribute Node
        attribute2 = doc.createTemplateAttribute( "valign", 118 );
        element16.setAttributeNode( attribute2 );
        // Text Node  119
        node2 = doc.createTemplateTextNode( "top", 119 , "top" );
        attribute2.appendChild( node2 );
        // Element Node Index = 120
        Element element17 = doc.createTemplateElement( "IMG", 120,
            "<IMG height=\"140\" src=\"media/piggy_cash.gif\" width=\"120\">" );
        // Image with fixed height 140 and width 120 and a relative src path, node 120; no accessor
        // exposes it.
        element16.appendChild( element17 );
        // Attribute Node
        attribute2 = doc.createTemplateAttribute( "height", 121 );
        element17.setAttributeNode( attribute2 );
        // Text Node  122
        node2 = doc.createTemplateTextNode( "140", 122 , "140" );
        attribute2.appendChild( node2 );
        // Attribute Node
        attribute2 = doc.createTemplateAttribute( "src", 123 );
        element17.setAttributeNode( attribute2 );
        // Text Node  124
        node2 = doc.createTemplateTextNode( "media/piggy_cash.gif", 124 , "media/piggy_cash.gif" );
        attribute2.appendChild( node2 );
        // Attribute Node
        attribute2 = doc.createTemplateAttribute( "width", 125 );
        element17.setAttributeNode( attribute2 );
        // Text Node  126
        node2 = doc.createTemplateTextNode( "120", 126 , "120" );
        attribute2.appendChild( node2 );
        // Element Node Index = 127
        element16 = doc.createTemplateElement( "TD", 127,
            "<TD>" );
        element15.appendChild( element16 );
        // Text Node  128
        node2 = doc.createTemplateTextNode( "\u00A0", 128 , "&nbsp;" );
        element16.appendChild( node2 );
        // Element Node Index = 129
        element9 = doc.createTemplateElement( "TR", 129,
            "<TR>" );
        element8.appendChild( element9 );
        // Element Node Index = 130
        element10 = doc.createTemplateElement( "TD", 130,
            "<TD align=\"center\">" );
        // Row of a centered cell holding only a non-breaking space, separating the image from the
        // amount sentence.
        element9.appendChild( element10 );
        // Attribute Node
        attribute2 = doc.createTemplateAttribute( "align", 131 );
        element10.setAttributeNode( attribute2 );
        // Text Node  132
        node2 = doc.createTemplateTextNode( "center", 132 , "center" );
        attribute2.appendChild( node2 );
        // Text Node  133
        node2 = doc.createTemplateTextNode( "\u00A0", 133 , "&nbsp;" );
        element10.appendChild( node2 );
        // Element Node Index = 134
        element9 = doc.createTemplateElement( "TR", 134,
            "<TR>" );
        element8.appendChild( element9 );
        // Element Node Index = 135
        element10 = doc.createTemplateElement( "TD", 135,
            "<TD align=\"center\">" );
        element9.appendChild( element10 );
        // Attribute Node
        attribute2 = doc.createTemplateAttribute( "align", 136 );
        element10.setAttributeNode( attribute2 );
        // Text Node  137
        node2 = doc.createTemplateTextNode( "center", 137 , "center" );
        attribute2.appendChild( node2 );
        // Element Node Index = 138
        element11 = doc.createTemplateElement( "FONT", 138,
            "<FONT face=\"Arial\" size=\"2\">" );
        element10.appendChild( element11 );
        // Attribute Node
        attribute2 = doc.createTemplateAttribute( "face", 139 );
        element11.setAttributeNode( attribute2 );
        // Text Node  140
        node2 = doc.createTemplateTextNode( "Arial", 140 , "Arial" );
        attribute2.appendChild( node2 );
        // Attribute Node
        attribute2 = doc.createTemplateAttribute( "size", 141 );
        element11.setAttributeNode( attribute2 );
        // Text Node  142
        node2 = doc.createTemplateTextNode( "2", 142 , "2" );
        attribute2.appendChild( node2 );
        // Text Node  143
        node2 = doc.createTemplateTextNode( "Thank You for putting ", 143 , "Thank You for putting " );
        // Leading fragment of the amount sentence, placed before the VAmount span inside the same
        // FONT element.
        element11.appendChild( node2 );
        // Element Node Index = 144
        element13 = doc.createTemplateElement( "SPAN", 144,
            "<SPAN id=\"VAmount\">" );
        // SPAN node 144, the index held in elementId_VAmount; only this span's content is meant to
        // change, so the sentence text on both sides stays fixed.
        element11.appendChild( element13 );
        // Attribute Node
        attribute2 = doc.createTemplateAttribute( "id", 145 );
        element13.setAttributeNode( attribute2 );
        // Text Node  146
        node2 = doc.createTemplateTextNode( "VAmount", 146 , "VAmount" );
        attribute2.appendChild( node2 );
        // Text Node  147
        node2 = doc.createTemplateTextNode( "12", 147 , "12" );
        // Default amount text node 147; with setTextVAmount("25") the row would read the leading
        // fragment, then 25, then the trailing fragment.
        element13.appendChild( node2 );
        // Text Node  148
        node2 = doc.createTemplateTextNode( " dollar in my piggy!", 148 , " dollar in my piggy!" );
        // Trailing fragment appended to the FONT after the span, so it renders right after the
        // amount.
        element11.appendChild( node2 );
        // Element Node Index = 149
        element9 = doc.createTemplateElement( "TR", 149,
            "<TR>" );
        element8.appendChild( element9 );
        // Element Node Index = 150
        element10 = doc.createTemplateElement( "TD", 150,
            "<TD align=\"center\">" );
        element9.appendChild( element10 );
        // Attribute Node
        attribute2 = doc.createTemplateAttribute( "align", 151 );
        element10.setAttributeNode( attribute2 );
        // Text Node  152
        node2 = doc.createTemplateTextNode( "center", 152 , "center" );
        attribute2.appendChild( node2 );
        // Text Node  153
        node2 = doc.createTemplateTextNode( "\u00A0", 153 , "&nbsp;" );
        element10.appendChild( node2 );
        // Element Node Index = 154
        element9 = doc.createTemplateElement( "TR", 154,
            "<TR>" );
        element8.appendChild( element9 );
        // Element Node Index = 155
        element10 = doc.createTemplateElement( "TD", 155,
            "<TD align=\"center\">" );
        element9.appendChild( element10 );
        // Attribute Node
        attribute2 = doc.createTemplateAttribute( "align", 156 );
        element10.setAttributeNode( attribute2 );
        // Text Node  157
        node2 = doc.createTemplateTextNode( "center", 157 , "center" );
        attribute2.appendChild( node2 );
        // Text Node  158
        node2 = doc.createTemplateTextNode( "\u00A0", 158 , "&nbsp;" );
        // Completes the row at 154; the next step passes element8 to the helper, which appends its
        // row (indices 159 to 193) before this method resumes at 194, so that call must stay
        // between these two rows.
        element10.appendChild( node2 );
        // Build the back link row as a sub document
        buildTemplateSubDocument_0_0( doc, element8 );

        // Element Node Index = 194
        element9 = doc.createTemplateElement( "TR", 194,
            "<TR>" );
        // First row after the helper's row; appending to element8 again places it below the back
        // link row.
        element8.appendChild( element9 );
        // Element Node Index = 195
        element10 = doc.createTemplateElement( "TD", 195,
            "<TD>" );
        element9.appendChild( element10 );
        // Text Node  196
        node2 = doc.createTemplateTextNode( "\u00A0", 196 , "&nbsp;" );
        element10.appendChild( node2 );
        // Element Node Index = 197
        element9 = doc.createTemplateElement( "TR", 197,
            "<TR>" );
        element8.appendChild( element9 );
        // Element Node Index = 198
        element10 = doc.createTemplateElement( "TD", 198,
            "<TD>" );
        element9.appendChild( element10 );
        // Text Node  199
        node2 = doc.createTemplateTextNode( "\u00A0", 199 , "&nbsp;" );
        element10.appendChild( node2 );
        // Element Node Index = 200
        element9 = doc.createTemplateElement( "TR", 200,
            "<TR>" );
        element8.appendChild( element9 );
        // Element Node Index = 201
        element10 = doc.createTemplateElement( "TD", 201,
            "<TD align=\"center\">" );
        element9.appendChild( element10 );
        // Attribute Node
        attribute2 = doc.createTemplateAttribute( "align", 202 );
        element10.setAttributeNode( attribute2 );
        // Text Node  203
        node2 = doc.createTemplateTextNode( "center", 203 , "center" );
        attribute2.appendChild( node2 );
        // Element Node Index = 204
        element11 = doc.createTemplateElement( "FONT", 204,
            "<FONT face=\"Arial\" size=\"1\">" );
        // Small font holding one text node whose value ends in six non-breaking spaces, written
        // out as six "&nbsp;" entities.
        element10.appendChild( element11 );
        // Attribute Node
        attribute2 = doc.createTemplateAttribute( "face", 205 );
        element11.setAttributeNode( attribute2 );
        // Text Node  206
        node2 = doc.createTemplateTextNode( "Arial", 206 , "Arial" );
        attribute2.appendChild( node2 );
        // Attribute Node
        attribute2 = doc.createTemplateAttribute( "size", 207 );
        element11.setAttributeNode( attribute2 );
        // Text Node  208
        node2 = doc.createTemplateTextNode( "1", 208 , "1" );
        attribute2.appendChild( node2 );
        // Text Node  209
        node2 = doc.createTemplateTextNode( "(c) Copyrights 2002 by BELTEREN\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0", 209 , "(c) Copyrights 2002 by BELTEREN&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" );
        element11.appendChild( node2 );
        // Element Node Index = 210
        element11 = doc.createTemplateElement( "A", 210,
            "<A href=\"mailto:jdoe@mail.example\">" );
        // Anchor appended to the same cell after the preceding font; its font child wraps a small
        // image.
        element10.appendChild( element11 );
        // Attribute Node
        attribute2 = doc.createTemplateAttribute( "href", 211 );
        element11.setAttributeNode( attribute2 );
        // Text Node  212
        node2 = doc.createTemplateTextNode( "mailto:jdoe@mail.example", 212 , "mailto:jdoe@mail.example" );
        attribute2.appendChild( node2 );
        // Element Node Index = 213
        element13 = doc.createTemplateElement( "FONT", 213,
            "<FONT face=\"Arial\" size=\"1\">" );
        element11.appendChild( element13 );
        // Attribute Node
        attribute2 = doc.createTemplateAttribute( "face", 214 );
        element13.setAttributeNode( attribute2 );
        // Text Node  215
        node2 = doc.createTemplateTextNode( "Arial", 215 , "Arial" );
        attribute2.appendChild( node2 );
        // Attribute Node
        attribute2 = doc.createTemplateAttribute( "size", 216 );
        element13.setAttributeNode( attribute2 );
        // Text Node  217
        node2 = doc.createTemplateTextNode( "1", 217 , "1" );
        attribute2.appendChild( node2 );
        // Element Node Index = 218
        Element element18 = doc.createTemplateElement( "IMG", 218,
            "<IMG border=\"0\" height=\"10\" src=\"media/mail.gif\" width=\"14\">" );
        // Image inside the anchor's font, fixed at height 10 and width 14 with border 0.
        element13.appendChild( element18 );
        // Attribute Node
        attribute2 = doc.createTemplateAttribute( "border", 219 );
        element18.setAttributeNode( attribute2 );
        // Text Node  220
        node2 = doc.createTemplateTextNode( "0", 220 , "0" );
        attribute2.appendChild( node2 );
        // Attribute Node
        attribute2 = doc.createTemplateAttribute( "height", 221 );
        element18.setAttributeNode( attribute2 );
        // Text Node  222
        node2 = doc.createTemplateTextNode( "10", 222 , "10" );
        attribute2.appendChild( node2 );
        // Attribute Node
        attribute2 = doc.createTemplateAttribute( "src", 223 );
        element18.setAttributeNode( attribute2 );
        // Text Node  224
        node2 = doc.createTemplateTextNode( "media/mail.gif", 224 , "media/mail.gif" );
        attribute2.appendChild( node2 );
        // Attribute Node
        attribute2 = doc.createTemplateAttribute( "width", 225 );
        element18.setAttributeNode( attribute2 );
        // Text Node  226
        node2 = doc.createTemplateTextNode( "14", 226 , "14" );
        attribute2.appendChild( node2 );
        // Element Node Index = 227
        element11 = doc.createTemplateElement( "FONT", 227,
            "<FONT face=\"Arial\" size=\"1\">" );
        // Second small font in the cell, following the anchor; its text node starts with one
        // non-breaking space.
        element10.appendChild( element11 );
        // Attribute Node
        attribute2 = doc.createTemplateAttribute( "face", 228 );
        element11.setAttributeNode( attribute2 );
        // Text Node  229
        node2 = doc.createTemplateTextNode( "Arial", 229 , "Arial" );
        attribute2.appendChild( node2 );
        // Attribute Node
        attribute2 = doc.createTemplateAttribute( "size", 230 );
        element11.setAttributeNode( attribute2 );
        // Text Node  231
        node2 = doc.createTemplateTextNode( "1", 231 , "1" );
        attribute2.appendChild( node2 );
        // Text Node  232
        node2 = doc.createTemplateTextNode( "\u00A0 jdoe@mail.example", 232 , "&nbsp; jdoe@mail.example" );
        // Last node of the body; indices stop at 232, so any added node needs a new index above
        // that.
        element11.appendChild( node2 );
    }

    /**
     * Appends one row to the given parent (element8 in practice) holding a centered cell with an
     * image link, a space, two fonts and the TBack span; indices run 159 to 193, filling the gap
     * left in buildTemplateSubDocument_0.
     */
    private static void buildTemplateSubDocument_0_0( org.enhydra.xml.lazydom.LazyDocument doc, org.w3c.dom.Node parent ) {
        // Element Node Index = 159
        Element element19 = doc.createTemplateElement( "TR", 159,
            "<TR>" );
        // Appended directly to the parent, so its position among element8's rows depends on when
        // this method is called.
        parent.appendChild( element19 );
        // Element Node Index = 160
        Element element20 = doc.createTemplateElement( "TD", 160,
            "<TD align=\"center\" valign=\"top\">" );
        element19.appendChild( element20 );
        // Attribute Node
        Attr attribute3 = doc.createTemplateAttribute( "align", 161 );
        element20.setAttributeNode( attribute3 );
        // Text Node  162
        Node node3 = doc.createTemplateTextNode( "center", 162 , "center" );
        attribute3.appendChild( node3 );
        // Attribute Node
        attribute3 = doc.createTemplateAttribute( "valign", 163 );
        element20.setAttributeNode( attribute3 );
        // Text Node  164
        node3 = doc.createTemplateTextNode( "top", 164 , "top" );
        attribute3.appendChild( node3 );
        // Element Node Index = 165
        Element element21 = doc.createTemplateElement( "A", 165,
            "<A href=\"WelcomePage.po\">" );
        // Anchor with a relative href to another page; its font child wraps a small image, forming
        // a clickable icon.
        element20.appendChild( element21 );
        // Attribute Node
        attribute3 = doc.createTemplateAttribute( "href", 166 );
        element21.setAttributeNode( attribute3 );
        // Text Node  167
        node3 = doc.createTemplateTextNode( "WelcomePage.po", 167 , "WelcomePage.po" );
        attribute3.appendChild( node3 );
        // Element Node Index = 168
        Element element22 = doc.createTemplateElement( "FONT", 168,
            "<FONT size=\"3\">" );
        element21.appendChild( element22 );
        // Attribute Node
        attribute3 = doc.createTemplateAttribute( "size", 169 );
        element22.setAttributeNode( attribute3 );
        // Text Node  170
        node3 = doc.createTemplateTextNode( "3", 170 , "3" );
        attribute3.appendChild( node3 );
        // Element Node Index = 171
        Element element23 = doc.createTemplateElement( "IMG", 171,
            "<IMG border=\"0\" height=\"10\" src=\"media/back.gif\" width=\"14\">" );
        // Back icon, border 0 with height 10 and width 14.
        element22.appendChild( element23 );
        // Attribute Node
        attribute3 = doc.createTemplateAttribute( "border", 172 );
        element23.setAttributeNode( attribute3 );
        // Text Node  173
        node3 = doc.createTemplateTextNode( "0", 173 , "0" );
        attribute3.appendChild( node3 );
        // Attribute Node
        attribute3 = doc.createTemplateAttribute( "height", 174 );
        element23.setAttributeNode( attribute3 );
        // Text Node  175
        node3 = doc.createTemplateTextNode( "10", 175 , "10" );
        attribute3.appendChild( node3 );
        // Attribute Node
        attribute3 = doc.createTemplateAttribute( "src", 176 );
        element23.setAttributeNode( attribute3 );
        // Text Node  177
        node3 = doc.createTemplateTextNode( "media/back.gif", 177 , "media/back.gif" );
        attribute3.appendChild( node3 );
        // Attribute Node
        attribute3 = doc.createTemplateAttribute( "width", 178 );
        element23.setAttributeNode( attribute3 );
        // Text Node  179
        node3 = doc.createTemplateTextNode( "14", 179 , "14" );
        attribute3.appendChild( node3 );
        // Text Node  180
        node3 = doc.createTemplateTextNode( " ", 180 , " " );
        // A single space text node between the icon link and the following fonts, directly inside
        // the cell.
        element20.appendChild( node3 );
        // Element Node Index = 181
        element22 = doc.createTemplateElement( "FONT", 181,
            "<FONT size=\"3\">" );
        element20.appendChild( element22 );
        // Attribute Node
        attribute3 = doc.createTemplateAttribute( "size", 182 );
        element22.setAttributeNode( attribute3 );
        // Text Node  183
        node3 = doc.createTemplateTextNode( "3", 183 , "3" );
        attribute3.appendChild( node3 );
        // Text Node  184
        node3 = doc.createTemplateTextNode( "", 184 , "" );
        element22.appendChild( node3 );
        // Element Node Index = 185
        element22 = doc.createTemplateElement( "FONT", 185,
            "<FONT face=\"Arial\" size=\"2\">" );
        element20.appendChild( element22 );
        // Attribute Node
        attribute3 = doc.createTemplateAttribute( "face", 186 );
        element22.setAttributeNode( attribute3 );
        // Text Node  187
        node3 = doc.createTemplateTextNode( "Arial", 187 , "Arial" );
        attribute3.appendChild( node3 );
        // Attribute Node
        attribute3 = doc.createTemplateAttribute( "size", 188 );
        element22.setAttributeNode( attribute3 );
        // Text Node  189
        node3 = doc.createTemplateTextNode( "2", 189 , "2" );
        attribute3.appendChild( node3 );
        // Element Node Index = 190
        Element element24 = doc.createTemplateElement( "SPAN", 190,
            "<SPAN id=\"TBack\">" );
        // SPAN node 190, the index held in elementId_TBack, nested in the font with face Arial and
        // size 2.
        element22.appendChild( element24 );
        // Attribute Node
        attribute3 = doc.createTemplateAttribute( "id", 191 );
        element24.setAttributeNode( attribute3 );
        // Text Node  192
        node3 = doc.createTemplateTextNode( "TBack", 192 , "TBack" );
        attribute3.appendChild( node3 );
        // Text Node  193
        node3 = doc.createTemplateTextNode( "Ok, back to main page!", 193 , "Ok, back to main page!" );
        // Default TBack text; setTextTBack supplies replacement text.
        element24.appendChild( node3 );
    }

    /**
     * Returns a copy of this object holding a deep clone of its document.
     */
    public Node cloneNode( boolean deep ) {
        // The flag is handed to the superclass check; the copy made below is always a deep one,
        // since the copy constructor clones with deep set to true.
        cloneDeepCheck( deep );
        return new SaveHTML( this );
    }

    protected final XMLCDomFactory getDomFactory() {
        // Returns the single static factory, so every instance and the template share it.
        return fDOMFactory;
    }

    /**
     * Returns the HTML element with the id TBack.
     */
    public HTMLElement getElementTBack() {
        // Lazy lookup: on the first call element_TBack is null and 190 is not negative, so node
        // 190 is fetched and cached; later calls return the cached node without a lookup.
        if ( element_TBack == null && elementId_TBack >= 0 ) {
            // The cast expects a LazyHTMLElement at index 190; it matches only while the template
            // index and this field agree.
            element_TBack = (LazyHTMLElement) fLazyDocument.getNodeById( elementId_TBack );
        }
        return element_TBack;
    }
    /**
     * Returns the HTML element with the id TComment.
     */
    public HTMLElement getElementTComment() {
        // Same lazy pattern for index 75; getter and setTextTComment share the cache, so whichever
        // runs first performs the lookup.
        if ( element_TComment == null && elementId_TComment >= 0 ) {
            element_TComment = (LazyHTMLElement) fLazyDocument.getNodeById( elementId_TComment );
        }
        return element_TComment;
    }
    /**
     * Returns the HTML element with the id TStatusbar.
     */
    public HTMLElement getElementTStatusbar() {
        // Same lazy pattern for index 93, the TStatusbar span.
        if ( element_TStatusbar == null && elementId_TStatusbar >= 0 ) {
            element_TStatusbar = (LazyHTMLElement) fLazyDocument.getNodeById( elementId_TStatusbar );
        }
        return element_TStatusbar;
    }
    /**
     * Returns the HTML element with the id VAmount.
     */
    public HTMLElement getElementVAmount() {
        // Same lazy pattern for index 144, the VAmount span.
        if ( element_VAmount == null && elementId_VAmount >= 0 ) {
            element_VAmount = (LazyHTMLElement) fLazyDocument.getNodeById( elementId_VAmount );
        }
        return element_VAmount;
    }

    /**
     * Sets the text of the HTML element with the id TBack.
     */
    public void setTextTBack( String text ) {
        // Resolves the element as the getter does, so calling setTextTBack before any
        // getElementTBack still finds the span.
        if ( element_TBack == null && elementId_TBack >= 0 ) {
            element_TBack = (LazyHTMLElement) fLazyDocument.getNodeById( elementId_TBack );
        }
        // doSetText receives the cached element and the new text; if the lookup above was skipped
        // because the index was negative, it receives null.
        doSetText(element_TBack,text);
    }

    /**
     * Sets the text of the HTML element with the id TComment.
     */
    public void setTextTComment( String text ) {
        if ( element_TComment == null && elementId_TComment >= 0 ) {
            element_TComment = (LazyHTMLElement) fLazyDocument.getNodeById( elementId_TComment );
        }
        // Passes the TComment span, node 75 unless syncWithDocument re-bound it, with the caller's
        // text.
        doSetText(element_TComment,text);
    }

    /**
     * Sets the text of the HTML element with the id TStatusbar.
     */
    public void setTextTStatusbar( String text ) {
        if ( element_TStatusbar == null && elementId_TStatusbar >= 0 ) {
            element_TStatusbar = (LazyHTMLElement) fLazyDocument.getNodeById( elementId_TStatusbar );
        }
        // Passes the TStatusbar span; the default text from node 96 is what appears when this is
        // never called.
        doSetText(element_TStatusbar,text);
    }

    /**
     * Sets the text of the HTML element with the id VAmount.
     */
    public void setTextVAmount( String text ) {
        if ( element_VAmount == null && elementId_VAmount >= 0 ) {
            element_VAmount = (LazyHTMLElement) fLazyDocument.getNodeById( elementId_VAmount );
        }
        // Passes the VAmount span, so only the amount between the two fixed fragments changes.
        doSetText(element_VAmount,text);
    }

    /**
     * Walks the subtree from node depth first, parents before children, and for every element
     * whose id is one of the four known values records both the template index and the node
     * itself, re-binding the cache to this tree.
     */
    protected void syncWithDocument( Node node ) {
        if ( node instanceof Element ) {
            // DOM getAttribute returns an empty string when the attribute is absent, so elements
            // without an id fall through the length check below.
            String id = ((Element)node).getAttribute("id");
            if ( 0 != id.length() ) {
                if ( id.equals("TBack") ) {
                    // Writes back the fixed index 190 and caches the node; the cast throws
                    // ClassCastException if a matching element is not a LazyHTMLElement.
                    elementId_TBack = 190;
                    element_TBack = (LazyHTMLElement) node;
                }
                else if ( id.equals("TComment") ) {
                    // Fixed index 75 is restored even if the field held another value, keeping
                    // index and cached node paired.
                    elementId_TComment = 75;
                    element_TComment = (LazyHTMLElement) node;
                }
                else if ( id.equals("TStatusbar") ) {
                    // If two elements carry the id TStatusbar, the one visited later in document
                    // order wins, since each match overwrites the field.
                    elementId_TStatusbar = 93;
                    element_TStatusbar = (LazyHTMLElement) node;
                }
                else if ( id.equals("VAmount") ) {
                    // Fixed index 144 with the matched VAmount element; ids other than these four
                    // leave the fields untouched.
                    elementId_VAmount = 144;
                    element_VAmount = (LazyHTMLElement) node;
                }
            }
        }

        // Children are visited after the node itself and in sibling order, so the whole subtree is
        // covered whether or not this node matched.
        Node node2 = node.getFirstChild();
        while ( null != node2 ) {
            syncWithDocument( node2 );
            // Advancing by next sibling ends the loop when the last child returns null; a node
            // with no children skips the loop entirely.
            node2 = node2.getNextSibling() ;
        }
    }
}
