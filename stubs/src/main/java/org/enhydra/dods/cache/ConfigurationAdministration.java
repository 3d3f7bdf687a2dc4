/*
 * Stand-in for the Enhydra DODS runtime, written from the project's callers (CoinDO, CoinQuery,
 * CoinDataStruct). It does the data work for real, with JDBC.
 */
package org.enhydra.dods.cache;

import org.enhydra.dods.statistics.Statistics;

/**
 * The settings side of a table's cache.
 */
public abstract class ConfigurationAdministration {
    protected final TableConfiguration tableConfiguration = new TableConfiguration();
    private final CacheAdministration cacheAdministration = new CacheAdministration();
    private final Statistics statistics = new Statistics();

    /** The cache is on: queries go through it, and it keeps nothing. */
    public boolean isDisabled() {
        return false;
    }

    public TableConfiguration getTableConfiguration() {
        return tableConfiguration;
    }

    public CacheAdministration getCacheAdministration(int cacheType) {
        return cacheAdministration;
    }

    public Statistics getStatistics() {
        return statistics;
    }
}
