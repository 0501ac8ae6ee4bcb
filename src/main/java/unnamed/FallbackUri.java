package unnamed;

import android.net.Uri;

/** temp_photo.jpg under the FileProvider's files-path root, for when storage isn't mounted. */
public class FallbackUri {
    public static Uri uri = Uri.parse("content://com.renritia.photoeditor.frame.FireworkPhotoEditor.my.package.name.provider/files/temp_photo.jpg");
}
