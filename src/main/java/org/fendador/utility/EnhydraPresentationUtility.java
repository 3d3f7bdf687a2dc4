package org.fendador.utility;

import org.enhydra.xml.xmlc.XMLObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class EnhydraPresentationUtility {

    /**
     * Returns a SPAN of the page's own document that holds the text in lines of at most width
     * characters, a BR element between two lines. The text is broken at its own line ends and
     * wherever a line grows longer than width. A null text gives an empty SPAN.
     */
    public static Element formatTextToHtml(String text, XMLObject page, int width) {
        Document document = page.getDocument();
        Element result = document.createElement("SPAN");
        if (text == null) {
            return result;
        }
        for (String line : text.split("\r\n|\r|\n")) {
            do {
                if (result.hasChildNodes()) {
                    result.appendChild(document.createElement("BR"));
                }
                int end = Math.min(width, line.length());
                result.appendChild(document.createTextNode(line.substring(0, end)));
                line = line.substring(end);
            } while (line.length() > 0);
        }
        return result;
    }
}
