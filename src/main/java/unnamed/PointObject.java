/*
 * Builds a point's tag; name "A" at (3,4) with label "P" gives "{A} Point (3,4) [label('P')];",
 * and without a label "{A} Point (3,4);".
 */
package unnamed;

public class PointObject extends BaseObject{
	public int xPosition;
	public int yPosition;
	public String labelName;
	public String generateTag(){
		theTag = new String("");
		theTag += "{"+stringName+"}";
		theTag += " Point ("+xPosition+","+yPosition+")";
		    if (labelName != null && !labelName.equals("")){
			theTag +=
			   " [label(\'"+labelName+"\')];";
		    }else{
			theTag +=";";
		    }
		return theTag;
	}
}
