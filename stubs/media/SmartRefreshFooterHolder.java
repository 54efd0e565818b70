// Stand-in for a mediation SDK bidding-loss task (obfuscated, media.SmartRefreshFooterHolder): the ad told of a lost bid.
package media;

import mediation.BiddingAd;

public class SmartRefreshFooterHolder {
    public BiddingAd lossNotifier;
}
