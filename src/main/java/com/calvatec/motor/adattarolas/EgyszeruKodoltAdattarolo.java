/*
 * Stores names and values in a reversible scrambled form keyed by a per-file random number, cuid,
 * which is kept unencoded under the key cuid. The constructor loads or creates cuid and takes two
 * shifts from its digits, conv1code for names and conv2code for values. Names are shifted forward
 * through the alphabet, then Base64-encoded. Values are padded with random filler and shifted
 * backward. Characters outside the alphabet pass through unchanged. The static MindenKlienshez
 * pair uses a fixed shift of 6, so its output does not depend on any file's cuid.
 */
package com.calvatec.motor.adattarolas;

import com.badlogic.gdx.utils.Base64Coder;

public class EgyszeruKodoltAdattarolo extends Adattarolo
{
	
	
	
	// Substitution alphabet used to scramble stored names and values
	static char []  asciArray = {
		'A' , 'B', 'C', 'D' , 'E', 'F', 'G', 'H', 'I', 'J', 'K' , 'L' , 'M' , 'N' , 'O' , 'P' , 'Q' , 
        'R' , 'S' , 'T' , 'U' , 'V' , 'W' , 'X' , 'Y' , 'Z' , 'a' , 
        'b' , 'c' , 'd' , 'e' , 'f' , 'g' , 'h' , 'i' , 'j' , 'k' , 
        'l' , 'm' , 'n' , 'o' , 'p' , 'q' , 'r' , 's' , 't' , 
        'u' , 'v' , 'w' , 'x' , 'y' , 'z' , '0' , '1' , '2' , '3' , 
        '4' , '5' , '6' , '7' , '8' , '9' , '{' , '?' , ',' , 
        '_' , '!' , '=' , ']' , '-' , '.' , '/' , ';' , '[' , 
        '+' , ')' , ':' , '*' , '}' , '(' ,
   };
	
	/**
	 * Name shift: sum of cuid's first four digits, 0 to 36; for cuid 12345678 it is 1+2+3+4 = 10.
	 */
	int conv1code =0;
	/**
	 * Value shift: sum of digits five to eight; for cuid 12345678 it is 5+6+7+8 = 26.
	 */
	int conv2code =0;
	String cuid = "";

	public EgyszeruKodoltAdattarolo(String fileNev, int syncVagyAsync)
	{
		super(fileNev, syncVagyAsync);
		cuid = tenylegesTarolo.getString("cuid","");
		// Fewer than five characters, as with the empty default for a missing key, means no cuid
		// yet; a new one is written and flushed at once so later runs derive the same shifts.
		if(cuid.length() < 5)
		{
			// 10000111 plus a value below 88888888 is always an eight-digit number, so the digit
			// sums below have eight digits to read.
			long cuidGen = 10000111L + (long) (Math.random() * 88888888);
			cuid = cuidGen + "";
			tenylegesTarolo.putString("cuid", cuid);
			
			conv1code = Integer.valueOf(cuid.substring(0,1))+ Integer.valueOf(cuid.substring(1,2)) + Integer.valueOf(cuid.substring(2,3)) + Integer.valueOf(cuid.substring(3,4));
			conv2code = Integer.valueOf(cuid.substring(4,5))+ Integer.valueOf(cuid.substring(5,6)) +  Integer.valueOf(cuid.substring(6,7)) + Integer.valueOf(cuid.substring(7,8));
			
			tenylegesTarolo.putString("cuid", cuid);	
			tenylegesTarolo.flush();
		}
		else
		{
			
			// A stored cuid must hold at least eight digits, or substring or Integer.valueOf
			// throws.
			conv1code = Integer.valueOf(cuid.substring(0,1))+ Integer.valueOf(cuid.substring(1,2)) + Integer.valueOf(cuid.substring(2,3)) + Integer.valueOf(cuid.substring(3,4));
			conv2code = Integer.valueOf(cuid.substring(4,5))+ Integer.valueOf(cuid.substring(5,6)) +  Integer.valueOf(cuid.substring(6,7)) + Integer.valueOf(cuid.substring(7,8));
		}
	}
	    

    

