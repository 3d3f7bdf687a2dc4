/*
 * Builds and fills the HTML error page. A static initializer assembles one template DOM node by
 * node, giving every node a fixed numeric template id, and each instance then makes its own lazy
 * document from that shared template through one shared DOM factory. Callers construct an
 * instance, which builds the document unless told not to, then fill the error message, stack
 * trace, comment and status spans through the setText methods or reach them through the getElement
 * methods. Both kinds of method cache the span they find in a per-instance field. Copies go
 * through cloneNode and the copy constructor, which deep-copies the tree and then refreshes those
 * cached fields.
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
 * Page object for the error page. Each instance owns its own lazy DOM document built from one
 * shared static template. The span elements with ids ErrorMessage, StackTrace, TComment and
 * TStatusbar are reached through the getElement and setText methods.
 */
public class ErrorHTML extends HTMLObjectImpl implements XMLObject, HTMLObject {

   // Instance variables
   private int elementIdErrorMessage = 213;
   /**
    * These numbers are template node ids, not DOM id attributes. Each must equal the number passed
    * to createTemplateElement for the matching span in buildTemplateSubDocument: 213 for
    * ErrorMessage (above), 268 for StackTrace, 75 for TComment and 93 for TStatusbar. Each also
    * appears again in syncWithDocument. If one place changes without the others, getNodeById
    * returns another node, and that node may be an attribute or text node that fails the
    * LazyHTMLElement cast.
    */
   private int elementIdStackTrace = 268;
   /**
    * Not final, because syncWithDocument assigns these ids again whenever it finds a matching
    * span; it assigns the same numbers they start with.
    */
   private int elementIdTComment = 75;
   /**
    * If this were below zero, getElementTStatusbar and setTextTStatusbar would skip the lookup and
    * use whatever is cached, which may be null.
    */
   private int elementIdTStatusbar = 93;
   /**
    * Cached span elements. Each stays null until a getter or setter first looks it up, or until
    * syncWithDocument finds it. Once set, it is reused without checking it against the current
    * document.
    */
   private LazyHTMLElement elementErrorMessage;
   /**
    * Holds the StackTrace span once found. Its template content is a FONT element wrapping the
    * placeholder text node 278.
    */
   private LazyHTMLElement elementStackTrace;
   /**
    * Holds the TComment span, whose template content is the single text node 78 directly under the
    * span.
    */
   private LazyHTMLElement elementTComment;
   /**
    * Holds the TStatusbar span. Like TComment, its default content is one text node, node 96,
    * placed directly under the span.
    */
   private LazyHTMLElement elementTStatusbar;

   // Static variables

   /** HTML META tag name for generator. */
   public static final String NAME_GENERATOR = "GENERATOR";

   /** Associated XMLC generated class. */
   public static final Class XMLC_GENERATED_CLASS = ErrorHTML.class;

   /** SourceFile from which this class was generated. */
   public static final String XMLC_SOURCE_FILE = "net/sourceforge/belteren/piggybank/presentation/enhydra/Error.html";

   /**
    * Every instance shares this factory, and the static block below uses it to build the template.
    * The declaration must therefore stay above that block: static initializers run in textual
    * order, and a factory declared later would still be null there.
    */
   private static final XMLCDomFactory fDOMFactory = 
         XMLCDomFactoryCache.getFactory(LazyHTMLDomFactory.class);

   /** Document to and from which operations are performed. **/
   private LazyDocument fLazyDocument;

   /** Template document. */
   private static final TemplateDOM fTemplateDocument;

   /**
    * All documents share one options object, so the static block marks it read-only at the end.
    * Its encoding matches the "ISO-8859-1" passed to setDocument and the charset in the template's
    * META element.
    */
   private static final OutputOptions fPreFormatOutputOptions;

   static {
      // Runs once, when the class is initialized. If building the template throws, class
      // initialization fails, and every later use of ErrorHTML in the same class loader fails with
      // NoClassDefFoundError.
      LazyHTMLDocument document = buildTemplateSubDocument();
      // Every document made in buildDocument starts from this one TemplateDOM.
      fTemplateDocument = new TemplateDOM(document);
      // Created after the template is built. The two do not depend on each other, and
      // buildDocument reads both on every call.
      fPreFormatOutputOptions = new OutputOptions();
      // FORMAT_AUTO lets the formatter pick the output format from the document it is given,
      // instead of fixing one here.
      fPreFormatOutputOptions.setFormat(OutputOptions.FORMAT_AUTO);
      // Changing the encoding means changing it in three places together: here, in the setDocument
      // call in buildDocument, and in the content-type META of the template.
      fPreFormatOutputOptions.setEncoding("ISO-8859-1");
      // No pretty printing, so the formatter adds no line breaks or indentation of its own between
      // nodes.
      fPreFormatOutputOptions.setPrettyPrinting(false);
      // Plain HTML rather than XHTML-compatible output. The pre-formatted tags such as <BR> and
      // <IMG ...> are written without a closing slash, which fits this setting.
      fPreFormatOutputOptions.setEnableXHTMLCompatibility(false);
      // Allows the formatter to use the apos entity for apostrophes in the output.
      fPreFormatOutputOptions.setUseAposEntity(true);
      fPreFormatOutputOptions.setIndentSize(4);
      // Whitespace is kept as it is. The template has single-space text nodes, 224 and 334, whose
      // only content is that space.
      fPreFormatOutputOptions.setPreserveSpace(true);
      // This flag and the next two keep the XML header, the document type and the encoding
      // declaration instead of omitting them, as far as the chosen format writes them.
      fPreFormatOutputOptions.setOmitXMLHeader(false);
      fPreFormatOutputOptions.setOmitDocType(false);
      fPreFormatOutputOptions.setOmitEncoding(false);
      // The id attributes of the spans stay in the output. They are also what syncWithDocument
      // matches when a copied tree is synced.
      fPreFormatOutputOptions.setDropHtmlSpanIds(false);
      // Character entity references in attribute values are kept rather than left out.
      fPreFormatOutputOptions.setOmitAttributeCharEntityRefs(false);
      // No public identifier is set for the document type here, and the next call leaves the
      // system identifier unset in the same way.
      fPreFormatOutputOptions.setPublicId(null);
      fPreFormatOutputOptions.setSystemId(null);
      // No MIME type in the shared options. The page's MIME type is the one passed to setDocument
      // in buildDocument.
      fPreFormatOutputOptions.setMIMEType(null);
      // Marked read-only so that no document using the shared options can change the settings seen
      // by the others. Per-instance output settings need their own OutputOptions object.
      fPreFormatOutputOptions.markReadOnly();
   }

   /** Normal constructor, builds a new DOM from the template. */
   public ErrorHTML() {
      // Builds at once, so the getters and setters can look spans up through fLazyDocument.
      buildDocument();
   }

   /** Constructor that builds a new DOM from the template only if requested. */
   public ErrorHTML(boolean buildDOM) {
      // With false, neither fLazyDocument nor a document is set. buildDocument or setDocument has
      // to run first; otherwise a getter or setter whose element is not yet cached dereferences
      // the null fLazyDocument.
      if (buildDOM)
         buildDocument();
   }

   /** Constructor which clones the input object. */
   public ErrorHTML(ErrorHTML src) {
      // Deep-copies the document of src and keeps its MIME type and encoding. This constructor
      // does not assign fLazyDocument, so a lookup through getNodeById would hit null. The cached
      // element fields are the only way the accessors reach the copied spans.
      setDocument((Document)src.getDocument().cloneNode(true), src.getMIMEType(), src.getEncoding());
      // Refreshes the access fields for the copied tree. syncWithDocument below sets them from the
      // id attribute of each element in a tree.
      syncAccessMethods();
   }

   /** Builds a new DOM from the template document. */
   public void buildDocument() {
      // The cast is needed because createDocument(TemplateDOM) belongs to LazyDomFactory, not to
      // the XMLCDomFactory interface. It throws ClassCastException if the shared factory is of
      // another kind. Calling this again replaces the document, but element fields already cached
      // are not cleared and still point at nodes of the earlier tree.
      fLazyDocument = (LazyHTMLDocument)((LazyDomFactory)fDOMFactory).createDocument(fTemplateDocument);
      // Tells the new document which output options its pre-formatted markup was written for. That
      // markup is the third argument of each createTemplate call in the template builder.
      fLazyDocument.setPreFormatOutputOptions(fPreFormatOutputOptions);
      // The MIME type and encoding match the META content-type element in the template.
      setDocument(fLazyDocument, "text/html", "ISO-8859-1");
   }

