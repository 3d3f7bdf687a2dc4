package org.fendador.presentation.enhydra.framework;

import com.lutris.appserver.server.httpPresentation.HttpPresentationException;

/**
 * Failure in a presentation object built on BasePO.
 */
public class BasePOException extends HttpPresentationException {

    public BasePOException(String message) {
        super(message);
    }
}
