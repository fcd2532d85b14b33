/*
 * Declares an empty class whose only member is a no-argument constructor.
 */
package unnamed;

public class ObjectListBox
{


	public ObjectListBox(){
		
	}
}
