/*
 * Lists the goods of a special, a brand or a search in a grid. Around the grid are category and
 * filter menus, a custom filter dialog, a coupon, a follow toggle, a cart badge and a back-to-top
 * button. initListData builds the query from gsId, word, mCatId, filterParams and fliterUrl. A
 * good reply is kept in data, and loadData draws it, waiting for the top image when that still has
 * to be fetched. The menus change mCatId and filterParams through updateCatUrl and updateUrl.
 * Handlers and listener classes receive this fragment and call back into its public fields and
 * methods.
 */
package com.app.shanjiang.main;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.app.shanjiang.R;
import com.app.shanjiang.data.DataFilter;
import com.app.shanjiang.data.OrderItem;
import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.http.api.ApiService;
import com.app.shanjiang.model.BaseBean;
import com.app.shanjiang.model.SearchSpecialGoodsBean;
import com.app.shanjiang.model.SpecialCouponBean;
import com.app.shanjiang.ui.CustomFilterDialog;
import com.app.shanjiang.util.ToastUtils;
import com.app.shanjiang.view.expandtab.ExpandTabView;
import com.app.shanjiang.view.expandtab.ViewMiddle;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callbacks.CouponIconTarget;
import app.callbacks.CouponReceiveObserver;
import app.callbacks.CustomFilterFinishListener;
import app.callbacks.ImageLoadTarget;
import app.callbacks.InitListRunnable;
import app.callbacks.LeftSelectListener;
import app.callbacks.ScrollHandler;
import app.callbacks.SpecialGoodsBagAnimRunnable;
import app.callbacks.SpecialGoodsFilterSelectListener;
import app.callbacks.SpecialGoodsHandler;
import app.callbacks.SpecialGoodsTabSelectListener;

/**
 * The goods of a special, brand or search (m=Goods&a=goodsList): the top image first, then the
 * list with its category and filter tabs (a head copy over the list, a main copy pinned once the
 * list scrolls), the coupon, follow state and share data, the bag, and the back-to-top badge.
 */
public class SpecialGoodsFragment extends BaseFragment implements AbsListView.OnScrollListener {

    /**
     * Lets the host show the special's title, which loadData passes when the reply has one.
     */
    public interface UpdateParentTitle {
        void setParentTitleImg(String url);
    }

    /**
     * Host title bar hook; loadData passes true first, then whether the list came from a search.
     */
    public interface TitleActionBarCall {
        void execute(boolean showBack, boolean is_gone);
    }

    /**
     * Holds one loaded coupon icon; couponIconMap keeps these by coupon type.
     */
    public class CouponIconHolder {
        private Bitmap bitmap;

