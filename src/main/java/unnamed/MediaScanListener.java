/*
 * Scan-completion callback for the creation screen. It keeps the activity reference but ignores
 * the scanned path and URI, so a finished scan has no effect here.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.renritia.photoeditor.frame.FireworkPhotoEditor.Well_Activity.Well_MyCreationActivity;

public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final Well_MyCreationActivity activity;

    public MediaScanListener(Well_MyCreationActivity well_MyCreationActivity) {
        this.activity = well_MyCreationActivity;
    }

    @Override
    public void onScanCompleted(String str, Uri uri) {
    }
}
