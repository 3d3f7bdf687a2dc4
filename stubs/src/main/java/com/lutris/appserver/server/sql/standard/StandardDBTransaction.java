/*
 * Stand-in for the Enhydra DODS runtime, written from the project's callers (CoinDO, CoinQuery,
 * CoinDataStruct). It does the data work for real, with JDBC.
 */
package com.lutris.appserver.server.sql.standard;

import com.lutris.appserver.server.sql.CachedDBTransaction;
import com.lutris.appserver.server.sql.CoreDO;
import com.lutris.appserver.server.sql.DBQuery;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.enhydra.dods.cache.QueryCacheItem;

/**
 * A transaction on one connection. Each write runs at once; commit makes them permanent and
 * finalizes the written data objects, rollback undoes them.
 */
class StandardDBTransaction implements CachedDBTransaction {
    private final StandardDBConnection conn;
    private String databaseName;
    private final List<CoreDO> inserted = new ArrayList<>();
    private final List<CoreDO> updated = new ArrayList<>();
    private final List<CoreDO> deleted = new ArrayList<>();

    StandardDBTransaction(StandardDBConnection conn, String databaseName) {
        this.conn = conn;
        this.databaseName = databaseName;
    }

    public String getDatabaseName() {
        return databaseName;
    }

    public void setDatabaseName(String name) {
        databaseName = name;
    }

    public void insert(CoreDO obj) throws SQLException {
        obj.executeInsert(conn);
        inserted.add(obj);
    }

    public void update(CoreDO obj) throws SQLException {
        obj.executeUpdate(conn);
        updated.add(obj);
    }

    public void delete(CoreDO obj) throws SQLException {
        obj.executeDelete(conn);
        deleted.add(obj);
    }

    public void lockDO(CoreDO obj) throws SQLException {
        obj.executeLockingStatement(conn);
    }

    public void write() throws SQLException {
    }

    public void commit() throws SQLException {
        conn.connection.commit();
        finish(true);
    }

    public void rollback() throws SQLException {
        conn.connection.rollback();
        finish(false);
    }

    private void finish(boolean success) {
        inserted.forEach(obj -> obj.finalizeInsert(success));
        updated.forEach(obj -> obj.finalizeUpdate(success));
        deleted.forEach(obj -> obj.finalizeDelete(success));
        inserted.clear();
        updated.clear();
        deleted.clear();
    }

    /** Ends the transaction; what is not committed is rolled back with the connection. */
    public void release() {
        try {
            conn.connection.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public boolean preventCacheQueries() {
        return false;
    }

    public DBQuery createQuery() {
        return new StandardDBQuery(conn, false);
    }

    /** The transaction holds no data objects of its own. */
    public TransactionCache getTransactionCache() {
        return null;
    }

    public boolean isHolding() {
        return false;
    }

    /** Writes happen at once, so the query's result already shows them. */
    public List checkChanged(String tableName, QueryCacheItem queryItem, CoreDO[] dataObjects) {
        return dataObjects == null ? new ArrayList() : new ArrayList(Arrays.asList(dataObjects));
    }

    public boolean getAutoWrite() {
        return false;
    }

    public void dontAggregateDOModifications() {
    }

    /** Deletes do not cascade here, so there are no deleted objects to keep track of. */
    public void addDeletedDO(CoreDO obj) {
    }

    public void resetDeletedDOs() {
    }
}
