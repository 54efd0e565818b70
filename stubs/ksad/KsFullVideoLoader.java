// Stand-in for the Pangle mediation Kuaishou full-screen video loader (ksad.KsFullVideoLoader): holds the loaded ad.
package ksad;

import com.kwad.sdk.api.KsFullScreenVideoAd;

public class KsFullVideoLoader {
    /** The loaded ad, null when none. */
    public KsFullScreenVideoAd ad;
}
