/*
 * Stand-in for the Enhydra DODS runtime, written from the project's callers (CoinDO, CoinQuery,
 * CoinDataStruct). It does the data work for real, with JDBC.
 */
package org.enhydra.dods;

/**
 * What a JDBC driver needs done differently.
 */
public class DriverDependencies {
}
