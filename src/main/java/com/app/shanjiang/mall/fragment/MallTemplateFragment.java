/*
 * A mall page for one sex value. onCreateView finds the views, makes this fragment the refresh
 * delegate, starts the loading overlay and calls loadData(true). That call fires the m=Mall&a=home
 * and scrolling-message requests independently, each with an observer handed this fragment. The
 * many public fields are there so those observers and the listener classes can reach the views and
 * state. The helper methods give them what they need: transformationData picks the rows,
 * addHeadBannderView and bindBannerViewData build the banner header, and pageMallBannerData turns
 * an entry into its jump target. The three item-click callbacks all lead through jump.
 */
package com.app.shanjiang.mall.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.analysis.statistics.AnalysisManager;
import com.app.shanjiang.R;
import com.app.shanjiang.adapter.BannerAdapter;
import com.app.shanjiang.data.JumpPageData;
import com.app.shanjiang.http.api.ApiService;
import com.app.shanjiang.main.BaseFragment;
import com.app.shanjiang.mall.adapter.MallRecycleAdapter;
import com.app.shanjiang.mall.model.MallBannerBean;
import com.app.shanjiang.mall.model.MallTemplateBean;
import com.app.shanjiang.tool.CommJumpPage;
import com.app.shanjiang.ui.BGASDJJRefreshViewHolder;
import com.app.shanjiang.ui.MyAdGallery;
import com.app.shanjiang.view.BannerIndicator;
import com.app.shanjiang.view.LoadingLayout;
import com.app.shanjiang.view.NoticeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.mall.listeners.MallBannerItemClickListener;
import app.mall.listeners.MallBannerSelectedListener;
import app.mall.listeners.MallGroupListObserver;
import app.mall.listeners.MallTemplateBannerObserver;
import app.mall.listeners.MallTemplateStartFobTask;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

/**
 * A page of the mall tab, for one sex (m=Mall&a=home): the banner header, the templates' rows
 * (brands, goods, other templates, each opening its target), pulled down to refresh; above it the
 * notice ticker, over it the floating button back to the top.
 */
