/*
 * Hosts a screen where the shared preview bitmap is placed over a chosen background, adjusted with
 * color filters, and then captured for the next screen. onCreate sets up the ads and picks the
 * temp photo file, then initViews wires the buttons, the touch listener on the overlay and the
 * slider. Backgrounds come from bundled drawables, from a solid color, or from a gallery or camera
 * photo; a gallery or camera photo first goes through Well_CropActivity1 via onActivityResult.
 * applyEffects rebuilds the filtered overlay from the unfiltered preview each time it runs.
 * Pressing done flattens the frame into the static croppedBitmap, then opens
 * Well_StickerTextActivity either directly or after an interstitial ad dialog.
 */
package com.renritia.photoeditor.frame.FireworkPhotoEditor.Well_Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.renritia.photoeditor.frame.FireworkPhotoEditor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import lal.adhish.gifprogressbar.GifView;

import unnamed.SliderChangeListener;
import unnamed.InterstitialListener;
import unnamed.HorizontalBackgroundList;
import unnamed.BannerAdListener;
import unnamed.ExposureClickListener;
import unnamed.ImageFilterProcessor;
import unnamed.ContrastClickListener;
import unnamed.BrightnessFilter;
import unnamed.SharpenClickListener;
import unnamed.HighlightClickListener;
import unnamed.ShadowClickListener;
import unnamed.TemperatureClickListener;
import unnamed.VignetteClickListener;
import unnamed.FilterGroup;
import unnamed.BackgroundItemClickListener;
import unnamed.ExposureFilter;
import unnamed.AdDelayRunnable;
import unnamed.HighlightShadowFilter;
import unnamed.SaturationFilter;
import unnamed.VignetteFilter;
import unnamed.TemperatureFilter;
import unnamed.FallbackUri;
import unnamed.PassThroughFilter;
import unnamed.ThumbnailAdapter;
import unnamed.FeatherPreview;
import unnamed.ImageTouchListener;
import unnamed.ColorPickListener;
import unnamed.DensityUtil;

/**
 * Implements ColorPickListener, so a color picker holding this activity can set a solid background
 * through setBackgroundColor.
 */
public class Well_AddBackgroundActivity extends Activity implements View.OnClickListener, ColorPickListener {

    public ImageView ivFx;
    public ImageView ivdone;
    /**
     * Stored by setSelectedTool and read by getSelectedTool; this class keeps it but does not
     * interpret it.
     */
    public int selectedTool = 0;
    public LinearLayout llbg;
    public FrameLayout flmain;
    public ImageView imgbg;
    public ImageView imagestic;
    public HorizontalBackgroundList hlList;
    public ImageView bgs;
    public SeekBar sbslider;
    public ImageView imgslider;
    public LinearLayout rlSlider;
    public LinearLayout llchange;
    public ImageView ivexposure;
    public ImageView ivcontrast;
    public ImageView ivsharpen;
    public ImageView ivtemperature;
    public ImageView ivhighlight;
    public ImageView ivshadow;
    public ImageView ivvignette;
    /**
     * setupSlider assigns dl as the pixel gap between slider dots, and sets mEnd to half of width.
     */
    public int mEnd, dl;
    /**
     * One file serves both camera capture and the gallery copy, and the crop screen gets its path.
     */
    public File tempPhotoFile;

    /**
     * Neutral values: applyEffects adds no filter for a level at its default, so shadow and
     * temperature are centred on 6 and the other levels on 0.
     */
    public int brightness_value = 0;
    public int sharpen_value = 0;
    public int exposure_value = 0;
    public int contrast_value = 0;
    public int temperatureValue = 6;
    public int Vignette_value = 0;
    public int shadow_value = 6;
    public int trackMargin;
    public float sliderValue;
    public Uri photoUri;
    /**
     * Track width in pixels that setupSlider spreads the dots across.
     */
    public int width;
    /**
     * Request code for a gallery pick; the camera uses the literal 3 and crop uses CROP_PHOTO, and
     * onActivityResult tells them apart by these codes.
     */
    public static final int SELECT_PHOTO = 5;
    private static final int CROP_PHOTO = 9;

