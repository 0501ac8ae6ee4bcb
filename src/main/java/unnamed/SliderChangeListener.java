/*
 * Routes each slider change into the level of whichever tool the add-background screen has
 * selected, then reapplies the effects. Indices 0 to 5 map to exposure, contrast, sharpen,
 * brightness, shadow and temperature, and every other index, 6 included, goes to vignette. Start
 * and stop of tracking do nothing.
 */
package unnamed;

import android.widget.SeekBar;

import com.renritia.photoeditor.frame.FireworkPhotoEditor.Well_Activity.Well_AddBackgroundActivity;

public class SliderChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final Well_AddBackgroundActivity activity;

    public SliderChangeListener(Well_AddBackgroundActivity well_AddBackgroundActivity) {
        this.activity = well_AddBackgroundActivity;
    }

    /**
     * i is the new progress; the from-user flag z is ignored, so a setProgress call from code
     * stores and reapplies exactly as a drag does.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (Well_AddBackgroundActivity.getSelectedTool(this.activity)) {
            case 0:
                Well_AddBackgroundActivity.setExposureLevel(this.activity, i);
                break;
            case 1:
                Well_AddBackgroundActivity.setContrastLevel(this.activity, i);
                break;
            case 2:
                Well_AddBackgroundActivity.setSharpenLevel(this.activity, i);
                break;
            case 3:
                Well_AddBackgroundActivity.setBrightnessLevel(this.activity, i);
                break;
            case 4:
                Well_AddBackgroundActivity.setShadowLevel(this.activity, i);
                break;
            case 5:
                Well_AddBackgroundActivity.setTemperatureLevel(this.activity, i);
                break;
            // Catches 6 and any index outside 0 to 5, so an unknown tool writes the vignette
            // level.
            default:
                Well_AddBackgroundActivity.setVignetteLevel(this.activity, i);
                break;
        }
        // Runs after every branch, so each change re-renders at once.
        Well_AddBackgroundActivity.applyEffects(this.activity);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
