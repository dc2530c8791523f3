/*
 * Handles a click on a home top tab. When the view carries a DataHomeType tag, it opens that
 * category and reports the click. It then walks every tab child to update the underlines: the
 * clicked tab shows its line unless its type is 1, and all other tabs hide theirs. At most one
 * underline stays visible.
 */
package app.callbacks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.data.DataHomeType;
import com.app.shanjiang.main.GoodsFragment;

/**
 * 首页顶部Tab。
 */
public class GoodsTabClickListener implements View.OnClickListener {

    public final GoodsFragment fragment;

    public GoodsTabClickListener(GoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        DataHomeType tag = (DataHomeType) v.getTag();
        if (tag != null) {
            fragment.goClassifyAct(tag);
            fragment.aspectOnClick(v, tag);
        }

        int c = fragment.tabLayuout.getChildCount();
        for (int i = 0; i < c; i++) {
            View child = fragment.tabLayuout.getChildAt(i);
            ImageView imgTab = (ImageView) child
                    .findViewById(R.id.iv_tab);
            TextView tvTab = (TextView) child
                    .findViewById(R.id.tv_tab);
            View tabLine = child
                    .findViewById(R.id.tv_line);

            // The views are compared by identity, so v must be the child view itself and not a
            // view inside it. For a clicked tab with no tag or with type 1, the line keeps
            // whatever visibility it had.
            if(child == v){
                if(tag != null && tag.type!=1){
                    tabLine.setVisibility(View.VISIBLE);
                }
            }else {
                tabLine.setVisibility(View.INVISIBLE);
            }
        }
    }
}
