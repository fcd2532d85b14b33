/*
 * A point defined as the intersection of two other construction objects; its tag records its name
 * and the ordinal numbers of both objects.
 */
package unnamed;

public class IntersectObject extends PointObject {

    public BaseObject object1, object2;

    public IntersectObject()
    { super();
        type = 2;
        
    } // end constructor


    public String generateTag()
    {
        theTag = new String("");

        
        
         theTag += "{" + stringName + "}" ;
        // A second object that is a line or ParaPerpObject gives Intersect, anything else
        // Intersect1: name P with references at ordinals 3 and 5 yields "{P} Intersect(3,5);".
        if((object2 instanceof LineObject)||
           (object2 instanceof ParaPerpObject))
        { theTag += " Intersect(" + object1.ordinalName+","+
                    object2.ordinalName+");";
            ;   }
        else
        { theTag += " Intersect1(" + object1.ordinalName+","+
                    object2.ordinalName+");";
            ;}
            
        
        return(theTag);
    } // end generateTag

} // end class IntersectObject