        public Bitmap getBitmap() {
            return bitmap;
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    public Context context;
    public View view;
    /**
     * The special's or brand's id, sent under the key that isBrand picks; a search has none.
     */
    public String gsId;
    public boolean isBrand;
    public String word;
    public String fromType;
    public boolean isAttention;
    /**
     * Current category id. Empty means all categories, and it is still sent as catId.
     */
    public String mCatId = "";
    /**
     * Extra key=value pairs joined by &. They are added to the query after filterParams and win on
     * equal keys.
     */
    public String fliterUrl = "";
    /**
     * Filter values by filter type, set by updateUrl; cleared when the category changes.
     */
    public final Map<String, String> filterParams = new HashMap<>();
    /**
     * Filters of each category id seen in a reply, so the custom filter can offer the current
     * category's ones.
     */
    public final Map<String, DataFilter[]> catFilterMap = new HashMap<>();
    public DataFilter[] attentionDf;
    public DataFilter[] cats;
    public ExpandTabView headExpandTabView;
    public ExpandTabView mainExpandTabView;
    public ViewMiddle viewLeft;
    public ViewMiddle viewMiddle;
    public boolean isChangeRightPosArr;
    public boolean showStock;
    public boolean hasCatView;
    public CustomFilterDialog customFilterDialog;
    /**
     * Top image once loaded; while it is null, a reply with an image address fetches it before
     * drawing.
     */
    public Bitmap topBmp;
    /**
     * Height the top image takes at full screen width, worked out in loadData.
     */
    public float topSetHeight;
    public ImageView visWebview;
    public View header;
    /**
     * False while the grid is moving; the back-to-top badge is hidden then.
     */
    public boolean isScrollStop = true;
    public View gvIndexTop;
    public GridView gridView;
    /**
     * Replaced, not cleared, on each reply. loadData never leaves it null, because it substitutes
     * an empty list.
     */
    public List<SearchSpecialGoodsBean.Goods> goods = new ArrayList<>();
    public BaseAdapter imagerLoaderAdapter;
    public View couponView;
    public SpecialCouponBean couponBean;
    /**
     * Looked up by coupon type. It may be null, which loadData and receiveCoupon treat as no
     * icons.
     */
    public Map<Integer, CouponIconHolder> couponIconMap;
    public boolean isFollow;
    public TextView bagView;
    public SearchSpecialGoodsBean data;
    public UpdateParentTitle updateParentTitle;
    public TitleActionBarCall titleActionBarCall;
    public SpecialGoodsActivity.ShareDataCall shareDataCall;
    /**
     * SpecialGoodsHandler gets message 0 after the top image is set; ScrollHandler gets message
     * 100 after scrolling stops.
     */
    public final Handler handler = new SpecialGoodsHandler(this);
    public final Handler scrollHandler = new ScrollHandler(this);

    /**
     * The values go in the argument bundle, so they survive the system rebuilding the fragment.
     */
    public static SpecialGoodsFragment newInstance(String gsId, boolean isBrand, String word, String fromType) {
        SpecialGoodsFragment fragment = new SpecialGoodsFragment();
        Bundle args = new Bundle();
        args.putString("gsId", gsId);
        args.putBoolean("isBrand", isBrand);
        args.putString("word", word);
        args.putString("fromType", fromType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getActivity();
        gsId = getArguments().getString("gsId");
        isBrand = getArguments().getBoolean("isBrand");
        word = getArguments().getString("word");
        fromType = getArguments().getString("fromType");
        view = inflater.inflate(R.layout.fragment_special_goods, container, false);
        visWebview = (ImageView) view.findViewById(R.id.special_top);
        header = view.findViewById(R.id.special_header);
        couponView = view.findViewById(R.id.special_coupon);
        // The coupon view is only visible while there is a coupon, so receiveCoupon can rely on
        // couponBean.
        couponView.setOnClickListener(v -> receiveCoupon());
        bagView = (TextView) view.findViewById(R.id.special_bag);
        gvIndexTop = view.findViewById(R.id.special_index_top);
        // Jumps to the first goods and hides itself.
        gvIndexTop.setOnClickListener(v -> {
            gridView.setSelection(0);
            gvIndexTop.setVisibility(View.GONE);
        });
        viewLeft = new ViewMiddle(context);
        viewLeft.setOnLeftSelectListener(new LeftSelectListener(this));
        viewLeft.setOnSelectListener(new SpecialGoodsTabSelectListener(this));
        viewMiddle = new ViewMiddle(context);
        viewMiddle.setOnSelectListener(new SpecialGoodsFilterSelectListener(this));
        headExpandTabView = (ExpandTabView) view.findViewById(R.id.special_head_tab);
        mainExpandTabView = (ExpandTabView) view.findViewById(R.id.special_main_tab);
        // Both tab rows get the same three tabs and menus, so a choice in one matches the other.
        // The third tab has no menu and opens the custom filter, and any change runs initListData
        // again.
        for (ExpandTabView tabs : new ExpandTabView[] {headExpandTabView, mainExpandTabView}) {
            tabs.setValue(new String[] {"分类", "筛选", "自定义"}, new View[] {viewLeft, viewMiddle, null},
                    new Runnable[] {null, null, this::openCustomFilter});
            tabs.onChange = this::initListData;
        }
        gridView = (GridView) view.findViewById(R.id.special_grid);
        imagerLoaderAdapter = new GoodsAdapter();
        gridView.setAdapter(imagerLoaderAdapter);
        gridView.setEmptyView(view.findViewById(R.id.special_empty));
        gridView.setOnScrollListener(this);
        // The first request is posted rather than run here, so it starts after onCreateView
        // returns.
        handler.post(new InitListRunnable(this));
        return view;
    }

    /** Asks for the goods with the current category and filters; the top image comes first. */
    public void initListData() {
        Map<String, String> params = new HashMap<>();
        // A brand id goes as brandId and a special id as spId; with no id, neither is sent.
        if (!TextUtils.isEmpty(gsId)) {
            params.put(isBrand ? "brandId" : "spId", gsId);
        }
        if (!TextUtils.isEmpty(word)) {
            params.put("word", word);
        }
        params.put("catId", mCatId);
        params.putAll(filterParams);
        // Each pair is split at its first '='. "price=0-100&sort=2" adds price 0-100 and sort 2,
        // "a=b=c" gives a the value b=c, and a piece without '=', such as an empty string, is
        // skipped.
        for (String pair : fliterUrl.split("&")) {
            if (pair.contains("=")) {
                params.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
        }
        RxHttpUtils.createApi(ApiService.class).getGoodsList(params).compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<SearchSpecialGoodsBean>(context) {
                    @Override
                    public void onSuccess(SearchSpecialGoodsBean bean) {
                        // A failed reply shows the server's message and keeps the previous data
                        // and list.
                        if (!bean.success()) {
                            ToastUtils.showToast(bean.getMessage());
                            return;
                        }
                        data = bean;
                        // Without a top image, a reply with an image address is fetched into
                        // ImageLoadTarget and loadData is not called here. Once topBmp is set,
                        // later replies go straight to loadData.
                        if (topBmp == null && !TextUtils.isEmpty(bean.imgUrl)) {
                            Glide.with(context).asBitmap().load(bean.imgUrl).into(new ImageLoadTarget(SpecialGoodsFragment.this));
                        } else {
                            loadData();
                        }
                    }
                });
    }

    /** Shows the reply: top image, title, title-bar actions, menus, coupon, follow state, goods. */
    public void loadData() {
        // Returns when no reply is held yet, or when the view is gone, since onDestroyView clears
        // view.
        if (data == null || view == null) {
            return;
        }
        if (topBmp != null) {
            visWebview.setImageBitmap(topBmp);
            // The image fills the screen width and keeps its aspect ratio. A 750 by 300 image on a
            // 1080-pixel-wide screen gives 1080 * 300 / 750 = 432; the cast makes the division
            // floating point.
            topSetHeight = (float) getResources().getDisplayMetrics().widthPixels * topBmp.getHeight() / topBmp.getWidth();
            handler.sendEmptyMessage(0);
        }
        if (updateParentTitle != null && !TextUtils.isEmpty(data.title)) {
            updateParentTitle.setParentTitleImg(data.title);
        }
        if (titleActionBarCall != null) {
            // showBack is always true here; the second argument is true only for a search.
            titleActionBarCall.execute(true, "search".equals(fromType));
        }
        if (shareDataCall != null && data.share != null) {
            shareDataCall.shareCallBack(data.share);
        }
        isFollow = data.follow;
        showFollow();
        cats = data.cats;
        // True only when the reply has at least one category group.
        hasCatView = cats != null && cats.length > 0;
        viewLeft.setData(cats);
        // The filters are stored under the category they were requested with, for
        // openCustomFilter.
        catFilterMap.put(mCatId, data.filters);
        if (isAttention) {
            attentionDf = data.filters;
        }
        viewMiddle.setData(data.filters);
        couponBean = data.coupon;
        couponView.setVisibility(couponBean == null ? View.GONE : View.VISIBLE);
        if (couponBean != null) {
            // A cached icon for the coupon's type is used at once. Without one, the type's
            // drawable shows, and the icon is fetched into CouponIconTarget if the coupon has an
            // address.
            CouponIconHolder holder = couponIconMap == null ? null : couponIconMap.get(couponBean.getType());
            setCouponLayoutBg(holder, holder == null ? null : holder.getBitmap(), holder != null);
            if (holder == null && !TextUtils.isEmpty(couponBean.icon)) {
                Glide.with(context).asBitmap().load(couponBean.icon).into(new CouponIconTarget(this, couponBean));
            }
        }
        // A missing goods list becomes empty, so the adapter's count stays valid.
        goods = data.goods == null ? new ArrayList<SearchSpecialGoodsBean.Goods>() : data.goods;
        imagerLoaderAdapter.notifyDataSetChanged();
    }

    /** The coupon's look: its icon where one loaded, else the drawable of its type and state. */
    public void setCouponLayoutBg(CouponIconHolder holder, Bitmap bitmap, boolean hasIcon) {
        // The icon wins only when a bitmap is present. Otherwise type 0 uses the normal drawables
        // and any other type the special ones, each in a received or unreceived form.
        if (hasIcon && bitmap != null) {
            couponView.setBackground(new BitmapDrawable(getResources(), bitmap));
        } else if (couponBean.isReceive()) {
            couponView.setBackgroundResource(couponBean.getType() == 0 ? R.drawable.coupon_bg_normal_received : R.drawable.coupon_bg_special_received);
        } else {
            couponView.setBackgroundResource(couponBean.getType() == 0 ? R.drawable.coupon_bg_normal : R.drawable.coupon_bg_special);
        }
    }

    public void receiveCoupon() {
        Map<String, String> params = new HashMap<>();
        params.put("couponId", couponBean.couponId);
        // The reply goes to CouponReceiveObserver with the cached icon holder of the coupon's
        // type, or null when none is cached.
        RxHttpUtils.createApi(ApiService.class).getReceiveCoupon(params).compose(Transformer.switchSchedulers())
                .subscribe(new CouponReceiveObserver(this, context,
                        couponIconMap == null ? null : couponIconMap.get(couponBean.getType())));
    }

    /** Follows the special, or stops following it. */
    public void startSpecialFllow() {
        Map<String, String> params = new HashMap<>();
        params.put("spId", gsId);
        // The special id goes as spId. The local state flips only on success, while the server's
        // message shows either way.
        RxHttpUtils.createApi(ApiService.class).salesRemind(params).compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<BaseBean>(context) {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        if (bean.success()) {
                            isFollow = !isFollow;
                            showFollow();
                        }
                        ToastUtils.showToast(bean.getMessage());
                    }
                });
    }

