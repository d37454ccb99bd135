/*
 * Wraps a libGDX Preferences file as a typed key-value store whose names and values pass through
 * overridable encode and decode hooks. Direct puts write into the Preferences at once but are not
 * flushed. Async puts queue raw strings in a shared table and raise a flag. Any getter that sees
 * that flag calls ment and waits for the flag to clear, so it reads the queued writes. ment drains
 * the queue through putString and flushes, on a new thread for ASYNC stores and on the caller
 * otherwise.
 */
package com.calvatec.motor.adattarolas;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

public class Adattarolo implements AdattaroloInterfesz{
	
	/**
	 * Prefix placed before every file name in the constructor, so it only affects stores created
	 * after it is set.
	 */
	public static String fileElotag = "";

	
	/**
	 * True while ment is draining or flushing; Async puts and ment spin until it drops.
	 */
	volatile boolean mentesFolyamatban = false;
	/**
	 * Raised by the first queued Async put and cleared once ment has written the queue; getters
	 * read it to decide whether to save first.
	 */
	volatile boolean asyncAdattarolasFolyamatban = false;
	String nev;
	Preferences tenylegesTarolo;
	/**
	 * SYNC or ASYNC from the interface; ment treats any value other than ASYNC as SYNC.
	 */
	int syncVagyAsync; 
	
	
	/**
	 * Raw, unencoded values keyed by raw name; a second Async put to the same name replaces the
	 * first.
	 */
	Hashtable<String,String> kiirasraVarakozoAdatok;
	
	public Adattarolo(String fileNev, int syncVagyAsync)
	{
		nev = fileNev;
		tenylegesTarolo = Gdx.app.getPreferences(fileElotag + fileNev);
		this.syncVagyAsync = syncVagyAsync;
		kiirasraVarakozoAdatok = new Hashtable<String,String>();

	}
	

	@Override
	public boolean tartalmaz(String nev)
	{
		return tenylegesTarolo.contains(nev);
	}
	
	@Override
	public void putBoolean(String nev, boolean ertek)
	{
		// Booleans travel as the strings true and false so they share the encoded string path.
		if(ertek)
		{
			tenylegesTarolo.putString(encodeNev(nev), encodeErtek("true"));
		}
		else
		{
			tenylegesTarolo.putString(encodeNev(nev), encodeErtek("false"));
		}
	}
	

	@Override
	public void putBooleanAsync(String nev, boolean ertek)
	{
		while(mentesFolyamatban)
		{
			
		}
		asyncAdattarolasFolyamatban = true;
		if(ertek)
		{
			kiirasraVarakozoAdatok.put(nev, "true");
		}
		else
		{
			kiirasraVarakozoAdatok.put(nev, "false");
		}
		
	}
	@Override
	public boolean getBoolean(String nev, boolean alapErtek)
	{
		// Pending Async writes are saved and awaited first so this read sees them.
		if(asyncAdattarolasFolyamatban)
		{
			ment();
			while(asyncAdattarolasFolyamatban)
			{
				
			}
		}
		// tartalmaz checks the raw key, so the name is encoded first; this only works because
		// encodeNev returns the same output for the same name.
		if(tartalmaz(encodeNev(nev)))
		{
			// Any decoded value other than exactly true, an empty decode included, gives false,
			// not the default.
			if(decodeErtek(tenylegesTarolo.getString(encodeNev(nev))).equals("true"))
			{
				alapErtek = true;
			}
			else
			{
				alapErtek = false;
			}
		}
		return alapErtek;
	}

	@Override
	public void putInteger(String nev, int ertek)
	{
		tenylegesTarolo.putString(encodeNev(nev), encodeErtek(ertek+""));
	}
	@Override
	public void putIntegerAsync(String nev, int ertek)
	{
		while(mentesFolyamatban)
		{
			
		}
		asyncAdattarolasFolyamatban = true;
		kiirasraVarakozoAdatok.put(nev, ertek+"");
		
	}
	@Override
	public int getInteger(String nev, int alapErtek)
	{
		if(asyncAdattarolasFolyamatban)
		{
			ment();
			while(asyncAdattarolasFolyamatban)
			{
				
			}
		}
		if(tartalmaz(encodeNev(nev)))
		{
			// A stored value that is not an int, such as text written by putString under the same
			// name, leaves the default in place.
			try
			{
				alapErtek = Integer.valueOf(decodeErtek(tenylegesTarolo.getString(encodeNev(nev))));
			}
			catch (Exception e)
			{
			}
		}
		return alapErtek;
	}

