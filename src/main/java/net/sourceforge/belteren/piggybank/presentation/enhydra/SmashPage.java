package net.sourceforge.belteren.piggybank.presentation.enhydra;

import com.lutris.appserver.server.httpPresentation.HttpPresentationException;

import java.util.Vector;

import net.sourceforge.belteren.piggybank.spec.business.Coin;
import net.sourceforge.belteren.piggybank.spec.system.CoinManager;
import net.sourceforge.belteren.piggybank.spec.system.CoinManagerFactory;

import org.fendador.presentation.enhydra.framework.BasePOException;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Smashes the piggy bank: lists every stored coin with the running balance and the total, and
 * takes the coins out.
 */
public class SmashPage extends FoundationPO
{
    private SmashHTML mPage;
    
    /* Main event handler. */
    public String handleDefault()
    throws HttpPresentationException
    {
        mPage = (SmashHTML) getComms().xmlcFactory.create(SmashHTML.class);
        
        // Reading the message clears it. With no message, the status bar element is taken out of
        // the page.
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
        return false;
    }

    public String showLayout(Object page)
    throws BasePOException
    {
        super.showLayout(page);
        
        showSmash();
        return mPage.toDocument();
    }
    
    /**
     * Adds one table row per coin, copied from the template row, then removes the template row,
     * shows the total and removes the coins.
     */
    private void showSmash()
    {
        Element templateRow = mPage.getElementTemplateRow();
        int total = 0;
        try
        {
            CoinManager coinManager = CoinManagerFactory.createCoinManager("net.sourceforge.belteren.piggybank.business.session.CoinManagerImpl");
            Vector coins = coinManager.findAllCoins();
            for (int i = 0; i < coins.size(); i++)
            {
                Coin coin = (Coin) coins.elementAt(i);
                total += Integer.parseInt(coin.getAmount());
                mPage.setTextVEntry("" + (i + 1));
                mPage.setTextVDate(coin.getDate());
                mPage.setTextVAmount(coin.getAmount());
                mPage.setTextVBalance("" + total);
                mPage.setTextVCurrency(coin.getCurrency());
                
                // The copy drops the ids, which only the template row may carry.
                Element row = (Element) templateRow.cloneNode(true);
                row.removeAttribute("id");
                NodeList spans = row.getElementsByTagName("SPAN");
                for (int j = 0; j < spans.getLength(); j++)
                {
                    ((Element) spans.item(j)).removeAttribute("id");
                }
                templateRow.getParentNode().insertBefore(row, templateRow);
                
                // The piggy bank is smashed, so the coin is taken out.
                coinManager.removeCoin(coin.getId());
            }
        }
        catch (Exception ex)
        {
            System.out.println("Exception: "+ex);
        }
        templateRow.getParentNode().removeChild(templateRow);
        mPage.setTextVCash("" + total);
    }
}
