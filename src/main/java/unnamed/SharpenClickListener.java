/*
 * Click handler for the sharpen tool: marks tool 2, which SliderChangeListener routes to the
 * sharpen level, and shows the stored sharpen level on the slider.
 */
package unnamed;

import android.view.View;

import com.renritia.photoeditor.frame.FireworkPhotoEditor.Well_Activity.Well_AddBackgroundActivity;

public class SharpenClickListener implements View.OnClickListener {
    public final Well_AddBackgroundActivity activity;

    public SharpenClickListener(Well_AddBackgroundActivity well_AddBackgroundActivity) {
        this.activity = well_AddBackgroundActivity;
    }

    @Override
    public void onClick(View view) {
        // Selecting first means any slider callback raised by the next line stores into sharpen,
        // not into the earlier tool.
        Well_AddBackgroundActivity.setSelectedTool(this.activity, 2);
        Well_AddBackgroundActivity.setSliderProgress(this.activity, Well_AddBackgroundActivity.getSharpenLevel(this.activity));
    }
}
