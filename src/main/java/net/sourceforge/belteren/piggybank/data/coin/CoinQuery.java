package net.sourceforge.belteren.piggybank.data.coin;

import com.lutris.appserver.server.sql.CachedDBTransaction;
import com.lutris.appserver.server.sql.CoreDO;
import com.lutris.appserver.server.sql.DBConnection;
import com.lutris.appserver.server.sql.DBQuery;
import com.lutris.appserver.server.sql.DBTransaction;
import com.lutris.appserver.server.sql.DatabaseManagerException;
import com.lutris.appserver.server.sql.ExtendedQuery;
import com.lutris.appserver.server.sql.ObjectId;
import com.lutris.appserver.server.sql.ObjectIdException;
import com.lutris.dods.builder.generator.query.DataObjectException;
import com.lutris.dods.builder.generator.query.NonUniqueQueryException;
import com.lutris.dods.builder.generator.query.QueryBuilder;
import com.lutris.dods.builder.generator.query.QueryException;
import com.lutris.util.ConfigException;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.enhydra.dods.DODS;
import org.enhydra.dods.cache.Condition;
import org.enhydra.dods.cache.DOShell;
import org.enhydra.dods.cache.QueryCache;
import org.enhydra.dods.cache.QueryCacheItem;
import org.enhydra.dods.cache.QueryResult;
import org.enhydra.dods.statistics.CacheStatistics;

/** 
 * Class CoinQuery.java
 * 
 * Class which is used to adding query conditions,  and retrieve results.
 *
 */
public class CoinQuery implements ExtendedQuery {

	private QueryBuilder builder;
	private String logicalDatabase;
	private ResultSet resultSet = null; 

	/**
	 * uniqueInstance is used to determine whether one or many results can be returned.
	 */
	private boolean uniqueInstance = false;
	/**
	 * loadData is used to determine  whether data have to be loaded from database.
	 */
	private boolean loadData = false;
	private CoinDO[] DOs = null;
	private int arrayIndex = -1;
	private boolean needToRun = true;

	/**
	 * cacheHits - Vector of data structures which are taken from the cache.
	 */
	private Vector cacheHits = null;
	/**
	 * isQueryByOId - Boolean flag (true if there is Primary Key field in conditions)
	 */
	private boolean isQueryByOId = false;
	/**
	 * hasNonOidCond - Boolean flag (whether there is column fields in query conditions
	 * with a exception of Primary Key)
	*/
	private boolean hasNonOidCond = false;
	/**
	 * hitDb - Boolean flag (it is necessary to hit in database)
	 */
	private boolean hitDb = false;
	/**
	 * userHitDb - Boolean flag (hitDatabase() method was called)
	 */
	private boolean userHitDb = false;
	/**
	 * maxDBrows - maximum number of returning rows
	 */
	private int maxDBrows = 0;
	/**
	 * orderRelevant- flag (whether order is relevant for request)
	 */
	private boolean orderRelevant = true;
	/** 
	 * queryItem - Query cache object
	*/
	private QueryCacheItem queryItem = null;
	/**
	 * currentHandle - For query by Primary Key. For example :
	 * 'Database.TestTable.<Id Column Value>'.
	 */
	private String currentHandle = null;
	/**
	 * iCurrentFetchSize - the number of rows for batch transferring from database.
	 */
	private int iCurrentFetchSize = -1;
	/**
	 * iCurrentQueryTimeout 
	 */
	private int iCurrentQueryTimeout = 0;
	/**
	 * Current transaction in which query should be executed.
	 */
	DBTransaction transaction = null;
	/**
	 * queryTimeLimit - maximum execution time of request (milliseconds)
	 */
	private int queryTimeLimit = 0;

	/**
	 * Should one use <code>CoinDO.createQuery()</code> factory to
	 * created Query objects.
	 */
	public CoinQuery() {
		// The builder must exist before the vendor is set and before reset() clears it.
		builder = new QueryBuilder("Coin", CoinDO.columnsNameString);

		Integer tmpInt =
			CoinDO
				.getConfigurationAdministration()
				.getTableConfiguration()
				.getQueryTimeLimit();
		if (tmpInt != null) {
			queryTimeLimit = tmpInt.intValue();
		} else {
			queryTimeLimit = 0;
		}
         
		String dbName = CoinDO.get_logicalDBName();
		try {
			// JTA can be switched on per database or through the defaults key. A ConfigException
			// leaves transaction null.
			if (DODS
				.getDatabaseManager()
				.getConfig()
				.getBoolean(
					"DB." + dbName + ".JTA",
					DODS.getDatabaseManager().getConfig().getBoolean("defaults.JTA", false)))
      
				transaction = DODS.getDatabaseManager().createTransaction(dbName);
		} catch (ConfigException configError) {
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		}
		  
            
		try {
			// An unknown logical database falls back to the default database and its default
			// vendor.
			String vendor = DODS.getDatabaseManager().logicalDatabaseType(dbName);
			if (null != vendor) {
				builder.setDatabaseVendor(vendor);
				logicalDatabase = dbName;
			} else {
				builder.setDatabaseVendor();
				logicalDatabase = DODS.getDatabaseManager().getDefaultDB();
			}
		} catch (Exception e) {
			builder.setDatabaseVendor();
			logicalDatabase = DODS.getDatabaseManager().getDefaultDB();
		}
         
		// User search strings are neither extended with a trailing wildcard nor trimmed unless the
		// caller enables it.
		builder.setUserStringAppendWildcard(false);
		builder.setUserStringTrim(false);
        		
		// reset() must run after logicalDatabase is known, because the query-cache item is created
		// for that database.
		reset();		
		
	}
	/**
	 * Should one use <code>CoinDO.createQuery()</code> factory to
	 * created Query objects.
	 */
	public CoinQuery(DBTransaction dbTrans) {
		       
		builder = new QueryBuilder("Coin", CoinDO.columnsNameString);

		Integer tmpInt =
			CoinDO
				.getConfigurationAdministration()
				.getTableConfiguration()
				.getQueryTimeLimit();
		if (tmpInt != null) {
			queryTimeLimit = tmpInt.intValue();
		} else {
			queryTimeLimit = 0;
		}

		  
		String dbName = null;
		// A null transaction uses the table's configured logical database and runs without a
		// transaction.
		if (dbTrans != null)
			dbName = dbTrans.getDatabaseName();
		else
			dbName = CoinDO.get_logicalDBName();
		   
		try {
			transaction = dbTrans;
			String vendor = DODS.getDatabaseManager().logicalDatabaseType(dbName);
			if (null != vendor) {
				builder.setDatabaseVendor(vendor);
				logicalDatabase = dbName;
			} else {
				builder.setDatabaseVendor();
				logicalDatabase = DODS.getDatabaseManager().getDefaultDB();
			}
		} catch (Exception e) {
			builder.setDatabaseVendor();
			logicalDatabase = DODS.getDatabaseManager().getDefaultDB();
		}
		  
		builder.setUserStringAppendWildcard(false);
		builder.setUserStringTrim(false);
        		
		reset();
	}
  	
    
	/**
	 * This method returns the current database.
	 * @see ExtendedQuery#getLogicalDatabase()
	 */
	public String getLogicalDatabase() {
		return logicalDatabase;
	}

	/**
	 * This method returns the prepared statement of the query.
	 */
      
	public PreparedStatement getStatement() {
		return builder.getStatement();
	}


	/**
	 * This method sets the current database.
	 * @param dbName    DB Name of the future current database.
	 * @exception DatabaseManagerException
	 * @see ExtendedQuery#setLogicalDatabase(String)
	 */
	public void setLogicalDatabase(String dbName)
		throws SQLException, DatabaseManagerException {
		String vendor = DODS.getDatabaseManager().logicalDatabaseType(dbName);
		if (null != vendor) {
			builder.setDatabaseVendor(vendor);
			logicalDatabase = dbName;
		} else {
			builder.setDatabaseVendor();
			logicalDatabase = DODS.getDatabaseManager().getDefaultDB();
		}
		// Changing the database discards all conditions added so far.
		reset();
	}
	/**
	 * unique - in case you are using user defined search, and you expekt just
	 * one record in result than you can use this flag
	 */
	private boolean unique=false;
	/**
	 * This method sets as unique.
	 * @param newUnique boolean
	 */
	public void setUnique(boolean newUnique) {
		this.unique = newUnique;
	}
	/**
	 * This method returns true if all returning results reunite
	 * other columns with the exception of Primary Key column.
	 * @return boolean
	 */
	public boolean getUnique() {
		return this.unique;
	}
	/**
	 * Indicate the ammont of skipped rows during executing the query against the
	 * database (first readSkip rows in requested result set should be ignored).
	 */ 
	private int readSkip=0;
	
	/**
	 * This method sets reading offset from begining of result set.
	 * @param newReadSkip int
	 */
	public void setReadSkip(int newReadSkip){
		readSkip=newReadSkip;
	}
	
	/**
	 * This method determines reading offset from begining of result set.
	 * @return int
	 */
	public int getReadSkip(){
		return readSkip;
	}
	
	/**
	 * Maximum number of DOs returned by the query.
	 * zero value not limit returned rows 
	 */
	private int databaseLimit=0;
	
	/**
	 * In this method directly is 'databaseLimit' field setting.
	 * @param newLimit int
	 */
	public void setDatabaseLimit(int newLimit){
		databaseLimit=newLimit;
	}

