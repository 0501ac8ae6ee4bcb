// Stand-in for the host's media store, registered by tests as "media": Robolectric's refuses _data.
package mediastore;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

public class StandInMediaProvider extends ContentProvider {
    private final ArrayList<String> paths = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{"_id"});
        // Only the selection "_data = ?" on an existing file returns a row, and only with an _id
        // column, unlike the platform media store, which answers any selection.
        if ("_data = ?".equals(selection) && new File(selectionArgs[0]).exists()) {
            if (!paths.contains(selectionArgs[0])) {
                paths.add(selectionArgs[0]);
            }
            cursor.addRow(new Object[]{paths.indexOf(selectionArgs[0]) + 1L});
        }
        return cursor;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int index = (int) ContentUris.parseId(uri) - 1;
        return index >= 0 && index < paths.size() && new File(paths.get(index)).delete() ? 1 : 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
