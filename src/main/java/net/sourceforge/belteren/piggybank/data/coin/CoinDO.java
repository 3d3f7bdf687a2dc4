/*
 * Maps one row of the Coin table (ID, DATE, AMOUNT, CURENCY, plus an object-id column and a
 * version column) to a data object that loads, caches, edits and writes itself through the DODS
 * framework. Each instance holds two CoinDataStruct values. originalData is the committed snapshot
 * that can be shared with a table-wide DataStructCache. data is a private working copy made by the
 * first setter and folded back into originalData by syncStructs after a successful insert or
 * update. ceInternal looks in the transaction cache, then the shared cache, then the database.
 * save, commit, delete and unDelete go through modifyDO, which hands the object to a
 * DBTransaction; the transaction later calls back into the statement builders. The static
 * initializer registers the class, reads driver options, builds the cache and either fills it or
 * flags it for asynchronous loading.
 */
package net.sourceforge.belteren.piggybank.data.coin;

import com.lutris.appserver.server.sql.CachedDBTransaction;
import com.lutris.appserver.server.sql.DBConnection;
import com.lutris.appserver.server.sql.DBQuery;
import com.lutris.appserver.server.sql.DBRowUpdateException;
import com.lutris.appserver.server.sql.DBTransaction;
import com.lutris.appserver.server.sql.DatabaseManager;
import com.lutris.appserver.server.sql.DatabaseManagerException;
import com.lutris.appserver.server.sql.ExtendedDBConnection;
import com.lutris.appserver.server.sql.ObjectId;
import com.lutris.appserver.server.sql.ObjectIdException;
import com.lutris.appserver.server.sql.standard.StandardLogicalDatabase;
import com.lutris.classloader.MultiClassLoader;
import com.lutris.dods.builder.generator.dataobject.GenericDO;
import com.lutris.dods.builder.generator.query.DataObjectException;
import com.lutris.dods.builder.generator.query.NonUniqueQueryException;
import com.lutris.dods.builder.generator.query.QueryBuilder;
import com.lutris.dods.builder.generator.query.QueryException;
import com.lutris.dods.builder.generator.query.RDBColumn;
import com.lutris.dods.builder.generator.query.RDBColumnValue;
import com.lutris.dods.builder.generator.query.RDBRow;
import com.lutris.dods.builder.generator.query.RDBTable;
import com.lutris.dods.builder.generator.query.RefAssertionException;
import com.lutris.util.Config;
import com.lutris.util.ConfigException;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.enhydra.dods.Common;
import org.enhydra.dods.DODS;
import org.enhydra.dods.DriverDependencies;
import org.enhydra.dods.cache.Condition;
import org.enhydra.dods.cache.ConfigurationAdministration;
import org.enhydra.dods.cache.DataStructCache;
import org.enhydra.dods.cache.QueryCache;
import org.enhydra.dods.cache.QueryCacheImpl;
import org.enhydra.dods.exceptions.AssertionDataObjectException;
import org.enhydra.dods.exceptions.CacheObjectException;
import org.enhydra.dods.statistics.Statistics;
import org.enhydra.xml.XMLConfig;

public class CoinDO extends GenericDO implements CoinDOI,java.io.Serializable {
	    /**
	     * Used in three places: the literal SQL text, cache handles of the form "<db>.Coin.<oid>",
	     * and configuration sections named "DB.<database>.Coin".
	     */
	    public static final String tableName = "Coin";

	    
		 /**
		  * Table descriptor shared by PrimaryKey and by the four column constants declared at the
		  * end of the class.
		  */
		 public static final RDBTable table =
        new RDBTable(tableName);

	    
	    /**
	     * Stays null unless the OrderedResultSet driver property is withPrefix (true) or noPrefix
	     * (false). When it is non-null, ceInternal(ResultSet, DBTransaction) builds the object
	     * from its OID first and then reads the row, instead of using the ResultSet constructor.
	     */
	    private static Boolean useOrderedWithTable=null;

	    
	    /**
	     * Parsed case-insensitively from the UseBinaryStreamForLongvarchar driver property; any
	     * value other than true or false is logged and the flag stays false.
	     */
	    private static boolean useBinaryStreamForLongvarchar;

	    
	    /**
	     * Filled by initColumnsNameString: "Coin.*" by default, or an explicit comma-separated
	     * column list carrying one of two table prefixes.
	     */
	    static String columnsNameString=null;

	    
	    /**
	     * Set by delete(dbt, rootDO). When it is true, modifyDO clears the transaction's list of
	     * deleted objects right after deleting this one.
	     */
	    private boolean isRootDeleteNode=true;

	    
	    /**
	     * -1 means not fetched yet. objectIdentityType() reads the value from the table
	     * configuration once; because the field is static, all instances share it. The values 1
	     * and 2 change how getInsertStatement builds its SQL.
	     */
	    private static int objectIdentityType=-1;

	    
	    /**
	     * Set by the static initializer when the cache reports a non-negative asynchronous load
	     * priority; refreshCache and enableCaching clear it.
	     */
	    private static boolean asynchCacheLoad=false;

	    
	    /**
	     * Column used by refresh(String) and by the RDBRow and RDBColumnValue forms of ceInternal
	     * to read the object id out of query rows.
	     */
	    public static final RDBColumn PrimaryKey =
        new RDBColumn(table, get_primaryKeyName());

	    /**
	     * Passed to the same inherited boolean constructor that the view constructors call with
	     * true, so virgin objects are built with false.
	     */
	    protected static final boolean notUsingOId=false;

		 
	    /**
	     * Working copy. It stays null until checkLoad(true) duplicates originalData, and get_Data
	     * prefers it over the snapshot.
	     */
	    private CoinDataStruct data = null;
	    
	    /**
	     * Bound at most once by setTransaction. save, commit, delete and modifyDO refuse any other
	     * transaction while this one is set.
	     */
	    private DBTransaction transaction = null;
	    /**
	     * Reassigned from the cache on every get_statistics call. Insert, update and delete
	     * statement builders and lazy loads increment its counters.
	     */
	    protected static Statistics statistics;
	    
	    /**
	     * One cache shared by every CoinDO instance, created in the static initializer. It is cast
	     * to ConfigurationAdministration for administration and to QueryCache for visibility
	     * changes.
	     */
	    protected static DataStructCache cache;
	    
	    /**
	     * Computed by refreshCache and enableCaching. With lazy loading on, ceInternal loads data
	     * eagerly only when the cache is full and this flag is true.
	     */
	    protected static boolean isFullCacheNeeded=false;

	    
	    /**
	     * Set by disableCaching. enableCaching does nothing unless it is true.
	     */
	    private static boolean isDisabledCaching=false;
	    /**
	     * Driver dependencies of the logical database, assigned in the static initializer.
	     */
	    static DriverDependencies tweak;
	    /**
	     * String form of the object id, assigned by set_OId. hashCode and equals dereference it
	     * directly, so both throw NullPointerException on an object whose OID was never set.
	     */
	    private String __the_handle;
	    
	    /**
	     * Set by modifyDO after a delete, and by unDelete and undo when a delete is reverted.
	     */
	    protected boolean deleted;

	    /**
	     * Dirty flag for the ID column. getUpdateStatement adds "ID = ?" only while this flag is
	     * set and clears it after binding the value; the other three columns follow the same
	     * pattern.
	     */
	    private boolean changedID	=	false;

	    
		/**
		 * Column index matched by compareCond to pick the getter for a cache Condition.
		 */
		public static final int COLUMN_ID	=	0;

	    
		 
		/**
		 * Length limit that _setID passes to markNewValue.
		 */
		public static final int ID_MaxLength	=	32;
		
	    private boolean changedDATE	=	false;

	    
		public static final int COLUMN_DATE	=	1;

	    
		 
		public static final int DATE_MaxLength	=	32;
		
	    private boolean changedAMOUNT	=	false;

	    
		public static final int COLUMN_AMOUNT	=	2;

	    
		 
		public static final int AMOUNT_MaxLength	=	32;
		
	    private boolean changedCURENCY	=	false;

	    
		public static final int COLUMN_CURENCY	=	3;

	    
		 
		public static final int CURENCY_MaxLength	=	32;
		
        /**
         * Cleared while initFromResultSet copies a row through the setters, so that those setter
         * calls do not trigger doAutoSave.
         */
        private boolean autoSaveAllowed = true;

        /**
         * Set as soon as getDeleteStatement builds the delete. After that, checkLoad(true), the
         * insert builder, the update builder and the locking statement all throw.
         */
        private boolean isDeletedFromDatabase = false;
        /**
         * executeLockingStatement returns without doing anything unless this is true. doLock and
         * doTouch set it only for the duration of transaction.lockDO; doCheck sets it until
         * changed again.
         */
        private boolean _lockDO=false;
	    /**
	     * Chooses whether the locking UPDATE raises the version: doLock clears it and doTouch sets
	     * it.
	     */
	    private boolean incrementVersionToo=true;
	    /**
	     * Reads the logical database name stored in the current struct; the constructors record it
	     * from the transaction or from the default name.
	     */
	    public String get_OriginDatabase() {
		    return get_DataStruct().get_Database();
	    }

        public String getTableName(){
            return tableName;
        }

        public DBTransaction get_transaction(){
          return transaction;
        }

        
	/**
	 * The first non-null transaction wins. Passing the same transaction again (by equals) returns
	 * true, while a different one is ignored and false is returned. Every constructor discards
	 * this result.
	 */
	protected boolean setTransaction(DBTransaction trans){
        boolean isOK = false;

        if (get_transaction() == null){
            transaction = trans;
            isOK = true;
        }
        else if (  get_transaction().equals(trans)){
            isOK = true;
        }


        return isOK;
    }



	    /**
	     * Read-only status comes from the shared cache's table configuration, not from this
	     * instance.
	     */
	    public boolean isReadOnly() {
		    return (getConfigurationAdministration().getTableConfiguration()).isReadOnly();
	    }
    
    	
	    public int objectIdentityType() {
            if (objectIdentityType==-1)
				objectIdentityType=(getConfigurationAdministration().getTableConfiguration()).getObjectIdentityType();
			return objectIdentityType;
	    }
    	
	    /**
	     * Casts without checking, so an object of any other type throws ClassCastException.
	     */
	    public void set_Data(Object data) {
		    this.data =( CoinDataStruct )data;
	    }

	    public void originalData_set(Object value) {
		    originalData = (CoinDataStruct)value;
	    }

	    /**
	     * Returns the working copy when one exists and the snapshot otherwise, so the getters see
	     * unsaved edits.
	     */
	    public Object get_Data() {
		    return null != data ?  data : (  originalData);
		    
	    }


	    public CoinDataStruct getDataStruct() {
		    return this.get_DataStruct();
	    }


	    public CoinDataStruct get_DataStruct() {
		    return (CoinDataStruct) get_Data();
	    }

	    public Object originalData_get() {
		    return originalData;  
	    }


       /**
        * With duplicateToo false, this only makes sure data was loaded from the database. With
        * true, it also refuses rows already deleted from the database and creates the writable
        * working copy. The setters and doTouch call it with true; the getters call it with false.
        */
       private void checkLoad (boolean duplicateToo) 
			 throws DataObjectException 
       {
           // The || short-circuits, so the isEmpty test runs only when originalData exists.
           if (null == originalData || get_DataStruct().isEmpty) {
                try {
                    loadData();
                } catch (Exception e) {
                    throw new DataObjectException("Unable to load data for CoinDO id=" 
						+ get_OId() + ", error = ", e);
                }
            }
           if (duplicateToo) {
                if (isDeletedFromDatabase)
                    throw new DataObjectException("Object " + get_OId() + " is deleted");

                // The duplicate is made once; later setter calls keep editing the same working
                // copy until syncStructs drops it.
                if (null == data) {
                    data = ((CoinDataStruct)originalData).duplicate();
                    data.readOnly = false;
                }
            }
        }
	    /**
	     * View constructor used by createCopy. It binds no transaction and adds nothing to a
	     * transaction cache; when TransactionCheck is configured, it logs the creation with a
	     * stack trace.
	     */
	    protected CoinDO (boolean is_view) 
				throws ObjectIdException, DatabaseManagerException {
		    super (is_view);
		    if(isTransactionCheck() == true ) {
		        // For a view, the message leaves out the database, handle and version.
		        DODS.getLogChannel().write(4,"DO without transaction context is created :" + (is_view ? "": ( " Database: "+(get_OriginDatabase()) + " CoinDO class, oid: " + get_Handle() + ", version: " + get_Version() )) + " \n");
			new Throwable().printStackTrace(DODS.getLogChannel().getLogWriter(4));
        }
    }

