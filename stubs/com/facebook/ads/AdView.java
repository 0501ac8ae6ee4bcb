// Stand-in for the ad service's SDK (com.facebook.ads), which is not rebuilt here: no ad server is
// reachable, so every load reports an error to its listener and no ad is ever loaded.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onError(this, new AdError(1000, "No ad server is reachable"));
        }
    }

    public void destroy() {
    }
}
