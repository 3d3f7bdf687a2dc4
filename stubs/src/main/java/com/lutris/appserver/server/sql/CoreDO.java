/*
 * Stand-in for the Enhydra DODS runtime, written from the project's callers (CoinDO, CoinQuery,
 * CoinDataStruct). It does the data work for real, with JDBC.
 */
package com.lutris.appserver.server.sql;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * A data object: one row of a table, keyed by its object id, with a version that every update
 * raises. A transaction writes it through the statements it builds, then finalizes it when the
 * transaction ends.
 */
public abstract class CoreDO implements Serializable {
    /** Rows carry a version column, checked and raised on update. */
    public static boolean versioning = true;

    protected CoreDataStruct originalData;
    protected boolean dirty;
    protected boolean persistent;

    public static String get_OIdColumnName() {
        return "oid";
    }

    public static String get_versionColumnName() {
        return "version";
    }

    /** The primary key is the object id. */
    public static String get_primaryKeyName() {
        return get_OIdColumnName();
    }

    public abstract ObjectId get_OId();

    protected abstract void set_OId(ObjectId oid);

    public boolean isPersistent() {
        return persistent;
    }

    public void setPersistent(boolean persistent) {
        this.persistent = persistent;
    }

    public void markClean() {
        dirty = false;
    }

    public int get_Version() {
        return originalData == null ? 0 : originalData.get_Version();
    }

    public void set_Version(int version) {
        originalData.set_Version(version);
    }

    public abstract PreparedStatement getInsertStatement(DBConnection conn) throws SQLException;

    public abstract PreparedStatement getUpdateStatement(DBConnection conn) throws SQLException;

    public abstract PreparedStatement getDeleteStatement(DBConnection conn) throws SQLException;

    /** Locks the row for the transaction; a data object that needs it says how. */
    public void executeLockingStatement(DBConnection conn) throws SQLException {
    }

    public void executeInsert(DBConnection conn) throws SQLException {
        execute(getInsertStatement(conn), "insert");
    }

    public void executeUpdate(DBConnection conn) throws SQLException {
        execute(getUpdateStatement(conn), "update");
    }

    public void executeDelete(DBConnection conn) throws SQLException {
        execute(getDeleteStatement(conn), "delete");
    }

    /** Runs a write of this object's row; a write that changes no row fails. */
    private void execute(PreparedStatement stmt, String what) throws SQLException {
        try {
            if (stmt.executeUpdate() == 0) {
                throw new DBRowUpdateException("The " + what + " of " + getClass().getSimpleName()
                    + " " + get_OId() + " changed no row (deleted, or changed by another version)");
            }
        } finally {
            stmt.close();
        }
    }

    public void finalizeInsert(boolean success) {
        if (success) {
            persistent = true;
            dirty = false;
        }
    }

    public void finalizeUpdate(boolean success) {
        if (success) {
            dirty = false;
        }
    }

    public void finalizeDelete(boolean success) {
        if (success) {
            persistent = false;
        }
    }
}
