package net.sourceforge.belteren.piggybank.presentation.enhydra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.sourceforge.belteren.piggybank.RunningProgram;

import org.fendador.utility.EnhydraPresentationUtility;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Element;

/**
 * The pages, fetched from the started program over HTTP.
 */
public class PagesTest
{
    private static RunningProgram program;

    @BeforeClass
    public static void start() throws Exception
    {
        program = new RunningProgram();
    }

    @AfterClass
    public static void stop()
    {
        program.stop();
    }

    @Test
    public void rootShowsTheWelcomePageWithoutStatusbar() throws Exception
    {
        String page = program.get("");
        assertTrue(page.contains("<TITLE>My Piggy Bank</TITLE>"));
        assertTrue(page.contains("<FORM action=\"SavePage.po\" method=\"GET\">"));
        assertTrue(page.contains("<INPUT name=\"amount\" size=\"4\" type=\"text\">"));
        assertTrue(page.contains("<FORM action=\"SmashPage.po\" method=\"GET\">"));
        assertFalse(page.contains("TStatusbar"));
        assertEquals(page, program.get("WelcomePage.po"));
    }

    @Test
    public void unknownPageShowsTheErrorInShortLines() throws Exception
    {
        String page = program.get("NoSuchPage.po");
        String trace = page.substring(page.indexOf("Stack Trace:"));
        trace = trace.substring(trace.indexOf("<SPAN><SPAN>") + 12, trace.indexOf("</SPAN></SPAN>"));
        assertTrue(trace.startsWith("java.lang.ClassNotFoundException: net.sourceforge.<BR>"));
        for (String line : trace.split("<BR>"))
        {
            assertTrue(line, line.length() <= 50);
        }
        assertTrue(page.contains("net.sourceforge.belteren.piggybank.presentation.en<BR>hydra.NoSuchPage"));
    }

    @Test
    public void formatBreaksAtLineEndsAndWidthAndTakesNull()
    {
        ErrorHTML page = new ErrorHTML();
        assertFalse(EnhydraPresentationUtility.formatTextToHtml(null, page, 50).hasChildNodes());
        Element text = EnhydraPresentationUtility.formatTextToHtml("ab\r\ncdefg", page, 3);
        assertEquals(5, text.getChildNodes().getLength());
        assertEquals("ab", text.getChildNodes().item(0).getNodeValue());
        assertEquals("BR", text.getChildNodes().item(1).getNodeName());
        assertEquals("cde", text.getChildNodes().item(2).getNodeValue());
        assertEquals("fg", text.getChildNodes().item(4).getNodeValue());
    }
}
