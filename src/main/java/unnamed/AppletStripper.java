package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.StringTokenizer;
import java.util.Vector;

/**
This class takes in a web page, either as a string or as an input stream,
and fills up its internal data structures with information about the
first applet found within it, including any parameters of that applet.
*/
public class AppletStripper
{
  InputStream theInput;
  String webPage;

  String thePage=new String("");
  String theCapPage=new String("");

  String theCodeValue=new String("");
  String theObjectValue=new String("");
  String theArchiveValue=new String("");
  String theCodeBaseValue=new String("");
  String theWidthValue=new String("");
  String theHeightValue=new String("");

  Vector paramNames=new Vector();
  Vector paramValues=new Vector();


  public AppletStripper()
  {
  }

  public void setInputStream(InputStream input)
  {
    theInput=input;
  }


  public void setWebPage(String page)
  {
    webPage=page;
  }


  /**
   * Loads the page from the string given to setWebPage if there is one, otherwise from the input
   * stream. If neither was set, both copies keep their previous values.
   */
  public void loadWebPage()
  {
    String aLine;
    BufferedReader buff;

    // if the weppage has not been supplied, use the input stream instead.
    if (webPage==null)
    {
      // if the input stream is not null then read it in.
      if (theInput!=null)
      {
        try
        {
          buff=new BufferedReader(new 
                                 InputStreamReader(theInput));

          // start reading from the inputstream.
          thePage=new String("");

          aLine=buff.readLine();
      
          while (aLine!=null)
          {
            // readLine strips line terminators, so each line gets "\n" back. The unquoted width
            // and height scans use it as an end marker.
            thePage=thePage+aLine+"\n";
            aLine=buff.readLine();
          } // end of while.

          // make a copy of the web page that is case insensitive.
          theCapPage=capitals(thePage);

        }
        catch (Exception e)
        {
          // A read failure is only printed. theCapPage keeps its previous value, which is empty on
          // a fresh instance, so extraction then finds no applet.
          System.out.println("exception loading webpage " +e);
        } // end of try/catch
      } // end of if.
    }
    else
    {
      // make a copy of the web page to throw away after we've stripped it.
      thePage=webPage;
      // Positions found in theCapPage are used to cut text out of thePage, so the two copies must
      // line up character for character.
      theCapPage=capitals(thePage);
    } // end of check if weppage is null..
  } // end of loadwebpage method.


  /**
   * Upper-cases one character at a time, so the copy keeps the page's length even where a
   * character's upper case is longer, such as the German sharp s.
   */
  private String capitals(String page)
  {
    char[] letters=page.toCharArray();

    for (int index=0; index<letters.length; index++)
    {
      letters[index]=Character.toUpperCase(letters[index]);
    }

    return new String(letters);
  }


  /**
   * A position that was not found counts as the end of the page, so it never comes first.
   */
  private int found(int position)
  {
    return (position==-1) ? thePage.length() : position;
  }


  /**
   * Call after loadWebPage. Only the first "<APPLET" in the page counts, and width and height are
   * read only when both keys occur after it.
   */
  public void extractAppletInfo()
  {
    int appletStart;

    appletStart=theCapPage.indexOf("<APPLET");

    if (appletStart!=-1)
    {
      // there is at least one applet, extract its info.

      if (theCapPage.indexOf("CODE=",appletStart)!=-1)
      {
        extractCode();
      } // end of if.

      if (theCapPage.indexOf("OBJECT=",appletStart)!=-1)
      {
        extractObject();
      } // end of if.

      if (theCapPage.indexOf("ARCHIVE=",appletStart)!=-1)
      {
        extractArchive();
      } // end of if.

      if (theCapPage.indexOf("CODEBASE=",appletStart)!=-1)
      {
        extractCodeBase();
      } // end of if.

      if ((theCapPage.indexOf("WIDTH=",appletStart)!=-1) &&
          (theCapPage.indexOf("HEIGHT=",appletStart)!=-1))
      {
        extractWidth();
        extractHeight();
      } // end of if

      // check for any paramaters.
      if (theCapPage.indexOf("<PARAM",appletStart)!=-1)
      {
        extractParams();
      } // end of if.

    } // end of check for any possible applets within the website.
  } // end of extractAppletInfo method.


