/*
 * Builds a pressed/normal icon for a home-category TextView off the main thread. doInBackground
 * fetches both images through the fragment and packs them into a StateListDrawable. onPostExecute
 * runs on the main thread and sets that drawable as the view's left compound drawable.
 */
package app.callbacks;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.AsyncTask;
import android.widget.TextView;

import com.app.shanjiang.data.DataHomeType;
import com.app.shanjiang.main.GoodsFragment;

public class DrawableLoadTask extends AsyncTask<Void, Void, Drawable> {
    public final GoodsFragment fragment;
    public final DataHomeType type;
    public final TextView view;

    public DrawableLoadTask(GoodsFragment fragment, DataHomeType type, TextView view) {
        this.fragment = fragment;
        this.type = type;
        this.view = view;
    }


    @Override
    public Drawable doInBackground(Void... voids) {
        StateListDrawable sd = new StateListDrawable();
        Drawable pressedDrawable = fragment.loadImageFromNetwork(type.pressIcon);
        Drawable normalDrawable = fragment.loadImageFromNetwork(type.icon);
        // The pressed entry goes in before the empty state set. A StateListDrawable picks the
        // first matching entry, and the empty set matches every state.
        sd.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
        sd.addState(new int[]{}, normalDrawable);
        return sd;
    }

    @Override
    public void onPostExecute(Drawable drawable) {
        super.onPostExecute(drawable);
        view.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
    }
}
