/*
 * Holds two construction objects and builds its tag from its own name and their ordinal names.
 */
package unnamed;

public class LineIntersectObject extends BaseObject {
	public BaseObject object1;
	public BaseObject object2;

	public void buildTag() {
		theTag=new String("");
		theTag+="{"+stringName+"}";
		theTag+=" Circle by radius("+object1.ordinalName+","+object2.ordinalName+");";
	}
}
