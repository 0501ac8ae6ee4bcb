// Stand-in for the ad SDK com.facebook.ads: no ad server is reachable here, so nothing loads.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
