/*
 * Stand-in for the Enhydra DODS runtime, written from the project's callers (CoinDO, CoinQuery,
 * CoinDataStruct). It does the data work for real, with JDBC.
 */
package org.enhydra.dods.cache;

/**
 * A cache of query results by their SQL. This one keeps no query: a lookup finds nothing, so
 * every query reads the database.
 */
public abstract class QueryCache extends DataStructCache {
    public QueryCacheItem newQueryCacheItemInstance(String database) {
        return new QueryCacheItem();
    }

    public QueryCacheItem getSimpleQueryCacheItem(String database, String queryId) {
        return null;
    }

    public QueryCacheItem getComplexQueryCacheItem(String database, String queryId) {
        return null;
    }

    public QueryCacheItem getMultiJoinQueryCacheItem(String database, String queryId) {
        return null;
    }

    public void addSimpleQuery(QueryCacheItem item) {
    }

    public void addComplexQuery(QueryCacheItem item) {
    }

    public void addMultiJoinQuery(QueryCacheItem item) {
    }

    public QueryResult getSimpleQueryResults(String database, String queryId, int limit, int maxRows) {
        return null;
    }

    public QueryResult getComplexQueryResults(String database, String queryId, int limit, int maxRows) {
        return null;
    }

    public QueryResult getMultiJoinQueryResults(String database, String queryId, int limit, int maxRows) {
        return null;
    }

    public QueryResult getSimpleQueryResults(String database, String queryId, int limit, int maxRows,
            boolean unique) {
        return null;
    }

    public QueryResult getComplexQueryResults(String database, String queryId, int limit, int maxRows,
            boolean unique) {
        return null;
    }

    public QueryResult getMultiJoinQueryResults(String database, String queryId, int limit, int maxRows,
            boolean unique) {
        return null;
    }

    public void makeVisible(String cacheHandle) {
    }

    public void makeInvisible(String cacheHandle) {
    }
}
