/*
 * Decodes the file named by the "image-path" extra and lets the user drag out a rectangle, drawn
 * by resizing the crop_frame view. Done maps that view-space rectangle to bitmap pixels and stores
 * the crop in the static croppedBitmap. It then finishes with RESULT_OK, which Well_Splash answers
 * by opening the feather screen.
 */
package com.renritia.photoeditor.frame.FireworkPhotoEditor.Well_Activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.renritia.photoeditor.frame.FireworkPhotoEditor.R;

/** Touch down sets one corner of the crop rectangle and moving sets the other. */
public class Well_CropActivity1 extends Activity implements View.OnTouchListener {
    /**
     * Static hand-off that Well_ActivityFeather reads after this screen finishes.
     */
    public static Bitmap croppedBitmap;
    public Bitmap bitmap;
    public ImageView imageView;
    public View frame;
    /**
     * Touch-down point in the ImageView's coordinates; each later event supplies the opposite
     * corner.
     */
    public float startX, startY;
    public RectF selection;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.well_crop);
        bitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("image-path"));
        imageView = findViewById(R.id.iv_crop);
        imageView.setImageBitmap(bitmap);
        imageView.setOnTouchListener(this);
        frame = findViewById(R.id.crop_frame);
        findViewById(R.id.btn_crop_done).setOnClickListener(v -> onDone());
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startX = event.getX();
            startY = event.getY();
        }
        // min/max order the corners so a drag up or left still gives a proper rectangle. Down at
        // (200,150) and a move to (80,300) give left 80, top 150, right 200, bottom 300.
        selection = new RectF(Math.min(startX, event.getX()), Math.min(startY, event.getY()), Math.max(startX, event.getX()), Math.max(startY, event.getY()));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(Math.round(selection.width()), Math.round(selection.height()));
        // The margins put the frame at the selection's top-left corner, and its size comes from
        // the params above.
        params.setMargins(Math.round(selection.left), Math.round(selection.top), 0, 0);
        frame.setLayoutParams(params);
        return true;
    }

    public void onDone() {
        // Default used when nothing was selected or the mapped area misses the bitmap.
        croppedBitmap = bitmap;
        if (selection != null && !selection.isEmpty()) {
            Matrix inverse = new Matrix();
            // The image matrix maps bitmap pixels to the view's content area. Its inverse, applied
            // after removing the padding, brings the touch rectangle back to bitmap pixels.
            imageView.getImageMatrix().invert(inverse);
            RectF mapped = new RectF(selection);
            mapped.offset(-imageView.getPaddingLeft(), -imageView.getPaddingTop());
            inverse.mapRect(mapped);
            Rect area = new Rect();
            mapped.round(area);
            // intersect clips the area to the bitmap bounds and returns false when they don't
            // overlap, so createBitmap is only asked for pixels inside the source.
            if (area.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
                croppedBitmap = Bitmap.createBitmap(bitmap, area.left, area.top, area.width(), area.height());
            }
        }
        setResult(RESULT_OK);
        finish();
    }
}
