/*
 * Builds the category page from two server calls: the category list fills a row of tabs, and the
 * specials of the selected category fill a grid. cartId is the state the steps share. It starts as
 * the category passed in and decides which tab showTabs selects first. Afterwards it holds the
 * category whose specials loadSpecials requests, both after a tab switch and on a pull-down
 * refresh. While the grid moves, the scroll callbacks keep a position badge current. Delayed work
 * goes through one handler, whose pending posts are dropped when the view is destroyed.
 */
package com.app.shanjiang.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.app.shanjiang.R;
import com.app.shanjiang.data.DataHomeType;
import com.app.shanjiang.data.DataSpeciallist;
import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.http.api.ApiService;
import com.app.shanjiang.model.ClassifyByCateResponce;
import com.app.shanjiang.view.PullToRefreshView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callbacks.ClassifyRefreshRunnable;
import app.callbacks.ClassifyTabClickListener;
import app.callbacks.GridIndexHolder;
import app.callbacks.GridIndexShowRunnable;
import app.callbacks.GridScrollRunnable;

/**
 * The category page: the categories as tabs (m=Goods&a=classifyType) and the specials of the
 * current one (m=Goods&a=specialListByCate), pulled down or switched to refresh; while the grid
 * scrolls its position shows, once it stops a tap on the badge jumps it.
 */
public class ClassifyFragment extends BaseFragment implements AbsListView.OnScrollListener {

