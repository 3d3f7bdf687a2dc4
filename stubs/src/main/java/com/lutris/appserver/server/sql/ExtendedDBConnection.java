/*
 * Stand-in for the Enhydra DODS runtime, written from the project's callers (CoinDO, CoinQuery,
 * CoinDataStruct). It does the data work for real, with JDBC.
 */
package com.lutris.appserver.server.sql;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * A connection that can also return the keys a statement generates.
 */
public interface ExtendedDBConnection extends DBConnection {
    PreparedStatement prepareStatement(String sql, boolean returnGeneratedKeys) throws SQLException;
}
