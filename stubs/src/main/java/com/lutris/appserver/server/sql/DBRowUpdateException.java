/*
 * Stand-in for the Enhydra DODS runtime, written from the project's callers (CoinDO, CoinQuery,
 * CoinDataStruct). It does the data work for real, with JDBC.
 */
package com.lutris.appserver.server.sql;

/**
 * A row that a write expected to change was not changed.
 */
public class DBRowUpdateException extends java.sql.SQLException {
    public DBRowUpdateException(String message) {
        super(message);
    }
}
