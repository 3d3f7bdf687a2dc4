/*
 * Stand-in for the Enhydra DODS runtime, written from the project's callers (CoinDO, CoinQuery,
 * CoinDataStruct). It does the data work for real, with JDBC.
 */
package com.lutris.appserver.server.sql.standard;

import com.lutris.appserver.server.sql.ExtendedDBConnection;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * A JDBC connection, with auto-commit off.
 */
class StandardDBConnection implements ExtendedDBConnection {
    final Connection connection;

    StandardDBConnection(Connection connection) throws SQLException {
        this.connection = connection;
        connection.setAutoCommit(false);
    }

    public PreparedStatement prepareStatement(String sql) throws SQLException {
        return connection.prepareStatement(sql);
    }

    public PreparedStatement prepareStatement(String sql, boolean returnGeneratedKeys) throws SQLException {
        return connection.prepareStatement(sql,
            returnGeneratedKeys ? Statement.RETURN_GENERATED_KEYS : Statement.NO_GENERATED_KEYS);
    }

    public int executeUpdate(PreparedStatement stmt, String label) throws SQLException {
        try {
            return stmt.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException(label + ": " + e.getMessage(), e.getSQLState(), e.getErrorCode(), e);
        } finally {
            stmt.close();
        }
    }
}
