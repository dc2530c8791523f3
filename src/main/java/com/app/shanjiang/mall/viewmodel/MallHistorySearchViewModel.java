/*
 * Runs the pre-search half of the history-search page. It is the recycler model for the guess-like
 * goods, and it also owns the keyword suggestion model and creates the SearchDataViewModel that
 * shows results. Text moves both ways through the keyword field: typing goes through
 * afterTextChanged into the field and loads suggestions, and a keyword set on the field is written
 * back into the box by run(), posted to the box. Search history is kept in the CbdKeyword DAO and
 * rebuilt into the tag layout after every change.
 */
package com.app.shanjiang.mall.viewmodel;

import android.content.Context;
import android.databinding.Observable;
import android.databinding.ObservableField;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.app.shanjiang.R;
import com.app.shanjiang.dao.CbdKeyword;
import com.app.shanjiang.dao.CbdKeywordDao;
import com.app.shanjiang.databinding.ActivityHistorySearchBinding;
import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.http.api.ApiService;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.mall.model.KeywordBean;
import com.app.shanjiang.mall.model.KeywordListBean;
import com.app.shanjiang.mall.model.MallGoodsInfoBean;
import com.app.shanjiang.mall.model.MallGoodsListBean;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.viewmodel.BaseRecyclerViewModel;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import app.mall.search.HistoryKeywordSelectListener;
import app.mall.search.HistoryKeywordTagAdapter;
import app.mall.search.HotKeywordResponseHandler;
import app.mall.search.HotKeywordSelectListener;
import app.mall.search.KeywordTagAdapter;

/**
 * The history-search page: the search box with its suggestions, the kept keywords, the hot words
 * (m=Mall&a=hotKeyword) and the goods the user may like (m=Mall&a=GuessLike).
 */
