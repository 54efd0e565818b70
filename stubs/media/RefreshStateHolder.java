// Stand-in for a mediation SDK bidding-loss task (obfuscated, media.RefreshStateHolder): the ad told of a lost bid.
package media;

import mediation.BiddingAd;

public class RefreshStateHolder {
    public BiddingAd lossNotifier;
}
