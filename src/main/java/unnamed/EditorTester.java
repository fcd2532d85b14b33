package unnamed;

public class EditorTester
{

    /**
     * Entry point: builds an ObjectEditor and calls its run method.
     */
    public static void main(String[] args)
    {

        ObjectEditor tmp = new ObjectEditor();
        tmp.run();
        
    } // end main

} // end class
