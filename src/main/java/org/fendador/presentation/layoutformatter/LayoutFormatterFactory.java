package org.fendador.presentation.layoutformatter;

import java.lang.reflect.Constructor;

/**
 * 
 * 
 * The <code>LayoutFormatterFactory</code> class.
 *             This class is responsible of returning a concrete layoutFormatter.
 * 
 * 
 */
public class LayoutFormatterFactory {

    public static LayoutFormatter getLayoutFormatter(Object stateObject,
            String fullClassNameLayout) throws Exception{

        // Get class in param.
        Class objectClass = Class.forName(fullClassNameLayout);

        // Get owner class.
        Class myOwner = Class.forName("java.lang.Object");

        Class parameterTypes[] = new Class[1];
        parameterTypes[0] = myOwner;

        Constructor objectConstructor =
            objectClass.getConstructor(parameterTypes);

        Object[] initArgs = new Object[1];
        initArgs[0] = stateObject;
        LayoutFormatter layoutFormatter =
            (LayoutFormatter) objectConstructor.newInstance(initArgs);

        return layoutFormatter;
    }
}
