// Stand-in for the ad service's SDK (com.facebook.ads), which is not rebuilt here: no ad server is
// reachable, so every load reports an error to its listener and no ad is ever loaded.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