  public void extractCode()
  {
    int codeKey;
    int quoteA;
    int quoteB;

    // find the key word code first.
    codeKey=theCapPage.indexOf("CODE=");

    // A quoted value is the text between the quote after the key and the next one, so
    // code="Demo.class" gives Demo.class. If no closing quote follows, substring throws
    // StringIndexOutOfBoundsException.
    quoteA=thePage.indexOf("\"",codeKey);
    quoteB=thePage.indexOf("\"",quoteA+1);

    // an unquoted value runs to the next white space or closing bracket.
    if (quoteA!=codeKey+5)
    {
      theCodeValue=new StringTokenizer(thePage.substring(codeKey+5)," \t\r\n>").nextToken();
    }
    else
    {
      theCodeValue=thePage.substring(quoteA+1,quoteB);
    }
  }


  public void extractObject()
  {
    int codeKey;
    int quoteA;
    int quoteB;

    // find the key word object first.
    codeKey=theCapPage.indexOf("OBJECT=");

    quoteA=thePage.indexOf("\"",codeKey);
    quoteB=thePage.indexOf("\"",quoteA+1);

    // an unquoted value runs to the next white space or closing bracket.
    if (quoteA!=codeKey+7)
    {
      theObjectValue=new StringTokenizer(thePage.substring(codeKey+7)," \t\r\n>").nextToken();
    }
    else
    {
      theObjectValue=thePage.substring(quoteA+1,quoteB);
    }
  }


  public void extractArchive()
  {
    int codeKey;
    int quoteA;
    int quoteB;

    // find the keyword archive first.
    codeKey=theCapPage.indexOf("ARCHIVE=");

    quoteA=thePage.indexOf("\"",codeKey);
    quoteB=thePage.indexOf("\"",quoteA+1);

    // an unquoted value runs to the next white space or closing bracket.
    if (quoteA!=codeKey+8)
    {
      theArchiveValue=new StringTokenizer(thePage.substring(codeKey+8)," \t\r\n>").nextToken();
    }
    else
    {
      theArchiveValue=thePage.substring(quoteA+1,quoteB);
    }
  }

  
  public void extractCodeBase()
  {
    int codeKey;
    int quoteA;
    int quoteB;

    codeKey=theCapPage.indexOf("CODEBASE=");

    quoteA=thePage.indexOf("\"",codeKey);
    quoteB=thePage.indexOf("\"",quoteA+1);

    // an unquoted value runs to the next white space or closing bracket.
    if (quoteA!=codeKey+9)
    {
      theCodeBaseValue=new StringTokenizer(thePage.substring(codeKey+9)," \t\r\n>").nextToken();
    }
    else
    {
      theCodeBaseValue=thePage.substring(quoteA+1,quoteB);
    }
  }



  public void extractWidth()
  {
    int appletStart;
    int appletKey;
    int startA;
    int endA;
    int spaceEnd,quoteEnd,lineEnd,closeEnd;

    // get the index of the first applet.
    appletStart=theCapPage.indexOf("<APPLET");

    appletKey=theCapPage.indexOf("WIDTH=",appletStart);

    // determine what kind of width data has been
    // given in the tag, same as other method below.
    if (theCapPage.indexOf("\"",appletKey+6)-(appletKey+6)==0)
    {
      // string width is contained in quotemarks.
      startA=appletKey+7;
      endA=thePage.indexOf("\"",appletKey+7);
    }
    else
    {
      // string width is not contained within quotemarks.
      // start data just after equals sign.
      startA=appletKey+6;
      spaceEnd=found(thePage.indexOf(" ",appletKey+6));
      quoteEnd=found(thePage.indexOf("\"",appletKey+6));
      lineEnd=found(thePage.indexOf("\n",appletKey+6));
      closeEnd=found(thePage.indexOf(">",appletKey+6));

      // decide which character comes first.
      if (spaceEnd<quoteEnd)
      {
        endA=spaceEnd;
      }
      else
      {
        endA=quoteEnd;
      }

      if (lineEnd<endA)
      {
        endA=lineEnd;
      }

      // the closing bracket of the tag ends the last value.
      if (closeEnd<endA)
      {
        endA=closeEnd;
      }
    } // end of cat of two types of width definition.

    theWidthValue=thePage.substring(startA,endA);
  }