	    /**
	     * View constructor bound to a transaction. The origin database comes from the
	     * transaction's name, or the default logical name when the transaction or its name is
	     * null, and the object is then registered in that transaction's cache.
	     */
	    protected CoinDO(boolean is_view, DBTransaction dbTrans) 
				throws ObjectIdException, DatabaseManagerException {
           super (is_view);
        setTransaction(dbTrans);

        String originDatabase = null;
        if (dbTrans != null)
            originDatabase = dbTrans.getDatabaseName();
        if (originDatabase == null)
            originDatabase = get_logicalDBName();
        get_DataStruct().set_Database(originDatabase);

        addToTransactionCache(this, dbTrans);
    }

    	 /**
    	  * Virgin constructor without a transaction; the origin database is always the default
    	  * logical name.
    	  */
    	 protected CoinDO () 
	   throws ObjectIdException, DatabaseManagerException {
        super (notUsingOId);              
        get_DataStruct().set_Database(get_logicalDBName());
        if(isTransactionCheck()) {
          DODS.getLogChannel().write(4,"DO without transaction context is created : Database: "+
          (get_OriginDatabase()) + " CoinDO class, oid: " +
          get_Handle() + ", version: " + get_Version() + " \n");
		  new Throwable().printStackTrace(DODS.getLogChannel().getLogWriter(4));
        }
        if(autoSaveAllowed && isAutoSaveCreateVirgin() && null != transaction) {
            try {
                save(transaction, false);
            }
            catch(Exception ex) {
				DODS.getLogChannel().write(7,
                    "Faild to AutoSave virgin DO: " + (get_OriginDatabase()) + " CoinDO class\n");
            }
        }
    }

    /**
     * Virgin constructor with a transaction. When AutoSaveCreateVirgin is configured, it inserts
     * the empty row at once through save(transaction, false); any failure is only logged at level
     * 7.
     */
    protected CoinDO(DBTransaction dbTrans) 
		throws ObjectIdException, DatabaseManagerException {
        super (notUsingOId);        
        setTransaction(dbTrans);
        String originDatabase = null;
        if (dbTrans != null)
          originDatabase = dbTrans.getDatabaseName();

        if (originDatabase == null)
          originDatabase = get_logicalDBName();

        get_DataStruct().set_Database(originDatabase);
        addToTransactionCache(this, dbTrans);

        if(autoSaveAllowed && isAutoSaveCreateVirgin() && null != transaction) {
            try {
                save(transaction, false);
            }
            catch(Exception ex) {
				DODS.getLogChannel().write(7,
				   "Faild to AutoSave virgin DO: " + (get_OriginDatabase()) + " CoinDO class\n");
            }
        }
    }

    /**
     * toString and ceInternal(ResultSet, DBTransaction) use this to decide whether row data is
     * already present.
     */
    public boolean isLoaded(){
        return (null != originalData) && !get_DataStruct().isEmpty;
	}

    		/**
    		 * Runs a unique CoinQuery for this OID in the object's transaction and adopts the
    		 * structs of the returned object through makeIdentical. It returns silently when there
    		 * is no OID or when the object is not persistent yet.
    		 */
    		public void loadData() throws
			SQLException, 
			ObjectIdException,
            DataObjectException{
        // Because the first test already failed, get_DataStruct here is the working copy, so an
        // empty snapshot is created only beside a non-empty working copy.
        if (null == originalData && !get_DataStruct().isEmpty) {
            originalData = new CoinDataStruct();
        }
        ObjectId id = get_OId();
        if( null == id )
            return;
        if( !isPersistent() )
		    return ;
        CoinQuery query = new CoinQuery(get_transaction());
        query.setQueryOId(id);
        query.requireUniqueInstance();
		try {
			query.setLoadData( true );
			// A missing row is an error rather than a null result, because this object claims to
			// be persistent.
			CoinDO obj = query.getNextDO();
			if( null == obj )
				throw new DataObjectException( "CoinDO DO not found for id=" + id );
            // makeIdentical replaces both structs, so any unsaved working-copy edits are
            // discarded. The loaded object's version is copied next, and set_Version refuses any
            // value lower than the current one.
            makeIdentical( obj );
            set_Version( obj.get_Version() );
            // Flags the struct as filled so that later checkLoad calls skip the query.
            get_DataStruct().isEmpty =  false;
        } catch( NonUniqueQueryException e ) {
            // More than one row with the same OID is reported as an ObjectIdException.
            throw new ObjectIdException("Duplicate ObjectId");
        }
    }

    	 /**
    	  * Existing-row constructor without a transaction. It does not query; data arrives later
    	  * through ceInternal or lazily through checkLoad.
    	  */
    	 protected CoinDO( ObjectId id ) 
			       throws
			       SQLException, 
			       ObjectIdException,
				   DataObjectException, 
				   DatabaseManagerException {
        super (id);
        get_DataStruct().set_Database(get_logicalDBName());
        if( isTransactionCheck() ) {
          DODS.getLogChannel().write(4,"DO without transaction context is created : Database: "+
          (get_OriginDatabase())+" CoinDO class, oid: "+
          get_Handle() + ", version: " + get_Version() + " \n");
		  new Throwable().printStackTrace(DODS.getLogChannel().getLogWriter(4));
        }
    }

    	 /**
    	  * Existing-row constructor with a transaction. Like the other transaction constructors,
    	  * it takes the database name from the transaction and registers itself in the transaction
    	  * cache, without loading any data.
    	  */
    	 protected CoinDO( ObjectId id, DBTransaction dbTrans ) 
			       throws
			       SQLException, 
			       ObjectIdException,
				   DataObjectException, 
				   DatabaseManagerException {
        super (id);
        
        setTransaction(dbTrans);
        String originDatabase = null;
        if(dbTrans != null)
          originDatabase = dbTrans.getDatabaseName();
        if(originDatabase == null)
          originDatabase = get_logicalDBName();
        get_DataStruct().set_Database(originDatabase);
        addToTransactionCache(this, dbTrans);
    }

    	 /**
    	  * The static initializer calls this once, so the statistics field used by the statement
    	  * builders is set from the cache.
    	  */
    	 public static Statistics get_statistics() {
        statistics=cache.getStatistics();
        return statistics;
     }
                 public static void refreshStatistics(){
        cache.refreshStatistics();
     }
	    
     public static String[] getUsedLogicalDatabases(){
        return get_UsedLogicalDatabases();
     }
	 /**
	  * Always returns a one-element array holding this class's logical database name.
	  */
	 public static String[] get_UsedLogicalDatabases(){
        String[] names = new String[1];
		        names[0]=get_logicalDBName();
        return names;
     }

	/**
	 * Looks up the sections "DB.<database>.Coin" and "DB.<database>.Coin.cache". A missing section
	 * is logged and passed on as null, so the cache applies its defaults for that part. This
	 * throws when the configuration disables caching.
	 */
	public static void readCacheConfiguration(String database) 
			throws CacheObjectException {
        if (getConfigurationAdministration().isDisabled())
            throw new CacheObjectException( "Caching is disabled");
        Config tableConfig = null;
        Config cacheConfig = null;
        try {
            tableConfig = (Config) DODS.getDatabaseManager().getConfig().getSection("DB."
                    + database + "." + tableName);
        } catch (Exception ex){
            DODS.getLogChannel().write(7," CoinDO class\n" +
                " : Using default configuration for \'" + tableName + "\' table");
        }

        try {
            cacheConfig = (Config) DODS.getDatabaseManager().getConfig().getSection("DB."
                    + database + "." + tableName + ".cache");
        } catch (Exception e) {
            DODS.getLogChannel().write(7," CoinDO class\n" +
             " : Using default cache configuration for \'" + tableName +
                "\' table");
        }

        cache.readConfiguration( tableConfig, cacheConfig, database );
     }

	public static boolean needAsynchCacheLoad() {
        return asynchCacheLoad;
    }

	public static int getAsynchLoadPriority() {
        return cache.getAsynchLoadPriority();
    }
    
	public static String getCacheDodsTableName() {
        return tableName;
    }

	public static ConfigurationAdministration getConfigurationAdministration() {
        return (ConfigurationAdministration) cache;
    }

	/**
	 * Refreshes cache administration slot 0, then decides isFullCacheNeeded and optionally
	 * preloads rows with the configured initial query. The preload runs in a temporary transaction
	 * that is released in a finally block.
	 */
	public static void refreshCache()
			throws
			SQLException, 
			DatabaseManagerException,
			ObjectIdException,
			DataObjectException {
        getConfigurationAdministration().getCacheAdministration(
                        0).refresh();

		String querySnt = cache.getInitialQueryCache();
        int maxSize = (cache.getCacheAdministration(
            0)).getMaxCacheSize();
		// A maximum cache size of 0 skips sizing and preloading; statistics are still refreshed.
		if(maxSize!=0){	
            cache.checkFull();
            if (cache.isFull()) {
                // Full-cache rule. A limit of 0 means no full cache; a negative limit means a full
                // cache is needed. A positive limit counts rows: with a limit of 1000, a count of
                // 250 sets the flag and a count of 1500 clears it.
                if (cache.getTableConfiguration().getFullCacheCountLimit() == 0)
                    isFullCacheNeeded = false;
                else if (cache.getTableConfiguration().getFullCacheCountLimit() > 0) {
                    int numOfRows=0;
                    DBTransaction tmpTransaction = DODS.getDatabaseManager().createTransaction(get_logicalDBName());
                    CoinQuery query = new CoinQuery(tmpTransaction);
                    try {
                        numOfRows=query.getCount();
                    } catch( NonUniqueQueryException ex ) {
                                throw new ObjectIdException("Duplicate ObjectId");
                    } finally {
                        tmpTransaction.release();
                    }
                    if (numOfRows < cache.getTableConfiguration().getFullCacheCountLimit())
                        isFullCacheNeeded = true;
                    else
                        isFullCacheNeeded = false;
                }
                else
                    isFullCacheNeeded = true;
            }
            // Preload size example: with a max size of 2000 and an initial size of 500, 500 rows
            // are loaded and the full-cache flag is cleared. With a max size of 200 and an initial
            // size of 500, the limit stays 200. A negative max size also gives way to a positive
            // initial size.
            if (querySnt!=null){
                DBTransaction tmpTransaction = DODS.getDatabaseManager().createTransaction(get_logicalDBName());
                CoinQuery query = new CoinQuery(tmpTransaction);
                query.hitDatabase();
                int initMaxSize=0;
                if (cache.getInitialDSCacheSize()>0)
                    initMaxSize=cache.getInitialDSCacheSize();
                if (initMaxSize>0 && (initMaxSize<maxSize || maxSize<0)){
                    isFullCacheNeeded = false;
                    maxSize=initMaxSize;
                }
                if (maxSize>0){
                    try {
                        query.setMaxRows(maxSize);
                    } catch (NonUniqueQueryException nuEx) {
						// too many rows were found
                        System.err.println("NonUniqueQueryException in refreshCache() method : too many rows were      found.");
                    }
                }
                // "*" loads every row; any other text is appended as a raw WHERE condition.
                if (!querySnt.equals("*")) {
                    QueryBuilder builder = query.getQueryBuilder();
                    builder.addWhere(querySnt);
                }
                try {
                    if (cache.getInitialCacheFetchSize()>0)
                        query.set_FetchSize(cache.getInitialCacheFetchSize());
                    query.set_CursorType(cache.getTableConfiguration().getInitCachesResultSetType(),cache.getTableConfiguration().getInitCachesResultSetConcurrency());
                    query.setLoadData( true );
                    // A single getNextDO call executes the configured query; the object it returns
                    // is not kept.
                    query.getNextDO();
                } catch( NonUniqueQueryException ex ) {
                        throw new ObjectIdException("Duplicate ObjectId");
                } finally {
                    tmpTransaction.release();
                }
            }
        }
        cache.refreshStatistics();
        // A synchronous refresh has now run, so the pending asynchronous load flag is cleared.
        asynchCacheLoad = false;
    }