	/**
	 * This method determines the value of databaseLimit field.
	 * @return int
	 */
	public int getDatabaseLimit(){
		return databaseLimit;
	}
	/**
	 * This field indicates whether it was produced limiting the number of received objects
	 * too much. Also it is possible to define restriction on number of received objects with
	 * purpose to get control of the situation. 
	 */
	private boolean databaseLimitExceeded=false;
	/**
	 * We find out whether it was produced limiting the number of received objects
	 * too much or not.
	 * @return boolean
	 */
	public boolean getDatabaseLimitExceeded() {
		return this.databaseLimitExceeded;
	}
	
	/**
	 * In this method directly is setting field 'userHitDb',
	 * which forces bypassing the query cache.
	 */
	public void hitDatabase(){
		this.userHitDb=true;
	}
	
	
   /**
    * sets new char which represent any no of chars in user serch
	* 	* on data base level % and * was discipled
	*/
	public void setUserStringWildcard(String newUserStringWildcard) {
		this.builder.setUserStringWildcard(newUserStringWildcard);
	}
   /**
    * sets new char which represent exact one char in user serch
	* on data base level _ and ? was discipled
	*/
	public void setUserStringSingleWildcard(String newUserStringSingleWildcard) {
		this.builder.setUserStringSingleWildcard(newUserStringSingleWildcard);
	}
    public void setUserStringSingleWildcardEscape(String newUserStringSingleWildcardEscape){
        this.builder.setUserStringSingleWildcardEscape(newUserStringSingleWildcardEscape);
    }
    public void setUserStringWildcardEscape(String newUserStringWildcardEscape){
        this.builder.setUserStringWildcardEscape(newUserStringWildcardEscape);
    }
	public void setUserStringAppendWildcard(boolean userStringAppendWildcard){
		this.builder.setUserStringAppendWildcard(userStringAppendWildcard);
	}
	public void setUserStringTrim(boolean userStringTrim){
		this.builder.setUserStringTrim(userStringTrim);
	}

	public String getUserStringWildcard(){
		return this.builder.getUserStringWildcard();
	}
	public String getUserStringSingleWildcard(){
		return this.builder.getUserStringSingleWildcard();
	}
	public String getUserStringSingleWildcardEscape(){
		return this.builder.getUserStringSingleWildcardEscape();
	}
	public String getUserStringWildcardEscape(){
		return this.builder.getUserStringWildcardEscape();
	}
	public boolean getUserStringAppendWildcard(){
		return this.builder.getUserStringAppendWildcard();
	}
	public boolean getUserStringTrim(){
		return this.builder.getUserStringTrim();
	}

   /**
	* deserealize DOs for all objects with all columns filled
	* @param dataObjects Vector containing DOShells
	* @param mainQueryStartTime start time of the main query
	* @exception DataObjectException
	*/
	private void getQueryByOIds(Vector dataObjects, Date mainQueryStartTime)throws DataObjectException{
		// An empty list returns at once without touching the OId timing statistics.
		if (dataObjects.size()==0) 
			return;

		CoinDO DO=null;
		DOShell shell=null;
		CoinQuery tmpQuery =null;
		Date startQueryTime=new Date();
		long queryTime=0;
		boolean queryTimeLimitError=false;

	  	// Each shell is loaded by its own unique-instance query in the same transaction.
	  	for (int i=0; i<dataObjects.size(); i++){
			shell=(DOShell)dataObjects.elementAt(i);
			tmpQuery = new CoinQuery(this.transaction);
			try{
				tmpQuery.setQueryHandle (shell.handle);
				tmpQuery.requireUniqueInstance();
				DO = tmpQuery.getNextDO();

				Date currentQueryTime=new Date();
				long passedQueryTime= (currentQueryTime.getTime()-mainQueryStartTime.getTime());
				// Elapsed time is measured from the start of the main query, so these lookups
				// share the main query's time budget.
				if( queryTimeLimit>0 && passedQueryTime > queryTimeLimit ){
					DODS.getLogChannel().write(4,"Froced QueryByOIds Query interrupt, query time limit exceeded (errID=30).");
					DODS.getLogChannel().write(7, "Froced QueryByOIds Query interrupt, query time limit exceeded (errID=30)( QueryTimeLimit = " +queryTimeLimit +" : PassedQueryTime = "+ passedQueryTime +" ) SQL = "+tmpQuery.getQueryBuilder().getSQLwithParms());
					// now we will know that FORCED interrupt occurred and we want to throw it up )
					queryTimeLimitError=true;
					throw new SQLException("Froced query interrupt in QueryByOIds (errID=30).");          
				}

				if (null == DO) {
					throw new DataObjectException("CoinDO DO not found for id="+shell.handle);
				}
			} catch (Exception e){
				// Only the time-limit interrupt keeps its message. Every other failure, including
				// a missing row, is reported with the same fixed text.
				if (queryTimeLimitError){
				// if there is SQLException type , and it was artificialy thrown in this place
				throw new DataObjectException(e.getMessage());
				}
				throw new DataObjectException("Duplicate ObjectId");
			}
			shell.dataObject = DO;
		}
		Date stopQueryTime=new Date();
		queryTime=stopQueryTime.getTime()-startQueryTime.getTime();
		// The average is updated over all shells loaded in this call.
		CoinDO.statistics.updateQueryByOIdAverageTime(new Long(queryTime).intValue(), dataObjects.size());
	}

	 /**
	 *  Checks whether the query should be checked against the transaction cache.
	 *  @return boolean - true if the transaction is holding and the query is not a multi table join
	 */
	 
	private boolean executeQueryInsideTxCache() {
		try {
			// Any failure, such as a null transaction or one that is not a CachedDBTransaction,
			// means the transaction cache is not used.
			return _tr_(transaction).isHolding() && !builder.isMultiTableJoin();
		} catch (Throwable t) {
			return false;
		}
	}

	/**
	 * executes SQL query
	 * @exception DataObjectException
	 * @exception NonUniqueQueryException
	 */
	private void runQuery() throws DataObjectException, NonUniqueQueryException {
		// when we are inside TxCache, and query is unique instance we shall use a feature
		// that non-cached (non-readded to txcache) object will be returned.
		// But how if the query is not unique instance (returning liist of cacheable parameters)
		// then we shall return objects from tx. cache which matches condition
		boolean eqitc = executeQueryInsideTxCache();
		// Inside a holding transaction cache, a unique-instance query with column conditions first
		// checks the objects changed in this transaction. The first match is returned without
		// running SQL.
		if (eqitc && uniqueInstance && hasNonOidCond){
			List tmp = _tr_(transaction).checkChanged("Coin",queryItem,null); 
			if (!tmp.isEmpty()) {
				this.DOs = new CoinDO [] { (CoinDO) tmp.get(0) };
				arrayIndex = 0;
				return;
			}
		}


		_runQuery();

		// fix already runned query
		if (eqitc && databaseLimit == 0 && readSkip == 0 && (queryItem.getQueryId() == null || 0 > queryItem.getQueryId().indexOf(" OR "))){
			List localDOs = _tr_(transaction).checkChanged("Coin",queryItem,this.DOs);
			this.DOs = new CoinDO [localDOs.size()];			
			localDOs.toArray(this.DOs);
		}

		return;
	}

