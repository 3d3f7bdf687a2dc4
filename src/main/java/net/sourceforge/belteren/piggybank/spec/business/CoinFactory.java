package net.sourceforge.belteren.piggybank.spec.business;

/**
 * Makes coins of the implementation class named by the caller.
 */
public class CoinFactory
{
    public static Coin createCoin(String className) throws Exception
    {
        return (Coin) Class.forName(className).getDeclaredConstructor().newInstance();
    }
}
