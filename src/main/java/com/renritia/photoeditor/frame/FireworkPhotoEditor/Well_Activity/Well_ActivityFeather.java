/*
 * Shows the bitmap that Well_CropActivity1 left in its static croppedBitmap and also stores it in
 * FeatherPreview. It attaches a FeatherSeekBarListener, which is given this activity, to the
 * slider, and Next opens Well_AddBackgroundActivity. applyFeather builds a faded copy and leaves
 * its input bitmap as it was.
 */
package com.renritia.photoeditor.frame.FireworkPhotoEditor.Well_Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.renritia.photoeditor.frame.FireworkPhotoEditor.R;

import unnamed.FeatherPreview;
import unnamed.FeatherSeekBarListener;

public class Well_ActivityFeather extends Activity {
    public Bitmap sourceBitmap;
    public ImageView imageView;
    public int featherSize;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.well_feather);
        // onDone always sets this before finishing. It holds the full photo when the selection was
        // empty or fell outside the image.
        sourceBitmap = Well_CropActivity1.croppedBitmap;
        FeatherPreview.previewBitmap = sourceBitmap;
        imageView = findViewById(R.id.iv_feather);
        imageView.setImageBitmap(sourceBitmap);
        ((SeekBar) findViewById(R.id.sb_feather)).setOnSeekBarChangeListener(new FeatherSeekBarListener(this));
        findViewById(R.id.btn_next).setOnClickListener(v -> startActivity(new Intent(this, Well_AddBackgroundActivity.class)));
    }

    /** Returns a copy whose alpha fades to 0 over size pixels toward each edge. */
    public Bitmap applyFeather(Bitmap bitmap, int size) {
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        result.setHasAlpha(true);
        int width = result.getWidth(), height = result.getHeight();
        int[] pixels = new int[width * height];
        result.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // edge is the distance in pixels to the nearest border. A border pixel gets 0, and
                // the centre of a 100×100 image gets 49.
                int edge = Math.min(Math.min(x, width - 1 - x), Math.min(y, height - 1 - y));
                // Pixels at least size away keep their alpha. With size 0 or below no pixel
                // qualifies, so the division never sees zero.
                if (edge < size) {
                    int i = y * width + x;
                    // Alpha falls linearly with edge/size. With size 10, an opaque pixel 3 px in
                    // gets 255*3/10 = 76 after integer division.
                    int alpha = (pixels[i] >>> 24) * edge / size;
                    pixels[i] = (alpha << 24) | (pixels[i] & 0xFFFFFF);
                }
            }
        }
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }
}
