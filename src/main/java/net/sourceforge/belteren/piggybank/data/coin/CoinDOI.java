package net.sourceforge.belteren.piggybank.data.coin;

/**
 * Interface of the Coin data object.
 */
public interface CoinDOI {
}
