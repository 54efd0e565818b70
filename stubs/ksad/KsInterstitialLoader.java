// Stand-in for the Pangle mediation Kuaishou interstitial loader (ksad.KsInterstitialLoader): holds the loaded ad.
package ksad;

import com.kwad.sdk.api.KsInterstitialAd;

public class KsInterstitialLoader {
    /** The loaded ad, null when none. */
    public KsInterstitialAd ad;
}
