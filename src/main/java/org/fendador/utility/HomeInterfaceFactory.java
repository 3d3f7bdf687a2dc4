/*
 * Looks up a remote home object by its JNDI name and narrows it to the requested class, sharing
 * one naming context that is created on the first call.
 */
package org.fendador.utility;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

public class HomeInterfaceFactory {

    private static Context initialContext = null;

    public static Object create(Class homeClass, String homeName) {

        if (HomeInterfaceFactory.initialContext == null)
        {
            try {
                HomeInterfaceFactory.initialContext = new InitialContext();
            } catch (Exception e) {
                System.out.println( "Error getting initial context from JNDI: " +
                                 e.toString() );
            }
        }

        Object home = null;
        // Any failure, including a missing context or name or a failed narrowing, is printed and
        // the method returns null, so callers must check the result.
        try {
                // Lookup the home interface
                home = PortableRemoteObject.narrow(initialContext.
                        lookup(homeName), homeClass);

        } catch (Exception e) {
            System.out.println( "Error getting home object: " +
                             e.toString() );
        }
        return home;

    }
}
