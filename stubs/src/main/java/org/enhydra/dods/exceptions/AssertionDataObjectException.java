/*
 * Stand-in for the Enhydra DODS runtime, written from the project's callers (CoinDO, CoinQuery,
 * CoinDataStruct). It does the data work for real, with JDBC.
 */
package org.enhydra.dods.exceptions;

/**
 * A write that the data object's settings do not allow.
 */
public class AssertionDataObjectException extends com.lutris.dods.builder.generator.query.DataObjectException {
    public AssertionDataObjectException(String message) {
        super(message);
    }
}
