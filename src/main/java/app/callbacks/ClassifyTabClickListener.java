/*
 * Switches ClassifyFragment to the category carried in the tapped tab's tag. It then restyles each
 * tab so only the chosen one shows its border and dark text colour.
 */
package app.callbacks;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.data.DataHomeType;
import com.app.shanjiang.main.ClassifyFragment;

public class ClassifyTabClickListener implements  View.OnClickListener {
    public final ClassifyFragment fragment;

    public ClassifyTabClickListener(ClassifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Each tab view is expected to carry its DataHomeType as its tag.
        DataHomeType t = (DataHomeType) view.getTag();
        // Tapping the category already shown, where cartId equals the tag's catId, does nothing.
        if (fragment.cartId.equals(t.catId)) {
            return;
        }
        if (t != null) {
            fragment.getClassify(t);
        }
        // Walks the fragment's category array by index and reads the tabLayout child at the same
        // index, so the tabs must be laid out in array order.
        for (int i = 0, length = fragment.dataClassifys.length; i < length; i++) {
            View tab = fragment.tabLayout.getChildAt(i);
            View imgView = tab.findViewById(R.id.tab_border);
            TextView tv = (TextView) tab.findViewById(R.id.tab_name);
            if (t.catId.equals(fragment.dataClassifys[i].catId)) {
                if (t != null) {
                    imgView.setVisibility(View.VISIBLE);
                    imgView.setBackgroundColor(Color.parseColor("#3b0303"));
                    tv.setTextColor(Color.parseColor("#3b0303"));
                    // Selecting the tab at index 4 or later sets isScroll true. Indexes 0 to 3 set
                    // it false.
                    if (i > 3) {
                        fragment.isScroll = true;
                    } else {
                        fragment.isScroll = false;
                    }
                }
            } else {
                imgView.setVisibility(View.GONE);
                tv.setTextColor(Color.parseColor("#71653c"));
            }
        }
    }
}
