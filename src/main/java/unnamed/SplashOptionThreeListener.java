/*
 * Records option 3 as the splash screen's selection, then calls the static onOptionClick. The
 * field is assigned before the call, so it already holds 3 when the handler runs.
 */
package unnamed;

import android.view.View;

import com.renritia.photoeditor.frame.FireworkPhotoEditor.Well_Activity.Well_Splash;

public class SplashOptionThreeListener implements View.OnClickListener {
    public final Well_Splash splash;

    public SplashOptionThreeListener(Well_Splash well_Splash) {
        this.splash = well_Splash;
    }

    @Override
    public void onClick(View view) {
        this.splash.selectedOption = 3;
        Well_Splash.onOptionClick(this.splash);
    }
}
