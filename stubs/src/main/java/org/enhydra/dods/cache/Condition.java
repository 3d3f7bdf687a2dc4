/*
 * Stand-in for the Enhydra DODS runtime, written from the project's callers (CoinDO, CoinQuery,
 * CoinDataStruct). It does the data work for real, with JDBC.
 */
package org.enhydra.dods.cache;

/**
 * A condition of a query, kept with its query cache item: column index, value and operator.
 */
public class Condition {
    private final int columnIndex;
    private final String value;
    private final String operator;

    public Condition(int columnIndex, String value, String operator) {
        this.columnIndex = columnIndex;
        this.value = value;
        this.operator = operator;
    }

    public int getColumnIndex() {
        return columnIndex;
    }

    public String getValue() {
        return value;
    }

    public String getOperator() {
        return operator;
    }
}
