/*
 * On click, asks the user to confirm deleting one creation with a Yes/No alert. One
 * DeleteDialogListener is built from this object and serves both buttons, which gives it the
 * adapter, the item URI and the list position.
 */
package unnamed;

import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.renritia.photoeditor.frame.FireworkPhotoEditor.Well_Activity.Well_MyCreationActivity;

public class DeleteConfirmClickListener implements View.OnClickListener {
    public final Well_MyCreationActivity.CreationItemAdapter holder;
    public final int position;
    public final Uri uri;

    public DeleteConfirmClickListener(Well_MyCreationActivity.CreationItemAdapter creationItemAdapter, Uri uri, int i) {
        this.holder = creationItemAdapter;
        this.uri = uri;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        DeleteDialogListener deleteDialogListener = new DeleteDialogListener(this);
        // The adapter's activity is the dialog's context, because an alert dialog needs an
        // activity window to show in.
        new AlertDialog.Builder(this.holder.activity).setMessage("Are you sure to delete?").setPositiveButton("Yes", deleteDialogListener).setNegativeButton("No", deleteDialogListener).show();
    }
}
