package com.app.shanjiang.photo;

import android.content.Intent;
import android.os.Bundle;

import com.app.shanjiang.main.BaseActivity;

import java.util.ArrayList;

/**
 * The photo picker: asks the phone's gallery for a picture and hands its path back under
 * "photo_bundle"; a cancel closes with nothing.
 */
public class SelectPhotoActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            ArrayList<String> paths = new ArrayList<>();
            paths.add(data.getData().getPath());
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("photo_bundle", paths));
        }
        finish();
    }
}
