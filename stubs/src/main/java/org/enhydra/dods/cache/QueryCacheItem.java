/*
 * Stand-in for the Enhydra DODS runtime, written from the project's callers (CoinDO, CoinQuery,
 * CoinDataStruct). It does the data work for real, with JDBC.
 */
package org.enhydra.dods.cache;

import com.lutris.appserver.server.sql.CoreDataStruct;

import java.util.ArrayList;
import java.util.List;

/**
 * A query as a cache would keep it: its SQL, conditions, the rows it found and how long it took.
 */
public class QueryCacheItem {
    private String queryId;
    private final List<Condition> conditions = new ArrayList<>();
    private final List<CoreDataStruct> results = new ArrayList<>();
    private boolean completeResult;
    private int time;

    public void addCond(Condition condition) {
        conditions.add(condition);
    }

    public void setQueryId(String queryId) {
        this.queryId = queryId;
    }

    public String getQueryId() {
        return queryId;
    }

    public void add(CoreDataStruct data) {
        results.add(data);
    }

    public int getResultNum() {
        return results.size();
    }

    public void setCompleteResult(boolean completeResult) {
        this.completeResult = completeResult;
    }

    public boolean isCompleteResult() {
        return completeResult;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getTime() {
        return time;
    }

    /** Whether the rows changed since the query ran; an item is never kept here, so no. */
    public boolean isModifiedQuery() {
        return false;
    }
}
