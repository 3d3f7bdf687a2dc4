/*
 * Stand-in for the Enhydra application server API, written from the project's callers.
 */
package com.lutris.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Settings read from an Enhydra style configuration file: one "Key = value" line each, keys
 * dotted into sections, "#" starting a comment, a value optionally in double quotes.
 */
public class Config {
    private final Map<String, String> values;

    private Config(Map<String, String> values) {
        this.values = values;
    }

    public Config(File file) throws IOException, ConfigException {
        this(new LinkedHashMap<>());
        try (BufferedReader in = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = in.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                int equals = line.indexOf('=');
                if (equals < 0) {
                    throw new ConfigException(file + ": no '=' in line: " + line);
                }
                String value = line.substring(equals + 1).trim();
                if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1);
                }
                values.put(line.substring(0, equals).trim(), value);
            }
        }
    }

    /** The settings whose keys start with name and a dot, without that prefix; null if none. */
    public Config getSection(String name) {
        Map<String, String> section = new LinkedHashMap<>();
        String prefix = name + ".";
        for (Map.Entry<String, String> entry : values.entrySet()) {
            if (entry.getKey().startsWith(prefix)) {
                section.put(entry.getKey().substring(prefix.length()), entry.getValue());
            }
        }
        return section.isEmpty() ? null : new Config(section);
    }

    public String getString(String key) throws ConfigException {
        String value = values.get(key);
        if (value == null) {
            throw new ConfigException("No value for " + key);
        }
        return value;
    }

    public String getString(String key, String defaultValue) {
        return values.getOrDefault(key, defaultValue);
    }

    public int getInt(String key) throws ConfigException {
        try {
            return Integer.parseInt(getString(key));
        } catch (NumberFormatException e) {
            throw new ConfigException(key + " is not a number: " + getString(key));
        }
    }

    public boolean getBoolean(String key, boolean defaultValue) throws ConfigException {
        String value = values.get(key);
        if (value == null) {
            return defaultValue;
        }
        if (!value.equalsIgnoreCase("true") && !value.equalsIgnoreCase("false")) {
            throw new ConfigException(key + " is not true or false: " + value);
        }
        return Boolean.parseBoolean(value);
    }

    /** Sets a value, as a host does before it hands the settings on. */
    public void set(String key, String value) {
        values.put(key, value);
    }
}
