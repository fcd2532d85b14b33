/*
 * Keeps the ordered list of construction objects and mirrors it, by name, into an AWT list. The
 * filter methods scan the list and return new Vectors holding the objects of one kind. putObject
 * and deleteObject change the list by name, then call recompile, regenerate every object's tag and
 * call updateVisual, in that order. recompile numbers objects by list position and marks an object
 * invalid when an object it names is missing or comes later in the list. updateVisual then adds a
 * suffix to invalid names, which getByName and deleteObject strip again before comparing.
 */
package unnamed;

import java.awt.List;
import java.io.Serializable;
import java.util.Vector;

public class ConstructionList implements Serializable
{
    /**
     * Construction objects in construction order; the object at position i gets the number i+1
     * from recompile. Every element is cast to BaseObject throughout, so only BaseObject instances
     * may be stored.
     */
    Vector theObjects;
    /**
     * Display target; within this class only updateVisual writes to it, one name per object in the
     * same order as theObjects, so a display index matches a list position.
     */
    java.awt.List visualList;
    
    
    public ConstructionList(java.awt.List theVisualList)
    {
        theObjects = new Vector();
        visualList = theVisualList;
    } // end constructor


    public Vector getObjectList()
    {
        // Shallow copy: callers can add, remove or reorder elements without changing this list,
        // but the objects themselves are shared.
        return((Vector)theObjects.clone());
    } // end getObjectList

    public void setVisualList(List theVisualList)
    {
        // Nothing is redrawn here; the new list is filled on the next updateVisual.
        visualList = theVisualList;
    } // end setVisualList

///////////////////////////////////////////////////////////////////////////
//   this section provides various filters for object selection
//
///////////////////////////////////////////////////////////////////////////
    public Vector getPoints()
    {
        BaseObject tmp;
        Vector ret = new Vector();

        for(int i=0; i<theObjects.size(); i++)
        {
            tmp = (BaseObject)theObjects.elementAt(i);
            // IntersectObject extends PointObject, so intersections count as points here;
            // measurement objects are left out.
            if((tmp instanceof PointObject)&&
               !(tmp instanceof MeasurementObject))
            { ret.addElement(tmp);
                ;}
        }
        return(ret);
    } // end getPoints

    public Vector getStraights()
    {
        BaseObject tmp;
        Vector ret = new Vector();

        for(int i=0; i<theObjects.size(); i++)
        {
            tmp = (BaseObject)theObjects.elementAt(i);
            // Unlike getLines, getRays and getSegments, this takes every LineObject whatever its
            // lineType, plus every ParaPerpObject.
            if( (tmp instanceof LineObject) ||
                (tmp instanceof ParaPerpObject))
                 ret.addElement(tmp);
        }
        return(ret);
    } // end getStraights

    public Vector getLines()
    {
        BaseObject tmp;
        Vector ret = new Vector();

        for(int i=0; i<theObjects.size(); i++)
        {
            tmp = (BaseObject)theObjects.elementAt(i);
            // The lineType string must match exactly; rays and segments are picked out by the two
            // methods below.
            if((tmp instanceof LineObject) && (((LineObject)tmp).lineType.equals("Line")))
                 ret.addElement(tmp);
        }
        return(ret);
    } // end getLines
    
    public Vector getRays()
    {
        BaseObject tmp;
        Vector ret = new Vector();

        for(int i=0; i<theObjects.size(); i++)
        {
            tmp = (BaseObject)theObjects.elementAt(i);
            if((tmp instanceof LineObject) && (((LineObject)tmp).lineType.equals("Ray")))
                 ret.addElement(tmp);
        }
        return(ret);
    } // end getRays
    
    public Vector getSegments()
    {
        BaseObject tmp;
        Vector ret = new Vector();

        for(int i=0; i<theObjects.size(); i++)
        {
            tmp = (BaseObject)theObjects.elementAt(i);
            if((tmp instanceof LineObject) && (((LineObject)tmp).lineType.equals("Segment")))
                 ret.addElement(tmp);
        }
        return(ret);
    } // end getSegments