public class MallTemplateFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate,
        MallRecycleAdapter.OnBrandItemClickListener, MallRecycleAdapter.OnGoodsItemClickListener,
        MallRecycleAdapter.OnTemplateItemClickListener, View.OnClickListener {
    /** Banner period, ms. */
    private static final long BANNER_PERIOD = 4000;

    public String sex;
    public MallRecycleAdapter adapter;
    public final Runnable startEnd = new MallTemplateStartFobTask(this);
    public RecyclerView mRecyclerView;
    public BGARefreshLayout mRefreshLayout;
    public LoadingLayout mLogingLayout;
    public NoticeView mNoticeView;
    public List<JSONObject> newNoticeData;
    public boolean webEnable;
    public MyAdGallery bannerGallery;
    public BannerAdapter bannerAdapter;
    public BannerIndicator mallIndicator;
    /** The banner tapped last. */
    public MallBannerBean analysisBannerbean;
    public View fobView;

    /**
     * The value stored under "sex" is whatever the caller passes; MallHomeFragment passes a
     * category id.
     */
    public static MallTemplateFragment newInstance(String sex) {
        MallTemplateFragment fragment = new MallTemplateFragment();
        Bundle args = new Bundle();
        args.putString("sex", sex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read before loadData, which sends it as the only request parameter.
        sex = getArguments().getString("sex");
        View view = inflater.inflate(R.layout.fragment_mall_template, container, false);
        mNoticeView = (NoticeView) view.findViewById(R.id.mall_notice);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.mall_recycler);
        mRefreshLayout = (BGARefreshLayout) view.findViewById(R.id.mall_refresh);
        mRefreshLayout.setRefreshViewHolder(new BGASDJJRefreshViewHolder(getActivity(), false));
        // With this as the delegate, a pull-down reaches onBGARefreshLayoutBeginRefreshing and a
        // scroll to the end reaches onBGARefreshLayoutBeginLoadingMore.
        mRefreshLayout.setDelegate(this);
        mLogingLayout = (LoadingLayout) view.findViewById(R.id.mall_loading);
        // The overlay shows from the start; mLogingLayout is handed to the home reply's observer
        // in loadData.
        mLogingLayout.beginLoading();
        fobView = view.findViewById(R.id.mall_fob);
        // Only the floating button registers this listener, so onClick checks no view id.
        fobView.setOnClickListener(this);
        // The first load uses the same refresh flag as a pull-down.
        loadData(true);
        return view;
    }

    /** Loads the page and the notices; refresh: both are shown anew. */
    public void loadData(boolean refresh) {
        Map<String, String> params = new HashMap<>();
        params.put("sex", sex);
        ApiService api = RxHttpUtils.createApi(ApiService.class);
        api.getMallHome(params).compose(Transformer.<MallTemplateBean>switchSchedulers())
                .subscribe(new MallTemplateBannerObserver(this, getActivity(), mLogingLayout, refresh));
        // The notice request is separate from the home request, so the two replies can arrive in
        // either order; both observers get the same refresh flag.
        api.getScrollingMessage().compose(Transformer.switchSchedulers())
                .subscribe(new MallGroupListObserver(this, getActivity(), refresh));
    }

    /** The rows of the templates: those with entries; null without templates. */
    public List<MallTemplateBean.Template> transformationData(MallTemplateBean bean) {
        // A reply with no template list gives null, while a list whose templates all lack entries
        // gives an empty list.
        if (bean.templates == null) {
            return null;
        }
        List<MallTemplateBean.Template> rows = new ArrayList<>();
        for (MallTemplateBean.Template template : bean.templates) {
            // Templates A (3 entries), B (empty) and C (null entries) give just [A], keeping the
            // reply's order.
            if (template.items != null && !template.items.isEmpty()) {
                rows.add(template);
            }
        }
        return rows;
    }

    /** The banner gallery over its indicator, ratio times the screen's width high. */
    public View addHeadBannderView(List<MallBannerBean> banners, float ratio) {
        LinearLayout header = new LinearLayout(getActivity());
        header.setOrientation(LinearLayout.VERTICAL);
        // Each call replaces bannerGallery and mallIndicator, so the fields always point at the
        // last header built.
        bannerGallery = new MyAdGallery(getActivity(), null);
        bannerGallery.setOnItemClickListener(new MallBannerItemClickListener(this));
        bannerGallery.setOnItemSelectedListener(new MallBannerSelectedListener(this));
        // The height is the screen width times ratio, truncated: 1080 px wide at ratio 0.5 gives
        // 540 px.
        header.addView(bannerGallery, ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (getResources().getDisplayMetrics().widthPixels * ratio));
        mallIndicator = new BannerIndicator(getActivity(), null);
        mallIndicator.setGravity(Gravity.CENTER);
        header.addView(mallIndicator);
        // Must come after mallIndicator is assigned, because bindBannerViewData sets the
        // indicator's count.
        bindBannerViewData(banners, bannerGallery);
        return header;
    }

    public void bindBannerViewData(List<MallBannerBean> banners, MyAdGallery gallery) {
        // MallBannerBean extends JSONObject, so the banners copy into a new List<JSONObject>; the
        // copy is shallow and shares the same banner objects.
        bannerAdapter = new BannerAdapter(new ArrayList<JSONObject>(banners)) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                view.setId(R.id.img_item);
                return view;
            }
        };
        gallery.setAdapter(bannerAdapter);
        mallIndicator.setCount(banners.size());
        // The start selection is a multiple of the banner count, so 5 banners start at position
        // 5000.
        gallery.setSelection(banners.size() * 1000);
        // The gallery is started with BANNER_PERIOD, 4000 ms.
        gallery.startTimer(BANNER_PERIOD);
    }

    /** Where a banner or template entry leads. */
    public static JumpPageData pageMallBannerData(MallBannerBean bean, JumpPageData.FromType fromType) {
        JumpPageData data = new JumpPageData();
        // Type names are matched without regard to case, and a null "type" matches none; no match
        // leaves jumpType at JumpPageData's default.
        for (JumpPageData.JumpType type : JumpPageData.JumpType.values()) {
            if (type.name().equalsIgnoreCase(bean.getString("type"))) {
                data.jumpType = type;
            }
        }
        data.id = bean.getString("id");
        data.url = bean.getString("url");
        data.title = bean.getString("title");
        data.fromType = fromType;
        return data;
    }

    /** The page a tap leaves, for the statistics of the page it opens: this one. */
    public void setResetPageCode(View view) {
        // The view argument is not used; the page code recorded is this fragment's current one.
        AnalysisManager.setLastPageCode(getCurrentPageCode());
    }

    /** Shows the button back to the top. */
    public void startFobAction() {
        fobView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Jumps straight to the first row, with no animation.
        mRecyclerView.scrollToPosition(0);
    }

    private void jump(MallBannerBean bean) {
        // Brand, goods and template taps all lead here, tagged as coming from the mall, with null
        // as the third argument.
        CommJumpPage.JumpTo(getActivity(), pageMallBannerData(bean, JumpPageData.FromType.MALL), null);
    }

    @Override
    public void onBrandItemClick(MallBannerBean bean) {
        jump(bean);
    }

    @Override
    public void onGoodsItemClick(MallBannerBean bean) {
        jump(bean);
    }

    @Override
    public void onTemplateItemClick(MallBannerBean bean) {
        jump(bean);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        loadData(true);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the refresh layout that no loading started, so this page never
        // loads a further page.
        return false;
    }
}
