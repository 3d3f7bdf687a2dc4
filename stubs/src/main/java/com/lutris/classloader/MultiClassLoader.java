/*
 * Stand-in for the Enhydra DODS runtime, written from the project's callers (CoinDO, CoinQuery,
 * CoinDataStruct). It does the data work for real, with JDBC.
 */
package com.lutris.classloader;

/**
 * A class loader over a class path of its own. Loading a cache implementation from a separate
 * jar is not available here.
 */
public class MultiClassLoader extends ClassLoader {
    public MultiClassLoader(ClassLoader parent) {
        super(parent);
    }

    public void setClassPath(String classPath) {
        throw new UnsupportedOperationException("Not available in this DODS stand-in");
    }
}
