/*
 * Stand-in for the Enhydra DODS runtime, written from the project's callers (CoinDO, CoinQuery,
 * CoinDataStruct). It does the data work for real, with JDBC.
 */
package com.lutris.appserver.server.sql;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A query that a DBQuery runs on its connection.
 */
public interface ExtendedQuery {
    ResultSet executeQuery(DBConnection conn) throws SQLException;
}
