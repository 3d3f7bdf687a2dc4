/*
 * Turns manager calls into data-object work. createCoin copies a Coin's four values into a new
 * CoinImpl and saves it. updateCoin and removeCoin look up stored rows by id with CoinQuery and
 * change or delete the first match. findAllCoins wraps every row, ordered by date, as a CoinImpl.
 */
package net.sourceforge.belteren.piggybank.business.session;

import java.util.Vector;

import net.sourceforge.belteren.piggybank.business.entity.CoinImpl;
import net.sourceforge.belteren.piggybank.data.coin.CoinDO;
import net.sourceforge.belteren.piggybank.data.coin.CoinQuery;
import net.sourceforge.belteren.piggybank.spec.CoinException;
import net.sourceforge.belteren.piggybank.spec.business.Coin;
import net.sourceforge.belteren.piggybank.spec.system.CoinManager;

/**
 * Coin operations built on CoinImpl and CoinQuery. Failures are printed to standard output; only
 * createCoin also throws them, as CoinException.
 */
public class CoinManagerImpl implements CoinManager
{
	public void createCoin(Coin coin) throws CoinException
    {
    	try {
            CoinImpl coinImpl = new CoinImpl();
            // The caller's id is copied as well, so the ID column takes the caller's value.
            coinImpl.setId(coin.getId());
            coinImpl.setCurrency(coin.getCurrency());
            coinImpl.setDate(coin.getDate());
            coinImpl.setAmount(coin.getAmount());
            // Only a save failure reaches this catch; setter failures are printed inside CoinImpl
            // and swallowed there.
            coinImpl.save();
            
        } catch(Exception ex)
        {
            System.out.println("Exception: "+ex);
            throw new CoinException();
        }
    }

    public void updateCoin(Coin coin) throws CoinException
    {
        try
        {
          CoinQuery query = new CoinQuery();
          query.setQueryID(coin.getId());
          // As in removeCoin, an unknown id makes [0] throw, which is caught and printed.
          CoinDO[] DOcoinArray = query.getDOArray();

          // If several rows share the id, only the first one returned is changed. The id itself is
          // left as stored.
          CoinImpl theCoin = new CoinImpl(DOcoinArray[0]);
          theCoin.setDate(coin.getDate());
          theCoin.setAmount(coin.getAmount());
          theCoin.setCurrency(coin.getCurrency());
          theCoin.save();
        }catch(Exception ex)
        {
          System.out.println("Exception: "+ex);
        }
    }
	
    public void removeCoin(String id)  throws CoinException
    {
        try
        {
          CoinImpl theCoin = null;

          CoinQuery query = new CoinQuery();
          query.setQueryID(id);
          CoinDO[] DOcoinArray = query.getDOArray();

          //.. make coinImpl object an delete it
          theCoin = new CoinImpl(DOcoinArray[0]);
          theCoin.delete();
        }catch(Exception ex)
        {
          System.out.println("Exception: "+ex);
        }
    }
    
    
    /**
     * When the query fails, the exception is printed and the vector is returned with whatever was
     * added before the failure, possibly nothing. An empty result therefore does not prove the
     * table is empty.
     */
    public Vector findAllCoins() throws CoinException
    {
      Vector result = new Vector();
      try
      {
        CoinQuery query = new CoinQuery();
        query.addOrderByDATE();
        CoinDO[] DOarray = query.getDOArray();

        for(int i=0; i<DOarray.length;i++)
        {
            result.addElement(new CoinImpl(DOarray[i]));
        }

      }catch(Exception ex)
      {
        System.out.println("Exception: "+ex);
      }
      return result;
    }
}
