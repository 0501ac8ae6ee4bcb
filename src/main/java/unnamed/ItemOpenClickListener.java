/*
 * Opens a creation when its row is clicked. It hands the row's URI, file path, list position and
 * title, captured at construction, to the activity's openItem.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import com.renritia.photoeditor.frame.FireworkPhotoEditor.Well_Activity.Well_MyCreationActivity;

/**
 * The adapter's activity is cast to Well_MyCreationActivity on click, so this listener only works
 * for adapters hosted by that activity. The fields are final, so a row shown for a different item
 * needs a new listener.
 */
public class ItemOpenClickListener implements View.OnClickListener {
    public final Well_MyCreationActivity.CreationItemAdapter holder;
    public final String path;
    public final int position;
    public final String title;
    public final Uri uri;

    public ItemOpenClickListener(Well_MyCreationActivity.CreationItemAdapter creationItemAdapter, Uri uri, String str, int i, String str2) {
        this.holder = creationItemAdapter;
        this.uri = uri;
        this.path = str;
        this.position = i;
        this.title = str2;
    }

    @Override
    public void onClick(View view) {
        ((Well_MyCreationActivity) this.holder.activity).openItem(this.uri, this.path, this.position, this.title);
    }
}
