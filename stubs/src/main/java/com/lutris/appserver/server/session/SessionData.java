/*
 * Stand-in for the Enhydra application server API, written from the project's callers.
 */
package com.lutris.appserver.server.session;

import com.lutris.util.KeywordValueException;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The values kept for one browser session.
 */
public class SessionData {
    private final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    /** The value set under key, or null. */
    public Object get(String key) throws KeywordValueException {
        return values.get(key);
    }

    public void set(String key, Object value) throws KeywordValueException {
        values.put(key, value);
    }
}
