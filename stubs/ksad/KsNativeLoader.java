// Stand-in for the Pangle mediation Kuaishou native loader (ksad.KsNativeLoader): holds the loaded ad.
package ksad;

import com.kwad.sdk.api.KsNativeAd;

public class KsNativeLoader {
    /** The loaded ad, null when none. */
    public KsNativeAd ad;
}
