/*
 * Home screen entry point that, on creation, activates and registers the device, stores the screen
 * density, requests version info, refreshes the cached order data, and sends any scheme or push
 * payload in the launching intent to its target screen. It also clears the login of a third-party
 * account that has no bound phone and opens the binding screen, prompts about disabled
 * notifications depending on the stored version name, and requests the new-client boost dialog.
 * Network results are handled by callback and observer objects built with this activity, and the
 * public methods and fields here are open to them. onStart reports start-up timing once, while
 * MainApp's appCreateFlag is set.
 */
package com.app.shanjiang.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import cn.jpush.android.api.JPushInterface;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.analysis.statistics.PushNotificationRecord;
import com.analysis.statistics.aop.aspect.PageAspect;
import com.analysis.statistics.dao.CbdAnalysis;
import com.app.logreport.LogReportAPI;
import com.app.logreport.beans.LogInfo;
import com.app.logreport.utils.ContextUtils;
import com.app.logreport.utils.LogUtils;
import com.app.shanjiang.R;
import com.app.shanjiang.goods.activity.GoodsDetailActivity;
import com.app.shanjiang.http.HttpHelper;
import com.app.shanjiang.http.api.ApiService;
import com.app.shanjiang.main.frame.MainActivity;
import com.app.shanjiang.model.JpushDataBean;
import com.app.shanjiang.model.LoginResponce;
import com.app.shanjiang.model.SchemeBean;
import com.app.shanjiang.model.StartResponce;
import com.app.shanjiang.model.UserPreferenceBean;
import com.app.shanjiang.model.VersionInfoResponce;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.tool.CommJumpPage;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.ui.CustomDialog;
import com.app.shanjiang.ui.UserDialogFragment;
import com.app.shanjiang.user.activity.BindingUserActivity;
import com.app.shanjiang.user.activity.TradeMessageActivity;
import com.app.shanjiang.user.common.SynchronizeUserInfo;
import com.app.shanjiang.user.common.UserInfoCache;
import com.app.shanjiang.user.model.LoadState;
import com.app.shanjiang.user.model.UserInfoBean;
import com.app.shanjiang.user.viewmodel.TradeMessageViewModel;
import com.app.shanjiang.util.BannerSpreadUtils;
import com.app.shanjiang.util.DANUtils;
import com.app.shanjiang.util.DeviceHelper;
import com.app.shanjiang.util.JuZanAlert;
import com.app.shanjiang.util.NotificationUtils;
import com.app.shanjiang.util.PersonalLinkUtils;
import com.app.shanjiang.util.SharedSetting;
import com.app.shanjiang.util.StringUtils;
import com.app.shanjiang.util.TraceUtil;
import com.app.shanjiang.view.NewClientBootsDialog;
import com.orhanobut.logger.Logger;

