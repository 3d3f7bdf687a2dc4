/*
 * Stand-in for the Enhydra DODS runtime, written from the project's callers (CoinDO, CoinQuery,
 * CoinDataStruct). It does the data work for real, with JDBC.
 */
package org.enhydra.dods.cache;

import com.lutris.appserver.server.sql.CoreDataStruct;
import com.lutris.util.Config;
import com.lutris.util.ConfigException;

import java.util.Collections;
import java.util.Map;

import org.enhydra.dods.exceptions.CacheObjectException;

/**
 * A table's cache of rows. This one keeps none: every query reads the database, and what is
 * handed to the cache is not kept.
 */
public abstract class DataStructCache extends ConfigurationAdministration {
    /** Query caching level 2: each query is looked up by its SQL (and never found). */
    public int getLevelOfCaching() {
        return 2;
    }

    public void readConfiguration(Config tableConfig, Config cacheConfig, String database)
            throws CacheObjectException {
        try {
            tableConfiguration.readConfiguration(tableConfig);
        } catch (ConfigException e) {
            throw new CacheObjectException(e.getMessage());
        }
    }

    public abstract DataStructCache newInstance() throws CacheObjectException;

    public void refreshStatistics() {
    }

    /** Below zero: the cache is not loaded in the background. */
    public int getAsynchLoadPriority() {
        return -1;
    }

    /** The query that fills the cache at start: none. */
    public String getInitialQueryCache() {
        return null;
    }

    public int getInitialDSCacheSize() {
        return 0;
    }

    public int getInitialCacheFetchSize() {
        return 0;
    }

    public void checkFull() {
    }

    public boolean isFull() {
        return false;
    }

    /** -1: no share of the table is set for the cache. */
    public double getCachePercentage() {
        return -1;
    }

    /** Returns the cached row that replaces data, or null: none is kept. */
    public CoreDataStruct addDataStruct(CoreDataStruct data) {
        return null;
    }

    public CoreDataStruct updateDataStruct(CoreDataStruct data) {
        return null;
    }

    public CoreDataStruct deleteDataStruct(CoreDataStruct data) {
        return null;
    }

    public CoreDataStruct removeDataStruct(CoreDataStruct data) {
        return null;
    }

    public CoreDataStruct removeDataStruct(String cacheHandle) {
        return null;
    }

    public CoreDataStruct getDataStructByHandle(String cacheHandle) {
        return null;
    }

    public Map getCacheContent() {
        return Collections.emptyMap();
    }
}
