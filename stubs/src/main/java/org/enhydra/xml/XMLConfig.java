/*
 * Stand-in for the Enhydra DODS runtime, written from the project's callers (CoinDO, CoinQuery,
 * CoinDataStruct). It does the data work for real, with JDBC.
 */
package org.enhydra.xml;

/**
 * A configuration read from XML; the one DODS uses here has no entries.
 */
public class XMLConfig {
    /** The text of the named entry, or null when there is none. */
    public String getText(String name) {
        return null;
    }
}
