package org.fendador.presentation.enhydra.framework;

/**
 * 
 * 
 * The <code>BaseLayout</code> interface.
 *             The layout steps of a presentation object: the parts shown around a page, and
 *             the page itself as the text of the response.
 * 
 * 
 */
public interface BaseLayout {

    public void showTreebar(Object page) throws BasePOException;

    public void showUpdatedDate(Object page) throws BasePOException;

    public String showLayout(Object page) throws BasePOException;
}
