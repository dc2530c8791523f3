/*
 * Hosts the app's main tabbed screen. Tab fragments are swapped in one container when a tab is
 * tapped, when an EventBus event arrives or when the back key is pressed, and the tab icons, the
 * cart badge and the unpaid-order marker are kept in step with each swap. The static
 * mFragmentManager and currentFragment let the static helpers swap fragments while an instance is
 * alive. onCreate picks the first fragment from the "fromPage" extra, sets the tab listeners,
 * registers for events, loads start data and sends device and install events. Back returns to home
 * from another tab; on home, two presses within 2000 ms shut down the app's services.
 */
package com.app.shanjiang.main.frame;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.allen.library.utils.SPUtils;
import com.analysis.statistics.AnalysisManager;
import com.analysis.statistics.activity.AnalysisActivity;
import com.analysis.statistics.aop.annotation.ClickTrace;
import com.analysis.statistics.aop.aspect.TraceAspect;
import com.analysis.statistics.dao.CbdAnalysis;
import com.analysis.statistics.fragment.AnalysisFragment;
import com.analysis.statistics.upload.service.LoopPushMessageService;
import com.app.shanjiang.R;
import com.app.shanjiang.event.Event;
import com.app.shanjiang.event.EventBusUtils;
import com.app.shanjiang.fashionshop.fragment.FashionShopFragment;
import com.app.shanjiang.main.GoodsFragment;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.main.MeFragment;
import com.app.shanjiang.main.OrderNewActivity;
import com.app.shanjiang.main.PreheatFragment;
import com.app.shanjiang.mall.fragment.MallHomeFragment;
import com.app.shanjiang.model.CenterResponce;
import com.app.shanjiang.model.StartResponce;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.statistics.api.AnalysisHttpClient;
import com.app.shanjiang.tool.SpUtil;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.ui.AlertDialogFragment;
import com.app.shanjiang.util.PersonalLinkUtils;
import com.app.shanjiang.util.SystemUtils;
import com.app.shanjiang.util.TeaAgentUtil;
import com.app.shanjiang.util.TraceUtil;
import com.orhanobut.logger.Logger;
import com.reyun.tracking.sdk.Tracking;
import com.ss.android.common.applog.TeaAgent;
import com.tendcloud.appcpa.TalkingDataAppCpa;
import com.umeng.analytics.MobclickAgent;

