package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.applet.Applet;

import org.junit.jupiter.api.Test;

class ConstructionRulesTest
{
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
    LineObject ab = new LineObject();
    ab.stringName = "AB";
    ab.startPoint = a;
    ab.endPoint = point("B", 2);
    ab.isValid = true;
    list.putObject(a);
    list.putObject(ab.endPoint);
    list.putObject(ab);
    assertEquals("{AB} Segment(1,2);", ab.theTag);

    list.putObject(point("A", 5));
    assertArrayEquals(new String[]{"B", "AB * invalid *", "A"}, shown.getItems());
    assertSame(ab, list.getByName("AB * invalid *"));
    assertEquals(5, ((PointObject)list.getByName("A")).xPosition);
  }

  static class Caller extends Applet
  {
    void call(Runnable r) { r.run(); }
  }

  @Test
  void securityManagerDeniesAppletsAllButPlatformPackagesAndJarReads()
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
  }
}
