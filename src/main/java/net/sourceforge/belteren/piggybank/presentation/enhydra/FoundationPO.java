/*
 * Base for the application's pages: each request binds a per-session FoundationSessionData object,
 * runs the security check, then hands control to the event handler. run fixes that order, so
 * getSessionData, getLocale and setLocale only work after initSessionData has bound the session
 * object. The layout hooks are empty defaults for subclasses to override.
 */
package net.sourceforge.belteren.piggybank.presentation.enhydra;

import com.lutris.appserver.server.httpPresentation.ClientPageRedirectException;
import com.lutris.appserver.server.httpPresentation.HttpPresentation;
import com.lutris.appserver.server.httpPresentation.HttpPresentationComms;
import com.lutris.util.KeywordValueException;

import java.util.Locale;

import org.fendador.presentation.enhydra.framework.BaseLayout;
import org.fendador.presentation.enhydra.framework.BasePO;
import org.fendador.presentation.enhydra.framework.BasePOException;

public abstract class FoundationPO extends BasePO
      implements HttpPresentation, BaseLayout
{
    protected static String MAIN_PAGE = "/Welcome.po";

    protected FoundationSessionData mySessionData = null;

    public FoundationSessionData getSessionData()
    {
        return mySessionData;
    }

    /**
     * Clears the user message held in the session data.
     */
    public void removeAllSessionData()
    {
        getSessionData().getAndClearUserMessage();
    }

    public void setLocale(Locale loc) throws FoundationPOException
    {
        getSessionData().setLocale(loc);
    }

    public Locale getLocale()
    {
        return getSessionData().getLocale();
    }

    /**
     * Every page is publicly accessible unless a subclass overrides this.
     */
    public boolean isForPublicAccess() throws BasePOException
    {
        return true;
    }

    public void run(HttpPresentationComms comms)
        throws Exception
    {
        // Session data must be bound first, because checkSecurity and the event handlers read it
        // through getSessionData.
        initSessionData(comms);
        checkSecurity();
        handleEvent(comms);
    }

    protected void initSessionData(HttpPresentationComms comms)
        throws FoundationPOException
    {
        // Keeps the request context so later calls in this request can reach it.
        myComms = comms;

        try
        {
            Object obj =
                comms.sessionData.get("FoundationSessionData");
            // The object is stored under a fixed key, so every page of one session shares the same
            // instance and its user message and locale.
            if (null != obj)
            {
                mySessionData = (FoundationSessionData)obj;
            }
            else
            {
                mySessionData = new FoundationSessionData();
                comms.sessionData.set("FoundationSessionData",
                                      mySessionData);
            }
        }
        catch (KeywordValueException ex)
        {
            // The failure is only logged and not rethrown, so mySessionData keeps whatever value
            // it had before this call.
            writeDebugMsg("Problem getting session data from session: "
                          + ex.getMessage());
        }
    }

    /**
     * No login check is performed.
     */
    protected void checkForUserLogin()
        throws ClientPageRedirectException, FoundationPOException
    {
    }

    /**
     * No access list check is performed.
     */
    protected void checkForAccessList()
        throws ClientPageRedirectException, FoundationPOException
    {
    }

    /**
     * Runs the login check if this page requires a logged in user.
     */
    protected void checkSecurity()
        throws Exception
    {
        // Subclasses decide through loggedInUserRequired; pages that return false skip the login
        // check entirely.
        if (loggedInUserRequired())
        {
            checkForUserLogin();
        }
    }

    public void showTreebar(Object page)
        throws BasePOException
    {
    }

    public void showUpdatedDate(Object page)
        throws BasePOException
    {
    }

    public String showLayout(Object page)
        throws BasePOException
    {
        // No layout is produced here; subclasses build and return the document themselves.
        return null;
    }
}
