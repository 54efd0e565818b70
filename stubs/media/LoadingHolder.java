// Stand-in for a mediation SDK bidding-loss task (obfuscated, media.LoadingHolder): the ad told of a lost bid.
package media;

import mediation.BiddingAd;

public class LoadingHolder {
    public BiddingAd lossNotifier;
}
