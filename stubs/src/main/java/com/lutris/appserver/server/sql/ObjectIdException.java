/*
 * Stand-in for the Enhydra DODS runtime, written from the project's callers (CoinDO, CoinQuery,
 * CoinDataStruct). It does the data work for real, with JDBC.
 */
package com.lutris.appserver.server.sql;

/**
 * An object id that cannot be made or read.
 */
public class ObjectIdException extends Exception {
    public ObjectIdException(String message) {
        super(message);
    }
}
