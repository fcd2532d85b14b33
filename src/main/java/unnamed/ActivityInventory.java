/*
 * Keeps a catalogue of named geometry construction scripts and fills it with four built-in ones.
 * Each script is a single string of semicolon-separated entries. addActivity records every name
 * twice: once in an ordered list, which getActivityNames copies out as an array, and once as a key
 * mapping to its script, which getActivity looks up. Both collections are written together, so a
 * name returned by getActivityNames resolves through getActivity. initialize populates the
 * catalogue by calling addActivity four times; before that, or before any addActivity call, both
 * getters see it empty.
 */
package unnamed;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Each instance has its own list and map, so scripts added to one inventory are not visible
 * through another.
 */
public class ActivityInventory{
  /**
   * Names in the order they were added, repeats included. This list is what fixes the order
   * getActivityNames returns, since Hashtable iteration does not follow insertion order.
   */
  Vector activityNames = new Vector();
  /**
   * Maps each name to its construction script; a name added more than once keeps only the script
   * from its latest addActivity call.
   */
  Hashtable activityConstruction = new Hashtable();
  
  /**
   * Adding an existing name again lists it twice in getActivityNames, while getActivity returns
   * the newer script for both copies. Hashtable accepts neither a null name nor a null script.
   */
  public void addActivity(String name, String construction){
    // The name is appended without checking whether it is already in the list.
    activityNames.addElement(name);
    // put replaces any earlier script stored under the same name; the previous value it returns is
    // not used here.
    activityConstruction.put(name, construction);
  }
  
  /**
   * Returns null for a name that was never added, so a caller has to check the result before using
   * it as a script.
   */
  public String getActivity(String name){
    // The lookup is keyed on String equality, so it needs the exact spelling and case used when
    // the script was added, such as Centroid with a capital C.
    return (String) activityConstruction.get(name);
  }
  
  /**
   * Builds a fresh array on each call, in insertion order; after initialize it reads Centroid,
   * Linkage, Spin, Sine. With no activities the result is an empty array, not null, and writing
   * into the returned array leaves the inventory unchanged.
   */
  public String[] getActivityNames(){
    // The array is sized from the list rather than the map, so each repeat of a name gets its own
    // slot.
    String[] names = new String[activityNames.size()];
    for(int i=0; i<activityNames.size(); i++){
      // The cast holds because addActivity only appends String names.
      names[i] = (String) activityNames.elementAt(i);
    }
    return names;
  }

