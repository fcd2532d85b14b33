package unnamed;

/*
 *   ParaPerp object is an object that 
 *    exists, parallel or perpendicular, 
 *     to another one.
 *
 */
public class ParaPerpObject extends BaseObject{

	/**
	 * Both must be set before generateTag, which reads their ordinal names.
	 */
	public LineObject	line;
	public PointObject	intersectPoint;
	public String		lineType = new String("Perpendicular");
		

	public ParaPerpObject(){
	type = 2;
	}

 	/**
 	 * The tag has the form "{name} Perpendicular(lineOrdinal,pointOrdinal);".
 	 */
 	public String generateTag(){

	theTag = "";
	theTag += "{"+stringName+"}";
	theTag += " " + lineType + "(" + line.ordinalName+","+intersectPoint.ordinalName+");";
	return theTag;
	}

}
