package net.sourceforge.belteren.piggybank.presentation.enhydra;

import com.lutris.appserver.server.httpPresentation.HttpPresentationException;

import org.fendador.presentation.enhydra.framework.BasePOException;

/**
 * Shows the welcome page with its Save and Smash forms.
 */
public class WelcomePage extends FoundationPO
{
    private WelcomeHTML mPage;
    
    /* Main event handler. */
    public String handleDefault()
    throws HttpPresentationException
    {
        mPage = (WelcomeHTML) getComms().xmlcFactory.create(WelcomeHTML.class);
        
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
        return mPage.toDocument();
    }
}
