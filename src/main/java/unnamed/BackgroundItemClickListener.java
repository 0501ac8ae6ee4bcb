/*
 * Maps taps in the background list to actions by position. Position 0 clears to a transparent
 * color, 1 asks for a gallery image, 2 launches the camera and 3 opens a color list. Any higher
 * position loads an image resource as the background.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

import com.renritia.photoeditor.frame.FireworkPhotoEditor.R;
import com.renritia.photoeditor.frame.FireworkPhotoEditor.Well_Activity.Well_AddBackgroundActivity;

public class BackgroundItemClickListener implements AdapterView.OnItemClickListener {
    public final Well_AddBackgroundActivity activity;

    public BackgroundItemClickListener(Well_AddBackgroundActivity well_AddBackgroundActivity) {
        this.activity = well_AddBackgroundActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        switch (position) {
            case 0:
                this.activity.setBackgroundColor(position, Color.TRANSPARENT);
                break;
            case 1:
                // The result comes back to the activity under its SELECT_PHOTO request code.
                this.activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), Well_AddBackgroundActivity.SELECT_PHOTO);
                break;
            case 2:
                Well_AddBackgroundActivity.launchCamera(this.activity);
                break;
            case 3:
                // The strings must be in a form Color.parseColor accepts, such as "#RRGGBB"; any
                // other string throws IllegalArgumentException.
                final String[] colors = this.activity.getResources().getStringArray(R.array.background_colors);
                new AlertDialog.Builder(this.activity).setItems(colors, (dialog, which) -> {
                    // The chosen index is reported before the parsed color is applied.
                    this.activity.onSelectionChanged(which);
                    this.activity.setBackgroundColor(which, Color.parseColor(colors[which]));
                }).show();
                break;
            default:
                // bgRawResources is indexed by the raw list position, so it needs an entry at
                // every position above 3 that the list shows.
                Well_AddBackgroundActivity.getBackgroundImage(this.activity).setImageResource(this.activity.bgRawResources[position]);
                break;
        }
    }
}
