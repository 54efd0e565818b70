// Stand-in for a mediation SDK bidding-loss task (obfuscated, media.StateHolder): the ad told of a lost bid.
package media;

import mediation.BiddingAd;

public class StateHolder {
    public BiddingAd lossNotifier;
}
