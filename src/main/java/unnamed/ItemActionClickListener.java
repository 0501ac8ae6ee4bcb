/*
 * Passes a click on a creation row to the adapter's static handleItemAction, along with the
 * adapter and that row's URI, which were captured when the listener was built.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import com.renritia.photoeditor.frame.FireworkPhotoEditor.Well_Activity.Well_MyCreationActivity;

public class ItemActionClickListener implements View.OnClickListener {
    public final Well_MyCreationActivity.CreationItemAdapter holder;
    public final Uri uri;

    public ItemActionClickListener(Well_MyCreationActivity.CreationItemAdapter creationItemAdapter, Uri uri) {
        this.holder = creationItemAdapter;
        this.uri = uri;
    }

    @Override
    public void onClick(View view) {
        Well_MyCreationActivity.CreationItemAdapter.handleItemAction(this.holder, this.uri);
    }
}