  public void extractHeight()
  {
    int appletStart;
    int appletKey;
    int startA;
    int endA;
    int spaceEnd,quoteEnd,lineEnd,closeEnd;

    appletStart=theCapPage.indexOf("<APPLET");

    appletKey=theCapPage.indexOf("HEIGHT=",appletStart);

    // 7 is the length of "HEIGHT=", so a quoted value starts at key+8.
    if (theCapPage.indexOf("\"",appletKey+7)-(appletKey+7)==0)
    {
      // string height is contained in quotemarks.
      startA=appletKey+8;
      endA=thePage.indexOf("\"",appletKey+8);
    }
    else
    {
      // string height is not contained within quotemarks.
      // start data just after equals sign.
      startA=appletKey+7;
      spaceEnd=found(thePage.indexOf(" ",appletKey+7));
      quoteEnd=found(thePage.indexOf("\"",appletKey+7));
      lineEnd=found(thePage.indexOf("\n",appletKey+7));
      closeEnd=found(thePage.indexOf(">",appletKey+7));

      // decide which character comes first.
      if (spaceEnd<quoteEnd)
      {
        endA=spaceEnd;
      }
      else
      {
        endA=quoteEnd;
      }

      if (lineEnd<endA)
      {
        endA=lineEnd;
      }

      // the closing bracket of the tag ends the last value.
      if (closeEnd<endA)
      {
        endA=closeEnd;
      }
    } // end of check to see whether height format correct or not.

    theHeightValue=thePage.substring(startA,endA);
  }




  // only need to deal with one applet at a time.
  // find the applet definition.
  public void extractParams()
  {
    int appletStart;
    int paramKey;
    int startA;
    int endA;
    int spaceEnd,closeEnd;

    appletStart=theCapPage.indexOf("<APPLET");

    // Runs while any "<PARAM" remains after appletStart. The start moves to each "<PARAM" and then
    // past its value, so the next NAME= and VALUE= searches begin past it.
    while (theCapPage.indexOf("<PARAM",appletStart)!=-1)
    {
      // the searches start at this param tag, past any name the applet tag itself carries.
      appletStart=theCapPage.indexOf("<PARAM",appletStart);
      paramKey=theCapPage.indexOf("NAME=",appletStart);

      // find the extremities of the name.
      if (theCapPage.indexOf("\"",paramKey+5)-(paramKey+5)==0)
      {
        // string name is contained in quotemarks.
        startA=paramKey+6;
        endA=thePage.indexOf("\"",paramKey+6);
      }
      else
      {
        // string name is not contained within quotemarks.
        // start name just after equals sign.
        startA=paramKey+5;
        spaceEnd=found(thePage.indexOf(" ",paramKey+6));
        closeEnd=found(thePage.indexOf(">",paramKey+6));

        // decide which character comes first.
        if (spaceEnd<closeEnd)
        {
          endA=spaceEnd;
        }
        else
        {
          endA=closeEnd;
        }
      } // end of check for inverted commas.

      // Names and values are appended in pairs, so index i in paramNames matches index i in
      // paramValues.
      paramNames.addElement(thePage.substring(startA,endA));

      paramKey=theCapPage.indexOf("VALUE=",appletStart);

      // a param tag without a value gets an empty one, and the search goes on to the next tag.
      if ((paramKey==-1)||(paramKey>theCapPage.indexOf(">",appletStart)))
      {
        paramValues.addElement("");
        appletStart=appletStart+6;
        continue;
      }

      if (theCapPage.indexOf("\"",paramKey+6)-(paramKey+6)==0)
      {
        // string value is contained in quotemarks.
        startA=paramKey+7;
        endA=thePage.indexOf("\"",paramKey+7);
      }
      else
      {
        // string value is not contained within quotemarks.
        // start value just after equals sign.
        startA=paramKey+6;
        spaceEnd=found(thePage.indexOf(" ",paramKey+7));
        closeEnd=found(thePage.indexOf(">",paramKey+7));

        // decide which character comes first.
        if (spaceEnd<closeEnd)
        {
          endA=spaceEnd;
        }
        else
        {
          endA=closeEnd;
        }
      } // end of check for inverted commas.

      paramValues.addElement(thePage.substring(startA,endA));

      appletStart=endA;

    } // end of while loop, in case there are more than one parameter tags.
  } // end of extractParams method.