    public Vector getCircles()
    {
        BaseObject tmp;
        Vector ret = new Vector();

        for(int i=0; i<theObjects.size(); i++)
        {
            tmp = (BaseObject)theObjects.elementAt(i);
            if(tmp instanceof CircleObject)
                 ret.addElement(tmp);
        }
        return(ret);
    } // end getCircles

/////////////////////////////////////////////////////////////////////////////////
//
//   This section provides the maintenance functions for the list
//      
/////////////////////////////////////////////////////////////////////////////////

    public Object getByName(String theName)
    {
        int idx;
        Object[] theObj;
        String compName;

        if(theName == null)
        { return(null); }

        // An invalid object's display name is its name, a space and the marker, and cutting at
        // idx-1 drops the space as well: "AB * invalid *" has idx 3 and becomes "AB".
        idx = theName.indexOf("* invalid *");
        if(idx != -1)
        { theName = theName.substring(0, idx-1); }

        // Searches a snapshot array in list order and returns the first object whose name,
        // stripped the same way, equals theName; it returns null when none matches.
        theObj = new Object[theObjects.size()];
        theObjects.copyInto(theObj);
        for(int i=0; i<theObj.length; i++)
        {
            System.out.println("#"+theObj[i]); System.out.flush();
            compName = ((BaseObject)theObj[i]).stringName;

            idx = compName.indexOf("* invalid *");
            if(idx != -1)
            { compName = compName.substring(0,idx-1);
               ;}

            System.out.println("#"+compName+" "+theName); System.out.flush();
            if(compName.equals(theName))
            { return(theObj[i]);
               }
        }

        System.out.println("returning null"); System.out.flush();
        return(null);
    } // end getByName


    /**
     * True exactly when getByName finds an object under this name, so the same suffix stripping
     * applies.
     */
    public boolean inList(String theName)
    {
        if(getByName(theName) == null)
        { return(false);
           }
        return(true);
    } // end inList

    public void putObject(Object theObj)
    {
        Object[] existing;

        existing = new Object[theObjects.size()];
        theObjects.copyInto(existing);

        // An object with the same name is removed and the new one appended, so a replacement moves
        // to the last position; any earlier object that names it then fails recompile's order
        // check and is marked invalid.
        if(getByName(((BaseObject)theObj).stringName) == null)
        { theObjects.addElement(theObj);
           ;}
        else
        { theObjects.removeElement(getByName(((BaseObject)theObj).stringName));
           theObjects.addElement(theObj);
           ;}

        // Ordinals are recomputed before tags are rebuilt, because a tag such as IntersectObject's
        // embeds the ordinal numbers of the objects it references, and those numbers shift when an
        // object is added, moved or removed.
        recompile();

        for(int i=0; i<theObjects.size(); i++)
        {  ((BaseObject)theObjects.elementAt(i)).generateTag();
            ;}

        // Redrawn last so the display reflects the validity that recompile just set.
        updateVisual();
    } // end putObject

