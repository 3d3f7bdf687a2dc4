/*
 * Exception subclass that adds no state of its own and offers only a message constructor.
 */
package net.sourceforge.belteren.piggybank.presentation.enhydra;

import org.fendador.presentation.enhydra.framework.BasePOException;

/**
 * Failure in a piggybank presentation object.
 */
public class FoundationPOException extends BasePOException
{
    public FoundationPOException(String message)
    {
        // The message is handed unchanged to BasePOException.
        super(message);
    }
}