	/**
	 * executes SQL query
	 * @exception DataObjectException
	 * @exception NonUniqueQueryException
	 */
	private void _runQuery() throws DataObjectException, NonUniqueQueryException {
		// needToRun is cleared before any work. A later getNextDO or getDOArray does not rerun the
		// query even if this run throws.
		needToRun = false;
		arrayIndex = -1;
		DBQuery dbQuery = null;
		Date startQueryTime=new Date();
		long queryTime=0;
		boolean readDOs=false;
		
		boolean canUseQueryCache=true;
		/* Cache statistics */
		CacheStatistics stat = null;
		boolean resultsFromQCache = false;
		QueryCacheItem queryCachedItem = null;
         
		if(builder.isUnionTableJoin()){
			throw new DataObjectException("Could not use 'UNION [ALL]' statement in query witch retrieve data object.");
		} 
		// Pending changes of an auto-writing cached transaction are written first, so the database
		// query can see them.
		if (transaction!=null && transaction instanceof CachedDBTransaction){
			if (((CachedDBTransaction)transaction).getAutoWrite()){
				try{
					transaction.write();
				} catch (java.sql.SQLException sqle) {
					sqle.printStackTrace();
					throw new DataObjectException("Couldn't write transaction: "+sqle);
				}
			}
			((CachedDBTransaction)transaction).dontAggregateDOModifications();
		}

		try {
			QueryResult results = null;
			DOShell shell=null;
         	
			// This is a pure primary-key lookup. The transaction cache is checked first, then the
			// table data cache, and the database is hit only when both miss.
			if (isQueryByOId && !hasNonOidCond){
				builder.setCurrentFetchSize(1);
				results = new QueryResult();

				if (currentHandle!=null){

					// check for object containment in transactionCache
					if (transaction!=null && _tr_(transaction).getTransactionCache()!= null && !loadData){
						CoinDO DO = (CoinDO)_tr_(transaction).getTransactionCache().getDOByHandle(currentHandle);
            
						if (DO != null){
							shell=new DOShell(DO);
							results.DOs.add(shell);
							resultsFromQCache = true;
						}
					}


					if (!resultsFromQCache){
						// query by id
						CoinDataStruct DS = (CoinDataStruct)CoinDO.cache.getDataStructByHandle(currentHandle);
						if (DS != null){
							// check if all columns is filled 
							if (!DS.isEmpty || !loadData){
								CoinDO DO = CoinDO.ceInternal(DS.get_OId(),transaction);
								shell=new DOShell(DO);
								results.DOs.add(shell);
								resultsFromQCache = true;
							}
						}
					}
				}
			} else {
				// The full-cache path needs an unrestricted single-table query. Any ordering, OR,
				// match clause, limit, skip or maxRows setting forces the database, because
				// cacheHits was filtered by plain AND conditions only.
				if (CoinDO.cache.isFull() 
					&& CoinDO.isFullCacheNeeded 
					&& !hitDb 
					&& maxDBrows==0 
					&& databaseLimit==0
					&& readSkip==0
					&& !builder.isMultiTableJoin()){
				resultsFromQCache = true;
				} else {
					/* Step 1: cache query statistics */
					if(CoinDO.cache.getLevelOfCaching()==2)
						if(builder.isMultiTableJoin()){
							stat=null;
							stat=CoinDO.statistics.getCacheStatistics(3);
							if(stat != null) stat.incrementCacheAccessNum(1);
						}
						else if(hitDb){
							stat=null;
							stat=CoinDO.statistics.getCacheStatistics(2);
							if(stat != null) stat.incrementCacheAccessNum(1);
						}
						else{
							stat=null;
							stat=CoinDO.statistics.getCacheStatistics(1);
							if(stat != null) stat.incrementCacheAccessNum(1);
						}
					/* Step 2: identify query (applying to setting options of query)*/
					if(transaction!=null)
						canUseQueryCache=!transaction.preventCacheQueries();
					// The query cache is consulted only at caching level 2, and only when the
					// transaction does not prevent cached queries.
					if(CoinDO.cache.getLevelOfCaching()==2 && canUseQueryCache){
						String queryID = builder.getSQLwithParms();
						int resNum=0;
						int evaluateNo=0;
						/* Step 3: get results from query cache*/
						if (builder.isMultiTableJoin()){
							queryCachedItem = ((QueryCache)CoinDO.cache).getMultiJoinQueryCacheItem(logicalDatabase,queryID);
						}
						else if (hitDb){
							queryCachedItem = ((QueryCache)CoinDO.cache).getComplexQueryCacheItem(logicalDatabase,queryID);
						}
						else {
							queryCachedItem = ((QueryCache)CoinDO.cache).getSimpleQueryCacheItem(logicalDatabase,queryID);
						}

						// The query id must be set before the item is registered, because the
						// cache looks items up by this SQL text.
						queryItem.setQueryId(queryID);
						if (queryCachedItem==null){
							if (builder.isMultiTableJoin())
								((QueryCache)CoinDO.cache).addMultiJoinQuery(queryItem);
							else if (hitDb)
								((QueryCache)CoinDO.cache).addComplexQuery(queryItem);
							else
								((QueryCache)CoinDO.cache).addSimpleQuery(queryItem);
						}
						else if (!isOrderRelevant() || !queryCachedItem.isModifiedQuery()) {
							/* Step 4: cache query statistics (hits number)*/
							if(builder.isMultiTableJoin()){
								stat=null;
								stat=CoinDO.statistics.getCacheStatistics(3);
								if(stat != null) stat.incrementCacheHitsNum(1);
							}
							else if(hitDb){
								stat=null;
								stat=CoinDO.statistics.getCacheStatistics(2);
								if(stat != null) stat.incrementCacheHitsNum(1);
							}
							else{
								stat=null;
								stat=CoinDO.statistics.getCacheStatistics(1);
								if(stat != null) stat.incrementCacheHitsNum(1);
							}

								/* Step 9 */
							int limitOfRes = 0;
			   
							if (databaseLimit==0){
								limitOfRes = 0;
							}
							else{
								// One row beyond the page is requested from the query cache so
								// that an overflow can be detected. Example: readSkip=10,
								// databaseLimit=20 gives limitOfRes=31.
								limitOfRes = readSkip+databaseLimit+1;
							}

							if(!unique){
								if(builder.isMultiTableJoin()){
									results = ((QueryCache)CoinDO.cache).getMultiJoinQueryResults(logicalDatabase,queryID,limitOfRes,maxDBrows);
								}                  
								else if(hitDb){
									results = ((QueryCache)CoinDO.cache).getComplexQueryResults(logicalDatabase,queryID,limitOfRes,maxDBrows);
								}                  
								else{
									results = ((QueryCache)CoinDO.cache).getSimpleQueryResults(logicalDatabase,queryID,limitOfRes,maxDBrows);               
								}                  
							}
							else {
								if(builder.isMultiTableJoin()){
									results = ((QueryCache)CoinDO.cache).getMultiJoinQueryResults(logicalDatabase,queryID,limitOfRes,maxDBrows,true);
								}                  
								else if(hitDb){
									results = ((QueryCache)CoinDO.cache).getComplexQueryResults(logicalDatabase,queryID,limitOfRes,maxDBrows,true);
								}                  
								else{
									results = ((QueryCache)CoinDO.cache).getSimpleQueryResults(logicalDatabase,queryID,limitOfRes,maxDBrows,true);               
								}                  
							}
								/* Step 10 */
							if (results!=null){
								resNum = results.DOs.size();
								// remove DOs depend on readSkip - to protect cast limit to integer
                     
								if (readSkip>0){
									if (results.DOs.size()>readSkip){
										for (int i=0; i<readSkip; i++){
											 results.DOs.remove(0);
										}
									}
									else {
										results.DOs.clear();
									}
								}
								// From here on, results.DOs holds DOShells in cached order. Shells
								// that no cache could resolve are also listed in results.lazy.
								results = getCachedResults(results);
							// now the result is ready to send

								/* Step 13 */
								if (databaseLimit != 0){
									// resNum was counted before the skipped rows were removed.
									// Example: readSkip=10, databaseLimit=20 and 31 cached rows
									// leave 21 after skipping; index 20 is the extra probe row, so
									// it is dropped and the limit is flagged as exceeded.
									if (resNum==(readSkip+databaseLimit+1)){
										resNum--;
										databaseLimitExceeded = true;
										results.DOs.remove(databaseLimit);
									} else if (resNum==(readSkip+databaseLimit) && !queryCachedItem.isCompleteResult()) {
										databaseLimitExceeded = true;
									}
								}

									/*Step 5: Declaration*/
								if ((databaseLimit != 0 && resNum == readSkip+databaseLimit) ||
									(maxDBrows != 0 && (resNum + results.skippedUnique) == maxDBrows) ||
									queryCachedItem.isCompleteResult()) {
									 /*Step 6: calculate evaluate results number*/
									int lazyTime = CoinDO.statistics.getQueryByOIdAverageTime()*results.lazy.size();
									/*Step 7*/
									if(lazyTime <= queryCachedItem.getTime()){
										resultsFromQCache = true;
										// launch an action to get all objects from database by id
										getQueryByOIds(results.lazy, startQueryTime);
									}
									else{
										// resultsFromQCache stays false, so the database query
										// below runs and recomputes databaseLimitExceeded.
										databaseLimitExceeded = false;  
									}
								}
								else {
									// Step 8
									databaseLimitExceeded = false;                        
								}
                     
							}
						}
					}
				}
			}

			// hitDatabase() overrides every cache hit found above.
			if (!this.userHitDb && resultsFromQCache) {
				if (CoinDO.cache.isFull() 
					&& CoinDO.isFullCacheNeeded 
					&& !hitDb 
					&& maxDBrows==0 
					&& databaseLimit==0
					&& readSkip==0
					&& !builder.isMultiTableJoin()){


				results = new QueryResult();
				// readSkip is always 0 on this path, so this test only excludes an empty
				// cacheHits.
				if ( readSkip < cacheHits.size()) {	 
					results.DOs = new Vector();
					CoinDO DO=null;
					CoinDataStruct DS=null;

					String cachePrefix =getLogicalDatabase()+ 
						'.' + "Coin" + '.';
					int resNumber=0;
					// With unique set, a handle already added is skipped, so each object appears
					// once.
					Vector uniqueResults=new Vector(); // important for unique 

					for (int i = 0; i < cacheHits.size(); i++) {
						boolean findInTransactionCache = false;
						DS = (CoinDataStruct)cacheHits.get(i);

						if (transaction!=null && _tr_(transaction).getTransactionCache() != null && !loadData){
							DO = (CoinDO)_tr_(transaction).getTransactionCache().getDOByHandle(cachePrefix+DS.get_Handle());

							if (DO != null){
									findInTransactionCache = true;
							}
						}

						if (!findInTransactionCache)
							DO = CoinDO.ceInternal(DS.get_OId(), transaction);
                     
							if (unique){
								if (!uniqueResults.contains(cachePrefix+DS.get_Handle())){
								uniqueResults.add(cachePrefix+DS.get_Handle());
								results.DOs.add(DO);
								resNumber++;
								}
							}
							else{
							results.DOs.add(DO);
							resNumber++;
							}
					}
					// readDOs marks that results.DOs holds CoinDO objects rather than DOShells.
					// The copy loop below depends on this.
					readDOs=true;
				}
				}
			}else {
			
			dbQuery = CoinDO.createQuery(transaction);
			
			if (uniqueInstance){
				builder.setCurrentFetchSize(1);
			}
			
			results = new QueryResult();
			int resultCount = 0;
			boolean bHasMoreResults = false;
			
			// Full rows are selected only when neither lazy loading nor caching applies, or when
			// the primary key may not be selected, or when loadData is set. Otherwise only the OId
			// and version are read, and the objects are filled later.
			if (
				(!CoinDO.getConfigurationAdministration().getTableConfiguration().isLazyLoading()&& !isCaching())
				||  builder.getPreventPrimaryKeySelect() || loadData
			){
				builder.setSelectClause(CoinDO.columnsNameString);
			} else {
				builder.resetSelectedFields();
				builder.setSelectClause("Coin."+CoinDO.get_OIdColumnName()+
					", Coin."+CoinDO.get_versionColumnName());
				// primary key shall be always selected 
			}
			
			// The resultSet read below is the field assigned in executeQuery, which is the only
			// place it is set.
			dbQuery.query(this);


			if (!unique){
				int iteration = 0;
				try{
					while ((bHasMoreResults = resultSet.next()) ) {
						
						// The break comes after next() returned true, so bHasMoreResults stays
						// true and signals that rows remain beyond databaseLimit. The limit counts
						// only rows kept after readSkip.
						if (databaseLimit!=0 && results.DOs.size() >= databaseLimit)
							break;
							
						// The time limit is checked once per row, measured from the start of this
						// query. The thrown SQLException has no SQL state, so it is rethrown as
						// "Unknown SQLException".
						Date currentQueryTime=new Date();
						long passedQueryTime= (currentQueryTime.getTime()-startQueryTime.getTime());
						if( queryTimeLimit>0 && passedQueryTime > queryTimeLimit ){
							DODS.getLogChannel().write(4,"Froced query interrupt, query time limit exceeded (errID=10).");
							DODS.getLogChannel().write(7, "Froced query interrupt, query time limit exceeded (errID=10)( QueryTimeLimit = " +queryTimeLimit +" : PassedQueryTime = "+ passedQueryTime +" ) SQL = "+builder.getSQLwithParms());
							// now we will know that FORCED interrupt occurred and we want to throw it up )
							throw new SQLException("Froced query interrupt (errID=10).");          
						}
	            
						CoinDO newDO;
						if (
							(!CoinDO.getConfigurationAdministration().getTableConfiguration().isLazyLoading() 
								&& !isCaching())
							|| builder.getPreventPrimaryKeySelect() || loadData									 
						){
							newDO = CoinDO.ceInternal(resultSet, transaction);
						} else {
							newDO = CoinDO.ceInternal(
								new ObjectId(
									resultSet.getBigDecimal(CoreDO.get_OIdColumnName())),
									transaction);           
							newDO.set_Version(resultSet.getInt(CoinDO.get_versionColumnName()));
						}
						// This only logs a warning with a stack trace; the object is still
						// returned.
						if ( transaction==null && newDO!= null && newDO.isTransactionCheck() ){
							DODS.getLogChannel().write(4, "DO without transaction context is created : Database: " + newDO.get_OriginDatabase() + " " + "CoinDO class, oid: " + newDO.get_Handle() +", version: "+ newDO.get_Version() + " \n");
							new Throwable().printStackTrace(DODS.getLogChannel().getLogWriter(4));	
						}
						// Every row read, including skipped ones, is recorded in the cache item,
						// so a cached result covers readSkip+databaseLimit rows.
						if (queryItem != null){
							queryItem.add((CoinDataStruct)newDO.originalData_get());
						}
					
						// add primary data structure to cache of primary data structures...
						if  ((!CoinDO.getConfigurationAdministration().getTableConfiguration().isLazyLoading() && !isCaching())|| builder.getPreventPrimaryKeySelect() || loadData)									 
						{
							CoinDO.addToCache((CoinDataStruct)newDO.originalData_get());
						}
						if(resultCount >= readSkip){
						shell = new DOShell(newDO);
						results.DOs.add(shell);
						}
						resultCount++;
						iteration++;
					}
				} catch (SQLException e) {
					DODS.getLogChannel().write(3, "(SQLError):(ReadingResultSet):(errID=50):("+ e.getMessage() +")");
					DODS.getLogChannel().write(7, "(SQLError):(ReadingResultSet):(errID=50):(element-at:"+iteration+") sql = "+builder.getSQLwithParms());
					throw e;
				}
			}else{
            
				int iteration = 0;
				// Rows are deduplicated by handle. readSkip and databaseLimit count distinct
				// objects, not raw rows.
				HashSet hsResult = new HashSet(readSkip+databaseLimit);

				try{
					while ((bHasMoreResults = resultSet.next()) ) {
						
						if (databaseLimit!=0 && results.DOs.size() >= databaseLimit)
							break;
							
						Date currentQueryTime=new Date();
						long passedQueryTime= (currentQueryTime.getTime()-startQueryTime.getTime());
						if( queryTimeLimit>0 && passedQueryTime > queryTimeLimit ){
							DODS.getLogChannel().write(4,"Froced query interrupt, query time limit exceeded (errID=20).");
							DODS.getLogChannel().write(7, "Froced query interrupt, query time limit exceeded (errID=20)( QueryTimeLimit = " +queryTimeLimit +" : PassedQueryTime = "+ passedQueryTime +" ) SQL = "+builder.getSQLwithParms());
							// now we will know that FORCED interrupt occurred and we want to throw it up )
							throw new SQLException("Froced query interrupt (errID=20).");          
						}

						CoinDO newDO;
						if (
							(!CoinDO.getConfigurationAdministration().getTableConfiguration().isLazyLoading() 
								&& !isCaching())
							|| builder.getPreventPrimaryKeySelect() || loadData									 
						){
							newDO = CoinDO.ceInternal(resultSet, transaction);
						} else {
							newDO = CoinDO.ceInternal(
								new ObjectId(
									resultSet.getBigDecimal(CoreDO.get_OIdColumnName())),
									transaction);           
							newDO.set_Version(resultSet.getInt(CoinDO.get_versionColumnName()));
						}
						if ( transaction==null && newDO!= null && newDO.isTransactionCheck() ){
							DODS.getLogChannel().write(4, "DO without transaction context is created : Database: " + newDO.get_OriginDatabase() + " " + "CoinDO class, oid: " + newDO.get_Handle() +", version: "+ newDO.get_Version() + " \n");
							new Throwable().printStackTrace(DODS.getLogChannel().getLogWriter(4));	
						}
						if (queryItem != null){
							queryItem.add((CoinDataStruct)newDO.originalData_get());
						}
             
						// add primary data structure to cache of primary data structures...
						if  ((!CoinDO.getConfigurationAdministration().getTableConfiguration().isLazyLoading() && !isCaching())|| builder.getPreventPrimaryKeySelect() || loadData)                                         
						{
						  CoinDO.addToCache((CoinDataStruct)newDO.originalData_get());
						}
             
						if ( ! hsResult.contains(newDO.get_Handle()) ) {
							hsResult.add(newDO.get_Handle());
			
							if (resultCount >= readSkip) {
								shell = new DOShell(newDO);
								results.DOs.add(shell);
							}
							resultCount++;
						}
						iteration++;
					}
				} catch (SQLException e){
					DODS.getLogChannel().write(3, "(SQLError):(ReadingResultSet):(errID=40)("+ e.getMessage() +")");
					DODS.getLogChannel().write(7, "(SQLError):(ReadingResultSet):(errID=40):(element-at:"+iteration+") sql = "+builder.getSQLwithParms());
					throw e;
				}
			}
			
			// With databaseLimit 0 no break occurs, so bHasMoreResults is false after the loop and
			// this branch is skipped.
			if ((results.DOs.size() == databaseLimit) && bHasMoreResults) {
				resultSet.close(); // release cursor
				databaseLimitExceeded = true;
			}
            
			/* Update query cache */          
			if (maxDBrows > 0){
				if (!bHasMoreResults && databaseLimit>0 && databaseLimit < maxDBrows)
					queryItem.setCompleteResult(true);
			}
			else {
				if (!bHasMoreResults)
					queryItem.setCompleteResult(true);
			}
				
			/* Step 3: cache query statistics (time execution) */
			Date stopQueryTime=new Date();
			queryTime=stopQueryTime.getTime()-startQueryTime.getTime();
			
			if (queryItem != null){
				queryItem.setTime(new Long(queryTime).intValue());

				if (queryCachedItem != null){	
					/* Step 4: query cache items judgment */      
					if ( queryItem.isCompleteResult() || (queryCachedItem.isModifiedQuery() && isOrderRelevant()) ||  queryCachedItem.getResultNum()<queryItem.getResultNum()){
						if(builder.isMultiTableJoin())
							((QueryCache)CoinDO.cache).addMultiJoinQuery(queryItem);
						else if (hitDb)
							((QueryCache)CoinDO.cache).addComplexQuery(queryItem);
						else
							((QueryCache)CoinDO.cache).addSimpleQuery(queryItem);
					}
					else{
						// When maxDBrows is 0, getResultNum()<0 is never true, so no item is
						// marked complete here.
						if (queryCachedItem.getResultNum()<readSkip+databaseLimit && queryCachedItem.getResultNum()<maxDBrows)
							queryCachedItem.setCompleteResult(true);               
					}
					if (queryItem.getResultNum()<readSkip+databaseLimit && queryItem.getResultNum()<maxDBrows)
						queryItem.setCompleteResult(true);
				}   
			}

			if(CoinDO.cache.getTableConfiguration().getMaxExecuteTime()>0)
				if(queryTime>CoinDO.cache.getTableConfiguration().getMaxExecuteTime())
					DODS.getLogChannel().write(4,"sql = "+builder.getSQLwithParms()+" execute time = "+
						queryTime+"max table execute time = "+CoinDO.cache.getTableConfiguration().getMaxExecuteTime());
				}
			if (results!=null)
			{
				// A unique-instance query that yields more than one object fails instead of
				// returning the first.
				if (results.DOs.size() > 1 && uniqueInstance)
				throw new NonUniqueQueryException("Too many\trows returned from database");
			
				DOs = new CoinDO[results.DOs.size()];
            
				if (readDOs){
					for (int i=0; i < results.DOs.size(); i++) {
						DOs[i] = (CoinDO)results.DOs.elementAt(i);
					}
				}
				else{
					for (int i=0; i < results.DOs.size(); i++) {
						DOs[i] = (CoinDO)((DOShell)results.DOs.elementAt(i)).dataObject;
					}
				}
				arrayIndex = 0;
			}else{
				DOs = new CoinDO[0];
			}
			/* Cache statistics */
			if (isQueryByOId && !hasNonOidCond){
				CoinDO.statistics.incrementQueryByOIdNum();
				CoinDO.statistics.updateQueryByOIdAverageTime(new Long(queryTime).intValue(), 1);
			}
			else{
				CoinDO.statistics.incrementQueryNum();
				CoinDO.statistics.updateQueryAverageTime(new Long(queryTime).intValue());
			}
        
		} catch (SQLException se) {
			// SQL states are mapped to fixed messages. Class "02" is the standard no-data class;
			// other states fall through to the generic message.
			if (null == se.getSQLState()) {
				throw new DataObjectException("Unknown SQLException", se);
			} else if (
					   se.getSQLState().startsWith("02")
					   && se.getErrorCode() == 100) {
				throw new DataObjectException(
											"Update or delete\tDO is out of synch",
											se);
			} else if (
					   se.getSQLState().equals("S1000")
					   && se.getErrorCode() == -268) {
				throw new DataObjectException(
											"Integrity constraint\tviolation",
											se);
			} else {
				throw new DataObjectException("Data Object\tError", se);
			}
		} catch (ObjectIdException oe) {
			throw new DataObjectException("Object ID Error", oe);
		} catch (DatabaseManagerException de) {
			throw new DataObjectException("Database connection\tError", de);
		} finally {
			if (null != dbQuery) {
				// The query is released on every exit path, including the forced time-limit
				// interrupt.
				dbQuery.release();
			}
		}
	}