    private void showFollow() {
        // The follow label is in the host activity's layout. When the fragment is detached, or the
        // host has no such view, nothing changes.
        TextView follow = getActivity() == null ? null : (TextView) getActivity().findViewById(R.id.special_follow);
        if (follow != null) {
            follow.setText(isFollow ? R.string.special_followed : R.string.special_follow);
        }
    }

    /** A category (sub-category vIndex of group showIndex, or all of them at -1): filters start over. */
    public void updateCatUrl(int showIndex, int vIndex) {
        // A vIndex below 0, or no categories, selects all and empties mCatId. Otherwise showIndex
        // 1 and vIndex 2 give cats[1].typeId[2].
        boolean all = vIndex < 0 || cats == null;
        mCatId = all ? "" : cats[showIndex].typeId[vIndex];
        // Filters belong to a category, so they are dropped, and both tab rows reset the filter
        // title and clear their result row; no request is sent here.
        filterParams.clear();
        fliterUrl = "";
        for (ExpandTabView tabs : new ExpandTabView[] {headExpandTabView, mainExpandTabView}) {
            tabs.setTopTitle(0, all ? "分类" : cats[showIndex].typePressName[vIndex]);
            tabs.setTopTitle(1, "筛选");
            tabs.addFilterResultLayout(null);
        }
    }

