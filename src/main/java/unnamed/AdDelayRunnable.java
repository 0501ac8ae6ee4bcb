/*
 * When run, closes the activity's adDialog and then shows the interstitial ad that
 * Well_AddBackgroundActivity.getInterstitialAd returns for it.
 */
package unnamed;

import com.renritia.photoeditor.frame.FireworkPhotoEditor.Well_Activity.Well_AddBackgroundActivity;

public class AdDelayRunnable implements Runnable {
    public final Well_AddBackgroundActivity activity;

    public AdDelayRunnable(Well_AddBackgroundActivity well_AddBackgroundActivity) {
        this.activity = well_AddBackgroundActivity;
    }

    @Override
    public void run() {
        this.activity.adDialog.dismiss();
        Well_AddBackgroundActivity.getInterstitialAd(this.activity).show();
    }
}
