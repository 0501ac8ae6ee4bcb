package unnamed;

import android.graphics.Bitmap;

/** The feathered photo, set by the feather screen and shown by the background screen. */
public class FeatherPreview {
    public static Bitmap previewBitmap;
}
