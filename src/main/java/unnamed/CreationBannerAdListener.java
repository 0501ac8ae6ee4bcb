/*
 * Receives Facebook Audience Network banner callbacks for the creation screen. Only load errors do
 * anything, by writing the message and numeric code to the error log; load, click and impression
 * events are ignored.
 */
package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.renritia.photoeditor.frame.FireworkPhotoEditor.Well_Activity.Well_MyCreationActivity;

public class CreationBannerAdListener implements AdListener {
    public final Well_MyCreationActivity activity;

    public CreationBannerAdListener(Well_MyCreationActivity well_MyCreationActivity) {
        this.activity = well_MyCreationActivity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Message and code are joined by a space under one tag, so message "X" with code 7 logs "X
        // 7".
        Log.e("Banner Error:: ", adError.getErrorMessage() + " " + adError.getErrorCode());
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
