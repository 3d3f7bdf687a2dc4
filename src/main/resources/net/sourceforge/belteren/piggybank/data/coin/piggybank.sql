-- Schema of the piggybank database, run by H2 on each connect (see piggybank.conf).
-- One Coin row per coin put in the piggy bank; oid and version are the data object's id and version.
CREATE TABLE IF NOT EXISTS Coin (
    ID VARCHAR(32),
    DATE VARCHAR(32),
    AMOUNT VARCHAR(32),
    CURENCY VARCHAR(32),
    oid DECIMAL(19,0) NOT NULL PRIMARY KEY,
    version INT NOT NULL
);

-- Object ids for new data objects.
CREATE SEQUENCE IF NOT EXISTS objectid;
