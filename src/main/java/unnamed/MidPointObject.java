package unnamed;

/** Describes an object which is the midpoint of another object
 */
public class MidPointObject extends PointObject
{
    public LineObject segment;
    /**
     * Builds the tag "{name} Midpoint(ord);", so segment must be set first.
     */
    public String generateTag()
    {
	theTag = new String("");

	theTag = theTag +  "{" + stringName + "}";
	theTag = theTag +  " Midpoint(" + segment.ordinalName +");";
	return theTag;
    }
}
