/*
 * Static slot that Well_ActivityFeather fills with its source bitmap on create.
 */
package unnamed;

import android.graphics.Bitmap;

public class FeatherPreview {
    public static Bitmap previewBitmap;
}
