// Stand-in for the Kuaishou ad SDK's KsRewardVideoAd: only the listener setter the project calls.
package com.kwad.sdk.api;

public interface KsRewardVideoAd {
    interface RewardAdInteractionListener {
    }

    void setRewardAdInteractionListener(RewardAdInteractionListener listener);
}
