// Stand-in for a mediation SDK bidding-loss task (obfuscated, media.ScrollHolder): the ad told of a lost bid.
package media;

import mediation.BiddingAd;

public class ScrollHolder {
    public BiddingAd lossNotifier;
}
