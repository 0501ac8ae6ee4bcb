/*
 * Drives the feather screen's seek bar. Each progress change stores a feather size, re-renders the
 * source bitmap with the feather and shows it, then publishes a rendering as the shared preview
 * bitmap.
 */
package unnamed;

import android.util.Log;
import android.widget.SeekBar;

import com.renritia.photoeditor.frame.FireworkPhotoEditor.Well_Activity.Well_ActivityFeather;

public class FeatherSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final Well_ActivityFeather feather;

    public FeatherSeekBarListener(Well_ActivityFeather well_ActivityFeather) {
        this.feather = well_ActivityFeather;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // The stored size is offset by one, so progress 0 gives size 1, while applyFeather below
        // receives the raw progress.
        this.feather.featherSize = i + 1;
        Log.e("Dataa", "" + this.feather.featherSize);
        this.feather.imageView.setImageBitmap(this.feather.applyFeather(this.feather.sourceBitmap, i));
        FeatherPreview.previewBitmap = this.feather.applyFeather(this.feather.sourceBitmap, i);
    }
}
