// Stand-in for Qiyu's chat page: a plain page showing the title, the shop, the product card and the
// user it was opened with. Unicorn.openServiceActivity starts it; the manifest must declare it.
package com.qiyukf.unicorn.api;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ServiceActivity extends Activity {
    static final String EXTRA_TITLE = "title";
    static final String EXTRA_SHOP_ID = "shopId";
    static final String EXTRA_PRODUCT_TITLE = "productTitle";
    static final String EXTRA_PRODUCT_DESC = "productDesc";
    static final String EXTRA_PRODUCT_NOTE = "productNote";
    static final String EXTRA_USER_ID = "userId";

    private LinearLayout page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        setTitle(title);
        addLine("", title);
        addLine("Shop: ", getIntent().getStringExtra(EXTRA_SHOP_ID));
        addLine("Product: ", getIntent().getStringExtra(EXTRA_PRODUCT_TITLE));
        addLine("", getIntent().getStringExtra(EXTRA_PRODUCT_DESC));
        addLine("", getIntent().getStringExtra(EXTRA_PRODUCT_NOTE));
        addLine("User: ", getIntent().getStringExtra(EXTRA_USER_ID));
        setContentView(page);
    }

    /** Adds a line for a value that is there; an absent or empty value gets no line. */
    private void addLine(String label, String value) {
        if (value == null || value.length() == 0) {
            return;
        }
        TextView line = new TextView(this);
        line.setText(label + value);
        page.addView(line);
    }
}
