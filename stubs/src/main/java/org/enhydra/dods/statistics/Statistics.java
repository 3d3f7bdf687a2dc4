/*
 * Stand-in for the Enhydra DODS runtime, written from the project's callers (CoinDO, CoinQuery,
 * CoinDataStruct). It does the data work for real, with JDBC.
 */
package org.enhydra.dods.statistics;

/**
 * Counts of a table's reads and writes. No statistics are kept here.
 */
public class Statistics {
    public void incrementInsertNum() {
    }

    public void incrementUpdateNum() {
    }

    public void incrementDeleteNum() {
    }

    public void incrementLazyLoadingNum() {
    }

    public void incrementQueryNum() {
    }

    public void incrementQueryByOIdNum() {
    }

    public void updateQueryAverageTime(int time) {
    }

    public void updateQueryByOIdAverageTime(int time, int count) {
    }

    public int getQueryByOIdAverageTime() {
        return 0;
    }

    /** The statistics of one of the caches; there is none. */
    public CacheStatistics getCacheStatistics(int cacheType) {
        return null;
    }
}
