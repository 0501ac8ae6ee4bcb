/*
 * Robolectric tests for the photo flow that starts on the splash screen. Gallery and camera
 * pictures are copied into a temp file and then cropped, and cropping returns either the drawn
 * rectangle or the whole image. Feathering produces the preview bitmap that the add-background
 * screen then shows.
 */
package com.renritia.photoeditor.frame.FireworkPhotoEditor.Well_Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.MotionEvent;
import android.widget.SeekBar;
import com.renritia.photoeditor.frame.FireworkPhotoEditor.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import java.io.*;
import java.nio.file.Files;
import unnamed.*;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PhotoFlowTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own splash activity and
     * shadow.
     */
    Well_Splash splash = Robolectric.setupActivity(Well_Splash.class);
    ShadowActivity shadow = shadowOf(splash);

    static void assertOpens(Class<?> screen, Intent intent) {
        // Throws NullPointerException for a null or implicit intent, since only an explicit
        // component has a class name.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void galleryPhotoIsCopiedCroppedThenFeathered() throws Exception {
        splash.findViewById(R.id.btn_gallery).performClick();
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        Uri picked = Uri.parse("content://picker/photo");
        // The shadow content resolver serves {4, 5} for the picked URI; -1 is Activity.RESULT_OK.
        shadowOf(splash.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[]{4, 5}));
        shadow.receiveResult(pick.intent, -1, new Intent().setData(picked));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertOpens(Well_CropActivity1.class, crop);
        assertArrayEquals(new byte[]{4, 5}, Files.readAllBytes(splash.tempPhotoFile.toPath()));
        // The crop screen reads its input from this "image-path" extra, the same file the gallery
        // bytes were copied into.
        assertEquals(splash.tempPhotoFile.getPath(), crop.getStringExtra("image-path"));
        shadow.receiveResult(crop, -1, null);
        assertOpens(Well_ActivityFeather.class, shadow.getNextStartedActivity());
    }

    @Test
    public void cameraWritesThroughTheFallbackUriThenCrops() throws Exception {
        splash.findViewById(R.id.btn_camera).performClick();
        Intent camera = shadow.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertEquals(FallbackUri.uri, camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        // The FileProvider cache is cleared just above so that this URI resolves with this test's
        // application; the single byte written must land in tempPhotoFile.
        try (OutputStream stream = splash.getContentResolver().openOutputStream(FallbackUri.uri)) {
            stream.write(7);
        }
        assertArrayEquals(new byte[]{7}, Files.readAllBytes(splash.tempPhotoFile.toPath()));
        shadow.receiveResult(camera, -1, null);
        assertOpens(Well_CropActivity1.class, shadow.getNextStartedActivityForResult().intent);
    }

    @Test
    public void myCreationsOpensTheCreationsScreen() {
        splash.findViewById(R.id.btn_creations).performClick();
        assertOpens(Well_MyCreationActivity.class, shadow.getNextStartedActivity());
    }

    @Test
    public void cropReturnsTheDrawnRectangleOrTheWholeImage() throws Exception {
        Bitmap image = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.RED);
        for (int y = 0; y < 100; y++) {
            image.setPixel(50, y, Color.BLUE);
        }
        try (FileOutputStream out = new FileOutputStream(splash.tempPhotoFile)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(splash, Well_CropActivity1.class).putExtra("image-path", splash.tempPhotoFile.getPath());
        Well_CropActivity1 crop = Robolectric.buildActivity(Well_CropActivity1.class, intent).setup().get();
        float[] corners = {40, 30, 80, 80};
        // Maps the image-pixel corners (40, 30) and (80, 80) into view coordinates, so the drag
        // lands on those pixels however the view scales the image.
        crop.imageView.getImageMatrix().mapPoints(corners);
        crop.imageView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, corners[0], corners[1], 0));
        crop.imageView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, corners[2], corners[3], 0));
        crop.findViewById(R.id.btn_crop_done).performClick();
        Bitmap result = Well_CropActivity1.croppedBitmap;
        // The size is 80 − 40 = 40 by 80 − 30 = 50.
        assertEquals(40, result.getWidth());
        assertEquals(50, result.getHeight());
        // The blue column at image x 50 sits at 50 − 40 = 10 in the crop, with red just to its
        // right.
        assertEquals(Color.BLUE, result.getPixel(10, 49));
        assertEquals(Color.RED, result.getPixel(11, 49));
        assertEquals(-1, shadowOf(crop).getResultCode());
        assertTrue(crop.isFinishing());

        // Without a drag, done returns the whole image unchanged.
        crop = Robolectric.buildActivity(Well_CropActivity1.class, intent).setup().get();
        crop.findViewById(R.id.btn_crop_done).performClick();
        assertTrue(Well_CropActivity1.croppedBitmap.sameAs(image));
    }

    @Test
    public void sliderFeathersThePreviewThatTheBackgroundScreenShows() {
        Bitmap photo = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GREEN);
        Well_CropActivity1.croppedBitmap = photo;
        Well_ActivityFeather feather = Robolectric.setupActivity(Well_ActivityFeather.class);
        // A feather width of 0 must leave the pixels unchanged.
        assertTrue(feather.applyFeather(photo, 0).sameAs(photo));
        ((SeekBar) feather.findViewById(R.id.sb_feather)).setProgress(5);
        Bitmap feathered = FeatherPreview.previewBitmap;
        assertTrue(feathered.sameAs(((BitmapDrawable) feather.imageView.getDrawable()).getBitmap()));
        assertEquals(0, Color.alpha(feathered.getPixel(0, 10)));
        // Alpha 0 at the edge and 102 = 2 × 51 two pixels in fit a ramp of 255 / 5 per pixel for
        // slider value 5; the centre stays opaque.
        assertEquals(102, Color.alpha(feathered.getPixel(2, 10)));
        assertEquals(255, Color.alpha(feathered.getPixel(10, 10)));
        // The source photo keeps full alpha, so the feathered output is a separate bitmap.
        assertEquals(255, Color.alpha(photo.getPixel(0, 0)));

        feather.findViewById(R.id.btn_next).performClick();
        Intent next = shadowOf(feather).getNextStartedActivity();
        Well_AddBackgroundActivity background = Robolectric.buildActivity(Well_AddBackgroundActivity.class, next).setup().get();
        // The next screen displays the very bitmap instance that the feather screen published as
        // the preview.
        assertSame(feathered, ((BitmapDrawable) background.imagestic.getDrawable()).getBitmap());
    }
}
