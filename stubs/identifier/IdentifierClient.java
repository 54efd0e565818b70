// Stand-in for the MSA/vivo device-identifier SDK client (obfuscated): its id-query counters.
package identifier;

import listener.BannerAdapterListener;

public class IdentifierClient {
    // How often each id (OAID, VAID, AAID) was asked for, four counters each.
    public static int oaidFirstCount;
    public static int oaidSecondCount;
    public static int oaidThirdCount;
    public static int oaidFourthCount;
    public static int vaidFirstCount;
    public static int vaidSecondCount;
    public static int vaidThirdCount;
    public static int vaidFourthCount;
    public static int aaidFirstCount;
    public static int aaidSecondCount;
    public static int aaidThirdCount;
    public static int aaidFourthCount;

    /** Holds the context (value) the statistics are written with. */
    public static BannerAdapterListener store;

    /** The four counters as one text, comma-separated. */
    public static String formatCounts(IdentifierClient client, int first, int second, int third, int fourth) {
        return first + "," + second + "," + third + "," + fourth;
    }
}
