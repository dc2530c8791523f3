/*
 * Opens ImagesActivity when an item of the attached AdapterView is clicked. It passes the clicked
 * position, a show flag, and the pictures, thumbnails and goods id taken from the BaskModel.
 */
package app.order.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.app.shanjiang.main.ImagesActivity;
import com.app.shanjiang.order.fragment.ShowOrderFragment;
import com.app.shanjiang.order.model.BaskModel;

public class ImageItemClickListener implements AdapterView.OnItemClickListener {

    public final ShowOrderFragment.OrderItemAdapter adapter;
    public final BaskModel model;

    public ImageItemClickListener(ShowOrderFragment.OrderItemAdapter adapter, BaskModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent it = new Intent(adapter.fragment.mAc, ImagesActivity.class);
        // The clicked position is sent as the start index, which assumes the adapter lists images
        // in the same order as getPics().
        it.putExtra("ImagesActivity_index", position);
        it.putExtra("ImagesActivity_show", true);
        it.putExtra("ImagesActivity_imgs", model.getPics());
        it.putExtra("ImagesActivity_thumbs", model.getThumbs());
        it.putExtra("ImagesActivity_gsId", model.getGoodsId());
        // The activity is started from the owning fragment, while mAc serves only as the Intent's
        // context.
        adapter.fragment.startActivity(it);
    }

}
