package unnamed;

public class LineIntersectObject extends BaseObject {
	public BaseObject object1;
	public BaseObject object2;

	/**
	 * For name "I" with ordinals 1 and 2, this gives "{I} Circle by radius(1,2);". Both objects
	 * must be non-null.
	 */
	public void generateTag_2() {
		theTag=new String("");
		theTag=new StringBuffer(theTag).append("{").append(stringName).append("}").toString();
		theTag=new StringBuffer(theTag).append(" Circle by radius(").append(object1.ordinalName).append(",").append(object2.ordinalName).append(");").toString();
	}
}
