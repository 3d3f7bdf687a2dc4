package net.sourceforge.belteren.piggybank.spec.business;

import net.sourceforge.belteren.piggybank.spec.CoinException;

/**
 * A coin put in the piggy bank: its id, the date it was saved, its amount and currency.
 */
public interface Coin
{
    public String getId() throws CoinException;

    public void setId(String id) throws CoinException;

    public String getDate() throws CoinException;

    public void setDate(String date) throws CoinException;

    public String getAmount() throws CoinException;

    public void setAmount(String amount) throws CoinException;

    public String getCurrency() throws CoinException;

    public void setCurrency(String currency) throws CoinException;
}
