package unnamed;

// circle object - center point + length
public class CircleObject
	extends BaseObject
{
	public PointObject centerPoint;		// this defines the center
	public LineObject segmentRadius;		// this defines the edge by length

	// add the extremely simple constructor
	public CircleObject()
	{
		type = 1;

	} // end constructor

	// creates a tag that decribes the valid object
	public String generateTag()
	{
		// starting from an empty string means repeated calls overwrite the tag instead of growing
		// it.
		theTag = new String("");

		theTag += "{" + stringName + "}";
		// centerPoint and segmentRadius must both be set. For example, name "c" with ordinal names
		// 3 and 5 gives "{c} Circle by radius(3,5);".
		theTag += " Circle by radius(" + centerPoint.ordinalName + "," + segmentRadius.ordinalName + ");";

		// and finally return the tag
		return theTag;

	}

}
