/*
 * Stand-in for the Enhydra DODS runtime, written from the project's callers (CoinDO, CoinQuery,
 * CoinDataStruct). It does the data work for real, with JDBC.
 */
package com.lutris.appserver.server.sql;

import java.io.Serializable;

/**
 * The values of one data object's row, with its object id and version.
 */
public abstract class CoreDataStruct implements Serializable {
    /** True until the row's values are loaded. */
    public boolean isEmpty = true;

    private ObjectId oid;
    private int version;

    public ObjectId get_OId() {
        return oid;
    }

    protected void set_OId(ObjectId oid) {
        this.oid = oid;
    }

    protected int get_Version() {
        return version;
    }

    protected void set_Version(int version) {
        this.version = version;
    }

    protected static String get_OIdColumnName() {
        return CoreDO.get_OIdColumnName();
    }

    protected static String get_versionColumnName() {
        return CoreDO.get_versionColumnName();
    }
}
