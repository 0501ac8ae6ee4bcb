/*
 * Banner ad callback holding a Well_AddBackgroundActivity. Load errors are logged, and the loaded,
 * clicked and impression callbacks do nothing.
 */
package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.renritia.photoeditor.frame.FireworkPhotoEditor.Well_Activity.Well_AddBackgroundActivity;

public class BannerAdListener implements AdListener {
    public final Well_AddBackgroundActivity activity;

    public BannerAdListener(Well_AddBackgroundActivity well_AddBackgroundActivity) {
        this.activity = well_AddBackgroundActivity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Logs the error message and its numeric code under one fixed tag.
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
