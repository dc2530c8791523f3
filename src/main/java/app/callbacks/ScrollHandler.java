/*
 * Handler for the fragment's scroll messages. A message whose what equals 100 shows gvIndexTop
 * when the fragment reports that scrolling has stopped. Every other message is ignored.
 */
package app.callbacks;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.app.shanjiang.main.SpecialGoodsFragment;

public class ScrollHandler extends Handler {

    public final SpecialGoodsFragment fragment;

    public ScrollHandler(SpecialGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 100) {
            // If isScrollStop is false nothing changes, and this handler never hides the view.
            if (fragment.isScrollStop) {
                fragment.gvIndexTop.setVisibility(View.VISIBLE);
            }
        }
    }
}