	@Override
	public void putString(String nev, String ertek)
	{
		tenylegesTarolo.putString(encodeNev(nev), encodeErtek(ertek));
	}

	@Override
	public void putStringAsync(String nev, String ertek)
	{
		while(mentesFolyamatban)
		{
			
		}
		asyncAdattarolasFolyamatban = true;
		kiirasraVarakozoAdatok.put(nev, ertek);
	}

	@Override
	public String getString(String nev, String alapErtek)
	{
		if(asyncAdattarolasFolyamatban)
		{
			ment();
			while(asyncAdattarolasFolyamatban)
			{
				
			}
		}
		if(tartalmaz(encodeNev(nev)))
		{
			alapErtek = decodeErtek(tenylegesTarolo.getString(encodeNev(nev)));
		}
		
		return alapErtek;
	}
	
	@Override
	public void urit()
	{
		// Removes every key in the file and flushes, so the empty state is written at once.
		tenylegesTarolo.clear();
		tenylegesTarolo.flush();
	}


	@Override
	public void ment()
	{
		while(mentesFolyamatban)
		{
		}
		
		if(asyncAdattarolasFolyamatban)
		{
			

			mentesFolyamatban = true;
			// Flag set but nothing queued: both flags are reset at once so waiting getters return.
			if(kiirasraVarakozoAdatok.size() == 0)
			{
				mentesFolyamatban = false;
				asyncAdattarolasFolyamatban = false;
			}
			else if(syncVagyAsync==ASYNC)
			{
				// An empty queue only resets the flags above, so later getters do not keep
				// waiting.
				if(kiirasraVarakozoAdatok.size() > 0)
				{
					// The caller returns at once; both flags stay set until this thread has
					// written, flushed and cleared the queue, which blocked getters wait for.
					new Thread(new Runnable()
					{
						@Override
						public void run()
						{
							Iterator<Map.Entry<String, String>> it = kiirasraVarakozoAdatok.entrySet().iterator();
						    while (it.hasNext())
						    {
						        Map.Entry<String,String> pairs = it.next();
						        // putString applies encodeNev and encodeErtek, so queued values
						        // are encoded here rather than when queued.
						        putString(pairs.getKey(), pairs.getValue());
						        it.remove();
						    }
							tenylegesTarolo.flush();
							kiirasraVarakozoAdatok.clear();
							mentesFolyamatban = false;
							asyncAdattarolasFolyamatban = false;
						}
					}).start();
				}
			}
			else
			{
				if(kiirasraVarakozoAdatok.size() > 0)
				{
					Iterator<Map.Entry<String, String>> it = kiirasraVarakozoAdatok.entrySet().iterator();
				    while (it.hasNext())
				    {
				        Map.Entry<String,String> pairs = it.next();
				        putString(pairs.getKey(), pairs.getValue());
				        it.remove();
				    }
					tenylegesTarolo.flush();
					kiirasraVarakozoAdatok.clear();
					mentesFolyamatban = false;
					asyncAdattarolasFolyamatban = false;
				}
			}

		}
		else
		{
			// Nothing queued, so only earlier direct puts need flushing; in ASYNC mode a new
			// thread does it while mentesFolyamatban holds off other saves.
			if(syncVagyAsync == ASYNC)
			{
				mentesFolyamatban = true;
			
				new Thread(new Runnable()
				{
					@Override
					public void run()
					{
						tenylegesTarolo.flush();
						mentesFolyamatban = false;
						
					}
				}).start();
			}
			else
			{
				mentesFolyamatban = true;
				tenylegesTarolo.flush();
				mentesFolyamatban = false;
			}
		}
	}

	/**
	 * Identity hooks, so this class stores names and values as given; subclasses replace these
	 * four.
	 */
	@Override
	public String encodeErtek(String ertek)
	{
		return ertek;
	}
	@Override
	public String decodeErtek(String ertek)
	{
		return ertek;
	}
	@Override
	public String encodeNev(String nev)
	{
		return nev;
	}
	@Override
	public String decodeNev(String nev)
	{
		return nev;
	}
	

}
