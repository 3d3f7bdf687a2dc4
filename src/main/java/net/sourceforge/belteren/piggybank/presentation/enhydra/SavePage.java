package net.sourceforge.belteren.piggybank.presentation.enhydra;

import com.lutris.appserver.server.httpPresentation.HttpPresentationException;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import net.sourceforge.belteren.piggybank.spec.business.Coin;
import net.sourceforge.belteren.piggybank.spec.business.CoinFactory;
import net.sourceforge.belteren.piggybank.spec.system.CoinManager;
import net.sourceforge.belteren.piggybank.spec.system.CoinManagerFactory;

import org.fendador.presentation.enhydra.framework.BasePOException;
import org.fendador.utility.UniqueKeyGenerator;

/**
 * Page that reads an "amount" request parameter, stores it as a new coin and shows the stored
 * amount. handleDefault builds the template and sets the status bar, then calls showLayout, which
 * runs showSave to parse and persist the amount before serializing the page. The template lives in
 * the mPage field, which showLayout and showSave both rely on.
 */
public class SavePage extends FoundationPO
{
    private SaveHTML mPage;
    protected String amount = null;
    
    /* Main event handler. */
    public String handleDefault()
    throws HttpPresentationException
    {
        // The template must exist before showLayout, which works on this field and ignores its
        // argument.
        mPage = (SaveHTML) getComms().xmlcFactory.create(SaveHTML.class);
        
        // Reading clears the message, so a status message appears on one page view only.
        String errorMsg = getSessionData().getAndClearUserMessage();
            if (errorMsg == null)
            {
                /* Remove the statusbar line */
                mPage.getElementTStatusbar().getParentNode().removeChild(
                mPage.getElementTStatusbar());
            } 
            else 
            {
                mPage.setTextTStatusbar(errorMsg);
            }
            return showLayout(mPage);
    }
    /******** Login, Security stuff ********/
    public boolean loggedInUserRequired()
    {
        // Lets FoundationPO.checkSecurity skip the login check for this page.
        return false;
    }

    public String showLayout(Object page)
    throws BasePOException
        {
            // The base implementation returns null, so its result is discarded.
            super.showLayout(mPage);
            
            showSave();
            return mPage.toDocument();
        }
        
    private void showSave()
    throws FoundationPOException
    {
        try
        {
            // Default when the parameter is missing or not a valid int, for example "abc", " 5" or
            // a value beyond int range. Parsing also normalizes the text, so "007" becomes "7".
            amount = "0";
            
            if (getComms().request.getParameter("amount") != null)
            {
                try
                {
                    amount = ""+Integer.parseInt(getComms().request.getParameter("amount"));
                } 
                catch (NumberFormatException nfe)
                {
                    /*Do nothing*/
                }
            }
        } 
        catch (Exception ex)
        {
            System.out.println("Form Reader Error: " + ex);
        }
        
        // Store the saved amount as a new coin.
        try
        {
            // Implementations are chosen by class name strings handed to the factories.
            CoinManager coinManager = CoinManagerFactory.createCoinManager("net.sourceforge.belteren.piggybank.business.session.CoinManagerImpl");
            Coin coin = CoinFactory.createCoin("net.sourceforge.belteren.piggybank.business.entity.CoinImpl");
            // Short date style with an English locale, independent of the session locale.
            String currentDate = 
                DateFormat.getDateInstance(DateFormat.SHORT, Locale.ENGLISH).format(new Date());
            // Each request gets a fresh id, so every view creates a new coin, even one of amount
            // "0".
            coin.setId(UniqueKeyGenerator.getUniqueId());
            coin.setDate(currentDate);
            coin.setAmount(amount);
            coin.setCurrency("Dollar");
            
            coinManager.createCoin(coin);
        }
        catch (Exception ex)
        {
            System.out.println("EJB Error: " + ex);
            ex.printStackTrace();
            // The amount is not shown as saved; the error page tells that it was not stored.
            throw new FoundationPOException("The coin could not be stored: " + ex);
        }
    
        // Shows the parsed amount, not the raw parameter text.
        mPage.setTextVAmount(amount);
    }
    
}