    /**
     * Null after onDestroyView; loadSpecials checks it so that a late reply does not touch a page
     * that is gone.
     */
    public View view;
    /**
     * Empty means no category was passed in; showTabs then falls back to the first tab.
     */
    public String cartId = "";
    /**
     * Filled by showTabs from the classifyType reply and empty until then.
     */
    public DataHomeType[] dataClassifys = new DataHomeType[0];
    public boolean isScroll;
    public LinearLayout tabLayout;
    public PullToRefreshView mPullToRefreshView;
    public GridView gridView;
    /**
     * Replaced, not edited, on each successful load; the adapter reads this field on every call,
     * so notifyDataSetChanged must follow each replacement.
     */
    public List<DataSpeciallist> specials = new ArrayList<>();
    public BaseAdapter imagerLoaderAdapter;
    public View gvIndexRelay;
    public TextView gvIndexTv;
    public TextView gvtotalTv;
    public View gvIndexTop;
    public final GridIndexHolder holder = new GridIndexHolder(this);
    /**
     * Shared by the badge, jump and tab-switch posts, so onDestroyView can cancel all of them with
     * one call.
     */
    public final Handler handler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_classify, container, false);
        // Both checks keep the empty default when the fragment has no arguments or no cart id
        // among them.
        if (getArguments() != null && getArguments().getString("cartId") != null) {
            cartId = getArguments().getString("cartId");
        }
        tabLayout = (LinearLayout) view.findViewById(R.id.classify_tabs);
        gridView = (GridView) view.findViewById(R.id.classify_grid);
        gvIndexRelay = view.findViewById(R.id.classify_index);
        gvIndexTv = (TextView) view.findViewById(R.id.classify_index_tv);
        gvtotalTv = (TextView) view.findViewById(R.id.classify_total_tv);
        gvIndexTop = view.findViewById(R.id.classify_index_top);
        // The floating badge and the top button share this listener, which posts a
        // GridScrollRunnable on the shared handler instead of running it inline.
        View.OnClickListener jump = v -> handler.post(new GridScrollRunnable(holder));
        gvIndexRelay.setOnClickListener(jump);
        gvIndexTop.setOnClickListener(jump);
        mPullToRefreshView = (PullToRefreshView) view.findViewById(R.id.classify_refresh);
        mPullToRefreshView.setOnHeaderRefreshListener(v -> loadSpecials());
        imagerLoaderAdapter = new SpecialAdapter();
        gridView.setAdapter(imagerLoaderAdapter);
        // The empty view stands in for the grid whenever specials is empty, including before the
        // first load.
        gridView.setEmptyView(view.findViewById(R.id.classify_empty));
        gridView.setOnScrollListener(this);
        gridView.setOnItemClickListener((parent, row, position, id) -> {
            Intent intent = new Intent(getActivity(), SpecialGoodsActivity.class);
            // position indexes specials directly, since the adapter shows the list one row per
            // entry in order.
            intent.putExtra("SpecialGoodsActivity_gsId", specials.get(position).spId);
            intent.putExtra("SpecialGoodsActivity_title", specials.get(position).title);
            startActivity(intent);
        });
        // Requested once per view creation with no parameters; the reply's "list" array is
        // converted to DataHomeType objects and handed to showTabs.
        RxHttpUtils.createApi(ApiService.class).classifyType(new HashMap<String, String>())
                .compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<String>(getActivity()) {
                    @Override
                    public void onSuccess(String reply) {
                        showTabs(JSON.parseObject(reply).getJSONArray("list").toJavaList(DataHomeType.class));
                    }
                });
        return view;
    }

    /** One tab a category; the current one (or else the first) is selected. */
    public void showTabs(List<DataHomeType> types) {
        dataClassifys = types.toArray(new DataHomeType[0]);
        ClassifyTabClickListener listener = new ClassifyTabClickListener(this);
        View current = null;
        for (DataHomeType t : dataClassifys) {
            View tab = LayoutInflater.from(getActivity()).inflate(R.layout.item_classify_tab, tabLayout, false);
            ((TextView) tab.findViewById(R.id.tab_name)).setText(t.catName);
            tab.setTag(t);
            tab.setOnClickListener(listener);
            tabLayout.addView(tab);
            // Keeps the first tab whose catId equals cartId; a later match does not replace it.
            current = current == null && t.catId.equals(cartId) ? tab : current;
        }
        // Without a match the first tab is taken; it is null only when the layout has no children,
        // and then no tab is selected and no specials load.
        current = current == null ? tabLayout.getChildAt(0) : current;
        if (current != null) {
            // cartId is cleared before the simulated click; performClick runs the tab's listener
            // exactly as a tap would.
            cartId = "";
            current.performClick();
        }
    }

    /** Switches to a category; its specials load after a moment, the header refreshing. */
    public void getClassify(DataHomeType t) {
        // loadSpecials reads cartId when it runs, not when it is posted, so a run requests
        // whichever category was set last.
        cartId = t.catId;
        // Posted on the shared handler, so onDestroyView cancels it if the page goes within the
        // second.
        handler.postDelayed(new ClassifyRefreshRunnable(this), 1000);
    }

    public void loadSpecials() {
        Map<String, String> params = new HashMap<>();
        // An empty cartId is sent as an empty catId.
        params.put("catId", cartId);
        RxHttpUtils.createApi(ApiService.class).specialListByCate(params).compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<ClassifyByCateResponce>(getActivity()) {
                    @Override
                    public void onSuccess(ClassifyByCateResponce reply) {
                        // Reset on every reply that reaches onSuccess, whatever its result, so the
                        // pull-down header does not stay refreshing.
                        mPullToRefreshView.onHeaderRefreshComplete();
                        // A reply that arrives after onDestroyView, with view null, changes
                        // nothing.
                        if (reply.success() && view != null) {
                            // A null list from the server becomes an empty one, so the adapter and
                            // the empty view still work.
                            specials = reply.list == null ? new ArrayList<DataSpeciallist>() : reply.list;
                            imagerLoaderAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    public void onScrollStateChanged(AbsListView list, int state) {
        // Any non-idle state, touch scroll or fling, shows the badge, and each such change posts
        // one more GridIndexShowRunnable 300 ms later.
        if (state != SCROLL_STATE_IDLE) {
            gvIndexRelay.setVisibility(View.VISIBLE);
            handler.postDelayed(new GridIndexShowRunnable(holder), 300);
        } else {
            gvIndexRelay.setVisibility(View.GONE);
            // On stop, the top button shows only when the grid is past its first row: a first
            // visible position of 0 hides it, 12 shows it.
            gvIndexTop.setVisibility(list.getFirstVisiblePosition() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onScroll(AbsListView list, int first, int visible, int total) {
        // The badge shows the last visible row number over the total: first 10, visible 6 and
        // total 40 give "16" and "/40".
        gvIndexTv.setText(String.valueOf(first + visible));
        gvtotalTv.setText("/" + total);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops every pending post of the shared handler, so no delayed tab switch or badge update
        // runs against a destroyed view.
        handler.removeCallbacksAndMessages(null);
        view = null;
    }

    /**
     * Reads specials on every call instead of holding its own copy, which is why replacing the
     * list in loadSpecials is enough.
     */
    private class SpecialAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return specials.size();
        }

        @Override
        public Object getItem(int position) {
            return specials.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View row, ViewGroup parent) {
            // Reuses the row the grid offers; the root of item_classify_special must be a TextView
            // for both casts.
            TextView tv = row == null ? (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_classify_special, parent, false) : (TextView) row;
            tv.setText(specials.get(position).title);
            return tv;
        }
    }
}