	/**
	 * Records that caching was turned off, which is what allows a later enableCaching to act.
	 */
	public static void disableCaching()
			throws
			SQLException, 
			DatabaseManagerException,
			ObjectIdException,
			DataObjectException {
        isDisabledCaching = true;
        getConfigurationAdministration().getCacheAdministration(
             0).disable();
    }

	/**
	 * Acts only after disableCaching. It repeats refreshCache's sizing and preload logic, without
	 * calling refresh, checkFull or refreshStatistics, and it leaves isDisabledCaching set.
	 */
	public static void enableCaching()
			throws
			SQLException, 
			DatabaseManagerException,
			ObjectIdException,
			DataObjectException {
        if ( isDisabledCaching ) {
            getConfigurationAdministration().getCacheAdministration(
                             0).enable();

        int maxSize = (cache.getCacheAdministration(
             0)).getMaxCacheSize();
			if(maxSize!=0){
                if (cache.isFull()) {
                    if (cache.getTableConfiguration().getFullCacheCountLimit() == 0)
                        isFullCacheNeeded = false;
                    else if (cache.getTableConfiguration().getFullCacheCountLimit() > 0) {
                        int numOfRows=0;
                        DBTransaction tmpTransaction = DODS.getDatabaseManager().createTransaction(get_logicalDBName());
                        CoinQuery query = new CoinQuery(tmpTransaction);
                        try {
                            numOfRows=query.getCount();
                        } catch( NonUniqueQueryException ex ) {
                                throw new ObjectIdException("Duplicate ObjectId");
                        } finally {
                            tmpTransaction.release();
                        }
                        if (numOfRows<cache.getTableConfiguration().getFullCacheCountLimit())
                            isFullCacheNeeded = true;
                        else
                            isFullCacheNeeded = false;
                    }
                    else
                        isFullCacheNeeded = true;
                }
				String querySnt = cache.getInitialQueryCache();
				if (querySnt!=null){
                    DBTransaction tmpTransaction = DODS.getDatabaseManager().createTransaction(get_logicalDBName());
                    CoinQuery query = new CoinQuery(tmpTransaction);
                    query.hitDatabase();
					int initMaxSize=0;
			        if (cache.getInitialDSCacheSize()>0)
                        initMaxSize=cache.getInitialDSCacheSize();
                    if (initMaxSize>0 && (initMaxSize<maxSize || maxSize<0) ){
                        isFullCacheNeeded = false;
						maxSize=initMaxSize;
                    }
                    if(maxSize>0){
                        try {
                            query.setMaxRows(maxSize);
                        } catch (NonUniqueQueryException nuEx){
                            // too many rows were found
                            System.out.println("NonUniqueQueryException in enableCache() method : too many rows were found.");
                        }
                    }
                    if (!querySnt.equals("*")) {
                        QueryBuilder builder = query.getQueryBuilder();
                        builder.addWhere(querySnt);
                    }
                    try {
                        if (cache.getInitialCacheFetchSize()>0)
                            query.set_FetchSize(cache.getInitialCacheFetchSize());
                        query.set_CursorType(cache.getTableConfiguration().getInitCachesResultSetType(),cache.getTableConfiguration().getInitCachesResultSetConcurrency());
                        query.setLoadData( true );
                        query.getNextDO();
                    } catch( NonUniqueQueryException ex ) {
                            throw new ObjectIdException("Duplicate ObjectId");
                    } finally {
                        tmpTransaction.release();
                    }
                }
            }
            asynchCacheLoad = false;
        }
    }

    /**
     * Like the other static cache wrappers below, it is synchronized on the class, so cache
     * changes from all instances run one at a time.
     */
    public static synchronized CoinDataStruct addToCache( CoinDataStruct newDS ) {
		// the cache returns the struct it holds; newDS is returned when it gives none
	    CoinDataStruct ret=(CoinDataStruct)cache.addDataStruct( newDS );
	    if ( ret == null )
	        return newDS;
        else
            return ret;
    }

    public void addToCache( ) {
		addToCache( (CoinDataStruct) originalData_get() );
    }

    /**
     * As with addToCache, the cache's own struct is returned when it has one, and the argument
     * otherwise.
     */
    public static synchronized CoinDataStruct updateCache(CoinDataStruct updDS) {
        CoinDataStruct ret=(CoinDataStruct)cache.updateDataStruct(updDS );
		if ( ret == null )
			return updDS;
		else
            return ret;
    }

	public void updateCache(){
        updateCache((CoinDataStruct) originalData_get() );
    }

    /**
     * Returns its argument unchanged after asking the cache to delete it.
     */
    public static synchronized CoinDataStruct deleteFromCache( CoinDataStruct data ) {
        cache.deleteDataStruct( data );
        return data;
    }

    /**
     * Builds the same "<db>.Coin.<oid>" key format as get_CacheHandle and ceInternal.
     */
    public static synchronized void removeFromCache(String dbName, String handle ) {
        String cacheHandle = dbName + "." + tableName + "." +handle;
        cache.removeDataStruct( cacheHandle );
    }

    public void deleteFromCache() {
        deleteFromCache( (CoinDataStruct) originalData_get() );
    }

    /**
     * Returns whatever the cache returns, which may be null.
     */
    public static synchronized CoinDataStruct removeFromCache (CoinDataStruct data){
        return (CoinDataStruct)cache.removeDataStruct(data);  
    }

    /**
     * Only persistent objects are evicted; a virgin object's struct is left alone.
     */
    public void evict(){
        if ( isPersistent() )  
            removeFromCache((CoinDataStruct)originalData_get());  
    }

    /**
     * A null array throws NullPointerException; each element is handed to the cache as it is.
     */
    public static void evict(CoinDataStruct[] DSs){  
        for ( int i=0; i< DSs.length; i++)
					removeFromCache( DSs[ i ] );
	}

	
    /**
     * A null array is ignored; each handle is evicted under the given database name.
     */
    public static void evict(String dbName, String[] handles){
        if (handles!=null)
            for (int i =0; i< handles.length;i++)
                removeFromCache(dbName, handles[i]);
    }

    
    /**
     * Reloads from the database, wrapping any failure in a DataObjectException. Unsaved edits are
     * replaced by what the database holds.
     */
    public void refresh() 
			throws DataObjectException {
        try {
			loadData();
		} catch (Exception e) {
			throw new DataObjectException("Unable to load data for CoinDO id=" + get_OId() + ", error = ", e);
		}
    }

    /**
     * Refreshes the objects one by one; the first failure stops the loop and leaves the remaining
     * objects untouched.
     */
    public static void refresh(CoinDO[] DOs)
       throws
        DataObjectException {
    for ( int i =0; i< DOs.length; i++)
        DOs[ i ].refresh();
    }

    
    /**
     * Selects the primary keys that match the given SQL condition and evicts each one from the
     * cache under the default logical database. Rows themselves are not reloaded; the next lookup
     * of an evicted key goes to the database.
     */
    public static void refresh(String querySnt)
			throws QueryException {
        try {
            QueryBuilder qb = new QueryBuilder ();
            qb.select( PrimaryKey );
            qb.addWhere(querySnt);
            RDBRow row;
            String database=get_logicalDBName();
            try {
                while ((row=qb.getNextRow()) != null) {
                    BigDecimal objId = row.get(PrimaryKey).getBigDecimal();
                    String handle = objId.toString();
                    removeFromCache( database, handle );
                }
            } catch (Exception e) {
                throw new QueryException(" Query Exception occured,");
            }
        }catch (Exception ex){
            System.out.println("Error in refresh(String) of DO object.");
        }
    }

    /**
     * When JTA is enabled for the logical database ("DB.<name>.JTA", falling back to
     * "defaults.JTA", then false), the virgin object is bound to a new transaction. If JTA is off,
     * or reading the configuration or creating the transaction fails, an unbound virgin object is
     * returned.
     */
    public static CoinDO createVirgin() 
			throws DatabaseManagerException,ObjectIdException
            {
            try {
            if(DODS.getDatabaseManager().getConfig().getBoolean("DB."+get_logicalDBName()+".JTA",
                DODS.getDatabaseManager().getConfig().getBoolean("defaults.JTA",false)))
                return new CoinDO(DODS.getDatabaseManager().createTransaction(get_logicalDBName()));
            } catch (ConfigException ex){
            } catch (SQLException exSql){
            }
            return new CoinDO();
        }

	public static CoinDO createVirgin(DBTransaction dbTrans) 
			throws DatabaseManagerException,ObjectIdException {
        return new CoinDO(dbTrans);
    }

  	    /**
  	     * Uses the same JTA test as createVirgin. A failure on the JTA branch is printed, and the
  	     * lookup then runs without a transaction.
  	     */
  	    public static CoinDO createExisting(BigDecimal bd) 
			throws
			SQLException, 
			ObjectIdException,
			DataObjectException,
			DatabaseManagerException {
        try {
            if(DODS.getDatabaseManager().getConfig().getBoolean("DB."+get_logicalDBName()+".JTA",
                DODS.getDatabaseManager().getConfig().getBoolean("defaults.JTA",false)))
                return publicCreateExisting( null, bd, DODS.getDatabaseManager().createTransaction(get_logicalDBName()) );
            } catch (ConfigException ex){
            } catch (Exception e) {
              e.printStackTrace();
            }
            return publicCreateExisting( null, bd, null );
	    }

	    /**
	     * A null key returns null; otherwise the key is wrapped in an ObjectId and resolved
	     * through the cache-aware path.
	     */
	    public static CoinDO ceInternal(BigDecimal bd) 
			throws
			SQLException, 
			ObjectIdException,
			DataObjectException,
			DatabaseManagerException {
        if( null == bd )
            return null;
        return ceInternal(new ObjectId(bd));
    }

	public static CoinDO ceInternal(BigDecimal bd, DBTransaction dbTrans) 
			throws
			SQLException, 
			ObjectIdException,
			DataObjectException,
			DatabaseManagerException {
        if( null == bd )
            return null;
        return ceInternal(new ObjectId(bd), dbTrans);
    }

	/**
	 * Always queries the database through publicCreateExisting, inside the given transaction.
	 */
	public static CoinDO createExisting(BigDecimal bd, DBTransaction dbTrans) 
			throws
			SQLException, 
			ObjectIdException,
			DataObjectException,
			DatabaseManagerException {

        return publicCreateExisting( null, bd, dbTrans );
    }

    /**
     * The handle must be numeric: "42" finds OID 42, while "abc" fails in the BigDecimal parse.
     * Every failure is logged and returns null rather than throwing.
     */
    public static CoinDO createExisting(String handle) {
        CoinDO ret=null;
        try {
            BigDecimal bd = new BigDecimal(handle);

            ret = publicCreateExisting(null, bd, null);
        } catch (Exception e) {
			DODS.getLogChannel().write(7," CoinDO class\n :" +
					" Create existing failed" );
        }
        return ret;
    }

       /**
        * Same parsing and null-on-failure rule as createExisting(String), but the lookup goes
        * through the cache-aware ceInternal path.
        */
       public static CoinDO ceInternal(String handle) {
        CoinDO ret=null;
        try {
            BigDecimal bd = new BigDecimal(handle);
            ret = ceInternal(bd);
        } catch (Exception e) {
			DODS.getLogChannel().write(7," CoinDO class\n :" +
					" Create existing failed" );
        }
        return ret;
    }

    public static CoinDO createExisting(String handle, DBTransaction dbTrans) {
        CoinDO ret=null;
        try {
            BigDecimal bd = new BigDecimal(handle);
            ret = publicCreateExisting(null, bd, dbTrans);
        } catch (Exception e) {
			DODS.getLogChannel().write(7," CoinDO class\n :" +
					" Create existing failed" );
        }
        return ret;
    }

    public static CoinDO ceInternal(String handle, DBTransaction dbTrans) {
        CoinDO ret=null;
        try {
            BigDecimal bd = new BigDecimal(handle);
            ret = ceInternal(bd, dbTrans);
        } catch (Exception e) {
			DODS.getLogChannel().write(7," CoinDO class\n :" +
					" Create existing failed" );
        }
        return ret;
    }