    @Override
    public String encodeNev(String Nev)
    {
    	char [] currentString = Nev.toCharArray();
    	    	
    	for(int i=0; i<currentString.length; i++)
    	{
    		// Finds the character's alphabet index; the break stops at the first match, so each
    		// character is shifted once.
    		for(int j=0; j<asciArray.length; j++)
    		{
    			if(currentString[i] == asciArray[j])
    			{
    				// Shift forward by conv1code with wraparound over the 80 entries: with
    				// conv1code 10, 'A' at index 0 becomes 'K', and ')' at index 75 becomes index
    				// 10-(80-75) = 5, 'F'.
    				if(conv1code  + j > asciArray.length-1)
    				{
    					currentString[i] = asciArray[(conv1code  ) - (asciArray.length-j )];
    				}
    				else
    				{
    					currentString[i] = asciArray[conv1code  + j];
    				}
    				break;
    			}
    		}
    	}
    	// The result depends only on the name and conv1code, so a name always maps to the same
    	// stored key, which lookups rely on.
    	return Base64Coder.encodeString(new String(currentString ));
    }
    
    
    @Override
    public String decodeNev(String Nev)
    {
    	
    	 // Reverses encodeNev: Base64 first, then a backward shift by conv1code, wrapping below
    	 // index 0 to the end.
    	 char [] currentString = Base64Coder.decodeString(Nev).toCharArray();
    	for(int i=0; i<currentString.length; i++)
    	{
    		for(int j=0; j<asciArray.length; j++)
    		{
    			if(currentString[i] == asciArray[j])
    			{
    				if((j - conv1code) < 0)
    				{
    					currentString[i] = asciArray[asciArray.length-((conv1code)-j)];
    				}
    				else
    				{
    					currentString[i] = asciArray[j - conv1code];
    				}
    				break;
    			}
    		}
    	}
    	return new String(currentString );
    	
    	
    }
    
    @Override
    public String encodeErtek(String ertek)
    {
    	char [] chars;
    	
    	chars = (ertek==null ? "" : ertek ).toCharArray();
    	// Each character is followed by one random filler from the first 70 alphabet entries,
    	// doubling the length.
    	char [] chars2 = new char [chars.length * 2];
    	
    	for(int i=0; i<chars.length; i++)
    	{
			chars2[i*2] = chars[i];
			chars2[(i*2)+1] = asciArray[ (int) (Math.random() * 70)];
    	}
    	chars = chars2;
    	ertek = new String(chars);
    	
    	
    	
    	
    	// Five random characters go before and five after, so an n-character value is stored as
    	// 2n+10 characters and equal values usually differ when stored.
    	String valueNew = "";
    	for(int i=0; i<5 ; i++)
    	{
    		valueNew += asciArray[(int) (Math.random() * 70)];
    	}
    	valueNew += ertek;
    	
    	for(int i=0; i<5 ; i++)
    	{
    		valueNew += asciArray[(int) (Math.random() * 70)];
    	}
    	
    	ertek = valueNew;

        char [] currentString = ertek.toCharArray();

    	for(int i=0; i<currentString.length; i++)
    	{
    		for(int j=0; j<asciArray.length; j++)
    		{
    			if(currentString[i] == asciArray[j])
    			{
    				// Values shift backward by conv2code, opposite to names, wrapping from index 0
    				// to the end.
    				if((j - conv2code) < 0)
    				{
    					currentString[i] = asciArray[asciArray.length-((conv2code)-j)];
    				}
    				else
    				{
    					currentString[i] = asciArray[j - conv2code];
    				}
    				break;
    			}
    		}
    	}
    	return new String(currentString);
    }
    
