/*
 * Tests ConstructionList's naming and validity rules and CnPSecurityManager's policy. Replacing or
 * deleting an object invalidates those that refer to it, recompile invalidates objects with
 * missing references, and the security manager treats applet callers apart from program code.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.applet.Applet;

import org.junit.jupiter.api.Test;

class ConstructionRulesTest
{
  /**
   * Builds a valid named point with only its x position set.
   */
  static PointObject point(String name, int x)
  {
    PointObject p = new PointObject();
    p.stringName = name;
    p.xPosition = x;
    p.isValid = true;
    return p;
  }

  @Test
  void replacingAnObjectByNameMovesItLastAndInvalidatesEarlierUsers()
  {
    java.awt.List shown = new java.awt.List();
    ConstructionList list = new ConstructionList(shown);
    PointObject a = point("A", 1);
    LineObject ab = segment("AB", a, point("B", 2));
    list.putObject(a);
    list.putObject(ab.endPoint);
    list.putObject(ab);
    // The tag refers to the end points by their 1-based positions in the list: A is 1 and B is 2.
    assertEquals("{AB} Segment(1,2);", ab.theTag);

    // A point with an existing name replaces the old A, and the new object goes last. AB, which
    // pointed at the old A, is renamed with an invalid suffix and stays findable under that name.
    list.putObject(point("A", 5));
    assertArrayEquals(new String[]{"B", "AB * invalid *", "A"}, shown.getItems());
    assertSame(ab, list.getByName("AB * invalid *"));
    assertEquals(5, ((PointObject)list.getByName("A")).xPosition);
  }

  static LineObject segment(String name, PointObject start, PointObject end)
  {
    LineObject l = new LineObject();
    l.stringName = name;
    l.startPoint = start;
    l.endPoint = end;
    l.isValid = true;
    return l;
  }

  @Test
  void recompileChecksEveryObjectAndMarksThoseWithMissingReferencesInvalid()
  {
    java.awt.List shown = new java.awt.List();
    ConstructionList list = new ConstructionList(shown);
    PointObject a = point("A", 1), b = point("B", 2);
    list.putObject(a);
    list.putObject(b);
    list.putObject(segment("AB", a, b));
    list.putObject(segment("BA", b, a));
    list.deleteObject("A");
    assertArrayEquals(new String[]{"B", "AB * invalid *", "BA * invalid *"}, shown.getItems());

    // Each of these has its references left null and is appended straight to theObjects, bypassing
    // putObject. recompile must mark every one invalid without throwing.
    BaseObject[] broken = {new LineObject(), new ParaPerpObject(), new CircleObject(), new IntersectObject(), new MidPointObject()};
    for(BaseObject o : broken)
    {
      o.stringName = "X";
      o.isValid = true;
      list.theObjects.addElement(o);
    }
    list.recompile();
    for(BaseObject o : broken) assertFalse(o.isValid, o.getClass().getName());
  }

  /**
   * An Applet subclass, so that calls made through it have an applet class on the call stack. The
   * same checks made directly from the test are allowed.
   */
  static class Caller extends Applet
  {
    void call(Runnable r) { r.run(); }
  }

  @Test
  void securityManagerDeniesAppletsButNotTheProgramAndDeniesEveryoneExecPrintingAndFactories()
  {
    CnPSecurityManager sm = new CnPSecurityManager();
    Caller applet = new Caller();
    applet.call(() -> sm.checkPackageAccess("java.awt"));
    applet.call(() -> sm.checkPackageAccess("javax.swing"));
    applet.call(() -> sm.checkRead("out.jar"));
    assertThrows(SecurityException.class, () -> applet.call(() -> sm.checkPackageAccess("sun.awt")));
    assertThrows(SecurityException.class, () -> applet.call(() -> sm.checkRead("notes.txt")));
    sm.checkPackageAccess("sun.awt");
    sm.checkRead("notes.txt");
    assertThrows(SecurityException.class, () -> sm.checkExec("ls"));
    // Accepting connections is denied only when the call goes through an applet.
    assertThrows(SecurityException.class, () -> applet.call(() -> sm.checkAccept("localhost", 80)));
    sm.checkAccept("localhost", 80);
    // its own always-deny policy answers, not the platform's permission check
    assertEquals(SecurityException.class, assertThrows(SecurityException.class, sm::checkPrintJobAccess).getClass());
    assertEquals(SecurityException.class, assertThrows(SecurityException.class, sm::checkSetFactory).getClass());
  }
}