	/**
	 * This method sets the property maximum number of rows which can be
	 * returned by the database.
	 * @param maxRows   New maximum number of rows which can be returned.
	 */
	public void setMaxRows(int maxRows) throws DataObjectException, NonUniqueQueryException {

	   // The limit is stored here for the cache logic and also passed to the SQL builder.
	   this.maxDBrows = maxRows;
	   this.builder.setMaxRows(maxRows);

	}
   /**
	* This method returns the maximum number of rows that the iterator can return.
	* @return  the number of rows
	*/
	public int getMaxRows() {
		return this.maxDBrows;
	}
	
   /**
	* This method returns the status of the 'orderRelevant' option (default: true)
	* @return ordering relevance status
	*/
	public boolean isOrderRelevant(){
		return orderRelevant;
	}

   /**
	* This method sets the 'orderRelevant' option status. It allows to ignore doing the query after downloading from database, when ordering of query cache
	* isn't suitable with requested data
	* @param newOrderRelevant new value for ordering relevance option
	*/
   
	public void setOrderRelevant(boolean newOrderRelevant){
		orderRelevant=newOrderRelevant;
	}
    

	/**
	 * Wraps the cached handles into DOShells, resolving them from the transaction
	 * cache or the data cache; shells not found in any cache are collected as lazy.
	 */
	public QueryResult getCachedResults (QueryResult result) throws DataObjectException{
		
		// Entries of the incoming result are handle strings without the database and table prefix.
		// The prefix is added before each cache lookup.
		Vector tempVec= result.DOs;
		if (tempVec==null)
			return null;
		result.DOs=new Vector();
		result.lazy = new Vector();
		DOShell shell = null;
		CoinDO cacheDO=null;
		CoinDataStruct cacheDS=null;
		String handle="";
		String cachePrefix =getLogicalDatabase()+ '.' + "Coin" + '.';

		for(int i = 0; i<tempVec.size(); i++){
    
			// Null handles are dropped, so the output can be shorter than the input.
			if(tempVec.get(i)==null)
				continue;

			 cacheDO=null;
			 cacheDS=null;
			 handle=(String)tempVec.get(i);
			 shell= new DOShell(handle);
					 
			// check for object containment in transactionCache
					if (transaction!=null && _tr_(transaction).getTransactionCache()!= null && !loadData){
				try{
					cacheDO = (CoinDO)_tr_(transaction).getTransactionCache().getDOByHandle(cachePrefix+handle);
				}catch(Exception e){}
					}
							  
			 if (cacheDO==null)
            {
               // query by id
               cacheDS=(CoinDataStruct)CoinDO.cache.getDataStructByHandle(cachePrefix+handle);
               if (cacheDS!=null)
               {
                  try 
                  {  
					 cacheDO=CoinDO.ceInternal(cacheDS.get_OId(), transaction);
                  } catch(Exception e) {}
               }
            
            }
      	         
            // Unresolved shells stay in DOs to keep the result order. They are also listed in lazy
            // so their objects can be filled in later.
            if (cacheDO==null)
               result.lazy.add(shell);
            else
               shell.dataObject=cacheDO;

         result.DOs.add(shell);
      }
		  
      return result;
	}


