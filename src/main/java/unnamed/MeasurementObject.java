/*
 * Extends a point with a list of measured objects and renders a tag; objects A and B with label
 * len give {M} Length ( A, B,  x, y, 'len');, and an empty label gives ''.
 */
package unnamed;

import java.util.Vector;

/** describes a measurement on some object
 */
public class MeasurementObject extends PointObject
{
    public Vector theObjects = new Vector();
    public String type = new String("Length");
    public String generateTag()
    {
	theTag = new String("");

	theTag = theTag +  "{" + stringName + "}";
	theTag = theTag + " " + type + " ( ";
	for (int i = 0; i < theObjects.size(); i++)
	{
	    theTag = 
		theTag + ((BaseObject)theObjects.elementAt(i)).ordinalName + ", "; 
	}
	theTag = theTag + " " +  xPosition + ", " + yPosition;
	if (labelName != null && !labelName.equals("")) theTag = theTag + ", '" + labelName + "');";
	else theTag = theTag + ",'');";
	return theTag;
    }
}
