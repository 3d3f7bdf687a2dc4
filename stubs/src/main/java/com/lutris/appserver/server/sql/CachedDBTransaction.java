/*
 * Stand-in for the Enhydra DODS runtime, written from the project's callers (CoinDO, CoinQuery,
 * CoinDataStruct). It does the data work for real, with JDBC.
 */
package com.lutris.appserver.server.sql;

import java.util.List;

import org.enhydra.dods.cache.QueryCacheItem;

/**
 * A transaction that may hold data objects of its own.
 */
public interface CachedDBTransaction extends DBTransaction {
    /** The data objects a transaction holds, by cache handle. */
    interface TransactionCache {
        Object getDOByHandle(String cacheHandle);
    }

    /** The transaction's data objects, or null when it holds none. */
    TransactionCache getTransactionCache();

    boolean isHolding();

    /** Brings a query's result up to date with the transaction's own changes. */
    List checkChanged(String tableName, QueryCacheItem queryItem, CoreDO[] dataObjects);

    boolean getAutoWrite();

    void dontAggregateDOModifications();

    void addDeletedDO(CoreDO obj);

    void resetDeletedDOs();
}
