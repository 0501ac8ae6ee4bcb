/*
 * Reacts to the ads SDK's interstitial callbacks for the add-background screen. Once the
 * interstitial is dismissed, it opens the sticker and text screen. An error is only logged, and
 * the other callbacks do nothing, so displaying, loading, clicking or an impression never changes
 * the screen.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.renritia.photoeditor.frame.FireworkPhotoEditor.Well_Activity.Well_AddBackgroundActivity;
import com.renritia.photoeditor.frame.FireworkPhotoEditor.Well_Activity.Well_StickerTextActivity;

public class InterstitialListener implements InterstitialAdListener {
    public final Well_AddBackgroundActivity activity;

    public InterstitialListener(Well_AddBackgroundActivity well_AddBackgroundActivity) {
        this.activity = well_AddBackgroundActivity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Starts the next screen from the held activity but does not finish that activity here.
        this.activity.startActivity(new Intent(this.activity, Well_StickerTextActivity.class));
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // An error starts no screen from this listener; the log line gives the SDK message
        // followed by its numeric code.
        Log.e("Interstitial Error:: ", adError.getErrorMessage() + " " + adError.getErrorCode());
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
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