   /* Builds the template document from which every page instance is created.
      Called once from the static initializer. */
   private static LazyHTMLDocument buildTemplateSubDocument() {
      // The factory is the LazyHTMLDomFactory fetched above, which is what makes this cast hold.
      // The null namespace and null doctype leave both unset, and HTML becomes the root element.
      LazyHTMLDocument tmplDoc =
         (LazyHTMLDocument)fDOMFactory.createDocument(null, "HTML", null);
      // The document is node 0 and the HTML element node 1, so the created nodes are numbered from
      // 2 on.
      tmplDoc.makeTemplateNode(0);
      // The HTML element already exists as the document element, so it is fetched rather than made
      // with createTemplateElement. That is why its template id and pre-formatted text are set by
      // hand just below.
      Element dummyElementHTML = tmplDoc.getDocumentElement();
      ((LazyElement)dummyElementHTML).makeTemplateNode(1);
      ((LazyElement)dummyElementHTML).setPreFormattedText("<HTML>");

      // The last argument is the start tag exactly as written out while the element stays as in
      // the template. Its attribute text is kept in step with the attribute nodes added below,
      // which are built separately.
      Element dummyElementHEAD =
         tmplDoc.createTemplateElement("HEAD", 2, "<HEAD>");
      // HEAD is the first child of HTML. The two META elements and the TITLE below are appended to
      // it in that order, which is the order they take in the page head.
      dummyElementHTML.appendChild(dummyElementHEAD);

      // Content-type META. Its pre-formatted tag spells out the same attribute values that the
      // attribute nodes below receive, so both forms describe one element.
      Element dummyElementMETA =
         tmplDoc.createTemplateElement(
            "META",
            3,
            "<META content=\"text/html; charset=iso-8859-1\" http-equiv=\"Content-Type\">");
      dummyElementHEAD.appendChild(dummyElementMETA);

      // Each attribute is built as an Attr node with a text child holding its value, not through
      // setAttribute, so the attribute and its value each get their own template id (4 and 5
      // here).
      Attr dummyAttrMETAcontent =
         tmplDoc.createTemplateAttribute("content", 4);
      // Attached while still empty. It gets its value only when the text node below is appended to
      // it.
      dummyElementMETA.setAttributeNode(dummyAttrMETAcontent);
      // The value and the pre-formatted text are the same string here, because nothing in the
      // value needs an entity.
      Node dummyTextNode =
         tmplDoc.createTemplateTextNode(
            "text/html; charset=iso-8859-1",
            5,
            "text/html; charset=iso-8859-1");
      dummyAttrMETAcontent.appendChild(dummyTextNode);

      // Added after content, matching the attribute order written in the pre-formatted tag. The
      // same ordering is kept for every element in this builder.
      Attr dummyAttrMETAhttp_equiv =
         tmplDoc.createTemplateAttribute("http-equiv", 6);
      dummyElementMETA.setAttributeNode(dummyAttrMETAhttp_equiv);
      // dummyTextNode is reused for almost every text node. Each one is appended right after it is
      // created, so reassigning the variable loses nothing.
      dummyTextNode = tmplDoc.createTemplateTextNode("Content-Type", 7, "Content-Type");
      dummyAttrMETAhttp_equiv.appendChild(dummyTextNode);

      // The variable is reassigned for the second META. The first one stays in the tree, because
      // appendChild has already attached it to HEAD.
      dummyElementMETA =
         tmplDoc.createTemplateElement(
            "META",
            8,
            "<META content=\"Microsoft FrontPage Express 2.0\" name=\"GENERATOR\">");
      dummyElementHEAD.appendChild(dummyElementMETA);

      // Attribute variables are reused too. This new Attr, node 9, belongs only to the second
      // META.
      dummyAttrMETAcontent = tmplDoc.createTemplateAttribute("content", 9);
      dummyElementMETA.setAttributeNode(dummyAttrMETAcontent);
      dummyTextNode =
         tmplDoc.createTemplateTextNode(
            "Microsoft FrontPage Express 2.0",
            10,
            "Microsoft FrontPage Express 2.0");
      dummyAttrMETAcontent.appendChild(dummyTextNode);

      Attr dummyAttrMETAname = tmplDoc.createTemplateAttribute("name", 11);
      dummyElementMETA.setAttributeNode(dummyAttrMETAname);
      // The value of the name attribute comes from NAME_GENERATOR. Changing that constant changes
      // the DOM value only: the pre-formatted META tag created above still spells the name
      // literally.
      dummyTextNode = tmplDoc.createTemplateTextNode(NAME_GENERATOR, 12, NAME_GENERATOR);
      dummyAttrMETAname.appendChild(dummyTextNode);

      // TITLE is the last child of HEAD. Its text node 14 is separate from the heading text node
      // 59 in the body, even though the words are the same.
      Element dummyElementTITLE =
         tmplDoc.createTemplateElement("TITLE", 13, "<TITLE>");
      dummyElementHEAD.appendChild(dummyElementTITLE);

      dummyTextNode = tmplDoc.createTemplateTextNode("My Piggy Bank", 14, "My Piggy Bank");
      dummyElementTITLE.appendChild(dummyTextNode);

      // BODY is appended to the HTML element after HEAD, so the page has HEAD first and BODY
      // second.
      Element dummyElementBODY =
         tmplDoc.createTemplateElement("BODY", 15, "<BODY bgcolor=\"#FFFFFF\">");
      // BODY's pre-formatted start tag already carries the bgcolor value that the attribute nodes
      // below rebuild in the DOM.
      dummyElementHTML.appendChild(dummyElementBODY);

      Attr dummyAttrBODYbgcolor = tmplDoc.createTemplateAttribute("bgcolor", 16);
      dummyElementBODY.setAttributeNode(dummyAttrBODYbgcolor);
      // Same attribute-with-text-child pattern; only the variable name differs.
      Node dummyTextNode_bgcolor = tmplDoc.createTemplateTextNode("#FFFFFF", 17, "#FFFFFF");
      dummyAttrBODYbgcolor.appendChild(dummyTextNode_bgcolor);

      // Outer layout table covering the page at 100% height and width. Its one row holds one
      // centered cell, and that cell holds the content table.
      Element dummyElementTABLE =
         tmplDoc.createTemplateElement(
            "TABLE",
            18,
            "<TABLE border=\"0\" cellpadding=\"2\" cellspacing=\"1\" height=\"100%\" width=\"100%\">");
      // The outer table is the only child of BODY, so everything visible on the page sits inside
      // it.
      dummyElementBODY.appendChild(dummyElementTABLE);

      Attr dummyAttrTABLEborder = tmplDoc.createTemplateAttribute("border", 19);
      dummyElementTABLE.setAttributeNode(dummyAttrTABLEborder);
      dummyTextNode = tmplDoc.createTemplateTextNode("0", 20, "0");
      dummyAttrTABLEborder.appendChild(dummyTextNode);

      Attr dummyAttrTABLEcellpadding =
         tmplDoc.createTemplateAttribute("cellpadding", 21);
      // Attribute values such as these are strings in the DOM, even when they look like numbers.
      dummyElementTABLE.setAttributeNode(dummyAttrTABLEcellpadding);
      dummyTextNode = tmplDoc.createTemplateTextNode("2", 22, "2");
      dummyAttrTABLEcellpadding.appendChild(dummyTextNode);

      Attr dummyAttrTABLEcellspacing =
         tmplDoc.createTemplateAttribute("cellspacing", 23);
      dummyElementTABLE.setAttributeNode(dummyAttrTABLEcellspacing);
      dummyTextNode = tmplDoc.createTemplateTextNode("1", 24, "1");
      dummyAttrTABLEcellspacing.appendChild(dummyTextNode);

      Attr dummyAttrTABLEheight = tmplDoc.createTemplateAttribute("height", 25);
      dummyElementTABLE.setAttributeNode(dummyAttrTABLEheight);
      dummyTextNode = tmplDoc.createTemplateTextNode("100%", 26, "100%");
      dummyAttrTABLEheight.appendChild(dummyTextNode);

      Attr dummyAttrTABLEwidth = tmplDoc.createTemplateAttribute("width", 27);
      dummyElementTABLE.setAttributeNode(dummyAttrTABLEwidth);
      dummyTextNode = tmplDoc.createTemplateTextNode("100%", 28, "100%");
      dummyAttrTABLEwidth.appendChild(dummyTextNode);

      // The outer table gets one row, and that row gets one cell.
      Element dummyElementTR = tmplDoc.createTemplateElement("TR", 29, "<TR>");
      dummyElementTABLE.appendChild(dummyElementTR);

      Element dummyElementTD =
         tmplDoc.createTemplateElement(
            "TD",
            30,
            "<TD align=\"center\" width=\"100%\">");
      dummyElementTR.appendChild(dummyElementTD);

      Attr dummyAttrTDalign = tmplDoc.createTemplateAttribute("align", 31);
      dummyElementTD.setAttributeNode(dummyAttrTDalign);
      dummyTextNode = tmplDoc.createTemplateTextNode("center", 32, "center");
      dummyAttrTDalign.appendChild(dummyTextNode);

      Attr dummyAttrTDwidth = tmplDoc.createTemplateAttribute("width", 33);
      dummyElementTD.setAttributeNode(dummyAttrTDwidth);
      dummyTextNode = tmplDoc.createTemplateTextNode("100%", 34, "100%");
      dummyAttrTDwidth.appendChild(dummyTextNode);

      // Content table. Each line of the page below is a TR appended to this table, except for the
      // rows inside the inner table.
      Element dummyElementTABLE_nested =
         tmplDoc.createTemplateElement(
            "TABLE",
            35,
            "<TABLE border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\">");
      // The content table becomes the only child of the centered outer cell.
      dummyElementTD.appendChild(dummyElementTABLE_nested);

      Attr dummyAttrTABLE_nestedborder = tmplDoc.createTemplateAttribute("border", 36);
      dummyElementTABLE_nested.setAttributeNode(dummyAttrTABLE_nestedborder);
      dummyTextNode = tmplDoc.createTemplateTextNode("0", 37, "0");
      dummyAttrTABLE_nestedborder.appendChild(dummyTextNode);

      Attr dummyAttrTABLE_nestedcellpadding =
         tmplDoc.createTemplateAttribute("cellpadding", 38);
      dummyElementTABLE_nested.setAttributeNode(dummyAttrTABLE_nestedcellpadding);
      dummyTextNode = tmplDoc.createTemplateTextNode("0", 39, "0");
      dummyAttrTABLE_nestedcellpadding.appendChild(dummyTextNode);

      Attr dummyAttrTABLE_nestedcellspacing =
         tmplDoc.createTemplateAttribute("cellspacing", 40);
      dummyElementTABLE_nested.setAttributeNode(dummyAttrTABLE_nestedcellspacing);
      dummyTextNode = tmplDoc.createTemplateTextNode("0", 41, "0");
      dummyAttrTABLE_nestedcellspacing.appendChild(dummyTextNode);

      Attr dummyAttrTABLE_nestedwidth =
         tmplDoc.createTemplateAttribute("width", 42);
      dummyElementTABLE_nested.setAttributeNode(dummyAttrTABLE_nestedwidth);
      dummyTextNode = tmplDoc.createTemplateTextNode("100%", 43, "100%");
      dummyAttrTABLE_nestedwidth.appendChild(dummyTextNode);

      // First row of the content table: a spacer cell holding a non-breaking space and nothing
      // else.
      Element dummyElementTR_nested =
         tmplDoc.createTemplateElement("TR", 44, "<TR>");
      dummyElementTABLE_nested.appendChild(dummyElementTR_nested);

      Element dummyElementTD_nested =
         tmplDoc.createTemplateElement("TD", 45, "<TD>");
      dummyElementTR_nested.appendChild(dummyElementTD_nested);

      dummyTextNode = tmplDoc.createTemplateTextNode("\u00a0", 46, "&nbsp;");
      dummyElementTD_nested.appendChild(dummyTextNode);

      // Second row of the content table, which holds the large page heading.
      dummyElementTR_nested = tmplDoc.createTemplateElement("TR", 47, "<TR>");
      dummyElementTABLE_nested.appendChild(dummyElementTR_nested);

      // Cell variables are reused for each row. Each new cell is appended to the row created just
      // before it.
      dummyElementTD_nested =
         tmplDoc.createTemplateElement("TD", 48, "<TD align=\"center\">");
      dummyElementTR_nested.appendChild(dummyElementTD_nested);

      Attr dummyAttrTD_nestedalign = tmplDoc.createTemplateAttribute("align", 49);
      dummyElementTD_nested.setAttributeNode(dummyAttrTD_nestedalign);
      dummyTextNode = tmplDoc.createTemplateTextNode("center", 50, "center");
      dummyAttrTD_nestedalign.appendChild(dummyTextNode);

      // Heading font with color, face and size. The tag text and the three attribute nodes that
      // follow name the same three values.
      Element dummyElementFONT =
         tmplDoc.createTemplateElement(
            "FONT",
            51,
            "<FONT color=\"#FF80C0\" face=\"Arial\" size=\"7\">");
      dummyElementTD_nested.appendChild(dummyElementFONT);

      Attr dummyAttrFONTcolor = tmplDoc.createTemplateAttribute("color", 52);
      dummyElementFONT.setAttributeNode(dummyAttrFONTcolor);
      dummyTextNode = tmplDoc.createTemplateTextNode("#FF80C0", 53, "#FF80C0");
      dummyAttrFONTcolor.appendChild(dummyTextNode);

      Attr dummyAttrFONTface = tmplDoc.createTemplateAttribute("face", 54);
      dummyElementFONT.setAttributeNode(dummyAttrFONTface);
      dummyTextNode = tmplDoc.createTemplateTextNode("Arial", 55, "Arial");
      dummyAttrFONTface.appendChild(dummyTextNode);

      Attr dummyAttrFONTsize = tmplDoc.createTemplateAttribute("size", 56);
      dummyElementFONT.setAttributeNode(dummyAttrFONTsize);
      dummyTextNode = tmplDoc.createTemplateTextNode("7", 57, "7");
      dummyAttrFONTsize.appendChild(dummyTextNode);

      Element dummyElementSTRONG =
         tmplDoc.createTemplateElement("STRONG", 58, "<STRONG>");
      // STRONG is the only child of the heading FONT and wraps the heading text.
      dummyElementFONT.appendChild(dummyElementSTRONG);

      dummyTextNode = tmplDoc.createTemplateTextNode("My Piggy Bank", 59, "My Piggy Bank");
      dummyElementSTRONG.appendChild(dummyTextNode);

      // Two spacer rows follow, built like the first one.
      dummyElementTR_nested = tmplDoc.createTemplateElement("TR", 60, "<TR>");
      dummyElementTABLE_nested.appendChild(dummyElementTR_nested);

      dummyElementTD_nested = tmplDoc.createTemplateElement("TD", 61, "<TD>");
      dummyElementTR_nested.appendChild(dummyElementTD_nested);

      dummyTextNode = tmplDoc.createTemplateTextNode("\u00a0", 62, "&nbsp;");
      dummyElementTD_nested.appendChild(dummyTextNode);

      dummyElementTR_nested = tmplDoc.createTemplateElement("TR", 63, "<TR>");
      dummyElementTABLE_nested.appendChild(dummyElementTR_nested);

      dummyElementTD_nested = tmplDoc.createTemplateElement("TD", 64, "<TD>");
      dummyElementTR_nested.appendChild(dummyElementTD_nested);

      dummyTextNode = tmplDoc.createTemplateTextNode("\u00a0", 65, "&nbsp;");
      dummyElementTD_nested.appendChild(dummyTextNode);

      // Row whose centered cell holds the TComment span inside a size-4 FONT element.
      dummyElementTR_nested = tmplDoc.createTemplateElement("TR", 66, "<TR>");
      dummyElementTABLE_nested.appendChild(dummyElementTR_nested);

      dummyElementTD_nested =
         tmplDoc.createTemplateElement("TD", 67, "<TD align=\"center\">");
      dummyElementTR_nested.appendChild(dummyElementTD_nested);

      dummyAttrTD_nestedalign = tmplDoc.createTemplateAttribute("align", 68);
      dummyElementTD_nested.setAttributeNode(dummyAttrTD_nestedalign);
      dummyTextNode = tmplDoc.createTemplateTextNode("center", 69, "center");
      dummyAttrTD_nestedalign.appendChild(dummyTextNode);

      dummyElementFONT =
         tmplDoc.createTemplateElement("FONT", 70, "<FONT face=\"Arial\" size=\"4\">");
      dummyElementTD_nested.appendChild(dummyElementFONT);

      dummyAttrFONTface = tmplDoc.createTemplateAttribute("face", 71);
      dummyElementFONT.setAttributeNode(dummyAttrFONTface);
      dummyTextNode = tmplDoc.createTemplateTextNode("Arial", 72, "Arial");
      dummyAttrFONTface.appendChild(dummyTextNode);

      dummyAttrFONTsize = tmplDoc.createTemplateAttribute("size", 73);
      dummyElementFONT.setAttributeNode(dummyAttrFONTsize);
      dummyTextNode = tmplDoc.createTemplateTextNode("4", 74, "4");
      dummyAttrFONTsize.appendChild(dummyTextNode);

      // Span node 75 is the TComment element. elementIdTComment and the TComment branch in
      // syncWithDocument use the same number. The text appended to it below is the default content
      // shown until the span's text is set.
      Element dummyElementSPAN =
         tmplDoc.createTemplateElement("SPAN", 75, "<SPAN id=\"TComment\">");
      // The span is the only child of this FONT element.
      dummyElementFONT.appendChild(dummyElementSPAN);

      // The id attribute built here is the one syncWithDocument matches when it looks for spans
      // again in a copied tree.
      Attr dummyAttrSPANid = tmplDoc.createTemplateAttribute("id", 76);
      dummyElementSPAN.setAttributeNode(dummyAttrSPANid);
      dummyTextNode = tmplDoc.createTemplateTextNode("TComment", 77, "TComment");
      dummyAttrSPANid.appendChild(dummyTextNode);

      // Default TComment text, shown until it is replaced through setTextTComment.
      dummyTextNode = tmplDoc.createTemplateTextNode("BELTEREN - A simple example", 78, "BELTEREN - A simple example");
      dummyElementSPAN.appendChild(dummyTextNode);

      // Spacer row between the comment line and the status line.
      dummyElementTR_nested = tmplDoc.createTemplateElement("TR", 79, "<TR>");
      dummyElementTABLE_nested.appendChild(dummyElementTR_nested);

      dummyElementTD_nested = tmplDoc.createTemplateElement("TD", 80, "<TD>");
      dummyElementTR_nested.appendChild(dummyElementTD_nested);

      dummyTextNode = tmplDoc.createTemplateTextNode("\u00a0", 81, "&nbsp;");
      dummyElementTD_nested.appendChild(dummyTextNode);

      // Row whose centered cell holds the TStatusbar span.
      dummyElementTR_nested = tmplDoc.createTemplateElement("TR", 82, "<TR>");
      dummyElementTABLE_nested.appendChild(dummyElementTR_nested);

      dummyElementTD_nested =
         tmplDoc.createTemplateElement("TD", 83, "<TD align=\"center\">");
      dummyElementTR_nested.appendChild(dummyElementTD_nested);

      dummyAttrTD_nestedalign = tmplDoc.createTemplateAttribute("align", 84);
      dummyElementTD_nested.setAttributeNode(dummyAttrTD_nestedalign);
      dummyTextNode = tmplDoc.createTemplateTextNode("center", 85, "center");
      dummyAttrTD_nestedalign.appendChild(dummyTextNode);

      // Size-2 FONT with a color attribute. The TStatusbar span below becomes its only child.
      dummyElementFONT =tmplDoc.createTemplateElement("FONT", 86, "<FONT color=\"#FF0000\" face=\"Arial\" size=\"2\">");
      dummyElementTD_nested.appendChild(dummyElementFONT);

      dummyAttrFONTcolor = tmplDoc.createTemplateAttribute("color", 87);
      dummyElementFONT.setAttributeNode(dummyAttrFONTcolor);
      dummyTextNode = tmplDoc.createTemplateTextNode("#FF0000", 88, "#FF0000");
      dummyAttrFONTcolor.appendChild(dummyTextNode);

      dummyAttrFONTface = tmplDoc.createTemplateAttribute("face", 89);
      dummyElementFONT.setAttributeNode(dummyAttrFONTface);
      dummyTextNode = tmplDoc.createTemplateTextNode("Arial", 90, "Arial");
      dummyAttrFONTface.appendChild(dummyTextNode);

      dummyAttrFONTsize = tmplDoc.createTemplateAttribute("size", 91);
      dummyElementFONT.setAttributeNode(dummyAttrFONTsize);
      dummyTextNode = tmplDoc.createTemplateTextNode("2", 92, "2");
      dummyAttrFONTsize.appendChild(dummyTextNode);

      // Span node 93 is the TStatusbar element, matching elementIdTStatusbar and the TStatusbar
      // branch in syncWithDocument.
      dummyElementSPAN = tmplDoc.createTemplateElement("SPAN", 93, "<SPAN id=\"TStatusbar\">");
      dummyElementFONT.appendChild(dummyElementSPAN);

      // As with TComment, the span's id attribute is built as an attribute node with its own text
      // child.
      dummyAttrSPANid = tmplDoc.createTemplateAttribute("id", 94);
      dummyElementSPAN.setAttributeNode(dummyAttrSPANid);
      dummyTextNode = tmplDoc.createTemplateTextNode("TStatusbar", 95, "TStatusbar");
      dummyAttrSPANid.appendChild(dummyTextNode);

      // Default status text, replaced through setTextTStatusbar.
      dummyTextNode = tmplDoc.createTemplateTextNode("Optional error text goes here", 96, "Optional error text goes here");
      dummyElementSPAN.appendChild(dummyTextNode);

      // Spacer row before the row that holds the inner table.
      dummyElementTR_nested = tmplDoc.createTemplateElement("TR", 97, "<TR>");
      dummyElementTABLE_nested.appendChild(dummyElementTR_nested);

      dummyElementTD_nested = tmplDoc.createTemplateElement("TD", 98, "<TD>");
      dummyElementTR_nested.appendChild(dummyElementTD_nested);

      dummyTextNode = tmplDoc.createTemplateTextNode("\u00a0", 99, "&nbsp;");
      dummyElementTD_nested.appendChild(dummyTextNode);

      // Content-table row whose one centered cell holds the inner table.
      dummyElementTR_nested = tmplDoc.createTemplateElement("TR", 100, "<TR>");
      dummyElementTABLE_nested.appendChild(dummyElementTR_nested);

      dummyElementTD_nested = tmplDoc.createTemplateElement("TD", 101, "<TD align=\"center\">");
      dummyElementTR_nested.appendChild(dummyElementTD_nested);

      dummyAttrTD_nestedalign = tmplDoc.createTemplateAttribute("align", 102);
      dummyElementTD_nested.setAttributeNode(dummyAttrTD_nestedalign);
      dummyTextNode = tmplDoc.createTemplateTextNode("center", 103, "center");
      dummyAttrTD_nestedalign.appendChild(dummyTextNode);

      // Inner table inside a centered cell of the content table. Every row appended to it holds
      // three cells, and the labels, the error message and the stack trace sit in the middle one.
      Element dummyElementTABLE_nested_3 = tmplDoc.createTemplateElement("TABLE", 104, "<TABLE border=\"0\" cellpadding=\"0\" cellspacing=\"0\">");
      // The inner table is the only child of this cell.
      dummyElementTD_nested.appendChild(dummyElementTABLE_nested_3);

      Attr dummyAttrTABLE_nestedborder_2 = tmplDoc.createTemplateAttribute("border", 105);
      dummyElementTABLE_nested_3.setAttributeNode(dummyAttrTABLE_nestedborder_2);
      dummyTextNode = tmplDoc.createTemplateTextNode("0", 106, "0");
      dummyAttrTABLE_nestedborder_2.appendChild(dummyTextNode);

      Attr dummyAttrTABLE_nestedcellpadding_2 = tmplDoc.createTemplateAttribute("cellpadding", 107);
      dummyElementTABLE_nested_3.setAttributeNode(dummyAttrTABLE_nestedcellpadding_2);
      dummyTextNode = tmplDoc.createTemplateTextNode("0", 108, "0");
      dummyAttrTABLE_nestedcellpadding_2.appendChild(dummyTextNode);

      Attr dummyAttrTABLE_nestedcellspacing_2 = tmplDoc.createTemplateAttribute("cellspacing", 109);
      dummyElementTABLE_nested_3.setAttributeNode(dummyAttrTABLE_nestedcellspacing_2);
      dummyTextNode = tmplDoc.createTemplateTextNode("0", 110, "0");
      dummyAttrTABLE_nestedcellspacing_2.appendChild(dummyTextNode);

      // First inner row: three blank centered cells that give spacing above the heading row.
      Element dummyElementTR_nested_3 = tmplDoc.createTemplateElement("TR", 111, "<TR>");
      dummyElementTABLE_nested_3.appendChild(dummyElementTR_nested_3);

      // Left cell of the row. It is centered and blank, like the right cell created below.
      Element dummyElementTD_nested_3 = tmplDoc.createTemplateElement("TD", 112, "<TD align=\"center\">");
      dummyElementTR_nested_3.appendChild(dummyElementTD_nested_3);

      Attr dummyAttrTD_nestedalign_2 = tmplDoc.createTemplateAttribute("align", 113);
      dummyElementTD_nested_3.setAttributeNode(dummyAttrTD_nestedalign_2);
      dummyTextNode = tmplDoc.createTemplateTextNode("center", 114, "center");
      dummyAttrTD_nestedalign_2.appendChild(dummyTextNode);

      // Blank cells hold a non-breaking space rather than nothing, so each cell still has text
      // content.
      dummyTextNode = tmplDoc.createTemplateTextNode("\u00a0", 115, "&nbsp;");
      dummyElementTD_nested_3.appendChild(dummyTextNode);

      dummyElementTD_nested_3 = tmplDoc.createTemplateElement("TD", 116, "<TD align=\"center\">");
      dummyElementTR_nested_3.appendChild(dummyElementTD_nested_3);

      dummyAttrTD_nestedalign_2 = tmplDoc.createTemplateAttribute("align", 117);
      dummyElementTD_nested_3.setAttributeNode(dummyAttrTD_nestedalign_2);
      dummyTextNode = tmplDoc.createTemplateTextNode("center", 118, "center");
      dummyAttrTD_nestedalign_2.appendChild(dummyTextNode);

      dummyTextNode = tmplDoc.createTemplateTextNode("\u00a0", 119, "&nbsp;");
      dummyElementTD_nested_3.appendChild(dummyTextNode);

      dummyElementTD_nested_3 = tmplDoc.createTemplateElement("TD", 120, "<TD align=\"center\">");
      dummyElementTR_nested_3.appendChild(dummyElementTD_nested_3);

      dummyAttrTD_nestedalign_2 = tmplDoc.createTemplateAttribute("align", 121);
      dummyElementTD_nested_3.setAttributeNode(dummyAttrTD_nestedalign_2);
      dummyTextNode = tmplDoc.createTemplateTextNode("center", 122, "center");
      dummyAttrTD_nestedalign_2.appendChild(dummyTextNode);

      dummyTextNode = tmplDoc.createTemplateTextNode("\u00a0", 123, "&nbsp;");
      dummyElementTD_nested_3.appendChild(dummyTextNode);

      // Inner row with the heading "An error occurs:" in its middle cell, between two blank cells.
      dummyElementTR_nested_3 = tmplDoc.createTemplateElement("TR", 124, "<TR>");
      dummyElementTABLE_nested_3.appendChild(dummyElementTR_nested_3);

      dummyElementTD_nested_3 = tmplDoc.createTemplateElement("TD", 125, "<TD align=\"center\">");
      dummyElementTR_nested_3.appendChild(dummyElementTD_nested_3);

      dummyAttrTD_nestedalign_2 = tmplDoc.createTemplateAttribute("align", 126);
      dummyElementTD_nested_3.setAttributeNode(dummyAttrTD_nestedalign_2);
      dummyTextNode = tmplDoc.createTemplateTextNode("center", 127, "center");
      dummyAttrTD_nestedalign_2.appendChild(dummyTextNode);

      dummyTextNode = tmplDoc.createTemplateTextNode("\u00a0", 128, "&nbsp;");
      dummyElementTD_nested_3.appendChild(dummyTextNode);

      dummyElementTD_nested_3 = tmplDoc.createTemplateElement("TD", 129, "<TD align=\"center\">");
      dummyElementTR_nested_3.appendChild(dummyElementTD_nested_3);

      dummyAttrTD_nestedalign_2 = tmplDoc.createTemplateAttribute("align", 130);
      dummyElementTD_nested_3.setAttributeNode(dummyAttrTD_nestedalign_2);
      dummyTextNode = tmplDoc.createTemplateTextNode("center", 131, "center");
      dummyAttrTD_nestedalign_2.appendChild(dummyTextNode);

      // Size-3 FONT with a color attribute, used only for this heading.
      Element dummyElementFONT_nested_3 = tmplDoc.createTemplateElement("FONT", 132, "<FONT color=\"#FF0000\" face=\"Arial\" size=\"3\">");
      dummyElementTD_nested_3.appendChild(dummyElementFONT_nested_3);

      Attr dummyAttrFONT_nestedcolor_3 = tmplDoc.createTemplateAttribute("color", 133);
      dummyElementFONT_nested_3.setAttributeNode(dummyAttrFONT_nestedcolor_3);
      dummyTextNode = tmplDoc.createTemplateTextNode("#FF0000", 134, "#FF0000");
      dummyAttrFONT_nestedcolor_3.appendChild(dummyTextNode);

      Attr dummyAttrFONT_nestedface_3 = tmplDoc.createTemplateAttribute("face", 135);
      dummyElementFONT_nested_3.setAttributeNode(dummyAttrFONT_nestedface_3);
      dummyTextNode = tmplDoc.createTemplateTextNode("Arial", 136, "Arial");
      dummyAttrFONT_nestedface_3.appendChild(dummyTextNode);

      Attr dummyAttrFONT_nestedsize_3 = tmplDoc.createTemplateAttribute("size", 137);
      dummyElementFONT_nested_3.setAttributeNode(dummyAttrFONT_nestedsize_3);
      dummyTextNode = tmplDoc.createTemplateTextNode("3", 138, "3");
      dummyAttrFONT_nestedsize_3.appendChild(dummyTextNode);

      Element dummyElementSTRONG_3 = tmplDoc.createTemplateElement("STRONG", 139, "<STRONG>");
      dummyElementFONT_nested_3.appendChild(dummyElementSTRONG_3);

      // Fixed heading text. None of the accessors in this class reach this node.
      dummyTextNode = tmplDoc.createTemplateTextNode("An error occurs:", 140, "An error occurs:");
      dummyElementSTRONG_3.appendChild(dummyTextNode);

      dummyElementTD_nested_3 = tmplDoc.createTemplateElement("TD", 141, "<TD align=\"center\">");
      dummyElementTR_nested_3.appendChild(dummyElementTD_nested_3);

      dummyAttrTD_nestedalign_2 = tmplDoc.createTemplateAttribute("align", 142);
      dummyElementTD_nested_3.setAttributeNode(dummyAttrTD_nestedalign_2);
      dummyTextNode = tmplDoc.createTemplateTextNode("center", 143, "center");
      dummyAttrTD_nestedalign_2.appendChild(dummyTextNode);

      dummyTextNode = tmplDoc.createTemplateTextNode("\u00a0", 144, "&nbsp;");
      dummyElementTD_nested_3.appendChild(dummyTextNode);

      // Spacer row in which all three cells are blank.
      dummyElementTR_nested_3 = tmplDoc.createTemplateElement("TR", 145, "<TR>");
      dummyElementTABLE_nested_3.appendChild(dummyElementTR_nested_3);

      dummyElementTD_nested_3 = tmplDoc.createTemplateElement("TD", 146, "<TD align=\"center\">");
      dummyElementTR_nested_3.appendChild(dummyElementTD_nested_3);

      dummyAttrTD_nestedalign_2 = tmplDoc.createTemplateAttribute("align", 147);
      dummyElementTD_nested_3.setAttributeNode(dummyAttrTD_nestedalign_2);
      dummyTextNode = tmplDoc.createTemplateTextNode("center", 148, "center");
      dummyAttrTD_nestedalign_2.appendChild(dummyTextNode);

      dummyTextNode = tmplDoc.createTemplateTextNode("\u00a0", 149, "&nbsp;");
      dummyElementTD_nested_3.appendChild(dummyTextNode);

      dummyElementTD_nested_3 = tmplDoc.createTemplateElement("TD", 150, "<TD align=\"center\">");
      dummyElementTR_nested_3.appendChild(dummyElementTD_nested_3);

      dummyAttrTD_nestedalign_2 = tmplDoc.createTemplateAttribute("align", 151);
      dummyElementTD_nested_3.setAttributeNode(dummyAttrTD_nestedalign_2);
      dummyTextNode = tmplDoc.createTemplateTextNode("center", 152, "center");
      dummyAttrTD_nestedalign_2.appendChild(dummyTextNode);

      dummyTextNode = tmplDoc.createTemplateTextNode("\u00a0", 153, "&nbsp;");
      dummyElementTD_nested_3.appendChild(dummyTextNode);

      dummyElementTD_nested_3 = tmplDoc.createTemplateElement("TD", 154, "<TD align=\"center\">");
      dummyElementTR_nested_3.appendChild(dummyElementTD_nested_3);

      dummyAttrTD_nestedalign_2 = tmplDoc.createTemplateAttribute("align", 155);
      dummyElementTD_nested_3.setAttributeNode(dummyAttrTD_nestedalign_2);
      dummyTextNode = tmplDoc.createTemplateTextNode("center", 156, "center");
      dummyAttrTD_nestedalign_2.appendChild(dummyTextNode);

      dummyTextNode = tmplDoc.createTemplateTextNode("\u00a0", 157, "&nbsp;");
      dummyElementTD_nested_3.appendChild(dummyTextNode);

      // Inner row whose middle cell holds the fixed explanatory text.
      dummyElementTR_nested_3 = tmplDoc.createTemplateElement("TR", 158, "<TR>");
      dummyElementTABLE_nested_3.appendChild(dummyElementTR_nested_3);

      dummyElementTD_nested_3 = tmplDoc.createTemplateElement("TD", 159, "<TD align=\"center\">");
      dummyElementTR_nested_3.appendChild(dummyElementTD_nested_3);

      dummyAttrTD_nestedalign_2 = tmplDoc.createTemplateAttribute("align", 160);
      dummyElementTD_nested_3.setAttributeNode(dummyAttrTD_nestedalign_2);
      dummyTextNode = tmplDoc.createTemplateTextNode("center", 161, "center");
      dummyAttrTD_nestedalign_2.appendChild(dummyTextNode);

      dummyTextNode = tmplDoc.createTemplateTextNode("\u00a0", 162, "&nbsp;");
      dummyElementTD_nested_3.appendChild(dummyTextNode);

      dummyElementTD_nested_3 = tmplDoc.createTemplateElement("TD", 163, "<TD align=\"center\">");
      dummyElementTR_nested_3.appendChild(dummyElementTD_nested_3);

      dummyAttrTD_nestedalign_2 = tmplDoc.createTemplateAttribute("align", 164);
      dummyElementTD_nested_3.setAttributeNode(dummyAttrTD_nestedalign_2);
      dummyTextNode = tmplDoc.createTemplateTextNode("center", 165, "center");
      dummyAttrTD_nestedalign_2.appendChild(dummyTextNode);

      Element dummyElementFONT_nested_3_2 = tmplDoc.createTemplateElement("FONT", 166, "<FONT face=\"Arial\" size=\"2\">");
      dummyElementTD_nested_3.appendChild(dummyElementFONT_nested_3_2);

      Attr dummyAttrFONT_nestedface_3_2 = tmplDoc.createTemplateAttribute("face", 167);
      dummyElementFONT_nested_3_2.setAttributeNode(dummyAttrFONT_nestedface_3_2);
      dummyTextNode = tmplDoc.createTemplateTextNode("Arial", 168, "Arial");
      dummyAttrFONT_nestedface_3_2.appendChild(dummyTextNode);

      Attr dummyAttrFONT_nestedsize_3_2 = tmplDoc.createTemplateAttribute("size", 169);
      dummyElementFONT_nested_3_2.setAttributeNode(dummyAttrFONT_nestedsize_3_2);
      dummyTextNode = tmplDoc.createTemplateTextNode("2", 170, "2");
      dummyAttrFONT_nestedsize_3_2.appendChild(dummyTextNode);

      // First of three text nodes in this FONT element. Two BR elements separate them.
      dummyTextNode = tmplDoc.createTemplateTextNode("This Presentation Object named ErrorHandler.po will catch any uncaught exceptions by default.", 171, "This Presentation Object named ErrorHandler.po will catch any uncaught exceptions by default.");
      dummyElementFONT_nested_3_2.appendChild(dummyTextNode);

      // BR has no children, so only its pre-formatted start tag is given.
      Element dummyElementBR = tmplDoc.createTemplateElement("BR", 172, "<BR>");
      dummyElementFONT_nested_3_2.appendChild(dummyElementBR);

      // The text begins with a space, so the output has a space right after the BR. The third text
      // node below starts the same way.
      dummyTextNode = tmplDoc.createTemplateTextNode(" This allows you to present a consistent user message on an HTML page when you catch an exception at run-time.", 173, " This allows you to present a consistent user message on an HTML page when you catch an exception at run-time.");
      dummyElementFONT_nested_3_2.appendChild(dummyTextNode);

      dummyElementBR = tmplDoc.createTemplateElement("BR", 174, "<BR>");
      dummyElementFONT_nested_3_2.appendChild(dummyElementBR);

      dummyTextNode = tmplDoc.createTemplateTextNode(" This page chooses to show a stack trace for information. You could code a friendlier message if you desired.", 175, " This page chooses to show a stack trace for information. You could code a friendlier message if you desired.");
      dummyElementFONT_nested_3_2.appendChild(dummyTextNode);

      dummyElementTD_nested_3 = tmplDoc.createTemplateElement("TD", 176, "<TD align=\"center\">");
      dummyElementTR_nested_3.appendChild(dummyElementTD_nested_3);

      dummyAttrTD_nestedalign_2 = tmplDoc.createTemplateAttribute("align", 177);
      dummyElementTD_nested_3.setAttributeNode(dummyAttrTD_nestedalign_2);
      dummyTextNode = tmplDoc.createTemplateTextNode("center", 178, "center");
      dummyAttrTD_nestedalign_2.appendChild(dummyTextNode);

      dummyTextNode = tmplDoc.createTemplateTextNode("\u00a0", 179, "&nbsp;");
      dummyElementTD_nested_3.appendChild(dummyTextNode);

      // Spacer row whose cells carry no align attribute, unlike the other rows of the inner table.
      dummyElementTR_nested_3 = tmplDoc.createTemplateElement("TR", 180, "<TR>");
      dummyElementTABLE_nested_3.appendChild(dummyElementTR_nested_3);

      dummyElementTD_nested_3 = tmplDoc.createTemplateElement("TD", 181, "<TD>");
      dummyElementTR_nested_3.appendChild(dummyElementTD_nested_3);

      dummyTextNode = tmplDoc.createTemplateTextNode("\u00a0", 182, "&nbsp;");
      dummyElementTD_nested_3.appendChild(dummyTextNode);

      dummyElementTD_nested_3 = tmplDoc.createTemplateElement("TD", 183, "<TD>");
      dummyElementTR_nested_3.appendChild(dummyElementTD_nested_3);

      dummyTextNode = tmplDoc.createTemplateTextNode("\u00a0", 184, "&nbsp;");
      dummyElementTD_nested_3.appendChild(dummyTextNode);

      dummyElementTD_nested_3 = tmplDoc.createTemplateElement("TD", 185, "<TD>");
      dummyElementTR_nested_3.appendChild(dummyElementTD_nested_3);

      dummyTextNode = tmplDoc.createTemplateTextNode("\u00a0", 186, "&nbsp;");
      dummyElementTD_nested_3.appendChild(dummyTextNode);

      // Inner row with the label "Error Message:" in its middle cell.
      dummyElementTR_nested_3 = tmplDoc.createTemplateElement("TR", 187, "<TR>");
      dummyElementTABLE_nested_3.appendChild(dummyElementTR_nested_3);

      dummyElementTD_nested_3 = tmplDoc.createTemplateElement("TD", 188, "<TD align=\"center\">");
      dummyElementTR_nested_3.appendChild(dummyElementTD_nested_3);

      dummyAttrTD_nestedalign_2 = tmplDoc.createTemplateAttribute("align", 189);
      dummyElementTD_nested_3.setAttributeNode(dummyAttrTD_nestedalign_2);
      dummyTextNode = tmplDoc.createTemplateTextNode("center", 190, "center");
      dummyAttrTD_nestedalign_2.appendChild(dummyTextNode);

      dummyTextNode = tmplDoc.createTemplateTextNode("\u00a0", 191, "&nbsp;");
      dummyElementTD_nested_3.appendChild(dummyTextNode);

      dummyElementTD_nested_3 = tmplDoc.createTemplateElement("TD", 192, "<TD align=\"center\">");
      dummyElementTR_nested_3.appendChild(dummyElementTD_nested_3);

      dummyAttrTD_nestedalign_2 = tmplDoc.createTemplateAttribute("align", 193);
      dummyElementTD_nested_3.setAttributeNode(dummyAttrTD_nestedalign_2);
      dummyTextNode = tmplDoc.createTemplateTextNode("center", 194, "center");
      dummyAttrTD_nestedalign_2.appendChild(dummyTextNode);

      Element dummyElementFONT_nested_3_3 = tmplDoc.createTemplateElement("FONT", 195, "<FONT face=\"Arial\" size=\"2\">");
      dummyElementTD_nested_3.appendChild(dummyElementFONT_nested_3_3);

      Attr dummyAttrFONT_nestedface_3_3 = tmplDoc.createTemplateAttribute("face", 196);
      dummyElementFONT_nested_3_3.setAttributeNode(dummyAttrFONT_nestedface_3_3);
      dummyTextNode = tmplDoc.createTemplateTextNode("Arial", 197, "Arial");
      dummyAttrFONT_nestedface_3_3.appendChild(dummyTextNode);

      Attr dummyAttrFONT_nestedsize_3_3 = tmplDoc.createTemplateAttribute("size", 198);
      dummyElementFONT_nested_3_3.setAttributeNode(dummyAttrFONT_nestedsize_3_3);
      dummyTextNode = tmplDoc.createTemplateTextNode("2", 199, "2");
      dummyAttrFONT_nestedsize_3_3.appendChild(dummyTextNode);

      dummyTextNode = tmplDoc.createTemplateTextNode("Error Message:", 200, "Error Message:");
      dummyElementFONT_nested_3_3.appendChild(dummyTextNode);

      dummyElementTD_nested_3 = tmplDoc.createTemplateElement("TD", 201, "<TD align=\"center\">");
      dummyElementTR_nested_3.appendChild(dummyElementTD_nested_3);

      dummyAttrTD_nestedalign_2 = tmplDoc.createTemplateAttribute("align", 202);
      dummyElementTD_nested_3.setAttributeNode(dummyAttrTD_nestedalign_2);
      dummyTextNode = tmplDoc.createTemplateTextNode("center", 203, "center");
      dummyAttrTD_nestedalign_2.appendChild(dummyTextNode);

      dummyTextNode = tmplDoc.createTemplateTextNode("\u00a0", 204, "&nbsp;");
      dummyElementTD_nested_3.appendChild(dummyTextNode);

      // Inner row whose middle cell holds the ErrorMessage span.
      dummyElementTR_nested_3 = tmplDoc.createTemplateElement("TR", 205, "<TR>");
      dummyElementTABLE_nested_3.appendChild(dummyElementTR_nested_3);

      dummyElementTD_nested_3 = tmplDoc.createTemplateElement("TD", 206, "<TD align=\"center\">");
      dummyElementTR_nested_3.appendChild(dummyElementTD_nested_3);

      dummyAttrTD_nestedalign_2 = tmplDoc.createTemplateAttribute("align", 207);
      dummyElementTD_nested_3.setAttributeNode(dummyAttrTD_nestedalign_2);
      dummyTextNode = tmplDoc.createTemplateTextNode("center", 208, "center");
      dummyAttrTD_nestedalign_2.appendChild(dummyTextNode);

      dummyTextNode = tmplDoc.createTemplateTextNode("\u00a0", 209, "&nbsp;");
      dummyElementTD_nested_3.appendChild(dummyTextNode);

      dummyElementTD_nested_3 = tmplDoc.createTemplateElement("TD", 210, "<TD align=\"center\">");
      dummyElementTR_nested_3.appendChild(dummyElementTD_nested_3);

      dummyAttrTD_nestedalign_2 = tmplDoc.createTemplateAttribute("align", 211);
      dummyElementTD_nested_3.setAttributeNode(dummyAttrTD_nestedalign_2);
      dummyTextNode = tmplDoc.createTemplateTextNode("center", 212, "center");
      dummyAttrTD_nestedalign_2.appendChild(dummyTextNode);

      // Span node 213 is the ErrorMessage element, matching elementIdErrorMessage. In the template
      // it holds a green FONT element wrapping placeholder text.
      Element dummyElementSPAN_nested_3 = tmplDoc.createTemplateElement("SPAN", 213, "<SPAN id=\"ErrorMessage\">");
      dummyElementTD_nested_3.appendChild(dummyElementSPAN_nested_3);

      Attr dummyAttrSPAN_nestedid_3 = tmplDoc.createTemplateAttribute("id", 214);
      dummyElementSPAN_nested_3.setAttributeNode(dummyAttrSPAN_nestedid_3);
      dummyTextNode = tmplDoc.createTemplateTextNode("ErrorMessage", 215, "ErrorMessage");
      dummyAttrSPAN_nestedid_3.appendChild(dummyTextNode);

      // The span's only child is this FONT element, which in turn holds the placeholder text node
      // 223.
      Element dummyElementFONT_nested_3_4 = tmplDoc.createTemplateElement("FONT", 216, "<FONT color=\"#008000\" face=\"Arial\" size=\"2\">");
      dummyElementSPAN_nested_3.appendChild(dummyElementFONT_nested_3_4);

      Attr dummyAttrFONT_nestedcolor_3_4 = tmplDoc.createTemplateAttribute("color", 217);
      dummyElementFONT_nested_3_4.setAttributeNode(dummyAttrFONT_nestedcolor_3_4);
      dummyTextNode = tmplDoc.createTemplateTextNode("#008000", 218, "#008000");
      dummyAttrFONT_nestedcolor_3_4.appendChild(dummyTextNode);

      Attr dummyAttrFONT_nestedface_3_4 = tmplDoc.createTemplateAttribute("face", 219);
      dummyElementFONT_nested_3_4.setAttributeNode(dummyAttrFONT_nestedface_3_4);
      dummyTextNode = tmplDoc.createTemplateTextNode("Arial", 220, "Arial");
      dummyAttrFONT_nestedface_3_4.appendChild(dummyTextNode);

      Attr dummyAttrFONT_nestedsize_3_4 = tmplDoc.createTemplateAttribute("size", 221);
      dummyElementFONT_nested_3_4.setAttributeNode(dummyAttrFONT_nestedsize_3_4);
      dummyTextNode = tmplDoc.createTemplateTextNode("2", 222, "2");
      dummyAttrFONT_nestedsize_3_4.appendChild(dummyTextNode);

      // Placeholder for the error message. setTextErrorMessage hands its text to doSetText
      // together with the span, not with this FONT element.
      dummyTextNode = tmplDoc.createTemplateTextNode("Error Message goes here", 223, "Error Message goes here");
      dummyElementFONT_nested_3_4.appendChild(dummyTextNode);

      // This single space is appended to the cell, not to the span, so it lies outside the span's
      // content.
      dummyTextNode = tmplDoc.createTemplateTextNode(" ", 224, " ");
      dummyElementTD_nested_3.appendChild(dummyTextNode);

      dummyElementTD_nested_3 = tmplDoc.createTemplateElement("TD", 225, "<TD align=\"center\">");
      dummyElementTR_nested_3.appendChild(dummyElementTD_nested_3);

      dummyAttrTD_nestedalign_2 = tmplDoc.createTemplateAttribute("align", 226);
      dummyElementTD_nested_3.setAttributeNode(dummyAttrTD_nestedalign_2);
      dummyTextNode = tmplDoc.createTemplateTextNode("center", 227, "center");
      dummyAttrTD_nestedalign_2.appendChild(dummyTextNode);

      dummyTextNode = tmplDoc.createTemplateTextNode("\u00a0", 228, "&nbsp;");
      dummyElementTD_nested_3.appendChild(dummyTextNode);

      // Spacer row between the message row and the stack trace label.
      dummyElementTR_nested_3 = tmplDoc.createTemplateElement("TR", 229, "<TR>");
      dummyElementTABLE_nested_3.appendChild(dummyElementTR_nested_3);

      dummyElementTD_nested_3 = tmplDoc.createTemplateElement("TD", 230, "<TD align=\"center\">");
      dummyElementTR_nested_3.appendChild(dummyElementTD_nested_3);

      dummyAttrTD_nestedalign_2 = tmplDoc.createTemplateAttribute("align", 231);
      dummyElementTD_nested_3.setAttributeNode(dummyAttrTD_nestedalign_2);
      dummyTextNode = tmplDoc.createTemplateTextNode("center", 232, "center");
      dummyAttrTD_nestedalign_2.appendChild(dummyTextNode);

      dummyTextNode = tmplDoc.createTemplateTextNode("\u00a0", 233, "&nbsp;");
      dummyElementTD_nested_3.appendChild(dummyTextNode);

      dummyElementTD_nested_3 = tmplDoc.createTemplateElement("TD", 234, "<TD align=\"center\">");
      dummyElementTR_nested_3.appendChild(dummyElementTD_nested_3);

      dummyAttrTD_nestedalign_2 = tmplDoc.createTemplateAttribute("align", 235);
      dummyElementTD_nested_3.setAttributeNode(dummyAttrTD_nestedalign_2);
      dummyTextNode = tmplDoc.createTemplateTextNode("center", 236, "center");
      dummyAttrTD_nestedalign_2.appendChild(dummyTextNode);

      dummyTextNode = tmplDoc.createTemplateTextNode("\u00a0", 237, "&nbsp;");
      dummyElementTD_nested_3.appendChild(dummyTextNode);

      dummyElementTD_nested_3 = tmplDoc.createTemplateElement("TD", 238, "<TD align=\"center\">");
      dummyElementTR_nested_3.appendChild(dummyElementTD_nested_3);

      dummyAttrTD_nestedalign_2 = tmplDoc.createTemplateAttribute("align", 239);
      dummyElementTD_nested_3.setAttributeNode(dummyAttrTD_nestedalign_2);
      dummyTextNode = tmplDoc.createTemplateTextNode("center", 240, "center");
      dummyAttrTD_nestedalign_2.appendChild(dummyTextNode);

      dummyTextNode = tmplDoc.createTemplateTextNode("\u00a0", 241, "&nbsp;");
      dummyElementTD_nested_3.appendChild(dummyTextNode);

      // Inner row with the label "Stack Trace:" in its middle cell.
      dummyElementTR_nested_3 = tmplDoc.createTemplateElement("TR", 242, "<TR>");
      dummyElementTABLE_nested_3.appendChild(dummyElementTR_nested_3);

      dummyElementTD_nested_3 = tmplDoc.createTemplateElement("TD", 243, "<TD align=\"center\">");
      dummyElementTR_nested_3.appendChild(dummyElementTD_nested_3);

      dummyAttrTD_nestedalign_2 = tmplDoc.createTemplateAttribute("align", 244);
      dummyElementTD_nested_3.setAttributeNode(dummyAttrTD_nestedalign_2);
      dummyTextNode = tmplDoc.createTemplateTextNode("center", 245, "center");
      dummyAttrTD_nestedalign_2.appendChild(dummyTextNode);

      dummyTextNode = tmplDoc.createTemplateTextNode("\u00a0", 246, "&nbsp;");
      dummyElementTD_nested_3.appendChild(dummyTextNode);

      dummyElementTD_nested_3 = tmplDoc.createTemplateElement("TD", 247, "<TD align=\"center\">");
      dummyElementTR_nested_3.appendChild(dummyElementTD_nested_3);

      dummyAttrTD_nestedalign_2 = tmplDoc.createTemplateAttribute("align", 248);
      dummyElementTD_nested_3.setAttributeNode(dummyAttrTD_nestedalign_2);
      dummyTextNode = tmplDoc.createTemplateTextNode("center", 249, "center");
      dummyAttrTD_nestedalign_2.appendChild(dummyTextNode);

      Element dummyElementFONT_nested_3_5 = tmplDoc.createTemplateElement("FONT", 250, "<FONT face=\"Arial\" size=\"2\">");
      dummyElementTD_nested_3.appendChild(dummyElementFONT_nested_3_5);

      Attr dummyAttrFONT_nestedface_3_5 = tmplDoc.createTemplateAttribute("face", 251);
      dummyElementFONT_nested_3_5.setAttributeNode(dummyAttrFONT_nestedface_3_5);
      dummyTextNode = tmplDoc.createTemplateTextNode("Arial", 252, "Arial");
      dummyAttrFONT_nestedface_3_5.appendChild(dummyTextNode);

      Attr dummyAttrFONT_nestedsize_3_5 = tmplDoc.createTemplateAttribute("size", 253);
      dummyElementFONT_nested_3_5.setAttributeNode(dummyAttrFONT_nestedsize_3_5);
      dummyTextNode = tmplDoc.createTemplateTextNode("2", 254, "2");
      dummyAttrFONT_nestedsize_3_5.appendChild(dummyTextNode);

      dummyTextNode = tmplDoc.createTemplateTextNode("Stack Trace:", 255, "Stack Trace:");
      dummyElementFONT_nested_3_5.appendChild(dummyTextNode);

      dummyElementTD_nested_3 = tmplDoc.createTemplateElement("TD", 256, "<TD align=\"center\">");
      dummyElementTR_nested_3.appendChild(dummyElementTD_nested_3);

      dummyAttrTD_nestedalign_2 = tmplDoc.createTemplateAttribute("align", 257);
      dummyElementTD_nested_3.setAttributeNode(dummyAttrTD_nestedalign_2);
      dummyTextNode = tmplDoc.createTemplateTextNode("center", 258, "center");
      dummyAttrTD_nestedalign_2.appendChild(dummyTextNode);

      dummyTextNode = tmplDoc.createTemplateTextNode("\u00a0", 259, "&nbsp;");
      dummyElementTD_nested_3.appendChild(dummyTextNode);

      // Inner row whose middle cell holds the StackTrace span.
      dummyElementTR_nested_3 = tmplDoc.createTemplateElement("TR", 260, "<TR>");
      dummyElementTABLE_nested_3.appendChild(dummyElementTR_nested_3);

      dummyElementTD_nested_3 = tmplDoc.createTemplateElement("TD", 261, "<TD align=\"center\">");
      dummyElementTR_nested_3.appendChild(dummyElementTD_nested_3);

      dummyAttrTD_nestedalign_2 = tmplDoc.createTemplateAttribute("align", 262);
      dummyElementTD_nested_3.setAttributeNode(dummyAttrTD_nestedalign_2);
      dummyTextNode = tmplDoc.createTemplateTextNode("center", 263, "center");
      dummyAttrTD_nestedalign_2.appendChild(dummyTextNode);

      dummyTextNode = tmplDoc.createTemplateTextNode("\u00a0", 264, "&nbsp;");
      dummyElementTD_nested_3.appendChild(dummyTextNode);

      dummyElementTD_nested_3 = tmplDoc.createTemplateElement("TD", 265, "<TD align=\"center\">");
      dummyElementTR_nested_3.appendChild(dummyElementTD_nested_3);

      dummyAttrTD_nestedalign_2 = tmplDoc.createTemplateAttribute("align", 266);
      dummyElementTD_nested_3.setAttributeNode(dummyAttrTD_nestedalign_2);
      dummyTextNode = tmplDoc.createTemplateTextNode("center", 267, "center");
      dummyAttrTD_nestedalign_2.appendChild(dummyTextNode);

      // Span node 268 is the StackTrace element, matching elementIdStackTrace. In the template it
      // holds a blue FONT element wrapping placeholder text.
      Element dummyElementSPAN_nested_3_2 = tmplDoc.createTemplateElement("SPAN", 268, "<SPAN id=\"StackTrace\">");
      dummyElementTD_nested_3.appendChild(dummyElementSPAN_nested_3_2);

      Attr dummyAttrSPAN_nestedid_3_2 = tmplDoc.createTemplateAttribute("id", 269);
      dummyElementSPAN_nested_3_2.setAttributeNode(dummyAttrSPAN_nestedid_3_2);
      dummyTextNode = tmplDoc.createTemplateTextNode("StackTrace", 270, "StackTrace");
      dummyAttrSPAN_nestedid_3_2.appendChild(dummyTextNode);

      // Only child of the StackTrace span, wrapping the placeholder node 278.
      Element dummyElementFONT_nested_3_6 = tmplDoc.createTemplateElement("FONT", 271, "<FONT color=\"#0080FF\" face=\"Arial\" size=\"2\">");
      dummyElementSPAN_nested_3_2.appendChild(dummyElementFONT_nested_3_6);

      Attr dummyAttrFONT_nestedcolor_3_6 = tmplDoc.createTemplateAttribute("color", 272);
      dummyElementFONT_nested_3_6.setAttributeNode(dummyAttrFONT_nestedcolor_3_6);
      dummyTextNode = tmplDoc.createTemplateTextNode("#0080FF", 273, "#0080FF");
      dummyAttrFONT_nestedcolor_3_6.appendChild(dummyTextNode);

      Attr dummyAttrFONT_nestedface_3_6 = tmplDoc.createTemplateAttribute("face", 274);
      dummyElementFONT_nested_3_6.setAttributeNode(dummyAttrFONT_nestedface_3_6);
      dummyTextNode = tmplDoc.createTemplateTextNode("Arial", 275, "Arial");
      dummyAttrFONT_nestedface_3_6.appendChild(dummyTextNode);

      Attr dummyAttrFONT_nestedsize_3_6 = tmplDoc.createTemplateAttribute("size", 276);
      dummyElementFONT_nested_3_6.setAttributeNode(dummyAttrFONT_nestedsize_3_6);
      dummyTextNode = tmplDoc.createTemplateTextNode("2", 277, "2");
      dummyAttrFONT_nestedsize_3_6.appendChild(dummyTextNode);

      // Placeholder for the stack trace. setTextStackTrace hands its text to doSetText together
      // with the span.
      dummyTextNode = tmplDoc.createTemplateTextNode("Stack Trace goes here", 278, "Stack Trace goes here");
      dummyElementFONT_nested_3_6.appendChild(dummyTextNode);

      dummyElementTD_nested_3 = tmplDoc.createTemplateElement("TD", 279, "<TD align=\"center\">");
      dummyElementTR_nested_3.appendChild(dummyElementTD_nested_3);

      dummyAttrTD_nestedalign_2 = tmplDoc.createTemplateAttribute("align", 280);
      dummyElementTD_nested_3.setAttributeNode(dummyAttrTD_nestedalign_2);
      dummyTextNode = tmplDoc.createTemplateTextNode("center", 281, "center");
      dummyAttrTD_nestedalign_2.appendChild(dummyTextNode);

      dummyTextNode = tmplDoc.createTemplateTextNode("\u00a0", 282, "&nbsp;");
      dummyElementTD_nested_3.appendChild(dummyTextNode);

      // First of two spacer rows below the stack trace.
      dummyElementTR_nested_3 = tmplDoc.createTemplateElement("TR", 283, "<TR>");
      dummyElementTABLE_nested_3.appendChild(dummyElementTR_nested_3);

      dummyElementTD_nested_3 = tmplDoc.createTemplateElement("TD", 284, "<TD align=\"center\">");
      dummyElementTR_nested_3.appendChild(dummyElementTD_nested_3);

      dummyAttrTD_nestedalign_2 = tmplDoc.createTemplateAttribute("align", 285);
      dummyElementTD_nested_3.setAttributeNode(dummyAttrTD_nestedalign_2);
      dummyTextNode = tmplDoc.createTemplateTextNode("center", 286, "center");
      dummyAttrTD_nestedalign_2.appendChild(dummyTextNode);

      dummyTextNode = tmplDoc.createTemplateTextNode("\u00a0", 287, "&nbsp;");
      dummyElementTD_nested_3.appendChild(dummyTextNode);

      dummyElementTD_nested_3 = tmplDoc.createTemplateElement("TD", 288, "<TD align=\"center\">");
      dummyElementTR_nested_3.appendChild(dummyElementTD_nested_3);

      dummyAttrTD_nestedalign_2 = tmplDoc.createTemplateAttribute("align", 289);
      dummyElementTD_nested_3.setAttributeNode(dummyAttrTD_nestedalign_2);
      dummyTextNode = tmplDoc.createTemplateTextNode("center", 290, "center");
      dummyAttrTD_nestedalign_2.appendChild(dummyTextNode);

      dummyTextNode = tmplDoc.createTemplateTextNode("\u00a0", 291, "&nbsp;");
      dummyElementTD_nested_3.appendChild(dummyTextNode);

      dummyElementTD_nested_3 = tmplDoc.createTemplateElement("TD", 292, "<TD align=\"center\">");
      dummyElementTR_nested_3.appendChild(dummyElementTD_nested_3);

      dummyAttrTD_nestedalign_2 = tmplDoc.createTemplateAttribute("align", 293);
      dummyElementTD_nested_3.setAttributeNode(dummyAttrTD_nestedalign_2);
      dummyTextNode = tmplDoc.createTemplateTextNode("center", 294, "center");
      dummyAttrTD_nestedalign_2.appendChild(dummyTextNode);

      dummyTextNode = tmplDoc.createTemplateTextNode("\u00a0", 295, "&nbsp;");
      dummyElementTD_nested_3.appendChild(dummyTextNode);

      dummyElementTR_nested_3 = tmplDoc.createTemplateElement("TR", 296, "<TR>");
      dummyElementTABLE_nested_3.appendChild(dummyElementTR_nested_3);

      dummyElementTD_nested_3 = tmplDoc.createTemplateElement("TD", 297, "<TD align=\"center\">");
      dummyElementTR_nested_3.appendChild(dummyElementTD_nested_3);

      dummyAttrTD_nestedalign_2 = tmplDoc.createTemplateAttribute("align", 298);
      dummyElementTD_nested_3.setAttributeNode(dummyAttrTD_nestedalign_2);
      dummyTextNode = tmplDoc.createTemplateTextNode("center", 299, "center");
      dummyAttrTD_nestedalign_2.appendChild(dummyTextNode);

      dummyTextNode = tmplDoc.createTemplateTextNode("\u00a0", 300, "&nbsp;");
      dummyElementTD_nested_3.appendChild(dummyTextNode);

      dummyElementTD_nested_3 = tmplDoc.createTemplateElement("TD", 301, "<TD align=\"center\">");
      dummyElementTR_nested_3.appendChild(dummyElementTD_nested_3);

      dummyAttrTD_nestedalign_2 = tmplDoc.createTemplateAttribute("align", 302);
      dummyElementTD_nested_3.setAttributeNode(dummyAttrTD_nestedalign_2);
      dummyTextNode = tmplDoc.createTemplateTextNode("center", 303, "center");
      dummyAttrTD_nestedalign_2.appendChild(dummyTextNode);

      dummyTextNode = tmplDoc.createTemplateTextNode("\u00a0", 304, "&nbsp;");
      dummyElementTD_nested_3.appendChild(dummyTextNode);

      dummyElementTD_nested_3 = tmplDoc.createTemplateElement("TD", 305, "<TD align=\"center\">");
      dummyElementTR_nested_3.appendChild(dummyElementTD_nested_3);

      dummyAttrTD_nestedalign_2 = tmplDoc.createTemplateAttribute("align", 306);
      dummyElementTD_nested_3.setAttributeNode(dummyAttrTD_nestedalign_2);
      dummyTextNode = tmplDoc.createTemplateTextNode("center", 307, "center");
      dummyAttrTD_nestedalign_2.appendChild(dummyTextNode);

      dummyTextNode = tmplDoc.createTemplateTextNode("\u00a0", 308, "&nbsp;");
      dummyElementTD_nested_3.appendChild(dummyTextNode);

      // Inner row whose middle cell holds the link back.
      dummyElementTR_nested_3 = tmplDoc.createTemplateElement("TR", 309, "<TR>");
      dummyElementTABLE_nested_3.appendChild(dummyElementTR_nested_3);

      dummyElementTD_nested_3 = tmplDoc.createTemplateElement("TD", 310, "<TD align=\"center\">");
      dummyElementTR_nested_3.appendChild(dummyElementTD_nested_3);

      dummyAttrTD_nestedalign_2 = tmplDoc.createTemplateAttribute("align", 311);
      dummyElementTD_nested_3.setAttributeNode(dummyAttrTD_nestedalign_2);
      dummyTextNode = tmplDoc.createTemplateTextNode("center", 312, "center");
      dummyAttrTD_nestedalign_2.appendChild(dummyTextNode);

      dummyTextNode = tmplDoc.createTemplateTextNode("\u00a0", 313, "&nbsp;");
      dummyElementTD_nested_3.appendChild(dummyTextNode);

      dummyElementTD_nested_3 = tmplDoc.createTemplateElement("TD", 314, "<TD align=\"center\">");
      dummyElementTR_nested_3.appendChild(dummyElementTD_nested_3);

      dummyAttrTD_nestedalign_2 = tmplDoc.createTemplateAttribute("align", 315);
      dummyElementTD_nested_3.setAttributeNode(dummyAttrTD_nestedalign_2);
      dummyTextNode = tmplDoc.createTemplateTextNode("center", 316, "center");
      dummyAttrTD_nestedalign_2.appendChild(dummyTextNode);

      // Link back to WelcomePage.po. The href is relative, so it resolves against the URL that
      // served this page.
      Element dummyElementA = tmplDoc.createTemplateElement("A", 317, "<A href=\"WelcomePage.po\">");
      // The anchor is the first child of the cell. The space and the label text follow as its
      // siblings, not as its children.
      dummyElementTD_nested_3.appendChild(dummyElementA);

      Attr dummyAttrA = tmplDoc.createTemplateAttribute("href", 318);
      dummyElementA.setAttributeNode(dummyAttrA);
      dummyTextNode = tmplDoc.createTemplateTextNode("WelcomePage.po", 319, "WelcomePage.po");
      dummyAttrA.appendChild(dummyTextNode);

      // FONT inside the anchor. Its only child is the image, so the anchor wraps the image alone.
      Element dummyElementFONT_nested_3_7 = tmplDoc.createTemplateElement("FONT", 320, "<FONT face=\"Arial\" size=\"2\">");
      dummyElementA.appendChild(dummyElementFONT_nested_3_7);

      Attr dummyAttrFONT_nestedface_3_7 = tmplDoc.createTemplateAttribute("face", 321);
      dummyElementFONT_nested_3_7.setAttributeNode(dummyAttrFONT_nestedface_3_7);
      dummyTextNode = tmplDoc.createTemplateTextNode("Arial", 322, "Arial");
      dummyAttrFONT_nestedface_3_7.appendChild(dummyTextNode);

      Attr dummyAttrFONT_nestedsize_3_7 = tmplDoc.createTemplateAttribute("size", 323);
      dummyElementFONT_nested_3_7.setAttributeNode(dummyAttrFONT_nestedsize_3_7);
      dummyTextNode = tmplDoc.createTemplateTextNode("2", 324, "2");
      dummyAttrFONT_nestedsize_3_7.appendChild(dummyTextNode);

      // The image's tag text and the four attribute nodes below carry the same border, height, src
      // and width values.
      Element dummyElementIMG = tmplDoc.createTemplateElement("IMG", 325, "<IMG border=\"0\" height=\"10\" src=\"media/back.gif\" width=\"14\">");
      dummyElementFONT_nested_3_7.appendChild(dummyElementIMG);

      Attr dummyAttrIMG_nestedborder = tmplDoc.createTemplateAttribute("border", 326);
      dummyElementIMG.setAttributeNode(dummyAttrIMG_nestedborder);
      dummyTextNode = tmplDoc.createTemplateTextNode("0", 327, "0");
      dummyAttrIMG_nestedborder.appendChild(dummyTextNode);

      Attr dummyAttrIMG_nestedheight = tmplDoc.createTemplateAttribute("height", 328);
      dummyElementIMG.setAttributeNode(dummyAttrIMG_nestedheight);
      dummyTextNode = tmplDoc.createTemplateTextNode("10", 329, "10");
      dummyAttrIMG_nestedheight.appendChild(dummyTextNode);

      Attr dummyAttrIMG_nestedsrc = tmplDoc.createTemplateAttribute("src", 330);
      dummyElementIMG.setAttributeNode(dummyAttrIMG_nestedsrc);
      dummyTextNode = tmplDoc.createTemplateTextNode("media/back.gif", 331, "media/back.gif");
      dummyAttrIMG_nestedsrc.appendChild(dummyTextNode);

      Attr dummyAttrIMG_nestedwidth = tmplDoc.createTemplateAttribute("width", 332);
      dummyElementIMG.setAttributeNode(dummyAttrIMG_nestedwidth);
      dummyTextNode = tmplDoc.createTemplateTextNode("14", 333, "14");
      dummyAttrIMG_nestedwidth.appendChild(dummyTextNode);

      // This space and the next FONT are appended to the cell, not to the anchor, so the label
      // text sits outside the link.
      dummyTextNode = tmplDoc.createTemplateTextNode(" ", 334, " ");
      dummyElementTD_nested_3.appendChild(dummyTextNode);

      dummyElementFONT_nested_3_7 = tmplDoc.createTemplateElement("FONT", 335, "<FONT face=\"Arial\" size=\"2\">");
      dummyElementTD_nested_3.appendChild(dummyElementFONT_nested_3_7);

      dummyAttrFONT_nestedface_3_7 = tmplDoc.createTemplateAttribute("face", 336);
      dummyElementFONT_nested_3_7.setAttributeNode(dummyAttrFONT_nestedface_3_7);
      dummyTextNode = tmplDoc.createTemplateTextNode("Arial", 337, "Arial");
      dummyAttrFONT_nestedface_3_7.appendChild(dummyTextNode);

      dummyAttrFONT_nestedsize_3_7 = tmplDoc.createTemplateAttribute("size", 338);
      dummyElementFONT_nested_3_7.setAttributeNode(dummyAttrFONT_nestedsize_3_7);
      dummyTextNode = tmplDoc.createTemplateTextNode("2", 339, "2");
      dummyAttrFONT_nestedsize_3_7.appendChild(dummyTextNode);

      // Label text of the link row.
      dummyTextNode = tmplDoc.createTemplateTextNode("Back to the main page", 340, "Back to the main page");
      dummyElementFONT_nested_3_7.appendChild(dummyTextNode);

      dummyElementTD_nested_3 = tmplDoc.createTemplateElement("TD", 341, "<TD align=\"center\">");
      dummyElementTR_nested_3.appendChild(dummyElementTD_nested_3);

      dummyAttrTD_nestedalign_2 = tmplDoc.createTemplateAttribute("align", 342);
      dummyElementTD_nested_3.setAttributeNode(dummyAttrTD_nestedalign_2);
      dummyTextNode = tmplDoc.createTemplateTextNode("center", 343, "center");
      dummyAttrTD_nestedalign_2.appendChild(dummyTextNode);

      dummyTextNode = tmplDoc.createTemplateTextNode("\u00a0", 344, "&nbsp;");
      dummyElementTD_nested_3.appendChild(dummyTextNode);

      // First of two spacer rows that end the inner table.
      dummyElementTR_nested_3 = tmplDoc.createTemplateElement("TR", 345, "<TR>");
      dummyElementTABLE_nested_3.appendChild(dummyElementTR_nested_3);

      dummyElementTD_nested_3 = tmplDoc.createTemplateElement("TD", 346, "<TD align=\"center\">");
      dummyElementTR_nested_3.appendChild(dummyElementTD_nested_3);

      dummyAttrTD_nestedalign_2 = tmplDoc.createTemplateAttribute("align", 347);
      dummyElementTD_nested_3.setAttributeNode(dummyAttrTD_nestedalign_2);
      dummyTextNode = tmplDoc.createTemplateTextNode("center", 348, "center");
      dummyAttrTD_nestedalign_2.appendChild(dummyTextNode);

      dummyTextNode = tmplDoc.createTemplateTextNode("\u00a0", 349, "&nbsp;");
      dummyElementTD_nested_3.appendChild(dummyTextNode);

      dummyElementTD_nested_3 = tmplDoc.createTemplateElement("TD", 350, "<TD align=\"center\">");
      dummyElementTR_nested_3.appendChild(dummyElementTD_nested_3);

      dummyAttrTD_nestedalign_2 = tmplDoc.createTemplateAttribute("align", 351);
      dummyElementTD_nested_3.setAttributeNode(dummyAttrTD_nestedalign_2);
      dummyTextNode = tmplDoc.createTemplateTextNode("center", 352, "center");
      dummyAttrTD_nestedalign_2.appendChild(dummyTextNode);

      dummyTextNode = tmplDoc.createTemplateTextNode("\u00a0", 353, "&nbsp;");
      dummyElementTD_nested_3.appendChild(dummyTextNode);

      dummyElementTD_nested_3 = tmplDoc.createTemplateElement("TD", 354, "<TD align=\"center\">");
      dummyElementTR_nested_3.appendChild(dummyElementTD_nested_3);

      dummyAttrTD_nestedalign_2 = tmplDoc.createTemplateAttribute("align", 355);
      dummyElementTD_nested_3.setAttributeNode(dummyAttrTD_nestedalign_2);
      dummyTextNode = tmplDoc.createTemplateTextNode("center", 356, "center");
      dummyAttrTD_nestedalign_2.appendChild(dummyTextNode);

      dummyTextNode = tmplDoc.createTemplateTextNode("\u00a0", 357, "&nbsp;");
      dummyElementTD_nested_3.appendChild(dummyTextNode);

      dummyElementTR_nested_3 = tmplDoc.createTemplateElement("TR", 358, "<TR>");
      dummyElementTABLE_nested_3.appendChild(dummyElementTR_nested_3);

      dummyElementTD_nested_3 = tmplDoc.createTemplateElement("TD", 359, "<TD align=\"center\">");
      dummyElementTR_nested_3.appendChild(dummyElementTD_nested_3);

      dummyAttrTD_nestedalign_2 = tmplDoc.createTemplateAttribute("align", 360);
      dummyElementTD_nested_3.setAttributeNode(dummyAttrTD_nestedalign_2);
      dummyTextNode = tmplDoc.createTemplateTextNode("center", 361, "center");
      dummyAttrTD_nestedalign_2.appendChild(dummyTextNode);

      dummyTextNode = tmplDoc.createTemplateTextNode("\u00a0", 362, "&nbsp;");
      dummyElementTD_nested_3.appendChild(dummyTextNode);

      dummyElementTD_nested_3 = tmplDoc.createTemplateElement("TD", 363, "<TD align=\"center\">");
      dummyElementTR_nested_3.appendChild(dummyElementTD_nested_3);

      dummyAttrTD_nestedalign_2 = tmplDoc.createTemplateAttribute("align", 364);
      dummyElementTD_nested_3.setAttributeNode(dummyAttrTD_nestedalign_2);
      dummyTextNode = tmplDoc.createTemplateTextNode("center", 365, "center");
      dummyAttrTD_nestedalign_2.appendChild(dummyTextNode);

      dummyTextNode = tmplDoc.createTemplateTextNode("\u00a0", 366, "&nbsp;");
      dummyElementTD_nested_3.appendChild(dummyTextNode);

      dummyElementTD_nested_3 = tmplDoc.createTemplateElement("TD", 367, "<TD align=\"center\">");
      dummyElementTR_nested_3.appendChild(dummyElementTD_nested_3);

      dummyAttrTD_nestedalign_2 = tmplDoc.createTemplateAttribute("align", 368);
      dummyElementTD_nested_3.setAttributeNode(dummyAttrTD_nestedalign_2);
      dummyTextNode = tmplDoc.createTemplateTextNode("center", 369, "center");
      dummyAttrTD_nestedalign_2.appendChild(dummyTextNode);

      dummyTextNode = tmplDoc.createTemplateTextNode("\u00a0", 370, "&nbsp;");
      dummyElementTD_nested_3.appendChild(dummyTextNode);

      dummyElementTR_nested_3 = tmplDoc.createTemplateElement("TR", 371, "<TR>");
      // These two rows go into the content table, not the inner table, so they appear below the
      // row that holds the inner table.
      dummyElementTABLE_nested.appendChild(dummyElementTR_nested_3);

      // Blank spacer cell of the first of these two rows.
      dummyElementTD_nested_3 = tmplDoc.createTemplateElement("TD", 372, "<TD>");
      dummyElementTR_nested_3.appendChild(dummyElementTD_nested_3);

      dummyTextNode = tmplDoc.createTemplateTextNode("\u00a0", 373, "&nbsp;");
      dummyElementTD_nested_3.appendChild(dummyTextNode);

      // Footer row, the last child of the content table.
      dummyElementTR_nested_3 = tmplDoc.createTemplateElement("TR", 374, "<TR>");
      dummyElementTABLE_nested.appendChild(dummyElementTR_nested_3);

      dummyElementTD_nested_3 = tmplDoc.createTemplateElement("TD", 375, "<TD align=\"center\">");
      dummyElementTR_nested_3.appendChild(dummyElementTD_nested_3);

      dummyAttrTD_nestedalign_2 = tmplDoc.createTemplateAttribute("align", 376);
      dummyElementTD_nested_3.setAttributeNode(dummyAttrTD_nestedalign_2);
      dummyTextNode = tmplDoc.createTemplateTextNode("center", 377, "center");
      dummyAttrTD_nestedalign_2.appendChild(dummyTextNode);

      // Size-1 FONT holding the footer text.
      Element dummyElementFONT_nested_3_8 = tmplDoc.createTemplateElement("FONT", 378, "<FONT face=\"Arial\" size=\"1\">");
      dummyElementTD_nested_3.appendChild(dummyElementFONT_nested_3_8);

      Attr dummyAttrFONT_nestedface_3_8 = tmplDoc.createTemplateAttribute("face", 379);
      dummyElementFONT_nested_3_8.setAttributeNode(dummyAttrFONT_nestedface_3_8);
      dummyTextNode = tmplDoc.createTemplateTextNode("Arial", 380, "Arial");
      dummyAttrFONT_nestedface_3_8.appendChild(dummyTextNode);

      Attr dummyAttrFONT_nestedsize_3_8 = tmplDoc.createTemplateAttribute("size", 381);
      dummyElementFONT_nested_3_8.setAttributeNode(dummyAttrFONT_nestedsize_3_8);
      dummyTextNode = tmplDoc.createTemplateTextNode("1", 382, "1");
      dummyAttrFONT_nestedsize_3_8.appendChild(dummyTextNode);

      dummyTextNode = tmplDoc.createTemplateTextNode("(c) Copyrights 2002 by BELTEREN\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0", 383, "(c) Copyrights 2002 by BELTEREN&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
      dummyElementFONT_nested_3_8.appendChild(dummyTextNode);

      // Mail link. Like the back link, the anchor wraps a FONT that holds only an image.
      dummyElementA = tmplDoc.createTemplateElement("A", 384, "<A href=\"mailto:webmaster@mail.example\">");
      dummyElementTD_nested_3.appendChild(dummyElementA);

      dummyAttrA = tmplDoc.createTemplateAttribute("href", 385);
      dummyElementA.setAttributeNode(dummyAttrA);
      dummyTextNode = tmplDoc.createTemplateTextNode("mailto:webmaster@mail.example", 386, "mailto:webmaster@mail.example");
      dummyAttrA.appendChild(dummyTextNode);

      dummyElementFONT_nested_3_8 = tmplDoc.createTemplateElement("FONT", 387, "<FONT face=\"Arial\" size=\"1\">");
      dummyElementA.appendChild(dummyElementFONT_nested_3_8);

      dummyAttrFONT_nestedface_3_8 = tmplDoc.createTemplateAttribute("face", 388);
      dummyElementFONT_nested_3_8.setAttributeNode(dummyAttrFONT_nestedface_3_8);
      dummyTextNode = tmplDoc.createTemplateTextNode("Arial", 389, "Arial");
      dummyAttrFONT_nestedface_3_8.appendChild(dummyTextNode);

      dummyAttrFONT_nestedsize_3_8 = tmplDoc.createTemplateAttribute("size", 390);
      dummyElementFONT_nested_3_8.setAttributeNode(dummyAttrFONT_nestedsize_3_8);
      dummyTextNode = tmplDoc.createTemplateTextNode("1", 391, "1");
      dummyAttrFONT_nestedsize_3_8.appendChild(dummyTextNode);

      // Image inside the mail link, built with the same four attributes as the back-link image.
      Element dummyElementIMG_3 = tmplDoc.createTemplateElement("IMG", 392, "<IMG border=\"0\" height=\"10\" src=\"media/mail.gif\" width=\"14\">");
      dummyElementFONT_nested_3_8.appendChild(dummyElementIMG_3);

      Attr dummyAttrIMG_nestedborder_3 = tmplDoc.createTemplateAttribute("border", 393);
      dummyElementIMG_3.setAttributeNode(dummyAttrIMG_nestedborder_3);
      dummyTextNode = tmplDoc.createTemplateTextNode("0", 394, "0");
      dummyAttrIMG_nestedborder_3.appendChild(dummyTextNode);

      Attr dummyAttrIMG_nestedheight_3 = tmplDoc.createTemplateAttribute("height", 395);
      dummyElementIMG_3.setAttributeNode(dummyAttrIMG_nestedheight_3);
      dummyTextNode = tmplDoc.createTemplateTextNode("10", 396, "10");
      dummyAttrIMG_nestedheight_3.appendChild(dummyTextNode);

      Attr dummyAttrIMG_nestedsrc_3 = tmplDoc.createTemplateAttribute("src", 397);
      dummyElementIMG_3.setAttributeNode(dummyAttrIMG_nestedsrc_3);
      dummyTextNode = tmplDoc.createTemplateTextNode("media/mail.gif", 398, "media/mail.gif");
      dummyAttrIMG_nestedsrc_3.appendChild(dummyTextNode);

      Attr dummyAttrIMG_nestedwidth_3 = tmplDoc.createTemplateAttribute("width", 399);
      dummyElementIMG_3.setAttributeNode(dummyAttrIMG_nestedwidth_3);
      dummyTextNode = tmplDoc.createTemplateTextNode("14", 400, "14");
      dummyAttrIMG_nestedwidth_3.appendChild(dummyTextNode);

      // Appended to the cell after the anchor, so this text follows the image outside the link.
      dummyElementFONT_nested_3_8 = tmplDoc.createTemplateElement("FONT", 401, "<FONT face=\"Arial\" size=\"1\">");
      dummyElementTD_nested_3.appendChild(dummyElementFONT_nested_3_8);

      dummyAttrFONT_nestedface_3_8 = tmplDoc.createTemplateAttribute("face", 402);
      dummyElementFONT_nested_3_8.setAttributeNode(dummyAttrFONT_nestedface_3_8);
      dummyTextNode = tmplDoc.createTemplateTextNode("Arial", 403, "Arial");
      dummyAttrFONT_nestedface_3_8.appendChild(dummyTextNode);

      dummyAttrFONT_nestedsize_3_8 = tmplDoc.createTemplateAttribute("size", 404);
      dummyElementFONT_nested_3_8.setAttributeNode(dummyAttrFONT_nestedsize_3_8);
      dummyTextNode = tmplDoc.createTemplateTextNode("1", 405, "1");
      dummyAttrFONT_nestedsize_3_8.appendChild(dummyTextNode);

      dummyTextNode = tmplDoc.createTemplateTextNode("\u00a0 webmaster@mail.example", 406, "&nbsp; webmaster@mail.example");
      dummyElementFONT_nested_3_8.appendChild(dummyTextNode);
   
      // The returned document is used only as the source of the shared TemplateDOM in the static
      // block.
      return tmplDoc;
   }

   /**
    * Once cloneDeepCheck(deep) returns, the result is always a new ErrorHTML made by the copy
    * constructor. That constructor copies the whole tree with cloneNode(true), so the copy is
    * never shallow.
    */
   public Node cloneNode(boolean deep) {
      // Runs the inherited check on the deep flag before anything is copied.
      cloneDeepCheck(deep);
      // The copy gets its own tree, so text set on the copy's spans does not change this page.
      return new ErrorHTML(this);
   }

   /**
    * All instances share the single static factory.
    */
   protected final XMLCDomFactory getDomFactory() {
      // Final, so a subclass cannot supply another factory. buildDocument casts this same object
      // to LazyDomFactory.
      return fDOMFactory;
   }

   /**
    * Looks the span up by its template node id on first use and caches it. Later calls return the
    * cached element without checking that it is still in the document. A negative id skips the
    * lookup, so the result is null. When nothing is cached yet, fLazyDocument must be set.
    */
   public HTMLElement getElementErrorMessage() {
      // An element cached from an earlier document also passes the first test, so no new lookup
      // happens after buildDocument replaces the document.
      if (elementErrorMessage == null && elementIdErrorMessage >= 0) {
         // getNodeById finds the node by its template id, not by its id attribute. The cast throws
         // ClassCastException if the node found is not a LazyHTMLElement.
         elementErrorMessage = (LazyHTMLElement)fLazyDocument.getNodeById(elementIdErrorMessage);
      }
      // The declared return type is the DOM HTMLElement interface. The lazy type is kept only in
      // the field.
      return elementErrorMessage;
   }

   /**
    * Same lazy lookup and caching as getElementErrorMessage, for the StackTrace span at node 268.
    */
   public HTMLElement getElementStackTrace() {
      // This lookup and the one in setTextStackTrace fill the same field, so whichever runs first
      // does the lookup for both.
      if (elementStackTrace == null && elementIdStackTrace >= 0) {
         // Finds node 268. In the template, the placeholder FONT element 271 sits under it.
         elementStackTrace = (LazyHTMLElement)fLazyDocument.getNodeById(elementIdStackTrace);
      }
      return elementStackTrace;
   }

   /**
    * Same lazy lookup and caching as getElementErrorMessage, for the TComment span at node 75.
    */
   public HTMLElement getElementTComment() {
      // The TComment span sits in the content table, outside the inner table.
      if (elementTComment == null && elementIdTComment >= 0) {
         elementTComment = (LazyHTMLElement)fLazyDocument.getNodeById(elementIdTComment);
      }
      return elementTComment;
   }

   /**
    * Same lazy lookup and caching as getElementErrorMessage, for the TStatusbar span at node 93.
    */
   public HTMLElement getElementTStatusbar() {
      // The TStatusbar span sits two content rows after the TComment row, with a spacer row
      // between them.
      if (elementTStatusbar == null && elementIdTStatusbar >= 0) {
         elementTStatusbar = (LazyHTMLElement)fLazyDocument.getNodeById(elementIdTStatusbar);
      }
      return elementTStatusbar;
   }

   /**
    * Resolves the span the same way as getElementErrorMessage, then passes it and the text to
    * doSetText. If the lookup is skipped because the id is negative, the element passed is null.
    */
   public void setTextErrorMessage(String text) {
      // The lookup repeats the one in getElementErrorMessage instead of calling it. Both fill the
      // same cached field.
      if (elementErrorMessage == null && elementIdErrorMessage >= 0) {
         elementErrorMessage = (LazyHTMLElement)fLazyDocument.getNodeById(elementIdErrorMessage);
      }
      // doSetText receives the outer SPAN, whose template child is FONT element 216, not a text
      // node.
      doSetText(elementErrorMessage, text);
   }

   /**
    * Same lookup as getElementStackTrace before passing the span and text to doSetText.
    */
   public void setTextStackTrace(String text) {
      if (elementStackTrace == null && elementIdStackTrace >= 0) {
         elementStackTrace = (LazyHTMLElement)fLazyDocument.getNodeById(elementIdStackTrace);
      }
      // doSetText receives the StackTrace SPAN, whose template child is FONT element 271.
      doSetText(elementStackTrace, text);
   }

   /**
    * Same lookup as getElementTComment before passing the span and text to doSetText.
    */
   public void setTextTComment(String text) {
      if (elementTComment == null && elementIdTComment >= 0) {
         elementTComment = (LazyHTMLElement)fLazyDocument.getNodeById(elementIdTComment);
      }
      // The TComment span's template content is text node 78, directly under the span.
      doSetText(elementTComment, text);
   }

   /**
    * Same lookup as getElementTStatusbar before passing the span and text to doSetText.
    */
   public void setTextTStatusbar(String text) {
      if (elementTStatusbar == null && elementIdTStatusbar >= 0) {
         elementTStatusbar = (LazyHTMLElement)fLazyDocument.getNodeById(elementIdTStatusbar);
      }
      // The element passed is null only when the id is negative and nothing has been cached yet.
      doSetText(elementTStatusbar, text);
   }

   /**
    * Walks the node and all its descendants depth first. Each element field is pointed at the
    * element whose id attribute matches, and its template node id is set back to the number used
    * in the template. Attribute nodes are not children in the DOM, so attribute values are never
    * visited. With duplicate ids, the last match in document order wins, because each match
    * overwrites the earlier one. Recursion depth equals the depth of the tree.
    */
   protected void syncWithDocument(Node node) {
      // Text nodes and the document node are not checked for an id, but their children are still
      // walked below.
      if (node instanceof Element) {
         // getAttribute returns an empty string, not null, when the attribute is absent. The
         // length check below skips such elements.
         String id = ((Element)node).getAttribute("id");
         if (id.length() != 0) {
            // Ids match exactly and case-sensitively. The four values are the id attributes
            // written in the template.
            if (id.equals("ErrorMessage")) {
               // Same number as the ErrorMessage span in buildTemplateSubDocument and the initial
               // value of the field.
               elementIdErrorMessage = 213;
               // Any element carrying this id is taken, whatever its tag. The cast throws
               // ClassCastException if that element is not a LazyHTMLElement.
               elementErrorMessage = (LazyHTMLElement)node;
            } else if (id.equals("StackTrace")) {
               // Same as the ErrorMessage branch, for the StackTrace number and span.
               elementIdStackTrace = 268;
               elementStackTrace = (LazyHTMLElement)node;
            } else if (id.equals("TComment")) {
               // Same pattern for TComment, template node 75.
               elementIdTComment = 75;
               elementTComment = (LazyHTMLElement)node;
            } else if (id.equals("TStatusbar")) {
               // Same pattern for TStatusbar, template node 93.
               elementIdTStatusbar = 93;
               elementTStatusbar = (LazyHTMLElement)node;
            }
         }
      }
      // Children of every node are visited, including nodes that are not elements, so spans nested
      // anywhere below are found.
      for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
         // Each child's whole subtree is walked before its next sibling, which puts the matches in
         // document order.
         syncWithDocument(child);
      }
   }
}
