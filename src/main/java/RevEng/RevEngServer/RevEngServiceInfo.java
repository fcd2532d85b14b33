/*
 * Protocol strings shared by the server-side code and its clients. The Q_ strings are questions
 * ending in "?", paired with A_ answers, and the M_ strings are commands or result prefixes.
 * "Result:", "Error:" and "Failed:" match text MapleProcessThread puts in its results. Each
 * constant is a distinct String object, so compare with equals rather than ==.
 */
package RevEng.RevEngServer;

public class RevEngServiceInfo
{
    public static String Q_SERVER_ALIVE = new String("Server Alive?");
    public static String A_SERVER_ALIVE = new String("Server Alive!");
    public static String Q_CLIENT_ALIVE = new String("Client Alive?");
    public static String A_CLIENT_ALIVE = new String("Client Alive!");
    public static String M_SERVER_KILL = new String("Kill Server");
    public static String M_CLIENT_KILL = new String("Kill Client");
    public static String M_SERVER_START = new String("Start Client");
    public static String M_SERVER_STOP = new String("Stop Client");
    public static String M_CLIENT_RESULT = new String("Result:");
    public static String M_CLIENT_ERROR = new String("Error:");
    public static String M_CLIENT_FAIL = new String("Failed:");
    public static String M_SERVER_USEMETHODS = new String("Methods To Use:");
    public static String Q_SERVER_WHICHMETHODS = new String("Which Methods?");
    public static String A_CLIENT_METHODSUSED = new String("Using Methods:");
}