    /** A filter's value (ids joined by "|"); an empty one drops the filter. */
    public void updateUrl(String type, String id, String value) {
        // An empty value removes the type, so it is no longer sent.
        if (TextUtils.isEmpty(value)) {
            filterParams.remove(type);
        } else {
            filterParams.put(type, value);
        }
    }

    public void openCustomFilter() {
        // Nothing opens until a reply has given filters for the current category.
        DataFilter[] df = catFilterMap.get(mCatId);
        if (df == null) {
            return;
        }
        // The dialog is built once, with the filters of the category current at that time, and
        // then reused. Its finish listener is set again on each open.
        if (customFilterDialog == null) {
            customFilterDialog = new CustomFilterDialog(context, R.style.FullHeightDialog, df, isAttention);
        }
        customFilterDialog.setonFinishClickListener(new CustomFilterFinishListener(this));
        customFilterDialog.show();
    }

    /** The bag's bump and its new count. */
    public void startBagAnim(int position) {
        // Grows the badge to 1.4 times its size about its centre for 300 ms, then shows the cart's
        // total count.
        ScaleAnimation bump = new ScaleAnimation(1f, 1.4f, 1f, 1.4f, bagView.getWidth() / 2f, bagView.getHeight() / 2f);
        bump.setDuration(300);
        bagView.startAnimation(bump);
        bagView.setText(getString(R.string.special_bag, MainApp.getAppInstance().getShopCarGoodsTotalCount()));
    }

