/*
 * Drives AppletLoaderTester under CnPSecurityManager. The palette loads GSP, a click on its border
 * opens the editor, and okay places a new applet with the chosen size, colour and Centroid
 * construction. A second test checks that TestApplet.start does not block.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.applet.Applet;
import java.awt.Color;
import java.awt.event.MouseEvent;
import java.time.Duration;

import org.junit.jupiter.api.Test;

class AppletLoaderTesterTest
{
  @Test
  void paletteLoadsGspUnderItsSecurityManagerAndOkayPlacesTheChosenConstruction() throws Exception
  {
    System.setSecurityManager(new CnPSecurityManager());
    AppletLoaderTester tester = new AppletLoaderTester();
    tester.run();

    assertEquals(1, tester.thePalette.theApplets.size());
    AppletContainer palette = (AppletContainer)tester.thePalette.theApplets.elementAt(0);
    assertEquals("GSP", palette.getApplet().getClass().getName());

    // A click on the container's border, inside it but outside the applet.
    MouseEvent border = new MouseEvent(palette, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false);
    palette.mouseEntered(border);
    palette.mouseClicked(border);
    assertTrue(tester.theEditor.isVisible());

    // A width that is not a number leaves the editor open and places nothing.
    tester.theEditor.theWidth.setText("wide");
    tester.theEditor.actionPerformed(null);
    assertTrue(tester.theEditor.isVisible());
    assertEquals(0, tester.theCanvas.theApplets.size());

    tester.theEditor.theWidth.setText("250");
    tester.theEditor.theHeight.setText("200");
    tester.theEditor.bRed.setText("255");
    tester.theEditor.bGreen.setText("220");
    tester.theEditor.bBlue.setText("180");
    tester.theEditor.actionPerformed(null);

    assertEquals(1, tester.theCanvas.theApplets.size());
    Applet placed = ((AppletContainer)tester.theCanvas.theApplets.elementAt(0)).getApplet();
    // The placed applet is a fresh instance, not the palette's.
    assertNotSame(palette.getApplet(), placed);
    ActivityInventory inventory = new ActivityInventory();
    inventory.initialize();
    assertEquals(inventory.getActivity("Centroid"), placed.getParameter("Construction"));
    // The background may be applied after actionPerformed returns, so this polls for up to 5
    // seconds.
    for(int i = 0; i < 50 && !new Color(255, 220, 180).equals(placed.getBackground()); i++) Thread.sleep(100);
    assertEquals(new Color(255, 220, 180), placed.getBackground());
    assertEquals(250, placed.getWidth());
  }

  @Test
  void testAppletStartReturnsWhileItsAnimationRuns()
  {
    TestApplet applet = new TestApplet();
    applet.setStub(new SubStub());
    // start must return within 5 seconds even though its animation keeps running.
    assertTimeoutPreemptively(Duration.ofSeconds(5), applet::start);
    applet.stop();
  }
}
