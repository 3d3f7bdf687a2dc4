/*
 * Stand-in for the Enhydra DODS runtime, written from the project's callers (CoinDO, CoinQuery,
 * CoinDataStruct). It does the data work for real, with JDBC.
 */
package org.enhydra.dods.statistics;

/**
 * Use counts of one cache.
 */
public interface CacheStatistics {
    void incrementCacheAccessNum(int count);

    void incrementCacheHitsNum(int count);

    double getUsedPercents();
}
