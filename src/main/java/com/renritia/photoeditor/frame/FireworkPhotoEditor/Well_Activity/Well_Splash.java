/*
 * Start screen that offers picking a photo, taking one, or opening the creations grid. Both photo
 * routes end in tempPhotoFile, whose path goes to Well_CropActivity1. A crop that returns OK opens
 * the feather screen. Request codes link each result back to its step, so the chain runs pick or
 * take, then crop, then feather.
 */
package com.renritia.photoeditor.frame.FireworkPhotoEditor.Well_Activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import com.renritia.photoeditor.frame.FireworkPhotoEditor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import unnamed.FallbackUri;
import unnamed.SplashOptionOneListener;
import unnamed.SplashOptionThreeListener;
import unnamed.SplashOptionTwoListener;

public class Well_Splash extends Activity {
    /**
     * Request codes that onActivityResult matches; they must stay distinct.
     */
    private static final int PICK_PHOTO = 1;
    private static final int TAKE_PHOTO = 2;
    private static final int CROP_PHOTO = 4;

    public int selectedOption;
    /**
     * Scratch file shared by both routes: the camera writes into it, a gallery pick is copied into
     * it, and the crop screen decodes it.
     */
    public File tempPhotoFile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.well_splash);
        // Uses the external storage root when it is mounted and the app's private files folder
        // otherwise.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            tempPhotoFile = new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
        } else {
            tempPhotoFile = new File(getFilesDir(), "temp_photo.jpg");
        }
        findViewById(R.id.btn_gallery).setOnClickListener(new SplashOptionOneListener(this));
        findViewById(R.id.btn_camera).setOnClickListener(new SplashOptionTwoListener(this));
        findViewById(R.id.btn_creations).setOnClickListener(new SplashOptionThreeListener(this));
    }

    /**
     * Dispatches on selectedOption: 1 opens the gallery, 2 the camera, 3 the creations grid, and
     * any other value does nothing.
     */
    public static void onOptionClick(Well_Splash splash) {
        // If no installed app can handle the intent, the ActivityNotFoundException is caught and
        // the click has no effect.
        try {
            switch (splash.selectedOption) {
                case 1:
                    splash.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_PHOTO);
                    break;
                case 2:
                    Uri imageUri;
                    if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                        // With EXTRA_OUTPUT the camera saves its full-size photo to this Uri
                        // instead of returning a thumbnail.
                        imageUri = Well_ShareActivity.getFileUri(splash, splash.tempPhotoFile);
                    } else {
                        // Without mounted storage, FallbackUri points at the same file name under
                        // the provider's files root.
                        imageUri = FallbackUri.uri;
                    }
                    splash.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, imageUri), TAKE_PHOTO);
                    break;
                case 3:
                    splash.startActivity(new Intent(splash, Well_MyCreationActivity.class));
                    break;
                default:
                    break;
            }
        } catch (ActivityNotFoundException e) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results stop the chain here.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == PICK_PHOTO) {
            // A picked image arrives as a content Uri. Its bytes are copied into tempPhotoFile so
            // the crop screen can decode it by path, just like a camera shot.
            try (InputStream inputStream = getContentResolver().openInputStream(data.getData());
                 FileOutputStream fileOutputStream = new FileOutputStream(tempPhotoFile)) {
                Well_AddBackgroundActivity.copyStream(inputStream, fileOutputStream);
            } catch (Exception e) {
                Toast.makeText(this, "Could not read the photo", Toast.LENGTH_SHORT).show();
                // On a read failure, a toast is shown and the crop screen is never started.
                return;
            }
        }
        // After a successful copy, a pick continues here together with a camera result.
        if (requestCode == PICK_PHOTO || requestCode == TAKE_PHOTO) {
            startActivityForResult(new Intent(this, Well_CropActivity1.class).putExtra("image-path", tempPhotoFile.getPath()), CROP_PHOTO);
        } else if (requestCode == CROP_PHOTO) {
            // A crop result means Well_CropActivity1.croppedBitmap has been set for the feather
            // screen.
            startActivity(new Intent(this, Well_ActivityFeather.class));
        }
    }
}
