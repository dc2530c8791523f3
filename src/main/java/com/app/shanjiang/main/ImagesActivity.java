/*
 * Shows a list of picture URLs in a ViewPager, one per page, with a 1-based "n/total" counter,
 * opening at the index from the intent. When the intent carries the URLs, onCreate calls
 * updateView at once. Otherwise it requests the goods info by id and hands this activity to
 * ImagesLoadListener, and the pager has no adapter until updateView runs. Both the adapter and the
 * page listener read imgs, so it must be set before updateView is called.
 */
package com.app.shanjiang.main;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.data.DataGoods;
import com.app.shanjiang.net.JsonRequest;
import com.bumptech.glide.Glide;
import com.loopj.android.http.tools.RequestManager;

import app.callbacks.ImagesLoadListener;

/**
 * A goods' pictures, one a page, opened at the tapped one (extras ImagesActivity_index,
 * ImagesActivity_imgs; without pictures they are loaded by the goods id, ImagesActivity_gsId).
 */
public class ImagesActivity extends BaseActivity {
    public DataGoods gsd;
    /**
     * Picture URLs, one page each; null when the intent carries none.
     */
    public String[] imgs;
    private ViewPager pager;
    private TextView indexView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_images);
        pager = (ViewPager) findViewById(R.id.images_pager);
        indexView = (TextView) findViewById(R.id.tv_images_index);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Counter is 1-based: selecting position 2 of 5 pictures shows "3/5".
                indexView.setText((position + 1) + "/" + imgs.length);
            }
        });
        imgs = getIntent().getStringArrayExtra("ImagesActivity_imgs");
        if (imgs == null) {
            // No URL list was passed, so fetch the goods info by id; the pager stays empty until
            // updateView runs.
            RequestManager.getInstance(this).get(JsonRequest.HOST + "m=Goods&a=info&gs_id="
                    + getIntent().getStringExtra("ImagesActivity_gsId"), new ImagesLoadListener(this), 0);
        } else {
            updateView(false);
        }
    }

    /** Shows the pictures at the index the caller named. */
    public void updateView(boolean smoothScroll) {
        // A new adapter is built on each call, so pages are recreated from the current imgs.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imgs.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so a page matches
                // its key by identity.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(ImagesActivity.this);
                // Glide loads the URL asynchronously; the view is added empty and filled when the
                // image arrives.
                Glide.with(ImagesActivity.this).load(imgs[position]).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Clamp to the last page: index 7 with 5 pictures becomes 4 and the counter reads "5/5";
        // an empty array gives -1 and "0/0".
        int index = Math.min(getIntent().getIntExtra("ImagesActivity_index", 0), imgs.length - 1);
        pager.setCurrentItem(index, smoothScroll);
        // Set here too, because selecting the page the pager already shows (such as 0) reports no
        // page change to the listener.
        indexView.setText((index + 1) + "/" + imgs.length);
    }
}
