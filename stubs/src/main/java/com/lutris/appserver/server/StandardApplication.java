/*
 * Stand-in for the Enhydra application server API, written from the project's callers.
 */
package com.lutris.appserver.server;

import com.lutris.appserver.server.httpPresentation.HttpPresentationComms;
import com.lutris.appserver.server.sql.DatabaseManager;
import com.lutris.util.Config;

import org.enhydra.dods.DODS;

/**
 * Base of an application: the server starts it with its settings and asks it about each request.
 */
public class StandardApplication {
    /** Builds the database manager from the DatabaseManager settings, for the data objects. */
    public void startup(Config appConfig) throws ApplicationException {
        try {
            DODS.setDatabaseManager(new DatabaseManager(appConfig.getSection("DatabaseManager")));
        } catch (Exception e) {
            throw new ApplicationException("Cannot start the database manager: " + e.getMessage(), e);
        }
    }

    /** Called before each request's presentation object; true means the request is answered. */
    public boolean requestPreprocessor(HttpPresentationComms comms) throws Exception {
        return false;
    }
}
