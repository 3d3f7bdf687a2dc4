/*
 * Stand-in for the Enhydra DODS runtime, written from the project's callers (CoinDO, CoinQuery,
 * CoinDataStruct). It does the data work for real, with JDBC.
 */
package org.enhydra.dods;

import com.lutris.appserver.server.Enhydra;
import com.lutris.appserver.server.sql.DatabaseManager;
import com.lutris.logging.LogChannel;

/**
 * The data layer's shared services: the application's database manager and the log.
 */
public class DODS {
    private static DatabaseManager databaseManager;

    /** Set by the application at startup, before any data object is used. */
    public static void setDatabaseManager(DatabaseManager manager) {
        databaseManager = manager;
    }

    public static DatabaseManager getDatabaseManager() {
        return databaseManager;
    }

    public static LogChannel getLogChannel() {
        return Enhydra.getLogChannel();
    }
}
