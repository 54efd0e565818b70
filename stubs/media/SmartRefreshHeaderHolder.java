// Stand-in for a mediation SDK bidding-loss task (obfuscated, media.SmartRefreshHeaderHolder): the ad told of a lost bid.
package media;

import mediation.BiddingAd;

public class SmartRefreshHeaderHolder {
    public BiddingAd lossNotifier;
}
