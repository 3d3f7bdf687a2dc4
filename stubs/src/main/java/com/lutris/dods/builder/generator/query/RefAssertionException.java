/*
 * Stand-in for the Enhydra DODS runtime, written from the project's callers (CoinDO, CoinQuery,
 * CoinDataStruct). It does the data work for real, with JDBC.
 */
package com.lutris.dods.builder.generator.query;

/**
 * A data object that may not be written because of its references.
 */
public class RefAssertionException extends Exception {
    public RefAssertionException(String message) {
        super(message);
    }
}
