package net.sourceforge.belteren.piggybank.spec.system;

/**
 * Makes coin managers of the implementation class named by the caller.
 */
public class CoinManagerFactory
{
    public static CoinManager createCoinManager(String className) throws Exception
    {
        return (CoinManager) Class.forName(className).getDeclaredConstructor().newInstance();
    }
}
