/*
 * Stand-in for the Enhydra DODS runtime, written from the project's callers (CoinDO, CoinQuery,
 * CoinDataStruct). It does the data work for real, with JDBC.
 */
package com.lutris.dods.builder.generator.query;

/**
 * A query that cannot be built or run.
 */
public class QueryException extends Exception {
    public QueryException(String message) {
        super(message);
    }
}
