/*
 * Holds a source bitmap and a filter. getFilteredBitmap turns each pixel into 0..1 floats, lets
 * the filter change them, and packs them into a new ARGB_8888 bitmap, leaving the source as it
 * was. setImage must be called first; without setFilter the default PassThroughFilter is used.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

/** Runs a filter over every pixel of an image on the CPU; alpha is kept. */
public class ImageFilterProcessor {
    public final Context context;
    public Bitmap image;
    public PassThroughFilter filter = new PassThroughFilter();

    public ImageFilterProcessor(Context context) {
        this.context = context;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }

    public void setFilter(PassThroughFilter filter) {
        this.filter = filter;
    }

    public Bitmap getFilteredBitmap() {
        int width = image.getWidth(), height = image.getHeight();
        int[] pixels = new int[width * height];
        image.getPixels(pixels, 0, width, 0, 0, width, height);
        float[] rgb = new float[3];
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            rgb[0] = Color.red(pixel) / 255.0f;
            rgb[1] = Color.green(pixel) / 255.0f;
            rgb[2] = Color.blue(pixel) / 255.0f;
            // x and y give the pixel's centre in 0..1. In a 4-pixel-wide image, index 5 is column
            // 1, row 1, so x = 1.5/4 = 0.375.
            filter.apply(rgb, (i % width + 0.5f) / width, (i / width + 0.5f) / height);
            // Clamped after the filter, before the channels are scaled back to 0..255 and rounded.
            PassThroughFilter.clamp(rgb);
            pixels[i] = Color.argb(Color.alpha(pixel), Math.round(rgb[0] * 255), Math.round(rgb[1] * 255), Math.round(rgb[2] * 255));
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }
}
