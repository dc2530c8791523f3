/*
 * Drives the user's account page. It shows a header that switches between logged-in and logged-out
 * layouts, order-status badges, favourites counters, a logistics list and a server-configured grid
 * of link cells, and it lets the user change their avatar. onActivityCreated binds views and
 * listeners, then loads start data and the link configuration. Each onResume re-reads the login
 * state and, when logged in, requests the user-center data; the public final methods
 * setViewTextValues, addLogisticsItemViews and setMemberTypeIcon render the shared centerData
 * field and need it set first. Gated taps made while logged out open LoginActivity for a result
 * under a per-entry request code, and onActivityResult uses that code to continue to the entry's
 * page. The avatar flow is: permission check, camera capture or gallery pick, the system crop
 * action writing the file recorded in mCutUri, then a multipart upload of that file.
 */
package com.app.shanjiang.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.SPUtils;
import com.analysis.statistics.aop.annotation.ClickTrace;
import com.analysis.statistics.dao.CbdAnalysis;
import com.analysis.statistics.http.RequestParams;
import com.app.shanjiang.R;
import com.app.shanjiang.event.Event;
import com.app.shanjiang.event.EventBusUtils;
import com.app.shanjiang.goods.viewmodel.FavorViewModel;
import com.app.shanjiang.http.api.ApiService;
import com.app.shanjiang.main.frame.ContentFragment;
import com.app.shanjiang.main.frame.MainActivity;
import com.app.shanjiang.model.CenterConfBean;
import com.app.shanjiang.model.CenterResponce;
import com.app.shanjiang.model.PersonalLinkBean;
import com.app.shanjiang.model.StartResponce;
import com.app.shanjiang.net.APIManager;
import com.app.shanjiang.order.OrderQueryType;
import com.app.shanjiang.order.activity.BaskSingleActivity;
import com.app.shanjiang.order.enums.BaskSingleTypeEnum;
import com.app.shanjiang.retail.activity.RetailActivity;
import com.app.shanjiang.retail.activity.RetailCreateActivity;
import com.app.shanjiang.tool.FileUtils;
import com.app.shanjiang.tool.SpUtil;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.user.activity.MemberCenterActivity;
import com.app.shanjiang.user.activity.MessageCenterActivity;
import com.app.shanjiang.user.activity.ReferrerActivity;
import com.app.shanjiang.user.common.GuideUserCenterComponent;
import com.app.shanjiang.user.common.GuideUserCenterHeadComponent;
import com.app.shanjiang.user.common.MemberTypeEnum;
import com.app.shanjiang.user.common.MessageUtils;
import com.app.shanjiang.user.common.UserInfoCache;
import com.app.shanjiang.user.model.UserLogisticsBean;
import com.app.shanjiang.util.PersonalLinkUtils;
import com.app.shanjiang.util.SpannableTextViewUtils;
import com.app.shanjiang.util.StatusBarUtils;
import com.app.shanjiang.util.TraceUtil;
import com.app.shanjiang.view.CircleImageView;
import com.app.shanjiang.view.PullToRefreshView;
import com.blog.www.guideview.Guide;
import com.blog.www.guideview.GuideBuilder;

import callbacks.EditHeadCallback;
import callbacks.CenterDataCallback;
import callbacks.GuideVisibilityListener;
import callbacks.LogisticsItemClickListener;
import callbacks.MemberDialogCallback;
import callbacks.NoReadMessageCallback;
import callbacks.PhotoChoiceListener;
import app.callbacks.PersonalLinkListener;
import app.callbacks.ShowGuideRunnable;
import app.callbacks.StartDataListener;
import callbacks.WapLinkClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the single click listener for the fixed rows and for every link cell that gets a
 * resource id, as the pull-to-refresh listener, and as the EasyPermissions callback target for the
 * avatar flow.
 */
