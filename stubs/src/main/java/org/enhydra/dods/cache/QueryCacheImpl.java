/*
 * Stand-in for the Enhydra DODS runtime, written from the project's callers (CoinDO, CoinQuery,
 * CoinDataStruct). It does the data work for real, with JDBC.
 */
package org.enhydra.dods.cache;

/**
 * The cache each generated data object class uses by default.
 */
public class QueryCacheImpl extends QueryCache {
    public DataStructCache newInstance() {
        return new QueryCacheImpl();
    }
}
