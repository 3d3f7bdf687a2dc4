/*
 * Stand-in for the Enhydra DODS runtime, written from the project's callers (CoinDO, CoinQuery,
 * CoinDataStruct). It does the data work for real, with JDBC.
 */
package com.lutris.dods.builder.generator.query;

import java.math.BigDecimal;

/**
 * The value of one column in a row that a QueryBuilder reads.
 */
public interface RDBColumnValue {
    BigDecimal getBigDecimal() throws QueryException;
}
