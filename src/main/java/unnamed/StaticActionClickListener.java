/*
 * Forwards a click to the creation activity's static onActionClick. The activity is passed in
 * explicitly, because a static method has no instance of its own.
 */
package unnamed;

import android.view.View;

import com.renritia.photoeditor.frame.FireworkPhotoEditor.Well_Activity.Well_MyCreationActivity;

public class StaticActionClickListener implements View.OnClickListener {
    public final Well_MyCreationActivity activity;

    public StaticActionClickListener(Well_MyCreationActivity well_MyCreationActivity) {
        this.activity = well_MyCreationActivity;
    }

    @Override
    public void onClick(View view) {
        Well_MyCreationActivity.onActionClick(this.activity);
    }
}
