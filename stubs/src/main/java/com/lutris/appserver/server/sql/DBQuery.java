/*
 * Stand-in for the Enhydra DODS runtime, written from the project's callers (CoinDO, CoinQuery,
 * CoinDataStruct). It does the data work for real, with JDBC.
 */
package com.lutris.appserver.server.sql;

import java.sql.SQLException;

/**
 * Runs a query on a connection and keeps its results open until released.
 */
public interface DBQuery {
    void query(ExtendedQuery query) throws SQLException;

    void release();
}
