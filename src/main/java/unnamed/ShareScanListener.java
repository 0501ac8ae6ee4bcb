/*
 * When the media scanner finishes a file, stores the content URI the scanner assigned to it in the
 * share activity's imageUri field. The scanned path is ignored.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.renritia.photoeditor.frame.FireworkPhotoEditor.Well_Activity.Well_ShareActivity;

public class ShareScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final Well_ShareActivity activity;

    public ShareScanListener(Well_ShareActivity well_ShareActivity) {
        this.activity = well_ShareActivity;
    }

    @Override
    public void onScanCompleted(String str, Uri uri) {
        this.activity.imageUri = uri;
    }
}
