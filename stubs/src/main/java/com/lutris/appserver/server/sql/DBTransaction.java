/*
 * Stand-in for the Enhydra DODS runtime, written from the project's callers (CoinDO, CoinQuery,
 * CoinDataStruct). It does the data work for real, with JDBC.
 */
package com.lutris.appserver.server.sql;

import java.sql.SQLException;

/**
 * A database transaction: data objects are written in it, and it is committed or rolled back as
 * a whole. release() ends it and frees its connection.
 */
public interface DBTransaction {
    String getDatabaseName();

    void setDatabaseName(String name);

    void insert(CoreDO obj) throws SQLException;

    void update(CoreDO obj) throws SQLException;

    void delete(CoreDO obj) throws SQLException;

    void lockDO(CoreDO obj) throws SQLException;

    /** Writes what the transaction holds back; writes here happen at once. */
    void write() throws SQLException;

    void commit() throws SQLException;

    void rollback() throws SQLException;

    void release();

    boolean preventCacheQueries();

    /** A query that runs inside this transaction. */
    DBQuery createQuery() throws SQLException;
}