import callbacks.MainClickListener;
import callbacks.StartDataObserver;
import callbacks.ShowToastRunnable;
import callbacks.StopToastRunnable;
import callbacks.CenterInfoCallback;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends AnalysisActivity implements View.OnClickListener {
    public static final int MAIN_PAGE = 0x66;

    /**
     * Holds 1 while the home tab is shown. onKeyDown treats any other value as a non-home tab and
     * goes back to home before it runs the exit check. setId and setHomeFragment write this value.
     */
    public int number = 1;
    /**
     * The same MainClickListener, built with this activity, is set on all six tab layouts in
     * initListener. The EventBus handlers reach it through performClick.
     */
    public View.OnClickListener onClickListner = new MainClickListener(this);

    public GoodsFragment gsFragment;
    public MallHomeFragment mallFragment;
    public PreheatFragment preheatFragment;
    public FashionShopFragment mFashionShopFragment;
    public MeFragment meFragment;
    public Context context;
    /**
     * Read by changeFragment(AnalysisFragment). When it is true and the new fragment is neither
     * the mall nor Me, open_red_time is shown.
     */
    public boolean hasNoPay;
    /**
     * Set to true only after a switch to MeFragment. Any other switch that is not to the mall sets
     * it back to false.
     */
    public boolean checkMe;

    public static final int BUYRETURN = 0x65;
    public static final int CHOOSE_PROVICE = 0x1000;
    public static final int MESSAGE = 0x67;
    /**
     * Bundle key under which onSaveInstanceState stores mActiveViewId and onCreate reads it back.
     */
    public static final String STATE_ACTIVE_VIEW_ID = "com.app.shanjiang.main.frame.MainActivity.activeViewId";
    /**
     * Set by changeFragment, initFragment and setCurrentFragment. getBaseFragment hands it to the
     * analytics base class.
     */
    public static AnalysisFragment currentFragment;
    /**
     * Set in onCreate and let go in onDestroy. The static changeFragment and initFragment use it,
     * so they must not run while no instance is alive.
     */
    public static FragmentManager mFragmentManager;
    public int mActiveViewId;
    /**
     * Called on every back key press before the tab and exit logic runs. Its call never consumes
     * the event.
     */
    public OnBackKeyClickListener onBackKeyClickListener;
    /**
     * Reset to 0 only when back returns from another tab to home.
     */
    public int backNum = 0;
    public Toast mToast = null;



    public interface OnBackKeyClickListener {
        void onBackKeyClick(int keyCode, KeyEvent event);
    }

    public void setOnBackKeyClickListener(OnBackKeyClickListener onBackKeyClickListener) {
        this.onBackKeyClickListener = onBackKeyClickListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        initTrackingData();
        context = this;
        mFragmentManager = getSupportFragmentManager();
        // A fresh start has no bundle, so mActiveViewId stays 0.
        if (savedInstanceState != null) {
            mActiveViewId = savedInstanceState.getInt(STATE_ACTIVE_VIEW_ID);
        }

        gsFragment = GoodsFragment.newInstance();
        String mFragmentName = getIntent().getStringExtra("fromPage");

        if (mFragmentName != null) {
            if (mFragmentName.equals("loginFragment")&& meFragment == null) {
                meFragment = new MeFragment();
                changeIcon(TabType.ME);
                changeFragment(meFragment);
            }
        } else {
            changeFragment(gsFragment);
        }
        initListener();
        EventBusUtils.register(this);

        fristStart();
        loadStartData();

        // Device event code "4" is sent at creation. onKeyDown sends "5" when the app exits.
        AnalysisHttpClient.sendDeviceEvent("4");

        LoopPushMessageService.startService(this);

        // 头条渠道首次安装时上报安装事件
        if (TeaAgentUtil.isTouTiaoChannel(this) && SPUtils.get("INSTALL", true)) {
            // The flag is cleared before the event is sent. SPUtils.get defaults to true when the
            // key is absent, so the install event goes out at most once per stored preferences.
            SPUtils.put("INSTALL", false);
            Bundle params = new Bundle();
            params.putString("os", "android");
            params.putString("time", new Date().toString());
            params.putString("imei", Util.getDeviceId(this));
            TeaAgentUtil.onEventUpLoad(this, "install", params);
            Log.e("toutiao--","onSuccess: install");
        }


    }

    public void fristStart(){
        // Writes isfrist = true into the "com.app.shanjiang" preference file on every creation.
        SpUtil.setParam(this,"isfrist",true,"com.app.shanjiang");
    }
    @Override
    public AnalysisFragment getBaseFragment() {
        return getCurrentFragment();
    }

    @Override
    public void requestActionPage() {
        AnalysisManager.requestPageActionHttp();
    }

    @Override
    public CbdAnalysis getCodeParams(Object object, View currentView) {
        CbdAnalysis cbdAnalysis = TraceUtil.getBaseCbdAnalysis(this);
        if (currentView == null) {
            return null;
        } else if (R.id.layout_home == currentView.getId()) {
            cbdAnalysis.setFunName("首页");
            cbdAnalysis.setFunType("H01");
            return cbdAnalysis;
        } else if (R.id.layout_mall == currentView.getId()) {
            cbdAnalysis.setFunName("商城");
            cbdAnalysis.setFunType("H03");
            return cbdAnalysis;
        } else if (R.id.layout_brand == currentView.getId()) {
            cbdAnalysis.setFunName("预热");
            cbdAnalysis.setFunType("H04");
            return cbdAnalysis;
        } else if (R.id.layout_bag == currentView.getId()) {
            cbdAnalysis.setFunName("购物车");
            cbdAnalysis.setFunType("H05");
            return cbdAnalysis;
        } else if (R.id.layout_me == currentView.getId()) {
            cbdAnalysis.setFunName("我的");
            cbdAnalysis.setFunType("H06");
            return cbdAnalysis;
        } else {
            return null;
        }
    }

    /**
     * Static join point that describes aspectOnClick. It is built once in the static block and
     * reused for every traced tap.
     */
    private static final JoinPoint.StaticPart clickPart;

    static {
        Factory factory = new Factory("MainActivity.java", MainActivity.class);
        // The signature strings describe aspectOnClick's name, declaring class, parameter types,
        // parameter names and void return.
        clickPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "aspectOnClick",
                "com.app.shanjiang.main.frame.MainActivity", "android.view.View:java.lang.Object", "v:object", "",
                "void"), 207);
    }

    /** Woven by hand, as TraceAspect weaves a @ClickTrace method: a tab's tap is an event (getCodeParams). */
    @ClickTrace
    public final void aspectOnClick(View v, Object object) {
        // The join point carries this activity as both this and target, with v and object as its
        // arguments.
        JoinPoint point = Factory.makeJP(clickPart, this, this, v, object);
        try {
            // The closure is given to TraceAspect's advice. When the advice proceeds, run calls
            // tracePathInfoNow, which is the whole body of this method.
            TraceAspect.aspectOf().weaveJoinPoint(new AroundClosure(new Object[] {point}) {
                @Override
                public Object run(Object[] state) {
                    tracePathInfoNow();
                    return null;
                }
            }.linkClosureAndJoinPoint(4112));
        } catch (Throwable e) {
            // Any Throwable from the advice is rethrown unchecked, so callers need no throws
            // clause.
            throw new IllegalStateException(e);
        }
    }

    /**
     * EventBus切换Fragment
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeFragment(Event<TabType> event) {
        // Only event code 65542 is handled. Each tab is mapped to a click on its layout, so the
        // switch goes through the same listener path as a real tap. HOT has no branch and is
        // ignored. The MAIN thread mode keeps performClick on the UI thread.
        if (65542 == event.getEventCode()) {
            TabType tab = event.getData();
            if (tab == TabType.HOME) {
                findViewById(R.id.layout_home).performClick();
            } else if (tab == TabType.BRAND) {
                findViewById(R.id.layout_brand).performClick();
            }else if (tab == TabType.FASHION_SHOP) {
                findViewById(R.id.layout_title_shop).performClick();
            } else if (tab == TabType.BAG) {
                findViewById(R.id.layout_bag).performClick();
            } else if (tab == TabType.ME) {
                findViewById(R.id.layout_me).performClick();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jumpToUserOrderEventBus(Event event) {
        // If meFragment has not been created yet, the center configuration is loaded through
        // PersonalLinkUtils. Otherwise the existing fragment reloads its link view with false.
        if (65545 == event.getEventCode()) {
            if (meFragment == null) {
                PersonalLinkUtils.newInstance(this).loadCenterConf();
            } else {
                meFragment.reloadLinkView(false);
            }
        }
    }

    /**
     * EventBus切换Fragment
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeFragment2(Event<String> event) {
        // The string index picks the tab: "0" home, "1" brand, "2" title_shop, "3" bag, "4" me.
        // For example, "3" clicks layout_bag. Any other string, or null, does nothing.
        if (65559 == event.getEventCode()) {
            String num = event.getData();
            if ("0".equals(num)) {
                findViewById(R.id.layout_home).performClick();
            } else if ("1".equals(num)) {
                findViewById(R.id.layout_brand).performClick();
            } else if ("2".equals(num)) {
                findViewById(R.id.layout_title_shop).performClick();
            } else if ("3".equals(num)) {
                findViewById(R.id.layout_bag).performClick();
            } else if ("4".equals(num)) {
                findViewById(R.id.layout_me).performClick();
            }
        }
    }

    /**
     * 通过Fragment切换Fragment
     */

    public void changeFragment(AnalysisFragment fragment) {
        currentFragment = fragment;
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        ft.replace(R.id.fragment_container, fragment);
        ft.addToBackStack(null);
        ft.commitAllowingStateLoss();

        showOrderNum();
        if (currentFragment instanceof MallHomeFragment) {
            ((MallHomeFragment) currentFragment).changedUserOnResume();
        } else if (fragment instanceof MeFragment){
            findViewById(R.id.open_red_time).setVisibility(View.GONE);
            this.checkMe = true;

        }
        else{
            this.checkMe = false;
            // checkMe was set to false just above, so this test comes down to hasNoPay alone.
            if (hasNoPay && !checkMe){
                findViewById(R.id.open_red_time).setVisibility(View.VISIBLE);
            }
            else {
                findViewById(R.id.open_red_time).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Replaces the container without a back-stack entry, and only then records the fragment as
     * current.
     */
    public static void initFragment(final AnalysisFragment fragment) {
        changeFragment(fragment, true);
        currentFragment = fragment;
    }

    public static void setCurrentFragment(final AnalysisFragment fragment) {
        currentFragment = fragment;
    }

    /**
     * With init true the replace is not added to the back stack, so back does not return to the
     * previous fragment. Plain commit throws if it is called after the state has been saved.
     */
    public static void changeFragment(final Fragment fragment, boolean init) {
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        ft.replace(R.id.fragment_container, fragment);
        if (!init) {
            ft.addToBackStack(null);
        }
        ft.commit();
    }

    /**
     * isChange scrolls the goods fragment before it is shown. Unlike setHomeFragment, this method
     * leaves number unchanged.
     */
    public void changeFragmentToHomePage(boolean isChange) {
        if (gsFragment != null) {
            if (isChange) {
                gsFragment.scrollTo();
            }
            changeFragment(gsFragment);
            changeIcon(TabType.HOME);
        }
    }

    /**
     * Also resets number to 1, so the next back press takes the exit path. onResume calls it when
     * MainApp.returnHome is set.
     */
    public void setHomeFragment() {

        if (gsFragment != null) {
            changeFragment(gsFragment);
            number = 1;
            changeIcon(TabType.HOME);
        }
    }

    /**
     * HOT is used only by changeIcon. Neither EventBus handler maps to it.
     */
    public enum TabType {
        HOME, HOT, BRAND, FASHION_SHOP, BAG, ME
    }

    /**
     * Makes the five tab containers visible and resets the five tab icons to their defaults, then
     * highlights one. BRAND lights icon_mall. BAG sets the same selector as its default.
     * FASHION_SHOP changes img_fasion_shop, which the reset above does not cover.
     */
    public final void changeIcon(TabType type) {
        findViewById(R.id.tab_home).setVisibility(View.VISIBLE);
        findViewById(R.id.tab_mall).setVisibility(View.VISIBLE);
        findViewById(R.id.tab_hotmall).setVisibility(View.VISIBLE);
        findViewById(R.id.tab_bag).setVisibility(View.VISIBLE);
        findViewById(R.id.tab_me).setVisibility(View.VISIBLE);

        ((ImageView) findViewById(R.id.icon_home)).setImageResource(R.drawable.selector_home);
        ((ImageView) findViewById(R.id.icon_hotmall)).setImageResource(R.drawable.selector_hotmall);
        ((ImageView) findViewById(R.id.icon_mall)).setImageResource(R.drawable.selector_mall);
        ((ImageView) findViewById(R.id.icon_bag)).setImageResource(R.drawable.selector_bag);
        ((ImageView) findViewById(R.id.icon_me)).setImageResource(R.drawable.icon_userinfo);
        switch (type) {
            case HOME:
                ((ImageView) findViewById(R.id.icon_home)).setImageResource(R.drawable.ic_tab_home_highlight);
                break;
            case BRAND:
                ((ImageView) findViewById(R.id.icon_mall)).setImageResource(R.drawable.ic_tab_mall_highlight);
                break;
            case HOT:
                ((ImageView) findViewById(R.id.icon_hotmall)).setImageResource(R.drawable.ic_tab_hotmall_highlight);
                break;
            case FASHION_SHOP:
                ((ImageView) findViewById(R.id.img_fasion_shop)).setImageResource(R.drawable.img_fasion_shop_icon);
                break;
            case BAG:
                ((ImageView) findViewById(R.id.icon_bag)).setImageResource(R.drawable.selector_bag);
                break;
            case ME:
                ((ImageView) findViewById(R.id.icon_me)).setImageResource(R.drawable.icon_userinfo_highlight);
                break;
        }

    }

    private void initListener() {
        findViewById(R.id.layout_home).setOnClickListener(onClickListner);
        findViewById(R.id.layout_mall).setOnClickListener(onClickListner);
        findViewById(R.id.layout_brand).setOnClickListener(onClickListner);
        findViewById(R.id.layout_bag).setOnClickListener(onClickListner);
        findViewById(R.id.layout_me).setOnClickListener(onClickListner);
        findViewById(R.id.layout_title_shop).setOnClickListener(onClickListner);
        EventBusUtils.register(this);

    }

    private void initTrackingData() {
        // Both tracking SDKs are set up with the application context and the channel from
        // Util.getChannel.
        TalkingDataAppCpa.init(getApplicationContext(), "YOUR_TALKINGDATA_APP_ID", Util.getChannel(getApplicationContext()));
        Tracking.initWithKeyAndChannelId(getApplicationContext(), "YOUR_REYUN_APP_KEY", Util.getChannel(getApplicationContext()));
    }

    public AnalysisFragment getCurrentFragment() {
        return currentFragment;
    }

    /**
     * Commits the transaction batched by attachFragment and detachFragment, then drops it so the
     * next ensureTransaction starts a new one. An empty transaction is kept and not committed.
     */
    public void commitTransactions() {
        if (mFragmentTransaction != null && !mFragmentTransaction.isEmpty()) {
            mFragmentTransaction.commit();
            mFragmentTransaction = null;
        }
    }

    /**
     * Begins one fade-transition transaction on first use. Later attach and detach calls share it
     * until commitTransactions.
     */
    public FragmentTransaction ensureTransaction() {
        if (mFragmentTransaction == null) {
            mFragmentTransaction = mFragmentManager.beginTransaction();
            mFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        }

        return mFragmentTransaction;
    }

    /**
     * A detached fragment is attached again; a fragment not yet added is added to layout under
     * tag. A null fragment, or one already added and attached, starts no transaction.
     */
    public void attachFragment(int layout, Fragment f, String tag) {
        if (f != null) {
            if (f.isDetached()) {
                ensureTransaction();
                mFragmentTransaction.attach(f);
            } else if (!f.isAdded()) {
                ensureTransaction();
                mFragmentTransaction.add(layout, f, tag);
            }
        }
    }

    public FragmentTransaction mFragmentTransaction;

    /**
     * A null fragment, or one already detached, is left alone and starts no transaction.
     */
    public void detachFragment(Fragment f) {
        if (f != null && !f.isDetached()) {
            ensureTransaction();
            mFragmentTransaction.detach(f);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Time of the last "press again" toast. Starting at 0 makes the first back press on home
     * always show the toast.
     */
    public long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, final KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (onBackKeyClickListener != null) onBackKeyClickListener.onBackKeyClick(keyCode, event);
            if (number != 1) {
                backNum = 0;
                number = 1;
                changeFragment(gsFragment);
                changeIcon(TabType.HOME);
                return true;
            }
            if ((System.currentTimeMillis() - exitTime) > 2000) {

                ShowToast();
                exitTime = System.currentTimeMillis();
                return true;
            } else {

                MainApp.getAppInstance().showNotice = true;
                MainApp.getAppInstance().clearAllActivity();
                MainApp.getAppInstance().unRegisterHomeBroad();
                Tracking.exitSdk();
                AnalysisHttpClient.sendDeviceEvent("5");
                LoopPushMessageService.stopService(this);
                try {
                    // A failure while pruning old keywords is only logged, so the rest of the exit
                    // is not stopped.
                    MainApp.getDaoSession(this).getCbdKeywordDao().deleteOldKeyword(10);
                } catch (Exception c) {
                    Logger.e(c, c.getMessage());
                }
            }
        }
        // Keys other than back, and the exit branch, reach the default handling here.
        return super.onKeyDown(keyCode, event);
    }

    public void setId(int id) {
        this.number = id;
    }


    private void ShowToast() {
        // Posts ShowToastRunnable, built with this activity, to the UI thread.
        runOnUiThread(new ShowToastRunnable(this));

    }


    private void StopToast() {
        runOnUiThread(new StopToastRunnable(this));
    }

    public void loadCenterNoPayInfo() {
        // Appends the query parts to JsonRequest.HOST, giving HOST + "m=Users&a=center&type=1".
        // The response is handed to CenterInfoCallback as a CenterResponce. onResume calls this
        // only when the user is logged in.
        String url = new StringBuffer()
                .append(JsonRequest.HOST)
                .append("m=Users").append("&a=center")
                .append("&type=1")
                .toString();
        JsonRequest.get(this, url, new CenterInfoCallback(this, this, CenterResponce.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // StopToast and unregister run after super.onDestroy.
        StopToast();
        EventBusUtils.unregister(this);
        // The statics let go of a closed screen, unless a newer one has already taken them.
        if (mFragmentManager == getSupportFragmentManager()) {
            mFragmentManager = null;
            currentFragment = null;
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that onCreate can restore the active view id after recreation.
        outState.putInt(STATE_ACTIVE_VIEW_ID, mActiveViewId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful BUYRETURN result opens OrderNewActivity before the result is passed to
        // super.
        if (requestCode == BUYRETURN && resultCode == RESULT_OK) {
            Intent intent = new Intent(context, OrderNewActivity.class);
            startActivity(intent);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void showNoticeDialog() {
        // Shows an AlertDialogFragment under the tag "noticeDialog" on this activity's fragment
        // manager.
        DialogFragment newFragment = AlertDialogFragment.newInstance(2.0F);
        newFragment.show(this.getSupportFragmentManager(), "noticeDialog");
    }

    public void showOrderNum() {
        TextView orderNum = (TextView) findViewById(R.id.order_num);
        // The badge shows only when the user is logged in and the order list is not empty. Its
        // text is the cart's total count when the list is not null, else "". For example, logged
        // in with a total count of 3, it shows "3".
        orderNum.setVisibility(Util.getLoginStatus(this) ? (MainApp.getAppInstance().getOrderList().isEmpty() ? View.GONE : View.VISIBLE) : View.GONE);
        orderNum.setText(MainApp.getAppInstance().getOrderList() != null ? String.valueOf(MainApp.getAppInstance().getShopCarGoodsTotalCount()) : "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // These analytics pause calls pair with the resume calls in onResume.
        TeaAgent.onPause(this);
        /**
         * 友盟页面跳转统计
         */
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        TeaAgent.onResume(this);

        /**
         * 友盟页面跳转统计
         */
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
        MobclickAgent.onResume(this);

        // The returnHome flag is used once: home is shown and the flag is cleared so later resumes
        // keep the current tab.
        if (MainApp.getAppInstance().returnHome) {
            setHomeFragment();
            MainApp.getAppInstance().returnHome = false;
        }
        showOrderNum();
        if (Util.getLoginStatus(this)) {
            loadCenterNoPayInfo();
        }

        SystemUtils.checkOPPOWxPaySuccess(this);
    }

    private void loadStartData() {
        // If the app has no start data yet, a StartDataObserver for this activity is registered
        // and a load is started. Otherwise setTrailerView gets the data at once.
        StartResponce data = MainApp.getAppInstance().getStartData();
        if (data == null) {
            MainApp.getAppInstance().setStartDataObservable(new StartDataObserver(this));
            MainApp.getAppInstance().loadStartData();
        } else {
            setTrailerView(data);
        }
    }

    public final void setTrailerView(final StartResponce data) {
    }

    @Override
    public void onClick(View view) {
    }
}
