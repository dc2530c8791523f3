package app.callbacks;

import android.view.KeyEvent;
import android.view.View;

import com.app.shanjiang.main.SearchResultListFragment;

/**
 * The keyboard's enter key in the search box searches, as the search button does.
 */
public class SearchKeyListener implements View.OnKeyListener {
    public final SearchResultListFragment fragment;

    public SearchKeyListener(SearchResultListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_ENTER) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            new SearchButtonClickListener(fragment).onClick(v);
        }
        return true;
    }
}