    /**
     * Main lookup path. It returns the transaction's existing instance if there is one, otherwise
     * creates an unloaded object. It then tries to fill the object from the shared cache and loads
     * from the database unless lazy loading defers it. The cache key always uses the default
     * logical database name.
     */
    public static CoinDO ceInternal (ObjectId id, DBTransaction dbTrans) 
			throws
			SQLException,	
			ObjectIdException,
			DataObjectException,
			DatabaseManagerException {
        CoinDO ret = null;
        CoinDataStruct data = null;
        boolean isNewDO=true;
    	if( null == id )
			return null;
        String cacheHandle = get_logicalDBName() + "." + tableName + "."+id.toString();
        
        // isNewDO stays true unless the transaction cache already held an instance; only new
        // objects get their persistent and clean state reset below.
        if( null != dbTrans && null != _tr_(dbTrans).getTransactionCache()){
           ret = (CoinDO)_tr_(dbTrans).getTransactionCache().getDOByHandle(cacheHandle);
           isNewDO=(ret==null);           
        }
        
        if (ret == null)
           ret = (CoinDO) createDO( id, dbTrans );
        // A struct found in the shared cache becomes the snapshot, so no query is needed.
        if( ret.get_DataStruct().isEmpty ) {
            data = findCachedObjectByHandle(cacheHandle);
            if( data != null ) {
               ret.originalData_set( data );
            }
        }
        if(isNewDO) ret.setPersistent(true);
		// Example: with lazy loading on and a cache that is not full, only the lazy-load counter
		// moves, and the getters later load through checkLoad. With lazy loading on, a full cache
		// and isFullCacheNeeded true, a still-empty object is loaded here.
		if( cache.getTableConfiguration().isLazyLoading()&& (!cache.isFull() || !isFullCacheNeeded ))
                statistics.incrementLazyLoadingNum();
		else {
            if (ret.get_DataStruct().isEmpty)
			    ret.loadData();
        }
        if(isNewDO) ret.markClean();
        return ret;

    }



    	protected static CoinDO ceInternal (ObjectId id) 
			throws
			SQLException,	
			ObjectIdException,
			DataObjectException,
			DatabaseManagerException {
        if( null == id )
			return null;
        return ceInternal(id,null);

     }

	/**
	 * Builds a new object from the current row every time, without consulting any cache.
	 */
	protected static CoinDO ceInternal(ResultSet rs)
		throws
		SQLException,
		ObjectIdException,
		DataObjectException,
		DatabaseManagerException {
        if( null == rs )
             return null;
        CoinDO ret = null;
		{
            ret = new CoinDO(rs);
        }
        return  ret;
	}




	/**
	 * Reads the OID column of the current row. If the transaction already holds that object, it is
	 * reused and filled from the row only when not yet loaded. Otherwise a new object is built.
	 */
	protected static CoinDO ceInternal(ResultSet rs, DBTransaction dbTrans)
		throws
		SQLException,
		ObjectIdException,
		DataObjectException,
		DatabaseManagerException {
        if( null == rs )
            return null;
        CoinDO ret = null;
        BigDecimal tmpOid =  rs.getBigDecimal(get_OIdColumnName());
        String cacheHandle = get_logicalDBName() + "." + tableName + "." + tmpOid;

        if( null != dbTrans && null != _tr_(dbTrans).getTransactionCache()){
            ret = (CoinDO)_tr_(dbTrans).getTransactionCache().getDOByHandle(cacheHandle);
        }

        if(null != ret){
            if (!ret.isLoaded()){
                ret.initFromResultSet(rs);
            }
            return ret;
        }
		// With an ordered result set configured, the object is constructed from its OID and the
		// row is copied in afterwards; otherwise the ResultSet constructor does both.
		if (useOrderedWithTable!=null) {
			ret = new CoinDO(new ObjectId(tmpOid),dbTrans);
			ret.initFromResultSet(rs);
		}else
	        ret = new CoinDO(rs,dbTrans);
        return  ret;
	}

    /**
     * Extracts the PrimaryKey value and resolves it. Every exception raised inside, including ones
     * from the nested ceInternal call, is reported with the same missing-primary-key message.
     */
    protected static CoinDO ceInternal (RDBRow row)
       throws
        SQLException,
        ObjectIdException,
        DataObjectException,
		DatabaseManagerException {
			
      if( null == row )
        return null;
      RDBColumnValue pk = null;
      try {
        pk = row.get( PrimaryKey );
        return ceInternal(pk);
      } catch ( Exception e ) {
        throw new DataObjectException("Cannot create CoinDO, row does not contain CoinDO primary key.");
      }
      
    }

    /**
     * Transaction form of the row lookup above, with the same single error message for every
     * failure inside the try.
     */
    protected static CoinDO ceInternal (RDBRow row, DBTransaction dbTrans)
       throws
        SQLException,
        ObjectIdException,
        DataObjectException,
		DatabaseManagerException {
      if( null == row )
        return null;
      RDBColumnValue pk = null;
      try {
        pk = row.get( PrimaryKey );
        return ceInternal(pk, dbTrans);
      } catch ( Exception e ) {
        throw new DataObjectException("Cannot create CoinDO, row does not contain CoinDO primary key.");
      }
      
    }
     
	    /**
	     * The value must belong to PrimaryKey, otherwise this throws. An unreadable value becomes
	     * a DataObjectException, and a null value returns null.
	     */
	    protected static CoinDO ceInternal (RDBColumnValue  pk)
	    throws
        SQLException,
        ObjectIdException,
        DataObjectException,
		DatabaseManagerException {
        
		if( null == pk )
		    return null;
		if( ! pk.equals( PrimaryKey ) )
			throw new DataObjectException("Cannot create CoinDO, RDBColumnValue is not CoinDO.PrimaryKey.");
		BigDecimal bd = null;
		try {
			bd = pk.getBigDecimal();
		} catch ( Exception e ) {
			throw new DataObjectException("Cannot create CoinDO, bad primary key.");
		}
		if( null == bd )
			return null;
		return ceInternal(bd);   
    }
    

    /**
     * Same checks as the RDBColumnValue form without a transaction, then resolves the key inside
     * the given transaction.
     */
    protected static CoinDO ceInternal (RDBColumnValue  pk, DBTransaction dbTrans)
    throws
        SQLException,
        ObjectIdException,
        DataObjectException,
	    DatabaseManagerException {

        if( null == pk )
            return null;
        if( ! pk.equals( PrimaryKey ) )
            throw new DataObjectException("Cannot create CoinDO, RDBColumnValue is not CoinDO.PrimaryKey.");
        BigDecimal bd = null;
        try {
            bd = pk.getBigDecimal();
        } catch ( Exception e ) {
            throw new DataObjectException("Cannot create CoinDO, bad primary key.");
        }
        if( null == bd )
            return null;
        return ceInternal(bd,dbTrans);
    }
		
    /**
     * Makes a view that uses the given struct as its snapshot by reference, not by duplicate.
     * Unlike the transaction overload, it does not call markClean.
     */
    public static CoinDO createCopy( CoinDataStruct data )
                throws DatabaseManagerException, ObjectIdException {
            CoinDO ret = new CoinDO(true);
            ret.originalData_set(data);
            return ret;
    }

	/**
	 * Transaction-bound view over the given struct, marked clean so that it starts with no pending
	 * changes.
	 */
	public static CoinDO createCopy( CoinDataStruct data, DBTransaction dbTrans )
                throws DatabaseManagerException, ObjectIdException {
            CoinDO ret = new CoinDO(true, dbTrans);
            ret.originalData_set(data);
            ret.markClean();
            return ret;
    }

	/**
	 * Shares orig's snapshot by reference and copies its transaction and persistent flag; orig's
	 * working copy is not carried over. When orig has no snapshot, an empty view is returned.
	 */
	public static CoinDO createCopy( CoinDO orig )
                throws DatabaseManagerException, ObjectIdException {
		if( null == orig )
            return null;
        CoinDO ret = new CoinDO(true);
		if (null != orig.originalData_get()) {
            ret.originalData_set(orig.originalData_get());
            ret.markClean();
            ret.transaction = orig.transaction;
            ret.setPersistent(orig.isPersistent());
        }
        return ret;
	}

	/**
	 * Same as createCopy(CoinDO), except that the view is bound to the given transaction instead
	 * of orig's.
	 */
	public static CoinDO createCopy( CoinDO orig, DBTransaction dbTrans )
                throws DatabaseManagerException, ObjectIdException {
		if( null == orig )
            return null;
        CoinDO ret = new CoinDO(true, dbTrans);
		if (null != orig.originalData_get()) {
            ret.originalData_set(orig.originalData_get());
            ret.markClean();
            ret.setPersistent(orig.isPersistent());
        }
        return ret;
	}

    /**
     * Drops both structs but keeps the OID. The next getter reloads them through checkLoad.
     */
    public void reload() {
        ObjectId _oid = get_OId ();
        data = null;
        originalData = null;
        // Both structs are null at this point, so set_OId creates a fresh snapshot and registers
        // the object in the transaction cache again.
        set_OId (_oid);
    }

	/**
	 * Throws until set_OId has run, which is the case for objects that have no id yet.
	 */
	public String get_Handle() throws
               DatabaseManagerException {
        if( null == __the_handle )
          throw new DatabaseManagerException("ID not set ");
            return  __the_handle;
	}
    /**
     * Key format is "<origin db>.Coin.<oid>", matching the keys built by ceInternal and
     * removeFromCache.
     */
    public String get_CacheHandle() throws
               DatabaseManagerException {
        String ret =   get_OriginDatabase() + "." + getTableName() + "." + get_Handle();
		return  ret;
    }

        /**
         * Factory used by ceInternal; the object is created unloaded.
         */
        public static GenericDO createDO (ObjectId oid)
               throws
                SQLException,
                ObjectIdException,
                DataObjectException,
				DatabaseManagerException {
            return new CoinDO(oid);
        }

	public static GenericDO createDO (ObjectId oid, DBTransaction dbTrans)
               throws
                SQLException,
                ObjectIdException,
                DataObjectException,
				DatabaseManagerException {
            return new CoinDO(oid, dbTrans);
        }
        /**
         * An object without a handle matches nothing, not even a null argument.
         */
        public boolean hasMatchingHandle(String handle) {
            boolean ret = false;

            if( null == __the_handle )
                return false;
            ret =(__the_handle.equals(handle));
            return ret;
        }

    	/**
    	 * Looks only in this object's own transaction cache; returns null without a transaction or
    	 * a transaction cache.
    	 */
    	public CoinDO findTransactionCachedObjectByHandle( String cacheHandle )
    	{
			if( null == cacheHandle ) {
				return null;
			}

			if (get_transaction()!= null && _tr_(get_transaction()).getTransactionCache()!= null){
                return (CoinDO) _tr_(get_transaction()).getTransactionCache().getDOByHandle(cacheHandle);
            }
            else{
                return null;
            }
        }
	/**
	 * A null handle returns null before the cache is consulted.
	 */
	public static CoinDataStruct findCachedObjectByHandle( String cacheHandle )
    	{
			if( null == cacheHandle ) {
				return null;
			}

			return (CoinDataStruct)cache.getDataStructByHandle( cacheHandle );
	}

    	 /**
    	  * Shares orig's struct references rather than copying them; loadData relies on this to
    	  * adopt the freshly queried structs.
    	  */
    	 protected void makeIdentical (CoinDO orig) {
        super.makeIdentical( orig);
        originalData = orig.originalData;
        data = orig.data;
    }

 /**
  * Reads the version from the working copy when present, so an update that has already raised it
  * there is reflected.
  */
 public int get_Version() {
        return null != data ? data.get_Version() : super.get_Version();
    }

	public int get_NewVersion() {
        if (null != data)
            return data.get_Version();
        return super.get_Version();
    }

	/**
	 * A lower version is refused: a stack trace is printed and nothing changes. An equal or higher
	 * version goes to the working copy when one exists, otherwise to the inherited field.
	 */
	public void set_Version (int _ver) {
        if (_ver < this.get_Version())
            new Throwable ("WOW, (" + get_OId() + ") oldVer:" + get_Version() + ", new one is " + _ver).printStackTrace();
        else if (null != data)
            data.set_Version (_ver);
        else
            super.set_Version (_ver);
    }



    /**
     * Delegates to doTouch, which locks the row and raises its version when a transaction is
     * bound; failures are only logged.
     */
    public void set_NewVersion (int _ver) {
        try {
            this.doTouch();
        } catch (Exception e) {
            DODS.getLogChannel().write(7," CoinDO class\n :" +
                    " can't set new version ");
        }
    }

