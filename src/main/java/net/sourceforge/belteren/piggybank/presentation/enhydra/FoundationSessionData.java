package net.sourceforge.belteren.piggybank.presentation.enhydra;

import java.io.Serializable;
import java.util.Locale;

/**
 * What the piggybank pages keep in a browser session: the message for the user's next page and
 * the user's locale.
 */
public class FoundationSessionData implements Serializable
{
    private String userMessage = null;
    private Locale locale = Locale.getDefault();

    /**
     * Returns the pending user message, or null, and clears it.
     */
    public String getAndClearUserMessage()
    {
        String message = userMessage;
        userMessage = null;
        return message;
    }

    public void setLocale(Locale locale)
    {
        this.locale = locale;
    }

    public Locale getLocale()
    {
        return locale;
    }
}
