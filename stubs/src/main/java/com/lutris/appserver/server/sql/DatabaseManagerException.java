/*
 * Stand-in for the Enhydra DODS runtime, written from the project's callers (CoinDO, CoinQuery,
 * CoinDataStruct). It does the data work for real, with JDBC.
 */
package com.lutris.appserver.server.sql;

/**
 * A database that is not configured or cannot be reached.
 */
public class DatabaseManagerException extends Exception {
    public DatabaseManagerException(String message) {
        super(message);
    }

    public DatabaseManagerException(String message, Throwable cause) {
        super(message, cause);
    }
}