	/**
	 * This method returns all found DO-s.
	 *
	 * @exception DataObjectException
	 * @exception NonUniqueQueryException
	 * @return depending of concrete condition and sorting criterium
	 * it can return one or more data objects.
	 */
	public CoinDO[] getDOArray()
		throws DataObjectException, NonUniqueQueryException {

		if (needToRun) {
			runQuery();
		}

		return DOs;
		
	}
	
	/**
	 * This method returns DO-s one by one.
	 *
	 * @exception DataObjectException
	 * @exception NonUniqueQueryException
	 * @return one data object in each call.
	 */
	public CoinDO getNextDO() throws DataObjectException, NonUniqueQueryException {
      
		if (needToRun) {
			runQuery();
		}

		if (null == DOs) {
			return (null);
		}

		// The cursor advances on every call. After the last element each further call returns
		// null.
		if (arrayIndex < DOs.length) {
			return (DOs[arrayIndex++]);
		} else {
			return (null);
		}

	}

	/**
     * This method sets a condition to retrieve the CoinDO by Id column.
     * @param oid  Id to query by
     */
	public void setQueryOId(ObjectId oid) {

		/* queryId,cacheId - identificator of DO (oid of DO) (table).(schema)(dbname)
		example of cache id :  Database.TestTable.<Id Column Value> */
     
		String handle=getLogicalDatabase() + '.' + "Coin" + '.' +oid.toString();

		if  (
				(CoinDO.cache.isFull() && CoinDO.isFullCacheNeeded )		
			)
		{
			CoinDataStruct DS = null;

		  		  	
			// Only the cached entry with this handle survives. Entries whose handle cannot be read
			// are kept. removeElementAt(i--) re-examines the element that shifted into slot i.
			for (int i=0; i < this.cacheHits.size(); i++) {
			   DS = (CoinDataStruct)this.cacheHits.elementAt(i);
			   String cacheHandle = null; 
			   
			   try {
			   	  cacheHandle = DS.get_CacheHandle();
			   } catch (Exception e) {
			   }

			   if (cacheHandle!=null && !cacheHandle.equals(handle))
	  	          this.cacheHits.removeElementAt(i--);
			}
		}

		// A second OId condition turns the query into a general one and leaves currentHandle at
		// the first handle.
		if (isQueryByOId)
			hasNonOidCond = true; // ie. some data is plaesed in OId as well
		else 
			currentHandle = handle; // links the oid with the table's unique identifier (primary key)
  	
		isQueryByOId = true;
    	// tell querycache queryItem about query
    	
	/*queryId,cacheId are the same */
      
		try {
			Condition cond = new Condition(CoinDataStruct.COLUMN_OID,handle,"=");
			queryItem.addCond(cond);
		}
		catch (Exception e) {
			DODS.getLogChannel().write(7, " CoinQuery class\n : condition are not added");
         
		}
   
   	builder.addWhere(CoinDO.PrimaryKey, oid.toBigDecimal(), "=");
      return;
   }
   /**
    * This method sets a condition to retrieve the CoinDO by Id column.
    * @param handle  Id to query by
	* @exception ObjectIdException
	*/
   public void setQueryHandle(String handle) throws ObjectIdException {
      ObjectId oid= new ObjectId(handle);
      setQueryOId(oid);
   }

	/**
	 * This method sets the need to load data.
	 */
	public void setLoadData(boolean newValue){
		loadData = newValue;
	}

	public boolean getLoadData(){
		if (loadData) return true;
		
		return  (CoinDO.getConfigurationAdministration().getTableConfiguration().isLazyLoading() || isCaching());
	}

   /**
    * Sets the query to try to return a unique instance of a CoinDO 
    */
   public void requireUniqueInstance() {
      uniqueInstance = true;
   }
   
