/*
 * Stand-in for the Enhydra DODS runtime, written from the project's callers (CoinDO, CoinQuery,
 * CoinDataStruct). It does the data work for real, with JDBC.
 */
package com.lutris.appserver.server.sql;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * A database connection, as data objects and queries use it.
 */
public interface DBConnection {
    PreparedStatement prepareStatement(String sql) throws SQLException;

    /** Runs a write statement; label names it in failures. */
    int executeUpdate(PreparedStatement stmt, String label) throws SQLException;
}
