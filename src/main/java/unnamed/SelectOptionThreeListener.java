/*
 * Reports option 3 to the creation activity's selectOption when the attached view is clicked. It
 * is otherwise identical to the listeners for options 1, 2 and 7.
 */
package unnamed;

import android.view.View;

import com.renritia.photoeditor.frame.FireworkPhotoEditor.Well_Activity.Well_MyCreationActivity;

public class SelectOptionThreeListener implements View.OnClickListener {
    public final Well_MyCreationActivity activity;

    public SelectOptionThreeListener(Well_MyCreationActivity well_MyCreationActivity) {
        this.activity = well_MyCreationActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.selectOption(3);
    }
}
