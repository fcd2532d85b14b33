/*
 * Runs the page tools one after another on a local page. WebPageFetcher reads it, and
 * AppletStripper pulls out the applet's code, size, archive, code base and parameters. JarFetcher
 * then copies the archive, JARClassLoader loads GSP from the copy, and AppletTagGenerator writes
 * the tag again. Further tests cover attribute forms the stripper must read, and how
 * JARClassLoader handles entries and repeated loads.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PageToolsTest
{
  @Test
  void fetchAPageStripItsAppletFetchItsJarLoadTheAppletAndWriteTheTagAgain(@TempDir File dir) throws Exception
  {
    // Lays out the folder as the tag expects, with the archive inside JSP, which the regenerated
    // tag below shows as the code base.
    new File(dir, "JSP").mkdir();
    Files.copy(new File("out.jar").toPath(), new File(dir, "JSP/JSPDR3.jar").toPath());
    JSPObject jsp = new JSPObject();
    jsp.width = 300;
    jsp.height = 200;
    // A fresh JSPObject's tag carries BackRed, BackBlue, BackGreen and Frame, all 0, as the
    // regenerated tag shows. The page itself adds Construction and the closing tag.
    String page = "<html><body>\n" + jsp.generateTag() + "<PARAM NAME=Construction VALUE=\"{A} Point (20,30);\">\n</APPLET>\n</body></html>\n";
    File html = new File(dir, "page.html");
    Files.write(html.toPath(), page.getBytes());

    WebPageFetcher fetch = new WebPageFetcher();
    fetch.setURL(html.toURI().toString());
    fetch.fetchWebPage();
    assertEquals(page, fetch.getWebPage());

    AppletStripper stripper = new AppletStripper();
    stripper.setWebPage(fetch.getWebPage());
    stripper.loadWebPage();
    stripper.extractAppletInfo();
    assertEquals("GSP", stripper.getCode());
    assertEquals(300, stripper.getWidth());
    assertEquals(200, stripper.getHeight());
    assertEquals("{A} Point (20,30);", stripper.getParamValue("Construction"));

    // The archive is named JSPDR3.JAR; the fetcher finds it as JSPDR3.jar.
    JarFetcher jars = new JarFetcher();
    jars.setURL(html.toURI().toString());
    jars.setCodeBase(stripper.getCodeBase());
    jars.setJarName(stripper.getArchive());
    jars.setTargetName(new File(dir, "fetched.jar").getPath());
    jars.getJar();
    assertEquals(new File("out.jar").length(), jars.jarSize());
    JARClassLoader loader = new JARClassLoader();
    loader.setJARFile(new File(dir, "fetched.jar").getPath());
    // GSP is defined by this loader itself, not by a parent loader.
    assertSame(loader, loader.loadClass("GSP").getClassLoader());

    AppletTagGenerator tag = new AppletTagGenerator();
    tag.setAppletName(stripper.getCode());
    tag.setArchiveName(stripper.getArchive());
    tag.setCodeBase(stripper.getCodeBase());
    tag.setWidth(stripper.getWidth());
    tag.setHeight(stripper.getHeight());
    tag.setParamNames(stripper.getParamNames());
    tag.setParamValues(stripper.getParamValues());
    tag.generateTag();
    // The regenerated tag uses lower-case names and quotes every value. It keeps the parameters in
    // page order and ends with an empty line before the closing tag.
    assertEquals("<applet code=\"GSP\" archive=\"JSPDR3.JAR\" codebase=\"JSP\" width=300 height=200 >\n"
                 + "<param name=\"BackRed\" value=\"0\" >\n<param name=\"BackBlue\" value=\"0\" >\n<param name=\"BackGreen\" value=\"0\" >\n"
                 + "<param name=\"Frame\" value=\"0\" >\n<param name=\"Construction\" value=\"{A} Point (20,30);\" >\n\n</applet>", tag.getTag());
  }

  static AppletStripper strip(String page)
  {
    AppletStripper stripper = new AppletStripper();
    stripper.setWebPage(page);
    stripper.loadWebPage();
    // extractAppletInfo must finish within 5 seconds on each page, whatever attributes it meets.
    assertTimeoutPreemptively(Duration.ofSeconds(5), stripper::extractAppletInfo);
    return stripper;
  }

  @Test
  void stripperReadsUnquotedAndLastAttributesNamedAppletsValuelessParamsAndWideCapitals()
  {
    // The unquoted CODE=GSP.class gives GSP, and NAME is not taken as a parameter. A non-ASCII
    // letter in the text before the tag must not disturb the values read.
    AppletStripper stripper = strip("<html><body>Straße\n<APPLET CODE=GSP.class NAME=\"geo\" ARCHIVE=\"JSPDR3.JAR\" WIDTH=300 HEIGHT=200>\n"
                                    + "<PARAM NAME=Construction VALUE=\"{A} Point (20,30);\">\n</APPLET></body></html>\n");
    assertEquals("GSP", stripper.getCode());
    assertEquals("JSPDR3.JAR", stripper.getArchive());
    assertEquals(300, stripper.getWidth());
    assertEquals(200, stripper.getHeight());
    assertEquals("[Construction]", stripper.getParamNames().toString());
    assertEquals("{A} Point (20,30);", stripper.getParamValue("Construction"));

    // HEIGHT=200 is the last attribute, closed by > with no space. The Frame parameter has no
    // VALUE, which gives an empty value.
    stripper = strip("<APPLET CODE=\"GSP\" WIDTH=300 HEIGHT=200>\n<PARAM NAME=BackRed VALUE=255>\n<PARAM NAME=Frame>\n</APPLET>\n");
    assertEquals(300, stripper.getWidth());
    assertEquals("[BackRed, Frame]", stripper.getParamNames().toString());
    assertEquals("[255, ]", stripper.getParamValues().toString());
  }

  @Test
  void jarClassLoaderSkipsShortEntriesIndexesItsClassesAndReturnsALoadedClassAgain(@TempDir File dir) throws Exception
  {
    File jar = new File(dir, "short.jar");
    try(ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(jar)); ZipFile out = new ZipFile("out.jar"))
    {
      // A directory entry with no data comes before the class entry, and the loader must get past
      // it.
      zip.putNextEntry(new ZipEntry("a/"));
      zip.putNextEntry(new ZipEntry("GSP.class"));
      zip.write(out.getInputStream(out.getEntry("GSP.class")).readAllBytes());
    }
    JARClassLoader loader = new JARClassLoader();
    loader.setJARFile(jar.getPath());
    // Before loading, getAClass has nothing for GSP. Afterwards it answers with the name, and a
    // second loadClass returns the same Class.
    assertNull(loader.getAClass("GSP"));
    Class gsp = loader.loadClass("GSP");
    assertSame(loader, gsp.getClassLoader());
    assertSame(gsp, loader.loadClass("GSP"));
    assertEquals("GSP", loader.getAClass("GSP"));
  }
}
