/*
 * Stand-in for the Enhydra DODS runtime, written from the project's callers (CoinDO, CoinQuery,
 * CoinDataStruct). It does the data work for real, with JDBC.
 */
package org.enhydra.dods.cache;

import java.util.Vector;

/**
 * The data objects a query found (DOShells), and those still to read.
 */
public class QueryResult {
    public Vector DOs = new Vector();
    public Vector lazy;
    public int skippedUnique;
}
