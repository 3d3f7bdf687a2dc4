package net.sourceforge.belteren.piggybank.spec;

/**
 * Failure of a coin or coin manager operation.
 */
public class CoinException extends Exception
{
}
