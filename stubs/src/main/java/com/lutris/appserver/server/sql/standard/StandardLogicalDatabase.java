/*
 * Stand-in for the Enhydra DODS runtime, written from the project's callers (CoinDO, CoinQuery,
 * CoinDataStruct). It does the data work for real, with JDBC.
 */
package com.lutris.appserver.server.sql.standard;

import com.lutris.appserver.server.sql.DBQuery;
import com.lutris.appserver.server.sql.DBTransaction;
import com.lutris.appserver.server.sql.DatabaseManagerException;
import com.lutris.appserver.server.sql.ObjectId;
import com.lutris.appserver.server.sql.ObjectIdException;
import com.lutris.util.Config;
import com.lutris.util.ConfigException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.enhydra.dods.DriverDependencies;

/**
 * One logical database, reached with JDBC. Its settings: JdbcDriver, Connection.Url,
 * Connection.User, Connection.Password, and the driver properties (OrderedResultSet and others)
 * that the data objects ask for by name. Object ids come from the database's sequence
 * "objectid", so they stay unique across restarts.
 */
public class StandardLogicalDatabase {
    private final String name;
    private final Config config;

    public StandardLogicalDatabase(String name, Config config) throws DatabaseManagerException {
        this.name = name;
        this.config = config;
        if (config == null) {
            throw new DatabaseManagerException("No settings for database " + name);
        }
        try {
            Class.forName(config.getString("JdbcDriver"));
        } catch (ConfigException | ClassNotFoundException e) {
            throw new DatabaseManagerException("Database " + name + ": no usable JdbcDriver", e);
        }
    }

    /** The settings that decide how data objects of this database behave. */
    public class DatabaseConfiguration {
        public String getQueryCacheImplClass() {
            return config.getString("QueryCacheImplClass", null);
        }

        public boolean getTransactionCheck() throws ConfigException {
            return config.getBoolean("TransactionCheck", false);
        }

        public boolean getAutoSave() throws ConfigException {
            return config.getBoolean("AutoSave", false);
        }

        public boolean getAutoSaveCreateVirgin() throws ConfigException {
            return config.getBoolean("AutoSaveCreateVirgin", false);
        }

        public boolean getDeleteCheckVersion() throws ConfigException {
            return config.getBoolean("DeleteCheckVersion", false);
        }

        public boolean getTransactionCaches() throws ConfigException {
            return config.getBoolean("TransactionCaches", false);
        }

        public boolean isAllReadOnly() throws ConfigException {
            return config.getBoolean("AllReadOnly", false);
        }
    }

    public DatabaseConfiguration getDatabaseConfiguration() {
        return new DatabaseConfiguration();
    }

    public String getDriverProperty(String key) {
        return config.getString(key, null);
    }

    /** No driver needs special handling here. */
    public DriverDependencies getDriverDependencies() {
        return null;
    }

    private StandardDBConnection connect() throws SQLException {
        Connection connection = DriverManager.getConnection(config.getString("Connection.Url", null),
            config.getString("Connection.User", null), config.getString("Connection.Password", null));
        return new StandardDBConnection(connection);
    }

    public DBTransaction createTransaction() throws SQLException {
        return new StandardDBTransaction(connect(), name);
    }

    public DBQuery createQuery() throws SQLException {
        return new StandardDBQuery(connect(), true);
    }

    public ObjectId allocateObjectId() throws ObjectIdException {
        try (Connection connection = connect().connection;
             Statement stmt = connection.createStatement();
             ResultSet rs = stmt.executeQuery("SELECT NEXT VALUE FOR objectid")) {
            rs.next();
            ObjectId oid = new ObjectId(rs.getBigDecimal(1));
            connection.commit();
            return oid;
        } catch (SQLException e) {
            throw new ObjectIdException("Database " + name + ": cannot allocate an object id: " + e.getMessage());
        }
    }
}
