/*
 * Places FavorGoodsFragment in the user_favs_frm container, under a title bar whose back and title
 * views get click listeners built from this activity.
 */
package com.app.shanjiang.main;

import app.callbacks.UserFavsClickListener;
import app.callbacks.UserFavsFinishListener;

import android.os.Bundle;

import com.app.shanjiang.R;

/**
 * The older liked-goods screen: a title bar with back over FavorGoodsFragment.
 */
public class UserFavsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_favs);
        findViewById(R.id.user_favs_back).setOnClickListener(new UserFavsFinishListener(this));
        findViewById(R.id.user_favs_title).setOnClickListener(new UserFavsClickListener(this));
        // replace swaps out any fragment already in the container, so a recreated activity still
        // holds just one.
        getSupportFragmentManager().beginTransaction().replace(R.id.user_favs_frm, new FavorGoodsFragment()).commit();
    }
}
