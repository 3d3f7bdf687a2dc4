/*
 * Stand-in for the Enhydra DODS runtime, written from the project's callers (CoinDO, CoinQuery,
 * CoinDataStruct). It does the data work for real, with JDBC.
 */
package com.lutris.dods.builder.generator.dataobject;

import com.lutris.appserver.server.sql.CachedDBTransaction;
import com.lutris.appserver.server.sql.CoreDO;
import com.lutris.appserver.server.sql.DBTransaction;
import com.lutris.appserver.server.sql.DatabaseManagerException;
import com.lutris.appserver.server.sql.ObjectId;
import com.lutris.appserver.server.sql.ObjectIdException;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Objects;

import org.enhydra.dods.DODS;

/**
 * Base of the generated data objects: their object id, change tracking and statement binding.
 */
public abstract class GenericDO extends CoreDO {
    /** Whether the last markNewValue changed its column. */
    protected boolean colChanged;

    /**
     * A new data object gets a new object id from the default database and is to be inserted;
     * a view (notUsingOId true) gets none.
     */
    protected GenericDO(boolean notUsingOId) throws ObjectIdException, DatabaseManagerException {
        if (!notUsingOId) {
            set_OId(DODS.getDatabaseManager().allocateObjectId());
            dirty = true;
        }
    }

    protected GenericDO(ObjectId id) throws SQLException, ObjectIdException {
        set_OId(id);
    }

    protected GenericDO(ResultSet rs) throws SQLException, ObjectIdException {
        this(new ObjectId(rs.getBigDecimal(get_OIdColumnName())));
    }

    /** Transactions here hold no cache of data objects, so there is nothing to add. */
    protected static void addToTransactionCache(CoreDO obj, DBTransaction dbt) {
    }

    protected static CachedDBTransaction _tr_(DBTransaction dbt) {
        return (CachedDBTransaction) dbt;
    }

    public static String copyString(String source) {
        return source;
    }

    public String getHandle() {
        return get_OId().toString();
    }

    /**
     * Returns the new value of a column and notes whether it differs from the old one. The length
     * limits are left to the database column.
     */
    protected String markNewValue(String oldValue, String newValue, int minLength, int maxLength,
            boolean trim) {
        colChanged = !Objects.equals(oldValue, newValue);
        dirty |= colChanged;
        return newValue;
    }

    /** Marks the object changed, so that it is written again. */
    protected void markNewValue() {
        dirty = true;
    }

    protected void setPrepStmtParam_String(PreparedStatement stmt, int[] nextIndex, String value)
            throws SQLException {
        if (value == null) {
            stmt.setNull(nextIndex[0]++, Types.VARCHAR);
        } else {
            stmt.setString(nextIndex[0]++, value);
        }
    }

    protected void setPrepStmtParam_BigDecimal(PreparedStatement stmt, int[] nextIndex, BigDecimal value)
            throws SQLException {
        if (value == null) {
            stmt.setNull(nextIndex[0]++, Types.DECIMAL);
        } else {
            stmt.setBigDecimal(nextIndex[0]++, value);
        }
    }

    protected void setPrepStmtParam_int(PreparedStatement stmt, int[] nextIndex, int value)
            throws SQLException {
        stmt.setInt(nextIndex[0]++, value);
    }

    /** Takes over the other object's state; the generated subclass copies its row values. */
    protected void makeIdentical(GenericDO orig) {
        persistent = orig.persistent;
        dirty = orig.dirty;
    }

    public String toString(int indentCount) {
        return getClass().getSimpleName() + " persistent=" + persistent + ", dirty=" + dirty;
    }
}