import app.callbacks.NewClientDialogCallback;
import app.callbacks.StartDataObserver;
import app.callbacks.SystemBoostCallback;
import app.callbacks.UserDialogChangeListener;
import app.callbacks.UserPreferenceObserver;
import app.callbacks.VersionResponseHandler;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivity extends MainActivity{
    /**
     * Request code checked in onActivityResult; a RESULT_OK with this code closes the new-client
     * dialog.
     */
    public static final int NEWCLIENT_LOGIN = 10;
    /**
     * Never assigned in this class; dismissNewClientDialog does nothing while it is null.
     */
    public NewClientBootsDialog mNewClientBootsDialog;
    public Context context;
    public UserDialogFragment userfragment;
    public SharedPreferences settings;
    /**
     * Built at field initialization, so the callback holds this activity before onCreate runs.
     */
    public NewClientBootsDialog.INewClientBootsDialogCallback clientBootsDialogCallback = new NewClientDialogCallback(this);
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // A failed activation is logged and swallowed, so the rest of onCreate still runs.
        try {
            DANUtils.activatedDeviceId(this);
        } catch (Exception e) {
            Logger.e("SM DNA ERROR ");
        }
        HttpHelper.updateCommonParameter("imei",Util.getDeviceId(this));
        // The banner spread call runs only while SharedSetting.spered returns false, and its
        // exceptions are logged rather than thrown.
        if(!SharedSetting.spered(this)){
            try {
                BannerSpreadUtils.spered(this);
            } catch (Exception e) {
                Logger.e("get device_id error ",e);
            }
        }

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Density is kept on the application object so code outside this activity can read it.
        MainApp.getAppInstance().density = dm.density;

        int version = Build.VERSION.SDK_INT;
        // SDK levels above 10 open the preferences with MODE_MULTI_PROCESS, lower levels with
        // MODE_PRIVATE.
        settings = context.getSharedPreferences("com.app.shanjiang.main.user", version > 10 ? Context.MODE_MULTI_PROCESS : Context.MODE_PRIVATE);

        getVersionInfo();

        // Null when no user id is stored; it is passed to resetOrderList as is.
        String userId = settings.getString("mkf_user_id", null);
        MainApp.getAppInstance().resetOrderList(userId);
        MainApp.getAppInstance().getSingleList(0,null,null);
        MainApp.getAppInstance().clearAllActivity(this);

        Intent intent = getIntent();
        // Scheme data from the launching intent is routed before any push payload is handled.
        SchemeBean data = (SchemeBean) intent.getSerializableExtra("schemeData");
        if (data != null) {
            CommJumpPage.startFromWebActivity(HomeActivity.this, data);
        }

        // The center configuration is loaded only when none is cached yet.
        if (MainApp.getAppInstance().getConfLinks() == null) {
            PersonalLinkUtils.newInstance(this).loadCenterConf();
        }
        // 大于19版本 状态栏沉浸
        if (android.os.Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // 同步用户类型信息
        SynchronizeUserInfo.loadUserType(this);
        otherLoginBindingPhone();

        JpushDataBean jpushDataBean = (JpushDataBean) intent.getSerializableExtra("jpush_data");
        if (jpushDataBean != null) {
            // For push types other than 1, 2 and 4 this is null, and it is passed to the click
            // record as is.
            CbdAnalysis cbdAnalysis = getCbdAnalysisByPushData(jpushDataBean);
            PushNotificationRecord.getInstance().onNotificationsClicked(this, cbdAnalysis);
            Intent pushIntent = returnToIntent(this, jpushDataBean);
            // returnToIntent yields null for type 6, for unknown types and for type 2 without a
            // URL; in those cases no screen is started.
            if (pushIntent != null) {
                // Both PageAspect start hooks receive the join point before the push target
                // starts.
                JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, pushIntent);
                PageAspect.aspectOf().onStartActivityJoinPoint(point);
                PageAspect.aspectOf().onContextStartActivityJoinPoint(point);
                startActivity(pushIntent);
            }
        }

        // The notification prompt runs before the boost request; with FIRST_LOAD the boost request
        // is skipped for logged-in users.
        compareVersionShowPushDialog();
        loadNewClientBoost(LoadState.FIRST_LOAD);
    }

    /**
     * Maps the push type to a screen: 0 is order detail, 1 a promotion, 2 an ACTION_VIEW of the
     * URL, 3 special goods, 4 goods detail and 5 trade messages on the compensate tab. Type 6
     * starts loading the return details and returns null, as do unknown types. Any exception while
     * building the intent falls back to a HomeActivity intent.
     */
    private Intent returnToIntent(Context context, JpushDataBean jpushDataBean) {
        Intent intent;
        try {
            if (jpushDataBean != null) {
                if (jpushDataBean.getType() == 0) {//订单
                    intent = new Intent(context, UserOrderDetailActivity.class);
                    intent.putExtra("order_no", jpushDataBean.getOrder_no());
                } else if (jpushDataBean.getType() == 1) {//活动
                    intent = new Intent(context, PromotionDetailActivity.class);
                    intent.putExtra("PromotionDetailActivity_activeUrl", jpushDataBean.getActivity_url());
                } else if (jpushDataBean.getType() == 2) {//网页
                    if (TextUtils.isEmpty(jpushDataBean.getActivity_url())) {
                        return null;
                    }
                    try {
                        // If parsing the URL or building the view intent throws, the inner catch
                        // falls back to HomeActivity instead of dropping the push.
                        Uri uri = Uri.parse(jpushDataBean.getActivity_url());
                        intent = new Intent(Intent.ACTION_VIEW, uri);
                        Log.i("activity_url ", jpushDataBean.getActivity_url());
                    } catch (Exception e) {
                        intent = new Intent(this, HomeActivity.class);
                    }
                } else if (jpushDataBean.getType() == 3) {//专场
                    intent = new Intent(context, SpecialGoodsActivity.class);
                    intent.putExtra("SpecialGoodsActivity_gsId", jpushDataBean.getSpecial_id());
                    intent.putExtra("fromType", "推送");
                    // FLAG_ACTIVITY_SINGLE_TOP delivers the intent to an instance already on top
                    // instead of stacking a second copy; the goods branch below uses the same
                    // flag.
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                } else if (jpushDataBean.getType() == 4) {//商品详情
                    intent = new Intent(context, GoodsDetailActivity.class);
                    intent.putExtra("GoodsDetailActivity_gsId", jpushDataBean.getGoods_id());
                    intent.putExtra("fromPage", "推送");
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                } else if (jpushDataBean.getType() == 5) {//交易消息跳转类型
                    intent = new Intent(context, TradeMessageActivity.class);
                    intent.putExtra("trade_type", TradeMessageViewModel.TradeTypeTab.COMPENSATE);
                } else if (jpushDataBean.getType() == 6){//退款详情
                    Util.loadReturnDetailData(this,jpushDataBean.getReturn_no());
                    return null;
                 } else {
                    return null;
                }
            } else {
                intent = new Intent(this, HomeActivity.class);//无推送数据时返回主界面
            }
        } catch (Exception e) {
            intent = new Intent(this, HomeActivity.class);
        }
        return intent;
    }

    @Override
    public void onNewIntent(Intent intent) {
        // setIntent comes first so parseIntent reads the new intent rather than the one that
        // created the activity; only the customer-service extra is handled here, because push and
        // scheme extras are read only in onCreate.
        setIntent(intent);
        parseIntent();
    }

    /**
     * 已登录的第三方账号未绑定手机号时，清除登录缓存并进入绑定页面
     */
    public final void otherLoginBindingPhone() {
        UserInfoBean userInfo = UserInfoCache.getInstance().getUserInfo(this);
        // This applies only when a user is logged in, the username fails StringUtils.isPhoneNum
        // and the account is not bound.
        if (UserInfoCache.getInstance().isLogin(this) && !StringUtils.isPhoneNum(userInfo.getUserName())
                && !userInfo.binding()) {
            // The response is copied from the cached user before clearCache runs, since clearing
            // first would lose these values.
            LoginResponce responce = new LoginResponce();
            responce.setUserId(userInfo.getUserId());
            responce.setAutoLogin(true);
            responce.setLevel(userInfo.getLevel());
            responce.setHeadIcon(userInfo.getAvatar());
            responce.setNickName(userInfo.getNickName());
            responce.setUserType(userInfo.getUserType().getValue());
            UserInfoCache.getInstance().clearCache(this);
            BindingUserActivity.start(this, responce);
        }
    }

    private void parseIntent() {
        Intent intent = getIntent();

        if (intent != null && intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT.UNICORN")) {

            //通知打开客服对话界面
            MainApp.consultService(this, null, null, null, null);
            // 重置一下,防止再次检测到“intent有内容”，从而反复打开会话窗口
            setIntent(new Intent());
        }
    }

    private void getVersionInfo() {
        JPushInterface.getRegistrationID(this);
        StringBuffer url = new StringBuffer().append(JsonRequest.HOST);
        // The current app version and user id go into the query string of the version request.
        url.append("m=Other&a=version&app=android&version=").append(MainApp.getVersion());
        url.append("&user_id=").append(MainApp.getAppInstance().getUser_id());
        JsonRequest.get(this, url.toString(), new VersionResponseHandler(this, this, VersionInfoResponce.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void loadUserPreference() {
        CustomDialog progressDialog = CustomDialog.createDialog(this);
        progressDialog.setMessage("加载中...");
        // The dialog can be closed with the back key but not by touching outside it; it is handed
        // to the observer together with this activity.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(true);
        Map<String, String> params = new HashMap<>();
        params.put("imei", Util.getDeviceId(this));
        RxHttpUtils.createApi(ApiService.class)
                .getUserInfo(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new UserPreferenceObserver(this, this, progressDialog));
    }


    public void showUserSettingDialog(StartResponce responce) {
        // Nothing is shown once the response reports preferences as collected; otherwise its cats
        // and sex seed the dialog.
        if (responce.isCollect()) {
            return;
        }
        UserPreferenceBean preferenceBean = new UserPreferenceBean();
        preferenceBean.setCats(responce.getCats());
        preferenceBean.setSex(responce.getSex());
        showUserDialog(preferenceBean);
    }

    public void showUserDialog(UserPreferenceBean userPreferenceBean) {
        try {
            userfragment = UserDialogFragment.newInstance(2, userPreferenceBean);
            userfragment.setOnChangedClickListener(new UserDialogChangeListener(this));
            userfragment.show(getSupportFragmentManager(), "userInfoDialog");
        } catch (IllegalStateException e) {
            Log.e("dialogFragment", "Can not perform this action after onSaveInstanceState", e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //登录界面返回成功后关闭新客弹窗
        if (resultCode == Activity.RESULT_OK && requestCode == NEWCLIENT_LOGIN) {
            dismissNewClientDialog();
        }
    }


    /**
     * 观察者模式请求启动画面接口
     */
    public void loadStartData() {
        MainApp.getAppInstance().setStartDataObservable(new StartDataObserver(this));
        MainApp.getAppInstance().loadStartData();
    }


    /**
     * 加载首页新客弹窗
     */
    private void loadNewClientBoost(LoadState state) {
        // Boolean.valueOf is true only for the string "true", ignoring case, so a logged-in user
        // skips only FIRST_LOAD; REFRESH_LOAD requests from dismissNewClientDialog still go out.
        if (Boolean.valueOf(Util.getLoginStatus(this)) && state == LoadState.FIRST_LOAD) {//已登录不获取第一次弹窗
            return;
        }
        RxHttpUtils.createApi(ApiService.class)
                .getSystemBoost()
                .compose(Transformer.switchSchedulers())
                .subscribe(new SystemBoostCallback(this, this, state));
    }


    /**
     * 关闭首页新客弹窗
     */
    public void dismissNewClientDialog() {
        if (mNewClientBootsDialog != null) {
            // The refresh request is issued before the current dialog is dismissed.
            loadNewClientBoost(LoadState.REFRESH_LOAD);
            mNewClientBootsDialog.dismiss();
        }
    }

    /**
     * Descriptor for the push-target startActivity call in onCreate; null until the static block
     * below runs ajc$preClinit.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("HomeActivity.java", HomeActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-call", factory.makeMethodSig("1",
                "startActivity",
                "com.app.shanjiang.main.HomeActivity",
                "android.content.Intent",
                "intent",
                "",
                "void"),
                164);
    }

    /**
     * @return 极光推送的数据生成CbdAnalysis,用于统计
     */
    private CbdAnalysis getCbdAnalysisByPushData(JpushDataBean bean) {
        // The base record gets fixed values: param2 "-1", function name "推送" and type "SYS0";
        // param1 is then taken from the push by type.
        CbdAnalysis cbdAnalysis = TraceUtil.getBaseCbdAnalysis(this);
        cbdAnalysis.setParam2("-1");
        cbdAnalysis.setFunName("推送");
        cbdAnalysis.setFunType("SYS0");
        switch (bean.getType()) {
            case 1://营销活动
                cbdAnalysis.setParam1(bean.getActivity_url());
                break;
            case 2://网页
                cbdAnalysis.setParam1(bean.getActivity_url());
                break;
            case 4:
                cbdAnalysis.setParam1(bean.getGoods_id());
                break;
            // Types 0, 3, 5, 6 and any other value return null instead of a record.
            default:
                return null;
        }
        return cbdAnalysis;

    }

    /** 判断通知权限未开启时给予提示  */
    public void compareVersionShowPushDialog() {
        // No prompt is shown while notifications are enabled. With them off, an empty stored
        // version name always prompts. Otherwise the prompt depends on Util.compare_version with
        // the current version, which is stored afterwards for the next start.
        if (!NotificationUtils.isNotificationEnabled(this)) {//应用通知栏未开启
            String versionName = SharedSetting.getVersionName(this);
            if (TextUtils.isEmpty(versionName)){//versionName为空
                showPuahDialog();
            }else {//versionName非空，比较版本
                if (Util.compare_version(MainApp.getVersion(),versionName)){
                    showPuahDialog();
                }
            }
        }
        // Written even when notifications are enabled, so a later check compares against the
        // version that was last started.
        SharedSetting.setVersionName(this, MainApp.getVersion());
    }

    private void showPuahDialog() {
        JuZanAlert juZanAlert = JuZanAlert.newInstance(2);
        juZanAlert.setHintContent(getString(R.string.open_communication_notification));
        juZanAlert.setHintMessage(getString(R.string.open_communication_message));
        juZanAlert.setButtonName(getString(R.string.communication_open));
        juZanAlert.show(getSupportFragmentManager(), "pushDialog");
    }

    @Override
    public void onStart() {
        super.onStart();
        //启动页、首页耗时统计
        if (MainApp.getAppInstance().appCreateFlag) {
            // The flag is cleared before reporting, so onStart calls after returning from other
            // screens send nothing more.
            MainApp.getAppInstance().appCreateFlag = false;
            JSONObject json = new JSONObject();
            long resumeTime = System.currentTimeMillis();
            try {
                // Both spans end at this onStart, e.g. appCreateTime 1000, startUpCreateTime 1500
                // and a current time of 4000 give takeUpTime 3000 and adPageTime 2500.
                json.put("takeUpTime", resumeTime - MainApp.getAppInstance().appCreateTime);//总耗时
                json.put("adPageTime", resumeTime - MainApp.getAppInstance().startUpCreateTime);//启动页耗时
            } catch (JSONException e) {
                e.printStackTrace();
            }
            LogInfo logInfo = new LogInfo();
            logInfo.setAppVer(MainApp.getVersion());
            logInfo.setLogType("3");
            logInfo.setLogLevel("2");
            logInfo.setOs("android");
            logInfo.setChan(Util.getChannel(MainApp.getAppInstance()));
            logInfo.setData(json.toString());
            // The IMEI is read through LogUtils with "$" as its second argument, using the context
            // from ContextUtils.
            logInfo.setImei(LogUtils.getImei(ContextUtils.getContext(), "$"));
            logInfo.setMsg("APP_START_TAKE_UP_TIME");
            logInfo.setUid(MainApp.getAppInstance().getUser_id());
            logInfo.setNetType(DeviceHelper.getInstance(this).getNetworkState());
            // The timing JSON is the record's data, tagged with the message APP_START_TAKE_UP_TIME
            // and saved through LogReportAPI.
            LogReportAPI.saveLogicLogInfo(logInfo);
        }
    }
}
