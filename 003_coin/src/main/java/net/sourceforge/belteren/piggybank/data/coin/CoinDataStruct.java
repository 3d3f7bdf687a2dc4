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

/**
 * Holds one Coin row: object id, version, database name and four string properties. Once readOnly
 * is true, every setter throws an Error.
 */
public class CoinDataStruct extends CoreDataStruct implements Cloneable,Serializable {
    public boolean readOnly = false;
    /**
     * A new struct starts empty. duplicate relies on this flag to decide whether the properties
     * are copied.
     */
    private boolean _empty = true;
    protected boolean isEmpty(){return _empty;}
    protected void set_Empty(boolean val){
        if(readOnly)throw newError("Cannot set _empty to "+ val);
        _empty = val;
    }
    private String databaseName = null;
    private String __the_handle;
    private byte[] copyByteArray(byte[] src){
        byte[] ret = new byte[src.length];
        System.arraycopy(src,0,ret,0,src.length);
        return ret;
    }
    protected int get_Version(){
        return super.get_Version();
    }
    protected void set_Version(int version){
        super.set_Version(version);
    }
    protected void set_OId(ObjectId toSet){
        super.set_OId(toSet);
        // The handle is the text form of the object id. Until this runs, get_Handle throws.
        __the_handle =  toSet.toString() ;
    }

    public java.lang.String get_Handle() throws DatabaseManagerException{
        if(null == __the_handle)throw new DatabaseManagerException( "ID not set!");
        return __the_handle;
    }

    public String get_CacheHandle() throws DatabaseManagerException {
        // The handle has the form database + ".Coin." + id, so both the database and the id must
        // be set first.
        return get_Database()+".Coin"+"."+get_Handle();
    }

    public void set_Database(String dbName){
        // The database can be set only once and never to null. This check runs first, so a second
        // call fails even on a read-only struct.
        if(null != databaseName) throw new Error("Whatta hack you are doing! Multiple db setting not allowed.");
        if(null == dbName) throw new Error("Whatta hack you are doing! dbName cannot be null");
        if(readOnly)throw newError("Cannot set dbName to "+ dbName);
        databaseName = dbName;
    }
    public String get_Database(){
        if(null == databaseName) throw new Error("Oops! databaseName is null");
        return databaseName;
    }
    public CoreDataStruct dumpData(boolean forUpdate){
        CoinDataStruct ret = new CoinDataStruct();
        ret.set_OId(get_OId());
        // With forUpdate the copy's version is one higher, so 3 becomes 4. Only the id, version
        // and database are copied, never the properties.
        ret.set_Version(get_Version() + (forUpdate?1:0));
        ret.set_Database(get_Database());
        return ret;
    }
    /**
     * Returns the Error rather than throwing it, so each caller writes "throw newError(...)".
     */
    private Error newError(String x){
        return new Error("This should never happen! "+x+" on "+this+" is being called although readOnly is true");
    }

