// Stand-in for the Kuaishou ad SDK's KsNativeAd: only the listener setter the project calls.
package com.kwad.sdk.api;

public interface KsNativeAd {
    interface VideoPlayListener {
    }

    void setVideoPlayListener(VideoPlayListener listener);
}
