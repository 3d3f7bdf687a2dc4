/*
 * Stand-in for the Enhydra DODS runtime, written from the project's callers (CoinDO, CoinQuery,
 * CoinDataStruct). It does the data work for real, with JDBC.
 */
package com.lutris.appserver.server.sql.standard;

import com.lutris.appserver.server.sql.DBQuery;
import com.lutris.appserver.server.sql.ExtendedQuery;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Runs a query on a connection of its own, or on its transaction's connection.
 */
class StandardDBQuery implements DBQuery {
    private final StandardDBConnection conn;
    private final boolean ownConnection;
    private ResultSet resultSet;

    StandardDBQuery(StandardDBConnection conn, boolean ownConnection) {
        this.conn = conn;
        this.ownConnection = ownConnection;
    }

    public void query(ExtendedQuery query) throws SQLException {
        resultSet = query.executeQuery(conn);
    }

    /** Closes the results and their statement, and the connection if it is the query's own. */
    public void release() {
        try {
            if (resultSet != null) {
                resultSet.getStatement().close();
            }
            if (ownConnection) {
                conn.connection.close();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
