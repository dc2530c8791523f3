/*
 * Updates the search button and the fragment's listView after each edit of the search box. The
 * other two watcher callbacks do nothing.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.app.shanjiang.main.SearchResultListFragment;

/**
 * The search box: the search button takes a word only, and an emptied box shows the history again.
 */
public class SearchTextWatcher implements TextWatcher {
    public final SearchResultListFragment fragment;
    public final View searchBt;

    public SearchTextWatcher(SearchResultListFragment fragment, View searchBt) {
        this.fragment = fragment;
        this.searchBt = searchBt;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Because the text is trimmed, a box holding only spaces counts as empty: the button is
        // disabled and the list shows.
        boolean empty = s.toString().trim().isEmpty();
        searchBt.setEnabled(!empty);
        // Typed text does not hide the list here. Only the empty case changes its visibility.
        if (empty) {
            fragment.listView.setVisibility(View.VISIBLE);
        }
    }
}
