/*
 * Application object that holds process-wide state for the app, reached from anywhere through the
 * static getAppInstance. The cart and order lists live here in memory and are backed by a local
 * greenDAO database. Every change to the order list (add, remove, clear, reload) can notify
 * registered listeners with the summed item quantity. The class also keeps a stack of open
 * activities, the downloaded payment methods, and a set of countdown updaters driven by one shared
 * one-second Timer. onCreate sets up third-party SDKs, preferences and receivers, but only in the
 * main process, and the static preference helpers depend on that setup having run.
 */
package com.app.shanjiang.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Movie;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.multidex.MultiDex;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.text.style.TextAppearanceSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.analysis.statistics.AnalysisManager;
import com.analysis.statistics.SPUtils;
import com.analysis.statistics.activity.AnalysisActivity;
import com.app.logreport.LogReportAPI;
import com.app.logreport.beans.LogInfo;
import com.app.logreport.utils.ContextUtils;
import com.app.logreport.utils.LogUtils;
import com.app.shanjian.plugin.imageloader.ImageLoader;
import com.app.shanjiang.R;
import com.app.shanjiang.dao.CbdCart;
import com.app.shanjiang.dao.DaoMaster;
import com.app.shanjiang.dao.DaoSession;
import com.app.shanjiang.data.DataGoods;
import com.app.shanjiang.data.DataGoodsNorms;
import com.app.shanjiang.data.DataHomeType;
import com.app.shanjiang.data.DataOrder;
import com.app.shanjiang.data.DataSpeciallist;
import com.app.shanjiang.data.OrderItem;
import com.app.shanjiang.data.VersionInfo;
import com.app.shanjiang.glide.GlideImageLoaderStrategy;
import com.app.shanjiang.http.HttpHelper;
import com.app.shanjiang.http.api.ApiService;
import com.app.shanjiang.http.services.StartResponseService;
import com.app.shanjiang.http.services.StartResponseServiceImpl;
import com.app.shanjiang.main.frame.MainActivity;
import com.app.shanjiang.model.CartEventBean;
import com.app.shanjiang.model.CartItemResponce;
import com.app.shanjiang.model.CenterConfBean;
import com.app.shanjiang.model.ConsultSourceBean;
import com.app.shanjiang.model.PayTypeResponce;
import com.app.shanjiang.model.StartResponce;
import com.app.shanjiang.net.APIManager;
import com.app.shanjiang.net.DataEncoderImpl;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.order.model.TouTiaoOrderModel;
import com.app.shanjiang.push.MonitoHomeReceiver;
import com.app.shanjiang.statistics.api.AsyncHttpClient;
import com.app.shanjiang.tool.SpUtil;
import com.app.shanjiang.tool.TimeServer;
import com.app.shanjiang.tool.UILImageLoader;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.ui.CustomDialog;
import com.app.shanjiang.user.common.UserInfoCache;
import com.app.shanjiang.util.AppUtils;
import com.app.shanjiang.util.DANUtils;
import com.app.shanjiang.util.DeviceHelper;
import com.app.shanjiang.util.SharedSetting;
import com.app.shanjiang.util.StatusBarUtils;
import com.app.shanjiang.util.TeaAgentUtil;

import app.net.HttpNetworkClient;
import com.app.shanjiang.util.ToastUtils;
import com.app.shanjiang.util.UUID;
import com.app.shanjiang.util.UseTimeUtils;
import com.app.shanjiang.view.PayWayDialog;
import com.bumptech.glide.request.target.ViewTarget;
import com.loopj.android.http.tools.RequestManager;
import com.mob.MobApplication;
import com.orhanobut.logger.LogLevel;
import com.orhanobut.logger.Logger;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.SavePowerConfig;
import com.qiyukf.unicorn.api.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.bytedance.common.utility.NetworkClient;
import com.ss.android.common.applog.TeaAgent;
import com.ss.android.common.applog.TeaConfigBuilder;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tendcloud.appcpa.Order;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import app.callbacks.MainAppCancelListener;
import app.callbacks.PayMethodItemClickListener;
import app.callbacks.PayWayDialogCloseListener;
import app.callbacks.PageActionRequest;
import app.callbacks.EventActionRequest;
import app.callbacks.SessionIdChangeListener;
import app.callbacks.ActionEventUploader;
import app.callbacks.HealthBeatAction;
import app.callbacks.BackgroundLifecycleCallback;
import app.callbacks.QiyuLifecycleCallback;
import callbacks.CountDownTimerTask;
import app.callbacks.NoOpDialogClickListener;
import app.callbacks.ServiceTimeResponseHandler;
import app.callbacks.PayWayChooseListener;
import app.callbacks.LimitTimeUpdater;
import app.callbacks.RefreshTimeUpdater;
import app.callbacks.CountdownTimeUpdater;
import app.callbacks.LimitTimeCountdown;
import app.callbacks.CountdownTextUpdater;
import app.callbacks.StartDataCallback;
import app.callbacks.PaymentTypeObserver;
import app.callbacks.SingleListCallback;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.afinal.simplecache.ACache;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 *应用程序
 */
public class MainApp extends MobApplication{
	/**
	 * Passed to JPushInterface.setDebugMode and UMConfigure.setLogEnabled, so false keeps debug
	 * output off in both.
	 */
	public static final boolean DEBUG = false;
	public static final String INVOICE_ID_PRE = "invoicegsid";
	public static final String ACT_ID_PRE = "activityid";
	public static final String LOG_TAG ="sdjj";
	/**
	 * Holds the dialog opened by the most recent showPayDialog call; each call replaces it.
	 */
	public PayWayDialog mPayWayDialog;

	/*订单ID*/
	public ArrayList<DataOrder> orderNoList = new ArrayList<>();
	public boolean showNotice = true;

	/**
	 * Set as the very first step of onCreate, before any SDK setup, so it records when the process
	 * started creating the application.
	 */
	public long appCreateTime;
	public long startUpCreateTime;
	public DataEncoderImpl dataEncoderImpl ;
	/**
	 * Static, and 0 until initInnerState copies the saved "InnerOrOuter" value (default 1) into
	 * it; once it is non-zero it is never read from preferences again.
	 */
	public static int INNER_STATE = 0;

	public MonitoHomeReceiver mHomeBroadcastReceiver;

	/**
	 * Created lazily by getDaoMaster and shared by every caller in the process, together with
	 * daoSession below.
	 */
	public static DaoMaster daoMaster;

	public static DaoSession daoSession;

	public PaymentDataObservable paymentDataObservable;

	public  void setPaymentDataObservable(PaymentDataObservable paymentDataObservable){
		this.paymentDataObservable = paymentDataObservable;
	}

	public int change;
	public int getChange(){
		return change;
	}
	public void setChange(int change){
		this.change=change;
	}

	public static int topPicNum = 7;

	/**
	 * Each listener here is called by triggerOnOrderListSizeChangeListener with the summed
	 * quantity of the order list; callers add and remove entries directly.
	 */
	public ArrayList<OnOrderListSizeChangeListener> onChangeLis = new ArrayList<OnOrderListSizeChangeListener>();
	public void setDataClassify(DataHomeType[] dataClassify) {
		this.dataClassify = dataClassify;
	}
	//分类
	public DataHomeType [] dataClassify;
	public DataHomeType [] getDataClassify() {
		return dataClassify;
	}

	public static DisplayMetrics dm = new DisplayMetrics ();

	/**
	 * Assigned at the start of onCreate; getAppInstance returns null before that point.
	 */
	public static MainApp appInstance;

	public static String versionName = null;

	/*存放Activity的ArrayList集合*/
	public ArrayList<Activity> allActivitys = new ArrayList<>();
	/**
	 * Created on first use by getStartResponseService and reused after that.
	 */
	public StartResponseService mStartResponseService;
	public Handler mHandler = new Handler();

	public StartResponseService getStartResponseService(){
		if(mStartResponseService==null){
			mStartResponseService = new StartResponseServiceImpl();
		}
		return mStartResponseService;
	}

	public PayTypeResponce payType;

	public List<PayTypeResponce.PayData> payList;

	public  StartResponce startData;

	public String systemType;
	public DataSpeciallist dsShare;

	public DataSpeciallist getDsShare() {
		return dsShare;
	}

	public void setDsShare(DataSpeciallist dsShare) {
		this.dsShare = dsShare;
	}

	public static boolean isLogin = false;	//用户是否登录

	public String headIcon;//头像
	public int isCheckBox = -1;
	/**
	 * These three values are in seconds (86400, 3600 and 604800) and are the thresholds used by
	 * getTimeDiffStr.
	 */
	public static final int time_day = 60*60*24;
	public static final int time_hour = 60*60;
	public static final int time_week = 60*60*24 * 7;

	public DataGoods dsTmp;
	public JSONObject jsbTmp,showTmp;
	public boolean hasNoPay = false;
	public String special_id;
	public String shop_id;
	public boolean isfresh;
	public boolean isMax;
	public String filter_value;
	public String getFilter_value() {
		return filter_value;
	}

	public void setFilter_value(String filter_value) {
		this.filter_value = filter_value;
	}

	public int availableCount;	//剩余单数

	public int getAvailableCount() {
		return availableCount;
	}

	public void setAvailableCount(int availableCount) {
		this.availableCount = availableCount;
	}

