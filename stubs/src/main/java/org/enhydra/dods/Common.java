/*
 * Stand-in for the Enhydra DODS runtime, written from the project's callers (CoinDO, CoinQuery,
 * CoinDataStruct). It does the data work for real, with JDBC.
 */
package org.enhydra.dods;

import org.enhydra.xml.XMLConfig;

/**
 * DODS' own configuration. There is no DODS configuration file here, so it is empty.
 */
public class Common {
    public static XMLConfig getDodsConf() {
        return new XMLConfig();
    }
}