    @Override
    public String decodeErtek(String ertek)
    {
	   	if(ertek == null)
    	{
    		return "";
    	}
	   	
   		// Values from encodeErtek have at least ten characters; the empty value encodes to exactly
   		// ten and decodes to an empty string.
   		if(ertek.length() < 10)
    	{
    		return "";
    	}
	   	
    	// Strips the padding and keeps even positions, dropping the filler; the middle part must
    	// have the even length encodeErtek writes.
    	char [] currentString = ertek.substring(5, ertek.length()-5).toCharArray();

 	   char [] chars2 = new char [currentString.length/2];
 	   for(int i=0; i<currentString.length ; i=i+2)
 	   {
 		   chars2[i / 2] = currentString[i];
 	   }
 	   currentString = chars2;
    	
       for(int i=0; i<currentString.length; i++)
   	   {
   		  for(int j=0; j<asciArray.length; j++)
   		  {
   			  if(currentString[i] == asciArray[j])
   			  {
    				// Shift forward by conv2code to reverse encodeErtek: with conv2code 26, index
    				// 60 goes to 26-(80-60) = 6.
    				if(j + conv2code  > asciArray.length-1 )
    				{
    					currentString[i] = asciArray[(conv2code) - (asciArray.length-j )];
    				}
    				else
    				{
    					currentString[i] = asciArray[j + conv2code];
    				}
   				  break;
   			  }
   		  }
   	   }
    	
       return new String(currentString);
    }
    
    
    /**
     * Same layout as decodeErtek with the fixed shift 6, so it reads encodeErtekMindenKlienshez
     * output on any instance.
     */
    public static String decodeErtekMindenKlienshez(String value)
    {
    	int convcode = 6;
	   	if(value == null)
    	{
    		return "";
    	}
	   	
   		if(value.length() < 10)
    	{
    		return "";
    	}
	   	
    	char [] currentString = value.substring(5, value.length()-5).toCharArray();

 	   char [] chars2 = new char [currentString.length/2];
 	   for(int i=0; i<currentString.length ; i=i+2)
 	   {
 		   chars2[i / 2] = currentString[i];
 	   }
 	   currentString = chars2;
    	
       for(int i=0; i<currentString.length; i++)
   	   {
   		  for(int j=0; j<asciArray.length; j++)
   		  {
   			  if(currentString[i] == asciArray[j])
   			  {
    				if(j + convcode  > asciArray.length-1 )
    				{
    					currentString[i] = asciArray[(convcode) - (asciArray.length-j )];
    				}
    				else
    				{
    					currentString[i] = asciArray[j + convcode];
    				}
   				  break;
   			  }
   		  }
   	   }
    	
       return new String(currentString);
    }
    
    /**
     * Same steps as encodeErtek with the fixed backward shift 6 in place of conv2code.
     */
    public static String encodeErtekMindenKlienshez(String ertek)
    {
    	int convcode = 6;
    	
    	char [] chars;
    	
    	chars = (ertek==null ? "" : ertek ).toCharArray();
    	char [] chars2 = new char [chars.length * 2];
    	
    	for(int i=0; i<chars.length; i++)
    	{
			chars2[i*2] = chars[i];
			chars2[(i*2)+1] = asciArray[ (int) (Math.random() * 70)];
    	}
    	chars = chars2;
    	ertek = new String(chars);
    	
    	
    	
    	
    	String valueNew = "";
    	for(int i=0; i<5 ; i++)
    	{
    		valueNew += asciArray[(int) (Math.random() * 70)];
    	}
    	valueNew += ertek;
    	
    	for(int i=0; i<5 ; i++)
    	{
    		valueNew += asciArray[(int) (Math.random() * 70)];
    	}
    	
    	ertek = valueNew;
    	
        char [] currentString = ertek.toCharArray();

    	for(int i=0; i<currentString.length; i++)
    	{
    		for(int j=0; j<asciArray.length; j++)
    		{
    			if(currentString[i] == asciArray[j])
    			{
    				if((j - convcode) < 0)
    				{
    					currentString[i] = asciArray[asciArray.length-((convcode)-j)];
    				}
    				else
    				{
    					currentString[i] = asciArray[j - convcode];
    				}
    				break;
    			}
    		}
    	}
    	return new String(currentString);
    }
}