	/**
    * Clear this object so that it can be used to build up a new query. 
    */
   public void reset() {
	// isFullCacheNeeded is static. Once the cache exceeds the configured count limit, the
	// full-cache path is switched off for every later query on this table.
	if (CoinDO.cache.isFull() && CoinDO.isFullCacheNeeded) {
		if ((CoinDO.cache.getTableConfiguration().getFullCacheCountLimit() > 0) && (CoinDO.cache.getCacheAdministration(0).getCacheSize() > CoinDO.cache.getTableConfiguration().getFullCacheCountLimit() )) {
			CoinDO.isFullCacheNeeded = false;			
		}
	}
	
	if (CoinDO.cache.isFull() 
		&& CoinDO.isFullCacheNeeded){
		// While the cache is still loading asynchronously, the query is forced to the database and
		// starts with no cache hits.
		if (CoinDO.needAsynchCacheLoad()){
			hitDatabase();
			this.cacheHits = new Vector();  // query should be executed by database
		} else {
			Map m = null;
			// The cache contents are copied under the cache lock. Condition setters then prune
			// this private copy, so reset must run before any condition is added.
			synchronized (CoinDO.cache) {
				m = CoinDO.cache.getCacheContent();
				if ( m!= null)
					this.cacheHits = new Vector(m.values());   // important for (int i=0; i < cacheHits.size(); i++) in run query method
				else
					this.cacheHits = new Vector();
			}
		}
      }

        // hitDb, userHitDb, unique, readSkip, databaseLimit, maxDBrows and databaseLimitExceeded
        // are not cleared here and carry over to the next query built on this object.
        DOs = null;
        uniqueInstance = false;
        needToRun = true;
   		isQueryByOId = false;
		hasNonOidCond = false;
		loadData = false;
        builder.reset();
        /*if we have specified level of cache =2(in_memory), create
          item for query cache*/
        if(CoinDO.cache.getLevelOfCaching()==2){
			// Each reset starts a fresh query-cache item, so conditions of the previous query do
			// not leak into its cache key.
			queryItem = ((QueryCache)CoinDO.cache).newQueryCacheItemInstance (logicalDatabase);
        }


      return;
   }
      
	private boolean exactFlag (boolean exact) {
		return(exact);
	}
      
   /**
    * Execute the query.
    * @param conn    Connection to use for this query.
    * @exception SQLException
    * @return ResultSet containing results of the query.
    */

   public ResultSet executeQuery(DBConnection conn) throws SQLException {
	 builder.setCurrentFetchSize(iCurrentFetchSize);
	 builder.setCurrentQueryTimeout(iCurrentQueryTimeout);
	 resultSet =  builder.executeQuery(conn);
	 return resultSet;
   }

   /**
    * Not supported; always throws, use getNextDO() instead.
    * @exception ObjectIdException
    * 
    */
   public Object next(ResultSet rs) throws SQLException, ObjectIdException {

      throw new ObjectIdException("next()\tshould not be used.\t Use getNextDO() instead.");
   }

  /**
    * This converts the user search string to the base search string by replacing all user wildcards with database
    * search wildcards
    * @param userSearchValue The user search string
    * @return The base search string
    */
   public String convertUserSearchValue(String userSearchValue) {
      return this.builder.convertUserSearchValue(userSearchValue);
   }


   /**
    *  This method checks if search string contains search wildcard.
    *  @param the search string
    *  @return true if it contains wildcard, false otherwise
    */
   public boolean containsWildcards(String dbSearchValue) {
      return this.builder.containsWildcards(dbSearchValue);
   }
   
  	/**
     * This method returns the number of rows affected by this query.
     * When user search has been used, or the returning objects
     * have not be used subsequently, a 'select count...' query is called (behind
     * the scene) and returned the number of rows that meet the search criteria.
     * However if a getUser... was done earlier, then it is returning the number
     * of rows that meet the search criteria in the list of number of objects returned.
     * @return Number of objects or rows affected by this query.
     * @exception NonUniqueQueryException
     * @exception DataObjectException
     * @exception SQLException
     */
   public int getCount() throws NonUniqueQueryException, DataObjectException, SQLException, DatabaseManagerException {
		int rowCount = 0;
		
		// Without a limit, an unexecuted query is counted by a separate count(*) query. Otherwise
		// the query runs and the count is the number of objects fetched after readSkip and
		// databaseLimit. Example: databaseLimit 20 gives at most 20.
		if (needToRun && databaseLimit==0){
			// get number of rows matching the condition		
			rowCount = selectCount();
		}else {
			//	DO user wants to execute query. 
			if (needToRun){
 				runQuery();
			}
			rowCount = DOs.length;
		}
		return rowCount;
   }
   /**
    * This method is a setter for CursorType of resultset.
    * The resultSetType and resultSetConcurrency can be:
    * resultSetType :
    * 	java.sql.ResultSet.TYPE_FORWARD_ONLY
    *	java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE
    *	java.sql.ResultSet.TYPE_SCROLL_SENSITIVE
    * resultSetConcurrency : 
	*	java.sql.ResultSet.CONCUR_READ_ONLY 
    *	java.sql.ResultSet.CONCUR_UPDATABLE
    * @param resultSetType	New value to set.
    * @param resultSetConcurrency	New value to set.
    */
	public void set_CursorType(int resultSetType,int resultSetConcurrency ) { 
		builder.setCursorType (resultSetType, resultSetConcurrency);
	}
   /**
    * This method is a setter for FetchSize of resultset.
    * The iCurrentFetchSizeIn must be smaler then int
    * @param iCurrentFetchSizeIn	New value to set.
    */
	public void set_FetchSize(int iCurrentFetchSizeIn) { 
		iCurrentFetchSize = iCurrentFetchSizeIn;
	}


   /**
    * This method is a getter for FetchSize of resultset.
    * The iCurrentFetchSizeIn must be small then integer
    * @return the FetchSize
    */
	public int get_FetchSize () { 
		// A negative stored value means the builder's default fetch size applies.
		return (iCurrentFetchSize<0)?builder.getDefaultFetchSize():iCurrentFetchSize;
	}
   /**
    * This method is a getter for iCurrentQueryTimeout.
    * @return the iCurrentQueryTimeout value
    */
	public int get_QueryTimeout() { 
		return iCurrentQueryTimeout;
	}
   /**
    * This method is a setter for QueryTimeout.
    * The iCurrentQueryTimeout must be small then integer
    * @param iQueryTimeoutIn	New value to set.
    */
	public void set_QueryTimeout (int iQueryTimeoutIn) { 
		// A negative timeout is replaced by the builder's default when stored, not when read.
		iCurrentQueryTimeout = (iQueryTimeoutIn<0)?builder.getDefaultQueryTimeout():iQueryTimeoutIn;
	}
	

   	/**
     * This method returns the number of rows matching this query
     * by running a separate select count(*)...
     * @return Number of objects or rows affected by this query.
     * @exception SQLException
     * @exception DatabaseManagerException
     */
	public int selectCount()
		throws SQLException, DatabaseManagerException {
		int rowCount = 0;
		String tempClause = builder.getSelectClause();
		// The select clause is swapped for count(*) and restored afterwards. The result column is
		// read by the alias "counter".
		builder.setSelectClause(" count(*) as \"counter\" ");
		DBQuery dbQuery = null;
		try {
			dbQuery = CoinDO.createQuery(transaction);
			dbQuery.query(this);
			resultSet.next();
			rowCount = resultSet.getInt("counter");
		} finally {
			if (null != dbQuery)
				dbQuery.release();
			builder.close(); 
			resultSet=null;
			builder.setSelectClause(tempClause);
		}
		return rowCount;			
	}


    /** 
     * This method checks whether the table cache usage exceeds the configured cache percentage.
     * 
     * @return boolean  Is caching used
     */
     private boolean isCaching(){
		double cachePercentage = CoinDO.cache.getCachePercentage();
		double usedPercentage = 0D;
		
		// A percentage of -1 means the option is unset. A percentage of 0 means caching is always
		// on.
		if ( cachePercentage == -1D )
			return false;   //cacheUsedPercents is not set -> use that table as before...
		if ( cachePercentage == 0D)
			return true;    // set internalCaching per default		

     	try {
     		usedPercentage = CoinDO.getConfigurationAdministration().getStatistics().getCacheStatistics(0).getUsedPercents();
     	} catch (Exception ex) {
     		return false;	
     	}
		// The configured value is a fraction compared against a percent. Example: 0.5 means
		// caching applies once usage exceeds 50.
		if (usedPercentage>(CoinDO.cache.getCachePercentage()*100D))
			return true;
		return false;
     }
    private static CachedDBTransaction _tr_ (DBTransaction dbt){
        // This is an unchecked cast that throws ClassCastException for any other transaction type.
        return (CachedDBTransaction) dbt;
    }
    
	
	/** 
	 * In this method we will correct cmp_op if DB is case sensitive.
	 * 
	 * @return String - new corrected cmp_op or previous
	 */
	 
	private String fixCaseSensitiveCondition (String cmp_op){
		// first of all you shall know that value given by user we shall used the same
    // case as user uses but in cmp_op we shall use Internal Hangling Representation
    
		if (CoinDO.getConfigurationAdministration().getTableConfiguration().isCaseSensitive()){			
			// This applies only when the table is configured as case sensitive. The lower-case
			// operators are mapped to their upper-case forms, and "%xxxx" becomes plain equality.
			if (cmp_op.equals("%x%"))
				return "%X%";
			else if (cmp_op.equals("x%"))
				return "X%";
			else if (cmp_op.equals("%x"))
				return "%X";
			else if (cmp_op.equals("%xxxx"))
				return "=";
			else if (cmp_op.equals("x")) 
				return "X";
			else if (cmp_op.equals("u")) 
				return "U";
		}
		return cmp_op;
	}   


