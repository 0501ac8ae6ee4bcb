/*
 * End-to-end Robolectric test from the add-background screen through the sticker screen to the
 * share screen. The done frame is passed on unchanged, saving writes one creation file that is
 * media-scanned, and sharing sends that file's URI.
 */
package com.renritia.photoeditor.frame.FireworkPhotoEditor.Well_Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.content.FileProvider;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.renritia.photoeditor.frame.FireworkPhotoEditor.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.util.ReflectionHelpers;
import java.io.File;
import java.util.Map;
import unnamed.FeatherPreview;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ShareTest {
    /**
     * Clears FileProvider's static cache first, so the share URI is built for this test's
     * application.
     */
    @Test
    public void doneShowsTheFrameAndSaveStoresAndSharesIt() throws Exception {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        FeatherPreview.previewBitmap = Bitmap.createBitmap(new int[]{Color.RED, Color.BLUE}, 2, 1, Bitmap.Config.ARGB_8888);
        Well_AddBackgroundActivity background = Robolectric.setupActivity(Well_AddBackgroundActivity.class);
        background.bgs.performClick();
        // Tile 0 clears the backdrop to transparent, so the captured frame matches the 2×1 preview
        // exactly, which fits transparent borders being trimmed.
        background.hlList.performItemClick(null, 0, 0);
        background.ivdone.performClick();
        Bitmap frame = Well_AddBackgroundActivity.croppedBitmap;
        assertTrue(frame.sameAs(FeatherPreview.previewBitmap));

        Well_StickerTextActivity sticker = Robolectric.buildActivity(Well_StickerTextActivity.class, shadowOf(background).getNextStartedActivity()).setup().get();
        // The sticker screen shows the very frame instance, not a copy.
        assertSame(frame, ((BitmapDrawable) ((ImageView) sticker.findViewById(R.id.iv_frame)).getDrawable()).getBitmap());
        sticker.findViewById(R.id.btn_save).performClick();
        Well_ShareActivity share = Robolectric.buildActivity(Well_ShareActivity.class, shadowOf(sticker).getNextStartedActivity()).setup().get();

        // Once the share screen is set up, the creations folder holds one file whose pixels decode
        // back to the frame.
        File[] saved = Well_MyCreationActivity.getCreationsFolder().listFiles();
        assertEquals(1, saved.length);
        assertTrue(BitmapFactory.decodeFile(saved[0].getPath()).sameAs(frame));
        // The media scanner's first recorded path is that saved file.
        assertEquals(saved[0].getPath(), ShadowMediaScannerConnection.getSavedPaths().iterator().next());
        assertEquals(1, ((ViewGroup) share.findViewById(R.id.banner_container)).getChildCount());

        share.findViewById(R.id.btn_share).performClick();
        Intent send = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // share.imageUri is what goes out as EXTRA_STREAM, and it needs a read grant for the
        // receiving app.
        assertEquals(share.imageUri, send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertNotEquals(0, send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);

        share.findViewById(R.id.btn_close).performClick();
        assertTrue(share.isFinishing());
    }
}
