/*
 * Switches the adjustments to tool 0 and moves the slider to the stored exposure level.
 */
package unnamed;

import android.view.View;

import com.renritia.photoeditor.frame.FireworkPhotoEditor.Well_Activity.Well_AddBackgroundActivity;

public class ExposureClickListener implements View.OnClickListener {
    public final Well_AddBackgroundActivity activity;

    public ExposureClickListener(Well_AddBackgroundActivity well_AddBackgroundActivity) {
        this.activity = well_AddBackgroundActivity;
    }

    @Override
    public void onClick(View view) {
        // Tool 0 here; contrast uses 1 and highlight uses 3.
        Well_AddBackgroundActivity.setSelectedTool(this.activity, 0);
        Well_AddBackgroundActivity.setSliderProgress(this.activity, Well_AddBackgroundActivity.getExposureLevel(this.activity));
    }
}
