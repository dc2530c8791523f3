/*
 * Hosts the category page: the title extra fills the title bar and the back button closes the
 * page. The cart id extra goes to a new ClassifyFragment as its "cartId" argument, which the
 * fragment reads when it builds its view and uses to pick the tab selected first.
 */
package com.app.shanjiang.main;

import android.os.Bundle;
import android.widget.TextView;

import com.app.shanjiang.R;

/**
 * The category page (extras ClassifyActivity_cartId, ClassifyActivity_title): ClassifyFragment
 * under a title bar.
 */
public class ClassifyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classify);
        ((TextView) findViewById(R.id.classify_title)).setText(getIntent().getStringExtra("ClassifyActivity_title"));
        findViewById(R.id.classify_back).setOnClickListener(v -> finish());
        ClassifyFragment fragment = new ClassifyFragment();
        Bundle args = new Bundle();
        args.putString("cartId", getIntent().getStringExtra("ClassifyActivity_cartId"));
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().add(R.id.classify_container, fragment).commit();
    }
}