   /**
	* This method defines the condition for the column ID (if you want to use it).
	* @param x         The value of the DATA which is needed to find.
	* @param cmp_op    The type of the query.
	* @exception QueryException
	* @exception DataObjectException
	*/
 
	public void setQueryID (String x, String cmp_op)
		throws DataObjectException, QueryException {		
		
		/* queryId,cacheId - identificator of DO (oid of DO) (table).(schema)(dbname)
		   example of cache id : Database schemaID tableID.oid   */
		String cachePrefix =getLogicalDatabase()+ '.' + "Coin" + '.';

		hasNonOidCond = true;
		
		cmp_op = fixCaseSensitiveCondition (cmp_op);
		
		Condition cond = null;
			cond = new Condition(CoinDataStruct.COLUMN_ID,x,cmp_op);
		queryItem.addCond(cond);

		// Operators x, X, U and u are not evaluated against the in-memory cache. They mark the
		// query for the database instead.
		if (!cmp_op.equals("x") && !cmp_op.equals("X") && !cmp_op.equals("U") && !cmp_op.equals("u")) {
			if (CoinDO.cache.isFull() && CoinDO.isFullCacheNeeded) {
				CoinDO DO=null;
				CoinDataStruct DS = null;
				boolean matchFound;
				String m;


	            // Cached entries that fail the comparison are removed. i-- keeps the loop on the
	            // element shifted into the freed slot.
	            for (int i=0; i < this.cacheHits.size(); i++) {
				  try{
					  boolean findInTransactionCache = false;
					  DS = (CoinDataStruct)this.cacheHits.elementAt(i);
						
					if (transaction!=null && _tr_(transaction).getTransactionCache()!= null ){
						DO = (CoinDO)_tr_(transaction).getTransactionCache().getDOByHandle(cachePrefix+DS.get_Handle());
						
						if (DO != null)
							findInTransactionCache = true;
							}
						
					 if (!findInTransactionCache)
						 DO =CoinDO.ceInternal(DS.get_OId(), transaction);
				  } catch (Exception ex){
					throw new DataObjectException("Error in query member stuff", ex);
				  }
				  m =DO.getID();

				  matchFound =QueryBuilder.compare(m,x,cmp_op);
				  if (!matchFound) 
				 	this.cacheHits.removeElementAt(i--);
				}
	            
	      }
		} else {
			// these conditions are resolved by the database
			hitDb = true;
		}
	  
	  // The SQL condition is always added, whichever way the cache filtering went.
	  builder.addWhere(CoinDO.ID, x, cmp_op);

      return;
   }

   /**
	* This method defines the condition for the column ID.
	* @param x         The value of the DATA which is needed to find.
	* @exception QueryException
	* @exception DataObjectException
	*/
	public void setQueryID (String x)
		throws DataObjectException, QueryException {

		 setQueryID(x, "=");
	}

   /**
	* This method defines sort criterium (before using it have in view
	* documentatin concerning columns which has index, in other case
	* database server will freeze (use one column with index
	* outside sort criterium which could return two or more rows).
	* @param direction_flag         Asc or desc.
	*/ 

	public void addOrderByID(boolean direction_flag) {
		// Ordering cannot be reproduced from the unordered full-cache snapshot, so the query must
		// hit the database.
		hitDb = true;
		builder.addOrderByColumn("ID", direction_flag ? "ASC" : "DESC");
        
		return;
   }

   /**
	* This method defines sort criterium (before using it have in view
	* documentatin concerning columns which has index, in other case
	* database server will freeze (use one column with index
	* outside sort criterium which could return two or more rows).
	*/ 
	public void addOrderByID() {
		hitDb = true;
		builder.addOrderByColumn("ID", "ASC");
		return;
	}   
		
   /**
	* This method defines the condition for the column ID.
	* @param x         The value of the DATA which is needed to find.
	* @exception QueryException
	* @exception DataObjectException
	*/
	public void setUserMatchID (String x)
		throws DataObjectException, QueryException {

		String y = this.convertUserSearchValue(x);
		setDBMatchID(y);
	}

   /**
	* This method defines the condition for the column ID.
	* @param x         The value of the DATA which is needed to find.
	* @exception QueryException
	* @exception DataObjectException
	*/
	public void setDBMatchID (String x)
		throws DataObjectException, QueryException {
		
   		// A value without wildcards, when no wildcard is appended, becomes an equality condition
   		// that the cache can still serve. Any pattern becomes a match clause that only the
   		// database can evaluate.
   		if (!this.containsWildcards(x) && !builder.getUserStringAppendWildcard()) {
        	setQueryID (x,"=");
   		} 
   		else {
    		builder.addMatchClause(CoinDO.ID, x);
    		hitDb = true;    		
    	}
    }



	/**
	 * This method defines the condition for the column DATE (if you want to use it).
	 * @param x         The value of the DATA which is needed to find.
	 * @param cmp_op    The type of the query.
	 * @exception QueryException
	 * @exception DataObjectException
	 */
 
	public void setQueryDATE (String x, String cmp_op)
		throws DataObjectException, QueryException {		
		
		/* queryId,cacheId - identificator of DO (oid of DO) (table).(schema)(dbname)
		   example of cache id : Database schemaID tableID.oid   */
		String cachePrefix =getLogicalDatabase()+ '.' + "Coin" + '.';

		hasNonOidCond = true;
		
		cmp_op = fixCaseSensitiveCondition (cmp_op);
		
		Condition cond = null;
			cond = new Condition(CoinDataStruct.COLUMN_DATE,x,cmp_op);
		queryItem.addCond(cond);

		if (!cmp_op.equals("x") && !cmp_op.equals("X") && !cmp_op.equals("U") && !cmp_op.equals("u")) {
			if (CoinDO.cache.isFull() && CoinDO.isFullCacheNeeded) {
				CoinDO DO=null;
				CoinDataStruct DS = null;
				boolean matchFound;
				String m;


	            for (int i=0; i < this.cacheHits.size(); i++) {
				  try{
					  boolean findInTransactionCache = false;
					  DS = (CoinDataStruct)this.cacheHits.elementAt(i);
						
					if (transaction!=null && _tr_(transaction).getTransactionCache()!= null ){
						DO = (CoinDO)_tr_(transaction).getTransactionCache().getDOByHandle(cachePrefix+DS.get_Handle());
						
						if (DO != null)
							findInTransactionCache = true;
							}
						
					 if (!findInTransactionCache)
						 DO =CoinDO.ceInternal(DS.get_OId(), transaction);
				  } catch (Exception ex){
					throw new DataObjectException("Error in query member stuff", ex);
				  }
				  m =DO.getDATE();

				  matchFound =QueryBuilder.compare(m,x,cmp_op);
				  if (!matchFound) 
				 	this.cacheHits.removeElementAt(i--);
				}
	            
	      }
		} else {
			// these conditions are resolved by the database
			hitDb = true;
		}
	  
	  builder.addWhere(CoinDO.DATE, x, cmp_op);

      return;
   }

   /**
	* This method defines the condition for the column DATE.
	* @param x         The value of the DATA which is needed to find.
	* @exception QueryException
	* @exception DataObjectException
	*/
	public void setQueryDATE (String x)
		throws DataObjectException, QueryException {

		 setQueryDATE(x, "=");
	}

   /**
	* This method defines sort criterium (before using it have in view
	* documentatin concerning columns which has index, in other case
	* database server will freeze (use one column with index
	* outside sort criterium which could return two or more rows).
	* @param direction_flag         Asc or desc.
	*/ 

	public void addOrderByDATE(boolean direction_flag) {
		hitDb = true;
		builder.addOrderByColumn("DATE", direction_flag ? "ASC" : "DESC");
        
		return;
   }

   /**
	* This method defines sort criterium (before using it have in view
	* documentatin concerning columns which has index, in other case
	* database server will freeze (use one column with index
	* outside sort criterium which could return two or more rows).
	*/ 
	public void addOrderByDATE() {
		hitDb = true;
		builder.addOrderByColumn("DATE", "ASC");
		return;
	}   
		
   /**
	* This method defines the condition for the column DATE.
	* @param x         The value of the DATA which is needed to find.
	* @exception QueryException
	* @exception DataObjectException
	*/
	public void setUserMatchDATE (String x)
		throws DataObjectException, QueryException {

		String y = this.convertUserSearchValue(x);
		setDBMatchDATE(y);
	}

   /**
	* This method defines the condition for the column DATE.
	* @param x         The value of the DATA which is needed to find.
	* @exception QueryException
	* @exception DataObjectException
	*/
	public void setDBMatchDATE (String x)
		throws DataObjectException, QueryException {
		
   		if (!this.containsWildcards(x) && !builder.getUserStringAppendWildcard()) {
        	setQueryDATE (x,"=");
   		} 
   		else {
    		builder.addMatchClause(CoinDO.DATE, x);
    		hitDb = true;    		
    	}
    }