  /**
   * Registers four scripts in a fixed order. Calling it a second time appends all four names
   * again, so getActivityNames would list each one twice. Most entries read Name (numbers)
   * [attributes], with the attributes separated by commas. A number in braces at the start tags an
   * entry, while text in braces, as in Centroid, is a note. Entries such as Segment and Midpoint
   * take numbers that match the position of an earlier entry, counted from 1. Reordering,
   * inserting or deleting an entry therefore changes what later numbers point to.
   */
  public void initialize(){
    // Holds 19 untagged entries. The first three are Points, entries 4 to 6 are Segments joining
    // them in pairs, and 7 to 9 are hidden Midpoints of entries 4, 5 and 6. Entry 10, Segment
    // (3,8), joins point 3 to entry 8, the Midpoint of entry 5. Entry 5 is Segment (1,2), the side
    // not touching point 3, and entries 11 and 12 follow the same pattern for points 1 and 2.
    // Entry 13 intersects entries 12 and 11. Each of the six Polygons joins entry 13 to one point
    // and one midpoint, alternating green and yellow.
    addActivity("Centroid", " { Basic Triangle } Point (144,130);" + 
                  " Point (24,130); " +
                  "Point (84,20); " +
                  "Segment (3,1) [thick];" + 
                  " Segment (1,2) [thick]; " + 
                  "Segment (2,3) [thick]; " + 
                  " { Medians } Midpoint (4) [hidden]; "+
                  "Midpoint (5) [hidden]; " + 
                  "Midpoint (6) [hidden]; " +         
                  "Segment (3,8) [magenta, thick];" + 
                  " Segment (1,9) [magenta, thick]; " + 
                  "Segment (7,2) [magenta, thick]; " +             
                  " { Pointless patterns } Intersect (12,11) [hidden]; " + 
                  "Polygon (2,13,8) [green]; "+ 
                  "Polygon (8,13,1) [yellow]; " + 
                  "Polygon (1,13,7) [green]; " + 
                  "Polygon (7,13,3) [yellow]; " +
                  "Polygon (3,13,9) [green]; "+ 
                  "Polygon (2,13,9) [yellow]; ");
                  
    
    // Each of its 218 entries starts with its own position in braces; for example {14} Circle by
    // radius (7,9) uses Point {7} and Segment {9}. The hidden Segment {9} is the second argument
    // of every red Circle by radius, namely {14}, {17}, {21}, {33}, {34} and {85}, and each of
    // these has a yellow Circle interior built on it. Intersect1 and Intersect2 mostly come in
    // pairs on the same arguments, as {29} and {30} on (26,17), while {27} and {28} both use
    // Intersect2 with the arguments swapped. The black Circle {18}, which carries Point {20}, is
    // not hidden.
    addActivity("Linkage", " {1} Point (-46,59)[hidden,thick]; " + 
            "{2} Point (-51,63)[hidden]; " +
            "{3} Point (478,212)[hidden]; " +
            "{4} Point (271,328)[hidden]; " +
            "{5} Point (329,324)[hidden]; " +
            "{6} Point (226,395)[hidden,thick]; " +
            "{7} Point (36,170)[hidden]; " +
            "{8} Point (186,188)[hidden]; " +
            "{9} Segment (1,2)[hidden,red]; " +
            "{10} Segment (3,5)[hidden,black]; " +
            "{11} Segment (4,6)[hidden,black]; " + 
            "{12} Segment (8,7)[hidden,black]; " + 
            "{13} Circle by radius (7,10)[hidden,black]; " + 
            "{14} Circle by radius (7,9)[red]; " + 
            "{15} Midpoint (12)[hidden,thick]; " + 
            "{16} Circle interior (14)[thick,yellow]; " + 
            "{17} Circle by radius (15,9)[red]; " + 
            "{18} Circle (15,7)[black]; " + 
            "{19} Circle interior (17)[thick,yellow]; " + 
            "{20} Point on object (18,1.66613673); " + 
            "{21} Circle by radius (20,9)[red]; " + 
            "{22} Segment (20,15)[hidden,black]; " + 
            "{23} Circle by radius (20,11)[hidden,black]; " + 
            "{24} Circle interior (21)[yellow]; " + 
            "{25} Perpendicular (22,20)[hidden,red]; " + 
            "{26} Perpendicular (22,15)[hidden,red]; " + 
            "{27} Intersect2 (23,13)[hidden]; " + 
            "{28} Intersect2 (13,23)[hidden]; " + 
            "{29} Intersect1 (26,17)[hidden,thick]; " + 
            "{30} Intersect2 (26,17)[hidden,thick]; " + 
            "{31} Intersect2 (25,21)[hidden]; " + 
            "{32} Intersect1 (25,21)[hidden]; " + 
            "{33} Circle by radius (28,9)[red]; " + 
            "{34} Circle by radius (27,9)[red]; " + 
            "{35} Segment (27,7)[hidden,black]; " + 
            "{36} Segment (28,7)[hidden,black]; " + 
            "{37} Segment (27,20)[hidden,black]; " + 
            "{38} Segment (28,20)[hidden,black]; " + 
            "{39} Segment (28,27)[hidden,black]; " + 
            "{40} Circle interior (33)[thick,yellow]; " + 
            "{41} Circle interior (34)[thick,yellow]; " + 
            "{42} Perpendicular (38,20)[hidden,red]; " + 
            "{43} Perpendicular (38,28)[hidden,red]; " + 
            "{44} Segment (29,15)[hidden,red]; " + 
            "{45} Segment (15,30)[hidden,red]; " + 
            "{46} Segment (20,31)[hidden,red]; " + 
            "{47} Segment (20,32)[hidden,red]; " + 
            "{48} Perpendicular (37,27)[hidden,red]; " + 
            "{49} Perpendicular (37,20)[hidden,red]; " + 
            "{50} Perpendicular (39,28)[hidden,red]; " + 
            "{51} Perpendicular (39,27)[hidden,red]; " + 
            "{52} Perpendicular (36,7)[hidden,red]; " + 
            "{53} Perpendicular (36,28)[hidden,red]; " + 
            "{54} Perpendicular (35,7)[hidden,red]; " + 
            "{55} Perpendicular (35,27)[hidden,red]; " + 
            "{56} Reflection (38,39)[hidden,black]; " + 
            "{57} Reflection (37,39)[hidden,black]; " + 
            "{58} Reflection (20,39); " + 
            "{59} Intersect1 (43,33)[hidden,thick]; " + 
            "{60} Intersect2 (43,33)[hidden,thick]; " + 
            "{61} Intersect2 (42,21)[hidden]; " + 
            "{62} Intersect1 (42,21)[hidden]; " + 
            "{63} Midpoint (44)[hidden,thick]; " + 
            "{64} Midpoint (45)[hidden,thick]; " + 
            "{65} Midpoint (46)[hidden,thick]; " + 
            "{66} Midpoint (47)[hidden]; " + 
            "{67} Segment (28,58)[hidden,black]; " + 
            "{68} Segment (58,27)[hidden,black]; " + 
            "{69} Intersect1 (49,21)[hidden,thick]; " + 
            "{70} Intersect2 (49,21)[hidden,thick]; " + 
            "{71} Intersect2 (48,34)[hidden]; " + 
            "{72} Intersect1 (48,34)[hidden]; " + 
            "{73} Intersect1 (51,34)[hidden,thick]; " + 
            "{74} Intersect2 (51,34)[hidden,thick]; " + 
            "{75} Intersect2 (50,33)[hidden]; " + 
            "{76} Intersect1 (50,33)[hidden]; " + 
            "{77} Intersect1 (53,33)[hidden,thick]; " + 
            "{78} Intersect2 (53,33)[hidden,thick]; " + 
            "{79} Intersect2 (52,14)[hidden]; " + 
            "{80} Intersect1 (52,14)[hidden,thick]; " + 
            "{81} Intersect1 (55,34)[hidden]; " + 
            "{82} Intersect2 (55,34)[hidden]; " + 
            "{83} Intersect2 (54,14)[hidden,thick]; " + 
            "{84} Intersect1 (54,14)[hidden]; " + 
            "{85} Circle by radius (58,9)[red]; " + 
            "{86} Circle interior (85)[thick,yellow]; " + 
            "{87} Segment (59,28)[hidden,red]; " + 
            "{88} Segment (28,60)[hidden,red]; " + 
            "{89} Segment (20,61)[hidden,red]; " + 
            "{90} Segment (20,62)[hidden,red]; " + 
            "{91} Segment (64,65)[hidden,red]; " + 
            "{92} Segment (63,66)[hidden,red]; " + 
            "{93} Perpendicular (67,58)[hidden,red]; " + 
            "{94} Perpendicular (67,28)[hidden,red]; " + 
            "{95} Perpendicular (68,27)[hidden,red]; " + 
            "{96} Perpendicular (68,58)[hidden,red]; " +  
            "{97} Segment (69,20)[hidden,red]; " + 
            "{98} Segment (20,70)[hidden,red]; " + 
            "{99} Segment (27,71)[hidden,red]; " + 
            "{100} Segment (27,72)[hidden,red]; " + 
            "{101} Segment (73,27)[hidden,red]; " + 
            "{102} Segment (27,74)[hidden,red]; " + 
            "{103} Segment (28,75)[hidden,red]; " + 
            "{104} Segment (28,76)[hidden,red]; " + 
            "{105} Segment (77,28)[hidden,red]; " + 
            "{106} Segment (28,78)[hidden,red]; " + 
            "{107} Segment (7,79)[hidden,red]; " + 
            "{108} Segment (7,80)[hidden,red]; " + 
            "{109} Segment (81,27)[hidden,red]; " + 
            "{110} Segment (27,82)[hidden,red]; " + 
            "{111} Segment (7,83)[hidden,red]; " + 
            "{112} Segment (7,84)[hidden,red]; " +
            "{113} Midpoint (87)[hidden,thick]; " + 
            "{114} Midpoint (88)[hidden,thick]; " + 
            "{115} Midpoint (89)[hidden,thick]; " + 
            "{116} Midpoint (90)[hidden]; " + 
            "{117} Intersect1 (92,17)[hidden]; " + 
            "{118} Intersect2 (92,21)[hidden,thick]; " + 
            "{119} Intersect2 (91,21)[hidden,thick]; " + 
            "{120} Intersect1 (91,17)[hidden,thick]; " + 
            "{121} Intersect1 (94,33)[hidden,thick]; " + 
            "{122} Intersect2 (94,33)[hidden,thick]; " + 
            "{123} Intersect2 (93,85)[hidden,thick]; " + 
            "{124} Intersect1 (93,85)[hidden]; " + 
            "{125} Intersect1 (96,85)[hidden,thick]; " + 
            "{126} Intersect2 (96,85)[hidden,thick]; " + 
            "{127} Intersect2 (95,34)[hidden,thick]; " + 
            "{128} Intersect1 (95,34)[hidden]; " +  
            "{129} Midpoint (97)[hidden,thick]; " + 
            "{130} Midpoint (98)[hidden,thick]; " + 
            "{131} Midpoint (99)[hidden,thick]; " + 
            "{132} Midpoint (100)[hidden]; " + 
            "{133} Midpoint (101)[hidden,thick]; " + 
            "{134} Midpoint (102)[hidden,thick]; " + 
            "{135} Midpoint (103)[hidden,thick]; " + 
            "{136} Midpoint (104)[hidden]; " + 
            "{137} Midpoint (105)[hidden,thick]; " + 
            "{138} Midpoint (106)[hidden,thick]; " + 
            "{139} Midpoint (107)[hidden]; " + 
            "{140} Midpoint (108)[hidden]; " + 
            "{141} Midpoint (109)[hidden]; " + 
            "{142} Midpoint (110)[hidden]; " + 
            "{143} Midpoint (111)[hidden]; " + 
            "{144} Midpoint (112)[hidden]; " + 
            "{145} Segment (114,115)[hidden,red]; " + 
            "{146} Segment (113,116)[hidden,red]; " + 
            "{147} Segment (117,118)[red]; " + 
            "{148} Segment (119,120)[red]; " + 
            "{149} Segment (121,28)[hidden,red]; " + 
            "{150} Segment (28,122)[hidden,red]; " + 
            "{151} Segment (58,123)[hidden,red]; " + 
            "{152} Segment (58,124)[hidden,red]; " + 
            "{153} Segment (125,58)[hidden,red]; " + 
            "{154} Segment (58,126)[hidden,red]; " + 
            "{155} Segment (27,127)[hidden,red]; " + 
            "{156} Segment (27,128)[hidden,red]; " + 
            "{157} Segment (130,131)[hidden,red]; " + 
            "{158} Segment (129,132)[hidden,red]; " + 
            "{159} Segment (134,135)[hidden,red]; " + 
            "{160} Segment (133,136)[hidden,red]; " + 
            "{161} Segment (138,139)[hidden,red]; " + 
            "{162} Segment (137,140)[hidden,red]; " +
            "{163} Segment (142,143)[hidden,red]; " + 
            "{164} Segment (141,144)[hidden,red]; " +
            "{165} Intersect1 (146,33)[hidden,thick]; " + 
            "{166} Intersect2 (146,21)[hidden,thick]; " + 
            "{167} Intersect2 (145,21)[hidden,thick]; " + 
            "{168} Intersect1 (145,33)[hidden,thick]; " +  
            "{169} Midpoint (149)[hidden]; " + 
            "{170} Midpoint (150)[hidden]; " + 
            "{171} Midpoint (151)[hidden]; " + 
            "{172} Midpoint (152)[hidden,thick]; " + 
            "{173} Midpoint (153)[hidden,thick]; " + 
            "{174} Midpoint (154)[hidden]; " + 
            "{175} Midpoint (155)[hidden,thick]; " + 
            "{176} Midpoint (156)[hidden,thick]; " + 
            "{177} Intersect1 (158,21)[hidden]; " + 
            "{178} Intersect2 (158,34)[hidden,thick]; " + 
            "{179} Intersect2 (157,34)[hidden]; " + 
            "{180} Intersect1 (157,21)[hidden,thick]; " + 
            "{181} Intersect1 (160,34)[hidden,thick]; " + 
            "{182} Intersect2 (160,33)[hidden,thick]; " + 
            "{183} Intersect2 (159,33)[hidden,thick]; " + 
            "{184} Intersect1 (159,34)[hidden,thick]; " + 
            "{185} Intersect1 (162,33)[hidden]; " + 
            "{186} Intersect2 (162,14)[hidden]; " + 
            "{187} Intersect2 (161,14)[hidden,thick]; " + 
            "{188} Intersect1 (161,33)[hidden,thick]; " + 
            "{189} Intersect1 (164,34)[hidden,thick]; " + 
            "{190} Intersect2 (164,14)[hidden]; " + 
            "{191} Intersect2 (163,14)[hidden,thick]; " + 
            "{192} Intersect1 (163,34)[hidden]; " + 
            "{193} Segment (165,166)[blue]; " + 
            "{194} Segment (167,168)[blue]; " + 
            "{195} Segment (170,171)[hidden,red]; " + 
            "{196} Segment (169,172)[hidden,red]; " + 
            "{197} Segment (174,175)[hidden,red]; " + 
            "{198} Segment (173,176)[hidden,red]; " + 
            "{199} Segment (177,178)[blue]; " + 
            "{200} Segment (179,180)[blue]; " + 
            "{201} Segment (181,182)[red, hidden]; " + 
            "{202} Segment (183,184)[blue, hidden]; " + 
            "{203} Segment (185,186)[red]; " + 
            "{204} Segment (187,188)[red]; " + 
            "{205} Segment (189,190)[red]; " + 
            "{206} Segment (191,192)[red]; " +
            "{207} Intersect1 (196,33)[hidden]; " + 
            "{208} Intersect2 (196,85)[hidden,thick]; " + 
            "{209} Intersect2 (195,85)[hidden,thick]; " + 
            "{210} Intersect1 (195,33)[hidden,thick]; " +  
            "{211} Intersect1 (198,85)[hidden,thick]; " +  
            "{212} Intersect2 (198,34)[hidden,thick]; " + 
            "{213} Intersect2 (197,34)[hidden,thick]; " + 
            "{214} Intersect1 (197,85)[hidden,thick]; " +  
            "{215} Segment (207,208)[blue]; " + 
            "{216} Segment (209,210)[blue]; " + 
            "{217} Segment (211,212)[blue]; " + 
            "{218} Segment (213,214)[blue]; " +
        "");
    // Holds 150 tagged entries built from a repeating chain. Each Rotation takes the previous one,
    // Point {1} and the same angle value: {13} takes {9}, {19} takes {13}, {26} takes {19}, and so
    // on up to {117}. Each VectorTranslation takes an earlier result with entries 4 and 5, and
    // chains such as {27}, {39}, {47}, {56}, {66}, {77} apply it again and again. The
    // AnimateButton {14} names Point {9} with Circle {6}, the object {9} is placed on. Nearly all
    // entries are hidden. The ones that are not are the Show and Hide buttons {20} and {21}, which
    // list the same ten entries, and the four Polygons in color(153,51,153).
    addActivity("Spin", " {1} Point(132,109)[hidden]; " + 
          "{2} Point(128,137)[hidden]; " + 
          "{3} Point(135,189)[hidden]; " + 
          "{4} Point(133,192)[hidden]; " + 
          "{5} Point(133,210)[hidden]; " + 
        
          "{6} Circle(1,2)[hidden,black]; " + 
        
          "{7} Circle(1,3)[hidden,black]; " + 
        
          "{8} Segment(5,4)[hidden,black]; " + 
          "{9} Point on object(6,-1.74528315)[hidden,label('D')]; " + 
          "{10} Point on object(6,0.00000000)[hidden]; " + 
          "{11} Segment(10,1)[hidden,black]; " + 
          "{12} Ray(9,1)[hidden,black]; " + 
          "{13} Rotation(9,1,0.17453292)[hidden]; " + 
          "{14} AnimateButton(84,2,'Animate')(9,6)(5)(0)(1)[black, hidden, auto]; " + 
          "{15} Parallel(11,9)[hidden,black]; " + 
          "{16} Intersect2(12,7)[hidden]; " + 
          "{17} Ray(13,1)[hidden,black]; " + 
          "{18} Parallel(11,13)[hidden,black]; " + 
          "{19} Rotation(13,1,0.17453292)[hidden]; " + 
          "{20} ShowButton(113,14,'Show')(1,2,6,3,7,9,11,5,8,14)[black]; " + 
          "{21} HideButton(58,14,'Hide')(1,2,6,3,7,9,11,5,8,14)[black]; " + 
          "{22} Perpendicular(15,16)[hidden,black]; " + 
          "{23} Intersect2(17,7)[hidden]; " + 
          "{24} Ray(19,1)[hidden,black]; " + 
          "{25} Parallel(11,19)[hidden,black]; " + 
          "{26} Rotation(19,1,0.17453292)[hidden]; " + 
          "{27} Intersect(15,22)[hidden]; " + 
          "{28} Perpendicular(18,23)[hidden,black]; " + 
          "{29} Intersect2(24,7)[hidden]; " + 
          "{30} Ray(26,1)[hidden,black]; " + 
          "{31} Parallel(11,26)[hidden,black]; " + 
          "{32} Rotation(26,1,0.17453292)[hidden]; " + 
          "{33} Intersect(28,18)[hidden]; " + 
          "{34} Perpendicular(25,29)[hidden,black]; " + 
          "{35} Intersect2(30,7)[hidden]; " + 
          "{36} Ray(32,1)[hidden,black]; " + 
          "{37} Parallel(11,32)[hidden,black]; " + 
          "{38} Rotation(32,1,0.17453292)[hidden]; " + 
          "{39} VectorTranslation(27,4,5)[hidden]; " + 
          "{40} Intersect(34,25)[hidden]; " + 
          "{41} Perpendicular(31,35)[hidden,black]; " + 
          "{42} Intersect2(36,7)[hidden]; " + 
          "{43} Ray(38,1)[hidden,black]; " + 
          "{44} Parallel(11,38)[hidden,black]; " + 
          "{45} Rotation(38,1,0.17453292)[hidden]; " + 
          "{46} VectorTranslation(33,4,5)[hidden]; " + 
          "{47} VectorTranslation(39,4,5)[hidden]; " + 
          "{48} Intersect(41,31)[hidden]; " + 
          "{49} Perpendicular(37,42)[hidden,black]; " + 
          "{50} Intersect2(43,7)[hidden]; " + 
          "{51} Ray(45,1)[hidden,black]; " + 
          "{52} Parallel(11,45)[hidden,black]; " + 
          "{53} Rotation(45,1,0.17453292)[hidden]; " + 
          "{54} VectorTranslation(40,4,5)[hidden]; " + 
          "{55} VectorTranslation(46,4,5)[hidden]; " + 
          "{56} VectorTranslation(47,4,5)[hidden]; " + 
          "{57} Intersect(49,37)[hidden]; " + 
          "{58} Perpendicular(44,50)[hidden,black]; " + 
          "{59} Intersect2(51,7)[hidden]; " + 
          "{60} Ray(53,1)[hidden,black]; " + 
          "{61} Parallel(11,53)[hidden,black]; " + 
          "{62} Rotation(53,1,0.17453292)[hidden]; " + 
          "{63} VectorTranslation(48,4,5)[hidden]; " + 
          "{64} VectorTranslation(54,4,5)[hidden]; " + 
          "{65} VectorTranslation(55,4,5)[hidden]; " + 
          "{66} VectorTranslation(56,4,5)[hidden]; " + 
          "{67} Intersect(58,44)[hidden]; " + 
          "{68} Perpendicular(52,59)[hidden,black]; " + 
          "{69} Intersect2(60,7)[hidden]; " + 
          "{70} Ray(62,1)[hidden,black]; " + 
          "{71} Parallel(11,62)[hidden,black]; " + 
          "{72} Rotation(62,1,0.17453292)[hidden]; " + 
          "{73} VectorTranslation(57,4,5)[hidden]; " + 
          "{74} VectorTranslation(63,4,5)[hidden]; " + 
          "{75} VectorTranslation(64,4,5)[hidden]; " + 
          "{76} VectorTranslation(65,4,5)[hidden]; " + 
          "{77} VectorTranslation(66,4,5)[hidden]; " + 
          "{78} Intersect(68,52)[hidden]; " + 
          "{79} Perpendicular(61,69)[hidden,black]; " + 
          "{80} Intersect2(70,7)[hidden]; " + 
          "{81} Ray(72,1)[hidden,black]; " + 
          "{82} Parallel(11,72)[hidden,black]; " + 
          "{83} Rotation(72,1,0.17453292)[hidden]; " + 
          "{84} VectorTranslation(67,4,5)[hidden]; " + 
          "{85} VectorTranslation(73,4,5)[hidden]; " + 
          "{86} VectorTranslation(74,4,5)[hidden]; " + 
          "{87} VectorTranslation(75,4,5)[hidden]; " + 
          "{88} VectorTranslation(76,4,5)[hidden]; " + 
          "{89} Intersect(79,61)[hidden]; " + 
          "{90} Perpendicular(71,80)[hidden,black]; " + 
          "{91} Intersect2(81,7)[hidden]; " + 
          "{92} Ray(83,1)[hidden,black]; " + 
          "{93} Parallel(11,83)[hidden,black]; " + 
          "{94} Rotation(83,1,0.17453292)[hidden]; " + 
          "{95} VectorTranslation(78,4,5)[hidden]; " + 
          "{96} VectorTranslation(84,4,5)[hidden]; " + 
          "{97} VectorTranslation(85,4,5)[hidden]; " + 
          "{98} VectorTranslation(86,4,5)[hidden]; " + 
          "{99} VectorTranslation(87,4,5)[hidden]; " + 
          "{100} Intersect(90,71)[hidden]; " + 
          "{101} Perpendicular(82,91)[hidden,black]; " + 
          "{102} Intersect2(92,7)[hidden]; " + 
          "{103} Ray(94,1)[hidden,black]; " + 
          "{104} Parallel(11,94)[hidden,black]; " + 
          "{105} Rotation(94,1,0.17453292)[hidden]; " + 
          "{106} VectorTranslation(89,4,5)[hidden]; " + 
          "{107} VectorTranslation(95,4,5)[hidden]; " + 
          "{108} VectorTranslation(96,4,5)[hidden]; " + 
          "{109} VectorTranslation(97,4,5)[hidden]; " + 
          "{110} VectorTranslation(98,4,5)[hidden]; " + 
          "{111} Polygon(77,88,99,98,48,40,33,27,39,46,54,87,76,65,56)[color(153,51,153)]; " + 
          "{112} Intersect(101,82)[hidden]; " + 
          "{113} Perpendicular(93,102)[hidden,black]; " + 
          "{114} Intersect2(103,7)[hidden]; " + 
          "{115} Ray(105,1)[hidden,black]; " + 
          "{116} Parallel(11,105)[hidden,black]; " + 
          "{117} Rotation(105,1,0.17453292)[hidden]; " + 
          "{118} VectorTranslation(100,4,5)[hidden]; " + 
          "{119} VectorTranslation(106,4,5)[hidden]; " + 
          "{120} VectorTranslation(107,4,5)[hidden]; " + 
          "{121} VectorTranslation(108,4,5)[hidden]; " + 
          "{122} VectorTranslation(109,4,5)[hidden]; " + 
          "{123} Intersect(113,93)[hidden]; " + 
          "{124} Perpendicular(104,114)[hidden,black]; " + 
          "{125} Intersect2(115,7)[hidden]; " + 
          "{126} VectorTranslation(112,4,5)[hidden]; " + 
          "{127} VectorTranslation(118,4,5)[hidden]; " + 
          "{128} VectorTranslation(119,4,5)[hidden]; " + 
          "{129} VectorTranslation(120,4,5)[hidden]; " + 
          "{130} VectorTranslation(121,4,5)[hidden]; " + 
          "{131} Intersect(124,104)[hidden]; " + 
          "{132} Perpendicular(116,125)[hidden,black]; " + 
          "{133} VectorTranslation(123,4,5)[hidden]; " + 
          "{134} VectorTranslation(126,4,5)[hidden]; " + 
          "{135} VectorTranslation(127,4,5)[hidden]; " + 
          "{136} VectorTranslation(128,4,5)[hidden]; " + 
          "{137} VectorTranslation(129,4,5)[hidden]; " + 
          "{138} VectorTranslation(131,4,5)[hidden]; " + 
          "{139} VectorTranslation(133,4,5)[hidden]; " + 
          "{140} VectorTranslation(134,4,5)[hidden]; " + 
          "{141} VectorTranslation(135,4,5)[hidden]; " + 
          "{142} VectorTranslation(136,4,5)[hidden]; " + 
          "{143} VectorTranslation(138,4,5)[hidden]; " + 
          "{144} VectorTranslation(139,4,5)[hidden]; " + 
          "{145} VectorTranslation(140,4,5)[hidden]; " + 
          "{146} VectorTranslation(141,4,5)[hidden]; " + 
          "{147} Polygon(67,78,89,106,95,84,96,107,119,142,137,130,122,109,121,129,120,108,97,57)[color(153,51,153)]; " + 
          "{148} VectorTranslation(145,4,5)[hidden]; " + 
          "{149} Polygon(118,126,133,139,134,140,144,143,138,123,100)[color(153,51,153)]; " + 
          "{150} Polygon(146,148,126,118)[color(153,51,153)]; " + 
    "");
          
    // Holds 13 tagged entries. Point {7} is placed on Circle {5} and Point {8} on Segment {4}.
    // Each AnimateButton names one of these points together with its object in its second group of
    // numbers: 'Increase Time' gives (8,4) and 'Spin X' gives (7,5). Entry {13} intersects {12},
    // built from {4} and {8}, with {11}, built from {4} and {7}, so it depends on both moving
    // points; it also carries a label and the traced attribute. Unlike the other scripts, this
    // string ends in a semicolon with no trailing space.
    addActivity("Sine", "{1} Point(368,76); " + 
            "{2} Point(57,114); " + 
            "{3} Point(46,76); " + 
            "{4} Segment(1,3)[black]; " + 
            "{5} Circle(3,2)[black]; " +
            "{6} Circle interior(5)[yellow]; " + 
            "{7} Point on object(5,-1.59089764)[label('X')]; " + 
            "{8} Point on object(4,0.21560147)[label('time')]; " + 
            "{9} AnimateButton(218,124,'Increase Time')(8,4)(2)(0)(1)[magenta]; " + 
            "{10} AnimateButton(131,124,'Spin X')(7,5)(2)(0)(1)[magenta]; " +  
            "{11} Parallel(4,7)[red]; " + 
            "{12} Perpendicular(4,8)[blue]; " + 
            "{13} Intersect(12,11)[label('P'), traced, color(200,200,200)];"
            );
  }
}
