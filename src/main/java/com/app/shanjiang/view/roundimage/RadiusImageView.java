package com.app.shanjiang.view.roundimage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image view for small round-cornered pictures (an order's VIP privilege icons).
 */
public class RadiusImageView extends ImageView {
    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
