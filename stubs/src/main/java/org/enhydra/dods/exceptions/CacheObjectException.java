/*
 * Stand-in for the Enhydra DODS runtime, written from the project's callers (CoinDO, CoinQuery,
 * CoinDataStruct). It does the data work for real, with JDBC.
 */
package org.enhydra.dods.exceptions;

/**
 * Failure of a data object cache.
 */
public class CacheObjectException extends Exception {
    public CacheObjectException(String message) {
        super(message);
    }
}
