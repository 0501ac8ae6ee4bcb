package unnamed;

import android.net.Uri;

/**
 * The app's FileProvider Uri of temp_photo.jpg under its files-path root, through which the
 * camera writes the temp photo when external storage isn't mounted.
 */
public class FallbackUri {
    public static Uri uri = Uri.parse("content://com.renritia.photoeditor.frame.FireworkPhotoEditor.my.package.name.provider/files/temp_photo.jpg");
}
