// Stand-in for a mediation SDK bidding task (obfuscated): the ad and its price.
package mediation;

public class StateHolder {
    public BiddingAd ad;
    public double cpm;

    public double getCpm() {
        return cpm;
    }
}
