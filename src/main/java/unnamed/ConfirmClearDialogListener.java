/*
 * Handles both buttons of a clear-confirmation dialog: the positive button runs the activity's
 * clear step and then dismisses, and the negative button only dismisses.
 */
package unnamed;

import android.content.DialogInterface;

import com.renritia.photoeditor.frame.FireworkPhotoEditor.Well_Activity.Well_MyCreationActivity;

public class ConfirmClearDialogListener implements DialogInterface.OnClickListener {
    public final Well_MyCreationActivity activity;

    public ConfirmClearDialogListener(Well_MyCreationActivity well_MyCreationActivity) {
        this.activity = well_MyCreationActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (i != DialogInterface.BUTTON_NEGATIVE) {
            // Any other button code, such as the neutral button, reaches the early return and
            // leaves the dialog open.
            if (i != DialogInterface.BUTTON_POSITIVE) {
                return;
            }
            this.activity.onClearConfirmed();
            dialogInterface.dismiss();
            return;
        }
        dialogInterface.dismiss();
    }
}
