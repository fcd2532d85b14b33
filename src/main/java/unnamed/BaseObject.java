package unnamed;

import java.io.Serializable;

/**
*   This class is used to encapsulate the base attributes of each object 
* that appears in the list of points.
*   Most of the functionality is added by one or more subclasses.
*/
public class BaseObject implements Serializable
{
  /**
  *   Each object has a type.
  */
  public int type;
  /**
   * These fields form the serialized state. With no serialVersionUID declared, changing them
   * changes the computed one, and previously written objects no longer load.
   */
  public int ordinalName;
  public String stringName;
  public String theTag;

  /**
  *  Any object can be invalid for various reasons, and this attribute allows us
  * to check for this.
  */
  boolean isValid;

   public BaseObject()
   {
   }


   /**
   *   This is the standard HTML tag generator method; the base
   * version returns null.
   */
   public String generateTag()
   {
     return null;
   }


   /**
   *   Returns the parameter name of this object; the base version
   * returns null.
   */
   public String getParameterName()
   {
     return null;
   }

   /**
   *   Returns the parameter value of this object; the base version
   * returns null.
   */
   public String getParameterValue()
   {
     return null;
   }
}
