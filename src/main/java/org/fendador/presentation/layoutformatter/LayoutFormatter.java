package org.fendador.presentation.layoutformatter;

/**
 * 
 * 
 * The <code>LayoutFormatter</code> interface.
 *             Any class that formats a layout string (html, text) should implement
 *             this interface
 * 
 * 
 */
public interface LayoutFormatter {
}