	public String getShop_id() {
		if(TextUtils.isEmpty(shop_id)){
			// An empty field makes every call reread "mkf_shop_id" from the user preference file,
			// until a non-empty value is found and cached.
			shop_id = (String) SpUtil.getParam(MainApp.this, "mkf_shop_id", "", "com.app.shanjiang.main.user");
		}
		return shop_id;
	}

	public boolean isIsfresh() {
		return isfresh;
	}

	public void setIsfresh(boolean isfresh) {
		this.isfresh = isfresh;
	}

	public boolean isMax() {
		return isMax;
	}

	public void setMax(boolean isMax) {
		this.isMax = isMax;
	}

	public float density;

	public DataGoods getTmpDataGoods(){
		return dsTmp;
	}

	public void setTmpDataGoods(DataGoods d){
		dsTmp = d;
	}

	public JSONObject getJSONObjectTmp(){
		return jsbTmp;
	}

	public void setJSONObjectTmp(JSONObject d){
		jsbTmp = d;
	}

	public void setShowJSONObjectTmp(JSONObject j){
		showTmp = j;
	}

	public int singleCount;

	public int getSingleCount() {

		return singleCount;
	}

	public void setSingleCount(int singleCount) {
		this.singleCount = singleCount;
	}


	public void getSingleList(int goodsId,RelativeLayout payWayLayout,TextView mAddCartOfPriceTV){
		// Sends nothing unless Util.getLoginStatus is true. The URL reads the user_id field
		// directly, so a value not yet loaded from preferences is not refreshed here, and it
		// always asks for index 0.
		if(Util.getLoginStatus(MainApp.this)){
			RequestManager.getInstance(this).get(JsonRequest.HOST+"m=bask_order&a=goods&user_id="+MainApp.getAppInstance().user_id+
					"&goods_id="+goodsId+
					"&index="+0,new SingleListCallback(this,payWayLayout,mAddCartOfPriceTV),0);
		}

	}

	public CenterConfBean confLinks;

	public CenterConfBean getConfLinks() {
		return confLinks;
	}

	public void setConfLinks(CenterConfBean confLinks) {
		this.confLinks = confLinks;
	}

	public float allprice;

	public float getAllprice() {
		return allprice;
	}

	public void setAllprice(float allprice) {
		this.allprice = allprice;
	}

	public String authCode;

	public String getAuthCode() {
		return authCode;
	}

	public void setAuthCode(String authCode) {
		this.authCode = authCode;
	}

	public int activityCount;

	public int photoNum;

	public int getPhotoNum() {
		return photoNum;
	}

	public void setPhotoNum(int photoNum) {
		this.photoNum = photoNum;
	}

	public Order talkingDataOrder;

	public Order getTalkingDataOrder() {
		return talkingDataOrder;
	}

	public void setTalkingDataOrder(Order talkingDataOrder) {
		this.talkingDataOrder = talkingDataOrder;
	}

	public VersionInfo versionInfo;

	public VersionInfo getVersionInfo() {
		return versionInfo;
	}

	public void setVersionInfo(VersionInfo versionInfo) {
		this.versionInfo = versionInfo;
	}

	public boolean appCreateFlag = true;

	/**
	 * Defaults to 3, the same value as cur_pos, which payLayout maps to the third payment method.
	 */
	public int orderDetailPayType = 3;

	public DataEncoderImpl getDataEncoderInstance() {
		// Created on first call and then reused; the field is also public, so callers can see it
		// while still null.
		if (dataEncoderImpl == null) {
			dataEncoderImpl = new DataEncoderImpl();
		}
		return dataEncoderImpl;
	}

	/*注意规格的存在*/
	public ArrayList<OrderItem> orderGsList = new ArrayList<OrderItem>();

	public ArrayList<OrderItem> getOrderList(){
		// Reloads from the database only when the in-memory list is empty and getUser_id yields a
		// non-empty id; the query then uses the user_id field that getUser_id just filled.
		if((orderGsList==null || orderGsList.isEmpty())&&(!TextUtils.isEmpty(getUser_id()))) {
			orderGsList.clear();
			List<CbdCart> data=getDaoSession(this).getCbdCartDao().findByCarts(user_id);
			if (data!=null  &&data.size()>0){
				for (CbdCart item: data) {
					OrderItem bean = new OrderItem();
					orderGsList.add(bean);
					bean.keyId=item.getId();
					bean.gsDesc=item.getGoodsName();
					bean.gsId=String.valueOf(item.getGoodsId());
					bean.gsImgSmallUrl=item.getImgUrl();
					// Integer.parseInt throws NumberFormatException if a stored color or size is
					// not a decimal number, which stops the load partway through.
					bean.colorIndex=Integer.parseInt(item.getColor());
					bean.sizeIndex=Integer.parseInt(item.getSize());
					bean.num=item.getNum();
					bean.specId=item.getSpecId();
					// The database keeps selection as an int; only 1 counts as selected.
					bean.isSele=item.getIsSele()==1?true:false;
					bean.source=item.getSource();
				}
			}
		}
		return orderGsList;
	}

	/*返回购物车/订单数量*/
	public int getShopCarGoodsTotalCount(){
		// Sums num over getOrderList, so calling it can load the list from the database; for
		// example, items with num 2 and 3 give 5, and an empty list gives 0.
		int n=0;
		List<OrderItem> list = getOrderList();
		if(list!=null&&list.size()>0){
			for (OrderItem bean : list) {
				n=n+bean.num;
				}
			}
		return n;
	}

	public void resetOrderList(String shop_id) {
		// Loads the rows saved under the given id, not under user_id. An empty id leaves the list
		// untouched.
		if (!TextUtils.isEmpty(shop_id)) {
			orderGsList.clear();
			List<CbdCart> data = getDaoSession(this).getCbdCartDao().findByCarts(shop_id);
			if (data != null && data.size() > 0) {
				for (CbdCart item : data) {
					OrderItem bean = new OrderItem();
					orderGsList.add(bean);
					bean.keyId = item.getId();
					bean.gsDesc = item.getGoodsName();
					bean.gsId = String.valueOf(item.getGoodsId());
					bean.gsImgSmallUrl = item.getImgUrl();
					bean.colorIndex = Integer.parseInt(item.getColor());
					bean.sizeIndex = Integer.parseInt(item.getSize());
					bean.num = item.getNum();
					bean.specId = item.getSpecId();
					bean.source = item.getSource();
					bean.isSele = item.getIsSele() == 1 ? true : false;
				}
				// Listeners are told only when rows were found, so a reload that finds nothing
				// empties the list without a notification.
				triggerOnOrderListSizeChangeListener();
			}
		}
	}

	/*注意规格的存在*/
	public ArrayList<OrderItem> addCartList = new ArrayList<OrderItem>();

	public ArrayList<OrderItem> getBargainGoodsList() {
		return bargainGoodsList;
	}
	/**
	 * Holds the goods chosen for a bargain or collocation purchase; getOrderGoodsList returns it
	 * when isBargain is true.
	 */
	public ArrayList<OrderItem> bargainGoodsList = new ArrayList<>();

	/**
	 * 加入购物车
	 * @param lb_
	 * @param colorSizeMore false 时同一商品不区分规格合并数量
	 */
	public void addCartList(OrderItem lb_, boolean colorSizeMore) {
		// An item whose specId is -1 (no specification chosen) is ignored.
		if(lb_.specId==-1){ return;}

		//同商品同规格加量
		for (int i = 0; i < addCartList.size(); i++) {
			OrderItem old = addCartList.get(i);
			if (lb_.gsId.equals(old.gsId) && lb_.specId == old.specId) {
				old.num+=lb_.num;
				return;
			}
		}
		//同商品不区分规格加量
		if(!colorSizeMore) {
			for (int i = 0; i < addCartList.size(); i++) {
				OrderItem old = addCartList.get(i);
				if (old.gsId.equals(lb_.gsId)) {
					old.num = old.num + lb_.num;
					return;
				}
			}
		}

		// With 20 entries already held, the oldest one (index 0) is dropped before the add, so the
		// list never grows past 20.
		if (addCartList.size() > 19) {
			addCartList.remove(0);
		}

		addCartList.add(lb_);
	}
	//创建一个加车项
	public void addBargainGoodsCartList(OrderItem lb_) {
		// Same -1 rule as addCartList: an item without a chosen specification is ignored.
		if (lb_.specId == -1) {
			return;
		}
		//如果有直接加
		for (int i = 0; i < bargainGoodsList.size(); i++) {
			OrderItem old = bargainGoodsList.get(i);
			if (lb_.gsId.equals(old.gsId) && lb_.specId == old.specId) {
				old.num += lb_.num;
				return;
			}
		}
		// A goods/spec pair not already held replaces the whole list, so after this line the list
		// holds only lb_.
		bargainGoodsList.clear();
		bargainGoodsList.add(lb_);
	}

	/**
	 * 加入订单
	 * @param lb_
	 * @param colorSizeMore false 时同一商品不区分规格合并数量
	 */

