/*
 * Delete button of a liked-item row. It asks the fragment that owns the holder to show its delete
 * dialog for this row's DataShowOrderItem.
 */
package app.callbacks;

import android.view.View;

import com.app.shanjiang.data.DataShowOrderItem;
import com.app.shanjiang.main.ShowLikeFragment;

public class ShowLikeDeleteClickListener implements View.OnClickListener {

    public final ShowLikeFragment.ShowLikeItemHolder holder;
    public final DataShowOrderItem item;

    public ShowLikeDeleteClickListener(ShowLikeFragment.ShowLikeItemHolder holder, DataShowOrderItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        holder.fragment.showDelDialog(item);
    }
}
