/*
 * Holds a line between two points and renders it as a tag; with name L1 and endpoints P1 and P2 it
 * yields {L1} Segment(P1,P2);.
 */
package unnamed;

/**
 * describes a line containing two endpoints.
 */
public class LineObject extends BaseObject
{
    public PointObject startPoint;
    public PointObject endPoint;
    public String lineType=new String("Segment");
    public LineObject()
    {
	type = 3;
    }
    public String generateTag()
    {
	theTag = new String("");

	theTag = theTag +  "{" + stringName + "}";
	theTag = theTag + " " + lineType + "(" + startPoint.ordinalName + "," 
	    + endPoint.ordinalName+");";
	return theTag;
    }
}
