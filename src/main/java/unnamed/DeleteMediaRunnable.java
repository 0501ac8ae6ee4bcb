/*
 * When run, deletes one saved image from the device media store and from the creations list. It
 * looks up the file path to get the row id, deletes that row, then removes the list item and
 * updates the count.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.renritia.photoeditor.frame.FireworkPhotoEditor.Well_Activity.Well_MyCreationActivity;

public class DeleteMediaRunnable implements Runnable {
    public final Well_MyCreationActivity.CreationItemAdapter holder;
    public final String path;
    public final int position;

    public DeleteMediaRunnable(Well_MyCreationActivity.CreationItemAdapter creationItemAdapter, String str, int i) {
        this.holder = creationItemAdapter;
        this.path = str;
        this.position = i;
    }

    @Override
    public void run() {
        ContentResolver contentResolver = this.holder.activity.getContentResolver();
        // Matches the MediaStore image row whose _data column equals the stored file path, and
        // requests only its _id.
        Cursor query = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, "_data = ?", new String[]{this.path}, null);
        // If no row matches, nothing is deleted and the list and count stay unchanged.
        if (query.moveToFirst()) {
            contentResolver.delete(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, query.getLong(query.getColumnIndexOrThrow("_id"))), null, null);
            // Removal is by position, so the position must still point at the same item. For
            // example, removing position 2 from 5 items leaves 4, and later items shift down by
            // one.
            this.holder.items.remove(this.position);
            this.holder.notifyDataSetChanged();
            ((Well_MyCreationActivity) this.holder.activity).updateCount(this.holder.items.size());
            // When the last item goes, the activity is told that the list is now empty.
            if (this.holder.items.size() == 0) {
                ((Well_MyCreationActivity) this.holder.activity).onListEmpty();
            }
        }
        // The cursor is closed whether or not a row was found.
        query.close();
    }
}
