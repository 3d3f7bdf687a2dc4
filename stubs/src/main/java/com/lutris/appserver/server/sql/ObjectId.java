/*
 * Stand-in for the Enhydra DODS runtime, written from the project's callers (CoinDO, CoinQuery,
 * CoinDataStruct). It does the data work for real, with JDBC.
 */
package com.lutris.appserver.server.sql;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The object id of a data object: a whole number, unique in its database.
 */
public class ObjectId implements Serializable {
    private final BigDecimal value;

    public ObjectId(BigDecimal value) throws ObjectIdException {
        if (value == null) {
            throw new ObjectIdException("An object id needs a value");
        }
        this.value = value;
    }

    public ObjectId(String value) throws ObjectIdException {
        try {
            this.value = new BigDecimal(value);
        } catch (NumberFormatException | NullPointerException e) {
            throw new ObjectIdException("Not an object id: " + value);
        }
    }

    public BigDecimal toBigDecimal() {
        return value;
    }

    /** The id in plain digits, as handles and cache keys use it. */
    public String toString() {
        return value.toPlainString();
    }

    public boolean equals(Object other) {
        return other instanceof ObjectId && value.compareTo(((ObjectId) other).value) == 0;
    }

    public int hashCode() {
        return value.stripTrailingZeros().hashCode();
    }
}
