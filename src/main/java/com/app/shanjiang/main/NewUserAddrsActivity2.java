package com.app.shanjiang.main;

import android.os.Bundle;

import com.app.shanjiang.R;

import app.callbacks.AddressFinishListener;
import app.callbacks.AddressItemClickListener;

/**
 * The variant of the address page: the same list and rows, with its own row tap and close.
 */
public class NewUserAddrsActivity2 extends NewUserAddrsActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listview.setOnItemClickListener(new AddressItemClickListener(this));
        findViewById(R.id.btn_back).setOnClickListener(new AddressFinishListener(this));
    }
}
