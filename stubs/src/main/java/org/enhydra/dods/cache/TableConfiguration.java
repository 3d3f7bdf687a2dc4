/*
 * Stand-in for the Enhydra DODS runtime, written from the project's callers (CoinDO, CoinQuery,
 * CoinDataStruct). It does the data work for real, with JDBC.
 */
package org.enhydra.dods.cache;

import com.lutris.util.Config;
import com.lutris.util.ConfigException;

import java.sql.ResultSet;

/**
 * How a table's data objects behave. Of the table's settings, ReadOnly (default false) is read:
 * a read-only table allows no writes. Rows are loaded whole, never lazily, and each object's id
 * is written with it (identity type 1).
 */
public class TableConfiguration {
    private boolean readOnly;

    void readConfiguration(Config tableConfig) throws ConfigException {
        readOnly = tableConfig != null && tableConfig.getBoolean("ReadOnly", false);
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public Integer getQueryTimeLimit() {
        return null;
    }

    public boolean isCaseSensitive() {
        return true;
    }

    public boolean isLazyLoading() {
        return false;
    }

    public int getMaxExecuteTime() {
        return 0;
    }

    public int getObjectIdentityType() {
        return 1;
    }

    public int getFullCacheCountLimit() {
        return 0;
    }

    public int getInitCachesResultSetType() {
        return ResultSet.TYPE_FORWARD_ONLY;
    }

    public int getInitCachesResultSetConcurrency() {
        return ResultSet.CONCUR_READ_ONLY;
    }
}
