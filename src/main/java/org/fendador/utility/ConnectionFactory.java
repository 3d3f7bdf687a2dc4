/*
 * Opens JDBC connections from a data source found by its JNDI name, creating one shared naming
 * context on the first call and reusing it after.
 */
package org.fendador.utility;

import java.sql.Connection;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.sql.DataSource;

public class ConnectionFactory {

   private static Context initialContext = null;
   
   public static Connection getConnection(String envJdbc) throws Exception {


      // A failure here only prints a message; the context stays null, so the lookup below fails
      // and ends in the generic exception.
      if (initialContext == null)
      {
         try {
            initialContext = new InitialContext();
         } catch (Exception e) {
            System.out.println( "Error getting initial context from JNDI: " +
                                e.toString() );
         }
      }

      DataSource dataSource = null;
      try {
         dataSource =  (DataSource) initialContext.lookup(envJdbc);
         return dataSource.getConnection();
             
      } catch (Exception e) {
         System.out.println( "Cannot lookup data source  " +
         e.toString()  );
         throw new Exception("Cannot lookup data source ");
      }
   }
}
