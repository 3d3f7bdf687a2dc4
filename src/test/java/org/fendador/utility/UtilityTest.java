/*
 * Calls each utility directly, as a caller would, and checks its result. The lookup tests bind
 * their objects with rebind on an InitialContext, so they do not depend on bindings left by other
 * tests.
 */
package org.fendador.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.util.ArrayList;

import javax.naming.InitialContext;

import org.fendador.presentation.layoutformatter.LayoutFormatter;
import org.fendador.presentation.layoutformatter.LayoutFormatterFactory;
import org.h2.jdbcx.JdbcDataSource;
import org.junit.Test;

/**
 * The org.fendador utilities, called as a caller would; the naming provider comes from the tests'
 * jndi.properties.
 */
public class UtilityTest
{
    /** A caller's formatter, made through its (Object) constructor. */
    public static class StateFormatter implements LayoutFormatter
    {
        /**
         * Public, so the test can read what the factory handed to the constructor.
         */
        public final Object state;

        public StateFormatter(Object state)
        {
            this.state = state;
        }
    }

    @Test
    public void createClassMakesAnInstanceOfPackageDotName() throws Exception
    {
        // Joins package and name into java.util.ArrayList and creates an instance of it.
        assertTrue(ClassUtility.createClass("ArrayList", "java.util") instanceof ArrayList);
    }

    @Test
    public void layoutFormatterGetsTheStateObject() throws Exception
    {
        Object state = new Object();
        // The factory is given only the class name; assertSame shows the state object reached the
        // (Object) constructor unchanged.
        LayoutFormatter formatter = LayoutFormatterFactory.getLayoutFormatter(state,
            StateFormatter.class.getName());
        assertSame(state, ((StateFormatter) formatter).state);
    }

    @Test
    public void mimeTypeIgnoresCaseAndFallsBackToNotAvailable()
    {
        // Upper case "PDF" still matches.
        assertEquals("application/pdf", MimeTypeChooser.getMimeType("PDF"));
        assertEquals("image/gif", MimeTypeChooser.getMimeType("gif"));
        // An unknown extension gets the same type as the NOT_AVAILABLE key.
        assertEquals(MimeTypeChooser.getMimeType(MimeTypeChooser.NOT_AVAILABLE),
            MimeTypeChooser.getMimeType("xyz"));
    }

    @Test
    public void uniqueIdsDiffer()
    {
        // Two calls in a row must give different ids.
        assertNotEquals(UniqueKeyGenerator.getUniqueId(), UniqueKeyGenerator.getUniqueId());
    }

    @Test
    public void connectionComesFromTheBoundDataSource() throws Exception
    {
        JdbcDataSource dataSource = new JdbcDataSource();
        // The in-memory database gets its own name, so the URL check shows which data source
        // answered.
        dataSource.setURL("jdbc:h2:mem:jndi");
        // rebind replaces any earlier binding of the name.
        new InitialContext().rebind("jdbc/piggybank", dataSource);
        try (Connection connection = ConnectionFactory.getConnection("jdbc/piggybank"))
        {
            assertEquals("jdbc:h2:mem:jndi", connection.getMetaData().getURL());
        }
        try
        {
            ConnectionFactory.getConnection("jdbc/missing");
            fail();
        }
        catch (Exception ex)
        {
            // A failed lookup surfaces as an exception with this message, trailing space included.
            assertEquals("Cannot lookup data source ", ex.getMessage());
        }
    }

    @Test
    public void homeIsNarrowedOrNullWhenTheLookupFails() throws Exception
    {
        new InitialContext().rebind("ejb/CoinHome", "the home");
        // The bound object comes back as is, since a String is a CharSequence.
        assertEquals("the home", HomeInterfaceFactory.create(CharSequence.class, "ejb/CoinHome"));
        // A name with no binding gives null instead of an exception.
        assertNull(HomeInterfaceFactory.create(CharSequence.class, "ejb/Missing"));
    }
}
