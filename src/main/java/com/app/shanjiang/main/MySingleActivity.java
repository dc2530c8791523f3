/*
 * Reuses BaskSingleActivity for the user's own posts by putting MY_BASK_SINGLE into the intent
 * before the parent's onCreate. It then hides the tabs and shows the back button, the delete
 * toggle and the likes entry. The toggle is handled by ShowOrderToggleListener, and the likes
 * entry swaps the container's content for a ShowLikeFragment.
 */
package com.app.shanjiang.main;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.app.shanjiang.R;
import com.app.shanjiang.order.activity.BaskSingleActivity;
import com.app.shanjiang.order.enums.BaskSingleTypeEnum;

import app.callbacks.MySingleCloseClickListener;
import app.callbacks.ShowOrderToggleListener;

/**
 * My bask posts, with a delete mode (change 1) that shows each post's delete button, and the
 * posts I like.
 */
public class MySingleActivity extends BaskSingleActivity {
    public int change;
    public ImageView mImgDel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the extra is already in the intent when the parent's setup
        // runs.
        getIntent().putExtra("baskSingleType", BaskSingleTypeEnum.MY_BASK_SINGLE);
        super.onCreate(savedInstanceState);
        findViewById(R.id.bask_tabs).setVisibility(View.GONE);
        findViewById(R.id.rtn).setVisibility(View.VISIBLE);
        findViewById(R.id.rtn).setOnClickListener(new MySingleCloseClickListener(this));
        mImgDel = (ImageView) findViewById(R.id.titlebar_checkbtn);
        mImgDel.setVisibility(View.VISIBLE);
        mImgDel.setOnClickListener(new ShowOrderToggleListener(this));
        showOrderFragment.getShowOrderAdapter().setIsRecyleBack(false);
        findViewById(R.id.bask_likes).setVisibility(View.VISIBLE);
        findViewById(R.id.bask_likes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // commitNow applies the replacement at once. No back-stack entry is added, so back
                // leaves the activity instead of returning to the posts.
                getSupportFragmentManager().beginTransaction().replace(R.id.bask_container, new ShowLikeFragment()).commitNow();
            }
        });
    }
}
