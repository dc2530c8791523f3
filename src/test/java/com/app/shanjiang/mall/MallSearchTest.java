/*
 * Exercises the mall search activity against the shared backend, and reuses await and texts from
 * MallClassifyTest to poll the visible text of its views. One test follows a hot keyword through
 * the results, the price sort, the history tags, clearing the history and the toast for blank
 * input. Another follows typed suggestions, picking one, and searching again from a history tag.
 * The last calls the static keyword check directly, without an activity.
 */
package com.app.shanjiang.mall;

import static com.app.shanjiang.mall.MallClassifyTest.await;
import static com.app.shanjiang.mall.MallClassifyTest.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.main.SearchResultListFragment;
import com.app.shanjiang.mall.activity.MallSearchActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backend.BackendServer;

/** The history-search page: hot words, history, guess-you-like, suggestions, results and their sort. */
@RunWith(RobolectricTestRunner.class)
public class MallSearchTest {

    @BeforeClass
    public static void startBackEnd() throws Exception {
        BackendServer.start();
    }

    @Test
    public void aHotWordSearchesIsKeptAndTheResultsSort() throws Exception {
        Activity a = Robolectric.buildActivity(MallSearchActivity.class).setup().get();
        ViewGroup hot = (ViewGroup) a.findViewById(R.id.hot_keyword_flowlayout);
        // Hot words and guess-you-like load separately, so each is polled on its own.
        await(() -> texts(hot).equals(Arrays.asList("大衣", "运动鞋")));
        await(() -> texts(a.findViewById(R.id.guess_recycler)).equals(Arrays.asList("羊毛大衣", "¥399.00", "针织衫", "¥129.00")));

        // Tapping the first hot word fills the search box, runs the search and puts the word first
        // among the history tags.
        hot.getChildAt(0).performClick();
        View results = a.findViewById(R.id.result_recycler);
        await(() -> texts(results).equals(Arrays.asList("羊毛大衣", "¥399.00", "羽绒大衣", "¥599.00")));
        assertEquals("大衣", ((EditText) a.findViewById(R.id.search_et)).getText().toString());
        assertEquals("大衣", texts(a.findViewById(R.id.keyword_flowlayout)).get(0));

        // Dropdown position 2 is the price-descending sort here as well, so the 599 good moves to
        // the top of the results.
        a.findViewById(R.id.sort_tab).performClick();
        ((ListView) a.findViewById(R.id.dropdown_list)).performItemClick(null, 2, 2);
        assertEquals("价格↓", ((TextView) a.findViewById(R.id.sort_tab)).getText().toString());
        await(() -> texts(results).get(0).equals("羽绒大衣"));

        a.findViewById(R.id.clear_history_tv).performClick();
        // Clearing the history removes the tag views from the flow layout rather than hiding them.
        assertEquals(0, ((ViewGroup) a.findViewById(R.id.keyword_flowlayout)).getChildCount());

        ((EditText) a.findViewById(R.id.search_et)).setText(" ");
        // A box holding only a space is refused with the illegal-input toast.
        a.findViewById(R.id.search_complete_tv).performClick();
        assertEquals(a.getString(R.string.search_input_illegal), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void typingSuggestsWithoutRepeatsAndAHistoryTagSearchesAgain() throws Exception {
        Activity a = Robolectric.buildActivity(MallSearchActivity.class).setup().get();
        EditText box = (EditText) a.findViewById(R.id.search_et);
        View suggestions = a.findViewById(R.id.keyword_recycler);
        // The first keystroke fetches suggestions. After the longer text, the list must still hold
        // a single 针织衫 entry, not a repeated one.
        box.setText("针");
        await(() -> texts(suggestions).equals(Arrays.asList("针织衫")));
        box.setText("针织");
        // Half a second of real time plus an idle lets any delayed suggestion request arrive
        // before the list is checked for repeats.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> texts(suggestions).equals(Arrays.asList("针织衫")));

        ((ViewGroup) suggestions).getChildAt(0).performClick();
        // Picking a suggestion runs the search, fills the box with it and empties the suggestion
        // list.
        View results = a.findViewById(R.id.result_recycler);
        await(() -> texts(results).equals(Arrays.asList("针织衫", "¥129.00")));
        await(() -> texts(suggestions).isEmpty() && "针织衫".equals(box.getText().toString()));

        // The box is emptied first, so the history tag's tap alone has to refill it and search
        // again. Two texts means one good.
        box.setText("");
        ((ViewGroup) a.findViewById(R.id.keyword_flowlayout)).getChildAt(0).performClick();
        await(() -> "针织衫".equals(box.getText().toString()));
        await(() -> texts(suggestions).isEmpty() && texts(results).size() == 2);
    }

    /** The old search page's rule: letters, digits and Chinese only. */
    @Test
    public void aKeywordWithOtherSignsIsRefused() {
        // Chinese characters, letters and digits pass, and any other sign makes the keyword fail.
        assertEquals(true, SearchResultListFragment.isLetterDigitOrChinese("大衣a1"));
        assertEquals(false, SearchResultListFragment.isLetterDigitOrChinese("a@#$"));
    }
}