    /** Closes the tabs' choices, as the search page does before a new search; true if some were open. */
    public boolean delExpandTabView() {
        // Both rows are closed either way; the result says whether either was open before.
        boolean open = headExpandTabView.isOpen() || mainExpandTabView.isOpen();
        headExpandTabView.onPressBack(false);
        mainExpandTabView.onPressBack(false);
        return open;
    }

    @Override
    public void onScrollStateChanged(AbsListView list, int state) {
        // Moving hides the back-to-top badge. When the grid stops away from its first item,
        // ScrollHandler gets message 100 after 800 ms.
        isScrollStop = state == SCROLL_STATE_IDLE;
        if (!isScrollStop) {
            gvIndexTop.setVisibility(View.GONE);
        } else if (list.getFirstVisiblePosition() > 0) {
            scrollHandler.sendEmptyMessageDelayed(100, 800);
        }
    }

    @Override
    public void onScroll(AbsListView list, int first, int visible, int total) {
        // Off the first row, the header hides and the pinned main tab row shows. Back at the top,
        // the header returns and the main row hides.
        header.setVisibility(first > 0 ? View.GONE : View.VISIBLE);
        mainExpandTabView.setVisibility(first > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that a reply arriving after the view is gone is not drawn by loadData.
        view = null;
    }

    /**
     * Reads the goods field on each call, so a replaced list shows after a notify.
     */
    private class GoodsAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return goods.size();
        }

        @Override
        public Object getItem(int position) {
            return goods.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View row, ViewGroup parent) {
            // Rows are reused. The buy listener is set on each bind, so it acts on the goods at
            // this position.
            if (row == null) {
                row = LayoutInflater.from(context).inflate(R.layout.item_special_goods, parent, false);
            }
            final SearchSpecialGoodsBean.Goods g = goods.get(position);
            ((TextView) row.findViewById(R.id.special_goods_name)).setText(g.name);
            ((TextView) row.findViewById(R.id.special_goods_price)).setText("¥" + g.price);
            row.findViewById(R.id.special_goods_buy).setOnClickListener(v -> {
                // Buying adds one selected unit of this goods and spec to the app's order list.
                OrderItem item = new OrderItem();
                item.gsId = g.goodsId;
                item.gsDesc = g.name;
                item.specId = g.specId;
                item.num = 1;
                item.isSele = true;
                MainApp.getAppInstance().addOrderList(item, false);
                Activity activity = getActivity();
                // In SpecialGoodsActivity the bag animation runs through that activity's runnable;
                // elsewhere the fragment's own startBagAnim is posted.
                handler.post(activity instanceof SpecialGoodsActivity
                        ? new SpecialGoodsBagAnimRunnable((SpecialGoodsActivity) activity, position) : () -> startBagAnim(position));
            });
            return row;
        }
    }

    /**
     * A public no-argument constructor lets the system rebuild the fragment.
     */
    public SpecialGoodsFragment() {
    }

    /** The goods found for keyword (the search box's text, searchText), in the category catId if given. */
    public SpecialGoodsFragment(String keyword, String searchText, String catId) {
        // A search sends only the keyword: there is no gsId, and fromType search tells the title
        // bar the list came from a search.
        Bundle args = new Bundle();
        args.putString("word", keyword);
        args.putString("fromType", "search");
        setArguments(args);
        // A given catId starts the list in that category; null keeps all categories.
        if (catId != null) {
            mCatId = catId;
        }
    }

    /** Shows the goods found for a new keyword. */
    public void updateKey(String keyword, String searchText) {
        // The category and filters stay as they are; only the word changes before the new request.
        word = keyword;
        initListData();
    }

    /** Back may leave the results. */
    public boolean isCanBack() {
        return true;
    }
}
