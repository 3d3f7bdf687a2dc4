/*
 * Application class for the server framework: startup and requestPreprocessor pass straight to
 * StandardApplication, so all lifecycle and request handling comes from the superclass, and toHtml
 * returns a fixed HTML fragment.
 */
package net.sourceforge.belteren.piggybank;

import com.lutris.appserver.server.ApplicationException;
import com.lutris.appserver.server.StandardApplication;
import com.lutris.appserver.server.httpPresentation.HttpPresentationComms;
import com.lutris.util.Config;

public class PiggyBankApplication extends StandardApplication
{

    public void startup(Config appConfig) throws ApplicationException
    {
        super.startup(appConfig);
    }

    public boolean requestPreprocessor(HttpPresentationComms comms) throws Exception
    {
        return super.requestPreprocessor(comms);
    }
    
    public String toHtml()
    {
        return "This is <I>piggybank</I>";
    }
}
