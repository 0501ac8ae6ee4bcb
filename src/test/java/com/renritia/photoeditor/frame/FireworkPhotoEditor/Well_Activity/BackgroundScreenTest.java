/*
 * Robolectric tests for the add-background screen. They cover how it opens with the feathered
 * photo and ads, how the background tiles, camera and gallery set the backdrop, how the fx tools
 * keep a level per tool, how the photo follows one or two fingers, and what the done button and
 * the trim of transparent borders produce. Each test starts from a fresh activity built on a known
 * 40×40 preview bitmap.
 */
package com.renritia.photoeditor.frame.FireworkPhotoEditor.Well_Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.*;
import android.net.*;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.*;
import android.widget.ImageView;
import com.facebook.ads.*;
import com.renritia.photoeditor.frame.FireworkPhotoEditor.R;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;
import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import unnamed.*;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class BackgroundScreenTest {
    Well_AddBackgroundActivity activity;

    @Before
    public void open() {
        // This field is static and shared between tests, so it is reset before each one. It must
        // be set before the activity is built, because the first test expects the screen to show
        // this very instance.
        FeatherPreview.previewBitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        FeatherPreview.previewBitmap.eraseColor(Color.rgb(100, 150, 200));
        activity = Robolectric.setupActivity(Well_AddBackgroundActivity.class);
    }

    static int pixel(ImageView view) {
        // Samples the centre of the 40×40 preview; it throws ClassCastException if the drawable is
        // not a BitmapDrawable.
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(20, 20);
    }

    void tap(int tile) {
        // Calls the item-click listener directly, with no child view, passing the tile index as
        // both position and id.
        activity.hlList.performItemClick(null, tile, tile);
    }

    @Test
    public void opensWithPhotoBannerAndInterstitial() {
        assertSame(FeatherPreview.previewBitmap, ((BitmapDrawable) activity.imagestic.getDrawable()).getBitmap());
        // 0xFFC62828 is also the colour tile 4 sets in the next test, so the screen opens showing
        // that tile's colour.
        assertEquals(0xFFC62828, pixel(activity.imgbg));
        assertEquals(0, activity.bannerBottomLayout.getVisibility());
        assertTrue(((ViewGroup) activity.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
        assertNotNull(activity.interstitialAd);

        // Only activities built after this call see no network. The first activity keeps its
        // banner visible (0 is View.VISIBLE), while the new one hides it (8 is View.GONE).
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertEquals(8, Robolectric.setupActivity(Well_AddBackgroundActivity.class).bannerBottomLayout.getVisibility());
    }

    @Test
    public void backgroundTilesSetTheBackground() throws Exception {
        activity.bgs.performClick();
        assertEquals(0, activity.llbg.getVisibility());
        // The 14 tiles include these: 0 clears, 1 picks from the gallery, 2 opens the camera, 3
        // opens a colour list, and 4 and 13 set fixed colours.
        assertEquals(14, activity.hlList.getAdapter().getCount());
        tap(4);
        assertEquals(0xFFC62828, pixel(activity.imgbg));
        tap(13);
        assertEquals(0xFF37474F, pixel(activity.imgbg));
        tap(0);
        assertNull(((BitmapDrawable) activity.imgbg.getDrawable()).getBitmap());
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) activity.imgbg.getBackground()).getColor());
        tap(3);
        // The dialog lists R.array.background_colors, and choosing item 2 must set exactly that
        // parsed colour.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertEquals(Color.parseColor(activity.getResources().getStringArray(R.array.background_colors)[2]), ((ColorDrawable) activity.imgbg.getBackground()).getColor());

        ShadowActivity shadow = shadowOf(activity);
        tap(2);
        // Started intents queue up, so each getNextStartedActivityForResult call takes the one
        // started by the tap just before it.
        ShadowActivity.IntentForResult camera = shadow.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(FallbackUri.uri, camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        assertEquals(3, camera.requestCode);
        tap(1);
        ShadowActivity.IntentForResult gallery = shadow.getNextStartedActivityForResult();
        assertEquals(5, gallery.requestCode);
        Uri picked = Uri.parse("content://picker/photo");
        // The shadow content resolver serves {1, 2} for the picked URI; -1 below is
        // Activity.RESULT_OK.
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[]{1, 2}));
        shadow.receiveResult(gallery.intent, -1, new Intent().setData(picked));
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(Well_CropActivity1.class.getName(), crop.intent.getComponent().getClassName());
        assertArrayEquals(new byte[]{1, 2}, Files.readAllBytes(activity.tempPhotoFile.toPath()));
        // Set before the crop result arrives so that the result handler finds this bitmap; the
        // backdrop then shows the preview's rgb(100, 150, 200).
        Well_CropActivity1.croppedBitmap = FeatherPreview.previewBitmap;
        shadow.receiveResult(crop.intent, -1, null);
        assertEquals(Color.rgb(100, 150, 200), pixel(activity.imgbg));
    }

    @Test
    public void fxToolsKeepTheirLevelsAndTheSliderFilters() {
        activity.ivFx.performClick();
        assertEquals(0, activity.llchange.getVisibility());
        assertEquals(0, activity.rlSlider.getVisibility());
        activity.ivshadow.performClick();
        // 6 is the shadow level the screen opens with, and returning to 6 below restores the
        // original pixel.
        assertEquals(6, activity.sbslider.getProgress());
        activity.sbslider.setProgress(8);
        // Shadow 8 is exposure -1, which halves each channel; the source stays as it was.
        assertEquals(Color.rgb(50, 75, 100), pixel(activity.imagestic));
        // The shown pixel changed while the preview did not, so the filtered image is a separate
        // bitmap.
        assertEquals(Color.rgb(100, 150, 200), FeatherPreview.previewBitmap.getPixel(20, 20));
        activity.sbslider.setProgress(6);
        assertEquals(Color.rgb(100, 150, 200), pixel(activity.imagestic));

        ImageView[] tools = {activity.ivexposure, activity.ivcontrast, activity.ivsharpen, activity.ivhighlight, activity.ivshadow, activity.ivtemperature, activity.ivvignette};
        // This order matches selectedTool indices 0 to 6; each click loads that tool's level, and
        // setting i + 1 then gives every tool its own level.
        for (int i = 0; i < 7; i++) {
            tools[i].performClick();
            assertEquals(i, activity.selectedTool);
            activity.sbslider.setProgress(i + 1);
        }
        assertArrayEquals(new int[]{1, 2, 3, 4, 5, 6, 7}, new int[]{activity.exposure_value, activity.contrast_value, activity.sharpen_value, activity.brightness_value, activity.shadow_value, activity.temperatureValue, activity.Vignette_value});
        activity.ivsharpen.performClick();
        assertEquals(3, activity.sbslider.getProgress());
    }

    /**
     * Builds a MotionEvent with one pointer per (x, y) pair, ids counting up from 0, all at time
     * 0; an odd trailing value is dropped by the halving.
     */
    static MotionEvent touch(int action, float... xy) {
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] points = new MotionEvent.PointerCoords[ids.length];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            points[i] = new MotionEvent.PointerCoords();
            points[i].x = xy[2 * i];
            points[i].y = xy[2 * i + 1];
        }
        return MotionEvent.obtain(0, 0, action, ids.length, ids, points, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void photoMovesWithOneFingerAndScalesWithTwo() {
        ImageView photo = activity.imagestic;
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 30, 25));
        assertEquals(20f, photo.getTranslationX(), 0.01f);
        assertEquals(15f, photo.getTranslationY(), 0.01f);
        // 0x100 puts pointer index 1 into the action's index bits (shift 8), so a second finger
        // goes down 100 px from the first; a 200 px gap then doubles the scale.
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | 0x100, 30, 25, 130, 25));
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 30, 25, 230, 25));
        assertEquals(2f, photo.getScaleY(), 0.01f);
        assertFalse(new ImageTouchListener().onTouch(photo, touch(MotionEvent.ACTION_DOWN, 0, 0)));
    }

    @Test
    public void doneCapturesTheFrameAndOpensTheStickerScreen() {
        activity.ivdone.performClick();
        // This is the static croppedBitmap of Well_AddBackgroundActivity, not the one in
        // Well_CropActivity1; with a coloured backdrop the frame spans the full height of flmain.
        assertEquals(activity.flmain.getHeight(), Well_AddBackgroundActivity.croppedBitmap.getHeight());
        assertEquals(Well_StickerTextActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void doneWithALoadedAdShowsTheAdDialogThenTheInterstitial() {
        // This subclass forces isAdLoaded to true so that the done button takes the ad path.
        activity.interstitialAd = new InterstitialAd(activity, "") {
            @Override
            public boolean isAdLoaded() {
                return true;
            }
        };
        activity.interstitialAd.setAdListener(new InterstitialListener(activity));
        activity.ivdone.performClick();
        assertTrue(activity.adDialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Nothing starts until three seconds of main-looper time pass; then the dialog closes and
        // the sticker screen is started.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertFalse(activity.adDialog.isShowing());
        assertEquals(Well_StickerTextActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void trimKeepsTheTightestBoxAroundOpaquePixels() {
        Bitmap bitmap = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        assertNull(activity.trimTransparentBorders(bitmap));
        for (int x = 10; x < 20; x++) {
            bitmap.setPixel(x, 5, Color.RED);
            bitmap.setPixel(x, 7, Color.RED);
        }
        // A fully transparent bitmap gives null above. Here rows 5 and 7 span x 10 to 19, so the
        // box is 10 wide and 3 tall, keeping the transparent row 6 between them.
        Bitmap trimmed = activity.trimTransparentBorders(bitmap);
        assertEquals(10, trimmed.getWidth());
        assertEquals(3, trimmed.getHeight());
        assertEquals(Color.RED, trimmed.getPixel(0, 0));
    }
}
