/*
 * Tests the coin manager and the coin factory against a fresh database for each test. Before each
 * test, a conf from RunningProgram starts the application and a manager is made by class name.
 * Coins are built through the factory, each with currency "Dollar", and stored with createCoin.
 * The results are checked either through the manager's own listing or through rows read with plain
 * SQL from the same conf's database.
 */
package net.sourceforge.belteren.piggybank.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lutris.util.Config;

import java.util.Arrays;
import java.util.Vector;

import net.sourceforge.belteren.piggybank.PiggyBankApplication;
import net.sourceforge.belteren.piggybank.RunningProgram;
import net.sourceforge.belteren.piggybank.business.entity.CoinImpl;
import net.sourceforge.belteren.piggybank.business.session.CoinManagerImpl;
import net.sourceforge.belteren.piggybank.spec.business.Coin;
import net.sourceforge.belteren.piggybank.spec.business.CoinFactory;
import net.sourceforge.belteren.piggybank.spec.system.CoinManager;
import net.sourceforge.belteren.piggybank.spec.system.CoinManagerFactory;

import org.junit.Before;
import org.junit.Test;

/**
 * The business calls, after the application started from its conf.
 */
public class CoinManagerTest
{
    private Config config;
    private CoinManager manager;

    @Before
    public void start() throws Exception
    {
        // Each conf names a new in-memory database, so no test sees rows left by another.
        config = RunningProgram.conf();
        // The application is started with this conf before the manager is made, so the rows the
        // manager writes are the ones RunningProgram.coinRows reads back.
        new PiggyBankApplication().startup(config);
        manager = CoinManagerFactory.createCoinManager(
            "net.sourceforge.belteren.piggybank.business.session.CoinManagerImpl");
    }

    private Coin coin(String id, String date, String amount) throws Exception
    {
        // The cast fails here if the factory returns anything other than CoinImpl.
        CoinImpl coin = (CoinImpl) CoinFactory.createCoin(
            "net.sourceforge.belteren.piggybank.business.entity.CoinImpl");
        coin.setId(id);
        coin.setDate(date);
        coin.setAmount(amount);
        coin.setCurrency("Dollar");
        return coin;
    }

    private void save(String id, String date, String amount) throws Exception
    {
        manager.createCoin(coin(id, date, amount));
    }

    @Test
    public void factoriesMakeTheNamedClasses() throws Exception
    {
        assertTrue(manager instanceof CoinManagerImpl);
        // The setters accept a null date and amount.
        assertTrue(coin("a", null, null) instanceof CoinImpl);
    }

    @Test
    public void createCoinStoresOneRow() throws Exception
    {
        save("a", "12/9/26", "12");
        assertEquals(Arrays.asList("a 12/9/26 12 Dollar"), RunningProgram.coinRows(config));
    }

    @Test
    public void findAllCoinsOrdersByTheDateText() throws Exception
    {
        // Dates are saved out of order so the listing shows its sort. The sort compares text:
        // "1/5/26" comes before "12/9/26" because '/' sorts below '2', and "12/9/26" before
        // "3/1/26" because '1' sorts below '3'.
        save("a", "3/1/26", "1");
        save("b", "12/9/26", "2");
        save("c", "1/5/26", "3");
        Vector coins = manager.findAllCoins();
        assertEquals(3, coins.size());
        assertTrue(coins.get(0) instanceof CoinImpl);
        assertEquals("c 1/5/26 3 Dollar", text((Coin) coins.get(0)));
        assertEquals("b 12/9/26 2 Dollar", text((Coin) coins.get(1)));
        assertEquals("a 3/1/26 1 Dollar", text((Coin) coins.get(2)));
    }

    private static String text(Coin coin) throws Exception
    {
        return coin.getId() + " " + coin.getDate() + " " + coin.getAmount() + " " + coin.getCurrency();
    }

    @Test
    public void removeCoinDeletesTheRowWithThatIdAndAnUnknownIdNothing() throws Exception
    {
        save("a", "1/1/26", "1");
        save("b", "1/1/26", "2");
        manager.removeCoin("a");
        // Removing an id that no row has throws nothing and leaves the other rows as they are.
        manager.removeCoin("nope");
        assertEquals(Arrays.asList("b 1/1/26 2 Dollar"), RunningProgram.coinRows(config));
    }

    @Test
    public void updateCoinStoresTheNewValuesOnTheRowWithItsId() throws Exception
    {
        save("a", "1/1/26", "1");
        save("b", "1/1/26", "2");
        manager.updateCoin(coin("b", "2/2/26", "20"));
        assertEquals(Arrays.asList("a 1/1/26 1 Dollar", "b 2/2/26 20 Dollar"), RunningProgram.coinRows(config));

        // A listed coin, changed, keeps its id and updates its row again.
        Coin listed = (Coin) manager.findAllCoins().get(1);
        listed.setAmount("25");
        assertEquals("b", listed.getId());
        manager.updateCoin(listed);
        assertEquals(Arrays.asList("a 1/1/26 1 Dollar", "b 2/2/26 25 Dollar"), RunningProgram.coinRows(config));
    }

    @Test
    public void applicationDescribesItself()
    {
        assertEquals("This is <I>piggybank</I>", new PiggyBankApplication().toHtml());
    }
}
