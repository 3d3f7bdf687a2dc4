/*
 * Stand-in for the Enhydra DODS runtime, written from the project's callers (CoinDO, CoinQuery,
 * CoinDataStruct). It does the data work for real, with JDBC.
 */
package com.lutris.dods.builder.generator.query;

/**
 * A table, by name.
 */
public class RDBTable {
    private final String name;

    public RDBTable(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
