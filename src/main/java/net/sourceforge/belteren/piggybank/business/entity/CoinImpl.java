/*
 * Wraps one CoinDO as a Coin. Each getter reads its column from the DO, stores it in the matching
 * public field and returns it. Each setter writes the public field first and then the DO. Nothing
 * is written to the database until save commits the DO, while delete acts on the DO at once.
 */
package net.sourceforge.belteren.piggybank.business.entity;

import net.sourceforge.belteren.piggybank.data.coin.CoinDO;
import net.sourceforge.belteren.piggybank.spec.CoinException;
import net.sourceforge.belteren.piggybank.spec.business.Coin;

/**
 * Coin backed by a CoinDO. The public fields are a local copy that is current only after a get or
 * set call. Every failure is printed to standard output; only a failed save is also thrown as
 * CoinException.
 */
public class CoinImpl implements Coin 
{
    /**
     * Stays null after the String constructor. On such an instance getters print the exception and
     * return null, setters update only the public field, and save throws CoinException.
     */
    protected CoinDO myDO = null;

    public String    id;
    public String    date;
    public String    amount;
    public String    currency;

    
    /**
     * If createVirgin fails, the exception is printed and myDO stays null, so this constructor
     * never actually throws CoinException.
     */
    public CoinImpl()  throws CoinException
    {
    	try {
    		myDO = CoinDO.createVirgin();
    	}
    	catch(Exception ex)
    	{
    		System.out.println("Exception: "+ex);
    	}
    }

    /**
     * Keeps the caller's DO itself rather than a copy, so setters here change the object the
     * caller holds.
     */
    public CoinImpl(CoinDO theCoin)  throws CoinException
    {
    	try {
    		myDO = theCoin;
    	}
    	catch(Exception ex)
    	{
    		System.out.println("Exception: "+ex);
    	}
    }

    
    /**
     * Records the id only in the public field; no DO is created or loaded.
     */
    public CoinImpl(String id)  throws CoinException
    {
    	try {
    		this.id = id;
    	}
    	catch(Exception ex)
    	{
    		System.out.println("Exception: "+ex);
    	}
    }

    public String getHandle()  throws CoinException
    {
    	try {
    		return myDO.getHandle();
    	}
    	catch(Exception ex)
    	{
    		System.out.println("Exception: "+ex);
    		return null;
    	}
    }

    /**
     * Refreshes the public field from the DO on every call, so the field reflects the last read
     * rather than the last set.
     */
    public String getId()  throws CoinException
    {
    	try {
    		this.id = myDO.getID();
            return id;
    	}
    	catch(Exception ex)
    	{
    		System.out.println("Exception: "+ex);
    		return null;
    	}
    }
    
    /**
     * The field is assigned before the DO call, so a failing DO leaves the field changed but the
     * DO not; the other setters follow the same order.
     */
    public void setId(String id)  throws CoinException
    {
    	try {
    		this.id = id;
    		myDO.setID(id);
    	} catch(Exception ex)
    	{
    		System.out.println("Exception: "+ex);
    	}
    }
    
    public String getDate()  throws CoinException
    {
    	try {
    		this.date = myDO.getDATE();
    		return date;
    	} catch(Exception ex)
    	{
    		System.out.println("Exception: "+ex);
    		return null;
    	}
    }
    
    public void setDate(String inputDate)  throws CoinException
    {
    	try
    	{
    		this.date = inputDate;
    		myDO.setDATE(inputDate);
    	} catch(Exception ex)
    	{
    		System.out.println("Exception: "+ex);
    	}
    }

    public String getAmount()  throws CoinException
    {
    	try {
    		this.amount = myDO.getAMOUNT();
    		return amount;
    	} catch(Exception ex)
    	{
    		System.out.println("Exception: "+ex);
    		return null;
    	}
    }
    
    public void setAmount(String amount)  throws CoinException
    {
    	try {
    		this.amount = amount;
    		myDO.setAMOUNT(amount);
    	}catch(Exception ex)
    	{
    		System.out.println("Exception: "+ex);
    	}
    }
    
    public String getCurrency() throws CoinException
    {
    	try {
    		this.currency = myDO.getCURENCY();
    		return currency;
    	} catch(Exception ex)
    	{
    		System.out.println("Exception: "+ex);
    		return null;
    	}
    }
    
    public void setCurrency(String currency)  throws CoinException
    {
    	try {
    		this.currency = currency;
    		myDO.setCURENCY(currency);
    	}catch(Exception ex)
    	{
    		System.out.println("Exception: "+ex);
    	}
    }

    /**
     * Commits the CoinDO. A failed commit is printed and thrown as CoinException.
     */
    public void save()  throws CoinException
    {
    	try {
    		myDO.commit();
    	}catch(Exception ex)
    	{
    		System.out.println("Exception: "+ex);
    		// Only the message of the original exception is printed; the thrown CoinException is
    		// created without it.
    		throw new CoinException();
    	}
    }
    
    /**
     * Unlike save, a failed delete is only printed, so the caller cannot tell that it failed.
     */
    public void delete()  throws CoinException
    {
    	try {
    		myDO.delete();
    	}catch(Exception ex)
    	{
    		System.out.println("Exception: "+ex);
    	}
    }
}
