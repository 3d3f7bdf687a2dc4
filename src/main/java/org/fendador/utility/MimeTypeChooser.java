/*
 * Maps a file extension to a MIME type from the resource bundle of the same name, matching keys in
 * lower case.
 */
package org.fendador.utility;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class MimeTypeChooser {

    static ResourceBundle res = ResourceBundle
    .getBundle("org.fendador.utility.MimeTypeChooser");

    public static String NOT_AVAILABLE = "not_available";
    
    public static String getMimeType(String extensionType){
        String result = "";

        try {
            result = res.getString(extensionType.toLowerCase());
        } catch (MissingResourceException ex) {
            // Unknown extensions take the bundle entry stored under not_available.
            result = getMimeType(NOT_AVAILABLE);
        }
        
        return result;
    }



}