    public void deleteObject(String theName)
    {
    Object toBeDeleted;
    int idx;

        if(theName == null)
        { return; }

        // Stripping the marker lets a name taken straight from the display list be passed in.
        idx = theName.indexOf("* invalid *");
        if(idx != -1)
        { theName = theName.substring(0, idx-1); }

        // An unknown name gives null, which removeElement does not find among the objects; the
        // list is still renumbered, retagged and redrawn.
        toBeDeleted = getByName(theName);
   System.out.println("deleting: "+theName);
   System.out.println("deleting: "+toBeDeleted);
   System.out.flush();
        theObjects.removeElement(toBeDeleted);
        recompile();

        for(int i=0; i<theObjects.size(); i++)
        {  ((BaseObject)theObjects.elementAt(i)).generateTag();
            ;}

        updateVisual();
    } // end deleteObject

/////////////////////////////////////////////////////////////////////////////////
//
//   Update Section
//      
/////////////////////////////////////////////////////////////////////////////////   
    public void recompile()
    {
        Object current, first, second;

        // First pass sets every ordinal before any check, so the second pass can compare an
        // object's number with those of the objects it names; for [point A, point B, segment AB]
        // the ordinals are 1, 2 and 3, and the segment's endpoints 1 and 2 pass.
        for(int i=0; i<theObjects.size(); i++ )
        {  ((BaseObject)theObjects.elementAt(i)).ordinalName = i+1;
            ;}

        for(int i=0; i<theObjects.size(); i++)
        {
    System.out.println("----------------------------------------");
            // Each object is checked by the one type block that matches it; one with a missing
            // reference is marked invalid and the loop goes on to the next object.
            if(theObjects.elementAt(i) instanceof LineObject)
            {
   System.out.println(i+": "+theObjects.elementAt(i));
   System.out.flush();
            current = (LineObject)theObjects.elementAt(i);
            // A line without both endpoints is marked invalid, and continue skips every later type
            // block for it.
            if( (((LineObject)current).startPoint == null) ||
                (((LineObject)current).endPoint == null))
            { 
((LineObject)current).isValid = false;
continue;
            }
            // References are looked up by name in the current list, not through the stored
            // reference, so what is checked is whichever object now holds that name.
            first = getByName(((LineObject)current).startPoint.stringName);
            if(first != null)
            { first = (PointObject)first;
               ;}
            else
            { first = null;
               ; }
            second = getByName(((LineObject)current).endPoint.stringName);
            if(second != null)
            { second = (PointObject)second;
               ;}
            else
            { second = null;
               ; }
            // Each referenced object must come before the one that uses it: with the segment at 3
            // and a point it names at 4, 4 > 3 marks the segment invalid.
            if( (first == null) || ((BaseObject)first).ordinalName > ((LineObject)current).ordinalName)
            { ((LineObject)current).isValid = false;
               }
            if( (second == null) || ((BaseObject)second).ordinalName > ((LineObject)current).ordinalName)
            { ((LineObject)current).isValid = false; 
               }

               ;}
            if(theObjects.elementAt(i) instanceof MeasurementObject)
            {
            current = (MeasurementObject)theObjects.elementAt(i);
   System.out.println("1: "+((BaseObject)current).stringName); System.out.flush();
            // Every object the measurement refers to must exist under its name and have an ordinal
            // not above the measurement's; a failure marks it invalid, but the loop still checks
            // and prints the rest.
            for(int j=0; j<((MeasurementObject)current).theObjects.size(); j++)
            {
                first = (BaseObject)getByName(((BaseObject)((MeasurementObject)current).theObjects.elementAt(j)).stringName);
                if( (first != null) && (((BaseObject)first).ordinalName <= ((MeasurementObject)current).ordinalName))
                {
   System.out.println("B: "+((BaseObject)first).stringName); System.out.flush();
                   ;}
                else
                { 
             ((MeasurementObject)current).isValid = false;
   System.out.println("A: "+((BaseObject)((MeasurementObject)current).theObjects.elementAt(j)).stringName); System.out.flush();
                   ; }
            }

               ;}
            if(theObjects.elementAt(i) instanceof ParaPerpObject)
            {
   System.out.println(theObjects.elementAt(i)); System.out.flush();
            current = (ParaPerpObject)theObjects.elementAt(i);
            // Both the line and the point it passes through are required; either null marks the
            // object invalid and ends its checks.
            if( (((ParaPerpObject)current).line == null) ||
                (((ParaPerpObject)current).intersectPoint == null))
            { 
((ParaPerpObject)current).isValid = false;
continue;
            }
            first = getByName(((ParaPerpObject)current).line.stringName);
            if(first != null)
            { first = (LineObject)first;
               ;}
            else
            { first = null;
               ; }
            second = getByName(((ParaPerpObject)current).intersectPoint.stringName);
            if(second != null)
            { second = (PointObject)second;
               ;}
            else
            { second = null;
               ; }
            if( (first == null) || ((BaseObject)first).ordinalName > ((ParaPerpObject)current).ordinalName)
            { ((ParaPerpObject)current).isValid = false; 
               }
            if( (second == null) || ((BaseObject)second).ordinalName > ((ParaPerpObject)current).ordinalName)
            { ((ParaPerpObject)current).isValid = false;
                 }

               ;}
            if(theObjects.elementAt(i) instanceof CircleObject)
            {
            current = (CircleObject)theObjects.elementAt(i);
            // Both the center and the radius segment are required before the names are looked up.
            if( (((CircleObject)current).centerPoint == null) ||
                (((CircleObject)current).segmentRadius == null))
            { 
             ((CircleObject)current).isValid = false;
continue;
            }
System.out.println(((CircleObject)current).centerPoint.stringName+" "+
                   ((CircleObject)current).segmentRadius.stringName); System.out.flush();
            first = getByName(((CircleObject)current).centerPoint.stringName);
            if(first != null)
            { first = (PointObject)first;
               ;}
            else
            { first = null;
               ; }
            second = getByName(((CircleObject)current).segmentRadius.stringName);
            if(second != null)
            { second = (LineObject)second;
               ;}
            else
            { second = null;
               ; }
            if( (first == null) || ((BaseObject)first).ordinalName > ((CircleObject)current).ordinalName)
            { ((CircleObject)current).isValid = false; 
                 }
            if( (second == null) || ((BaseObject)second).ordinalName > ((CircleObject)current).ordinalName)
            { ((CircleObject)current).isValid = false;
               }

               ;}
            if(theObjects.elementAt(i) instanceof IntersectObject)
            {
            current = (IntersectObject)theObjects.elementAt(i);
            // Either reference being null marks the intersection invalid and skips its lookups.
            if( (((IntersectObject)current).object1 == null) ||
                (((IntersectObject)current).object2 == null))
            { 
             ((IntersectObject)current).isValid = false;
continue;
            }
            // An intersection may name objects of any kind, so both references stay typed as
            // BaseObject.
            first = getByName(((IntersectObject)current).object1.stringName);
            if(first != null)
            { first = (BaseObject)first;
               ;}
            else
            { first = null;
               ; }
            second = getByName(((IntersectObject)current).object2.stringName);
            if(second != null)
            { second = (BaseObject)second;
               ;}
            else
            { second = null;
               ; }
            if( (first == null) || ((BaseObject)first).ordinalName > ((IntersectObject)current).ordinalName)
            { ((IntersectObject)current).isValid = false;
               }
            if( (second == null) || ((BaseObject)second).ordinalName > ((IntersectObject)current).ordinalName)
            { ((IntersectObject)current).isValid = false;
                 }

               ;}
            if(theObjects.elementAt(i) instanceof MidPointObject)
            {
            current = (MidPointObject)theObjects.elementAt(i);
            // A midpoint depends on one segment only, so a single reference is checked.
            if( ((MidPointObject)current).segment == null)
            { 
             ((MidPointObject)current).isValid = false;
continue;
            }
            first = getByName(((MidPointObject)current).segment.stringName);
            if(first != null)
            { first = (LineObject)first;
               ;}
            else
            { first = null;
               ; }
            if( (first == null) || ((BaseObject)first).ordinalName > ((MidPointObject)current).ordinalName)
            { ((MidPointObject)current).isValid = false;
               }

               ;}
        } // end for

    } // end recompile

    public void updateVisual()
    {

        // Rebuilt from scratch on each call, from a clone of theObjects, so display index i always
        // matches list position i.
        visualList.removeAll();
        Vector tmp = getObjectList();
        for(int i=0; i<tmp.size(); i++)
        {
            // Invalid objects keep their place but get the marker suffix, which getByName and
            // deleteObject strip before matching.
            if(((BaseObject)tmp.elementAt(i)).isValid)
            { 
            visualList.addItem(((BaseObject)tmp.elementAt(i)).stringName);
               ;}
            else
            { visualList.addItem(((BaseObject)tmp.elementAt(i)).stringName+" * invalid *");
        }
        }


    } // end updateVisual
} // end class