public class MeFragment extends ContentFragment implements PullToRefreshView.OnHeaderRefreshListener, View.OnClickListener,
        EasyPermissions.PermissionCallbacks {

    /**
     * Wired in initListener. Its tap opens the wait-help order list, and its login request code is
     * REL_WAIT_HELP.
     */
    public RelativeLayout accountLayout;
    public LinearLayout fillView;
    public CircleImageView headIv;
    /**
     * Root view inflated in onCreateView. Every later findViewById in this fragment except the
     * real-name lookup in resetInfo goes through it, so it must be set before initView runs.
     */
    public View view;
    public TextView waitPayTv, waitSendTv, helpWaitTv, waitGoodsTv, reGoodsTv, accountMoney;
    public TextView userLikeGoodsTv, userHistoryTv, userlikeBrand;
    public TextView memberIconTv;
    public TextView noReadNumberTv;
    public View logistics_line;
    public ViewGroup loginUserLayout;//已登录
    public ViewGroup memberCenterLayout;//登录后显示

    /**
     * Cached login state, read by most click cases and by onResume. It is refreshed in initView
     * and resetInfo. The head-image and login-row cases query UserInfoCache directly instead.
     */
    public boolean islogin;
    public ImageView ivMeEnter;//活动入口
    /**
     * Set to the host activity in onActivityCreated. It is null before that, so initView and
     * everything after it must run later.
     */
    public Context context;
    public View logoutLayout;//未登陆
    /**
     * Read by setViewTextValues, addLogisticsItemViews and setMemberTypeIcon without a null check.
     * The member-center tap checks for null and requests the data instead.
     */
    public CenterResponce.CenterData centerData;
    public ViewGroup logisticsLayout;//物流管理
    /**
     * Copied from centerData by setMemberTypeIcon and sent as the "memberType" extra to
     * RetailCreateActivity. Until then it holds the int default, 0.
     */
    public int memberType;
    /**
     * May stay null until the start data arrives; loadStartData handles that case. It is passed to
     * SettingActivity as the "startData" extra even when null.
     */
    public StartResponce startData;//在启动页获取到的
    /**
     * URL for the activity-entry image. A null or empty value makes the tap on ivMeEnter do
     * nothing.
     */
    public String entryUrl;

    /** 待付款 */
    public static final int REL_NOPAY = 101;
    /** 待收货 */
    public static final int REL_WAITGOODS = 102;
    /** 待发货 */
    public static final int REL_WAITSEND = 109;
    /** 待退货 */
    public static final int REL_REGOODS = 110;
    /** 待助力 */
    public static final int REL_WAIT_HELP = 118;
    /**我喜欢*/
    public static final int REL_LIKE = 104;
    /**现金券*/
    public static final int REL_BARGAIN = 111;
    /**我的品牌*/
    public static final int REL_BRAND = 112;
    /**消息*/
    public static final int MESSAGE = 113;
    /**推荐人*/
    public static final int REFERRER = 115;
    /**
     * Result code for ReferrerActivity itself, distinct from REFERRER, which is the login-gate
     * code. On success it triggers reloadLinkView(false). All request codes share one switch in
     * onActivityResult, so each value must be unique.
     */
    public static final int REFERRER_REQUEST_CODE = 116;
    /**会员中心*/
    public static final int REL_MEMBER_CENTER = 114;
    /**浏览记录*/
    public static final int REL_HISTORY = 108;
    /**我的店铺*/
    public static final int CREATE_RETAIL_REQUEST_CODE = 117;
    public static final int RETAIL_REQUEST_CODE = 120;

    /** 全部 */
    public static final int CELL_MYORDER = 105;
    /**
     * Login-gate code for the show-order cell. After a successful login, onActivityResult opens
     * MySingleActivity under this code.
     */
    public static final int CELL_MYSHOWORDER = 107;
    /** 收货地址 */
    public static final int CELL_USERADDRS = 106;
    /**
     * 调用照相机返回图片文件
     */
    public static final int REQUEST_CODE_GETIMAGE_BYCAMERA = 12290;
    /**
     * 调用系统裁图返回图片文件
     */
    public static final int REQUEST_CODE_GETIMAGE_BYCROP = 12289;
    /**
     * 调用相册返回图片文件
     */
    public static final int REQUEST_CODE_GETIMAGE_BYSDCARD = 12291;
    public static final int RC_CAMERA = 8193;
    public static final int RC_STORAGE = 8194;
    /**
     * The camera path asks for storage permissions too, because the capture and the crop each
     * write an image file.
     */
    public static String[] PERMISSIONS_CAMERA = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    public static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Pixel size used for both outputX and outputY in the crop intents. Together with the 1:1
     * aspect extras it asks for a 200 by 200 avatar.
     */
    public static final int CROP = 200;
    /**裁图后的uri*/
    public Uri mCutUri;
    /**裁图*/
    private Intent CutForCamera(String path, String filename) {
        // Builds a crop intent for the image the camera wrote at path/filename. The result goes to
        // cutcamera.png in the external storage root, and mCutUri is set to that file before the
        // intent is returned. Returns null if the output file cannot be created, and the caller
        // then skips the crop step.
        try {
            File origUri = new File(path, filename);
            Intent intent = new Intent("com.android.camera.action.CROP");
            // The old output is deleted and an empty file is created, so the crop always writes
            // into a fresh file at the same fixed name.
            File file = new File(Environment.getExternalStorageDirectory().getPath(), "cutcamera.png");
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            Uri imageUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {  // 7.0 及以上通过 FileProvider 获取 uri
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                imageUri = FileUtils.getUriByFileProvider(getActivity(), origUri);
            } else {
                imageUri = Uri.fromFile(origUri);
            }
            // The output uri is built with Uri.fromFile on every API level. editHead relies on
            // this, because it converts mCutUri back to a File through java.net.URI.
            Uri saveUri = Uri.fromFile(file);
            // Recorded before the crop starts, so the REQUEST_CODE_GETIMAGE_BYCROP case knows
            // which file to upload.
            this.mCutUri = saveUri;
            intent.putExtra("crop", true);
            // 设置宽高比例
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            // 设置裁剪图片宽高
            intent.putExtra("outputX", CROP);
            intent.putExtra("outputY", CROP);
            //是否返回bitmap对象，小米手机具有黑边
            intent.putExtra("scale", true);
            // With return-data false, the cropped image is not put into the result extras; the
            // crop app writes it to the EXTRA_OUTPUT file set below.
            intent.putExtra("return-data", false);
            if (imageUri != null) {
                intent.setDataAndType(imageUri, "image/*");
            }
            if (saveUri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, saveUri);
            }
            intent.putExtra("noFaceDetection", true);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            return intent;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same crop set-up as CutForCamera, but the source is the uri the gallery picker returned,
     * used as-is with no FileProvider step. It writes to the same cutcamera.png and sets mCutUri.
     * Returns null when the output file cannot be created.
     */
    private Intent CutForPhoto(Uri data) {
        try {
            //直接裁剪
            Intent intent = new Intent("com.android.camera.action.CROP");
            //设置裁剪之后的图片路径文件
            File cutfile = new File(Environment.getExternalStorageDirectory().getPath(), "cutcamera.png");
            if (cutfile.exists()) {
                cutfile.delete();
            }
            cutfile.createNewFile();
            //初始化 uri
            Uri imageUri = data; //返回来的 uri
            Uri outputUri = Uri.fromFile(cutfile);
            this.mCutUri = outputUri;
            intent.putExtra("crop", true);
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", CROP);
            intent.putExtra("outputY", CROP);
            intent.putExtra("scale", true);
            //true:不返回uri，false：返回uri
            intent.putExtra("return-data", false);
            // A null source uri leaves the intent with no data or type. The crop activity is still
            // started.
            if (imageUri != null) {
                intent.setDataAndType(imageUri, "image/*");
            }
            if (outputUri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
            }
            intent.putExtra("noFaceDetection", true);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            return intent;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Maps the tag strings of server link entries to cell behaviour. setItemClickListener compares
     * bean.getTag() to each value with case-sensitive equals, so an entry whose tag matches none
     * of them gets no click listener.
     */
    public enum LinkTag {
        WAP("wap"), ADDRESS("address"), LIKE("like"), BARGAIN("bargain"),//现金券
        BASK("bask"), PREFERENCES("preferences"),//偏好
        HISTORY("history"), BRAND("brand"), FEEDBACK("feedback"), MEMBER("memberCenter"), REFERRER("referees")//推荐人
        , RETAILCREATE("retailcreate"), RETAILNORMAL("retailnormal");//零售功能
        public String tag;

        private LinkTag(String tag) {
            this.tag = tag;
        }

        public String getTag() {
            return tag;
        }
    }

    /**
     * Registered here and unregistered in onDestroy, so refreshLinkView receives events for the
     * fragment's whole life, including times when its view is not shown.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusUtils.register(this);
    }

    /**
     * Keeps the inflated root in the view field for initView and initListener, and sizes the
     * status-bar placeholder before returning.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        this.view = inflater.inflate(R.layout.fragment_me, container, false);
        setStatusTitleBarHeight(this.view);
        return this.view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    /**
     * From KitKat on, the placeholder view is made visible and given the status bar's height, so
     * the content starts below the status bar. The status bar is also switched to light mode. On
     * older versions the placeholder keeps its layout visibility.
     */
    private void setStatusTitleBarHeight(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 状态栏占位
            View statusBarView = view.findViewById(R.id.status_bar_view);
            statusBarView.setVisibility(View.VISIBLE);
            int statusBarHeight = super.getStatusBarHeight();
            statusBarView.getLayoutParams().height = statusBarHeight;
            StatusBarUtils.statusBarLightMode(getActivity());
        }
    }

    /**
     * The order matters. context must be set before initView uses it for the login check, and
     * initView must assign the view fields before initListener attaches listeners to them.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        context = getActivity();
        initView();
        initListener();
        loadStartData();
        addPersoneLinkView();
    }

    /**
     * Uses the app's cached start data when present. Otherwise it registers a StartDataListener
     * for this fragment on the app and asks the app to load the data; startData stays null in the
     * meantime.
     */
    private void loadStartData() {
        startData = MainApp.getAppInstance().getStartData();
        if (startData == null) {
            MainApp.getAppInstance().setStartDataObservable(new StartDataListener(this));
            MainApp.getAppInstance().loadStartData();
        }
    }

    /**
     * Builds the link grid from the app's cached configuration when one exists. Otherwise it asks
     * the server for it with clickLink false.
     */
    private void addPersoneLinkView() {
        CenterConfBean centerConf = MainApp.getAppInstance().getConfLinks();
        if (centerConf == null) {
            reloadLinkView(false);
        } else {
            setPersoneLinkView(centerConf.getLinks());
        }
    }

    /**
     * Single-method callback for delivering StartResponce data once it is loaded.
     */
    public interface StartDataObservable {
        public void updateStartData(StartResponce startData);
    }

    /**
     * Covers only the fixed views in the layout. Link cells get their ids and listeners in
     * setItemClickListener when the grid is built.
     */
    public void initListener() {
        headIv.setOnClickListener(this);
        logoutLayout.setOnClickListener(this);
        accountLayout.setOnClickListener(this);
        view.findViewById(R.id.setting_load_text).setOnClickListener(this);
        view.findViewById(R.id.iv_me_enter).setOnClickListener(this);
        view.findViewById(R.id.user_member_center).setOnClickListener(this);
        view.findViewById(R.id.rel_allorder).setOnClickListener(this);
        view.findViewById(R.id.rel_waitpay).setOnClickListener(this);
        view.findViewById(R.id.rel_waitsend).setOnClickListener(this);
        view.findViewById(R.id.rel_waitreceive).setOnClickListener(this);
        view.findViewById(R.id.rel_rejectGoods).setOnClickListener(this);
        view.findViewById(R.id.rel_setting).setOnClickListener(this);
        view.findViewById(R.id.rel_goods_like).setOnClickListener(this);
        view.findViewById(R.id.rel_goods_brand).setOnClickListener(this);
        view.findViewById(R.id.rel_goods_look).setOnClickListener(this);
        view.findViewById(R.id.rel_goods_message).setOnClickListener(this);

    }

    /**
     * Shorthand for getValue(size, false), so zero is shown as "0" rather than "--".
     */
    private String getValue(int size) {
        return getValue(size, false);
    }

    /**
     * Formats a counter for display. Examples: getValue(150) gives "99+". getValue(0, true) gives
     * "--". getValue(0) gives "0". A negative size with needOne false, such as -3, falls through
     * to "-3".
     */
    private String getValue(int size, boolean needOne) {
        if (size <= 0&&needOne) {
            return "--";
        }else if (size > 99) {
            return "99+";
        } else {
            return String.valueOf(size);
        }

    }

    /**
     * islogin is first read here and re-read by resetInfo on every resume.
     */
    private void initView() {
        logistics_line = view.findViewById(R.id.logistics_line);
        islogin = UserInfoCache.getInstance().isLogin(context);

        loginUserLayout = (ViewGroup) view.findViewById(R.id.login_user_layout);
        memberCenterLayout = (ViewGroup) view.findViewById(R.id.user_member_center);
        logisticsLayout = (ViewGroup) view.findViewById(R.id.logistics_layout);
        /** 喜欢商品数 */
        userLikeGoodsTv = (TextView) view.findViewById(R.id.logined_goods_like);
        userlikeBrand  = view.findViewById(R.id.logined_goods_brand);
        userHistoryTv = view.findViewById(R.id.logined_goods_look);
        /** 待付款数 */
        waitPayTv = (TextView) view.findViewById(R.id.tv_wait_pay);
        /** 待助力数 */
        helpWaitTv = (TextView) view.findViewById(R.id.tv_wait_help);
        /** 待发货数 */
        waitSendTv = (TextView) view.findViewById(R.id.tv_wait_send);
        /** 待收货数 */
        waitGoodsTv = (TextView) view.findViewById(R.id.tv_wait_get);
        /** 待退货数 */
        reGoodsTv = (TextView) view.findViewById(R.id.tv_already_back);

        memberIconTv = (TextView) view.findViewById(R.id.member_icon_tv);
        logoutLayout = view.findViewById(R.id.logout_user_layout);
        /** 用户头像 */
        headIv = (CircleImageView) view.findViewById(R.id.user_head_img);

        accountLayout = (RelativeLayout) view.findViewById(R.id.rel_me_account);
        accountMoney = (TextView) view.findViewById(R.id.tv_me_account_money);
        ivMeEnter = (ImageView) view.findViewById(R.id.iv_me_enter);

        // Posting defers the guide check to a later main-thread pass, after this method returns
        // and the header has been attached, so ShowGuideRunnable can target headIv.
        headIv.post(new ShowGuideRunnable(this));
        noReadNumberTv = view.findViewById(R.id.tv_message);
        fillView = view.findViewById(R.id.fill_view);
        loadMemberDialog();
    }

    /**
     * The member dialog is requested only when the user is logged in, the "Send" preference is
     * true and the "MemberDialog" preference is false. The request runs on the io scheduler, and
     * MemberDialogCallback receives the result on the main thread.
     */
    private void loadMemberDialog() {//是否有会员弹窗
        if (islogin && (boolean) SPUtils.get("Send", false)
                && !((boolean) SPUtils.get("MemberDialog", false))) {
            RxHttpUtils.createApi(ApiService.class).getMemberDialog()
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MemberDialogCallback(this));
        }
    }

    /**
     * A new MessageUtils is created for each request. The same instance is passed to
     * NoReadMessageCallback along with this fragment.
     */
    private void isNoReadMessage() {
        MessageUtils msgUtils = new MessageUtils();
        msgUtils.requestNoReadNumber(getActivity(), new NoReadMessageCallback(this, msgUtils));
    }

    /**
     * The five order cells and the account row (the wait-help entry) share one tracking name and
     * function type. Every other view id takes the parent class's parameters, and the base
     * analysis object is discarded in that case.
     */
    @Override
    public CbdAnalysis getCodeParams(Object baseVo, View view) {
        CbdAnalysis baseCbdAnalysis = TraceUtil.getBaseCbdAnalysis(getContext());
        switch (view.getId()){
            case R.id.rel_allorder:
            case R.id.rel_waitpay:
            case R.id.rel_me_account:
            case R.id.rel_waitreceive:
            case R.id.rel_waitsend:
            case R.id.rel_rejectGoods:
                baseCbdAnalysis.setFunName("我的$_$全部订单");
                baseCbdAnalysis.setFunType("GW05");
                break;
            default:
                baseCbdAnalysis = super.getCodeParams(baseVo, view);
        }
        return baseCbdAnalysis;
    }

    /**
     * Serializes a single "page" entry to JSON, then clears the params object, which is not used
     * again.
     */
    @Override
    public String getCurrentPageCode() {//获取当前页页面码
        RequestParams pageCodeParams = new RequestParams();
        pageCodeParams.put("page", "03500000000");
        String codeString = pageCodeParams.formJsonString();
        pageCodeParams.clear();
        return codeString;
    }
    /**
     * Most cases follow the same pattern. When logged out, LoginActivity is opened with type 1 for
     * a result under the entry's request code, and onActivityResult later opens the same
     * destination on RESULT_OK. Settings, feedback, preferences, the activity-entry image and the
     * member-center header have no login gate.
     */
    @ClickTrace
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Login is checked against the cached islogin flag, which resetInfo refreshes on each
            // resume.
            case R.id.rel_allorder: {
                if (!islogin) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("type", 1);
                    startActivityForResult(intent, CELL_MYORDER);
                    return;
                }
                UIHelper.toOrderActivity(getActivity(), OrderQueryType.ALL_ORDER, null);
                break;
            }
            case R.id.rel_waitpay: {//待付款
                if (!islogin) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("type", 1);
                    startActivityForResult(intent, REL_NOPAY);
                    return;
                }
                UIHelper.toOrderActivity(getActivity(), OrderQueryType.WAITPAY, null);
                break;
            }
            case R.id.rel_waitsend: {//待发货
                if (!islogin) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("type", 1);
                    startActivityForResult(intent, REL_WAITSEND);
                    return;
                }
                UIHelper.toOrderActivity(getActivity(), OrderQueryType.WAITSEND, null);
                break;
            }
            case R.id.rel_waitreceive: {//待收货
                if (!islogin) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("type", 1);
                    startActivityForResult(intent, REL_WAITGOODS);
                    return;
                }
                UIHelper.toOrderActivity(getActivity(), OrderQueryType.WAITRECEIVE, null);
                break;
            }
            case R.id.rel_rejectGoods: {//待退货
                if (!islogin) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("type", 1);
                    startActivityForResult(intent, REL_REGOODS);
                    return;
                }
                UIHelper.toOrderActivity(getActivity(), OrderQueryType.REJECT, null);
                break;
            }
            // This is the account row (rel_me_account). Despite its id, it leads to the wait-help
            // order list.
            case R.id.rel_me_account: {//待助力
                if (!islogin) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("type", 1);
                    startActivityForResult(intent, REL_WAIT_HELP);
                    return;
                }
                UIHelper.toOrderActivity(getActivity(), OrderQueryType.WAIT_HELP, null);
                break;
            }
            case R.id.rel_setting: {
                Intent intent = new Intent(getActivity(), SettingActivity.class);
                // startData may still be null here if the start request has not finished.
                intent.putExtra("startData", startData);
                getActivity().startActivity(intent);
                break;
            }
            // rel_goods_like is the fixed row. logined_goods_like is the id setItemClickListener
            // gives to a "like" link cell, so both reach the same branch. The brand and history
            // cases below pair their ids the same way.
            case R.id.rel_goods_like:
            case R.id.logined_goods_like: {//我喜欢
                if (!islogin) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("type", 1);
                    startActivityForResult(intent, REL_LIKE);
                    return;
                }
                Intent intent = new Intent(getActivity(), FavorActivity.class);
                FavorViewModel.FavorTypeEnume typeEnume = FavorViewModel.FavorTypeEnume.FAVOR_GOODS;//我喜欢
                intent.putExtra("favor_type", typeEnume);
                getActivity().startActivity(intent);
                break;
            }
            case R.id.rel_goods_brand:
            case R.id.logined_goods_brand: {
                if (!islogin) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("type", 1);
                    startActivityForResult(intent, REL_BRAND);
                    return;
                }
                Intent intent = new Intent(getActivity(), FavorActivity.class);
                FavorViewModel.FavorTypeEnume typeEnume = FavorViewModel.FavorTypeEnume.FAVOR_BRAND;//我的品牌
                intent.putExtra("favor_type", typeEnume);
                getActivity().startActivity(intent);
                break;
            }
            case R.id.rel_goods_look:
            case R.id.logined_goods_look: {//浏览记录
                if (!islogin) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("type", 1);
                    startActivityForResult(intent, REL_HISTORY);
                    return;
                }
                Intent intent = new Intent(getActivity(), FavorActivity.class);
                FavorViewModel.FavorTypeEnume typeEnume = FavorViewModel.FavorTypeEnume.LOOK_HISTORY;//浏览记录
                intent.putExtra("favor_type", typeEnume);
                getActivity().startActivity(intent);
                break;
            }
            case R.id.rel_goods_message: {//消息
                if (!islogin) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("type", 1);
                    startActivityForResult(intent, MESSAGE);
                    return;
                }
                Intent intent = new Intent(getActivity(), MessageCenterActivity.class);
                startActivity(intent);
                break;
            }
            // Checks UserInfoCache directly instead of islogin. When logged out, login starts
            // without a request code, so the picture dialog does not open by itself after login.
            case R.id.user_head_img: {
                if (UserInfoCache.getInstance().isLogin(getActivity())) {//上传头像
                    choosePicDialog();
                } else {
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }
                break;
            }
            case R.id.rel_account_balance: {//账户余额
                if(!TextUtils.isEmpty(centerData.getBalanceUrl())) WebviewActivity.start(getActivity(), centerData.getBalanceUrl(), "");
                break;
            }
            // Both views only open login. When the user is already logged in, the tap does
            // nothing.
            case R.id.logout_user_layout://去登陆
            case R.id.setting_load_text: {
                if (!UserInfoCache.getInstance().isLogin(context)) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }
                break;
            }
            // With no center data yet, the tap starts a reload and returns, and the user must tap
            // again once the data has arrived. An empty boost URL also makes the tap do nothing.
            case R.id.user_member_center:
                if(centerData == null) {
                    loadCenterInfo();
                    return;
                }
                if(TextUtils.isEmpty(centerData.getBoostUrl())) return;
                PromotionDetailActivity.start(getActivity(),centerData.getBoostUrl(),"");
                break;
            case R.id.iv_me_enter: {
                if (!TextUtils.isEmpty(entryUrl)){
                    Intent intent = new Intent(context, PromotionDetailActivity.class);
                    intent.putExtra("PromotionDetailActivity_activeUrl", entryUrl);
                    context.startActivity(intent);
                }
                break;
            }
            case R.id.rel_user_address: {
                if (!islogin) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("type", 1);
                    startActivityForResult(intent, CELL_USERADDRS);
                    return;
                }
                Intent intent = new Intent(getActivity(), NewUserAddrsActivity.class);//地址管理
                getActivity().startActivity(intent);
                break;
            }
            case R.id.rel_user_cash: {//现金券
                if (!islogin) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("type", 1);
                    startActivityForResult(intent, REL_BARGAIN);
                    return;
                }
                Intent intent = new Intent(getActivity(), MyBargainActivity.class);
                getActivity().startActivity(intent);
                break;
            }
            case R.id.rel_user_my_order: {//晒单
                if (!islogin) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("type", 1);
                    startActivityForResult(intent, CELL_MYSHOWORDER);
                    return;
                }
                BaskSingleActivity.start(getActivity(), BaskSingleTypeEnum.MY_BASK_SINGLE, null, 0, 0);
                break;
            }
            case R.id.rel_feedback: {
                Intent intent = new Intent(getActivity(), FeedbackActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.rel_member_center: {//会员中心
                if (!islogin) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("type", 1);
                    startActivityForResult(intent, REL_MEMBER_CENTER);
                    return;
                }
                Intent intent = new Intent(getActivity(), MemberCenterActivity.class);
                getActivity().startActivity(intent);
                break;
            }
            // The ReferrerActivity result comes back under REFERRER_REQUEST_CODE, which reloads
            // the link grid.
            case R.id.rel_user_fx: {//推荐人
                if (!islogin) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("type", 1);
                    startActivityForResult(intent, REFERRER);
                    return;
                }
                ReferrerActivity.startForResult(MeFragment.this, REFERRER_REQUEST_CODE);
                break;
            }
            // Casts the host to HomeActivity, so this cell works only when the fragment is hosted
            // by that activity.
            case R.id.rel_user_preference://偏好设置
                ((HomeActivity) getActivity()).loadUserPreference();
                break;
            // Login here starts without a request code, so the user must tap again after logging
            // in. A successful retail creation returns under CREATE_RETAIL_REQUEST_CODE and
            // reloads the grid.
            case R.id.rel_create_retail: {
                if (!islogin) {
                    startActivity(new Intent(getActivity(), LoginActivity.class).putExtra("type", 1));
                    return;
                }
                startActivityForResult(new Intent(getActivity(), RetailCreateActivity.class).putExtra("memberType",memberType),CREATE_RETAIL_REQUEST_CODE);
                break;
            }
            case R.id.rel_my_retail: {
                if(!islogin){
                    startActivity(new Intent(getActivity(),LoginActivity.class).putExtra("type",1));
                    return;
                }
                // The tag on this cell is the shop id string that setItemClickListener put there
                // in place of the bean.
                startActivity(new Intent(getActivity(), RetailActivity.class).putExtra("shopId",v.getTag().toString()));
                break;
            }
        }
    }

    /**
     * resetInfo runs first so islogin is current before the branches below. When logged in,
     * clickLinkWap is a one-shot flag: it is cleared before the reload, so each time it is set,
     * only one resume reloads the grid. When logged out, the grid is reloaded with true if a
     * configuration is already cached, otherwise with false.
     */
    @Override
    public void onResume() {
        super.onResume();
        resetInfo();
        view.findViewById(R.id.rel_goods_message).setVisibility(islogin ? View.VISIBLE : View.GONE);
        if (islogin) {
            loadCenterInfo();
            isNoReadMessage();
            if (clickLinkWap) {
                clickLinkWap = false;
                reloadLinkView(true);
            }
        } else {
            headIv.setImageResource(R.drawable.user_head);
            logisticsLayout.removeAllViews();
            logistics_line.setVisibility(View.GONE);
            //加载服务器看有没更新
            reloadLinkView(MainApp.getAppInstance().getConfLinks() == null ? false : true);
        }
    }

    /**
     * Switches between the logged-in and logged-out layouts. When logged out it also hides every
     * order badge, shows "--" in the three counters and clears the host MainActivity's hasNoPay
     * flag, which requires the host to be a MainActivity. The display name is the nickname when
     * non-empty, otherwise the formatted user name. It is looked up through the activity, not the
     * fragment view.
     */
    private void resetInfo() {
        islogin = UserInfoCache.getInstance().isLogin(getActivity());
        if (islogin) {
            loginUserLayout.setVisibility(View.VISIBLE);
            memberCenterLayout.setVisibility(View.VISIBLE);
            logoutLayout.setVisibility(View.GONE);
        } else {
            loginUserLayout.setVisibility(View.GONE);
            memberCenterLayout.setVisibility(View.GONE);
            logoutLayout.setVisibility(View.VISIBLE);
            ((MainActivity) getActivity()).hasNoPay = false;
            waitPayTv.setVisibility(View.GONE);
            waitSendTv.setVisibility(View.GONE);
            helpWaitTv.setVisibility(View.GONE);
            waitGoodsTv.setVisibility(View.GONE);
            reGoodsTv.setVisibility(View.GONE);
            userLikeGoodsTv.setText("--");
            userlikeBrand.setText("--");
            userHistoryTv.setText("--");
        }
        String userName = UserInfoCache.getInstance().getUserName(context);
        String nikeName = UserInfoCache.getInstance().getNikeName(context);
        String realUserName = Util.isEmpty(nikeName)?Util.getFormatUserName(userName) : nikeName;
        TextView realNameTv = (TextView) getActivity().findViewById(R.id.tv_user_realname);
        realNameTv.setText(realUserName);
    }

    /**
     * Called from onResume, pull-to-refresh and the member-center tap when data is missing.
     * CenterDataCallback receives both this fragment and the activity.
     */
    public final void loadCenterInfo() {
        RxHttpUtils.createApi(ApiService.class).getUsrCenter()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CenterDataCallback(this, getActivity()));
    }

    /**
     * Highlights headIv under a semi-transparent overlay, with touches outside the target
     * disabled, and adds the two user-center guide components. The location-in-window check is
     * turned off before the guide is shown on the host activity.
     */
    public final void showGuideView() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(headIv)
                .setAlpha(130)
                .setHighTargetGraphStyle(1)
                .setOverlayTarget(false)
                .setOutsideTouchable(false);
        builder.setOnVisibilityChangedListener(new GuideVisibilityListener(this));
        builder.addComponent(new GuideUserCenterComponent());
        builder.addComponent(new GuideUserCenterHeadComponent());
        Guide guide = builder.createGuide();
        guide.setShouldCheckLocInWindow(false);
        guide.show(getActivity());
    }

    /**
     * The parameter shadows the view field. A refresh only re-requests the center data.
     */
    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        loadCenterInfo();
    }

    /**
     * Requires centerData to be non-null. The no-pay and wait-send counts arrive as strings and go
     * through Integer.parseInt, so a non-numeric value throws NumberFormatException; the other
     * counts are ints. For example, a no-pay count of "3" shows a visible badge reading "3", while
     * "0" hides it.
     */
    public final void setViewTextValues() {
        boolean hasNopay = false, hasWaitSend = false, hasWaitGoods = false, hasReGoods = false;
        if (Integer.parseInt(centerData.getNopayCount()) > 0) {
            hasNopay = true;
        }

        if (Integer.parseInt(centerData.getWaitSendCount()) > 0) {
            hasWaitSend = true;
        }

        if (centerData.getWaitgoodsCount() > 0) {
            hasWaitGoods = true;
        }

        if (centerData.getReGoodsCount() > 0) {
            hasReGoods = true;
        }

        // The app-wide hasNoPay flag and its listeners are touched only when the value changes, so
        // repeated refreshes with the same state fire no listeners.
        Boolean lastStatus = MainApp.getAppInstance().hasNoPay;
        if (hasNopay != lastStatus) {
            MainApp.getAppInstance().hasNoPay = hasNopay;
            MainApp.getAppInstance().triggerOnOrderListSizeChangeListener();
        }

        /**收藏*/
        userLikeGoodsTv.setText(getValue(centerData.getLikeCount()));
        userlikeBrand.setText(getValue(centerData.getBrandCount()));
        // Only the history counter passes needOne, so zero history shows "--" while zero likes or
        // brands show "0".
        userHistoryTv.setText(getValue(centerData.getHistoryCount(),true));
        /**待付款*/
        waitPayTv.setVisibility(hasNopay ? View.VISIBLE : View.GONE);
        waitPayTv.setText(centerData.getNopayCount());
        /**待助力*/
        helpWaitTv.setVisibility(centerData.getBoostCount() == 0? View.GONE:View.VISIBLE);
        helpWaitTv.setText(String.valueOf(centerData.getBoostCount()));
        /**待发货*/
        waitSendTv.setVisibility(hasWaitSend ? View.VISIBLE : View.GONE);
        waitSendTv.setText(centerData.getWaitSendCount());
        /**待收货*/
        waitGoodsTv.setVisibility(hasWaitGoods ? View.VISIBLE : View.GONE);
        waitGoodsTv.setText(String.valueOf(centerData.getWaitgoodsCount()));
        /**退货*/
        reGoodsTv.setVisibility(hasReGoods ? View.VISIBLE : View.GONE);
        reGoodsTv.setText(String.valueOf(centerData.getReGoodsCount()));
        /**账户余额*/
        if (!TextUtils.isEmpty(centerData.getBoostAmount())) {
            SpannableTextViewUtils.setTextViewSpannabel(accountMoney, "¥" + centerData.getBoostAmount(), 12);
        }
    }

    /**
     * Requires centerData to be non-null. A null or empty list clears and hides the section.
     * Otherwise the rows are rebuilt from scratch on each call. With three items, the first gets a
     * 9dp top margin, the third a 9dp bottom margin, and the middle one none. Each row keeps its
     * bean as its tag for LogisticsItemClickListener.
     */
    public final void addLogisticsItemViews() {
        List<UserLogisticsBean> data = centerData.getLogistics();

        if (data == null || data.isEmpty()) {
            logistics_line.setVisibility(View.GONE);
            logisticsLayout.removeAllViews();
            logisticsLayout.setVisibility(View.GONE);
            return;
        }

        logisticsLayout.removeAllViews();

        int padding = Util.dip2px(getContext(), 9f);

        int count = data.size();
        int index = 0;
        for (UserLogisticsBean bean : data) {
            View view = View.inflate(context, R.layout.include_logistics_list_cbd_item_layout, null);
            view.setTag(bean);
            ImageView ivIcon = (ImageView) view.findViewById(R.id.iv_logistics_icon);
            View statusLayout = view.findViewById(R.id.logistics_status_layout);
            RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) statusLayout.getLayoutParams();

            index++;
            if (index == 1) {
                p.setMargins(0, padding, 0, 0);
            }

            if (count == index) {
                p.setMargins(0, 0, 0, padding);
            }

            TextView tvStatus = (TextView) view.findViewById(R.id.tv_logistics_status);

            TextView tvTime = (TextView) view.findViewById(R.id.tv_logistics_time);
            TextView tvStationInfo = (TextView) view.findViewById(R.id.tv_logistics_station_info);


            tvStatus.setText(bean.getOrderStatus());
            tvTime.setText(bean.getLogisticsTime());
            tvStationInfo.setText(bean.getLogisticsStepLog());

            APIManager.loadUrlImage(bean.getImageUrl(), ivIcon);
            view.setOnClickListener(new LogisticsItemClickListener(this));

            logisticsLayout.addView(view);
        }
        logistics_line.setVisibility(View.VISIBLE);
        logisticsLayout.setVisibility(View.VISIBLE);

    }

    /**
     * Also stores the member type for the retail-create tap. For SVIP, the text is "会员码：" followed
     * by the code, with the code highlighted in orange. Any other type gets the general text, and
     * passing 0 clears the left drawable.
     */
    public final void setMemberTypeIcon() {
        memberType = centerData.getMemberType();
        if (MemberTypeEnum.VIP.getValue() == memberType) {
            memberIconTv.setText(getActivity().getText(R.string.vip_member));
            memberIconTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vip_icon, 0, 0, 0);
        } else if (MemberTypeEnum.SVIP.getValue() == memberType) {
            memberIconTv.setText(SpannableTextViewUtils.getHighlightStyle(centerData.getVipCode(), "会员码：" + centerData.getVipCode(),
                    ContextCompat.getColor(getContext(), R.color.primary_orange)));
            memberIconTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.svip_icon, 0, 0, 0);
        } else {
            memberIconTv.setText(getActivity().getText(R.string.general_member));
            memberIconTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    /**
     * Lays the links out four per row, each row a horizontal LinearLayout added to fillView. For a
     * 1080-pixel-wide screen, each cell is 270 wide and (int)(270 × 0.90555555) = 244 high. A null
     * or empty list returns early and keeps the existing grid. A null entry keeps its inflated
     * cell but gets no tag, listener or content.
     */
    public final void setPersoneLinkView(List<PersonalLinkBean> data){
        if(data == null || data.isEmpty()) return;
        fillView.removeAllViews();
        LinearLayout linearLayout = null;
        int count = data.size();
        int width = (MainApp.getAppInstance().getScreenWidth()/4);
        int height = (int)(width * 0.90555555f);
        for(int i=0;i<count;i++){
            if(i % 4 == 0){
                linearLayout = new LinearLayout(getActivity());
                linearLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                fillView.addView(linearLayout);
            }
            View view = View.inflate(context,R.layout.include_personal_link_item_layout,null);
            FrameLayout.LayoutParams linearParams = new FrameLayout.LayoutParams(width, height);
            view.setLayoutParams(linearParams);
            linearLayout.addView(view);
            PersonalLinkBean bean = data.get(i);
            // The cell is already added, so a null entry leaves a blank cell in its slot. That
            // keeps positions aligned with the data list for updatePersoneLinkView.
            if(bean == null) continue;
            view.setTag(bean);
            setItemClickListener(view,bean);
            ImageView icon = (ImageView) view.findViewById(R.id.iv_user_link_icon);
            APIManager.loadUrlImage(bean.getIcon(), icon);
            TextView textView = (TextView) view.findViewById(R.id.tv_link_name);
            textView.setText(Html.fromHtml(bean.getName()));
            if(bean.isNew()){
                view.findViewById(R.id.iv_user_link_new_tag).setVisibility(View.VISIBLE);
            }else{
                view.findViewById(R.id.iv_user_link_new_tag).setVisibility(View.GONE);
            }
            view.findViewById(R.id.iv_user_link_have).setVisibility(bean.isHave()?View.VISIBLE:View.GONE);
        }
        // Pads the last row to four cells. With 6 links, ceil(6 / 4) × 4 = 8, so two blank,
        // untagged cells are appended to the second row; with 8 links, none are.
        int lineCount = (int)(Math.ceil(count/4f) * 4);//向上取整，显示多少个
        for(int i = 0;i<lineCount -count;i++){
            View view = View.inflate(context,R.layout.include_personal_link_item_layout,null);
            FrameLayout.LayoutParams linearParams = new FrameLayout.LayoutParams(width, height);
            view.setLayoutParams(linearParams);
            linearLayout.addView(view);
        }
    }

    /**
     * Gives each cell the resource id of the matching onClick case, so link cells reuse those
     * branches and their login gates. Duplicate tags from the server give several cells the same
     * id and the same behaviour. WAP cells keep their inflated id and get their own listener. A
     * tag that matches no LinkTag gets no listener.
     */
    private void setItemClickListener(View view,PersonalLinkBean bean){
        String tag = bean.getTag();
        if(LinkTag.ADDRESS.getTag().equals(tag)){
            view.setId(R.id.rel_user_address);
            view.setOnClickListener(this);
        }else if(LinkTag.LIKE.getTag().equals(tag)){
            view.setId(R.id.logined_goods_like);
            view.setOnClickListener(this);
        }else if(LinkTag.FEEDBACK.getTag().equals(tag)){
            view.setId(R.id.rel_feedback);
            view.setOnClickListener(this);
        }else if(LinkTag.BRAND.getTag().equals(tag)){
            view.setId(R.id.logined_goods_brand);
            view.setOnClickListener(this);
        }else if(LinkTag.BARGAIN.getTag().equals(tag)){
            view.setId(R.id.rel_user_cash);
            view.setOnClickListener(this);
        }else if(LinkTag.HISTORY.getTag().equals(tag)){
            view.setId(R.id.logined_goods_look);
            view.setOnClickListener(this);
        }else if(LinkTag.MEMBER.getTag().equals(tag)){
            view.setId(R.id.rel_member_center);
            view.setOnClickListener(this);
        }else if(LinkTag.REFERRER.getTag().equals(tag)){
            view.setId(R.id.rel_user_fx);
            view.setOnClickListener(this);
        }else if(LinkTag.PREFERENCES.getTag().equals(tag)){
            view.setId(R.id.rel_user_preference);
            view.setOnClickListener(this);
        }else if(LinkTag.BASK.getTag().equals(tag)){
            view.setId(R.id.rel_user_my_order);
            view.setOnClickListener(this);
        }else if(LinkTag.WAP.getTag().equals(tag)){
            view.setOnClickListener(new WapLinkClickListener(this,bean));
        }else if(LinkTag.RETAILCREATE.getTag().equals(tag)){
            view.setId(R.id.rel_create_retail);
            view.setOnClickListener(this);
        }else if(LinkTag.RETAILNORMAL.getTag().equals(tag)){
            view.setId(R.id.rel_my_retail);
            // The shop id is saved to preferences and replaces the bean as the view's tag.
            // updatePersoneLinkView recognizes this cell by that String tag.
            SpUtil.setParam(MainApp.getAppInstance(),"mkf_shop_id",bean.getShopId(),"com.app.shanjiang.main.user");
            view.setTag(bean.getShopId());
            view.setOnClickListener(this);
        }
    }

    /**
     * Creates a fresh PersonalLinkUtils for each load and passes clickLink unchanged to
     * PersonalLinkListener. Within this class, true is passed after retail creation, on the
     * link-refresh event, on a flagged resume and on a logged-out resume with a cached
     * configuration; false is passed otherwise.
     */
    public void reloadLinkView(boolean clickLink){
        PersonalLinkUtils linkUtils = PersonalLinkUtils.newInstance(getActivity());
        linkUtils.setOnLoadDataListener(new PersonalLinkListener(this,clickLink));
        linkUtils.loadCenterConf();
    }

    /**
     * Public so that other objects can ask for a one-time grid reload on the next logged-in
     * resume.
     */
    public boolean clickLinkWap = false;
    /**
     * Refreshes only the tag and the "have" badge of cells that already exist. Icons, names and
     * the new-tag marker are left as they were. Cells are walked row by row, and index counts
     * every cell, padding included, so data must be at least as long as the position of the last
     * bean-tagged cell. Example: in the second row, the first cell has index 5 and reads data
     * entry 4.
     */
    public final void updatePersoneLinkView(List<PersonalLinkBean> data){
        LinearLayout allLinearView = fillView;
        int count = allLinearView.getChildCount();
        int index = 0;
        for(int i =0;i < count;i++){
            ViewGroup linearLayout = (ViewGroup) allLinearView.getChildAt(i);
            int linearLayoutCount = linearLayout.getChildCount();
            for(int j = 0;j<linearLayoutCount;j++){
                index++;
                ViewGroup viewGroup = (ViewGroup) linearLayout.getChildAt(j);
                // The retail shop's cell holds its shop id as tag (setItemClickListener) and keeps it.
                if (viewGroup.getTag() instanceof String) continue;
                PersonalLinkBean bean = (PersonalLinkBean)viewGroup.getTag();
                // Cells with no bean tag are skipped, index still counting them. These are the
                // padding cells from setPersoneLinkView and cells whose entry was null.
                if(bean == null) continue;
                 // index has already been incremented for this cell, so index - 1 is its
                 // zero-based position in the list.
                 bean = data.get(index - 1);
                if(bean == null) continue;

                viewGroup.setTag(bean);
                //刷新相应值
                if(islogin){
                    viewGroup.findViewById(R.id.iv_user_link_have).setVisibility(bean.isHave() ? View.VISIBLE : View.GONE);
                }else{
                    viewGroup.findViewById(R.id.iv_user_link_have).setVisibility(View.GONE);
                }

            }
        }
    }

    /**
     * Nothing is handled unless the result is RESULT_OK, and super is called in every case. The
     * login-gate codes repeat the destinations opened by onClick, so a successful login continues
     * to the page the user asked for.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == getActivity().RESULT_OK) {
            switch (requestCode) {
                case REL_LIKE:
                    Intent intent = new Intent(getActivity(), FavorActivity.class);
                    FavorViewModel.FavorTypeEnume typeEnume = FavorViewModel.FavorTypeEnume.FAVOR_GOODS;//我喜欢
                    intent.putExtra("favor_type", typeEnume);
                    startActivity(intent);
                    break;
                case REL_BRAND:
                    Intent intent1 = new Intent(getActivity(), FavorActivity.class);
                    typeEnume = FavorViewModel.FavorTypeEnume.FAVOR_BRAND;//我的品牌
                    intent1.putExtra("favor_type", typeEnume);
                    startActivity(intent1);
                    break;
                case MESSAGE:
                    Intent messageIntent = new Intent(getActivity(), MessageCenterActivity.class);
                    startActivity(messageIntent);
                    break;
                case REL_NOPAY:
                    UIHelper.toOrderActivity(getActivity(), OrderQueryType.WAITPAY, null);
                    break;
                case REL_WAITGOODS:
                    UIHelper.toOrderActivity(getActivity(), OrderQueryType.WAITRECEIVE, null);
                    break;
                case REL_REGOODS:
                    UIHelper.toOrderActivity(getActivity(), OrderQueryType.REJECT, null);
                    break;
                case REL_MEMBER_CENTER:
                    Intent intent2 = new Intent(getActivity(), MemberCenterActivity.class);
                    startActivity(intent2);
                    break;
                case CELL_MYORDER:
                    UIHelper.toOrderActivity(getActivity(), OrderQueryType.ALL_ORDER, null);
                    break;
                case REL_WAITSEND://待发货
                    UIHelper.toOrderActivity(getActivity(), OrderQueryType.WAITSEND, null);
                    break;
                case CELL_MYSHOWORDER:
                    Intent intent3 = new Intent(getActivity(), MySingleActivity.class);
                    startActivity(intent3);
                    break;
                case CELL_USERADDRS:
                    Intent intent4 = new Intent(getActivity(), NewUserAddrsActivity.class);
                    startActivity(intent4);
                    break;
                case REL_HISTORY://足迹
                    Intent intent5 = new Intent(getActivity(), FavorActivity.class);
                    intent5.putExtra("favor_type", FavorViewModel.FavorTypeEnume.LOOK_HISTORY);
                    startActivity(intent5);
                    break;
                case REL_WAIT_HELP://待助力
                    UIHelper.toOrderActivity(getActivity(), OrderQueryType.WAIT_HELP, null);
                    break;
                case REL_BARGAIN://现金券
                    Intent intent6 = new Intent(getActivity(), MyBargainActivity.class);//我的现金券
                    startActivity(intent6);
                    break;
                case REFERRER://推荐人
                    ReferrerActivity.startForResult(MeFragment.this, REFERRER_REQUEST_CODE);
                    break;
                case REFERRER_REQUEST_CODE:
                    reloadLinkView(false);
                    break;
                // The camera has written output.png to the external cache directory, as set by
                // cameraPic. This builds the crop step, which reports back under
                // REQUEST_CODE_GETIMAGE_BYCROP.
                case REQUEST_CODE_GETIMAGE_BYCAMERA:
                    // 拍照的回调
                    Intent cameraCropIntent = CutForCamera(getActivity().getExternalCacheDir().getPath(), "output.png");
                    // Null when the crop output file cannot be made: no crop step then.
                    if (cameraCropIntent != null) startActivityForResult(cameraCropIntent, REQUEST_CODE_GETIMAGE_BYCROP);
                    break;
                case REQUEST_CODE_GETIMAGE_BYCROP:
                    // 拍照的回调后 裁图的回调  下面相册的回调 都进入此
                    if (mCutUri != null){
                        try {
                            editHead();//同步头像
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    break;
                // The gallery's uri is cropped without a FileProvider step. A successful crop
                // returns under REQUEST_CODE_GETIMAGE_BYCROP, the same as the camera path.
                case REQUEST_CODE_GETIMAGE_BYSDCARD:
                    // 调用系统裁图
                    Intent photoCropIntent = CutForPhoto(data.getData());
                    if (photoCropIntent != null) startActivityForResult(photoCropIntent, REQUEST_CODE_GETIMAGE_BYCROP);
                    break;
                // A successful retail creation reloads the grid with clickLink true.
                case CREATE_RETAIL_REQUEST_CODE:
                    reloadLinkView(true);
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void editHead(){
        MultipartBody.Part body = null;
        try {
            File file = new File(new URI(mCutUri.toString()));
            RequestBody requestFile = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
            body = MultipartBody.Part.createFormData("head", file.getName(), requestFile);
        }catch (Exception ex){
            return;
        }
        RxHttpUtils.createApi(ApiService.class).editHead(body)
                .compose(Transformer.switchSchedulers())
                .subscribe(new EditHeadCallback(this,getActivity()));
    }

    /**
     * The chosen image's uri comes back under REQUEST_CODE_GETIMAGE_BYSDCARD and goes on to the
     * crop step.
     */
    private void startImagePick() {
        Intent intent2 = new Intent(Intent.ACTION_PICK);
        intent2.setType("image/*");
        startActivityForResult(intent2, REQUEST_CODE_GETIMAGE_BYSDCARD);
    }

    /**
     * EasyPermissions calls this method again once RC_STORAGE is granted, so the picker opens
     * without another tap. For that reason it must stay public and take no arguments.
     */
    @AfterPermissionGranted(RC_STORAGE)
    public void storageTask() {
        if (EasyPermissions.hasPermissions(getActivity(), PERMISSIONS_STORAGE)) {
            startImagePick();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_storage),
                    RC_STORAGE, PERMISSIONS_STORAGE);
        }
    }

    private void cameraPic() {
        File file = new File(getActivity().getExternalCacheDir(), "output.png");
        try {
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Uri saveUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {  // 7.0 调用系统相机
            saveUri = FileUtils.getUriByFileProvider(getActivity(), file);
        } else {
            saveUri = Uri.fromFile(file);
        }
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, saveUri);
        startActivityForResult(cameraIntent, REQUEST_CODE_GETIMAGE_BYCAMERA);
    }

    /**
     * Re-run by EasyPermissions once RC_CAMERA is granted, so the camera opens right after the
     * user accepts.
     */
    @AfterPermissionGranted(RC_CAMERA)
    public void cameraTask() {
        if (EasyPermissions.hasPermissions(getActivity(), PERMISSIONS_CAMERA)) {
            cameraPic();
        } else {
            // Ask for one permission
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_camera),
                    RC_CAMERA, PERMISSIONS_CAMERA);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    /**
     * Acts only when a permission is permanently denied, pointing the user to the app's settings
     * with a dialog keyed to the same request code. An ordinary denial shows nothing.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            if (requestCode == RC_CAMERA) {
                new AppSettingsDialog.Builder(this).setRationale(getString(R.string.rationale_camera_settings))
                        .setPositiveButton(getString(R.string.lm_switch_to_use))
                        .setNegativeButton(getString(R.string.compelete_ignore))
                        .setRequestCode(RC_CAMERA).build().show();
            } else if (requestCode == RC_STORAGE) {
                new AppSettingsDialog.Builder(this).setRationale(getString(R.string.rationale_storage_settings))
                        .setPositiveButton(getString(R.string.lm_switch_to_use))
                        .setNegativeButton(getString(R.string.compelete_ignore))
                        .setRequestCode(RC_STORAGE).build().show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * The dialog's items come from the image_file_source array, and PhotoChoiceListener receives
     * this fragment to act on the chosen item.
     */
    public void choosePicDialog() {
        Resources resource = getActivity().getResources();
        String[] choicePics = resource.getStringArray(R.array.image_file_source);
        AlertDialog mDialog = new AlertDialog.Builder(getActivity())
                .setTitle(getActivity().getString(R.string.lm_choose_picture))
                .setItems(choicePics, new PhotoChoiceListener(this)).create();
        mDialog.show();
    }

    /**
     * Delivered on the main thread. Only event code 65568 reloads the link grid; every other code
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLinkView(Event event){
        if(65568 == event.getEventCode()){
            reloadLinkView(true);
        }
    }
}