    public void writeXMLData(Writer fout)throws IOException{
        String lineSep = "\n";
        fout.write("    <wrs:currentRow>"+lineSep);
        // Values follow metadata column indexes 1 to 6 in order. A null property is written as the
        // text "null".
        fout.write("      <wrs:columnValue>"+get_OId()+"</wrs:columnValue>"+lineSep);
        fout.write("      <wrs:columnValue>"+get_Version()+"</wrs:columnValue>"+lineSep);
        fout.write("      <wrs:columnValue>"+getID()+"</wrs:columnValue>"+lineSep);
        fout.write("      <wrs:columnValue>"+getDATE()+"</wrs:columnValue>"+lineSep);
        fout.write("      <wrs:columnValue>"+getAMOUNT()+"</wrs:columnValue>"+lineSep);
        fout.write("      <wrs:columnValue>"+getCURENCY()+"</wrs:columnValue>"+lineSep);
        fout.write("    </wrs:currentRow>"+lineSep);
    }
    static void writeXMLMetadata(Writer fout)throws IOException{
        String lineSep = "\n";
        fout.write("  <wrs:metadata>"+lineSep);
        // This count must equal the number of column definitions below and the number of values
        // written by writeXMLData.
        fout.write("    <wrs:column-count>6</wrs:column-count>"+lineSep);
        // definition for oId
        fout.write("    <wrs:column-definition>"+lineSep);
        fout.write("      <wrs:column-index>1</wrs:column-index>"+lineSep);
        fout.write("      <wrs:auto-increment>false</wrs:auto-increment>"+lineSep);
        fout.write("      <wrs:case-sensitive>false</wrs:case-sensitive>"+lineSep);
        fout.write("      <wrs:currency>false</wrs:currency>"+lineSep);
        fout.write("      <wrs:nullable>0</wrs:nullable>"+lineSep);
        fout.write("      <wrs:signed>true</wrs:signed>"+lineSep);
        fout.write("      <wrs:searchable>true</wrs:searchable>"+lineSep);
        fout.write("      <wrs:column-display-size>21</wrs:column-display-size>"+lineSep);
        fout.write("      <wrs:column-label>"+get_OIdColumnName()+"</wrs:column-label>"+lineSep);
        fout.write("      <wrs:column-name>"+get_OIdColumnName()+"</wrs:column-name>"+lineSep);
        fout.write("      <wrs:schema-name />"+lineSep);
        fout.write("      <wrs:column-precision>19</wrs:column-precision>"+lineSep);
        fout.write("      <wrs:column-scale>0</wrs:column-scale>"+lineSep);
        fout.write("      <wrs:table-name />"+lineSep);
        fout.write("      <wrs:catalog-name />"+lineSep);
        fout.write("      <wrs:column-type />"+lineSep);
        fout.write("      <wrs:column-type-name>DECIMAL</wrs:column-type-name>"+lineSep);
        fout.write("    </wrs:column-definition>"+lineSep);
        // definition for version
        fout.write("    <wrs:column-definition>"+lineSep);
        fout.write("      <wrs:column-index>2</wrs:column-index>"+lineSep);
        fout.write("      <wrs:auto-increment>false</wrs:auto-increment>"+lineSep);
        fout.write("      <wrs:case-sensitive>false</wrs:case-sensitive>"+lineSep);
        fout.write("      <wrs:currency>false</wrs:currency>"+lineSep);
        fout.write("      <wrs:nullable>0</wrs:nullable>"+lineSep);
        fout.write("      <wrs:signed>true</wrs:signed>"+lineSep);
        fout.write("      <wrs:searchable>true</wrs:searchable>"+lineSep);
        fout.write("      <wrs:column-display-size>11</wrs:column-display-size>"+lineSep);
        fout.write("      <wrs:column-label>"+get_versionColumnName()+"</wrs:column-label>"+lineSep);
        fout.write("      <wrs:column-name>"+get_versionColumnName()+"</wrs:column-name>"+lineSep);
        fout.write("      <wrs:schema-name />"+lineSep);
        fout.write("      <wrs:column-precision>10</wrs:column-precision>"+lineSep);
        fout.write("      <wrs:column-scale>0</wrs:column-scale>"+lineSep);
        fout.write("      <wrs:table-name />"+lineSep);
        fout.write("      <wrs:catalog-name />"+lineSep);
        fout.write("      <wrs:column-type />"+lineSep);
        fout.write("      <wrs:column-type-name>int</wrs:column-type-name>"+lineSep);
        fout.write("    </wrs:column-definition>"+lineSep);
        //definition for ID 
        fout.write("    <wrs:column-definition>"+lineSep);
        fout.write("      <wrs:column-index>3</wrs:column-index>"+lineSep);
        fout.write("      <wrs:auto-increment>false</wrs:auto-increment>"+lineSep);
        fout.write("      <wrs:case-sensitive>false</wrs:case-sensitive>"+lineSep);
        fout.write("      <wrs:currency />"+lineSep);
        fout.write("      <wrs:nullable>false</wrs:nullable>"+lineSep);
        fout.write("      <wrs:signed />"+lineSep);
        fout.write("      <wrs:searchable>true</wrs:searchable>"+lineSep);
        fout.write("      <wrs:column-display-size />"+lineSep);
        fout.write("      <wrs:column-label>ID</wrs:column-label>"+lineSep);
        fout.write("      <wrs:column-name>ID</wrs:column-name>"+lineSep);
        fout.write("      <wrs:schema-name />"+lineSep);
        fout.write("      <wrs:column-precision />"+lineSep);
        fout.write("      <wrs:column-scale />"+lineSep);
        fout.write("      <wrs:table-name />"+lineSep);
        fout.write("      <wrs:catalog-name />"+lineSep);
        fout.write("      <wrs:column-type />"+lineSep);
        fout.write("      <wrs:column-type-name>VARCHAR</wrs:column-type-name>"+lineSep);
        fout.write("    </wrs:column-definition>"+lineSep);
        //definition for DATE  
        fout.write("    <wrs:column-definition>"+lineSep);
        fout.write("      <wrs:column-index>4</wrs:column-index>"+lineSep);
        fout.write("      <wrs:auto-increment>false</wrs:auto-increment>"+lineSep);
        fout.write("      <wrs:case-sensitive>false</wrs:case-sensitive>"+lineSep);
        fout.write("      <wrs:currency />"+lineSep);
        fout.write("      <wrs:nullable>false</wrs:nullable>"+lineSep);
        fout.write("      <wrs:signed />"+lineSep);
        fout.write("      <wrs:searchable>true</wrs:searchable>"+lineSep);
        fout.write("      <wrs:column-display-size />"+lineSep);
        fout.write("      <wrs:column-label>DATE</wrs:column-label>"+lineSep);
        fout.write("      <wrs:column-name>DATE</wrs:column-name>"+lineSep);
        fout.write("      <wrs:schema-name />"+lineSep);
        fout.write("      <wrs:column-precision />"+lineSep);
        fout.write("      <wrs:column-scale />"+lineSep);
        fout.write("      <wrs:table-name />"+lineSep);
        fout.write("      <wrs:catalog-name />"+lineSep);
        fout.write("      <wrs:column-type />"+lineSep);
        fout.write("      <wrs:column-type-name>VARCHAR</wrs:column-type-name>"+lineSep);
        fout.write("    </wrs:column-definition>"+lineSep);
        //definition for AMOUNT 
        fout.write("    <wrs:column-definition>"+lineSep);
        fout.write("      <wrs:column-index>5</wrs:column-index>"+lineSep);
        fout.write("      <wrs:auto-increment>false</wrs:auto-increment>"+lineSep);
        fout.write("      <wrs:case-sensitive>false</wrs:case-sensitive>"+lineSep);
        fout.write("      <wrs:currency />"+lineSep);
        fout.write("      <wrs:nullable>false</wrs:nullable>"+lineSep);
        fout.write("      <wrs:signed />"+lineSep);
        fout.write("      <wrs:searchable>true</wrs:searchable>"+lineSep);
        fout.write("      <wrs:column-display-size />"+lineSep);
        fout.write("      <wrs:column-label>AMOUNT</wrs:column-label>"+lineSep);
        fout.write("      <wrs:column-name>AMOUNT</wrs:column-name>"+lineSep);
        fout.write("      <wrs:schema-name />"+lineSep);
        fout.write("      <wrs:column-precision />"+lineSep);
        fout.write("      <wrs:column-scale />"+lineSep);
        fout.write("      <wrs:table-name />"+lineSep);
        fout.write("      <wrs:catalog-name />"+lineSep);
        fout.write("      <wrs:column-type />"+lineSep);
        fout.write("      <wrs:column-type-name>VARCHAR</wrs:column-type-name>"+lineSep);
        fout.write("    </wrs:column-definition>"+lineSep);
        //definition for CURENCY  
        fout.write("    <wrs:column-definition>"+lineSep);
        fout.write("      <wrs:column-index>6</wrs:column-index>"+lineSep);
        fout.write("      <wrs:auto-increment>false</wrs:auto-increment>"+lineSep);
        fout.write("      <wrs:case-sensitive>false</wrs:case-sensitive>"+lineSep);
        fout.write("      <wrs:currency />"+lineSep);
        fout.write("      <wrs:nullable>false</wrs:nullable>"+lineSep);
        fout.write("      <wrs:signed />"+lineSep);
        fout.write("      <wrs:searchable>true</wrs:searchable>"+lineSep);
        fout.write("      <wrs:column-display-size />"+lineSep);
        fout.write("      <wrs:column-label>CURENCY</wrs:column-label>"+lineSep);
        fout.write("      <wrs:column-name>CURENCY</wrs:column-name>"+lineSep);
        fout.write("      <wrs:schema-name />"+lineSep);
        fout.write("      <wrs:column-precision />"+lineSep);
        fout.write("      <wrs:column-scale />"+lineSep);
        fout.write("      <wrs:table-name />"+lineSep);
        fout.write("      <wrs:catalog-name />"+lineSep);
        fout.write("      <wrs:column-type />"+lineSep);
        fout.write("      <wrs:column-type-name>VARCHAR</wrs:column-type-name>"+lineSep);
        fout.write("    </wrs:column-definition>"+lineSep);
        fout.write("    </wrs:metadata>"+lineSep);
    }
    public String toString(){
        return toString(1);
    }
    public String toString(int indent){
        String _indent="";
        // Each indent level adds ". ", so an indent of 2 gives ". . ".
        for(int k=0; k<indent; k++)_indent+=". ";
        StringBuffer sb = new StringBuffer();
        sb.append(_indent+"CoinDataStruct:");
        // Reads the fields directly rather than through get_Database or get_Handle, so it never
        // throws when they are unset and prints "null" instead. newError builds its message from
        // this string, so it must not throw.
        sb.append(" handle="+databaseName+".Coin."+__the_handle+",VERSION="+get_Version());
        sb.append("\n isEmpty="+_empty);
        sb.append("\n"+_indent+"SUPER="+super.toString());
        return sb.toString();
    }
    //P R O P E R T I E S 
    private String ID = null;
    public void setID(String val4ID){
        if(readOnly)throw newError("ID");
        ID = val4ID;
    }
    public String getID(){
        return ID;
    }
    private String DATE = null;
    public void setDATE(String val4DATE){
        if(readOnly)throw newError("DATE");
        DATE = val4DATE;
    }
    public String getDATE(){
        return DATE;
    }
    private String AMOUNT = null;
    public void setAMOUNT(String val4AMOUNT){
        if(readOnly)throw newError("AMOUNT");
        AMOUNT = val4AMOUNT;
    }
    public String getAMOUNT(){
        return AMOUNT;
    }
    private String CURENCY = null;
    public void setCURENCY(String val4CURENCY){
        if(readOnly)throw newError("CURENCY");
        CURENCY = val4CURENCY;
    }
    public String getCURENCY(){
        return CURENCY;
    }
    public boolean compareCond(Condition cond)
    {
        try {
            switch(cond.getColumnIndex())
            {
                case COLUMN_ID:
                    return QueryBuilder.compare(getID(), cond.getValue(), cond.getOperator());
                case COLUMN_DATE:
                    return QueryBuilder.compare(getDATE(), cond.getValue(), cond.getOperator());
                case COLUMN_AMOUNT:
                    return QueryBuilder.compare(getAMOUNT(), cond.getValue(), cond.getOperator());
                case COLUMN_CURENCY:
                    return QueryBuilder.compare(getCURENCY(), cond.getValue(), cond.getOperator());
                case COLUMN_OID:
                    // The object id is matched against the full cache handle, not the raw id. For
                    // database "pb" and handle "1000", the value compared is "pb.Coin.1000".
                    return QueryBuilder.compare(get_CacheHandle(), cond.getValue(), cond.getOperator());
                default:
                    // An unknown column index never matches.
                    return false;
            }
        } catch (Exception e) {
            System.out.println("**************************  compareCond catck blok");
            return false;
        }
    }
    /**
     * These cache indexes are not the XML column indexes: ID is 0 here but column 3 in
     * writeXMLMetadata.
     */
    public static final int COLUMN_ID = 0;
    public static final int COLUMN_DATE = 1;
    public static final int COLUMN_AMOUNT = 2;
    public static final int COLUMN_CURENCY = 3;
    public static final int COLUMN_OID = 4;

    public CoinDataStruct duplicate()throws DataObjectException{
        CoinDataStruct ret = new CoinDataStruct();
        // Property values are copied only when this struct is not empty. An empty source gives a
        // copy whose properties stay null.
        if(!isEmpty()) {
            ret.ID = GenericDO.copyString(ID);
            ret.DATE = GenericDO.copyString(DATE);
            ret.AMOUNT = GenericDO.copyString(AMOUNT);
            ret.CURENCY = GenericDO.copyString(CURENCY);
        }
        ret.set_OId(get_OId());
        ret.set_Version(get_Version());
        // Assigned directly because the copy is brand new. get_Database still throws an Error if
        // this struct has no database.
        ret.databaseName = get_Database();
        // The empty flag is copied last. readOnly is not copied, so the copy always starts
        // writable.
        ret.set_Empty(this._empty);
        return ret;
    }
}
