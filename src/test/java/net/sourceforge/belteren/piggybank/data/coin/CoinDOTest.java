/*
 * Checks the coin data object and its query against the database the application connects to at
 * startup, using the configuration from RunningProgram.conf. Each test starts the application
 * afresh, stores rows through store, then reads them back both through CoinQuery and through
 * RunningProgram.coinRows, which gives each row as an "id date amount currency" string. The
 * assertions expect the table to hold only the rows the test itself stored.
 */
package net.sourceforge.belteren.piggybank.data.coin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.lutris.dods.builder.generator.query.QueryException;
import com.lutris.util.Config;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;

import net.sourceforge.belteren.piggybank.PiggyBankApplication;
import net.sourceforge.belteren.piggybank.RunningProgram;

import org.junit.Before;
import org.junit.Test;

/**
 * Coin rows through CoinDO and CoinQuery, after the application started from its conf.
 */
public class CoinDOTest
{
    /**
     * Kept so that coinRows and sessions() read the same settings the application was started
     * with.
     */
    private Config config;

    @Before
    public void start() throws Exception
    {
        config = RunningProgram.conf();
        // Runs before every test, so each test works against a freshly started application.
        new PiggyBankApplication().startup(config);
    }

    private static CoinDO store(String id, String date, String amount) throws Exception
    {
        // createVirgin gives an object with no row yet; the commit below inserts it, and the
        // returned object keeps its object id for later comparison.
        CoinDO coin = CoinDO.createVirgin();
        coin.setID(id);
        coin.setDATE(date);
        coin.setAMOUNT(amount);
        // Every stored row has this currency, so a "!=" query on it matches none of them.
        coin.setCURENCY("Dollar");
        coin.commit();
        return coin;
    }

    @Test
    public void createReadUpdateAndDeleteARow() throws Exception
    {
        CoinDO stored = store("a", "1/1/26", "5");
        assertEquals(Arrays.asList("a 1/1/26 5 Dollar"), RunningProgram.coinRows(config));

        CoinQuery query = new CoinQuery();
        query.setQueryID("a");
        CoinDO read = query.getNextDO();
        // The query builds its own object for the row; equal object ids show it is the stored row.
        assertEquals(stored.get_OId(), read.get_OId());
        assertEquals("5", read.getAMOUNT());
        // Only one row has id "a", so a second read yields null.
        assertNull(query.getNextDO());

        read.setAMOUNT("50");
        read.commit();
        assertEquals("a", read.getID());
        // The test expects version 1 after the insert and a single update commit.
        assertEquals(1, read.get_Version());
        assertEquals(Arrays.asList("a 1/1/26 50 Dollar"), RunningProgram.coinRows(config));

        // delete removes the row without a further commit, as the empty list after it shows.
        read.delete();
        assertEquals(Collections.emptyList(), RunningProgram.coinRows(config));
    }

    @Test
    public void queriesCompareOrderAndCount() throws Exception
    {
        store("a", "1/1/26", "3");
        store("b", "1/2/26", "1");
        store("c", "1/3/26", "2");

        CoinQuery query = new CoinQuery();
        // "> 1" matches the amounts 3 and 2 but not 1; descending order (false) puts a (3) before
        // c (2).
        query.setQueryAMOUNT("1", ">");
        query.addOrderByAMOUNT(false);
        CoinDO[] coins = query.getDOArray();
        assertEquals(2, coins.length);
        assertEquals("a", coins[0].getID());
        assertEquals("c", coins[1].getID());

        query = new CoinQuery();
        // "1/1/26" and "1/2/26" satisfy "<= 1/2/26" but "1/3/26" does not, giving 2.
        query.setQueryDATE("1/2/26", "<=");
        assertEquals(2, query.selectCount());
        query = new CoinQuery();
        query.setQueryCURENCY("Dollar", "!=");
        assertEquals(0, query.getDOArray().length);
        // A query with no condition counts every row, here the 3 stored.
        assertEquals(3, new CoinQuery().selectCount());
    }

    @Test(expected = QueryException.class)
    public void anUnknownOperatorIsRefused() throws Exception
    {
        // An operator outside the accepted set makes the setter throw QueryException; "LIKE" is
        // one such operator.
        new CoinQuery().setQueryID("a", "LIKE");
    }

    @Test
    public void anUpdateOfAStaleVersionFails() throws Exception
    {
        store("a", "1/1/26", "5");
        CoinQuery query = new CoinQuery();
        query.setQueryID("a");
        // Two separate queries give two objects for the same row, each holding the version read at
        // that moment.
        CoinDO first = query.getDOArray()[0];
        query = new CoinQuery();
        query.setQueryID("a");
        CoinDO second = query.getDOArray()[0];

        first.setAMOUNT("6");
        first.commit();
        second.setAMOUNT("7");
        try
        {
            // The first commit raised the row's version, so this commit, still holding the old
            // version, must throw, and the row keeps amount 6.
            second.commit();
            fail();
        }
        catch (SQLException expected)
        {
        }
        assertEquals(Arrays.asList("a 1/1/26 6 Dollar"), RunningProgram.coinRows(config));
    }

    @Test
    public void aReloadedCoinReadsItsRowAgain() throws Exception
    {
        CoinDO coin = store("a", "1/1/26", "5");
        // reload reads the committed row back into the same object.
        coin.reload();
        assertEquals("a", coin.getID());
        assertEquals("5", coin.getAMOUNT());
    }

    @Test
    public void aFailedInsertIsRolledBackAndFreesItsConnection() throws Exception
    {
        int sessions = sessions();
        try
        {
            // The id is longer than its column, so the insert throws SQLException.
            store("an id longer than its column's 32 characters", "1/1/26", "5");
            fail();
        }
        catch (SQLException expected)
        {
        }
        // An unchanged session count shows the failed insert released its connection; the empty
        // row list shows it was rolled back.
        assertEquals(sessions, sessions());
        assertEquals(Collections.emptyList(), RunningProgram.coinRows(config));
    }

    private int sessions() throws Exception
    {
        // Counts H2 sessions over a connection of its own; that connection is counted in both
        // calls, so the comparison cancels it out.
        try (Connection connection = DriverManager.getConnection(
                 config.getString("DatabaseManager.DB.piggybank.Connection.Url"), "sa", "");
             ResultSet rs = connection.createStatement().executeQuery(
                 "SELECT COUNT(*) FROM INFORMATION_SCHEMA.SESSIONS"))
        {
            rs.next();
            return rs.getInt(1);
        }
    }

    @Test
    public void objectIdsStayUniqueAfterARestart() throws Exception
    {
        CoinDO before = store("a", "1/1/26", "5");
        // Restarts within the test; ids handed out after the restart must still be above the ones
        // already used.
        new PiggyBankApplication().startup(config);
        CoinDO after = store("b", "1/1/26", "5");
        // Object ids are compared as numbers through BigDecimal.
        assertTrue(after.get_OId().toBigDecimal().compareTo(before.get_OId().toBigDecimal()) > 0);
    }
}
