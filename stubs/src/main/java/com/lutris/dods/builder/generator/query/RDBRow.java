/*
 * Stand-in for the Enhydra DODS runtime, written from the project's callers (CoinDO, CoinQuery,
 * CoinDataStruct). It does the data work for real, with JDBC.
 */
package com.lutris.dods.builder.generator.query;

/**
 * A row that a QueryBuilder reads.
 */
public interface RDBRow {
    RDBColumnValue get(RDBColumn column) throws QueryException;
}
