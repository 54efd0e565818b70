// Stand-in for the Kuaishou ad SDK's KsInterstitialAd: only the listener setter the project calls.
package com.kwad.sdk.api;

public interface KsInterstitialAd {
    interface AdInteractionListener {
    }

    void setAdInteractionListener(AdInteractionListener listener);
}
