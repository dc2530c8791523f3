/*
 * Hosts the trend fragment as the whole window content.
 */
package com.app.shanjiang.fashionshop.activity;

import android.os.Bundle;

import com.app.shanjiang.fashionshop.fragment.CompeProductsFragment;
import com.app.shanjiang.main.BaseActivity;

/**
 * Hosts the trend page.
 */
public class CompeProductsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CompeProductsFragment()).commit();
        }
    }
}
