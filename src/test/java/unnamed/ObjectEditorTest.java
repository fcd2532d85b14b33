/*
 * Before each test, builds a five-object construction through ObjectEditor's buttons and
 * sub-editors: points A and B, segment AB, midpoint M of AB, and circle C centred on M with radius
 * AB. The tests then check its tags, the printed applet HTML, deletion, and save and load. They
 * also cover which objects each sub-editor offers, rejected input, and rendering through GSP.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Button;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Vector;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ObjectEditorTest
{
  /**
   * Each tag refers to earlier objects by their 1-based list position. Midpoint(3) means AB, and
   * Circle by radius(4,3) takes M as centre and AB as radius.
   */
  static final String TAGS = "[{A} Point (20,30) [label('a')];, {B} Point (120,30);, {AB} Segment(1,2);, {M} Midpoint(3);, "
                             + "{C} Circle by radius(4,3);]";
  ObjectEditor ed;

  /**
   * Calls the listener as a click would, with the button as source and its label as the command.
   */
  static void press(ActionListener l, Button b)
  {
    l.actionPerformed(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
  }

  void point(String name, int x, int y, String label)
  {
    press(ed, ed.pointButton);
    ed.pointEditor.theName.setText(name);
    ed.pointEditor.theX.setText("" + x);
    ed.pointEditor.theY.setText("" + y);
    ed.pointEditor.theLabel.setText(label);
    press(ed.pointEditor, ed.pointEditor.okay);
  }

  void segment(String name, String start, String end)
  {
    press(ed, ed.segmentButton);
    ed.lineEditor.theName.setText(name);
    ed.lineEditor.startSelector.select(start);
    ed.lineEditor.endSelector.select(end);
    press(ed.lineEditor, ed.lineEditor.okay);
  }

  static String[] items(java.awt.Choice c)
  {
    String[] items = new String[c.getItemCount()];
    for(int i = 0; i < items.length; i++) items[i] = c.getItem(i);
    return items;
  }

  Vector tags()
  {
    Vector v = new Vector();
    for(Object o : ed.theList.getObjectList()) v.addElement(((BaseObject)o).theTag);
    return v;
  }

  @BeforeEach
  void buildConstruction()
  {
    ed = new ObjectEditor();
    point("A", 20, 30, "a");
    point("B", 120, 30, "");
    segment("AB", "A", "B");
    press(ed, ed.midpointButton);
    ed.midpointEditor.theName.setText("M");
    ed.midpointEditor.objectSelector.select("AB");
    press(ed.midpointEditor, ed.midpointEditor.okay);
    press(ed, ed.circleButton);
    ed.circleEditor.theName.setText("C");
    ed.circleEditor.centerSelector.select("M");
    ed.circleEditor.segmentSelector.select("AB");
    press(ed.circleEditor, ed.circleEditor.okay);
  }

  @Test
  void constructionGetsTagsAndGenerateHtmlPrintsTheAppletTag()
  {
    assertEquals(TAGS, tags().toString());

    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed, true));
    // System.out is swapped to capture what the HTML button prints, and restored in finally even
    // if the press throws.
    try { press(ed, ed.htmlButton); } finally { System.setOut(out); }
    assertTrue(printed.toString().contains("<APPLET CODE=\"GSP.class\"  ARCHIVE=\"JSPDR3.JAR\" CODEBASE=\"JSP\" WIDTH=300 HEIGHT=300 ALIGN=CENTER>\n"
                 + "<PARAM NAME=BackRed VALUE=200>\n<PARAM NAME=BackBlue VALUE=200>\n<PARAM NAME=BackGreen VALUE=200>\n<PARAM NAME=Frame VALUE=0>\n"
                 + "<PARAM NAME=Construction VALUE=\"\n{A} Point (20,30) [label('a')];\n{B} Point (120,30);\n{AB} Segment(1,2);\n"
                 + "{M} Midpoint(3);\n{C} Circle by radius(4,3);\n\">\n</APPLET>"), printed.toString());
  }

  @Test
  void deleteMarksTheObjectsThatReferToItInvalid()
  {
    ed.objectList.select(0);
    press(ed, ed.deleteButton);
    // Deleting A renames only AB, which refers to A directly. M and C refer to AB, which still
    // exists, so they keep their names.
    assertArrayEquals(new String[]{"B", "AB * invalid *", "M", "C"}, ed.objectList.getItems());
    assertTrue(ed.theList.inList("AB * invalid *"));
  }

  @Test
  void saveThenLoadRestoresTheConstructionForEveryEditor(@TempDir File dir)
  {
    String file = new File(dir, "triangle.con").getPath();
    SaveEditor save = new SaveEditor(ed.theList);
    // A path inside a folder that does not exist makes the save fail, and the dialog stays open.
    save.presetEditor(new File(dir, "no-such-folder/triangle.con").getPath());
    press(save, save.okay);
    assertTrue(save.isVisible());
    save.presetEditor(file);
    press(save, save.okay);
    assertFalse(save.isVisible());
    ConstructionList saved = ed.theList;
    // D is added and the segment editor is opened after saving. The load must therefore replace
    // both the list and what the editors offer.
    point("D", 5, 5, "");
    press(ed, ed.segmentButton);

    LoadEditor load = new LoadEditor(ed, ed.theList);
    load.presetEditor(file);
    press(load, load.okay);
    assertTrue(load.doneLoading);
    assertNotSame(saved, ed.theList);
    assertEquals(TAGS, tags().toString());
    press(ed, ed.segmentButton);
    // Only points are offered as end points, and M counts as one; D from before the load is gone.
    assertArrayEquals(new String[]{"A", "B", "M"}, items(ed.lineEditor.startSelector));

    press(ed, ed.angleButton);
    ed.angleEditor.theName.setText("ang");
    ed.angleEditor.theX.setText("5");
    ed.angleEditor.theY.setText("6");
    ed.angleEditor.p1Selector.select("A");
    ed.angleEditor.p2Selector.select("M");
    ed.angleEditor.p3Selector.select("B");
    press(ed.angleEditor, ed.angleEditor.okay);
    // The angle tag holds the positions of A, M and B (1, 4, 2), then the x and y fields, then an
    // empty label.
    assertEquals("{ang} Angle ( 1, 4, 2,  5, 6,'');", tags().lastElement());
    assertArrayEquals(new String[]{"A", "B", "AB", "M", "C", "ang"}, ed.objectList.getItems());
  }

  @Test
  void paraPerpAndSegmentEditorsEachListWhatWasAddedSinceTheOtherOpened()
  {
    segment("BM", "B", "M");
    press(ed, ed.paraperpButton);
    // Offers the segments, including BM, which was just added.
    assertArrayEquals(new String[]{"AB", "BM"}, items(ed.paraperpEditor.straightSelector));

    point("D", 5, 5, "");
    press(ed, ed.paraperpButton);
    press(ed, ed.segmentButton);
    // Opening the paraperp editor after adding D must not leave the segment editor's point list
    // stale.
    assertArrayEquals(new String[]{"A", "B", "M", "D"}, items(ed.lineEditor.startSelector));
  }

  @Test
  void editorsGivenNothingToPickOrAPositionThatIsNotANumberAddNothingAndShowAgainToCorrect()
  {
    IntersectEditor intersect = new IntersectEditor(new ConstructionList(new java.awt.List()));
    // With an empty construction nothing can be picked, so okay must add nothing. Closing the
    // window then hides the editor.
    press(intersect, intersect.okay);
    intersect.setVisible(true);
    intersect.dispatchEvent(new WindowEvent(intersect, WindowEvent.WINDOW_CLOSING));
    assertFalse(intersect.isVisible());

    press(ed, ed.pointButton);
    ed.pointEditor.theName.setText("E");
    ed.pointEditor.theX.setText("one");
    // An x of "one" is not a number, so the point editor stays open to be corrected.
    press(ed.pointEditor, ed.pointEditor.okay);
    assertTrue(ed.pointEditor.isVisible());
    press(ed, ed.segmentlengthButton);
    ed.segmentlengthEditor.theName.setText("len");
    press(ed.segmentlengthEditor, ed.segmentlengthEditor.okay);
    assertTrue(ed.segmentlengthEditor.isVisible());
    press(ed, ed.circumButton);
    ed.circumEditor.theName.setText("cir");
    press(ed.circumEditor, ed.circumEditor.okay);
    assertTrue(ed.circumEditor.isVisible());
    // None of the rejected inputs changed the construction.
    assertEquals(TAGS, tags().toString());
  }

  @Test
  void renderShowsGspFromOutJarAtTheAppletParametersSize() throws Exception
  {
    ed.appletEditor.editApplet(ed.theJSP);
    ed.appletEditor.theWidth.setText("400");
    ed.appletEditor.theHeight.setText("200");
    ed.appletEditor.actionPerformed(null);
    press(ed, ed.renderButton);

    java.applet.Applet gsp = ed.theRenderer.currentSelection.getApplet();
    assertEquals("GSP", gsp.getClass().getName());
    assertTrue(gsp.getClass().getClassLoader() instanceof JARClassLoader);
    assertEquals("{A} Point (20,30) [label('a')];\n{B} Point (120,30);\n{AB} Segment(1,2);\n{M} Midpoint(3);\n{C} Circle by radius(4,3);\n",
                 gsp.getParameter("Construction"));
    assertEquals(new Dimension(400, 200), gsp.getSize());
    // The renderer window ends up 40 pixels larger than the applet in each direction and may
    // resize after render returns, so this polls for up to 5 seconds.
    for(int i = 0; i < 50 && !ed.theRenderer.getSize().equals(new Dimension(440, 240)); i++) Thread.sleep(100);
    assertEquals(new Dimension(440, 240), ed.theRenderer.getSize());
  }
}