    /**
     * Makes sure a working copy exists before changing its read-only flag. When none can be loaded,
     * the failure is logged and nothing changes.
     */
    public void makeReadOnly () {
        if( null == data )
        {
            try{
            checkLoad(true);
            }catch(Exception ex){
        				DODS.getLogChannel().write(7,
        							" MakeReadOnly failed: " + "Database: "+(get_OriginDatabase()) + " CoinDO class, oid: "+
        							get_OId()+", version: "+get_Version()+" \n");
        				new Throwable().printStackTrace(DODS.getLogChannel().getLogWriter(4));
        				return;
            }
        }
        // Only the working copy's flag changes; the snapshot keeps its own state.
        data.readOnly = true;
    }

       /**
        * Mirror of makeReadOnly: it loads a working copy when missing and marks it writable,
        * logging and returning on failure.
        */
       public void makeReadWrite () {
        if( null == data )
        {
            try{
            checkLoad(true);
            }catch(Exception ex)
            {
        				DODS.getLogChannel().write(7,
        							" MakeReadWrite failed: " + "Database: "+(get_OriginDatabase()) + " CoinDO class, oid: "+
        							get_OId()+", version: "+get_Version()+" \n");
        				new Throwable().printStackTrace(DODS.getLogChannel().getLogWriter(4));
        				return;
            }
        }
        data.readOnly = false;
    }

    /**
     * The key uses the transaction's own database name, unlike ceInternal, which uses the default
     * logical name.
     */
    public static CoinDO retrieveFromTxCache (CachedDBTransaction cbt, Object handle) {

        if (null != handle && null != cbt && null != cbt.getTransactionCache())
        {
            String key = cbt.getDatabaseName() + "." + tableName + "." + handle.toString();

            return  (CoinDO) cbt.getTransactionCache().getDOByHandle(key);

        }
        return null;
    }

    /**
     * Reads the OID from whichever struct get_Data returns.
     */
    public ObjectId get_OId() {
        return get_DataStruct().get_OId();
    }

    /**
     * Creates a snapshot when neither struct exists, then stores the OID, refreshes the handle and
     * registers the object again in its transaction cache. A null id throws NullPointerException
     * at toString.
     */
    protected void set_OId(ObjectId _oId) {
        if (get_DataStruct() == null){
		originalData = new CoinDataStruct();
	}        		
		get_DataStruct().set_OId(_oId);
		__the_handle = _oId.toString();
		addToTransactionCache(this, get_transaction());
	}
	
	/**
	 * Builds a virgin object in the same transaction whose working copy duplicates this object's
	 * current data. It keeps the clone's own OID and resets the version to 0, so saving it inserts
	 * a new row. Failures are logged and the clone is returned anyway.
	 */
	public synchronized Object cloneUnique()
				throws DatabaseManagerException,
				ObjectIdException {
		CoinDO _clone = new CoinDO( get_transaction() );

		try {
		    checkLoad(false);

		    CoinDataStruct toClone = null != get_Data() ?
		    (CoinDataStruct) get_Data() : (CoinDataStruct) originalData_get();
			if( null != toClone ) {
				_clone.set_Data( toClone.duplicate() );
				((CoinDataStruct) _clone.get_Data()).set_OId( ((CoinDataStruct)_clone.originalData_get()).get_OId() );
				((CoinDataStruct) _clone.get_Data()).set_Version( 0 );
				changedFlags_set( true );
			}
		} catch(Exception e) {
			DODS.getLogChannel().write(7,
						" cloneUnique failed: " + "Database: "+(get_OriginDatabase()) + " CoinDO class, oid: "+
						get_Handle()+", version: "+get_Version()+" \n");
			new Throwable().printStackTrace(DODS.getLogChannel().getLogWriter(4));
        }

		return _clone;
	}

    	public boolean isDeleted () {
		return deleted;
	}

	public void setDeleted(boolean flag){
		deleted = flag;
	}

        /**
         * A failed insert of a never-saved object marks it deleted. A successful one folds the
         * working copy into the snapshot and updates the shared cache.
         */
        public void finalizeInsert (boolean success) {
            if (!success) {
                if (!this.isPersistent())
                    this.setDeleted(true);
            }
            super.finalizeInsert(success);
            if (success)
                syncStructs(true);
	}

	/**
	 * On success, the working copy becomes the snapshot and the shared cache is updated.
	 */
	public void finalizeUpdate (boolean success) {
            super.finalizeUpdate(success);
            if (success)
                syncStructs(true);
	}

	/**
	 * On success, the struct is removed from the shared cache.
	 */
	public void finalizeDelete (boolean success) {
            super.finalizeDelete(success);
            if (success)
                deleteFromCache();
	}

	/**
	 * Order matters: promote the working copy, drop it, clear all change flags, mark the snapshot
	 * read-only, then optionally push it to the cache. If there is no working copy, the existing
	 * snapshot is kept. initFromResultSet passes false so that loading a row leaves the shared
	 * cache alone.
	 */
	private synchronized void syncStructs(boolean _updateCache) {
		// copy new data to original structures
		if( null != data ) {
			originalData = data;
		}
		data = null;
		changedFlags_set(false);
		((CoinDataStruct)originalData).readOnly = true;
                if (_updateCache)
                    updateCache();
	}

	public boolean isVirgin() {
		return ! isPersistent();
	}
    
    /**
     * A failure to build the cache handle is printed and otherwise ignored.
     */
    public void makeVisible() {
        try {
            ((QueryCache)cache).makeVisible(get_CacheHandle());
        } catch (DatabaseManagerException dme) {
            System.err.println("makeVisible for "+super.toString()+"failed");
        }
    }

	public void makeInvisible() {
        try {
            ((QueryCache)cache).makeInvisible(get_CacheHandle());
        } catch (DatabaseManagerException dme) {
            System.err.println("makeInvisible for "+super.toString()+"failed");
        }
    }

   	/**
   	 * Nothing is sent unless the object is dirty; change flags are cleared only after the
   	 * inherited insert returns.
   	 */
   	public synchronized void executeInsert(DBConnection conn) throws SQLException {
		if (dirty) {
            super.executeInsert(conn);
            changedFlags_set (false);
        }
    }

	   /**
	    * Same dirty guard and flag reset as executeInsert, for updates.
	    */
	   public synchronized void executeUpdate(DBConnection conn) throws SQLException {
		if (dirty) {
            super.executeUpdate(conn);
            changedFlags_set (false);
        }
    }

    /**
     * This and the following configuration flags are read on every call from the origin database's
     * configuration; any failure reads as false.
     */
    protected boolean isAutoSave() {
        boolean flag = false;
        try {
            flag = ((StandardLogicalDatabase)DODS.getDatabaseManager(). findLogicalDatabase(this.get_OriginDatabase())).getDatabaseConfiguration().getAutoSave();
        } catch (Exception ex) {}
        return flag;
    }

    protected boolean isAutoSaveCreateVirgin() {
        boolean flag = false;
        try {
            flag = ((StandardLogicalDatabase)DODS.getDatabaseManager(). findLogicalDatabase(this.get_OriginDatabase())).getDatabaseConfiguration().getAutoSaveCreateVirgin();
        } catch (Exception ex) {}
        return flag;
    }

    protected boolean isTransactionCheck()
    {
       boolean flag = false;
        try {
          flag = ((StandardLogicalDatabase)DODS.getDatabaseManager(). findLogicalDatabase(this.get_OriginDatabase())).getDatabaseConfiguration().getTransactionCheck();
        }catch (Exception ex) {}
      return flag;
    }


    protected boolean isTransactionCaches()
    {
        boolean flag = false;
        try {
            flag = ((StandardLogicalDatabase)DODS.getDatabaseManager(). findLogicalDatabase(this.get_OriginDatabase())).getDatabaseConfiguration().getTransactionCaches();
        } catch (Exception ex) {}
        return flag;
    }

    protected boolean isDeleteCheckVersion()
    {
        boolean flag = false;
        try {
            flag = ((StandardLogicalDatabase)DODS.getDatabaseManager(). findLogicalDatabase(this.get_OriginDatabase())).getDatabaseConfiguration().getDeleteCheckVersion();
        } catch (Exception ex) {}
        return flag;
    }

    /**
     * Uses the default logical database rather than an instance's origin database, since it is
     * static.
     */
    protected static boolean isAllReadOnly()
    {
        boolean flag = false;
        try {
            flag = ((StandardLogicalDatabase)DODS.getDatabaseManager(). findLogicalDatabase(get_logicalDBName())).getDatabaseConfiguration().isAllReadOnly();
        } catch (Exception ex) {}
        return flag;
    }

    protected void checkLoad () throws DataObjectException
    {
        this.checkLoad(false);
    }

/**
 * Needs a bound transaction. A pending delete that has not reached the database is reverted with
 * unDelete. A delete already built is undone by restoring the snapshot as a non-persistent object,
 * so the next save inserts the row again. Otherwise edits are discarded by re-duplicating the
 * snapshot, keeping the current version.
 */
public void undo( ) throws  DataObjectException
	{
      try
      {
       if(transaction == null)
           throw new DataObjectException ("Error during Undo operation");
       if(data != null || (data == null && this.isDeleted()))
       {
          int tempVersion = this.get_Version();
          if(this.isDeleted() && ! this.isDeletedFromDatabase )
          {
              this.unDelete(transaction);
          }
          else
          if(this.isDeleted() && this.isDeletedFromDatabase)
          {
            data = ((CoinDataStruct)originalData).duplicate();
            this.set_Version(tempVersion);
            persistent = false;
            deleted = false;
            isDeletedFromDatabase = false;
            if(this.isAutoSave())
                this.save(transaction, false);

          }
         else
         {
           data = ((CoinDataStruct)originalData).duplicate();
           this.set_Version(tempVersion);
           if(this.isAutoSave())
               this.save(transaction, false);

         }
       }

      }catch(Exception ex){throw new DataObjectException("Error during Undo operation");}
    }
    /**
     * Saves only when setters are allowed to autosave, a transaction is bound and AutoSave is
     * configured.
     */
    private void doAutoSave () throws DataObjectException
    {
        if (autoSaveAllowed && null != transaction && isAutoSave()) {
            try {
                save(transaction, false);
            } catch (Exception ex) {
                throw new DataObjectException("Error during transaction's writting data into database", ex);
            }
        }
    }

    /**
     * Discards both structs but keeps the OID; with incrementVersion, a version of 3 becomes 4.
     */
    public void dumpData(boolean incrementVersion)
    {
        ObjectId _oid = get_OId ();
        int _version = (incrementVersion ? 1 : 0) + get_Version();
        data = null;
        originalData = null;
        set_OId (_oid);
        set_Version (_version);
    }
    /**
     * Drops both structs without raising the version, then queries the row again.
     */
    public void reloadData()
			throws
			SQLException, 
			ObjectIdException,
            DataObjectException {
        this.dumpData (false);
        this.loadData();
    }

