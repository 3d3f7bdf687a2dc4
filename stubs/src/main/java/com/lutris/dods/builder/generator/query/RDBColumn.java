/*
 * Stand-in for the Enhydra DODS runtime, written from the project's callers (CoinDO, CoinQuery,
 * CoinDataStruct). It does the data work for real, with JDBC.
 */
package com.lutris.dods.builder.generator.query;

/**
 * A column of a table.
 */
public class RDBColumn {
    private final RDBTable table;
    private final String name;

    public RDBColumn(RDBTable table, String name) {
        this.table = table;
        this.name = name;
    }

    /** The flag makes no difference here. */
    public RDBColumn(RDBTable table, String name, boolean flag) {
        this(table, name);
    }

    /** The column as a query names it: table.column. */
    public String getFullColumnName() {
        return table.getName() + "." + name;
    }
}
