/*
 * Lists every brand from m=Brand&a=allBrand under a section letter. The reply goes to
 * BrandListResponseHandler together with this fragment and the error view. filledData gives each
 * brand its section letter, and pinyinComparator orders brands by letter and then by pinyin name.
 * The list, side bar and adapter fields are public for that handler and for the tap and letter
 * listeners.
 */
package com.app.shanjiang.main;

import android.icu.text.Transliterator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.app.shanjiang.R;
import com.app.shanjiang.model.AllBrandResponce;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.sortview.SideBar;
import com.app.shanjiang.sortview.SortModel;
import com.app.shanjiang.stickylistview.StickyLvAdapter;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import app.callbacks.BrandItemClickListener;
import app.callbacks.BrandListResponseHandler;
import app.callbacks.LetterSideListener;

/**
 * The brand wall of the search page (m=Brand&a=allBrand): every brand A–Z under its letter, a
 * side bar of the letters that jumps to a letter's section, and a tap opening the brand's goods.
 */
public class BrandWallFragment extends BaseFragment {
    public List<SortModel> bList = new ArrayList<>();
    public List<SortModel> SourceDateList = new ArrayList<>();
    /** By letter, # last, then by name. */
    public final Comparator<SortModel> pinyinComparator = new Comparator<SortModel>() {
        @Override
        public int compare(SortModel a, SortModel b) {
            return key(a).compareTo(key(b));
        }

        private String key(SortModel brand) {
            // Replacing # with { makes the # section sort after Z, since { follows Z in ASCII; for
            // example, a brand under N named Nike gets the key NNIKE, and 3M under # gets {3M and
            // sorts after every letter.
            return brand.getSortLetters().replace("#", "{") + pinyin(brand.getName());
        }
    };
    public StickyLvAdapter stickyLvAdapter;
    public ListView sortListView;
    public SideBar sideBar;
    private View errorView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_brand_wall, container, false);
        sortListView = (ListView) view.findViewById(R.id.sort_list_view);
        sideBar = (SideBar) view.findViewById(R.id.side_bar);
        errorView = view.findViewById(R.id.brand_error_view);
        sortListView.setOnItemClickListener(new BrandItemClickListener(this));
        sideBar.setOnTouchingLetterChangedListener(new LetterSideListener(this));
        // The brands are requested again each time the view is created.
        loadBrandData();
        return view;
    }

    public void loadBrandData() {
        JsonRequest.get(getActivity(), JsonRequest.HOST + "m=Brand&a=allBrand",
                new BrandListResponseHandler(this, getActivity(), AllBrandResponce.class, errorView));
    }

    private static String pinyin(String name) {
        // Han-Latin followed by Latin-ASCII turns Chinese characters into pinyin without tone
        // marks, which is then uppercased, as in LI NING; android.icu needs API level 24.
        return Transliterator.getInstance("Han-Latin; Latin-ASCII").transliterate(name).toUpperCase();
    }

    /** Gives each brand the letter of its section: the first letter of its name's pinyin, or #. */
    public List<SortModel> filledData(List<SortModel> brands) {
        List<SortModel> filled = new ArrayList<>();
        for (SortModel brand : brands) {
            // Appending # means an empty name yields # instead of making substring throw. A first
            // character outside A–Z, such as a digit, also lands in #.
            String first = (pinyin(brand.getName()) + "#").substring(0, 1);
            brand.setSortLetters(first.matches("[A-Z]") ? first : "#");
            // The same brand objects are changed in place and returned in a new list.
            filled.add(brand);
        }
        return filled;
    }
}
