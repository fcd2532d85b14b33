package unnamed;

import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
  This class loader reads the entries of a ZIP or JAR file into memory
  and defines classes from those stored bytes.
*/


public class JARClassLoader extends ClassLoader
{
  String fileName;
  String[] theClassNames;
  /**
   * Keys are entry names with '/' turned to '.' and a closing ".class" dropped; for example,
   * "a/B.class" becomes "a.B".
   */
  java.util.Hashtable theClasses = new Hashtable();
  java.util.Hashtable theBytes = new Hashtable();
  java.util.Hashtable theClassSizes = new Hashtable();

  public JARClassLoader()
  { }

  public void setJARFile(String theFile)
  {
    fileName = theFile;
    
  } // end setJARFile

  public String getJARFile()
  { return(fileName); }

  public String[] getJARIndex()
  { return(theClassNames); }

  public String getAClass(String theClass)
  {
    if(theClassNames != null)
    {  for(int i=0; i<theClassNames.length; i++)
    { if(theClassNames[i].equals(theClass))
    { return(theClassNames[i]);
      }
        ;}
    return(null);
       }
    else
    { return(null);
       }
  } // end getAClass

  public void loadJAR()
  {
   InputStream 	tmpStream;
   int offset, size, incr;
   java.util.zip.ZipFile zFile = null;
   java.util.zip.ZipEntry zEntry;
   byte[] buff = new byte[100000];

// Walk the ZIP file and keep the bytes of every entry in memory.
    try {
        zFile = new ZipFile(fileName);
     
        // First enumerate out and store away the sizes of all the entries
        Enumeration idxEnum = zFile.entries();
        while(idxEnum.hasMoreElements())
        { zEntry = (ZipEntry)idxEnum.nextElement();
          theClassSizes.put(zEntry.getName(), new Integer((int)zEntry.getSize()));
            ;}

      idxEnum = zFile.entries();
      while(idxEnum.hasMoreElements()) 
      { zEntry = (ZipEntry)idxEnum.nextElement();
        
        size = (int)zEntry.getSize();
        if(size == -1)
         { size = (Integer)theClassSizes.get(zEntry.getName()); }

        tmpStream = zFile.getInputStream(zEntry);
        
        offset = 0;
    
        // read in the class data
        buff = new byte[size];
        // A single read may return fewer bytes than asked for. At end of stream the loop stops and
        // the unread tail stays zero.
        while((size-offset) > 0) 
        { incr = tmpStream.read(buff, offset, size-offset);
            if(incr == -1) { break; }
            offset += incr;
            ;}

        // store the data in the hash table under the class name
        String className = zEntry.getName().replace('/', '.');
        // Only a class file's name loses its last six characters; other entries, such as a short
        // directory, keep theirs.
        if(className.endsWith(".class")) className = className.substring(0,className.length()-6);
        // if the entry is meta-data, then don't store it away.
        if(className.indexOf("META") == -1)
        { theBytes.put(className, buff); } 
        
        tmpStream.close();
        };
  zFile.close();

  // the index that getJARIndex and getAClass read
  theClassNames = new String[theBytes.size()];
  idxEnum = theBytes.keys();
  for(int i=0; i<theClassNames.length; i++)
  { theClassNames[i] = (String)idxEnum.nextElement(); }

	}  // end try
    catch(Exception theExcep)
    { System.out.println("JAR Class loader Exception "+theExcep);
      // closing the file closes any entry stream still open
      try { if(zFile != null) zFile.close(); } catch(Exception e) {}
    ;}

  } // end loadJAR


  /**
   * Copies the first size bytes. inArray must hold at least size bytes.
   */
  private byte[] packArray(byte[] inArray, int size)
  {
    byte[] buff = new byte[size];
    for(int i=0; i<buff.length; i++)
    { buff[i] = inArray[i]; }
    return(buff);
  } // end packArray


  /**
   * Bytes already loaded are tried first, then the system loader. Only when that fails is the JAR
   * read and the lookup retried. A class is defined once and then returned again. null is returned
   * instead of a ClassNotFoundException, and resolve is not used.
   */
  protected Class loadClass(String theClass, boolean resolve)
    throws ClassNotFoundException
  {
    String tmpName;

        tmpName = findMatch(theClass);

        if(tmpName == null)
        { 
           try{ return(findSystemClass(theClass)); }
           catch(ClassNotFoundException cnfe)
           { this.loadJAR();
                 tmpName = findMatch(theClass);
                 if(tmpName != null)
                 { return(defineClass((byte[])theBytes.get(tmpName), 0, ((byte[])theBytes.get(tmpName)).length)); }
                 else
                 { return(null);
                    }
                 }
            catch(NoClassDefFoundError ncdfe)
            { this.loadJAR();
                 tmpName = findMatch(theClass);
                 if(tmpName != null)
                 { return(defineClass((byte[])theBytes.get(tmpName), 0, ((byte[])theBytes.get(tmpName)).length)); }
                 else
                 { return(null);
                    }
               } 
           }
      else
      {  System.out.println(tmpName); 
         // a class already defined from these bytes is returned again, not defined twice
         Class loaded = findLoadedClass(tmpName);
         if(loaded != null) return(loaded);
return(defineClass((byte[])theBytes.get(tmpName), 0, ((byte[])theBytes.get(tmpName)).length)); }
   

  } // end loadClass
  
  /**
   * Matches by suffix and needs exactly one hit. For example, "Foo" matches both "a.Foo" and
   * "a.BarFoo", so null is returned.
   */
  private String findMatch(String theClass)
  {
    Vector nameList = new Vector();

    Enumeration classNames = theBytes.keys();
    while(classNames.hasMoreElements())
    { String tmp = (String)classNames.nextElement();
        if((tmp.length() >= theClass.length()) && 
           (tmp.substring(tmp.length()-theClass.length(),tmp.length()).equals(theClass)))
        { nameList.addElement(tmp); }

        ;}
    
      if(nameList.size() == 1)
      { return((String)nameList.elementAt(0));
          }
      else
      { return(null); }

  } // end findMatch

} // end class JARClassLoader