	public void addOrderList(OrderItem lb_, boolean colorSizeMore){
		// Unlike addCartList, the quantity is not merged here when the same goods and spec already
		// exist; that case returns with no change.
		if(lb_.specId==-1){ return;}

		for (int i = 0; i < orderGsList.size(); i++) {
			OrderItem old = orderGsList.get(i);

			//同商品同规格已存在则不重复加入
			if(lb_.gsId.equals(old.gsId)&&lb_.specId==old.specId){
				return;
			}

		}
		//同商品不区分规格加量
		if(!colorSizeMore){
			// When merging by goods id, only the in-memory quantity changes; this path writes
			// nothing to the database and calls no listener.
			for (int i = 0; i < orderGsList.size(); i++) {
				OrderItem old = orderGsList.get(i);
				if(old.gsId.equals(lb_.gsId)){
					old.num = old.num+lb_.num;
					return;
				}
			}
		}

		// A new entry goes to the list, then to the database through createCabCart, and then
		// listeners get the new total, in that order.
		orderGsList.add(lb_);
		getDaoSession(this).getCbdCartDao().insert(lb_.createCabCart());
		triggerOnOrderListSizeChangeListener();
	}

	public String appendHTTPUrlParamsUserId(String url) {
		// Null or empty input comes back unchanged; otherwise the result is, for example, "path"
		// giving "path?user_id=42" when getUser_id returns "42".
		return url != null && !"".equals(url) ? url + "?user_id=" + getAppInstance().getUser_id() : url;
	}

	/**
	 * 移除订单中的二级对象
	 * @param lb
	 */
	public void removeOrderItem(OrderItem lb){
		orderGsList.remove(lb);
		// Deletes the database row by user id, goods id and spec id, so an item held only in
		// memory is dropped from the list without a matching row.
		getDaoSession(this).getCbdCartDao().deleteByUserId2GsId(user_id,lb.gsId,lb.specId);
		// Listeners are notified only when the last item goes, not on every removal.
		if(orderGsList.isEmpty()){
			triggerOnOrderListSizeChangeListener();
		}
	}
	/**
	 * 商品数据库更新
	 * @param lb
	 */
	public void updateCartGsItem(OrderItem lb){
		// Writes the item's current fields to its database row; the in-memory list is not touched
		// and no listener is called.
		CbdCart item=lb.updateCabCart();
		getDaoSession(this).getCbdCartDao().update(item);

	}

	/**
	 * 计算相同商品的总数量
	 * @param gsId void
	 */
	public int countnumById(String gsId) {
		// Adds up num over every spec of one goods id in the order list; for example, two specs
		// with num 1 and 4 give 5, and an absent id gives 0.
		int n=0;
		for (OrderItem bean : orderGsList) {
			if(bean.gsId.equals(gsId)){
				n+=bean.num;
			}
		}
		return n;
	}

	public OrderItem getOrderItemById(String gsId) {
		// Returns the first entry with this goods id, whatever its spec.
		for (OrderItem bean : orderGsList) {
			if(bean.gsId.equals(gsId)){
				return bean;
			}
		}
		return null;
	}


	/**
	 * * 抽象出来的方法   用于获取指定商品ID的规格集合
	 * @param goodsId 商品主Id
	 * @param mGsNorms 某商品规格集合
	 * @return DataGoodsNorms   mGsNorms[i]  不在这个集合中的话 返回NULL
	 */
	public static DataGoodsNorms getDataGoodsNormsById(String goodsId,DataGoodsNorms[] mGsNorms) {
		// A null array gives null, and so does an id that matches no goods_id; otherwise the first
		// match wins.
		if (mGsNorms==null)
			return null;

		for (DataGoodsNorms normObject : mGsNorms) {
			if (goodsId.equals(normObject.goods_id)) {
				return normObject;
			}
		}
		return null;
	}
	public static OrderItem getDbCartGoodsBean(String gsId,String selectgsgz,boolean isBargain){
		OrderItem bean =null;
		// Searches the bargain list when isBargain is true, and the order list (possibly loaded
		// from the database) otherwise.
		List<OrderItem> data=getAppInstance().getOrderGoodsList(isBargain);
		for (OrderItem items:data) {
			// selectgsgz is parsed as an int on each pass, so a non-numeric value throws
			// NumberFormatException as soon as a goods id matches.
			if (gsId.equals(items.gsId)&&Integer.parseInt(selectgsgz)==items.specId){
				bean=items;
				break;
			}
		}
		return bean;
	}

/**
 * 清空购物车
 * */
	public void clearCartList() {
		// Empties only addCartList; the order list and the database stay as they are.
		if( addCartList != null ){
			addCartList.clear();
		}
	}

	public int getScreenWidth(){
		return getAppInstance().getResources().getDisplayMetrics().widthPixels;
	}

	public int getScreenHeight(){
		return getAppInstance().getResources().getDisplayMetrics().heightPixels;
	}
	/*获取购物车内的商品id，数量，规格*/
	public String getAddCart() {
		// Returns null for an empty list. Otherwise it returns ids, quantities and spec ids as
		// three comma lists joined by "|"; for example, ("12", 2, 5) and ("34", 1, 7) give
		// "12,34|2,1|5,7".
		String str = null;
		if (addCartList != null && !addCartList.isEmpty()) {
			int size = addCartList.size();
			StringBuilder idStr = new StringBuilder();
			StringBuilder numStr = new StringBuilder();
			StringBuilder attStr = new StringBuilder();
			StringBuilder mStr = new StringBuilder();
			StringBuilder builder = new StringBuilder();
			String split = ",";
			for (int i = 0; i < size; i++) {
				OrderItem old = addCartList.get(i);
				idStr.append(old.gsId);
				numStr.append(old.num);
				attStr.append(old.specId);
				if (i < size - 1) {
					// The last character of split is ',', and it is added between entries but not
					// after the last one.
					idStr.append(split.charAt(split.length() - 1));
					numStr.append(split.charAt(split.length() - 1));
					attStr.append(split.charAt(split.length() - 1));
				}
			}
			mStr = builder.append(idStr).append("|").append(numStr).append("|").append(attStr);
			str = mStr.toString();
		}
		return str;
	}
	public void setCameraUri(Uri uri) {
		cameraUri = uri;
	}

	/*装拍照得到的图片uri*/
	public Uri cameraUri;

	public Uri getCameraUri() {
		return cameraUri;
	}

	public int getShareFromWap() {
		return shareFromWap;
	}

	public void setShareFromWap(int shareFromWap) {
		this.shareFromWap = shareFromWap;
	}

	//是否从wap页分享
	public int shareFromWap;


	public static DisplayMetrics getDisplayMetrics() {
		return dm;
	}

	/**
	 * 清空订单列表
	 * @param isLogoutClear true 时同时删除本地数据库中当前用户的订单数据，false 仅清空内存中的订单列表
	 */
	public void clearOrderList(boolean isLogoutClear) {
		// With at least one listener registered, the notify step calls getShopCarGoodsTotalCount,
		// which goes through getOrderList. That reloads orderGsList from the database when the
		// list is empty and a user id is known, so the rows are deleted before the notify (and
		// logout forgets the user id before it clears).
		orderGsList.clear();
		// Deletes the rows of whatever user_id holds at this moment; logout passes false and keeps
		// the rows.
		if (isLogoutClear) {
			getDaoSession(this).getCbdCartDao().deleteByUserId(user_id);
		}

		triggerOnOrderListSizeChangeListener();
	}
	/**
	 * 根据商品ID和对应的规格ID查找已加入购物车的商品
	 */
	public OrderItem getOrderItemByIdAndSpId(String goodsId,int specId){
		// Returns the first entry matching both goods id and spec id, or null.
		for (OrderItem bean : orderGsList) {
			if(bean.gsId.equals(goodsId)&&bean.specId==specId){
				return bean;
			}
		}
		return null;
	}


	public void triggerOnOrderListSizeChangeListener() {
		// The total is recomputed for each listener through getShopCarGoodsTotalCount, so each
		// call can also trigger a database reload of an empty list.
		for (OnOrderListSizeChangeListener onOrderListSizeChangeListener : onChangeLis) {
			onOrderListSizeChangeListener.onOrderListSizeChange(getShopCarGoodsTotalCount());
		}
	}

	public boolean isInput_data() {
		return input_data;
	}

	public void setInput_data(boolean input_data) {
		this.input_data = input_data;
	}

	public boolean input_data;

	public static void d(String tag,String msg) {
	}


	public static MainApp getAppInstance() {
		return appInstance;
	}

	public static String getVersion() {
		// Cached in a static after the first lookup; it needs appInstance, so it must not run
		// before onCreate. An unknown package falls back to the default_version_name string
		// resource.
		if (versionName == null) {
			MainApp app = MainApp.appInstance;
			try {
				versionName = app.getPackageManager().getPackageInfo(
						app.getPackageName(), 0).versionName;
			} catch (PackageManager.NameNotFoundException e) {
				versionName = app.getString(R.string.default_version_name);

				e.printStackTrace();
			}
		}

		return versionName;
	}

	public String user_id;

	public String getUser_id() {
		// Same lazy pattern as getShop_id: an empty field makes each call reread "mkf_user_id"
		// from the user preference file.
		if(TextUtils.isEmpty(user_id)){
	        user_id = (String) SpUtil.getParam(MainApp.this, "mkf_user_id", "", "com.app.shanjiang.main.user");
		}

		return user_id;
	}

	public void setUser_id(String user) {
		user_id = user;
	}

	public String user_name;

	public String getUser_name() {
		if(TextUtils.isEmpty(user_name)){
			// Same lazy reread as getUser_id, using the "user_name" key.
			user_name = (String) SpUtil.getParam(MainApp.this, "user_name", "", "com.app.shanjiang.main.user");
		}

		return user_name;
	}

	public void setUser_name(String user) {
		user_name = user;
	}

	public String getToken() {
		return mToken;
	}

	public void setToken(String token){
		mToken = token;
	}
	public String mToken = "";