    /**
     * Runs a unique OID query on the given logical database, or the default one when it is null,
     * in the given transaction, which may be null.
     */
    private static CoinDO publicCreateExisting( String _dbName, BigDecimal _oid, DBTransaction dbt ) throws
	SQLException, 
	ObjectIdException,
	DataObjectException,
	DatabaseManagerException {
	if( null == _oid )
	    return null;
        if (null == _dbName)
            _dbName = get_logicalDBName();
		
	CoinQuery qry = new CoinQuery(dbt);
        qry.setLogicalDatabase(_dbName);
	qry.setQueryOId(new ObjectId(_oid));
	qry.requireUniqueInstance();
	try {
            return qry.getNextDO();
	} catch( NonUniqueQueryException nuqe ) {
            throw new DataObjectException( "Query didn't give unique result." );
	}
    }
    
    
    /**
     * Hashes and compares by handle only, so two instances of the same row are equal whatever
     * their data.
     */
    public  int hashCode () {
        return  __the_handle.hashCode();
    }

    
     public  boolean equals (Object obj) {
        return  
        	(obj instanceof CoinDO) && 
        	__the_handle.equals( ((CoinDO)obj).__the_handle);
    }

    
     	
/**
 * Loads if needed, then reads the working copy when present, so unsaved edits are returned.
 */
public String getID() throws DataObjectException {
	checkLoad (false);
	return get_DataStruct().getID();
}



/**
 * Returns the committed value, ignoring any edit in the working copy.
 */
public String originalData_getID() throws DataObjectException {
	checkLoad (false);
	return(((CoinDataStruct)originalData_get()).getID());
}

public void setID(String value) throws DataObjectException {
	
	_setID(value);
}

/**
 * Ensures a working copy exists before changing it.
 */
protected void _setID(String value) throws DataObjectException {
	checkLoad (true);
	data.isEmpty = false;
	// markNewValue receives the old value, the new value and the 32-character limit; its result is
	// stored, and colChanged, read right after, tells whether this call changed the column.
	data.setID(markNewValue(data.getID(), (value), 0, ID_MaxLength, false));
	changedID |= colChanged;
	if (changedID) {
		// The flag is OR-ed, so once the column has changed, every later setter call for it
		// autosaves until the flags are cleared.
		this.doAutoSave ();
	}
}

     	
public String getDATE() throws DataObjectException {
	checkLoad (false);
	return get_DataStruct().getDATE();
}



public String originalData_getDATE() throws DataObjectException {
	checkLoad (false);
	return(((CoinDataStruct)originalData_get()).getDATE());
}

public void setDATE(String value) throws DataObjectException {
	
	_setDATE(value);
}

/**
 * Same pattern as _setID.
 */
protected void _setDATE(String value) throws DataObjectException {
	checkLoad (true);
	data.isEmpty = false;
	data.setDATE(markNewValue(data.getDATE(), (value), 0, DATE_MaxLength, false));
	changedDATE |= colChanged;
	if (changedDATE) {
		this.doAutoSave ();
	}
}

     	
public String getAMOUNT() throws DataObjectException {
	checkLoad (false);
	return get_DataStruct().getAMOUNT();
}



public String originalData_getAMOUNT() throws DataObjectException {
	checkLoad (false);
	return(((CoinDataStruct)originalData_get()).getAMOUNT());
}

public void setAMOUNT(String value) throws DataObjectException {
	
	_setAMOUNT(value);
}

/**
 * Same pattern as _setID.
 */
protected void _setAMOUNT(String value) throws DataObjectException {
	checkLoad (true);
	data.isEmpty = false;
	data.setAMOUNT(markNewValue(data.getAMOUNT(), (value), 0, AMOUNT_MaxLength, false));
	changedAMOUNT |= colChanged;
	if (changedAMOUNT) {
		this.doAutoSave ();
	}
}

     	
public String getCURENCY() throws DataObjectException {
	checkLoad (false);
	return get_DataStruct().getCURENCY();
}



public String originalData_getCURENCY() throws DataObjectException {
	checkLoad (false);
	return(((CoinDataStruct)originalData_get()).getCURENCY());
}

public void setCURENCY(String value) throws DataObjectException {
	
	_setCURENCY(value);
}

/**
 * Same pattern as _setID.
 */
protected void _setCURENCY(String value) throws DataObjectException {
	checkLoad (true);
	data.isEmpty = false;
	data.setCURENCY(markNewValue(data.getCURENCY(), (value), 0, CURENCY_MaxLength, false));
	changedCURENCY |= colChanged;
	if (changedCURENCY) {
		this.doAutoSave ();
	}
}


    /**
     * Maps the condition's column index to the matching getter. An unknown index, or any exception
     * thrown by a getter or by the comparison, yields false.
     */
    public  boolean compareCond(Condition cond) {
           try{
            switch( cond.getColumnIndex()) {
        case COLUMN_ID:
           return 	QueryBuilder.compare(getID(),cond.getValue(),
				 cond.getOperator());
        case COLUMN_DATE:
           return 	QueryBuilder.compare(getDATE(),cond.getValue(),
				 cond.getOperator());
        case COLUMN_AMOUNT:
           return 	QueryBuilder.compare(getAMOUNT(),cond.getValue(),
				 cond.getOperator());
        case COLUMN_CURENCY:
           return 	QueryBuilder.compare(getCURENCY(),cond.getValue(),
				 cond.getOperator());
     }
    }catch(Exception e) {
        return false;
	}
   return false;
    }   


    /**
     * A null or empty name falls back to the database manager's default database.
     */
    public static synchronized void setLogicalDBName (String logicalDbNameInConfFile)
    {
        if (null != logicalDbNameInConfFile && 0 != logicalDbNameInConfFile.length())
            logicalDbName = logicalDbNameInConfFile;
        else
            logicalDbName = DODS.getDatabaseManager().getDefaultDB();
    }

    /**
     * Fetches the default database lazily on the first call, or again after the name has been
     * reset to null.
     */
    public static synchronized String get_logicalDBName()
    {
        if (logicalDbName == null)
            logicalDbName = DODS.getDatabaseManager().getDefaultDB();
        return logicalDbName;
    }

    /**
     * Stamps the logical name on the new transaction. On failure, the rethrown exception explains
     * the required configuration entries; the message is empty when no logical name is known.
     */
    public static DBTransaction createTransaction () throws DatabaseManagerException, java.sql.SQLException {
        try {
            DBTransaction ret = DODS.getDatabaseManager().createTransaction(get_logicalDBName ());
            ret.setDatabaseName(get_logicalDBName ());
            return ret;

        } catch (DatabaseManagerException e) {
            String err = "";

            if (null != get_logicalDBName ())
            {
                err = "ERROR: Could not create a DBTransaction.  "
                        + "CoinDO.logicalDbName='"
                        + get_logicalDBName ()
                        + "'.  "
                        + "The application .conf file must list this name in "
                        + "DatabaseManager.Databases[], and there must be "
                        + "DatabaseManager.DB."
                        + get_logicalDBName ()
                        + " settings.";
            }

            throw new DatabaseManagerException(err, e);
        }
    }

    public static DBQuery createQuery () throws DatabaseManagerException, java.sql.SQLException {
        try {
            return DODS.getDatabaseManager().createQuery(get_logicalDBName ());
        } catch (DatabaseManagerException e) {
            String err = "";

            if (null != get_logicalDBName ())
            {
                err = "ERROR: Could not create a DBQuery.  "
                        + "CoinDO.logicalDBName='"
                        + get_logicalDBName ()
                        + "'.  "
                        + "The application .conf file must list this name in "
                        + "DatabaseManager.Databases[], and there must be "
                        + "DatabaseManager.DB."
                        + get_logicalDBName ()
                        + " settings.";
            }

            throw new DatabaseManagerException(err, e);
        }

        
    }

    /**
     * A null transaction falls back to a query on the default logical database.
     */
    public static DBQuery createQuery (DBTransaction trans) throws DatabaseManagerException, java.sql.SQLException {
        try {
            return trans == null ? createQuery() : trans.createQuery();
        } catch (DatabaseManagerException e) {
            String err = "";

            if (null != get_logicalDBName ())
            {
                err = "ERROR: Could not create a DBQuery.  "
                        + "CoinDO.logicalDBName='"
                        + get_logicalDBName ()
                        + "'.  "
                        + "The application .conf file must list this name in "
                        + "DatabaseManager.Databases[], and there must be "
                        + "DatabaseManager.DB."
                        + get_logicalDBName ()
                        + " settings.";
            }

            throw new DatabaseManagerException(err, e);
        }

    }

	   protected CoinDO (ResultSet rs) 
	throws
		java.sql.SQLException, 
		ObjectIdException,
		DataObjectException,
		DatabaseManagerException {
		this(rs,null);
	    }

	    /**
	     * Order: bind the transaction, copy the row, record the origin database, register in the
	     * transaction cache, and lock the object in the transaction when one is given.
	     */
	    protected CoinDO (ResultSet rs, DBTransaction dbTrans) 
	throws
		java.sql.SQLException, 
		ObjectIdException,
		DataObjectException,
		DatabaseManagerException {
		super(rs);
        setTransaction(dbTrans);
		
		initFromResultSet( rs );
        String originDatabase = null;        
        if(dbTrans != null)
          originDatabase = dbTrans.getDatabaseName();
        if(originDatabase == null)
          originDatabase = get_logicalDBName();
        get_DataStruct().set_Database(originDatabase);
        addToTransactionCache(this, dbTrans);
		if(dbTrans != null){
			dbTrans.lockDO(this);
		}
    }
	
	/**
	 * Disables autosave, copies the version column when versioning is on, then copies the four
	 * columns through the setters, which build a working copy. The object is then marked
	 * persistent and clean, and syncStructs(false) turns the copy into the snapshot without
	 * touching the shared cache.
	 */
	private void initFromResultSet(ResultSet rs) throws java.sql.SQLException, ObjectIdException,
            DataObjectException,
            DatabaseManagerException {
        	autoSaveAllowed = false;										  
		if( null == get_DataStruct() ) 
		{
		originalData = new CoinDataStruct();
		}
		get_DataStruct().isEmpty = false;
		if( versioning )
            set_Version(rs.getInt(get_versionColumnName()));
		setID(rs.getString("ID"));
		setDATE(rs.getString("DATE"));
		setAMOUNT(rs.getString("AMOUNT"));
		setCURENCY(rs.getString("CURENCY"));
		get_DataStruct().isEmpty = false;
		setPersistent( true );
        markClean();
        syncStructs(false);
        autoSaveAllowed = true;
	}
	
	/**
	 * A null argument gives "Coin.*". Otherwise each column is prefixed with the true or false
	 * prefix. For example, without versioning the list is "<prefix><oid>, <prefix>ID, ...,
	 * <prefix>CURENCY", with the trailing ", " cut off. With versioning, the version column
	 * follows the OID and ends the list.
	 */
	private static void initColumnsNameString(Boolean para){
	if (para==null) {
		columnsNameString="Coin.*";
		return;
	}
    	columnsNameString="";
	String tName;
	if(para) tName="@T@_Coin_@@.";
	else tName="@F@_Coin_@@.";
	String oidStr = get_OIdColumnName ();
	String verStr = get_versionColumnName ();
	columnsNameString+=tName+oidStr+", ";
	if (versioning){
		columnsNameString+=tName+verStr+", ";
	}
	columnsNameString+=tName+"ID, ";
columnsNameString+=tName+"DATE, ";
columnsNameString+=tName+"AMOUNT, ";
columnsNameString+=tName+"CURENCY, ";
	if (versioning)
		columnsNameString+=tName+verStr;
	else
		columnsNameString=
			columnsNameString.substring(0,columnsNameString.length()-2);
	}
	
	     /**
	      * With identity type 1, the OID column is included and six placeholders are bound;
	      * otherwise five are bound and the OID is not written. Identity type 2 prepares the
	      * statement through ExtendedDBConnection with an extra true argument.
	      */
	     public PreparedStatement getInsertStatement (DBConnection conn)
            throws SQLException {
        if (isDeletedFromDatabase)
            throw new DBRowUpdateException("Object " + get_OId() + " is already deleted");
        PreparedStatement stmt = null;
        String stmtStr
            = "insert into Coin ( ID, DATE, AMOUNT, CURENCY " + (objectIdentityType()==1? ", " + get_OIdColumnName() : " ")
                    + ", " + get_versionColumnName() + " )";

        if (objectIdentityType()==1)
            stmtStr += " values ( ?, ?, ?, ?, ?, ?)";
        else
            stmtStr += " values ( ?, ?, ?, ?, ?)";
        if (this.objectIdentityType()==2){
            
            stmt = ((ExtendedDBConnection)conn).prepareStatement (stmtStr,true);
        }else {
            stmt = conn.prepareStatement(stmtStr);
        }
            // One-element array shared by the setPrepStmtParam helpers as the running parameter
            // position, starting at 1.
            int[] param=new int[1];
            param[0]=1;
        try {
            setPrepStmtParam_String (stmt, param, getID());

            setPrepStmtParam_String (stmt, param, getDATE());

            setPrepStmtParam_String (stmt, param, getAMOUNT());

            setPrepStmtParam_String (stmt, param, getCURENCY());

            if (objectIdentityType() == 1) {
                setPrepStmtParam_BigDecimal(stmt, param, get_OId().toBigDecimal());
            }
            // Binds the working copy's version when there is one.
            setPrepStmtParam_int (stmt, param, get_NewVersion());
        } catch (Exception e ) {
            throw new SQLException ("Data Object error: " + e.getMessage());
        }
        statistics.incrementInsertNum();
        return stmt;
    }

