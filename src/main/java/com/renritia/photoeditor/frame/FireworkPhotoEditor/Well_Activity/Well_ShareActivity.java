/*
 * Saves the bitmap held statically by Well_AddBackgroundActivity as a PNG in the creations folder,
 * has the media scanner index it, and offers to share it. Its static helpers getFileUri,
 * shareImage and showBanner are also used by the creations grid, and getFileUri by the splash
 * screen.
 */
package com.renritia.photoeditor.frame.FireworkPhotoEditor.Well_Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.renritia.photoeditor.frame.FireworkPhotoEditor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.CloseClickListener;
import unnamed.ShareBannerAdListener;
import unnamed.ShareScanListener;

public class Well_ShareActivity extends Activity {
    public Uri imageUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.well_share);
        Bitmap bitmap = Well_AddBackgroundActivity.croppedBitmap;
        ((ImageView) findViewById(R.id.iv_frame)).setImageBitmap(bitmap);
        File folder = Well_MyCreationActivity.getCreationsFolder();
        // Creates the folder and any missing parents before the first save.
        folder.mkdirs();
        // The millisecond timestamp gives each save a distinct name, and the ".png" ending is what
        // the creations grid filters on.
        File file = new File(folder, "creation_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        } catch (IOException e) {
            Log.e("Save Error:: ", e.getMessage());
        }
        // Set before the scanner answers; ShareScanListener replaces it with the media store's Uri.
        imageUri = getFileUri(this, file);
        MediaScannerConnection.scanFile(this, new String[]{file.getPath()}, new String[]{"image/png"}, new ShareScanListener(this));
        findViewById(R.id.btn_share).setOnClickListener(v -> shareImage(this, imageUri));
        findViewById(R.id.btn_close).setOnClickListener(new CloseClickListener(this));
        showBanner(this, new ShareBannerAdListener(this));
    }

    /** A content Uri for the file from the FileProvider that the manifest declares. */
    public static Uri getFileUri(Context context, File file) {
        // The authority is the package name plus a fixed suffix, and FallbackUri writes out an
        // authority with the same suffix, so the two must change together. getUriForFile throws
        // IllegalArgumentException for a file outside the provider's configured paths.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".my.package.name.provider", file);
    }

    public static void shareImage(Activity activity, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, uri);
        // The read grant lets the receiving app open the content Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "Share"));
    }

    /**
     * Shows a banner only when a network is connected or connecting, and otherwise hides the
     * banner row. The calling activity's layout must contain the baannnerbottom row and the
     * banner_container LinearLayout.
     */
    public static void showBanner(Activity activity, AdListener listener) {
        NetworkInfo networkInfo = ((ConnectivityManager) activity.getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        View bannerRow = activity.findViewById(R.id.baannnerbottom);
        // getActiveNetworkInfo returns null when there is no active network, which counts as
        // offline.
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            // The placement id comes from the banner_fb string, and the view is built on the
            // application context with the 50-dp banner size.
            AdView adView = new AdView(activity.getApplicationContext(), activity.getString(R.string.banner_fb), AdSize.BANNER_HEIGHT_50);
            ((LinearLayout) activity.findViewById(R.id.banner_container)).addView(adView);
            adView.setAdListener(listener);
            adView.loadAd();
            bannerRow.setVisibility(View.VISIBLE);
        } else {
            bannerRow.setVisibility(View.GONE);
        }
    }
}
