/*
 * Toggles the like state of one posted order item when clicked. The adapter keeps the state per bo
 * id. A click flips that state and swaps the heart image, then sends a like or unlike GET request
 * carrying the bo id and the fragment's user id. The reply is handed to LikeRequestCallback or
 * UnlikeRequestCallback.
 */
package app.order.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.model.BaseResponce;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.order.fragment.ShowOrderFragment;
import com.app.shanjiang.order.model.BaskModel;

public class LikeClickListener implements View.OnClickListener {
    public final ShowOrderFragment.OrderItemAdapter adapter;
    public final BaskModel model;
    public final ImageView imageView;
    public final TextView textView;

    public LikeClickListener(ShowOrderFragment.OrderItemAdapter adapter, BaskModel model, ImageView imageView, TextView textView) {
        this.adapter = adapter;
        this.model = model;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        // Only states 0 and 1 are handled; any other value leaves the state and icon unchanged and
        // sends no request.
        int lastClickState = adapter.getLikeState(model.getBoId());
        if (lastClickState == 0) {
            // 未点赞
            adapter.setLikeState(model.getBoId(), 1);
            // The state and icon change before the request is sent, so the UI updates without
            // waiting for the server.
            imageView.setImageResource(R.mipmap.heart_red);
            // The query string is built by plain concatenation onto JsonRequest.HOST, so the bo id
            // and user id go into the URL exactly as their string forms.
            String requestUrl = JsonRequest.HOST + "m=bask_order&a=like&bo_id=" + model.getBoId() + "&user_id=" + adapter.fragment.userId;
            JsonRequest.get(adapter.fragment.mAc, requestUrl, new LikeRequestCallback(this, adapter.fragment.mAc, BaseResponce.class));
        } else if (lastClickState == 1) {
            // 已点赞
            adapter.setLikeState(model.getBoId(), 0);
            imageView.setImageResource(R.mipmap.heart1);
            String requestUrl = JsonRequest.HOST + "m=bask_order&a=unlike&bo_id=" + model.getBoId() + "&user_id=" + adapter.fragment.userId;
            JsonRequest.get(adapter.fragment.mAc, requestUrl, new UnlikeRequestCallback(this, adapter.fragment.mAc, BaseResponce.class));
        }
    }
}