    public void doCheck(boolean value)
    {
            _lockDO=value;
    }
    /**
     * Locks the row in the transaction without raising its version.
     */
    public void doLock()
        throws SQLException  {
		if( null != transaction ) {
			incrementVersionToo=false;
			boolean _ol=_lockDO;
			_lockDO=true;
			transaction.lockDO(this);
			_lockDO=_ol;
        }
    }
	/**
	 * Ensures a working copy exists, marks the object changed and locks it with a version
	 * increase.
	 */
	public void doTouch()
        throws SQLException,DatabaseManagerException, ObjectIdException, DataObjectException {

        if( null != transaction ) {
            checkLoad(true);
            markNewValue();
            incrementVersionToo=true;
            boolean _ol=_lockDO;
			_lockDO=true;
            transaction.lockDO(this);
			_lockDO=_ol;
        }
    }
        /**
         * Example: at version 5 with the increase on, it runs "set <ver> = 6 where <oid> = ? and
         * <ver> = 5" and then sets the version to 6. Without the increase, it writes 5 over 5 and
         * only locks the row.
         */
        public void executeLockingStatement(DBConnection conn)
        throws SQLException {

		if(! _lockDO) return;

		StringBuffer updateStmt = new StringBuffer();
        PreparedStatement stmt = null;

	    if (isDeletedFromDatabase)
            throw new SQLException("Coin" + " (" + get_OId() + ") is already deleted, " + "cannot lock it.");

            int[] param=new int[1];
            param[0]=1;
        try {
            updateStmt.append("Update Coin" + " set ");

            updateStmt.append(get_versionColumnName() + " = ? ");

            updateStmt.append(" where " + get_OIdColumnName() + " = ? and " + get_versionColumnName() + " = ?");
            stmt = conn.prepareStatement(updateStmt.toString());

            setPrepStmtParam_int (stmt, param, get_Version() + (incrementVersionToo ? 1 : 0));
            setPrepStmtParam_BigDecimal(stmt, param, get_OId().toBigDecimal());
            setPrepStmtParam_int (stmt, param, get_Version());

            if( null != stmt ) {
                conn.executeUpdate(stmt,"execute update");
                if (incrementVersionToo)
                    this.set_Version(this.get_Version() + 1);
            }
        } catch (Exception e )
        {
            e.printStackTrace();
            throw new SQLException ("Data Object error: " + e.getMessage());
        }
    }

       /**
        * Requires a working copy, since data is dereferenced directly. The version is raised there
        * first, so a version of 7 becomes "set <ver> = 8 ... where <ver> = 7". Only columns whose
        * change flag is set appear in the statement, and each flag is cleared as its value is
        * bound.
        */
       public PreparedStatement getUpdateStatement(DBConnection conn)
        throws SQLException {
		StringBuffer updateStmt = new StringBuffer();
        if (isDeletedFromDatabase)
            throw new SQLException("Object " + get_OId() + " is already deleted");
        data.set_Version( this.get_Version()+1 );
        
        int[] param=new int[1];
        param[0]=1;
        PreparedStatement stmt;
        try {
            updateStmt.append("Update Coin" + " set ");
            updateStmt.append(get_versionColumnName() + " = ? ");
        
            if (changedID)
                updateStmt.append(", ID = ? ");
            
            if (changedDATE)
                updateStmt.append(", DATE = ? ");
            
            if (changedAMOUNT)
                updateStmt.append(", AMOUNT = ? ");
            
            if (changedCURENCY)
                updateStmt.append(", CURENCY = ? ");
            
            updateStmt.append(" where " + get_OIdColumnName() + " = ? and " + get_versionColumnName() + " = ?");
            stmt = conn.prepareStatement(updateStmt.toString());

            setPrepStmtParam_int   (stmt,param, get_Version());
            
            if (changedID) {
                setPrepStmtParam_String(stmt,param, getID());
                changedID = false;        
            }
            
            if (changedDATE) {
                setPrepStmtParam_String(stmt,param, getDATE());
                changedDATE = false;        
            }
            
            if (changedAMOUNT) {
                setPrepStmtParam_String(stmt,param, getAMOUNT());
                changedAMOUNT = false;        
            }
            
            if (changedCURENCY) {
                setPrepStmtParam_String(stmt,param, getCURENCY());
                changedCURENCY = false;        
            }
            
          setPrepStmtParam_BigDecimal(stmt,param, this.get_OId().toBigDecimal() );        
		    setPrepStmtParam_int(stmt,param, get_Version() - 1);

        } catch (Exception e) {
            e.printStackTrace();
            throw new SQLException ("Data Object error: " + e.getMessage());
        }
        statistics.incrementUpdateNum();
        return stmt;
    }

    	    /**
    	     * When DeleteCheckVersion is configured, the current version must also match. The
    	     * object counts as deleted from the database as soon as the statement is built, before
    	     * it runs.
    	     */
    	    public PreparedStatement getDeleteStatement(DBConnection conn)
        throws SQLException {
		String sql = "";
        if( isDeleteCheckVersion() )
			sql = "delete from Coin" + " where " + get_OIdColumnName() + " = ? and " + get_versionColumnName() + " = ?";
        else
            sql = "delete from Coin" + " where " + get_OIdColumnName() + " = ?";
        PreparedStatement stmt = conn.prepareStatement(sql);
        stmt.setBigDecimal(1, get_OId().toBigDecimal());
        if( isDeleteCheckVersion() )
             stmt.setInt(2, get_Version());
        statistics.incrementDeleteNum();
        isDeletedFromDatabase = true;
        return stmt;
    }

    
    public String toString() {
	    return toString(1);
    }

    
	/**
	 * Indents with ". " repeated indentCount times. Column values appear only when loaded and are
	 * read straight from the struct, so this never touches the database.
	 */
	public String toString(int indentCount) {
	    String indent = "";
		for(int i=0; i<indentCount; i++) indent = indent + ". ";

		StringBuffer sb = new StringBuffer();
		sb.append(indent + "CoinDO:");
		ObjectId oid = get_OId();
		String id = "virgin";
		if( null != oid )
			id = oid.toString();
		sb.append( " OID=" + id + ",VERSION=" + get_Version() );
		if( isLoaded() ) {
			sb.append( "\n" + indent + "ID=" + get_DataStruct().getID() );
			sb.append( "\n" + indent + "DATE=" + get_DataStruct().getDATE() );
			sb.append( "\n" + indent + "AMOUNT=" + get_DataStruct().getAMOUNT() );
			sb.append( "\n" + indent + "CURENCY=" + get_DataStruct().getCURENCY() );
			sb.append( "\n" + indent + "SUPER=" + super.toString(indentCount) );
			}
		return sb.toString();
	}

    
    /**
     * Hook called by modifyDO before every insert or update; it accepts everything here.
     */
    protected void okToCommit () throws RefAssertionException {
	}

    
    /**
     * Hook called by modifyDO before every delete; it accepts everything here.
     */
    protected void okToDelete () throws RefAssertionException  {
    }

    
	public void commit ()
			throws
				java.sql.SQLException,
				DatabaseManagerException,
				DataObjectException,
				RefAssertionException,
				DBRowUpdateException,
                QueryException {

		this.commit(null);
	}
    
    
    /**
     * Refused on a read-only cache. With no transaction given, it uses the bound one, or creates,
     * commits and releases its own. A given transaction must equal the bound one.
     */
    public void commit (DBTransaction dbt)
			throws
				java.sql.SQLException,
				DatabaseManagerException,
				DataObjectException,
				RefAssertionException,
				DBRowUpdateException,
                QueryException {

		if( cache.getTableConfiguration().isReadOnly() ) {
            throw new AssertionDataObjectException("CoinDO's cache is read-only. Therefore, DML opertions are not allowed.");
		}
        try{
            DBTransaction dbtlocal = dbt;
            boolean needToCommit = false;
            if (dbtlocal == null)
            {
              if (this.get_transaction() == null)
              {
                dbtlocal = DODS.getDatabaseManager().createTransaction( this.get_OriginDatabase() );
                dbtlocal.setDatabaseName( this.get_OriginDatabase());
                needToCommit = true;
              }
              else dbtlocal = this.transaction;
            }
            else
            if (this.get_transaction() != null && !(this.get_transaction().equals(dbt)))
              throw new DatabaseManagerException("DO doesn't belong this transaction.");
            try
            {
              this.modifyDO (dbtlocal, false);
              if(needToCommit)
                dbtlocal.commit();
            }
            catch(Exception ex)
            {
              if(needToCommit)
                dbtlocal.rollback();
              throw ex;
            }
            finally
            {
              if(needToCommit)
                dbtlocal.release();
            }
        }catch(DataObjectException e)
        {
           this.modifyDO(dbt, false);

		}
     }


	/**
	 * Saves in the bound transaction with references set to true.
	 */
	public void save()
			throws
				java.sql.SQLException,
				DatabaseManagerException,
				DataObjectException,
				RefAssertionException,
				DBRowUpdateException,
                QueryException {

		this.save(this.get_transaction(), true);
	}

	public void save( boolean references )
			throws
				java.sql.SQLException,
				DatabaseManagerException,
				DataObjectException,
				RefAssertionException,
				DBRowUpdateException,
                QueryException {
		
		this.save( this.get_transaction(), references );
	}

	public void save (DBTransaction dbt)
			throws
				java.sql.SQLException,
				DatabaseManagerException,
				DataObjectException,
				RefAssertionException,
				DBRowUpdateException,
                QueryException {

		this.save(dbt, true);
	}

	/**
	 * Same transaction handling as commit, but the references flag is passed through to modifyDO.
	 */
	public void save ( DBTransaction dbt, boolean references)
			throws
				java.sql.SQLException,
				DatabaseManagerException,
				DataObjectException,
				RefAssertionException,
				DBRowUpdateException,
                QueryException {

		if( cache.getTableConfiguration().isReadOnly() ) {
            throw new AssertionDataObjectException("CoinDO's cache is read-only. Therefore, DML opertions are not allowed.");
		}
        try{
            DBTransaction dbtlocal = dbt;
            boolean needToCommit = false;
            if (dbtlocal == null)
            {
              if (this.get_transaction() == null)
              {
                dbtlocal = DODS.getDatabaseManager().createTransaction( this.get_OriginDatabase() );
                dbtlocal.setDatabaseName( this.get_OriginDatabase());
                needToCommit = true;
              }
              else dbtlocal = this.transaction;
            }
            else
            if (this.get_transaction() != null && !(this.get_transaction().equals(dbt)))
              throw new DatabaseManagerException("DO doesn't belong this transaction.");
            try
            {
              this.modifyDO (dbtlocal, false, references);
              if(needToCommit)
                dbtlocal.commit();
            }
            catch(Exception ex)
            {
              if(needToCommit)
                dbtlocal.rollback();
              throw ex;
            }
            finally
            {
              if(needToCommit)
                dbtlocal.release();
            }
          }catch(DataObjectException e)
          {
            this.modifyDO(dbt, false);
           }
		}

	public void delete()
		throws
			java.sql.SQLException,
			DatabaseManagerException,
			DataObjectException,
			RefAssertionException,
			DBRowUpdateException,
            QueryException {
		
		this.delete(this.get_transaction(), true);
	}

	public void delete(DBTransaction dbt)
			throws
				java.sql.SQLException,
				DatabaseManagerException,
				DataObjectException,
				RefAssertionException,
				DBRowUpdateException,
                QueryException {

		this.delete(dbt, true);
	}
    public void unDelete()
			throws
				java.sql.SQLException,
				DatabaseManagerException,
				DataObjectException,
				RefAssertionException,
				DBRowUpdateException,
                QueryException
    {
        this.unDelete(this.get_transaction());
    }