    /**
     * Holds asset paths of the form folder/name, filled by loadAssetImages.
     */
    public ArrayList<String> selectedImages;
    public ThumbnailAdapter thumbAdapter;

    /**
     * Both arrays have 14 entries in the same order; the first four are the same drawables in
     * each, and from index 4 on each bgN lines up with thumN.
     */
    public int[] bgRawResources = {R.drawable.well_none, R.drawable.well_iv_gallery, R.drawable.well_iv_camera, R.drawable.well_iv_color, R.drawable.bg1, R.drawable.bg2, R.drawable.bg3, R.drawable.bg4, R.drawable.bg5, R.drawable.bg6, R.drawable.bg7, R.drawable.bg8, R.drawable.bg9, R.drawable.bg10};
    public int[] thumbRawResources = {R.drawable.well_none, R.drawable.well_iv_gallery, R.drawable.well_iv_camera, R.drawable.well_iv_color, R.drawable.thum1, R.drawable.thum2, R.drawable.thum3, R.drawable.thum4, R.drawable.thum5, R.drawable.thum6, R.drawable.thum7, R.drawable.thum8, R.drawable.thum9, R.drawable.thum10};

    /**
     * Number of dots setupSlider lays out: 13 dots leave 12 gaps, which matches the division by 12
     * in dl.
     */
    final int space = 13;

    public LinearLayout bannerBottomLayout;
    public AdView bannerAdView;
    public InterstitialAd interstitialAd;
    public AlertDialog adDialog;
    /**
     * Static, so it outlives this instance and any class can reach it; the done button stores the
     * flattened frame here just before proceedToNextScreen.
     */
    public static Bitmap croppedBitmap;
    public Bitmap img2;

    /**
     * tempPhotoFile is chosen before initViews, and the interstitial starts loading here, well
     * before proceedToNextScreen checks isAdLoaded.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.well_addbacakground_activity);


        bannerBottomLayout = findViewById(R.id.baannnerbottom);
        // The banner is requested and shown only when a network is active or connecting; otherwise
        // its strip is hidden and bannerAdView stays null.
        if (isNetworkAvailable()) {
            loadBannerAd();
            bannerBottomLayout.setVisibility(View.VISIBLE);
        } else {
            bannerBottomLayout.setVisibility(View.GONE);
        }

        loadInterstitialAd();

        // Uses external storage when it is mounted, else the app's private files directory;
        // launchCamera repeats the same mounted test to choose between a FileProvider URI for this
        // file and FallbackUri.
        String storageState = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(storageState)) {
            tempPhotoFile = new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
        } else {
            tempPhotoFile = new File(getFilesDir(), "temp_photo.jpg");
        }
        initViews();
    }

    /**
     * The view must already be laid out, because Bitmap.createBitmap throws for a zero width or
     * height. The result is null when every drawn pixel is transparent.
     */
    public final Bitmap captureView(View view) {
        // Create a bitmap with the view's width and height
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas); // draws the view content onto the bitmap

