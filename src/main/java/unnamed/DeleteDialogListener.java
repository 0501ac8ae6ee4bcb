/*
 * Confirm-dialog handler for deleting one creation. Only the positive button posts a
 * DeleteMediaRunnable to the UI thread, with the adapter and the item's current path and position.
 * Any button closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;

public class DeleteDialogListener implements DialogInterface.OnClickListener {
    public final DeleteConfirmClickListener listener;

    public DeleteDialogListener(DeleteConfirmClickListener deleteConfirmClickListener) {
        this.listener = deleteConfirmClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (i == DialogInterface.BUTTON_POSITIVE) {
            this.listener.holder.activity.runOnUiThread(new DeleteMediaRunnable(this.listener.holder, this.listener.holder.items.get(this.listener.position), this.listener.position));
        }
        dialogInterface.dismiss();
    }
}
