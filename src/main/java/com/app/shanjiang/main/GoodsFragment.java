/*
 * Builds the home tab from four independent requests started in loadData: the home data, the
 * scrolling notices, the default search keyword and the floating red packet, each with its own
 * observer. showHome turns the home reply into the header picture, the banner gallery, the
 * category tabs, the promotion icons and a goods list laid inside the page's scroll. The page
 * scrolls in one NestedScrollView; its scroll and touch listeners share visibleItem and
 * isScrollStop with GoodsDelayThread and GoodsHandler to drive the position badge and the
 * back-to-top button. A pull-down reloads everything, while a login result reloads the red packet.
 */
package com.app.shanjiang.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.analysis.statistics.AnalysisManager;
import com.analysis.statistics.aop.annotation.ClickTrace;
import com.analysis.statistics.http.RequestParams;
import com.app.shanjian.plugin.imageloader.ImageLoader;
import com.app.shanjiang.user.common.MessageUtils;
import com.app.shanjiang.R;
import com.app.shanjiang.adapter.BannerAdapter;
import com.app.shanjiang.data.DataHomeType;
import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.http.api.ApiService;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.ui.MyAdGallery;
import com.app.shanjiang.user.model.RedPacketModel;
import com.app.shanjiang.view.BannerIndicator;
import com.app.shanjiang.view.NoticeView;
import com.app.shanjiang.view.PullToRefreshView;
import com.bumptech.glide.Glide;
import com.loopj.android.http.AsyncHttpClient;

import java.net.URL;
import java.util.List;

import app.callbacks.UnreadNumberListener;
import app.callbacks.DrawableLoadTask;
import app.callbacks.GoodsBannerSelectionListener;
import app.callbacks.GoodsCircleLoadingTarget;
import app.callbacks.GoodsDelayThread;
import app.callbacks.GoodsGifResponseHandler;
import app.callbacks.GoodsHandler;
import app.callbacks.GoodsResetCodeListener;
import app.callbacks.GoodsMessageClickListener;
import app.callbacks.GoodsTrackedLoginClickListener;
import app.callbacks.GoodsTabClickListener;
import app.callbacks.GoodsUserPreferenceClickListener;
import app.callbacks.GroupListObserver;
import app.callbacks.HeaderBitmapTarget;
import app.callbacks.HomeStartDataRunnable;
import app.callbacks.NoScrollLayoutManager;
import app.callbacks.PromotionIconClickListener;
import app.callbacks.RedPacketClickListener;
import app.callbacks.RedPacketObserver;
import app.callbacks.SearchKeyObserver;

/**
 * The home tab: the search bar's default keyword, the message and preference buttons, and a page
 * pulled down to refresh (m=Goods&a=home): a header picture behind the banner gallery and its
 * indicator, the category tabs, the promotion icons, the notice ticker, a login prompt for visitors
 * and the goods list, which scrolls with the page; over it float the red packet, the position
 * badge while scrolling and, past 8 rows, the back-to-top button.
 */
public class GoodsFragment extends BaseFragment implements PullToRefreshView.OnHeaderRefreshListener {
    /** Banner period, ms. */
    private static final long BANNER_PERIOD = 4000;
    /** Whether the user was logged in when the page was last shown. */
    public static boolean islogin;

    public Activity mActivity;
    /**
     * The same object as mActivity, used as the Context for requests, inflaters and the layout
     * manager.
     */
    public Context mContext;
    public View view;
    public View mHeader;
    public PullToRefreshView mPullToRefreshView;
    public MyAdGallery mGallery;
    public BannerAdapter bannerAdapter;
    public BannerIndicator mallIndicator;
    public LinearLayout tabLayuout;
    public LinearLayout iconLayout;
    public NoticeView mNoticeView;
    public List<JSONObject> mNewNoticeData;
    public boolean webEnable;
    public TextView tvSearchKey;
    public View loginView;
    public RecyclerView goodsList;
    public View mFloatLayout;
    public TextView mFloatMoney;
    public TextView mFloatWithdraw;
    public RedPacketModel mRedPacketModel;
    /**
     * Set from each successful home reply and null until the first one.
     */
    public StyleBean style;
    /** The position badge shown while the finger scrolls the page, and the back-to-top button. */
    public View gvIndexRelay;
    public View gvIndexTop;
    /** Goods rows reached by the bottom of the page's view. */
    public int visibleItem;
    /**
     * False while a finger is on the page; the scroll listener updates the badge only then.
     */
    public boolean isScrollStop = true;
    public final Handler delayHandler = new GoodsHandler(this);
    /** The page, its part and the position that a jump from this page starts from, and the part's view. */
    public String pageCode;
    public String contentCode;
    public String position;
    public View analysisView;
    /**
     * Assigned the same layout as tabLayuout in onCreateView.
     */
    public View typesLayout;
    /**
     * Built once with this fragment; goClassifyAct reports through it before each jump to a
     * category.
     */
    public final OnResetCodeListener resetCodeListener = new GoodsResetCodeListener(this);

