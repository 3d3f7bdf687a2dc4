/*
 * Stand-in for the Enhydra DODS runtime, written from the project's callers (CoinDO, CoinQuery,
 * CoinDataStruct). It does the data work for real, with JDBC.
 */
package com.lutris.dods.builder.generator.query;

/**
 * A query for one data object that found several.
 */
public class NonUniqueQueryException extends Exception {
    public NonUniqueQueryException(String message) {
        super(message);
    }
}
