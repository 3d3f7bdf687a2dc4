package net.sourceforge.belteren.piggybank.spec.system;

import java.util.Vector;

import net.sourceforge.belteren.piggybank.spec.CoinException;
import net.sourceforge.belteren.piggybank.spec.business.Coin;

/**
 * Stores, changes, removes and lists the coins in the piggy bank.
 */
public interface CoinManager
{
    public void createCoin(Coin coin) throws CoinException;

    public void updateCoin(Coin coin) throws CoinException;

    public void removeCoin(String id) throws CoinException;

    /**
     * Every stored coin, ordered by its date.
     */
    public Vector findAllCoins() throws CoinException;
}
