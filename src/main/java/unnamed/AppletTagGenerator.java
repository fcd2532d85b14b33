package unnamed;

import java.util.Vector;

/**
* This class is used to generate an HTML applet tag from the applet name,
* archive, codebase, size and parameters that have been set on it.
*/
public class AppletTagGenerator
{
String theTag=new String("");

String appletName=new String("");
String archiveName=new String("");
String codeBase=new String("");

String theWidth=new String("");
String theHeight=new String("");


Vector paramNames=new Vector();
Vector paramValues=new Vector();


public AppletTagGenerator()
{
}


// set routines...

public void setAppletName(String name)
{
  appletName=name;
}


public void setArchiveName(String name)
{
  archiveName=name;
}



public void setCodeBase(String name)
{
  codeBase=name;
}


public void setWidth(int width)
{
  theWidth=Integer.toString(width);
}



public void setHeight(int height)
{
  theHeight=Integer.toString(height);
}



/**
 * Keeps the caller's vector itself, so later addParameter calls append into it.
 */
public void setParamNames(Vector names)
{
  paramNames=names;
}

public void setParamValues(Vector values)
{
  paramValues=values;
}

public void addParameter(String name, String val)
{
  paramNames.addElement(name);
  paramValues.addElement(val);
}



// end of set routines.


public void generateTag()
{
  // Rebuilds the tag from scratch on every call. Width and height are written unquoted and the
  // other attributes quoted, with no escaping of quotes inside values.
  int index;

  // Add to the html the very beginning of the applet entry in the HTML.
  theTag=new String("");

  theTag=theTag+"<applet ";
  theTag=theTag+"code=\""+appletName+"\" ";
  theTag=theTag+"archive=\""+archiveName+"\" ";
  theTag=theTag+"codebase=\""+codeBase+"\" ";
  theTag=theTag+"width="+theWidth+" ";
  theTag=theTag+"height="+theHeight+" ";
  theTag=theTag+">\n";

  // only write the parameters if data is clean, hence the check on the vector sizes.
  if (paramNames.size()==paramValues.size())
  {
    // cycle through the parameters storing in the string.
    for (index=0; index<paramNames.size(); index++)
    {
      theTag=theTag+"<param name=\""+(String)paramNames.elementAt(index)+"\" ";
      theTag=theTag+"value=\""+(String)paramValues.elementAt(index)+"\" >\n";
    }
  }

  // finish off the tag.
  theTag=theTag+"\n</applet>";
  
}



public String getTag()
{
  // Empty until generateTag has been called.
  return theTag;
}


}
