/*
 * Stand-in for the Enhydra DODS runtime, written from the project's callers (CoinDO, CoinQuery,
 * CoinDataStruct). It does the data work for real, with JDBC.
 */
package com.lutris.dods.builder.generator.query;

import com.lutris.appserver.server.sql.DBConnection;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds and runs "SELECT clause FROM table [WHERE cond AND ...] [ORDER BY col dir, ...]". Each
 * condition compares a column with a bound value. In the select clause, the data objects' tokens
 * "@T@_table_@@." stand for "table." and "@F@_table_@@." for no prefix.
 */
public class QueryBuilder {
    /** The comparison operators a condition may use. */
    private static final List<String> OPERATORS = Arrays.asList("=", "!=", "<>", "<", "<=", ">", ">=");

    private String table;
    private String selectClause;
    private final List<String> conditions = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();
    private final List<String> orderBy = new ArrayList<>();
    private boolean userStringAppendWildcard;
    private boolean userStringTrim;
    private int fetchSize = -1;
    private int queryTimeout;
    private int maxRows;
    private PreparedStatement statement;

    /** A builder without a table, for the raw conditions that are not available here. */
    public QueryBuilder() {
    }

    public QueryBuilder(String table, String selectClause) {
        this.table = table;
        this.selectClause = selectClause;
    }

    /** One SQL dialect serves every database here, so the vendor changes nothing. */
    public void setDatabaseVendor(String vendor) {
    }

    public void setDatabaseVendor() {
    }

    /** Drops the conditions and the order; the table and select clause stay. */
    public void reset() {
        conditions.clear();
        values.clear();
        orderBy.clear();
    }

    public void addWhere(RDBColumn column, String value, String operator) throws QueryException {
        addCondition(column, value, operator);
    }

    public void addWhere(RDBColumn column, BigDecimal value, String operator) {
        try {
            addCondition(column, value, operator);
        } catch (QueryException e) {
            throw new IllegalArgumentException(e.getMessage());
        }
    }

    private void addCondition(RDBColumn column, Object value, String operator) throws QueryException {
        if (!OPERATORS.contains(operator)) {
            throw new QueryException("Unsupported comparison operator: " + operator);
        }
        conditions.add(column.getFullColumnName() + " " + operator + " ?");
        values.add(value);
    }

    public void addOrderByColumn(String column, String direction) {
        orderBy.add(column + " " + direction);
    }

    public void setSelectClause(String selectClause) {
        this.selectClause = selectClause;
    }

    public String getSelectClause() {
        return selectClause;
    }

    /** The SQL with bound values in place of its parameters, to name and log a query. */
    public String getSQLwithParms() {
        StringBuilder sql = new StringBuilder(getSQL());
        for (Object value : values) {
            int parameter = sql.indexOf("?");
            sql.replace(parameter, parameter + 1, value == null ? "NULL" : "'" + value + "'");
        }
        return sql.toString();
    }

    private String getSQL() {
        String sql = "SELECT " + selectClause.replaceAll("@T@_(\\w+)_@@\\.", "$1.")
            .replaceAll("@F@_\\w+_@@\\.", "") + " FROM " + table;
        if (!conditions.isEmpty()) {
            sql += " WHERE " + String.join(" AND ", conditions);
        }
        if (!orderBy.isEmpty()) {
            sql += " ORDER BY " + String.join(", ", orderBy);
        }
        return sql;
    }

    public void setCurrentFetchSize(int fetchSize) {
        this.fetchSize = fetchSize;
    }

    public void setCurrentQueryTimeout(int queryTimeout) {
        this.queryTimeout = queryTimeout;
    }

    public void setMaxRows(int maxRows) {
        this.maxRows = maxRows;
    }

    /** Runs the query on conn; its results stay open until the statement is closed. */
    public ResultSet executeQuery(DBConnection conn) throws SQLException {
        close();
        statement = conn.prepareStatement(getSQL());
        for (int i = 0; i < values.size(); i++) {
            statement.setObject(i + 1, values.get(i));
        }
        if (fetchSize > 0) {
            statement.setFetchSize(fetchSize);
        }
        statement.setQueryTimeout(queryTimeout);
        statement.setMaxRows(maxRows);
        return statement.executeQuery();
    }

    public PreparedStatement getStatement() {
        return statement;
    }

    public void close() throws SQLException {
        if (statement != null) {
            statement.close();
            statement = null;
        }
    }

    public boolean isUnionTableJoin() {
        return false;
    }

    public boolean isMultiTableJoin() {
        return false;
    }

    /** Whether the select clause may leave out the primary key; it never does here. */
    public boolean getPreventPrimaryKeySelect() {
        return false;
    }

    public void setUserStringAppendWildcard(boolean append) {
        userStringAppendWildcard = append;
    }

    public boolean getUserStringAppendWildcard() {
        return userStringAppendWildcard;
    }

    public void setUserStringTrim(boolean trim) {
        userStringTrim = trim;
    }

    public boolean getUserStringTrim() {
        return userStringTrim;
    }

    /** Whether value compares to condValue as operator says, as the database would. */
    public static boolean compare(String value, Object condValue, String operator) throws QueryException {
        if (!OPERATORS.contains(operator)) {
            throw new QueryException("Unsupported comparison operator: " + operator);
        }
        if (value == null || condValue == null) {
            return false;
        }
        int order = value.compareTo(condValue.toString());
        switch (operator) {
        case "=":
            return order == 0;
        case "<":
            return order < 0;
        case "<=":
            return order <= 0;
        case ">":
            return order > 0;
        case ">=":
            return order >= 0;
        default:
            return order != 0;
        }
    }

    /*
     * What follows serves wildcard matches, raw conditions, OR and parentheses, cursors and row
     * reading, which no caller here reaches: they are not available.
     */

    private static UnsupportedOperationException unsupported() {
        return new UnsupportedOperationException("Not available in this DODS stand-in");
    }

    public void addWhere(String rawCondition) {
        throw unsupported();
    }

    public void addMatchClause(RDBColumn column, String pattern) {
        throw unsupported();
    }

    public void addWhereOr() {
        throw unsupported();
    }

    public void addWhereOpenParen() {
        throw unsupported();
    }

    public void addWhereCloseParen() {
        throw unsupported();
    }

    public void select(RDBColumn column) {
        throw unsupported();
    }

    public RDBRow getNextRow() {
        throw unsupported();
    }

    public void resetSelectedFields() {
        throw unsupported();
    }

    public void setCursorType(int resultSetType, int resultSetConcurrency) {
        throw unsupported();
    }

    public int getDefaultFetchSize() {
        throw unsupported();
    }

    public int getDefaultQueryTimeout() {
        throw unsupported();
    }

    public String convertUserSearchValue(String userSearchValue) {
        throw unsupported();
    }

    public boolean containsWildcards(String dbSearchValue) {
        throw unsupported();
    }

    public void setUserStringWildcard(String wildcard) {
        throw unsupported();
    }

    public void setUserStringSingleWildcard(String wildcard) {
        throw unsupported();
    }

    public void setUserStringSingleWildcardEscape(String escape) {
        throw unsupported();
    }

    public void setUserStringWildcardEscape(String escape) {
        throw unsupported();
    }

    public String getUserStringWildcard() {
        throw unsupported();
    }

    public String getUserStringSingleWildcard() {
        throw unsupported();
    }

    public String getUserStringSingleWildcardEscape() {
        throw unsupported();
    }

    public String getUserStringWildcardEscape() {
        throw unsupported();
    }
}
