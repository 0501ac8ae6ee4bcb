/*
 * Shows the bitmap held statically by Well_AddBackgroundActivity, and Save opens
 * Well_ShareActivity, which reads that same static bitmap and writes it to disk.
 */
package com.renritia.photoeditor.frame.FireworkPhotoEditor.Well_Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.renritia.photoeditor.frame.FireworkPhotoEditor.R;

public class Well_StickerTextActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.well_sticker_text);
        ((ImageView) findViewById(R.id.iv_frame)).setImageBitmap(Well_AddBackgroundActivity.croppedBitmap);
        findViewById(R.id.btn_save).setOnClickListener(v -> startActivity(new Intent(this, Well_ShareActivity.class)));
    }
}
