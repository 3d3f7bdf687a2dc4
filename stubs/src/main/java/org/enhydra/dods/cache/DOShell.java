/*
 * Stand-in for the Enhydra DODS runtime, written from the project's callers (CoinDO, CoinQuery,
 * CoinDataStruct). It does the data work for real, with JDBC.
 */
package org.enhydra.dods.cache;

import com.lutris.appserver.server.sql.CoreDO;

/**
 * One data object of a query result, or its handle until it is read.
 */
public class DOShell {
    public CoreDO dataObject;
    public String handle;

    public DOShell(CoreDO dataObject) {
        this.dataObject = dataObject;
    }

    public DOShell(String handle) {
        this.handle = handle;
    }
}
