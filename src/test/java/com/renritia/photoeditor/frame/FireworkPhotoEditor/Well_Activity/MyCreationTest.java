/*
 * Robolectric tests for the saved-creations screen, run against two PNGs written into its folder.
 * They check the listing order, the count and banner, opening and sharing through a FileProvider
 * URI, confirmed single and bulk deletes, and that the chosen column count is kept.
 */
package com.renritia.photoeditor.frame.FireworkPhotoEditor.Well_Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.view.*;
import com.renritia.photoeditor.frame.FireworkPhotoEditor.R;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;
import java.io.*;
import java.util.*;
import mediastore.StandInMediaProvider;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MyCreationTest {
    File older, newer;
    Well_MyCreationActivity activity;

    /**
     * Clears FileProvider's static cache of paths by authority first, so one test's cached paths
     * are not reused with the next test's fresh application.
     */
    @Before
    public void fillTheCreationsFolder() throws Exception {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        // Registers StandInMediaProvider under the MediaStore authority "media", so the screen's
        // media-store calls reach it.
        Robolectric.setupContentProvider(StandInMediaProvider.class, "media");
        File folder = Well_MyCreationActivity.getCreationsFolder();
        folder.mkdirs();
        older = new File(folder, "older.png");
        newer = new File(folder, "newer.png");
        for (File file : new File[]{older, newer}) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // 1000 ms after the epoch puts older far behind newer, which keeps its write time, and
        // this fixes the newest-first order.
        older.setLastModified(1000);
        activity = Robolectric.setupActivity(Well_MyCreationActivity.class);
    }

    void tap(int position, int button) {
        // getChildAt indexes laid-out children, which match list positions while the grid is
        // scrolled to the top.
        activity.gridView.getChildAt(position).findViewById(button).performClick();
    }

    void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Idling runs the work the dialog button posted to the main thread before the test checks
        // results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    String count() {
        return activity.countText.getText().toString();
    }

    @Test
    public void listsNewestFirstWithCountBannerAndBack() {
        assertEquals(Arrays.asList(newer.getPath(), older.getPath()), activity.adapter.items);
        assertEquals("2", count());
        assertEquals(View.GONE, activity.emptyText.getVisibility());
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.banner_container)).getChildCount());
        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void openAndShareSendTheFileUri() {
        tap(0, R.id.iv_item);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("newer.png", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/*", view.getType());
        // The URI must come from the packageName + ".my.package.name.provider" authority and carry
        // a read grant, or the viewing app could not open it.
        assertEquals(FileProvider.getUriForFile(activity, activity.getPackageName() + ".my.package.name.provider", newer), view.getData());
        assertNotEquals(0, view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);

        tap(0, R.id.btn_item_share);
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Sharing sends that same content URI as EXTRA_STREAM inside its chooser.
        assertEquals(view.getData(), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deleteOneAsksThenRemovesItThroughTheMediaStore() {
        tap(0, R.id.btn_item_delete);
        // Cancelling keeps the file; only the positive button deletes it.
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(newer.exists());
        tap(0, R.id.btn_item_delete);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertFalse(newer.exists());
        assertEquals(Arrays.asList(older.getPath()), activity.adapter.items);
        assertEquals("1", count());
        assertEquals(View.GONE, activity.emptyText.getVisibility());
        // Lets pending main-thread work from the delete settle before the grid's first child, now
        // older, is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        tap(0, R.id.btn_item_delete);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertFalse(older.exists());
        assertEquals(View.VISIBLE, activity.emptyText.getVisibility());
    }

    @Test
    public void deleteAllEmptiesTheFolderAndTheList() {
        activity.findViewById(R.id.btn_delete_all).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertFalse(older.exists() || newer.exists());
        // Every deleted path is also passed to the media scanner, which drops the missing file
        // from the media index.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().containsAll(Arrays.asList(older.getPath(), newer.getPath())));
        assertEquals("0", count());
        assertEquals(View.VISIBLE, activity.emptyText.getVisibility());
    }

    @Test
    public void chosenColumnsAreKept() {
        activity.findViewById(R.id.btn_columns3).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        // The choice of 3 is saved; cancelling the 7-column dialog keeps it, and a newly built
        // activity still shows 3 columns.
        assertEquals(3, activity.gridView.getNumColumns());
        activity.findViewById(R.id.btn_columns7).performClick();
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(3, Robolectric.setupActivity(Well_MyCreationActivity.class).gridView.getNumColumns());
    }
}
