// Stand-in for a mediation SDK bidding-loss task (obfuscated, media.SwipeHolder): the ad told of a lost bid.
package media;

import mediation.BiddingAd;

public class SwipeHolder {
    public BiddingAd lossNotifier;
}
