// Stand-in for the Kuaishou ad SDK's KsFullScreenVideoAd: only the listener setter the project calls.
package com.kwad.sdk.api;

public interface KsFullScreenVideoAd {
    interface FullScreenVideoAdInteractionListener {
    }

    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);
}
