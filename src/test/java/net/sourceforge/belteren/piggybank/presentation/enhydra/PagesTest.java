/*
 * Drives the program's pages over HTTP through a RunningProgram that is started before each test
 * and stopped after it. It also checks the coin rows each page leaves in the database. Page text
 * is reduced with regular expressions that drop tags, so the assertions match only the visible
 * words. The last test calls the formatting utility directly on an ErrorHTML document, without
 * going through the server.
 */
package net.sourceforge.belteren.piggybank.presentation.enhydra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.DateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import net.sourceforge.belteren.piggybank.RunningProgram;

import org.fendador.utility.EnhydraPresentationUtility;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.w3c.dom.Element;

/**
 * The pages, fetched from the started program over HTTP.
 */
public class PagesTest
{
    private RunningProgram program;

    @Before
    public void start() throws Exception
    {
        program = new RunningProgram();
    }

    @After
    public void stop()
    {
        program.stop();
    }

    /**
     * Cuts from "Thank You" to the first "!" after it and strips tags, so markup inside the
     * sentence does not matter; a page without the sentence makes substring throw and fails the
     * test.
     */
    private String thanks(String query) throws Exception
    {
        String page = program.get("SavePage.po?" + query);
        int at = page.indexOf("Thank You");
        return page.substring(at, page.indexOf('!', at) + 1).replaceAll("<[^>]*>", "");
    }

    @Test
    public void saveStoresTheAmountAsACoinWithAUniqueIdAndTodaysDate() throws Exception
    {
        assertEquals("Thank You for putting 12 dollar in my piggy!", thanks("amount=12&submit=Save"));
        // "007" comes out as 7, while "1.5", "abc" and a missing amount all come out as 0; the
        // extra submit parameter above changes nothing.
        assertEquals("Thank You for putting 7 dollar in my piggy!", thanks("amount=007"));
        assertEquals("Thank You for putting 0 dollar in my piggy!", thanks("amount=1.5"));
        assertEquals("Thank You for putting 0 dollar in my piggy!", thanks("amount=abc"));
        assertEquals("Thank You for putting 0 dollar in my piggy!", thanks(""));

        // Today's date in English short form, for example "1/2/26", matching how the save page
        // dates its coins.
        String today = DateFormat.getDateInstance(DateFormat.SHORT, Locale.ENGLISH).format(new Date());
        List<String> rows = program.coinRows();
        assertEquals(5, rows.size());
        Set<String> ids = new HashSet<>();
        for (int i = 0; i < rows.size(); i++)
        {
            String[] row = rows.get(i).split(" ");
            ids.add(row[0]);
            assertEquals(today, row[1]);
            // Rows are expected in the order they were saved, with the amounts of the five
            // requests in that order.
            assertEquals(new String[] {"12", "7", "0", "0", "0"}[i], row[2]);
            assertEquals("Dollar", row[3]);
        }
        // Every save must get a distinct id, and none may be the text "null".
        assertFalse(ids.contains("null"));
        assertEquals(5, ids.size());
    }

    @Test
    public void smashListsTheCoinsWithTheirBalanceAndEmptiesThePiggyBank() throws Exception
    {
        thanks("amount=12");
        thanks("amount=abc");
        // Tags and &nbsp; become spaces and runs of spaces collapse, so the table reads as one
        // line of words.
        String page = program.get("SmashPage.po?submit=Smash").replaceAll("<[^>]*>|&nbsp;", " ")
            .replaceAll(" +", " ");
        String today = DateFormat.getDateInstance(DateFormat.SHORT, Locale.ENGLISH).format(new Date());
        // Each coin shows its number, date, amount, running balance and currency: amounts 12 then
        // 0 give balances 12 and 12.
        assertTrue(page, page.contains(" 1 " + today + " 12 12 Dollar 2 " + today + " 0 12 Dollar "));
        assertTrue(page.contains("Enterprise over, but now I get 12 Dollars!"));
        // Smash deletes every row; a second smash then lists no coin and a total of 0.
        assertTrue(program.coinRows().isEmpty());

        page = program.get("SmashPage.po?submit=Smash");
        assertFalse(page.contains(">Dollar<"));
        assertTrue(page.replaceAll("<[^>]*>", "").contains("Enterprise over, but now I get 0 Dollars!"));
    }

    @Test
    public void rootShowsTheWelcomePageWithoutStatusbar() throws Exception
    {
        // The root must yield the same page as WelcomePage.po.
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
        // 12 is the length of "<SPAN><SPAN>"; the trace text sits between the double span tags.
        trace = trace.substring(trace.indexOf("<SPAN><SPAN>") + 12, trace.indexOf("</SPAN></SPAN>"));
        assertTrue(trace.startsWith("java.lang.ClassNotFoundException: net.sourceforge.<BR>"));
        for (String line : trace.split("<BR>"))
        {
            // No trace line may exceed 50 characters, even where a name is split mid-word, as the
            // "en<BR>hydra" check below shows.
            assertTrue(line, line.length() <= 50);
        }
        assertTrue(page.contains("net.sourceforge.belteren.piggybank.presentation.en<BR>hydra.NoSuchPage"));
    }

    @Test
    public void formatBreaksAtLineEndsAndWidthAndTakesNull()
    {
        ErrorHTML page = new ErrorHTML();
        // Null text gives an element with no children.
        assertFalse(EnhydraPresentationUtility.formatTextToHtml(null, page, 50).hasChildNodes());
        // With width 3, "ab" ends at the line break and "cdefg" splits into "cde" and "fg", giving
        // five children: ab, BR, cde, BR, fg.
        Element text = EnhydraPresentationUtility.formatTextToHtml("ab\r\ncdefg", page, 3);
        assertEquals(5, text.getChildNodes().getLength());
        assertEquals("ab", text.getChildNodes().item(0).getNodeValue());
        assertEquals("BR", text.getChildNodes().item(1).getNodeName());
        assertEquals("cde", text.getChildNodes().item(2).getNodeValue());
        assertEquals("fg", text.getChildNodes().item(4).getNodeValue());
    }
}
