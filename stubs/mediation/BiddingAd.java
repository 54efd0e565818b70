// Stand-in for a mediation SDK's bidding ad (obfuscated): told whether it won or lost a bid.
package mediation;

public interface BiddingAd {
    void sendWinNotification(int price);

    void sendLossNotification(int price, int reason, String winner);
}