	/**
	 * This method defines the condition for the column AMOUNT (if you want to use it).
	 * @param x         The value of the DATA which is needed to find.
	 * @param cmp_op    The type of the query.
	 * @exception QueryException
	 * @exception DataObjectException
	 */
 
	public void setQueryAMOUNT (String x, String cmp_op)
		throws DataObjectException, QueryException {		
		
		/* queryId,cacheId - identificator of DO (oid of DO) (table).(schema)(dbname)
		   example of cache id : Database schemaID tableID.oid   */
		String cachePrefix =getLogicalDatabase()+ '.' + "Coin" + '.';

		hasNonOidCond = true;
		
		cmp_op = fixCaseSensitiveCondition (cmp_op);
		
		Condition cond = null;
			cond = new Condition(CoinDataStruct.COLUMN_AMOUNT,x,cmp_op);
		queryItem.addCond(cond);

		if (!cmp_op.equals("x") && !cmp_op.equals("X") && !cmp_op.equals("U") && !cmp_op.equals("u")) {
			if (CoinDO.cache.isFull() && CoinDO.isFullCacheNeeded) {
				CoinDO DO=null;
				CoinDataStruct DS = null;
				boolean matchFound;
				String m;


	            for (int i=0; i < this.cacheHits.size(); i++) {
				  try{
					  boolean findInTransactionCache = false;
					  DS = (CoinDataStruct)this.cacheHits.elementAt(i);
						
					if (transaction!=null && _tr_(transaction).getTransactionCache()!= null ){
						DO = (CoinDO)_tr_(transaction).getTransactionCache().getDOByHandle(cachePrefix+DS.get_Handle());
						
						if (DO != null)
							findInTransactionCache = true;
							}
						
					 if (!findInTransactionCache)
						 DO =CoinDO.ceInternal(DS.get_OId(), transaction);
				  } catch (Exception ex){
					throw new DataObjectException("Error in query member stuff", ex);
				  }
				  m =DO.getAMOUNT();

				  matchFound =QueryBuilder.compare(m,x,cmp_op);
				  if (!matchFound) 
				 	this.cacheHits.removeElementAt(i--);
				}
	            
	      }
		} else {
			// these conditions are resolved by the database
			hitDb = true;
		}
	  
	  builder.addWhere(CoinDO.AMOUNT, x, cmp_op);

      return;
   }

   /**
	* This method defines the condition for the column AMOUNT.
	* @param x         The value of the DATA which is needed to find.
	* @exception QueryException
	* @exception DataObjectException
	*/
	public void setQueryAMOUNT (String x)
		throws DataObjectException, QueryException {

		 setQueryAMOUNT(x, "=");
	}

   /**
	* This method defines sort criterium (before using it have in view
	* documentatin concerning columns which has index, in other case
	* database server will freeze (use one column with index
	* outside sort criterium which could return two or more rows).
	* @param direction_flag         Asc or desc.
	*/ 

	public void addOrderByAMOUNT(boolean direction_flag) {
		hitDb = true;
		builder.addOrderByColumn("AMOUNT", direction_flag ? "ASC" : "DESC");
        
		return;
   }

   /**
	* This method defines sort criterium (before using it have in view
	* documentatin concerning columns which has index, in other case
	* database server will freeze (use one column with index
	* outside sort criterium which could return two or more rows).
	*/ 
	public void addOrderByAMOUNT() {
		hitDb = true;
		builder.addOrderByColumn("AMOUNT", "ASC");
		return;
	}   
		
   /**
	* This method defines the condition for the column AMOUNT.
	* @param x         The value of the DATA which is needed to find.
	* @exception QueryException
	* @exception DataObjectException
	*/
	public void setUserMatchAMOUNT (String x)
		throws DataObjectException, QueryException {

		String y = this.convertUserSearchValue(x);
		setDBMatchAMOUNT(y);
	}

   /**
	* This method defines the condition for the column AMOUNT.
	* @param x         The value of the DATA which is needed to find.
	* @exception QueryException
	* @exception DataObjectException
	*/
	public void setDBMatchAMOUNT (String x)
		throws DataObjectException, QueryException {
		
   		if (!this.containsWildcards(x) && !builder.getUserStringAppendWildcard()) {
        	setQueryAMOUNT (x,"=");
   		} 
   		else {
    		builder.addMatchClause(CoinDO.AMOUNT, x);
    		hitDb = true;    		
    	}
    }



	/**
	 * This method defines the condition for the column CURENCY (if you want to use it).
	 * @param x         The value of the DATA which is needed to find.
	 * @param cmp_op    The type of the query.
	 * @exception QueryException
	 * @exception DataObjectException
	 */
 
	public void setQueryCURENCY (String x, String cmp_op)
		throws DataObjectException, QueryException {		
		
		/* queryId,cacheId - identificator of DO (oid of DO) (table).(schema)(dbname)
		   example of cache id : Database schemaID tableID.oid   */
		String cachePrefix =getLogicalDatabase()+ '.' + "Coin" + '.';

		hasNonOidCond = true;
		
		cmp_op = fixCaseSensitiveCondition (cmp_op);
		
		Condition cond = null;
			cond = new Condition(CoinDataStruct.COLUMN_CURENCY,x,cmp_op);
		queryItem.addCond(cond);

		if (!cmp_op.equals("x") && !cmp_op.equals("X") && !cmp_op.equals("U") && !cmp_op.equals("u")) {
			if (CoinDO.cache.isFull() && CoinDO.isFullCacheNeeded) {
				CoinDO DO=null;
				CoinDataStruct DS = null;
				boolean matchFound;
				String m;


	            for (int i=0; i < this.cacheHits.size(); i++) {
				  try{
					  boolean findInTransactionCache = false;
					  DS = (CoinDataStruct)this.cacheHits.elementAt(i);
						
					if (transaction!=null && _tr_(transaction).getTransactionCache()!= null ){
						DO = (CoinDO)_tr_(transaction).getTransactionCache().getDOByHandle(cachePrefix+DS.get_Handle());
						
						if (DO != null)
							findInTransactionCache = true;
							}
						
					 if (!findInTransactionCache)
						 DO =CoinDO.ceInternal(DS.get_OId(), transaction);
				  } catch (Exception ex){
					throw new DataObjectException("Error in query member stuff", ex);
				  }
				  m =DO.getCURENCY();

				  matchFound =QueryBuilder.compare(m,x,cmp_op);
				  if (!matchFound) 
				 	this.cacheHits.removeElementAt(i--);
				}
	            
	      }
		} else {
			// these conditions are resolved by the database
			hitDb = true;
		}
	  
	  builder.addWhere(CoinDO.CURENCY, x, cmp_op);

      return;
   }

   /**
	* This method defines the condition for the column CURENCY.
	* @param x         The value of the DATA which is needed to find.
	* @exception QueryException
	* @exception DataObjectException
	*/
	public void setQueryCURENCY (String x)
		throws DataObjectException, QueryException {

		 setQueryCURENCY(x, "=");
	}

   /**
	* This method defines sort criterium (before using it have in view
	* documentatin concerning columns which has index, in other case
	* database server will freeze (use one column with index
	* outside sort criterium which could return two or more rows).
	* @param direction_flag         Asc or desc.
	*/ 

	public void addOrderByCURENCY(boolean direction_flag) {
		hitDb = true;
		builder.addOrderByColumn("CURENCY", direction_flag ? "ASC" : "DESC");
        
		return;
   }

   /**
	* This method defines sort criterium (before using it have in view
	* documentatin concerning columns which has index, in other case
	* database server will freeze (use one column with index
	* outside sort criterium which could return two or more rows).
	*/ 
	public void addOrderByCURENCY() {
		hitDb = true;
		builder.addOrderByColumn("CURENCY", "ASC");
		return;
	}   
		
   /**
	* This method defines the condition for the column CURENCY.
	* @param x         The value of the DATA which is needed to find.
	* @exception QueryException
	* @exception DataObjectException
	*/
	public void setUserMatchCURENCY (String x)
		throws DataObjectException, QueryException {

		String y = this.convertUserSearchValue(x);
		setDBMatchCURENCY(y);
	}

   /**
	* This method defines the condition for the column CURENCY.
	* @param x         The value of the DATA which is needed to find.
	* @exception QueryException
	* @exception DataObjectException
	*/
	public void setDBMatchCURENCY (String x)
		throws DataObjectException, QueryException {
		
   		if (!this.containsWildcards(x) && !builder.getUserStringAppendWildcard()) {
        	setQueryCURENCY (x,"=");
   		} 
   		else {
    		builder.addMatchClause(CoinDO.CURENCY, x);
    		hitDb = true;    		
    	}
    }


	/**
	*  This method gives access to query builder class.
	*/
	
	public QueryBuilder getQueryBuilder(){
		// Callers can add clauses through the builder that the cache filters never see, so handing
		// it out forces the database.
		hitDb = true;
		return this.builder;
	}
		
		  /**
		   * Adds an OR clause to the query.
		   */
		  public void or () {
			  // Cache filtering treats every condition as AND. An OR or parenthesised group can
			  // therefore only be evaluated by the database.
			  hitDb = true;
		  	builder.addWhereOr();
		  }
	
		  /**
		   * Adds an Open Parenthesis to the query.
		   */
		public void openParen() {
			 hitDb = true;
		  	builder.addWhereOpenParen();
		  }
		
		  /**
		   * Adds a Closed Parenthesis to the query
		   */
		public void closeParen() {
			 hitDb = true;
		  	builder.addWhereCloseParen();
		  }

	
}
