/*
 * Lists the saved PNG creations newest first in a grid, with a count label and an empty-state
 * label. Each cell gets open, share and delete listeners, and there are buttons for deleting
 * everything and for choosing a column count. The column count starts from the value Storage holds
 * under the grid's view id, with 2 as the default. A column button records its choice in
 * currentValue, and only the confirmed dialog applies it through onSaveConfirmed. The adapter's
 * items list of file paths is what the count, the bulk delete and the per-item listeners read.
 */
package com.renritia.photoeditor.frame.FireworkPhotoEditor.Well_Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.renritia.photoeditor.frame.FireworkPhotoEditor.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import unnamed.BackClickListener;
import unnamed.ConfirmClearDialogListener;
import unnamed.ConfirmSaveDialogListener;
import unnamed.CreationBannerAdListener;
import unnamed.DeleteConfirmClickListener;
import unnamed.ItemActionClickListener;
import unnamed.ItemOpenClickListener;
import unnamed.MediaScanListener;
import unnamed.SelectOptionOneListener;
import unnamed.SelectOptionSevenListener;
import unnamed.SelectOptionThreeListener;
import unnamed.SelectOptionTwoListener;
import unnamed.StaticActionClickListener;
import unnamed.Storage;

public class Well_MyCreationActivity extends Activity {
    public GridView gridView;
    public CreationItemAdapter adapter;
    public TextView countText;
    public TextView emptyText;
    public Storage storage;
    /**
     * View id of the grid, used as the Storage key for its column count.
     */
    public int currentId;
    /**
     * Column count waiting between selectOption and the confirmation that applies it.
     */
    public int currentValue;

    /**
     * Well_ShareActivity saves new creations into this folder, so both screens depend on the same
     * path.
     */
    public static File getCreationsFolder() {
        return new File(Environment.getExternalStorageDirectory(), "Pictures/PhotoBackgroundEditor");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.well_my_creation);
        gridView = findViewById(R.id.gv_creations);
        countText = findViewById(R.id.tv_count);
        emptyText = findViewById(R.id.tv_empty);
        storage = new Storage(this);
        currentId = gridView.getId();
        gridView.setNumColumns(storage.read(String.valueOf(currentId), 2));

        ArrayList<String> items = new ArrayList<>();
        // Only names ending in ".png" are listed, which matches what the share screen saves.
        // listFiles returns null when the folder is missing or unreadable, hence the check.
        File[] files = getCreationsFolder().listFiles((dir, name) -> name.endsWith(".png"));
        if (files != null) {
            // A file modified later sorts ahead of an older one.
            Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
            for (File file : files) {
                items.add(file.getPath());
            }
        }
        adapter = new CreationItemAdapter(this, items);
        gridView.setAdapter(adapter);
        updateCount(items.size());
        // With no files the empty label is shown next to a count of 0.
        if (items.isEmpty()) {
            onListEmpty();
        }

        findViewById(R.id.btn_back).setOnClickListener(new BackClickListener(this));
        findViewById(R.id.btn_delete_all).setOnClickListener(new StaticActionClickListener(this));
        findViewById(R.id.btn_columns1).setOnClickListener(new SelectOptionOneListener(this));
        findViewById(R.id.btn_columns2).setOnClickListener(new SelectOptionTwoListener(this));
        findViewById(R.id.btn_columns3).setOnClickListener(new SelectOptionThreeListener(this));
        findViewById(R.id.btn_columns7).setOnClickListener(new SelectOptionSevenListener(this));
        // Reuses the share screen's banner logic, so this layout needs the same banner views.
        Well_ShareActivity.showBanner(this, new CreationBannerAdListener(this));
    }

    public void updateCount(int count) {
        countText.setText(String.valueOf(count));
    }

    public void onListEmpty() {
        emptyText.setVisibility(View.VISIBLE);
    }

    /**
     * Offers every app that can view images through a chooser; the read grant lets the chosen app
     * open the content Uri.
     */
    public void openItem(Uri uri, String path, int position, String title) {
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, title));
    }

    /**
     * Both dialog buttons share a single ConfirmClearDialogListener.
     */
    public static void onActionClick(Well_MyCreationActivity activity) {
        ConfirmClearDialogListener listener = new ConfirmClearDialogListener(activity);
        new AlertDialog.Builder(activity).setMessage("Delete all creations?").setPositiveButton("Yes", listener).setNegativeButton("No", listener).show();
    }

    /**
     * Deletes each listed file, then asks the media scanner to rescan those paths so the media
     * index drops them.
     */
    public void onClearConfirmed() {
        for (String path : adapter.items) {
            new File(path).delete();
        }
        // The paths are turned into an array before the list is cleared; clearing first would scan
        // nothing.
        MediaScannerConnection.scanFile(this, adapter.items.toArray(new String[0]), null, new MediaScanListener(this));
        adapter.items.clear();
        adapter.notifyDataSetChanged();
        updateCount(0);
        onListEmpty();
    }

    /**
     * Leaves the grid unchanged for now and only records the choice until the dialog is answered.
     */
    public void selectOption(int columns) {
        currentValue = columns;
        ConfirmSaveDialogListener listener = new ConfirmSaveDialogListener(this);
        new AlertDialog.Builder(this).setMessage("Show " + columns + " per row?").setPositiveButton("Yes", listener).setNegativeButton("No", listener).show();
    }

    public void onSaveConfirmed() {
        gridView.setNumColumns(currentValue);
    }

    /**
     * Adapter over the list of file paths; an item's id is its position.
     */
    public static class CreationItemAdapter extends BaseAdapter {
        public Activity activity;
        public ArrayList<String> items;

        public CreationItemAdapter(Activity activity, ArrayList<String> items) {
            this.activity = activity;
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // Reuses a recycled cell when the grid offers one and inflates a new one only
            // otherwise.
            if (view == null) {
                view = LayoutInflater.from(activity).inflate(R.layout.well_creation_item, parent, false);
            }
            String path = items.get(position);
            File file = new File(path);
            // The FileProvider Uri lets other apps read the file when it is opened or shared.
            Uri uri = Well_ShareActivity.getFileUri(activity, file);
            ImageView imageView = view.findViewById(R.id.iv_item);
            imageView.setImageBitmap(BitmapFactory.decodeFile(path));
            // Listeners are rebuilt on every bind, so a recycled cell never keeps an earlier
            // item's Uri or position.
            imageView.setOnClickListener(new ItemOpenClickListener(this, uri, path, position, file.getName()));
            view.findViewById(R.id.btn_item_share).setOnClickListener(new ItemActionClickListener(this, uri));
            view.findViewById(R.id.btn_item_delete).setOnClickListener(new DeleteConfirmClickListener(this, uri, position));
            return view;
        }

        /**
         * Shares through Well_ShareActivity.shareImage, using the adapter's activity to start the
         * chooser.
         */
        public static void handleItemAction(CreationItemAdapter adapter, Uri uri) {
            Well_ShareActivity.shareImage(adapter.activity, uri);
        }
    }
}