  // return the applet name to the calling routine.
  public String getCode()
  {
    String result;

    // strip of the .class bit if it is present.

    if (theCodeValue.indexOf(".class")!=-1)
    {
      // Cuts at the first ".class", so "Demo.class" becomes "Demo".
      result=theCodeValue.substring(0,theCodeValue.indexOf(".class"));
    }
    else
    {
      result=theCodeValue;
    }

    return result;
  }

  // return the value of the object if it exists.
  // if it does not exist then it returns an empty string.
  public String getObject()
  {
    String result;

    if (theObjectValue.indexOf(".class")!=-1)
    {
      result=theObjectValue.substring(0,theObjectValue.indexOf(".class"));
    }
    else
    {
      result=theObjectValue;
    }

    return result;

  }



  public String getCodeBase()
  {
    return theCodeBaseValue;
  }


  public String getArchive()
  {
    return theArchiveValue;
  }


  public int getWidth()
  {
    System.out.println("!"+theWidthValue+"!");
    // Throws NumberFormatException for a non-numeric width such as "50%", or for the empty string
    // when no width was extracted.
    return Integer.parseInt(theWidthValue);
  }


  public int getHeight()
  {
    return Integer.parseInt(theHeightValue);
  }


  // return the names of the parameters found.
  public Vector getParamNames()
  {
    // Returns the stored vector itself, so changes made by the caller show up in this object.
    return paramNames;
  }


  // return the values of the parameters found.
  public Vector getParamValues()
  {
    return paramValues;
  }




  /**
   * Names are compared case-sensitively, exactly as written in the page. Returns null when no
   * parameter has that name.
   */
  public String getParamValue(String name)
  {
    for (int index=0; index<paramNames.size(); index++)
    {
      if (name.equals(paramNames.elementAt(index)))
      {
        return (String)paramValues.elementAt(index);
      }
    }

    return null;
  }



  public void printInfo()
  {
    System.out.println("\n\nApplet Information stripped from html:\n");

    System.out.println("CODE="+theCodeValue);
    System.out.println("OBJECT="+theObjectValue);
    System.out.println("CODEBASE="+theCodeBaseValue);
    System.out.println("ARCHIVE="+theArchiveValue);
    System.out.println("WIDTH="+theWidthValue);
    System.out.println("HEIGHT="+theHeightValue);

    System.out.println("\nParameters:\n");
   
    // Parameters are listed only while both lists have the same length.
    if (paramNames.size()!=paramValues.size())
    {
      return;
    }

    for (int index=0; index<paramNames.size(); index++)
    {
      System.out.println("Name="+paramNames.elementAt(index)+
                         " Value="+paramValues.elementAt(index));
    }
  } // end of print info method.
}
