/*
 * Stand-in for the Enhydra DODS runtime, written from the project's callers (CoinDO, CoinQuery,
 * CoinDataStruct). It does the data work for real, with JDBC.
 */
package com.lutris.appserver.server.sql;

import com.lutris.appserver.server.sql.standard.StandardLogicalDatabase;
import com.lutris.util.Config;
import com.lutris.util.ConfigException;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * The logical databases of an application, from its DatabaseManager settings: Databases lists
 * their names (comma separated), DefaultDatabase names the default one, and DB.&lt;name&gt; holds
 * each one's settings.
 */
public class DatabaseManager {
    private final Config config;
    private final String defaultDB;
    private final Map<String, StandardLogicalDatabase> databases = new HashMap<>();

    public DatabaseManager(Config config) throws ConfigException, DatabaseManagerException {
        this.config = config;
        for (String name : config.getString("Databases").split(",")) {
            name = name.trim();
            databases.put(name, new StandardLogicalDatabase(name, config.getSection("DB." + name)));
        }
        defaultDB = config.getString("DefaultDatabase");
        findLogicalDatabase(defaultDB);
    }

    public Config getConfig() {
        return config;
    }

    public String getDefaultDB() {
        return defaultDB;
    }

    public StandardLogicalDatabase findLogicalDatabase(String db) throws DatabaseManagerException {
        StandardLogicalDatabase database = databases.get(db);
        if (database == null) {
            throw new DatabaseManagerException("No logical database " + db);
        }
        return database;
    }

    /** The database's ClassType setting, or null. */
    public String logicalDatabaseType(String db) throws DatabaseManagerException {
        return findLogicalDatabase(db).getDriverProperty("ClassType");
    }

    public DBTransaction createTransaction(String db) throws DatabaseManagerException, SQLException {
        return findLogicalDatabase(db).createTransaction();
    }

    public DBQuery createQuery(String db) throws DatabaseManagerException, SQLException {
        return findLogicalDatabase(db).createQuery();
    }

    /** A new object id from the default database. */
    public ObjectId allocateObjectId() throws ObjectIdException, DatabaseManagerException {
        return findLogicalDatabase(defaultDB).allocateObjectId();
    }
}
