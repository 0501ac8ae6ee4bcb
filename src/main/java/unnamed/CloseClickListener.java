/*
 * Closes the share screen when the attached view is clicked by finishing the activity it was built
 * with, with no confirmation step.
 */
package unnamed;

import android.view.View;

import com.renritia.photoeditor.frame.FireworkPhotoEditor.Well_Activity.Well_ShareActivity;

public class CloseClickListener implements View.OnClickListener {
    public final Well_ShareActivity activity;

    public CloseClickListener(Well_ShareActivity well_ShareActivity) {
        this.activity = well_ShareActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