	/**
	 * rootDO is stored before anything else, so modifyDO knows whether to reset the transaction's
	 * deleted-object list after this delete.
	 */
	public void delete(DBTransaction dbt, boolean rootDO)
			throws
				java.sql.SQLException,
				DatabaseManagerException,
				DataObjectException,
				RefAssertionException,
				DBRowUpdateException,
                QueryException {

               this.isRootDeleteNode = rootDO;
		if( cache.getTableConfiguration().isReadOnly() ) {
            throw new AssertionDataObjectException("CoinDO's cache is read-only. Therefore, DML opertions are not allowed.");
		}
        try{
            DBTransaction dbtlocal = dbt;
            boolean needToCommit = false;
            if (dbtlocal == null)
            {
              if (this.get_transaction() == null)
              {
                dbtlocal = DODS.getDatabaseManager().createTransaction( this.get_OriginDatabase() );
                dbtlocal.setDatabaseName( this.get_OriginDatabase());
                needToCommit = true;
              }
              else dbtlocal = this.transaction;
            }
            else
            if (this.get_transaction() != null && !(this.get_transaction().equals(dbtlocal)))
              throw new DatabaseManagerException("DO doesn't belong this transaction.");
            try
            {
              this.modifyDO (dbtlocal, true);
              if(needToCommit)
                dbtlocal.commit();
            }
            catch(Exception ex)
            {
              if(needToCommit)
                dbtlocal.rollback();
              throw ex;
            }
            finally
            {
              if(needToCommit)
                dbtlocal.release();
            }
        }catch(DataObjectException e)
        {
           this.modifyDO(dbt, true);
         }
		}

      /**
       * Clears the deleted flags and the persistent flag before writing, so modifyDO inserts the
       * row again. A DataObjectException restores the persistent and deleted flags to true.
       */
      public void unDelete(DBTransaction dbt)
			throws
				java.sql.SQLException,
				DatabaseManagerException,
				DataObjectException,
				RefAssertionException,
				DBRowUpdateException,
                QueryException {
      if(cache.getTableConfiguration().isReadOnly()) {

            throw new AssertionDataObjectException("CoinDO's cache is read-only. Therefore, DML opertions are not allowed.");
		}
        try
         {

            DBTransaction dbtlocal = dbt;
            boolean needToCommit = false;
            if(dbtlocal == null)
            {
              if(this.get_transaction() == null)
              {
                dbtlocal = DODS.getDatabaseManager().createTransaction( this.get_OriginDatabase());
                dbtlocal.setDatabaseName( this.get_OriginDatabase());
                needToCommit = true;
              }
              else
              dbtlocal = this.transaction;
            }
            else
            if (this.get_transaction() != null && !(this.get_transaction().equals(dbtlocal)))
              throw new DatabaseManagerException("DO didn't belong this transaction.");
            this.setDeleted(false);
            this.isDeletedFromDatabase=false;
            this.persistent = false;
            try
            {
              this.modifyDO (dbtlocal, false);
              if(needToCommit)
                dbtlocal.commit();
            }
            catch(Exception ex)
            {
              if(needToCommit)
                dbtlocal.rollback();
              throw ex;
            }
            finally
            {
              if(needToCommit)
                dbtlocal.release();
            }
            this.isDeletedFromDatabase=false;
         }catch(DataObjectException e)
         {
            this.persistent = true;
            this.setDeleted(true);
         }
      }

    	   
      protected void modifyDO(DBTransaction dbt, boolean delete)
			throws
				java.sql.SQLException,
				DatabaseManagerException,
				DataObjectException,
				RefAssertionException,
				DBRowUpdateException,
				QueryException {

      this.modifyDO( dbt, delete, true);
	}

    /**
     * Runs the okToDelete or okToCommit hook, resolves the transaction and queues a delete, an
     * insert or an update. A transaction created here is committed, or rolled back on
     * SQLException, and always released. A rollback failure is prepended to the rethrown message.
     */
    protected void modifyDO (DBTransaction dbt, boolean delete, boolean references)
			throws
				java.sql.SQLException,
				DatabaseManagerException,
				DataObjectException,
				RefAssertionException,
				DBRowUpdateException,
                QueryException {

		if (delete) {
			okToDelete();
		} else {
			okToCommit();
		}

		boolean ownTransaction = false;

        try {
			if ( null == dbt ) {
				if ( null == this.get_transaction() ) {
					DatabaseManager dbm = DODS.getDatabaseManager();
					dbt = dbm.createTransaction( this.get_OriginDatabase ());
                    dbt.setDatabaseName(this.get_OriginDatabase());
                    ownTransaction = true;
				}
                else
                  dbt = this.transaction;
			}
            else
            if (this.get_transaction() != null && !(this.get_transaction().equals(dbt)))
              throw new DatabaseManagerException("DO doesn't belong this transaction.");

            if( null == dbt ) {
				throw new DatabaseManagerException( "DatabaseManager.createTransaction returned null." );
			}

			if (delete)
					_tr_(dbt).addDeletedDO (this);

            if (delete) {
				dbt.delete( this );
				this.setDeleted(true);
                if (this.isRootDeleteNode)
                    _tr_(dbt).resetDeletedDOs();
			} else {
				// A virgin object is inserted and a persistent one updated. An object with nothing
				// loaded is written only when AutoSaveCreateVirgin is configured.
				if( isLoaded() || isAutoSaveCreateVirgin() ) {
					if( isPersistent() ) {
							dbt.update( this );
					} else {
							dbt.insert( this );
					}
				}
			}

			if (ownTransaction) 
				dbt.commit();

		} catch (java.sql.SQLException sqle) {
			StringBuffer message = new StringBuffer("Failed to insert/update DO: ");
			message.append(sqle.getMessage ());
			if (ownTransaction) {
				try {
					dbt.rollback();
				} catch (java.sql.SQLException sqle2) {
					message.insert(0, "\n");
					message.insert(0, sqle2.getMessage());
					message.insert(0, "Rollback failed: ");
				}
			}
			throw new java.sql.SQLException(message.toString ());
		} finally {
			if (ownTransaction) 
				dbt.release();
		}
	}

		    
    /**
     * Sets or clears all four column flags together.
     */
    private void changedFlags_set( boolean value ) {
		changedID = value;
		changedDATE = value;
		changedAMOUNT = value;
		changedCURENCY = value;
	}

	     /**
	      * Cached Class for String, filled on first use by the reflective lookup below.
	      */
	     static Class stringClass;

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError.
     */
    static Class classForName (String className) {
        try {
            return Class.forName (className);
        } catch (ClassNotFoundException notFound) {
            throw new NoClassDefFoundError (notFound.getMessage ());
        }
    }

    static {
        // Registers the table and class names with ExtendedTxFactory through reflection. If that
        // class is absent, registration is skipped silently; other reflection errors are printed.
        try {
            Class aClass = Class.forName ("org.enhydra.dods.dbtransaction.ExtendedTxFactory");
            Method m = aClass.getMethod
                    ("registerDO",
                            new Class[] {
                                stringClass == null ? (stringClass = classForName ("java.lang.String")) : stringClass,
                                stringClass == null ? (stringClass = classForName ("java.lang.String")) : stringClass, new String [0].getClass (), new String [0].getClass ()
                            });

            m.invoke (null,
                    new Object[] { tableName,
                        "net.sourceforge.belteren.piggybank.data.coin.CoinDO",
                        new String [0], new String [0]});
        } catch (ClassNotFoundException nodots) {
                    } catch (IllegalAccessException i_a) {
                System.err.println("Oops!" + i_a);
            } catch (InvocationTargetException i_t) {
                System.err.println("Oops!" + i_t);
            } catch (IllegalArgumentException argh) {
                System.err.println("Oops!" + argh);
            } catch (SecurityException shouldntHappen) {
            } catch (NoSuchMethodException nsme) { }

        /*static method init*/
             try {
               String dbName=get_logicalDBName();
                    // Read and check configuration parametr UseBinaryStreamForLongvarchar
                    useBinaryStreamForLongvarchar=false;
                    try{
                        String useBinaryStreamStr=((StandardLogicalDatabase) DODS.getDatabaseManager().findLogicalDatabase(dbName)).getDriverProperty("UseBinaryStreamForLongvarchar");
                        if (useBinaryStreamStr!=null) {
                            if (useBinaryStreamStr.equalsIgnoreCase("true"))
                                useBinaryStreamForLongvarchar=true;
                            else if (useBinaryStreamStr.equalsIgnoreCase("false"))
                                useBinaryStreamForLongvarchar=false;
                            else
                                DODS.getLogChannel().write(7,"CoinDO : Illegal value for UseBinaryStreamForLongarchar parameter. Using default. ");
                        }
                    }catch(DatabaseManagerException e){
                        DODS.getLogChannel().write(7,"CoinDO : Unable to read configuration for UseBinaryStreamForLongarchar. Using default. ");
                    }

				   // Read and check configuration parameter OrderedResultSet
                    useOrderedWithTable = null;
                    try{
                        String orderedResultSetStr=((StandardLogicalDatabase) DODS.getDatabaseManager().findLogicalDatabase(dbName)).getDriverProperty("OrderedResultSet");
                        // "oldStyle" or a missing property gives "Coin.*" with useOrderedWithTable
                        // null. An unknown value is logged and leaves columnsNameString null.
                        if (orderedResultSetStr!=null) {
                        if (orderedResultSetStr.equalsIgnoreCase("oldStyle"))
                            initColumnsNameString(null);
                        else if (orderedResultSetStr.equalsIgnoreCase("withPrefix")){
                            useOrderedWithTable = new Boolean(true);
                            initColumnsNameString(useOrderedWithTable);
                        } else if (orderedResultSetStr.equalsIgnoreCase("noPrefix")){
                            useOrderedWithTable = new Boolean(false);
                            initColumnsNameString(useOrderedWithTable);
                        } else
                            DODS.getLogChannel().write(7,"CoinDO : Invalid value for OrderedResultSet parameter. Using default. ");
                    } else
                        initColumnsNameString(null);
					// Assigned only when the driver property reads above complete without a
					// DatabaseManagerException.
					tweak=((StandardLogicalDatabase) DODS.getDatabaseManager().findLogicalDatabase(dbName)).getDriverDependencies();
                }catch(DatabaseManagerException e){
                        DODS.getLogChannel().write(7,"CoinDO : Unable to read configuration for OrderedResultSet. Using default. ");
                }

			/* Initialize DataStructCache caching */
                    XMLConfig dodsConf = Common.getDodsConf();

                    // Cache class selection: the QueryCacheImplClass setting first, then CacheJar
                    // with CacheClassName loaded through MultiClassLoader, then QueryCacheImpl.
                    // The object returned by cache.newInstance() is the one kept. Any failure
                    // falls back to QueryCacheImpl.
                    String cacheClassPath=null;
                    String cacheClassName=null;
                    Class cacheClass;

						//get name of implemented class from configuration
                    String queryCacheImplClass =
					((StandardLogicalDatabase) DODS.getDatabaseManager().findLogicalDatabase(dbName)).getDatabaseConfiguration().getQueryCacheImplClass();
                    try{
                        if (queryCacheImplClass==null){
                            cacheClassPath = dodsConf.getText("CacheJar");
                            cacheClassName = dodsConf.getText("CacheClassName");
                            if (cacheClassPath!=null && cacheClassName!=null){
                                MultiClassLoader loader = new MultiClassLoader(null);
                                loader.setClassPath(cacheClassPath);
                                cacheClass = loader.loadClass(cacheClassName);
                                cache = (DataStructCache)cacheClass.newInstance();
		                        cache = cache.newInstance();
                            }else
                                cache=new QueryCacheImpl();
                        }else{
                            cacheClass = Class.forName(queryCacheImplClass);
                            cache = (DataStructCache)cacheClass.newInstance();
                            cache = cache.newInstance();
                        }
                    }catch (Exception e)
                    {}

                    if (cache==null)
                        cache=new QueryCacheImpl();
                    // After the cache exists: read its configuration, take statistics, then load
                    // now or only flag an asynchronous load, depending on the priority. Every
                    // exception in this block is swallowed, so class loading completes regardless.
                    CoinDO.readCacheConfiguration(get_logicalDBName());

                    get_statistics();
                    if (getAsynchLoadPriority() >= 0)
                            CoinDO.asynchCacheLoad = true;
                    else
                            CoinDO.refreshCache();
            }
            catch(Exception e) {

            }


    }

	   /**
	    * Column descriptors for queries; they are assigned after the static block has run.
	    */
	   public static final RDBColumn ID  = new RDBColumn(table,"ID", true);
	   public static final RDBColumn DATE  = new RDBColumn(table,"DATE", true);
	   public static final RDBColumn AMOUNT  = new RDBColumn(table,"AMOUNT", true);
	   public static final RDBColumn CURENCY  = new RDBColumn(table,"CURENCY", true);

        /**
         * Static initializers run in textual order, so this runs after the static block. Any name
         * cached during the block is cleared, and get_logicalDBName fetches the default again on
         * its next call.
         */
        private static String logicalDbName=null;

}
