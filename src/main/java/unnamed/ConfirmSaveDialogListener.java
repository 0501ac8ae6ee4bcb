/*
 * Handles a save-confirmation dialog: the positive button stores the activity's current value
 * under its current id, notifies the activity and dismisses, and the negative button only
 * dismisses.
 */
package unnamed;

import android.content.DialogInterface;

import com.renritia.photoeditor.frame.FireworkPhotoEditor.Well_Activity.Well_MyCreationActivity;

public class ConfirmSaveDialogListener implements DialogInterface.OnClickListener {
    public final Well_MyCreationActivity activity;

    public ConfirmSaveDialogListener(Well_MyCreationActivity well_MyCreationActivity) {
        this.activity = well_MyCreationActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (i != DialogInterface.BUTTON_NEGATIVE) {
            if (i != DialogInterface.BUTTON_POSITIVE) {
                return;
            }
            // The id becomes a string key, so id 5 is saved under "5". The write is issued before
            // onSaveConfirmed runs.
            this.activity.storage.save(String.valueOf(this.activity.currentId), this.activity.currentValue);
            this.activity.onSaveConfirmed();
            dialogInterface.dismiss();
            return;
        }
        dialogInterface.dismiss();
    }
}
