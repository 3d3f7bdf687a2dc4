/*
 * Stand-in for the Enhydra DODS runtime, written from the project's callers (CoinDO, CoinQuery,
 * CoinDataStruct). It does the data work for real, with JDBC.
 */
package org.enhydra.dods.cache;

/**
 * Size and switch of a cache that keeps nothing.
 */
public class CacheAdministration {
    public int getMaxCacheSize() {
        return 0;
    }

    public int getCacheSize() {
        return 0;
    }

    public void refresh() {
    }

    public void disable() {
    }

    public void enable() {
    }
}
