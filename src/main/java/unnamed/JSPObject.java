package unnamed;

/**
 *	Class:	JSPObject
 *	Purpose:	To provide a tag describing a GSP Applet
 *	Methods:	generateTag()		-A String representing the Tag
 *			getParameterNames()	-A String[] of names of non-default parameters
 *			getParameterValues()	-A String[] of values of non-default parameters
 *			
 */
public class JSPObject {
	public int height;
	public int width;
	public int bRed;
	public int bGreen;
	public int bBlue;
	
	/**
	 * Emits BackRed, BackBlue, BackGreen, then Frame, in the same order as getParameterNames() and
	 * getParameterValues().
	 */
	public String generateTag() {
		String theTag;
		theTag="<APPLET CODE=\"GSP.class\"  ARCHIVE=\"JSPDR3.JAR\" CODEBASE=\"JSP\" WIDTH="+width+" HEIGHT="+height+" ALIGN=CENTER>\n";
		theTag+="<PARAM NAME=BackRed VALUE="+bRed+">\n";
		theTag+="<PARAM NAME=BackBlue VALUE="+bBlue+">\n";
		theTag+="<PARAM NAME=BackGreen VALUE="+bGreen+">\n";
		theTag+="<PARAM NAME=Frame VALUE=0>\n";
		return theTag;
	}
	
	public String[] getParameterNames() {
		// Entry i here pairs with entry i of getParameterValues(), so both arrays must keep the
		// same length and order.
		String[] theNames=new String[4];
		theNames[0]=new String("BackRed");
		theNames[1]=new String("BackBlue");
		theNames[2]=new String("BackGreen");
		theNames[3]=new String("Frame");
		return theNames;
	}
	
	public String[] getParameterValues() {
		String[] theValues=new String[4];
		theValues[0]=Integer.toString(bRed);
		theValues[1]=Integer.toString(bBlue);
		theValues[2]=Integer.toString(bGreen);
		// Frame is always 0, as in generateTag().
		theValues[3]=Integer.toString(0);
		return theValues;
	}
}
