package unnamed;

public class SegmentObject extends BaseObject{
	public PointObject startPoint;
	public PointObject endPoint;
	/** builds the tag from the ordinal names
	* of the two endpoints
	*/
	public void buildTag(){
		theTag = new String("");
		theTag += "{"+stringName+"}";
		theTag += " "+"Segment(";
		theTag += startPoint.ordinalName;
		theTag += ",";
		theTag += endPoint.ordinalName;
		theTag += ");";
	}
}
