// Stand-in for the Pangle mediation Kuaishou reward video loader (ksad.KsRewardVideoLoader): holds the loaded ad.
package ksad;

import com.kwad.sdk.api.KsRewardVideoAd;

public class KsRewardVideoLoader {
    /** The loaded ad, null when none. */
    public KsRewardVideoAd ad;
}
