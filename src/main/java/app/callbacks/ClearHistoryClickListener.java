/*
 * Click handler that clears the search fragment's history by calling its cleanHistory; it holds no
 * state of its own.
 */
package app.callbacks;

import android.view.View;

import com.app.shanjiang.main.SearchResultListFragment;

public class ClearHistoryClickListener implements View.OnClickListener {
    public final SearchResultListFragment fragment;

    public ClearHistoryClickListener(SearchResultListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.cleanHistory();
    }
}