    /** Told, before a jump, which part of the page it starts from. */
    public interface OnResetCodeListener {
        /**
         * position arrives as a string, as goClassifyAct builds it from a tab index, e.g. "3".
         */
        void onResetCode(String pageCode, String contentCode, String position);
    }

    public static GoodsFragment newInstance() {
        return new GoodsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posted rather than run here, so HomeStartDataRunnable runs on a later pass of the main
        // loop, after onCreate has returned.
        new Handler().post(new HomeStartDataRunnable(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mActivity = getActivity();
        mContext = mActivity;
        view = inflater.inflate(R.layout.fragment_home, container, false);
        tvSearchKey = (TextView) view.findViewById(R.id.tv_search_key);
        view.findViewById(R.id.tv_home_message).setOnClickListener(new GoodsMessageClickListener(this));
        view.findViewById(R.id.tv_home_preference).setOnClickListener(new GoodsUserPreferenceClickListener(this));
        mPullToRefreshView = (PullToRefreshView) view.findViewById(R.id.pull_refresh_view);
        mPullToRefreshView.setOnHeaderRefreshListener(this);
        mHeader = view.findViewById(R.id.home_header);
        mGallery = (MyAdGallery) view.findViewById(R.id.home_banner);
        mGallery.setOnItemSelectedListener(new GoodsBannerSelectionListener(this));
        mGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int index, long id) {
                // A banner's link "special:ID" opens that special.
                JSONObject banner = bannerAdapter.getItem(index);
                // index is the gallery position, which showHome starts at the banner count times
                // 1000; a missing link, or one without the "special:" prefix, does nothing on tap.
                String link = banner.getString("link");
                if (link != null && link.startsWith("special:")) {
                    Intent intent = new Intent(mActivity, SpecialGoodsActivity.class);
                    // Eight is the length of "special:", so the link "special:42" opens special
                    // 42.
                    intent.putExtra("SpecialGoodsActivity_gsId", link.substring(8));
                    intent.putExtra("SpecialGoodsActivity_title", banner.getString("title"));
                    startActivity(intent);
                }
            }
        });
        mallIndicator = (BannerIndicator) view.findViewById(R.id.home_indicator);
        tabLayuout = (LinearLayout) view.findViewById(R.id.home_tabs);
        typesLayout = tabLayuout;
        iconLayout = (LinearLayout) view.findViewById(R.id.home_icons);
        mNoticeView = (NoticeView) view.findViewById(R.id.home_notice);
        loginView = view.findViewById(R.id.tv_home_login);
        loginView.setOnClickListener(new GoodsTrackedLoginClickListener(this));
        goodsList = (RecyclerView) view.findViewById(R.id.home_goods);
        goodsList.setLayoutManager(new NoScrollLayoutManager(this, mContext, LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is off so that the outer page, not the list, takes the scroll.
        goodsList.setNestedScrollingEnabled(false);
        mFloatLayout = view.findViewById(R.id.home_float);
        mFloatMoney = (TextView) view.findViewById(R.id.tv_float_money);
        mFloatWithdraw = (TextView) view.findViewById(R.id.tv_float_withdraw);
        mFloatLayout.setOnClickListener(new RedPacketClickListener(this));
        gvIndexRelay = view.findViewById(R.id.home_index_relay);
        gvIndexTop = view.findViewById(R.id.home_index_top);
        gvIndexTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns the page to the top and hides the button at once, without waiting for a
                // touch event.
                scrollTo();
                v.setVisibility(View.GONE);
            }
        });
        NestedScrollView scroll = (NestedScrollView) view.findViewById(R.id.scroll_view);
        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int x, int y, int oldX, int oldY) {
                // Distance from the list's top down to the bottom edge of the visible window:
                // scrolled 1200, window 800 and list top 600 give 1400.
                int bottom = y + v.getHeight() - goodsList.getTop();
                visibleItem = 0;
                // Counts the list's child views whose top lies above that edge; getChildCount also
                // serves as the total on the badge.
                for (int i = 0; i < goodsList.getChildCount(); i++) {
                    if (goodsList.getChildAt(i).getTop() < bottom) visibleItem++;
                }
                // The badge is updated only while a finger is down; scrolling that goes on after
                // the finger lifts does not refresh it here.
                if (!isScrollStop) {
                    ((TextView) gvIndexRelay).setText(visibleItem + "/" + goodsList.getChildCount());
                    gvIndexRelay.setVisibility(View.VISIBLE);
                }
            }
        });
        // The finger down hides the back-to-top button; once it lifts, GoodsDelayThread's pause
        // decides what shows.
        scroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only up and cancel count as stopped; down and move mark the finger as on the
                // page.
                isScrollStop = event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL;
                if (isScrollStop) {
                    // Each lift starts a GoodsDelayThread of its own, so quick repeated lifts can
                    // leave several running.
                    new GoodsDelayThread(GoodsFragment.this).start();
                } else {
                    gvIndexTop.setVisibility(View.GONE);
                }
                // Returning false leaves the event to the scroll view, so scrolling itself works
                // as usual.
                return false;
            }
        });
        // Loading starts once every view that the observers and showHome touch has been found
        // above.
        loadData();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on each resume, so logging in or out on another page updates the prompt when
        // the user comes back.
        islogin = Util.getLoginStatus(mContext);
        loginView.setVisibility(islogin ? View.GONE : View.VISIBLE);
        if (islogin) {
            MessageUtils utils = new MessageUtils();
            // The unread count is asked for only while the user is logged in.
            utils.requestNoReadNumber(mContext, new UnreadNumberListener(this, utils));
        }
    }

    /** Back from the login page (request 105, 106 or 6): the red packet is the user's now. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result reloads the red packet, whatever the request code.
        if (resultCode == Activity.RESULT_OK) {
            loadRedPacket();
        }
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // A pull-down reruns all four loads, not only the home data.
        loadData();
    }

    /** Loads the page, the notices, the red packet and the search keyword. */
    public void loadData() {
        ApiService api = RxHttpUtils.createApi(ApiService.class);
        api.getHomeData().compose(Transformer.<String>switchSchedulers()).subscribe(new CommonObserver<String>(mContext) {
            @Override
            public void onSuccess(String json) {
                showHome(JSON.parseObject(json));
            }

            @Override
            public void doOnError(String msg) {
                super.doOnError(msg);
                // Reset on failure as well, so the header does not keep refreshing; showHome
                // resets it on success.
                mPullToRefreshView.onHeaderRefreshComplete();
            }
        });
        // The notice and keyword requests run apart from the home data; each observer gets this
        // fragment so that it can fill its own part.
        api.getScrollingMessage().compose(Transformer.switchSchedulers()).subscribe(new GroupListObserver(this, mContext, true));
        api.getHomeSearchKey().compose(Transformer.switchSchedulers()).subscribe(new SearchKeyObserver(this));
        loadRedPacket();
    }

    public void loadRedPacket() {
        RxHttpUtils.createApi(ApiService.class).getFloatWindowInfo().compose(Transformer.switchSchedulers())
                .subscribe(new RedPacketObserver(this, mContext));
    }

    public void showHome(JSONObject home) {
        // Reset first, so the header stops even when the reply is refused below.
        mPullToRefreshView.onHeaderRefreshComplete();
        // "1" marks success; a reply that arrives after the fragment has left its activity draws
        // nothing.
        if (!"1".equals(home.getString("result")) || getActivity() == null) {
            return;
        }
        style = home.getObject("style", StyleBean.class);
        // A non-empty loadingGif is downloaded as raw data for the refresh header; otherwise
        // loadingImg is loaded as a bitmap.
        if (!TextUtils.isEmpty(style.getLoadingGif())) {
            new AsyncHttpClient().get(style.getLoadingGif(), new GoodsGifResponseHandler(this));
        } else {
            Glide.with(this).asBitmap().load(style.loadingImg).into(new GoodsCircleLoadingTarget(this));
        }
        Glide.with(this).asBitmap().load(home.getString("headImg")).into(new HeaderBitmapTarget(this));

        List<JSONObject> banners = home.getJSONArray("banners").toJavaList(JSONObject.class);
        bannerAdapter = new BannerAdapter(banners);
        mGallery.setAdapter(bannerAdapter);
        mallIndicator.setCount(banners.size());
        // Starts at the banner count times 1000, e.g. 5 banners select position 5000, leaving room
        // to swipe both ways; with no banners it is 0.
        mGallery.setSelection(banners.size() * 1000);
        mGallery.startTimer(BANNER_PERIOD);

        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Cleared first, so a refresh replaces the tabs instead of adding to them.
        tabLayuout.removeAllViews();
        // The fixed first tab has no tag and starts with its underline shown.
        View first = addTab(inflater, tabLayuout, "精选");
        first.setOnClickListener(new GoodsTabClickListener(this));
        first.findViewById(R.id.tv_line).setVisibility(View.VISIBLE);
        for (DataHomeType type : home.getJSONArray("types").toJavaList(DataHomeType.class)) {
            View tab = addTab(inflater, tabLayuout, type.catName);
            // The tag is the category object itself; goClassifyAct finds a tab's position by
            // comparing tags by identity.
            tab.setTag(type);
            tab.setOnClickListener(new GoodsTabClickListener(this));
            // Each category tab gets a DrawableLoadTask of its own, holding its category and its
            // label view.
            new DrawableLoadTask(this, type, (TextView) tab.findViewById(R.id.tv_tab)).execute();
        }

        iconLayout.removeAllViews();
        for (IconBean icon : home.getJSONArray("icons").toJavaList(IconBean.class)) {
            // Icons reuse the tab layout, with its picture view made visible.
            View item = addTab(inflater, iconLayout, icon.name);
            ImageView picture = (ImageView) item.findViewById(R.id.iv_tab);
            picture.setVisibility(View.VISIBLE);
            ImageLoader.instance().loadImage(picture, icon.icon);
            item.setOnClickListener(new PromotionIconClickListener(this, icon));
        }

        // final so that the anonymous adapter can read it; each refresh builds a new adapter over
        // the new list.
        final List<JSONObject> goods = home.getJSONArray("goods").toJavaList(JSONObject.class);
        goodsList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                // The padding is in pixels, not dp.
                row.setPadding(20, 20, 20, 20);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Each row is plain text: the name, two spaces, then ¥ and the price, e.g. "Cup
                // ¥9.90".
                JSONObject item = goods.get(position);
                ((TextView) holder.itemView).setText(item.getString("name") + "  ¥" + item.getString("price"));
            }

            @Override
            public int getItemCount() {
                return goods.size();
            }
        });
    }

    private View addTab(LayoutInflater inflater, LinearLayout parent, String name) {
        // Inflated without attaching, then added by hand, so the view returned is the tab itself,
        // not its parent.
        View tab = inflater.inflate(R.layout.home_tab_item, parent, false);
        ((TextView) tab.findViewById(R.id.tv_tab)).setText(name);
        parent.addView(tab);
        return tab;
    }

    /** Opens the category page of a home tab. */
    public void goClassifyAct(DataHomeType type) {
        // The search stops at the first tab whose tag is this very object; the untagged first tab
        // holds index 0, so a found category gets 1 or more, and one not found gets the child
        // count.
        int index = 0;
        while (index < tabLayuout.getChildCount() && tabLayuout.getChildAt(index).getTag() != type) index++;
        // The class's simple name is the page code; the third category tab, at child index 3,
        // reports "3".
        resetCodeListener.onResetCode(getClass().getSimpleName(), type.catId, String.valueOf(index));
        Intent intent = new Intent(mActivity, ClassifyActivity.class);
        // These extra keys are the ones ClassifyActivity reads for its cart id and its title.
        intent.putExtra("ClassifyActivity_cartId", type.catId);
        intent.putExtra("ClassifyActivity_title", type.catName);
        startActivity(intent);
    }

    /** The code that the next page records as the one it came from: this page, the part and the position. */
    public void resetPageCode() {
        // The three fields are packed into one JSON string under the keys page, content and
        // position.
        RequestParams params = new RequestParams();
        params.put("page", pageCode);
        params.put("content", contentCode);
        params.put("position", position);
        AnalysisManager.setLastPageCode(params.formJsonString());
    }

    /**
     * The body is empty; the method carries the ClickTrace annotation, so a call to it can be
     * traced with the view and the object passed.
     */
    @ClickTrace
    public void aspectOnClick(View v, Object object) {
    }

    /** Runs off the main thread: the picture at url, or null when it cannot be had. */
    public Drawable loadImageFromNetwork(String url) {
        try {
            // Any failure, whether a bad URL, no network or unreadable data, yields null instead
            // of an exception.
            return Drawable.createFromStream(new URL(url).openStream(), url);
        } catch (Exception e) {
            return null;
        }
    }

    /** Brings the page back to its top. */
    public void scrollTo() {
        if (view != null) {
            // Jumps the page's NestedScrollView straight to its top, without animation.
            view.findViewById(R.id.scroll_view).scrollTo(0, 0);
        }
    }

    /** The page's look: the pull-to-refresh header's animated picture, else its circle picture. */
    public static class StyleBean {
        /**
         * showHome uses loadingGif when it is non-empty, else loadingImg.
         */
        public String loadingGif;
        public String loadingImg;

        public String getLoadingGif() {
            return loadingGif;
        }
    }

    /** A promotion icon: its picture and name, and the promotion it opens. */
    public static class IconBean {
        /**
         * promotionId has a getter; showHome reads name and icon directly.
         */
        public String promotionId;
        public String name;
        public String icon;

        public String getPromotionId() {
            return promotionId;
        }
    }
}
