/*
 * Holds one row of the coin table in memory for the DODS layer: the string columns ID, DATE,
 * AMOUNT and CURENCY, together with the object id, the version and the database name. Setters
 * refuse changes while readOnly is true by throwing an Error. duplicate and dumpData build copies,
 * and compareCond tests a cache Condition against a column chosen by index. writeXMLData and
 * writeXMLMetadata emit the row and its six-column layout as wrs XML elements. The database name
 * can be set only once, and the handle exists only after set_OId.
 */
package net.sourceforge.belteren.piggybank.data.coin;

import com.lutris.appserver.server.sql.CoreDataStruct;
import com.lutris.appserver.server.sql.DatabaseManagerException;
import com.lutris.appserver.server.sql.ObjectId;
import com.lutris.dods.builder.generator.dataobject.GenericDO;
import com.lutris.dods.builder.generator.query.DataObjectException;
import com.lutris.dods.builder.generator.query.QueryBuilder;

import java.io.IOException;
import java.io.Serializable;
import java.io.Writer;

import org.enhydra.dods.cache.Condition;

public class CoinDataStruct extends CoreDataStruct implements Cloneable,
		Serializable 
{
	/**
	 * While true, the column setters, set_Empty and set_Database throw an Error instead of
	 * changing state. It is a public field, so any holder of the struct can switch it.
	 */
	public boolean readOnly = false;

	/**
	 * Copied by duplicate. Whether duplicate copies the column values depends on the isEmpty
	 * field instead, which the data object clears once the values are loaded or set.
	 */
	private boolean _empty = true;

	protected boolean isEmpty() 
	{
		return _empty;
	}

	/**
	 * Guarded by readOnly like the column setters. duplicate calls it on a fresh copy that is not
	 * readOnly, so the guard does not fire there.
	 */
	protected void set_Empty(boolean b) 
	{
		if (readOnly) 
		{
			throw newError("Cannot set _empty to " + b);
		}
		_empty = b;
	}

	/**
	 * Null until set_Database assigns it; get_Database throws an Error until then.
	 */
	private String databaseName = null;

	/**
	 * String form of the object id, filled only by set_OId; get_Handle throws
	 * DatabaseManagerException while it is null.
	 */
	private String __the_handle;

	/**
	 * Returns a new array of the same length holding every byte of the source; a null source
	 * throws NullPointerException.
	 */
	private byte[] copyByteArray(byte[] source) 
	{
		byte[] dest = new byte[source.length];
		System.arraycopy(source, 0, dest, 0, source.length);
		return dest;
	}

	protected int get_Version() 
	{
		return super.get_Version();
	}

	protected void set_Version(int v) 
	{
		super.set_Version(v);
	}

	/**
	 * Keeps the handle in step with the id, so each new object id replaces the cached string. A
	 * null oId throws NullPointerException after the superclass call.
	 */
	protected void set_OId(ObjectId oId) 
	{
		super.set_OId(oId);
		__the_handle = oId.toString();
	}

	public String get_Handle() throws DatabaseManagerException 
	{
		if (null == __the_handle) 
		{
			throw new DatabaseManagerException("ID not set!");
		}
		return __the_handle;
	}

	/**
	 * Qualifies the handle with the database and table name: a database named piggy and handle
	 * 1000 give piggy.Coin.1000. It throws if either the name or the handle is missing.
	 */
	public String get_CacheHandle() throws DatabaseManagerException 
	{
		return get_Database() + "." + "Coin" + "." + get_Handle();
	}

	/**
	 * The checks run in order: a name already set, then a null name, then readOnly. Each throws an
	 * Error, so the first successful assignment is final.
	 */
	public void set_Database(String dbName) 
	{
		if (null != databaseName) 
		{
			throw new Error(
					"Whatta hack you are doing! Multiple db setting not allowed.");
		}
		if (null == dbName) 
		{
			throw new Error("Whatta hack you are doing! dbName cannot be null");
		}
		if (readOnly) 
		{
			throw newError("Cannot set dbName to " + dbName);
		}
		databaseName = dbName;
	}

	public String get_Database() 
	{
		if (databaseName == null)
			throw new Error("Oops! databaseName is null");
		return this.databaseName;
	}

	/**
	 * Builds a copy that holds only the object id, version and database name, with null columns
	 * and _empty left true. With incrementVersion true, version 3 becomes 4 in the copy; otherwise
	 * it stays 3.
	 */
	public CoreDataStruct dumpData(boolean incrementVersion) 
	{
		CoinDataStruct ret = new CoinDataStruct();
		ret.set_OId(this.get_OId());
		ret.set_Version(((incrementVersion) ? 1 : 0) + (get_Version()));
		ret.set_Database(get_Database());	
		return ret;
	}

	/**
	 * Builds the Error used by every readOnly guard but does not throw it. The argument is a
	 * column name or a short description, and the message embeds this struct's toString.
	 */
	private Error newError(String column) 
	{
        return new Error("This should never happen! " + column + " on " + this
                    + " is being called although readOnly is true");

	}

	/**
	 * Writes the six values in the order that writeXMLMetadata declares them: object id, version,
	 * ID, DATE, AMOUNT, CURENCY. A null column appears as the text null through string
	 * concatenation.
	 */
	public void writeXMLData(Writer w) throws IOException 
	{
		w.write("    <wrs:currentRow>\n");
		w.write("      <wrs:columnValue>" + get_OId() + "</wrs:columnValue>\n");
		w.write("      <wrs:columnValue>" + get_Version()
				+ "</wrs:columnValue>\n");
		w.write("      <wrs:columnValue>" + getID()
				+ "</wrs:columnValue>\n");
		w.write("      <wrs:columnValue>" + getDATE()
				+ "</wrs:columnValue>\n");
		w.write("      <wrs:columnValue>" + getAMOUNT()
				+ "</wrs:columnValue>\n");
		w.write("      <wrs:columnValue>" + getCURENCY()
				+ "</wrs:columnValue>\n");
		w.write("    </wrs:currentRow>\n");
	}

	/**
	 * Writes a fixed six-column layout. The object id is declared as DECIMAL and the version as
	 * int, with names from get_OIdColumnName and get_versionColumnName, followed by four VARCHAR
	 * columns named after the fields here. Any change to the column order must also be made in
	 * writeXMLData.
	 */
	static void writeXMLMetadata(Writer w) throws IOException 
	{
		w.write("  <wrs:metadata>\n");
		w.write("    <wrs:column-count>6</wrs:column-count>\n");
		w.write("    <wrs:column-definition>\n");
		w.write("      <wrs:column-index>1</wrs:column-index>\n");
		w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
		w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
		w.write("      <wrs:currency>false</wrs:currency>\n");
		w.write("      <wrs:nullable>0</wrs:nullable>\n");
		w.write("      <wrs:signed>true</wrs:signed>\n");
		w.write("      <wrs:searchable>true</wrs:searchable>\n");
		w.write("      <wrs:column-display-size>21</wrs:column-display-size>\n");
		w.write("      <wrs:column-label>" + get_OIdColumnName()
				+ "</wrs:column-label>\n");
		w.write("      <wrs:column-name>" + get_OIdColumnName()
				+ "</wrs:column-name>\n");
		w.write("      <wrs:schema-name />\n");
		w.write("      <wrs:column-precision>19</wrs:column-precision>\n");
		w.write("      <wrs:column-scale>0</wrs:column-scale>\n");
		w.write("      <wrs:table-name />\n");
		w.write("      <wrs:catalog-name />\n");
		w.write("      <wrs:column-type />\n");
		w
				.write("      <wrs:column-type-name>DECIMAL</wrs:column-type-name>\n");
		w.write("    </wrs:column-definition>\n");
		w.write("    <wrs:column-definition>\n");
		w.write("      <wrs:column-index>2</wrs:column-index>\n");
		w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
		w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
		w.write("      <wrs:currency>false</wrs:currency>\n");
		w.write("      <wrs:nullable>0</wrs:nullable>\n");
		w.write("      <wrs:signed>true</wrs:signed>\n");
		w.write("      <wrs:searchable>true</wrs:searchable>\n");
		w.write("      <wrs:column-display-size>11</wrs:column-display-size>\n");
		w.write("      <wrs:column-label>" + get_versionColumnName()
				+ "</wrs:column-label>\n");
		w.write("      <wrs:column-name>" + get_versionColumnName()
				+ "</wrs:column-name>\n");
		w.write("      <wrs:schema-name />\n");
		w.write("      <wrs:column-precision>10</wrs:column-precision>\n");
		w.write("      <wrs:column-scale>0</wrs:column-scale>\n");
		w.write("      <wrs:table-name />\n");
		w.write("      <wrs:catalog-name />\n");
		w.write("      <wrs:column-type />\n");
		w.write("      <wrs:column-type-name>int</wrs:column-type-name>\n");
		w.write("    </wrs:column-definition>\n");
		w.write("    <wrs:column-definition>\n");
		w.write("      <wrs:column-index>3</wrs:column-index>\n");
		w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
		w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
		w.write("      <wrs:currency />\n");
		w.write("      <wrs:nullable>false</wrs:nullable>\n");
		w.write("      <wrs:signed />\n");
		w.write("      <wrs:searchable>true</wrs:searchable>\n");
		w.write("      <wrs:column-display-size />\n");	
		w.write("      <wrs:column-label>ID</wrs:column-label>\n");
		w.write("      <wrs:column-name>ID</wrs:column-name>\n");
		w.write("      <wrs:schema-name />\n");
		w.write("      <wrs:column-precision />\n");
		w.write("      <wrs:column-scale />\n");
		w.write("      <wrs:table-name />\n");
		w.write("      <wrs:catalog-name />\n");
		w.write("      <wrs:column-type />\n");
		w
				.write("      <wrs:column-type-name>VARCHAR</wrs:column-type-name>\n");
		w.write("    </wrs:column-definition>\n");
		w.write("    <wrs:column-definition>\n");
		w.write("      <wrs:column-index>4</wrs:column-index>\n");
		w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
		w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
		w.write("      <wrs:currency />\n");
		w.write("      <wrs:nullable>false</wrs:nullable>\n");
		w.write("      <wrs:signed />\n");
		w.write("      <wrs:searchable>true</wrs:searchable>\n");
		w.write("      <wrs:column-display-size />\n");	
		w.write("      <wrs:column-label>DATE</wrs:column-label>\n");
		w.write("      <wrs:column-name>DATE</wrs:column-name>\n");
		w.write("      <wrs:schema-name />\n");
		w.write("      <wrs:column-precision />\n");
		w.write("      <wrs:column-scale />\n");
		w.write("      <wrs:table-name />\n");
		w.write("      <wrs:catalog-name />\n");
		w.write("      <wrs:column-type />\n");
		w
				.write("      <wrs:column-type-name>VARCHAR</wrs:column-type-name>\n");
		w.write("    </wrs:column-definition>\n");
		w.write("    <wrs:column-definition>\n");
		w.write("      <wrs:column-index>5</wrs:column-index>\n");
		w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
		w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
		w.write("      <wrs:currency />\n");
		w.write("      <wrs:nullable>false</wrs:nullable>\n");
		w.write("      <wrs:signed />\n");
		w.write("      <wrs:searchable>true</wrs:searchable>\n");
		w.write("      <wrs:column-display-size />\n");		
		w.write("      <wrs:column-label>AMOUNT</wrs:column-label>\n");
		w.write("      <wrs:column-name>AMOUNT</wrs:column-name>\n");
		w.write("      <wrs:schema-name />\n");
		w.write("      <wrs:column-precision />\n");
		w.write("      <wrs:column-scale />\n");
		w.write("      <wrs:table-name />\n");
		w.write("      <wrs:catalog-name />\n");
		w.write("      <wrs:column-type />\n");
		w
				.write("      <wrs:column-type-name>VARCHAR</wrs:column-type-name>\n");
		w.write("    </wrs:column-definition>\n");
		w.write("    <wrs:column-definition>\n");
		w.write("      <wrs:column-index>6</wrs:column-index>\n");
		w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
		w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
		w.write("      <wrs:currency />\n");
		w.write("      <wrs:nullable>false</wrs:nullable>\n");
		w.write("      <wrs:signed />\n");
		w.write("      <wrs:searchable>true</wrs:searchable>\n");
		w.write("      <wrs:column-display-size />\n");	
		w.write("      <wrs:column-label>CURENCY</wrs:column-label>\n");
		w.write("      <wrs:column-name>CURENCY</wrs:column-name>\n");
		w.write("      <wrs:schema-name />\n");
		w.write("      <wrs:column-precision />\n");
		w.write("      <wrs:column-scale />\n");
		w.write("      <wrs:table-name />\n");
		w.write("      <wrs:catalog-name />\n");
		w.write("      <wrs:column-type />\n");
		w
				.write("      <wrs:column-type-name>VARCHAR</wrs:column-type-name>\n");
		w.write("    </wrs:column-definition>\n");
		w.write("    </wrs:metadata>\n");
	}

	public String toString() 
	{
		return toString(1);
	}

	/**
	 * Adds one ". " per indent level, so indentCount 2 gives ". . ". It reads databaseName and the
	 * handle directly, so unset values print as null instead of throwing as the getters would. The
	 * isEmpty line always uses a single space rather than the indent.
	 */
	public String toString(int indentCount) 
	{
		String indent = "";
		for (int i = 0; i < indentCount; i++) 
		{
			indent += ". ";
		}
		StringBuffer sb = new StringBuffer();
		sb.append(indent + "CoinDataStruct:");
		sb.append(" handle=" + databaseName + "." + "Coin" + "."
				+ __the_handle + "," + "VERSION" + "=" + get_Version());
		sb.append("\n " + "isEmpty" + "=" + _empty);
		sb.append("\n" + indent + "SUPER=" + super.toString());
		return sb.toString();
	}

	/** Stores the ID column value */
	private String ID = null;

	/** The field index for the ID attribute */
	public static final int COLUMN_ID = 0;

	/**
	 * Sets the ID attribute
	 * 
	 * @param val4ID
	 *            The attribute value to set.
	 */
	public void setID(String val4ID) 
	{
		// Every column setter follows this pattern: it refuses while readOnly and otherwise stores
		// the value as given, null included, without touching _empty.
		if (readOnly) 
		{
			throw newError("ID");
		}
		ID = val4ID;
	}

	/**
	 * Gets the value of the ID attribute
	 * 
	 * @return The ID attribute value.
	 */
	public String getID() 
	{
		return (ID);
	}

	/** Stores the DATE column value */
	private String DATE = null;

	/** The field index for the DATE attribute */
	public static final int COLUMN_DATE = 1;

	/**
	 * Sets the DATE attribute
	 * 
	 * @param val4DATE
	 *            The attribute value to set.
	 */
	public void setDATE(String val4DATE) 
	{
		if (readOnly) 
		{
			throw newError("DATE");
		}
		DATE = val4DATE;
	}

	/**
	 * Gets the value of the DATE attribute
	 * 
	 * @return The DATE attribute value.
	 */
	public String getDATE() 
	{
		return (DATE);
	}

	/** Stores the AMOUNT column value */
	private String AMOUNT = null;

	/** The field index for the AMOUNT attribute */
	public static final int COLUMN_AMOUNT = 2;

	/**
	 * Sets the AMOUNT attribute
	 * 
	 * @param val4AMOUNT
	 *            The attribute value to set.
	 */
	public void setAMOUNT(String val4AMOUNT) 
	{
		if (readOnly) 
		{
			throw newError("AMOUNT");
		}
		AMOUNT = val4AMOUNT;
	}

	/**
	 * Gets the value of the AMOUNT attribute
	 * 
	 * @return The AMOUNT attribute value.
	 */
	public String getAMOUNT() 
	{
		return (AMOUNT);
	}

	/** Stores the CURENCY column value */
	private String CURENCY = null;

	/** The field index for the CURENCY attribute */
	public static final int COLUMN_CURENCY = 3;

	/**
	 * Sets the CURENCY attribute
	 * 
	 * @param val4CURENCY
	 *            The attribute value to set.
	 */
	public void setCURENCY(String val4CURENCY) 
	{
		if (readOnly) 
		{
			throw newError("CURENCY");
		}
		CURENCY = val4CURENCY;
	}

	/**
	 * Gets the value of the CURENCY attribute
	 * 
	 * @return The CURENCY attribute value.
	 */
	public String getCURENCY() 
	{
		return (CURENCY);
	}

	/** The field index for the OID column */
	public static final int COLUMN_OID = 4;

	/**
	 * Selects the column by the condition's index: 0 to 3 for the string columns and 4 for the
	 * object id. An unknown index yields false, and so does any Exception raised during the
	 * comparison, such as the unset-handle one. The Error from an unset database name is not an
	 * Exception, so it passes through.
	 */
	public boolean compareCond(Condition cond) 
	{
		try 
		{
			switch (cond.getColumnIndex()) 
			{
			case CoinDataStruct.COLUMN_ID:
				return QueryBuilder.compare(getID(), cond.getValue(), cond
						.getOperator());
			case CoinDataStruct.COLUMN_DATE:
				return QueryBuilder.compare(getDATE(), cond.getValue(), cond
						.getOperator());
			case CoinDataStruct.COLUMN_AMOUNT:
				return QueryBuilder.compare(getAMOUNT(), cond.getValue(), cond
						.getOperator());
			case CoinDataStruct.COLUMN_CURENCY:
				return QueryBuilder.compare(getCURENCY(), cond.getValue(), cond
						.getOperator());
			case CoinDataStruct.COLUMN_OID:
				// The object id is compared in its qualified form, so a matching condition value
				// must look like piggy.Coin.1000, not the bare handle.
				return QueryBuilder.compare(get_CacheHandle(), cond.getValue(),
						cond.getOperator());
			}
		} 
		catch (Exception e) 
		{
			System.out
					.println("**************************  compareCond catck blok");
			return false;
		}
		return false;
	}

	/**
	 * Creates a copy of this CoinDataStruct with copies of all column
	 * attributes, the same object id, version, database and empty state.
	 * 
	 * @return A new CoinDataStruct, a copy of this one.
	 */
	public CoinDataStruct duplicate() throws DataObjectException 
	{
		CoinDataStruct ret = new CoinDataStruct();
		// Columns are copied only when the isEmpty field is false. Otherwise the copy keeps null
		// columns but still gets the id, the version, the database and this struct's _empty flag.
		if (!isEmpty) 
		{
			ret.ID = GenericDO.copyString(this.ID);
			ret.DATE = GenericDO.copyString(this.DATE);
			ret.AMOUNT = GenericDO.copyString(this.AMOUNT);
			ret.CURENCY = GenericDO.copyString(this.CURENCY);
		}
		ret.set_OId(get_OId());
		ret.set_Version(get_Version());
		// Assigned directly rather than through set_Database. The field is still null on the fresh
		// copy, so the set-once rule holds, and get_Database throws an Error if this struct has no
		// name.
		ret.databaseName = get_Database();
		ret.set_Empty(this._empty);
		return ret;
	}

}