        // Creating a version of the bitmap only containing the non-transparent content area
        return trimTransparentBorders(bitmap);
    }

    /**
     * Calls getPixel on every pixel and keeps the bounding box of those with nonzero alpha. left
     * and top start past the far edges and right and bottom start at -1, so any hit pulls them
     * inward. In a 4x4 bitmap with opaque pixels only at (1,1) and (2,3), the box is left 1, right
     * 2, top 1, bottom 3, which gives a 2x3 crop starting at (1,1).
     */
    public Bitmap trimTransparentBorders(Bitmap bitmap) {
        int left = bitmap.getWidth(), top = bitmap.getHeight(), right = -1, bottom = -1;

        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int pixel = bitmap.getPixel(x, y);
                // Alpha is the top byte of the ARGB int; the mask stops the arithmetic shift from
                // carrying the sign bit into the comparison.
                if (((pixel >> 24) & 0xFF) > 0) { // Non-transparent pixel
                    if (x < left) left = x;
                    if (x > right) right = x;
                    if (y < top) top = y;
                    if (y > bottom) bottom = y;
                }
            }
        }

        // If no non-transparent pixels found (entire image is transparent), return null.
        if (right < left || bottom < top) {
            return null;
        }

        // Calculate new width and height for the trimmed bitmap
        int newWidth = right - left + 1;
        int newHeight = bottom - top + 1;

        // Crop the bitmap
        return Bitmap.createBitmap(bitmap, left, top, newWidth, newHeight);
    }


    /**
     * Must run after setContentView. imagestic shows FeatherPreview.previewBitmap with an enabled
     * ImageTouchListener and bg1 is the first background; setupSlider runs only after sbslider is
     * found, and each adjustment icon gets a listener built with this activity.
     */
    @SuppressLint("WrongViewCast")
    public final void initViews() {
        ivFx = findViewById(R.id.iv_fx);
        ivFx.setOnClickListener(this);
        ivdone = findViewById(R.id.iv_done);
        ivdone.setOnClickListener(this);
        llbg = findViewById(R.id.llbg);
        flmain = findViewById(R.id.frame_main);
        imgbg = findViewById(R.id.imgbg);
        imagestic = findViewById(R.id.imagestic);
        hlList = findViewById(R.id.HLbgs);

        bgs = findViewById(R.id.backgrounds);
        bgs.setOnClickListener(this);

        img2 = BitmapFactory.decodeResource(getResources(), R.drawable.bg1);
        // applyEffects always filters from this same static bitmap, so adjustments never stack on
        // an image that is already filtered.
        imagestic.setImageBitmap(FeatherPreview.previewBitmap);

        imgbg.setImageResource(R.drawable.bg1);
        ImageTouchListener imageTouchListener = new ImageTouchListener();
        imageTouchListener.setEnabled(true);

        imagestic.setOnTouchListener(imageTouchListener);


        sbslider = findViewById(R.id.sbslider);
        imgslider = findViewById(R.id.imgslider);
        rlSlider = findViewById(R.id.rlslider);
        llchange = findViewById(R.id.llchange);
        ivexposure = findViewById(R.id.ivchangeexposure);
        ivcontrast = findViewById(R.id.ivchangecontrast);
        ivsharpen = findViewById(R.id.ivchangesharpen);
        ivtemperature = findViewById(R.id.ivchangetemperature);
        ivhighlight = findViewById(R.id.ivchangehighlight);
        ivshadow = findViewById(R.id.ivchangeshadow);
        ivvignette = findViewById(R.id.ivchangevignette);

        setupSlider();

        ivexposure.setOnClickListener(new ExposureClickListener(this));
        ivcontrast.setOnClickListener(new ContrastClickListener(this));
        ivsharpen.setOnClickListener(new SharpenClickListener(this));
        ivhighlight.setOnClickListener(new HighlightClickListener(this));
        ivshadow.setOnClickListener(new ShadowClickListener(this));
        ivtemperature.setOnClickListener(new TemperatureClickListener(this));
        ivvignette.setOnClickListener(new VignetteClickListener(this));

    }

    /**
     * trackMargin is 30 dp in pixels, a dot is a third of that, and dl spaces the dots across the
     * track minus trackMargin on each side. With trackMargin = 90 px and width = 1080: dot 30, top
     * margin 120, first left margin 75, dl = (1080 − 180) / 12 = 75.
     */
    public final void setupSlider() {
        try {
            trackMargin = DensityUtil.dpToPx(this, 30.0f);
            int dotSize = trackMargin / 3;
            int topMargin = trackMargin + dotSize;
            mEnd = width / 2;
            dl = (width - (trackMargin * 2)) / 12;
            int leftMargin = trackMargin - (dotSize / 2);
            // The loop runs 13 times, so leftMargin moves by dl twelve times after the first dot;
            // in the example above the last dot sits at 75 + 12 × 75 = 975, and with its 30 px
            // size it is centred on 990, the track end.
            for (int i = 0; i < space; i++) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(dotSize, dotSize);
                layoutParams.setMargins(leftMargin, topMargin, 0, 0);
                new ImageView(this).setLayoutParams(layoutParams);
                leftMargin += dl;
            }
            // Raises the seek bar above its siblings in the parent so it draws over them.
            sbslider.bringToFront();
            sbslider.setOnSeekBarChangeListener(new SliderChangeListener(this));
        } catch (Exception e) {
        }
    }

    /**
     * Each button shows one panel group and hides the others: the background strip, the adjustment
     * icons with the slider, or everything at capture time.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The adapter and item listener are rebuilt on every press. The thumbnails come from
            // thumbRawResources, while loadAssetImages refreshes selectedImages from the bgs asset
            // folder.
            case R.id.backgrounds:
                llchange.setVisibility(View.GONE);
                rlSlider.setVisibility(View.GONE);
                llbg.setVisibility(View.VISIBLE);
                loadAssetImages("bgs");
                thumbAdapter = new ThumbnailAdapter(thumbRawResources, this);
                hlList.setAdapter(thumbAdapter);
                hlList.setVisibility(View.VISIBLE);
                hlList.setOnItemClickListener(new BackgroundItemClickListener(this));

                break;

            case R.id.iv_fx:
                llbg.setVisibility(View.GONE);
                llchange.setVisibility(View.VISIBLE);
                rlSlider.setVisibility(View.VISIBLE);
                break;

            // croppedBitmap gets whatever captureView returns, including null for a frame that is
            // fully transparent.
            case R.id.iv_done:
                llchange.setVisibility(View.GONE);
                rlSlider.setVisibility(View.GONE);
                llbg.setVisibility(View.GONE);
                croppedBitmap = captureView(flmain);
                proceedToNextScreen();
                break;

            default:
                break;
        }
    }

    /**
     * Neither the back key nor an outside touch closes this dialog, so the adDialog field is the
     * only handle for dismissing it.
     */
    public void showAdDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View dialogView = getLayoutInflater().inflate(R.layout.dialog_ad, null);
        builder.setView(dialogView);
        builder.setCancelable(false); // Prevents the dialog from closing when touched outside

        GifView gifView = dialogView.findViewById(R.id.gifView);
        gifView.setImageResource(R.mipmap.ad);

        adDialog = builder.create();
        // The window exists once create returns, so its background can be made transparent before
        // show.
        adDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        adDialog.setCancelable(false); // Prevents the dialog from closing when touched outside
        adDialog.show();
    }

    /**
     * Returns false when there is no active network, and true while the active one is connected or
     * still connecting.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Built with the application context and the placement id from R.string.banner_fb, the ad view
     * is added to banner_container, given a BannerAdListener bound to this activity, and then
     * loaded.
     */
    public final void loadBannerAd() {
        bannerAdView = new AdView(getApplicationContext(), getResources().getString(R.string.banner_fb), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAdView);
        bannerAdView.setAdListener(new BannerAdListener(this));
        bannerAdView.loadAd();  // Ensure loadAd is called here
    }

    /**
     * Created on every onCreate whatever the network state; a load that fails or is still pending
     * makes proceedToNextScreen skip the ad.
     */
    public final void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.interstitial_fb));

        interstitialAd.setAdListener(new InterstitialListener(this));
        interstitialAd.loadAd();  // Ensure loadAd is called here
    }


    /**
     * There are three outcomes. If no ad is loaded, or the loaded ad is invalidated,
     * Well_StickerTextActivity opens at once; if the ad is loaded and valid, the dialog shows and
     * AdDelayRunnable is posted to run 3000 ms later on this thread's looper.
     */
    public final void proceedToNextScreen() {
        Log.e("hello","pass intent");
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            if (interstitialAd.isAdInvalidated()) {
                startActivity(new Intent(this, Well_StickerTextActivity.class));
            } else {
                showAdDialog();
                new Handler().postDelayed(new AdDelayRunnable(this), 3000);
            }
        } else {
            startActivity(new Intent(this, Well_StickerTextActivity.class));
        }


    }

    /**
     * Each call replaces selectedImages with a new list, dropping earlier entries. An IOException
     * leaves the list empty, and a null listing adds nothing; a file a.jpg in bgs becomes
     * "bgs/a.jpg".
     */
    public final void loadAssetImages(String folder) {
        selectedImages = new ArrayList<>();
        selectedImages.clear();
        try {
            String[] files = getResources().getAssets().list(folder);

            if (files != null) {
                for (String s : files) {
                    selectedImages.add(folder + "/" + s);
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds one filter for each level that differs from its neutral value, always in this order:
     * exposure from shadow_value, brightness, saturation from sharpen_value, highlight/shadow from
     * exposure_value and contrast_value, temperature, then vignette. With no level active, a
     * PassThroughFilter still resets imagestic to the plain preview. Any exception leaves
     * imagestic unchanged.
     */
    public final void applyEffects() {
        try {
            boolean hasFilter = false;
            FilterGroup objFilterGroup = new FilterGroup();
            if (shadow_value != 6) {
                hasFilter = true;
                // Reduces to 7 − shadow_value: level 4 gives an exposure of 3.0 and level 8 gives
                // −1.0.
                float shadowTemp = 2.0f - ((shadow_value - 6) + 1.0f);
                sliderValue = temperatureValue;
                ExposureFilter exposureFilter = new ExposureFilter();
                exposureFilter.setExposure(shadowTemp);
                objFilterGroup.addFilter(exposureFilter);
            }
            if (brightness_value != 0) {
                hasFilter = true;
                // Offset by one, so level 1 gives 2.0 and level −1 gives 0.0.
                float brightness = brightness_value + 1;
                BrightnessFilter brightnessFilter = new BrightnessFilter();
                brightnessFilter.setBrightness(brightness);
                objFilterGroup.addFilter(brightnessFilter);
            }
            if (sharpen_value != 0) {
                hasFilter = true;
                SaturationFilter saturationFilter = new SaturationFilter();
                saturationFilter.setSaturation(sharpen_value);
                objFilterGroup.addFilter(saturationFilter);
            }
            // Runs when either value is nonzero; both move 0.08 per step, so exposure_value 5
            // gives highlights 0.6 and contrast_value 5 gives shadows 0.4.
            if (!(exposure_value == 0 && contrast_value == 0)) {
                hasFilter = true;
                float highlights = 1.0f - exposure_value * 0.08f;
                float shadows = contrast_value * 0.08f;
                HighlightShadowFilter highlightShadowFilter = new HighlightShadowFilter();
                highlightShadowFilter.setHighlights(highlights);
                highlightShadowFilter.setShadows(shadows);
                objFilterGroup.addFilter(highlightShadowFilter);
            }
            // Each step below 6 is worth 200 and each step above 6 is worth 400, around a base of
            // 5000: level 3 gives 4400 and level 9 gives 6200.
            if (temperatureValue != 6) {
                int i = 400;
                hasFilter = true;
                if (temperatureValue < 6) {
                    i = 200;
                }
                float temperature = (temperatureValue - 6) * i + 5000.0f;
                TemperatureFilter temperatureFilter = new TemperatureFilter();
                temperatureFilter.setTemperature(temperature);
                objFilterGroup.addFilter(temperatureFilter);
            }
            if (Vignette_value != 0) {
                hasFilter = true;
                // Centred at (0.5, 0.5) in black with a start of 0.3; the end drops by 0.01 per
                // step, so level 20 gives 0.8.
                objFilterGroup.addFilter(new VignetteFilter(new PointF(0.5f, 0.5f), new float[]{0.0f, 0.0f, 0.0f}, 0.3f, 1.0f - Vignette_value * 0.01f));
            }
            // Each pass builds a fresh ImageFilterProcessor and feeds it the original preview, not
            // the bitmap imagestic currently shows.
            if (hasFilter) {
                ImageFilterProcessor processor = new ImageFilterProcessor(getApplicationContext());
                processor.setImage(FeatherPreview.previewBitmap);
                processor.setFilter(objFilterGroup);
                imagestic.setImageBitmap(processor.getFilteredBitmap());
                return;
            }
            ImageFilterProcessor processor = new ImageFilterProcessor(getApplicationContext());
            processor.setImage(FeatherPreview.previewBitmap);
            processor.setFilter(new PassThroughFilter());
            imagestic.setImageBitmap(processor.getFilteredBitmap());

        } catch (Exception e) {
        }
    }

    /**
     * Chains capture, then crop, then background. Request 3 passes tempPhotoFile's path to the
     * crop screen, SELECT_PHOTO first copies the picked content into tempPhotoFile, and CROP_PHOTO
     * shows Well_CropActivity1.croppedBitmap as the background.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 3:
                    Intent intent = new Intent(this, Well_CropActivity1.class);
                    intent.putExtra("image-path", tempPhotoFile.getPath());
                    Log.e("hello", tempPhotoFile.getPath());
                    startActivityForResult(intent, CROP_PHOTO);
                    return;
                case SELECT_PHOTO:
                    // try-with-resources closes both streams even when the copy fails, and the
                    // crop screen starts only after the copy finishes. Any failure, including a
                    // null data intent, ends in the toast.
                    try (InputStream inputStream = getContentResolver().openInputStream(data.getData());
                         FileOutputStream fileOutputStream = new FileOutputStream(tempPhotoFile)) {
                        copyStream(inputStream, fileOutputStream);
                        Intent intent2 = new Intent(this, Well_CropActivity1.class);
                        intent2.putExtra("image-path", tempPhotoFile.getAbsolutePath());
                        startActivityForResult(intent2, CROP_PHOTO);
                        return;
                    } catch (Exception e) {
                        Toast.makeText(this, "Could not read the photo", Toast.LENGTH_SHORT).show();
                        return;
                    }
                case CROP_PHOTO:
                    // Reads the crop screen's static result rather than the returned intent, and
                    // replaces whatever drawable or color image was showing.
                    imgbg.setImageBitmap(Well_CropActivity1.croppedBitmap);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Copies in 1024-byte chunks until read returns −1, writing only the bytes actually read; it
     * neither flushes nor closes either stream, so the caller must do that.
     */
    public static void copyStream(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[1024];
        while (true) {
            int bytesRead = input.read(buffer);
            if (bytesRead != -1) {
                output.write(buffer, 0, bytesRead);
            } else {
                return;
            }
        }
    }

    /**
     * Any exception here, such as sbslider still being null before initViews, is ignored.
     */
    public final void setSliderProgress(int i) {
        try {
            sbslider.setProgress(i);
        } catch (Exception e) {
        }
    }

    /**
     * The bitmap is cleared first so the image content does not cover the solid color set as the
     * view background; position is not used.
     */
    @Override
    public void setBackgroundColor(int position, int color) {
        imgbg.setImageBitmap(null);
        imgbg.setBackgroundColor(color);
    }

    @Override
    public void onSelectionChanged(int pos) {

    }

    /**
     * Both ad objects are released before super.onDestroy; bannerAdView is null when onCreate
     * found no network.
     */
    @Override
    public void onDestroy() {
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * From here down, static members read or write fields, or forward calls, for code that holds
     * an instance; each int setter returns the value it stored.
     */
    public static LinearLayout getSliderLayout(Well_AddBackgroundActivity activity) {
        return activity.rlSlider;
    }

    public static int getSelectedTool(Well_AddBackgroundActivity activity) {
        return activity.selectedTool;
    }

    public static ImageView getBackgroundImage(Well_AddBackgroundActivity activity) {
        return activity.imgbg;
    }

    public static void launchCamera(Well_AddBackgroundActivity activity) {
        activity.launchCamera();
    }

    /**
     * Asks a camera app to write its output to EXTRA_OUTPUT and replies with request code 3. When
     * storage is mounted, the URI comes from FileProvider under the authority made of the package
     * name plus ".my.package.name.provider", which must match a declared provider. If no camera
     * app exists, nothing opens.
     */
    public final void launchCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            Uri imageUri;
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                photoUri = FileProvider.getUriForFile(this, this.getApplicationContext().getPackageName() + ".my.package.name.provider", tempPhotoFile);
                imageUri = photoUri;
            } else {
                imageUri = FallbackUri.uri;
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            intent.putExtra("return-data", true);
            startActivityForResult(intent, 3);
        } catch (ActivityNotFoundException e) {
        }
    }

    public static InterstitialAd getInterstitialAd(Well_AddBackgroundActivity activity) {
        return activity.interstitialAd;
    }

    /**
     * Lets code that holds the activity trigger a refilter after it changes a level.
     */
    public static void applyEffects(Well_AddBackgroundActivity activity) {
        activity.applyEffects();
    }

    public static int getShadowLevel(Well_AddBackgroundActivity activity) {
        return activity.shadow_value;
    }

    public static int getBrightnessLevel(Well_AddBackgroundActivity activity) {
        return activity.brightness_value;
    }

    public static int getSharpenLevel(Well_AddBackgroundActivity activity) {
        return activity.sharpen_value;
    }

    public static int getExposureLevel(Well_AddBackgroundActivity activity) {
        return activity.exposure_value;
    }

    public static int getContrastLevel(Well_AddBackgroundActivity activity) {
        return activity.contrast_value;
    }

    public static int getTemperatureLevel(Well_AddBackgroundActivity activity) {
        return activity.temperatureValue;
    }

    public static int getVignetteLevel(Well_AddBackgroundActivity activity) {
        return activity.Vignette_value;
    }

    public static int setSelectedTool(Well_AddBackgroundActivity activity, int selectedTool) {
        activity.selectedTool = selectedTool;
        return selectedTool;
    }

    public static int setShadowLevel(Well_AddBackgroundActivity activity, int shadow_value) {
        activity.shadow_value = shadow_value;
        return shadow_value;
    }

    /**
     * Forwards to the instance method, which ignores failures.
     */
    public static void setSliderProgress(Well_AddBackgroundActivity activity, int sliderValue) {
        activity.setSliderProgress(sliderValue);
    }

    public static int setBrightnessLevel(Well_AddBackgroundActivity activity, int brightness_value) {
        activity.brightness_value = brightness_value;
        return brightness_value;
    }

    public static int setSharpenLevel(Well_AddBackgroundActivity activity, int sharpen_value) {
        activity.sharpen_value = sharpen_value;
        return sharpen_value;
    }

    public static int setExposureLevel(Well_AddBackgroundActivity activity, int exposure_value) {
        activity.exposure_value = exposure_value;
        return exposure_value;
    }

    public static int setContrastLevel(Well_AddBackgroundActivity activity, int contrast_value) {
        activity.contrast_value = contrast_value;
        return contrast_value;
    }

    public static int setTemperatureLevel(Well_AddBackgroundActivity activity, int temperatureValue) {
        activity.temperatureValue = temperatureValue;
        return temperatureValue;
    }

    public static int setVignetteLevel(Well_AddBackgroundActivity activity, int Vignette_value) {
        activity.Vignette_value = Vignette_value;
        return Vignette_value;
    }
}