	public  String order_no;

	public String getOrder_no() {
		return order_no;
	}

	public void setOrder_no(String order_no) {
		this.order_no = order_no;
	}

	@Override
	public  void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Runs in attachBaseContext, before onCreate, so classes in secondary dex files can be
		// loaded by everything onCreate starts.
		MultiDex.install(this);
	}
	public int mFinalCount;
	public boolean isShow = true;

	public boolean isShow() {
		return isShow;
	}

	public void setShow(boolean isShow) {
		this.isShow = isShow;
	}

	public int[] shareState = null;
	@SuppressLint("WorldWriteableFiles")
	@Override
	public void onCreate() {
		appCreateTime = System.currentTimeMillis();
		// Set before super.onCreate and before every init step, so anything they start that calls
		// getAppInstance gets this object.
		appInstance = this;
		super.onCreate();
		// Every step below runs only in the main process; other processes get appInstance and
		// appCreateTime but no SDKs, no mShard and no receiver.
		if(AppUtils.isAppMainProcess(getPackageName())) {
			Logger.init(LOG_TAG).methodCount(3).hideThreadInfo().logLevel(LogLevel.NONE).methodOffset(2);
			initJPush();
			//头条封装
			if(TeaAgentUtil.isTouTiaoChannel(MainApp.this)){
				initTouTiaoSdk();
			}
			initException();
			initInnerState();
			// mShard is static and is assigned only here, so getLimitStartTime, setLimitStartTime
			// and clearSingleList need this line to have run first.
			mShard = getSharedPreferences("mainappmkf", Context.MODE_PRIVATE);
			this.mCache = ACache.get(this);
			// Decodes the loading GIF once at startup so later getGif calls reuse it.
			getGif();
			long startTime = System.currentTimeMillis();//启动应用生成时间
			// This saved start time is what submitUseTime later compares the end time against.
			SharedSetting.setStartTime(MainApp.this, startTime);
			initQiYu();
			mHomeBroadcastReceiver = new MonitoHomeReceiver();
			IntentFilter intentFilter = new IntentFilter(
					Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
			// Registered on the application context for ACTION_CLOSE_SYSTEM_DIALOGS;
			// unRegisterHomeBroad undoes it.
			getApplicationContext().registerReceiver(mHomeBroadcastReceiver, intentFilter);
			DANUtils.init(this);
			try {
				// Loading the class here runs its static initialisation on the thread running
				// onCreate, the main thread; any failure is ignored.
				Class.forName("android.os.AsyncTask");
			} catch (Throwable ignore) {
				// ignored.
			}
			ToastUtils.init(this);
			initStatistics();
			//图片单例初始化
			ImageLoader.instance().init(new GlideImageLoaderStrategy());
			ViewTarget.setTagId(R.id.glide_view_target_tag);
			HttpHelper.initRxHttp(this);
			// Asks the server for its time; the reply goes to ServiceTimeResponseHandler.
			requestServiceTime();
			TimeServer.sendTimeBroadCast(MainApp.this);

			initUmengSDK();
			initLogReportSDK();
		}
	}

	private void initStatistics() {
		// A second process check, through AppUtils.isAppProcess, that returns early when it fails.
		if (!AppUtils.isAppProcess()) {
			return;
		}
		initBackgroundCallBack();
		AsyncHttpClient.init();
		 AnalysisManager.init(this);
		 // The delay and all five callbacks are installed right after AnalysisManager.init, so
		 // they are ready before any page or event is recorded.
		 AnalysisManager.setSessionDelayTime(900000L);
		 AnalysisManager.setRequestActionPage(new PageActionRequest(this));
		 AnalysisManager.setRequestActionEvent(new EventActionRequest(this));
		 AnalysisManager.setRequestSessionIdChange(new SessionIdChangeListener(this));
		 AnalysisManager.setUploadActionEvent(new ActionEventUploader(this));
		 AnalysisManager.setHealthBeatAction(new HealthBeatAction(this));
	}

	/**
	 * 初始化后台切换监听
	 */
	private void initBackgroundCallBack() {
		// The stored times are zeroed before the lifecycle callback is registered, so the callback
		// never sees values left over from an earlier run.
		resetLastTime();
		registerActivityLifecycleCallbacks(new BackgroundLifecycleCallback(this));
	}

	/**
	 * 重置最后一次点击时间和后台驻足时间
	 */
	private void resetLastTime() {
		SPUtils.put("last_click_time", 0L, getApplicationContext());
		SPUtils.put("background_time", 0L, getApplicationContext());
	}
	private void requestServiceTime(){
		// Creates a new client on each call rather than sharing one.
		com.loopj.android.http.AsyncHttpClient mClient = new com.loopj.android.http.AsyncHttpClient();
		mClient.get(this, APIManager.TIMEURL, new ServiceTimeResponseHandler(this));
	}


	/**
	 * Ticks a copy of the list, so an updater that removes itself lets none of the others miss its
	 * tick.
	 */
	public final void timeNotify(){
		if( mTs!=null ){
			for (UpdateTimeInterface t : new ArrayList<UpdateTimeInterface>(mTs)) {
				t.updateLimitTime();
			}
		}
	}
	public boolean loginAgain;
	/* 初始化七鱼 客服接口 */
	private void initQiYu()
	{
		try {
			// A false result from Unicorn.init is only logged; the lifecycle callback below is
			// still registered. Only an exception skips it.
			if (!Unicorn.init(this, "YOUR_QIYU_APP_KEY", options(), new UILImageLoader(this))) {
				Log.w(LOG_TAG,"initFragment qiyu sdk error!");
			}

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				registerActivityLifecycleCallbacks(new QiyuLifecycleCallback(this));
			}
		}catch(Exception e) {
			Log.w(LOG_TAG,"initFragment qiyu sdk error!");
		}
	}

	public final void initRegistrationId() {
		// MODE_MULTI_PROCESS is used above API 10 so a value written by another process is read
		// fresh; an empty id is not copied.
		String registrationId = getSharedPreferences("com.app.shanjiang",
				Build.VERSION.SDK_INT > 10 ? Context.MODE_MULTI_PROCESS : Context.MODE_PRIVATE)
				.getString("registrationId", "");
		if (!Util.isEmpty(registrationId)) {
			Util.putRegistrationId(this, registrationId);
		}
	}

	private YSFOptions options() {
		YSFOptions options = new YSFOptions();

		options.statusBarNotificationConfig = new StatusBarNotificationConfig();
		options.statusBarNotificationConfig.notificationSmallIconId = R.drawable.ic_notification;
		options.statusBarNotificationConfig.notificationEntrance = HomeActivity.class; // 点击通知需要跳转到的页面
		options.statusBarNotificationConfig.notificationSound = "android.resource://com.app.shanjiang/raw/msg"; // 收到消息时状态栏的提示音

		options.savePowerConfig = new SavePowerConfig();
		options.uiCustomization = new UICustomization();
		options.uiCustomization.avatarShape = 1;
		options.uiCustomization.leftAvatar = "assets://left_avatar.png";
		options.uiCustomization.rightAvatar = "assets://right_avatar.png";
		String icon = UserInfoCache.getInstance().getAvater(this);
		if (TextUtils.isEmpty(icon)) {
			icon = "assets://right_avatar.png";
		}
		// This overrides the rightAvatar set a few lines up: the cached user avatar is used, or
		// the asset image when there is none.
		options.uiCustomization.rightAvatar = icon;
		options.uiCustomization.msgItemBackgroundLeft = R.drawable.ysf_msg_bubble_left;  // 对方发的消息 会话背景
		options.uiCustomization.msgItemBackgroundRight = R.drawable.ysf_msg_bubble_right; // 用户(开发者)发的消息 会话背景
		options.uiCustomization.msgBackgroundColor =getResources().getColor(R.color.ysf_msg_background);
		options.uiCustomization.textMsgColorLeft=getResources().getColor(R.color.ysf_text_left);
		options.uiCustomization.textMsgColorRight=getResources().getColor(R.color.ysf_text_right);
		options.uiCustomization.textMsgSize=13;
		return options;
	}

	private void initException() {
			// Replaces the default handler for every thread in the process.
			MyUncaughtExceptionHandler handler = new MyUncaughtExceptionHandler(this);
			Thread.setDefaultUncaughtExceptionHandler(handler);
	}


	@SuppressLint("WorldWriteableFiles")
	private void initInnerState() {
		// Reads the same "mainappmkf" file that onCreate later opens as mShard.
		if(INNER_STATE ==0){
			INNER_STATE = getApplicationContext().getSharedPreferences("mainappmkf",Context.MODE_PRIVATE).getInt("InnerOrOuter", 1);
		}
	}

	private void outputSS(){
		int pid = android.os.Process.myPid();
		String process = "";
		ActivityManager mActivityManager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
			if (appProcess.pid == pid) {
				process = appProcess.processName;
				break;
			}
		}
	}



	/**
	 * 结束并清空所有保存的Activity
	 */
	public void clearAllActivity() {
		// Finishes every non-null activity in the stack, then empties the stack.
		for (Activity activity : allActivitys) {
			if (activity != null) {
				activity.finish();
			}
		}
		allActivitys.clear();
	}

	public void clearAllActivity(Activity exceptActivity) {
		Iterator<Activity> iter = allActivitys.iterator();
		while (iter.hasNext()) {
			Activity _activity = iter.next();
			// The kept activity and null entries stay in the list; every other activity is
			// finished and removed.
			if (_activity != exceptActivity) {
				if (_activity != null) {
					_activity.finish();
					iter.remove();
				}
			}
		}
	}

	/**
	 * 结束第一个订单确认页面
	 */
	public void clearOrderNewActivity() {
		// Finishes only the first OrderNewActivity found, and leaves it in allActivitys.
		for (Activity activity : allActivitys) {
			if (activity != null && activity instanceof OrderNewActivity) {
				activity.finish();
				break;
			}
		}
	}

	/**
	 * 结束指定类型的Activity
	 */
	public void finishActivity(Class... classes) {
		try {
			for (Class cls : classes) {
				for (Activity activity : allActivitys) {
					// Matches the exact class, not subclasses; finished activities are not removed
					// from allActivitys, and any exception is printed and stops the loop.
					if (activity.getClass() == cls) {
						activity.finish();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 回到首页，结束其它页面
	 */
	public void goHome() {
		// HomeActivity entries are restarted with a plain intent and kept in the list; every other
		// non-null entry is finished and removed.
		returnHome = true;
		Iterator<Activity> iter = allActivitys.iterator();
		while (iter.hasNext()) {
			Activity activity = iter.next();
			if (activity instanceof HomeActivity) {
				Intent intent = new Intent(activity, HomeActivity.class);
				activity.startActivity(intent);
				continue;
			}
			if (activity != null) {
				activity.finish();
				iter.remove();
			}
		}
	}


	/**
	 * 关闭输入法
	 */
	public void closeInput(Activity activity) {
		InputMethodManager imm = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);

		View view = activity.getCurrentFocus();
		// Hides the keyboard only when a view has focus and is attached to a window; otherwise it
		// does nothing.
		if (imm != null && view != null && view.getWindowToken() != null) {
			imm.hideSoftInputFromWindow(view.getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	public ArrayList<OrderItem> getOrderGoodsList(boolean isBargain) {

		return isBargain? getBargainGoodsList():getOrderList();
	}


	public void getPayType(){
		// Sends the request on RxHttp's schedulers; PaymentTypeObserver gets both this application
		// and this context and handles the response.
		RxHttpUtils.createApi(ApiService.class)
				.getPaymentType()
				.compose(Transformer.  < PayTypeResponce > switchSchedulers())
				.subscribe( new PaymentTypeObserver(this,this));
	}

	public PayTypeResponce getPayment() {
		return payType;
	}


	public void setLoginStatus(int status){
		this.loginStatus = status;
	}

	public int getLoginStatus() {
		return loginStatus;
	}

	public int loginStatus;

	public TouTiaoOrderModel getOrderModel() {
		return touTiaoModel;
	}

	public void setOrderModel(TouTiaoOrderModel touTiaoOrderModel) {
		this.touTiaoModel = touTiaoOrderModel;
	}

	public TouTiaoOrderModel touTiaoModel;

	public void setPayment(PayTypeResponce payType) {
		this.payType = payType;
	}

	public List<PayTypeResponce.PayData> getPaymentList() {
		return payList;
	}

	public void setPaymentList(List<PayTypeResponce.PayData> payList) {
		this.payList = payList;
	}

	public void setStartDataObservable (MeFragment.StartDataObservable  startDadtaObservable) {
		this.startDataObservable = startDadtaObservable;
	}

	public MeFragment.StartDataObservable startDataObservable;


	public StartResponce getStartData() {

		return startData;
	}

	public void setStartData(StartResponce startData) {
		// startData must not be null, because its special width and height are saved at once.
		this.startData = startData;
		SharedSetting.setSpecialWH(this, startData.getSpecialWH());
	}

	public void loadStartData(){
		// The start request carries the device model; StartDataCallback parses the reply as
		// StartResponce.
		String url = new StringBuffer().append(JsonRequest.HOST).
				append("m=Other&a=start").append("&model=").append(android.os.Build.MODEL).toString();
		JsonRequest.get(MainApp.this, url, new StartDataCallback(this, MainApp.this,  StartResponce.class));
	}


	/**
	 * 从页面栈顶向下收集各页面的页面标识，遇到主页面为止
	 */
	public String getGoodsLastPageCodes() {
		// Walks from the top of the stack down to the first MainActivity and joins each page code
		// with "|"; for example, [MainActivity, A with "x", B with "y"] gives "y|x". A page with
		// no code still adds a separator, as in "|x".
		StringBuilder builder = new StringBuilder();
		if (allActivitys.size() > 0) {
			for (int i = allActivitys.size() - 1; i >= 0; i--) {
				Activity activity = allActivitys.get(i);
				if (activity instanceof MainActivity) {
					break;
				}
				builder.append(getGoodsPageCode((AnalysisActivity) activity));
				builder.append("|");
			}
		}
		if (builder.length() > 0 && builder.toString().contains("|")) {
			// Cuts the trailing "|" that the loop adds after the last code.
			return builder.substring(0, builder.lastIndexOf("|"));
		}
		return builder.toString();
	}

	private String getGoodsPageCode(AnalysisActivity pageView) {
		String pageCode = "";
		if (pageView instanceof AnalysisActivity) {
			try {
				String lastPageCode = pageView.getLastPageCode(pageView);
				if (TextUtils.isEmpty(lastPageCode)) {
					throw new IllegalArgumentException("lastPageCode is not be null");
				}
				// A missing "page" key, or no last page code, yields an empty code.
				pageCode = new JSONObject(lastPageCode).optString("page");
			} catch (JSONException | IllegalArgumentException je) {
				je.printStackTrace();
			}
		}
		return pageCode;
	}

	public interface OnOrderListSizeChangeListener {
		/**
		 * The argument is the summed quantity of the order list, not the number of entries.
		 */
		void onOrderListSizeChange(int cartGoodsTotalCount);
	}
	//倒计时
	public interface UpdateTimeInterface{
		/**
		 * Implementations join mTs through setUpdateTimeInterface and are called once for each
		 * timeNotify.
		 */
		void updateLimitTime();
	}
	//刷新UI view
	public interface RefreshViewTimeCallBack{
		void callback();
	}

	public interface PaymentDataObservable {
		void error();

		void notifyData(PayTypeResponce payTypeResponce);
	}

	public void setOtherPayShareState(CartItemResponce responce) {
		try {
			// Null share data keeps the previous shareState. Any parse failure is swallowed,
			// leaving a new array with zeros from the failing index on.
			if (responce.getShareData() == null) {
				return;
			}
			shareState = new int[responce.getShareData().length];
			for (int i = 0; i < responce.getShareData().length; i++) {
				shareState[i] = Integer.valueOf(responce.getShareData()[i]);
			}
		}catch (Exception e){

		}
	}
	public void setOtherPayShareState2(List<String> responce) {
		try {
			if (responce == null) {
				return;
			}
			// Same rules as setOtherPayShareState: a null list keeps the old array, and a bad
			// number leaves the remaining slots at 0.
			shareState = new int[responce.size()];
			for (int i = 0; i < shareState.length; i++) {
				shareState[i] = Integer.valueOf(responce.get(i));
			}
		}catch (Exception e){

		}
	}

	public ACache mCache;

	/**
	 * Static copy of the "mainappmkf" preferences; it stays null until onCreate runs in the main
	 * process.
	 */
	public static SharedPreferences mShard;

	public boolean memberPaySuccess = false;

	public boolean isMemberPaySuccess() {
		return memberPaySuccess;
	}

	public void setMemberPaySuccess(boolean memberPaySuccess) {
		this.memberPaySuccess = memberPaySuccess;
	}

	public Movie movie ;
	@SuppressLint("ResourceType")
	public Movie getGif() {
		// The raw GIF is decoded only while the field is empty; after that the cached Movie is
		// returned.
		if(getMovie()==null) {
			InputStream gif = getResources().openRawResource(R.drawable.loading_gif);
			movie = Movie.decodeStream(gif);
			try {
				gif.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			setMovie(movie);
		}else {
			movie =getMovie();
		}
		return movie;
	}

	public Movie getMovie() {
		return movie;
	}

	public void setMovie(Movie movie) {
		this.movie = movie;
	}
	public void runServiceTime(){
		// Adds one to the held server time on each call.
		sTime ++ ;
	}
	public long getSTime() {
		return sTime;
	}
	public void setSTime(long sTime) {
		this.sTime = sTime;
	}
	public long sTime;

	private void initJPush(){

		// The registration id is logged before init, so it can be empty on a first launch.
		Logger.e("JPushInterface.getRegistrationID==>" + JPushInterface.getRegistrationID(getApplicationContext()));
		JPushInterface.setDebugMode(DEBUG);
		JPushInterface.init(this);
		setStyleBasic();
	}

	@SuppressLint("LongLogTag")
	public void unRegisterHomeBroad(){
		try{
			// The field is cleared after unregistering, so a second call does nothing; errors are
			// only logged.
			if(mHomeBroadcastReceiver != null){
				getApplicationContext().unregisterReceiver(mHomeBroadcastReceiver);
				mHomeBroadcastReceiver = null;
			}

		}catch (Exception ex){
			Log.e("unregisterReceiver is Error ", ex.getMessage());
		}

	}



	//退出登录
	public void logout(){
		// clearOrderList(false) keeps the database rows. The user id goes first, so its notify
		// does not reload them. Setting user_id to "" does not make it stay empty: getUser_id
		// rereads the saved "mkf_user_id" preference on its next call.
		setUser_id("");
		clearOrderList(false);
		clearSingleList();
	}

	public void clearSingleList(){
		MainApp.getAppInstance().setShowJSONObjectTmp(null);
		MainApp.getAppInstance().setSingleCount(0);
		MainApp.getAppInstance().setAvailableCount(0);
		// commit writes synchronously, so the flag is on disk before logout returns.
		mShard.edit().putBoolean("loginHasShowOrder",false).commit();
	}

	private void setStyleBasic() {
		BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(this);
		builder.statusBarDrawable = R.drawable.ic_notification;
		builder.notificationFlags = Notification.FLAG_AUTO_CANCEL;  //设置为点击后自动消失
		builder.notificationDefaults = Notification.DEFAULT_SOUND;  //设置为铃声
		// Installs the builder under id 1, with auto-cancel on tap and the default sound.
		JPushInterface.setPushNotificationBuilder(1, builder);
	}

	public boolean isCartGoodsNumberUpperLimit() {
		// Counts entries (goods and spec pairs), not quantities; the limit is reached at 20
		// entries.
		return orderGsList.size() >= 20;
	}

	public List<HashMap<String,Object>> webViewIdList = new ArrayList<>();

	public List<HashMap<String,Object>> getWebViewIdList(){
		return this.webViewIdList ;
	}

	public void setWebViewIdList(List<HashMap<String,Object>> list){
		this.webViewIdList = list;
	}

	public WindowManager.LayoutParams wmParams=new WindowManager.LayoutParams();

	public WindowManager.LayoutParams getMywmParams(){
		return wmParams;
	}

	public void showPayDialog(Context context, TextView payWayText, ImageView payWayIcon) {
		List<PayTypeResponce.PayData> payList = this.payList;
		// With no downloaded payment list, no dialog is shown.
		if (payList == null) {
			return;
		}
		mPayWayDialog = new PayWayDialog(context, payList, new PayWayChooseListener(this, payWayIcon, payWayText));
		mPayWayDialog.show();
	}

	public void showPayDialog1(Context context, final RelativeLayout payWayLayout) {
		final CustomDialog mChooseLeaveDialog = new CustomDialog(context, R.style.PayMethodDialog);
		mChooseLeaveDialog.setContentView(R.layout.pay_method_dialog);
		mChooseLeaveDialog.setCancelable(true);
		ListView pay_item_list = (ListView) mChooseLeaveDialog.findViewById(R.id.pay_item_list);
		ImageView payDialogClose = (ImageView) mChooseLeaveDialog.findViewById(R.id.iv_pay_close);
		pay_item_list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		// The adapter gets the payList held right now; the list and close listeners are attached
		// after show.
		pay_item_list.setAdapter(new PayMethodAdapter(context, payList));
		mChooseLeaveDialog.show();
		mChooseLeaveDialog.setOnCancelListener(new MainAppCancelListener(this));

		//支付方式item点击事件
		pay_item_list.setOnItemClickListener(new PayMethodItemClickListener(this, payWayLayout, mChooseLeaveDialog));
		payDialogClose.setOnClickListener(new PayWayDialogCloseListener(this, mChooseLeaveDialog));

	}


	//设置支付方式布局
	public void payLayout(RelativeLayout payWayLayout, int cur_pos1, boolean isShow) {
		// Codes 1 to 3 map to array indexes 0 to 2, and codes 1 and 2 share one icon. Any other
		// code changes no view but is still stored in cur_pos.
		switch (cur_pos1) {
			case 1:
				((ImageView)payWayLayout.findViewById(R.id.img_pay_way)).setImageResource(R.drawable.ic_alipay);
				((TextView) payWayLayout.findViewById(R.id.tv_pay_way)).setText(this.getResources().getStringArray(R.array.pay_method_names)[0]);
				((TextView) payWayLayout.findViewById(R.id.tv_pay_detail)).setText(this.getResources().getStringArray(R.array.pay_method_descs)[0]);
				break;
			case 2:
				((ImageView)payWayLayout.findViewById(R.id.img_pay_way)).setImageResource(R.drawable.ic_alipay);
				((TextView) payWayLayout.findViewById(R.id.tv_pay_way)).setText(this.getResources().getStringArray(R.array.pay_method_names)[1]);
				((TextView) payWayLayout.findViewById(R.id.tv_pay_detail)).setText(this.getResources().getStringArray(R.array.pay_method_descs)[1]);
				break;
			case 3:
				((ImageView)payWayLayout.findViewById(R.id.img_pay_way)).setImageResource(R.drawable.ic_wechat_pay);
				((TextView)payWayLayout.findViewById(R.id.tv_pay_way)).setText(this.getResources().getStringArray(R.array.pay_method_names)[2]);
				((TextView)payWayLayout.findViewById(R.id.tv_pay_detail)).setText(this.getResources().getStringArray(R.array.pay_method_descs)[2]);
				break;
		}
		cur_pos = cur_pos1;
	}

	public int cur_pos = 3;

	/**
	 * Adapter for the payment dialog; each row shows the icon, name and description chosen by the
	 * row's payId.
	 */
	class PayMethodAdapter extends BaseAdapter {

		public LayoutInflater inflater;
		public String[] payNames;

		public String[] payDescs;
		public List<PayTypeResponce.PayData> payList;
		public ImageView iconView;
		public Context context;

		public PayMethodAdapter(Context context, List<PayTypeResponce.PayData> payData) {
			super();
			this.context = context;
			inflater = LayoutInflater.from(context);
			payList = payData;
		}

		@Override
		public int getCount() {
			return payList.size();
		}

		@Override
		public PayTypeResponce.PayData getItem(int position) {
			return payList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			convertView = inflater.inflate(R.layout.pay_method_item, null);

			ImageView iv_payWay_isSlect = (ImageView) convertView.findViewById(R.id.iv_pay_check);
			ImageView img_payWay = (ImageView) convertView.findViewById(R.id.iv_pay_icon);
			TextView tv_payWay = (TextView) convertView.findViewById(R.id.tv_pay_way);
			TextView tv_payDetail = (TextView) convertView.findViewById(R.id.tv_pay_detail);
			// The id comes from the application's payList, while the name below comes from the
			// adapter's own list; both refer to the same list when built by showPayDialog1.
			int payID = MainApp.this.payList.get(position).getPayId();
			tv_payWay.setText(payList.get(position).getPayName());
			// Only the row whose payId equals cur_pos shows the selected mark.
			if(MainApp.this.cur_pos == payID){
				iv_payWay_isSlect.setImageResource(R.drawable.pay_way_selected);
			}
			// payId must be 1 to 3, because it indexes this array and both string arrays as payId
			// - 1; the array name set just below replaces the server-supplied name.
			int[] pay_icon = {R.drawable.ic_alipay, R.drawable.ic_alipay, R.drawable.ic_wechat_pay};
			//设置支付方式的logo
			img_payWay.setImageResource(pay_icon[payID - 1]);
			//取出支付方式名
			payNames = context.getResources().getStringArray(R.array.pay_method_names);
			tv_payWay.setText(payNames[payID - 1]);
			//取出支付方式的默认描述语
			payDescs = context.getResources().getStringArray(R.array.pay_method_descs);
			tv_payDetail.setText(payDescs[payID - 1]);
			return convertView;
		}
	}

	public void startTimer() {
		// Only one Timer is ever created, and it runs CountDownTimerTask right away and then every
		// 1000 ms; later calls only add updaters.
		if(mTimer == null){
			mTimer = new Timer();
			mTimer.scheduleAtFixedRate(new CountDownTimerTask(MainApp.this), 0, 1000);
		}
	}

	public void refreshPayTime(final int timeCout,final RefreshViewTimeCallBack refreshViewTimeCallBack) {
		// The timer is started before the updater is added, so the updater is ticked from the next
		// period on.
		startTimer();

// 添加刷新倒计时的接口
		setUpdateTimeInterface(new LimitTimeCountdown(this, timeCout, refreshViewTimeCallBack));
	}


	//刷新控件时间
	public void refreshViewTime(String goodsid,final TextView txt_hour, final TextView txt_min,View backgroudView,
								int resId,RefreshViewTimeCallBack refreshViewTimeCallBack) {

		// The first start time for each goods id is kept in mShard, and -1 means none yet.
		long startTime = getLimitStartTime(goodsid);
		long stoptime = System.currentTimeMillis();
		// 900000 ms is 15 minutes. For example, with a start at time T and now at T + 600000 the
		// countdown keeps running, while at T + 900001 both fields show "00", the background
		// changes and the callback runs.
		if(startTime !=-1 &&stoptime >900000 +startTime){
			txt_hour.setText("00");
			txt_min.setText("00");
			if(backgroudView!=null) {
				backgroudView.setBackgroundResource(resId);
			}
			if(refreshViewTimeCallBack!=null) {
				refreshViewTimeCallBack.callback();
			}
		}else{
			if(startTime==-1){
				// The first call for a goods id saves the current time as its start.
				setLimitStartTime(goodsid,stoptime);
			}
			startTimer();
// 添加刷新倒计时的接口
			setUpdateTimeInterface(new LimitTimeUpdater(this, goodsid, txt_hour, txt_min, backgroudView, resId, refreshViewTimeCallBack));
		}

	}

	//刷新带计时的控件
	public void refreshLimitedPayTime(final int timeCout,final TextView hour_min_sec,final RefreshViewTimeCallBack refreshViewTimeCallBack) {
		startTimer();
// 添加刷新倒计时的接口
		setUpdateTimeInterface(new CountdownTimeUpdater(this, timeCout, hour_min_sec, refreshViewTimeCallBack));
	}

	//刷新带计时的文本控件
	public void refreshLimitedWlTime(final int timeCout,final TextView timeTxt,final RefreshViewTimeCallBack refreshViewTimeCallBack) {
		startTimer();
// 添加刷新倒计时的接口
		setUpdateTimeInterface(new CountdownTextUpdater(this, timeCout, timeTxt, refreshViewTimeCallBack));
	}

	public void refreshBargainTime(final RefreshViewTimeCallBack refreshViewTimeCallBack) {

		startTimer();
		setUpdateTimeInterface(new RefreshTimeUpdater(this, refreshViewTimeCallBack));
	}

	public void setUpdateTimeInterface(UpdateTimeInterface updateTimeInterface) {
		// The same updater can be added twice and is then ticked twice; remove takes out one
		// occurrence at a time.
		this.mTs.add(updateTimeInterface);
	}
	public void removeUpdateTimeInterface(UpdateTimeInterface updateTimeInterface) {
		this.mTs.remove(updateTimeInterface);
	}

	public ArrayList<UpdateTimeInterface> mTs =
			new ArrayList<UpdateTimeInterface>();

	public Timer mTimer;

	private void initUmengSDK() {
		UMConfigure.setLogEnabled(DEBUG);
		// The channel comes from Util.getChannel; with DEBUG false, SDK logging is off.
		UMConfigure.init(this, "YOUR_UMENG_APP_KEY", Util.getChannel(this), UMConfigure.DEVICE_TYPE_PHONE, null);
		MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
		// Umeng is set to catch uncaught exceptions; this call comes after onCreate's
		// initException.
		MobclickAgent.setCatchUncaughtExceptions(true);
	}
	/**
	 * 提交时长统计
	 */
	public void submitUseTime() {
		long endTime = System.currentTimeMillis();

		// The end time is saved before the check, so a clock at or before the saved start skips
		// the upload but still stores the end time.
		SharedSetting.setEndTime(MainApp.this, endTime);
		long startTime = SharedSetting.getStartTime(MainApp.this);
		if(SharedSetting.getEndTime(MainApp.this) <= startTime){
			return;
		}
		new UseTimeUtils(MainApp.this).loadUseTime();
		// The scope is cleared only after a successful upload call.
		getAppInstance().setScope(null);
	}

	public void addCollocationGoodsCartList(List<OrderItem> orderItems) {

		// Replaces the whole bargain list with the given items.
		bargainGoodsList.clear();
		bargainGoodsList.addAll(orderItems);
	}

	public String scope;
	public String getScope(){
		return scope;
	}
	public void setScope(String scope) {
		this.scope = scope;
	}
	/**
	 * In seconds, while setScopeCode expects milliseconds and divides by 1000; for example, 1500
	 * ms stores 1.
	 */
	public long scopeCode = System.currentTimeMillis()/1000;


	public long getScopeCode() {
		return scopeCode;
	}

	public void setScopeCode(long scopeCode) {
		this.scopeCode = scopeCode/1000;
	}
	public boolean preferenceSetting = false;

	public boolean isPreferenceSetting() {
		return preferenceSetting;
	}

	public void setPreferenceSetting(boolean preferenceSetting) {
		this.preferenceSetting = preferenceSetting;
	}

	public  void setH5PaySuccesslinkUrl(String activityName){
		this.mH5PaySuccesslinkUrl = activityName;
	}
	public String getH5PaySuccesslinkUrl(){
		return mH5PaySuccesslinkUrl;
	}
	public boolean paySuccess = false;

	public  String mH5PaySuccesslinkUrl;
	public boolean sourceMemberCenter = false;


	public boolean isSourceMemberCenter() {
		return sourceMemberCenter;
	}

	public void setSourceMemberCenter(boolean sourceMemberCenter) {
		this.sourceMemberCenter = sourceMemberCenter;
	}


	public  void setEvents(String keyword,List<CartEventBean> list) {
		// A new list for an existing keyword replaces the old one.
		this.eventsMap.put(keyword, list);
	}

	public  Map<String,List<CartEventBean>> getEvents() {

		return eventsMap;
	}
	public Map<String, List<CartEventBean>> eventsMap = new HashMap<>();


	public static DaoMaster getDaoMaster(Context context) {
		if (daoMaster == null) {
			// Opens "sdjj.db" once with the context of the first caller; later calls reuse that
			// master whatever context they pass.
			DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "sdjj.db", null);
			SQLiteDatabase db = helper.getWritableDatabase();
			daoMaster = new DaoMaster(db);
		}
		return daoMaster;
	}

	public static DaoSession getDaoSession(Context context) {
		if (daoSession == null) {
			// A single session is shared across the process once it has been created.
			daoSession = getDaoMaster(context).newSession();
		}
		return daoSession;
  }

	public void resetOrderListSelect() {
		// Marks every item selected in memory only; the database keeps the old flag until
		// updateCartGsItem is called.
		for (OrderItem bean : orderGsList) {
			bean.isSele=true;

		}
	}

	public void returnToHome(Context context,boolean isSendbroadcast){
		// Sets returnHome in all cases, but starts HomeActivity with FLAG_ACTIVITY_CLEAR_TOP only
		// when the flag argument is true.
		returnHome=true;
		if(isSendbroadcast){
			Intent intent = new Intent(context,HomeActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			context.startActivity(intent);
		}
	}

	public void setImagePath(String path) {
		imagePath = path;
	}

	public String getImagePath() {
		return imagePath;
	}

	public String imagePath;

	public int getIsSelect() {
			return isSelect;
	}

	public void setIsSelect(int select) {
		isSelect =select;
	}

	public int isSelect;

	/**
	 * 将毫秒数格式化为剩余时间文字
	 */
	public final String getStandardDate(int time) {
		// Worked example: 90061000 gives 1 day, 1 hour, 1 minute and 1 second. Zero days or hours
		// are left out, but minutes and seconds are always added.
		StringBuffer buffer = new StringBuffer();
		buffer.append("还剩");
		long millis = Long.parseLong(String.valueOf(time));
		long days = millis / 86400000L;
		long totalHours = millis / 3600000L;
		long dayHours = 24L * days;
		long hours = totalHours - dayHours;
		long totalMinutes = millis / 60000L;
		long dayMinutes = dayHours * 60L;
		long hourMinutes = hours * 60L;
		long minutes = totalMinutes - dayMinutes - hourMinutes;
		long seconds = millis / 1000L - dayMinutes * 60L - hourMinutes * 60L - 60L * minutes;
		if (days > 0L) {
			buffer.append(days + "天");
		}
		if (hours > 0L) {
			buffer.append(hours + "时");
		}
		return buffer.append(minutes + "分" + seconds + "秒").toString();
	}

	public static String getTimeDiffStr(int diffSeconds, long targetSeconds) {
		// The comparisons are strict. For example, 3600 is not greater than time_hour and gives 60
		// minutes, 90000 gives 1 day, and 0 or a negative value gives "".
		if (diffSeconds > time_week) {
			return Util.getTimeStr(targetSeconds, "yyyy.MM.dd");
		} else if (diffSeconds > time_day) {
			return (diffSeconds / time_day) + "天前";
		} else if (diffSeconds > time_hour) {
			return (diffSeconds / time_hour) + "小时前";
		} else if (diffSeconds > 60) {
			return (diffSeconds / 60) + "分钟前";
		} else if (diffSeconds > 0) {
			return (diffSeconds) + "秒前";
		} else {
			return "";
		}
	}

	public int getGoodsHeight(int width) {
		float[] goodsWH = SharedSetting.getGoodsWH(this);
		// Height is width * h / w, truncated; for example, a saved ratio of 3 to 4 with width 300
		// gives 400.
		return (int) (width / (goodsWH[0] / goodsWH[1]));
	}

	/**
	 * 按宽高比计算高度，比例格式为 "宽:高"，为空时使用商品默认宽高比
	 */
	public int getSpecialHeight(int width, String ratio) {
		float height;
		if (Util.isEmpty(ratio)) {
			float[] goodsWH = SharedSetting.getGoodsWH(this);
			height = width / (goodsWH[0] / goodsWH[1]);
		} else {
			// The ratio must be "w:h"; for example, "16:9" with width 320 gives 180. Missing parts
			// or non-numbers throw.
			String[] parts = ratio.split(":");
			float[] wh = {Float.parseFloat(parts[0]), Float.parseFloat(parts[1])};
			height = width / (wh[0] / wh[1]);
		}
		return (int) height;
	}

	public String getSpecial_id() {
		return special_id;
	}

	public void setSpecial_id(String special_id) {
		this.special_id = special_id;
	}

	public static void setImageText(Context context, Bitmap bitmap, String text, int start, int end, TextView textView) {
		ImageSpan imageSpan = new ImageSpan(context, bitmap);
		SpannableString spannable = new SpannableString(text);
		// The image covers the characters from start up to end, with end excluded.
		spannable.setSpan(imageSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		textView.setText(spannable);
	}

	public void setAllPrice(TextView textView, float price, int count) {
		String priceStr = Util.floatTrans(price);
		String text = String.format(getString(R.string.order_total_price_format), Integer.valueOf(count), priceStr);
		SpannableString spannable = new SpannableString(text);
		// Styles the last priceStr.length() + 1 characters; for example, a price "9.9" styles the
		// final four characters of the formatted text.
		spannable.setSpan(new TextAppearanceSpan(this, R.style.PriceTextAppearance), text.length() - 1 - priceStr.length(), text.length(), 0);
		textView.setText(spannable);
	}


	public void setLayoutPayIcon(ImageView img_payWay,int payType) {
		// Codes 1 and 2 share the small icon; any other code leaves the image unchanged.
		switch (payType) {
			case 1:
				img_payWay.setImageResource(R.drawable.ic_alipay_small);
				break;
			case 2:
				img_payWay.setImageResource(R.drawable.ic_alipay_small);
				break;
			case 3:
				img_payWay.setImageResource(R.drawable.ic_wechat_pay_small);
				break;
		}
	}

	public  void setLayoutPayText(TextView tv_payWay,int payType, boolean isShow){
		// Codes 1 to 3 pick array indexes 0 to 2; any other code leaves the text unchanged.
		switch (payType){
			case 1:
				tv_payWay.setText(this.getResources().getStringArray(R.array.pay_method_names)[0]);
				break;
			case 2:
				tv_payWay.setText(this.getResources().getStringArray(R.array.pay_method_names)[1]);
				break;
			case 3:
				tv_payWay.setText(this.getResources().getStringArray(R.array.pay_method_names)[2]);
				break;
		}
	}

	public static long getLimitStartTime(String goodsid){
		// Returns -1 for a goods id with no saved start time; like the setter, it needs mShard to
		// be set.
		return mShard.getLong("limitstarttime"+goodsid,-1);
	}
	public static void setLimitStartTime(String goodsid,long startTime){
		mShard.edit().putLong("limitstarttime"+goodsid,startTime).commit();
	}

	public void setFollowHandler(Runnable handler){
		 this.followHandler =handler;
	}
	public   Runnable getFollowHandler(){
		return followHandler;
	}
	public Runnable followHandler;

	/**
	 * 判断是否为EMUI系统
	 * @return
	 */
	public boolean isEMUI(){
		// The system type is looked up once and cached.
		if(systemType == null){
			systemType = StatusBarUtils.getSystem();
		}
		if("sys_emui".equals(systemType)){
			return true;
		}
		return false;
	}

	public boolean isLoginAgain() {
		return loginAgain;
	}

	public void setLoginAgain(boolean loginAgain) {
		this.loginAgain = loginAgain;
	}

	/*单张图片回调*/
	public ValueCallback<Uri> mUploadMessage;

	public ValueCallback<Uri> getmUploadMessage() {
		return mUploadMessage;
	}

	public void setmUploadMessage(ValueCallback<Uri> mUploadMessage) {
		this.mUploadMessage = mUploadMessage;
	}

	@SuppressLint("SetJavaScriptEnabled")
	public void setWebViewSetting(WebView webView, boolean noCache) {
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		settings.setSupportZoom(true);
		settings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
		if (noCache) {
			settings.setCacheMode(2);//不使用缓存
		} else {
			settings.setCacheMode(-1);//默认缓存策略
		}
		settings.setAllowFileAccess(true);
		settings.setPluginState(WebSettings.PluginState.ON);
		settings.setBuiltInZoomControls(true);
		// Clears the cache, disk files included, on every call, whatever noCache says.
		webView.clearCache(true);
		webView.setFocusable(true);
		int sdkInt = Build.VERSION.SDK_INT;
		// These three named interfaces are removed only on API 11 to 16.
		if (sdkInt > 10 && sdkInt < 17) {
			webView.removeJavascriptInterface("searchBoxJavaBridge_");
			webView.removeJavascriptInterface("accessibility");
			webView.removeJavascriptInterface("accessibilityTraversal");
		}
		// 1 is MIXED_CONTENT_NEVER_ALLOW, available from API 21: a secure page loads no plain-HTTP content.
		if (Build.VERSION.SDK_INT >= 21) {
			settings.setMixedContentMode(1);
		}
	}


	public static String getResolution(){
		if(dm!=null) {
			dm = getAppInstance( ).getResources( ).getDisplayMetrics( );
		}
		// The result has the form "width*height", for example "1080*1920".
		return dm.widthPixels+"*"+dm.heightPixels;
	}

	private void initTouTiaoSdk(){
		// Called from onCreate only when TeaAgentUtil reports the TouTiao channel; the default
		// network client is replaced after init.
		TeaAgent.init(TeaConfigBuilder.create(this.getApplicationContext())
				.setAppName("sdjj")
				.setChannel(Util.getChannel(this))
				.setAid(0)//头条 aid
				.createTeaConfig());
		TeaAgent.setDebug(true);
		NetworkClient.setDefault(new HttpNetworkClient());
	}

	public void initLogReportSDK(){
		LogReportAPI.init(this);
		String savedUUID = SPUtils.get("UUID_1", "", this);
		String savedUUID2 = SPUtils.get("UUID_2", "", this);
		String uuid = Util.getUUID(this);
		String uuid2 = UUID.getUUID();
		// On the first run, or while either saved id is empty, both ids are stored and nothing is
		// reported.
		if (TextUtils.isEmpty(savedUUID) || TextUtils.isEmpty(savedUUID2)) {
			SPUtils.put("UUID_1", uuid, this);
			SPUtils.put("UUID_2", uuid2, this);
		} else if ((!TextUtils.isEmpty(uuid) && !uuid.equals(savedUUID)) ||
				(!TextUtils.isEmpty(uuid2) && !uuid2.equals(savedUUID2))) {
			// A non-empty current id that differs from its saved value overwrites both saved ids
			// and reports the old and new pairs.
			SPUtils.put("UUID_1", uuid, this);
			SPUtils.put("UUID_2", uuid2, this);
			JSONObject data = new JSONObject();
			try {
				data.put("old_uuid_1", savedUUID);
				data.put("new_uuid_1", uuid);
				data.put("old_uuid_2", savedUUID2);
				data.put("new_uuid_2", uuid2);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			logReport("APP_UUID_INFO", data.toString());
		}
		String token = UserInfoCache.getInstance().getToken(MainApp.getAppInstance());
		String savedToken = SPUtils.get("token", "", this);
		// A non-empty token is always saved; a change is reported only when an earlier saved token
		// exists and differs.
		if (!TextUtils.isEmpty(token)) {
			SPUtils.put("token", token, this);
			if (!TextUtils.isEmpty(savedToken) && !token.equals(savedToken)) {
				JSONObject data = new JSONObject();
				try {
					data.put("old_token", savedToken);
					data.put("new_token", token);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				logReport("APP_TOKEN_INFO", data.toString());
			}
		}
	}

	private void logReport(String msg, String data) {
		// Builds one LogInfo with fixed type, level and OS fields plus version, channel, IMEI,
		// user id and network state, and saves it through LogReportAPI.
		LogInfo logInfo = new LogInfo();
		logInfo.setAppVer(MainApp.getVersion());
		logInfo.setLogType("3");
		logInfo.setLogLevel("2");
		logInfo.setOs("android");
		logInfo.setChan(Util.getChannel(MainApp.getAppInstance()));
		logInfo.setData(data);
		logInfo.setImei(LogUtils.getImei(ContextUtils.getContext(), "$"));
		logInfo.setMsg(msg);
		logInfo.setUid(MainApp.getAppInstance().getUser_id());
		logInfo.setNetType(DeviceHelper.getInstance(this).getNetworkState());
		LogReportAPI.saveLogicLogInfo(logInfo);
	}

	public  static  void consultService(Context context ,String sourceUrl,String title,ProductDetail productDetail) {
		// Same as the five-argument form, with no source details.
		consultService(context,sourceUrl,title,productDetail,null);
	}
	/**
	 咨询服务客服
	 */
	public static void consultService(Context context ,String sourceUrl,String title,ProductDetail productDetail,ConsultSourceBean consultSourceBean) {
		// 验证七鱼是否可用，如果你之前已经调用过 Unicorn.init(...), 请使用 isServiceAvailable();
		if (!Unicorn.isServiceAvailable()) {
			// When the customer service SDK is unavailable, the user gets a dialog and nothing
			// opens. Which message appears depends on Util.isNetworkAvailable.
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			if(!Util.isNetworkAvailable(context)){
				builder.setMessage("网络状况不佳，请重试。");
				builder.setPositiveButton("确定", null);
			}else{
				builder.setMessage("未成功绑定 AppKey 无法联系客服");
				builder.setPositiveButton("去绑定", new NoOpDialogClickListener());
				builder.setNegativeButton("取消", null);
			}
			builder.show();
			return;
		}
		// 设置访客来源，标识访客是从哪个页面发起咨询的，用于客服了解用户是从什么页面进入。
		ConsultSource source = new ConsultSource(sourceUrl, title, null);
		//添加用户信息
		if (consultSourceBean!= null) {
			// The bean's shop, staff, group and VIP values are copied only when a bean is given.
			source.shopId = consultSourceBean.getShopId();
			source.staffId = consultSourceBean.getStaffId();
			source.groupId = consultSourceBean.getGroupId();
			source.vipLevel = consultSourceBean.getVipLevel();
		}
		source.productDetail =productDetail;
		//打开客服
		Unicorn.openServiceActivity(context, title, source);
	}

	/**
	 * Set to true by goHome and returnToHome; no code here sets it back to false.
	 */
	public boolean returnHome = false;
}