public class MallHistorySearchViewModel extends BaseRecyclerViewModel<MallGoodsInfoBean, ActivityHistorySearchBinding>
        implements TextWatcher, View.OnClickListener, Runnable {
    public final Context mContext;
    public final ActivityHistorySearchBinding binding;
    public final KeywordViewModel keywordViewModel;
    /**
     * The keyword that search and the box follow. Typing sets it, and other code can set it
     * through getKeyword().
     */
    private final ObservableField<String> keyword = new ObservableField<>();
    private final CbdKeywordDao keywordDao;
    /** Set when a tag fills the box, so the box's change loads no suggestions. */
    public boolean clickKeyword;

    /**
     * keywordDao is assigned before initHistory, which reads it. Keep that order.
     */
    public MallHistorySearchViewModel(ActivityHistorySearchBinding binding) {
        super(R.layout.item_goods_info);
        this.binding = binding;
        this.mContext = binding.getRoot().getContext();
        bindRecyclerView(binding.guessRecycler);
        keywordViewModel = new KeywordViewModel(binding);
        // SearchDataViewModel's constructor only stores this reference, so passing this before the
        // rest of this constructor has run reaches no unset field.
        binding.setDataViewModel(new SearchDataViewModel(binding, this));
        keywordDao = MainApp.getDaoSession(mContext).getCbdKeywordDao();
        initHistory();
        binding.headKeywordLayout.keywordFlowlayout.setOnSelectListener(new HistoryKeywordSelectListener(this));
        binding.headKeywordLayout.hotKeywordFlowlayout.setOnSelectListener(new HotKeywordSelectListener(this));
        binding.headKeywordLayout.clearHistoryTv.setOnClickListener(this);
        binding.searchCompleteTv.setOnClickListener(this);
        binding.searchEt.addTextChangedListener(this);
        keyword.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // setText is posted rather than called here because this callback can fire from
                // inside afterTextChanged. Posting keeps the box from being changed within its own
                // change callback.
                MallHistorySearchViewModel.this.binding.searchEt.post(MallHistorySearchViewModel.this);
            }
        });
        JsonRequest.get(mContext, JsonRequest.HOST + "m=Mall&a=hotKeyword",
                new HotKeywordResponseHandler(this, mContext, KeywordListBean.class));
    }

    /** As a binding would, the box shows the keyword on the next frame. */
    @Override
    public void run() {
        // The comparison ends the round trip. Typed text already equals the keyword, so nothing is
        // set. A keyword set from a tag, for example "shoe", is written once, and the change it
        // triggers posts again but finds the texts equal.
        if (!binding.searchEt.getText().toString().equals(keyword.get())) {
            binding.searchEt.setText(keyword.get());
        }
    }

    @Override
    public void onClick(View v) {
        // Only the search button and the clear-history text use this listener, so any other view
        // here means clear.
        if (v == binding.searchCompleteTv) {
            binding.getDataViewModel().actionSearch(keyword.get());
        } else {
            // Deletes every stored keyword. The adapter is then rebuilt so the tags vanish too.
            keywordDao.deleteAll();
            initHistory();
        }
    }

    public ObservableField<String> getKeyword() {
        return keyword;
    }

    /** The kept keywords, newest first. */
    private void initHistory() {
        List<CbdKeyword> history = keywordDao.queryBuilder().orderDesc(CbdKeywordDao.Properties.Time).list();
        // Each call loads the rows again and sets a new adapter instead of updating the old one.
        binding.headKeywordLayout.keywordFlowlayout.setAdapter(
                new HistoryKeywordTagAdapter(this, history, LayoutInflater.from(mContext)));
    }

    /** Keeps the keyword as the newest of the history. */
    public void saveKeyword(String word) {
        // Rows with the same word are removed before the insert, so a repeated search keeps one
        // entry with a fresh time. Searching "shoe" twice leaves a single "shoe" at the front.
        keywordDao.queryBuilder().where(CbdKeywordDao.Properties.Keyword.eq(word)).buildDelete()
                .executeDeleteWithoutDetachingEntities();
        // The id is null so the DAO assigns the key. The time is the current milliseconds, which
        // initHistory sorts on.
        keywordDao.insert(new CbdKeyword(null, word, System.currentTimeMillis()));
        initHistory();
    }

    /** The keyword of the tapped tag, whose bean the tag holds. */
    public String getSelectedKeyword(Set<Integer> selectPosSet, TagFlowLayout layout, boolean hot) {
        // Reads only the first position of the set and expects it to be non-empty, since next() on
        // an empty set throws. The hot flag must match the layout, or the cast fails.
        Object bean = layout.getChildAt(selectPosSet.iterator().next()).getTag();
        return hot ? ((KeywordBean) bean).getName() : ((CbdKeyword) bean).getKeyword();
    }

    public void initHotKeywordDatas(List<KeywordBean> keywords) {
        binding.headKeywordLayout.hotKeywordFlowlayout.setAdapter(
                new KeywordTagAdapter(this, keywords, LayoutInflater.from(mContext)));
    }

    public void loadGuessLikeGoodsData() {
        // Sends an empty parameter map. A successful reply is appended without clearing, so each
        // call adds more goods, and a failed one leaves the list as it was.
        RxHttpUtils.createApi(ApiService.class).GuessLike(new HashMap<String, String>())
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<MallGoodsListBean>(mContext) {
                    @Override
                    public void onSuccess(MallGoodsListBean bean) {
                        if (bean.success()) {
                            items.addAll(bean.getGoodsList());
                        }
                    }
                });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /** Typing loads suggestions; a tag's keyword does not. */
    @Override
    public void afterTextChanged(Editable s) {
        // The field is updated before the branch, so it always mirrors the box, even for text that
        // loads no suggestions.
        keyword.set(s.toString());
        // Blank or whitespace-only text clears the suggestions instead of sending a request.
        if (clickKeyword || s.toString().trim().isEmpty()) {
            keywordViewModel.items.clear();
        } else {
            // The request uses the trimmed text, while the keyword field keeps it untrimmed.
            keywordViewModel.loadData(s.toString().trim());
        }
        // Reset after every change, so a set flag suppresses suggestions for only the one change
        // that follows.
        clickKeyword = false;
    }

    @Override
    public void onItemClick(View view, int position, View itemView, MallGoodsInfoBean item) {
        // A tapped guess-like goods is handled the same way as a search result, which opens its
        // detail page.
        binding.getDataViewModel().onItemClick(view, position, itemView, item);
    }
}
