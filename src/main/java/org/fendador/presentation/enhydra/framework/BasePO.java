package org.fendador.presentation.enhydra.framework;

import com.lutris.appserver.server.Enhydra;
import com.lutris.appserver.server.httpPresentation.HttpPresentationComms;
import com.lutris.appserver.server.httpPresentation.HttpPresentationException;
import com.lutris.logging.LogChannel;

/**
 * 
 * 
 * The <code>BasePO</code> class.
 *             Base of the presentation objects: it keeps the request's comms and answers the
 *             request with the page that the event handler returns.
 * 
 * 
 */
public abstract class BasePO {

    protected HttpPresentationComms myComms = null;

    public HttpPresentationComms getComms() {
        return myComms;
    }

    public void writeDebugMsg(String msg) {
        LogChannel logChannel = Enhydra.getLogChannel();
        logChannel.write(logChannel.getLevel("DEBUG"), msg);
    }

    /**
     * Whether only a logged in user may see the page.
     */
    public abstract boolean loggedInUserRequired();

    /**
     * The default event handler: returns the page to send.
     */
    public abstract String handleDefault() throws HttpPresentationException;

    /**
     * Runs the event handler and writes the page it returns as the response.
     */
    public void handleEvent(HttpPresentationComms comms) throws Exception {
        comms.response.writeHTML(handleDefault());
    }
}
