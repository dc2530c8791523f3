package app.solritro.handlers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import cn.sharesdk.wechat.friends.Wechat;

import com.analysis.statistics.AnalysisManager;
import com.analysis.statistics.activity.AnalysisActivity;
import com.analysis.statistics.activity.AnalysisSwipeBackActivity;
import com.analysis.statistics.aop.aspect.PageAspect;
import com.analysis.statistics.http.RequestParams;
import com.app.shanjiang.data.DataSpeciallist;
import com.app.shanjiang.data.OrderItem;
import com.app.shanjiang.data.ShareDialog;
import com.app.shanjiang.event.Event;
import com.app.shanjiang.event.EventPublish;
import com.app.shanjiang.fashionshop.activity.BrandGoodsListActivity;
import com.app.shanjiang.goods.activity.GoodsDetailActivity;
import com.app.shanjiang.main.ClassifyActivity;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.main.OrderNewActivity;
import com.app.shanjiang.main.PromotionDetailActivity;
import com.app.shanjiang.main.SpecialGoodsActivity;
import com.app.shanjiang.main.UIHelper;
import com.app.shanjiang.main.UserOrderDetailActivity;
import com.app.shanjiang.net.APIManager;
import com.app.shanjiang.order.OrderQueryType;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.ui.CustomWebView;
import com.app.shanjiang.user.activity.MemberCenterActivity;
import com.app.shanjiang.user.common.UserInfoCache;
import com.app.shanjiang.util.NetworkUtils;
import com.app.shanjiang.util.PlatformUtils;
import com.app.shanjiang.util.SharedSetting;
import com.app.shanjiang.util.StringUtils;
import com.app.shanjiang.util.UITool;
import com.netease.neliveplayer.util.string.StringUtil;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsBridgeWebViewClient extends WebViewClient {
    // AspectJ join point descriptors for the woven finish/startActivity calls
    public static JoinPoint.StaticPart closeActivityPoint;
    public static JoinPoint.StaticPart homeTabFinishPoint;
    public static JoinPoint.StaticPart goodsStartPoint;
    public static JoinPoint.StaticPart couponFinishPoint;
    public static JoinPoint.StaticPart classifyStartPoint;
    public static JoinPoint.StaticPart specialStartPoint;
    public static JoinPoint.StaticPart specialFallbackStartPoint;
    public static JoinPoint.StaticPart activityStartPoint;
    public static JoinPoint.StaticPart orderStartPoint;

    /**
     * Shared with PlatformAuthListener and ShareDialogListener through their holder field; every
     * handler reads its activity, params and flags.
     */
    public final CustomWebView webView;

    static {
        // Runs once at class load, so every static part is set before shouldOverrideUrlLoading
        // pairs one with this client and an activity in Factory.makeJP.
        initJoinPoints();
    }

    public JsBridgeWebViewClient(CustomWebView webView) {
        this.webView = webView;
    }

    /**
     * Each static part describes a method call to either Activity.finish() or
     * Activity.startActivity(Intent); one is kept per call site in the handlers below.
     */
    public static void initJoinPoints() {
        Factory factory = new Factory("CustomWebView.java", JsBridgeWebViewClient.class);
        closeActivityPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "finish", "android.app.Activity", "", "", "", "void"), 522);
        homeTabFinishPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "finish", "android.app.Activity", "", "", "", "void"), 532);
        goodsStartPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "startActivity", "android.app.Activity", "android.content.Intent", "intent",
                "", "void"), 584);
        couponFinishPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "finish", "android.app.Activity", "", "", "", "void"), 605);
        classifyStartPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "startActivity", "android.app.Activity", "android.content.Intent", "intent",
                "", "void"), 617);
        specialStartPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "startActivity", "android.app.Activity", "android.content.Intent", "intent",
                "", "void"), 632);
        specialFallbackStartPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "startActivity", "android.app.Activity", "android.content.Intent", "intent",
                "", "void"), 634);
        activityStartPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "startActivity", "android.app.Activity", "android.content.Intent", "intent",
                "", "void"), 670);
        orderStartPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "startActivity", "android.app.Activity", "android.content.Intent", "intent",
                "", "void"), 744);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Both listeners are optional; when either is null, that notification is simply skipped.
        if (webView.pageFinish != null) {
            webView.pageFinish.setPageFinish(true);
        }
        if (webView.hideClose != null) {
            // hideClose gets true when the view has back history and false on the first page of
            // the history.
            if (view.canGoBack()) {
                webView.hideClose.setHideClose(true);
            } else {
                webView.hideClose.setHideClose(false);
            }
        }
        // isJsCanRunnable stays true until the next onPageStarted. Queued scripts then run in
        // iteration order as javascript: URLs, and the queue is cleared so each script runs once.
        webView.isJsCanRunnable = true;
        if (webView.jsCommand.size() != 0) {
            Iterator<String> iterator = webView.jsCommand.iterator();
            while (iterator.hasNext()) {
                String cmd = iterator.next();
                webView.loadUrl("javascript:" + cmd);
            }
            webView.jsCommand.clear();
        }
        // The stock notice is shown only after the queued scripts have been sent.
        if (null != webView.alerStockListener) {
            webView.alerStockListener.showAlertStockNotice();
        }
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Cleared at the start of every load, so isJsCanRunnable reads false until the matching
        // onPageFinished.
        webView.isJsCanRunnable = false;
        super.onPageStarted(view, url, favicon);
    }

    @SuppressLint("LongLogTag")
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (!url.startsWith("sdjj://"))
            return super.shouldOverrideUrlLoading(view, url);
        String[] arr = url.split("\\?", 2);
        String action = arr[0];
        JSONObject shareConf = null;
        webView.params = new JSONObject();
        try {
            Map<String, String> query = new HashMap<String, String>();
            if (arr.length == 2) {
                String[] pairs = arr[1].split("&");
                for (int i = 0; i < pairs.length; i++) {
                    String keyValue = pairs[i];
                    // Pairs split into exactly two parts are used. "a=b=c" and "a=" are skipped,
                    // and a repeated key keeps its last value.
                    String[] keyValueArr = keyValue.split("=");
                    if (keyValueArr.length == 2) {
                        query.put(keyValueArr[0], keyValueArr[1]);
                        // Every non-shareConf pair rebuilds params from the whole query map. The
                        // map is turned into JSON text, and that text is URL-decoded before
                        // parsing.
                        if (!"shareConf".equals(keyValueArr[0]))
                            webView.params = new JSONObject(URLDecoder.decode(webView.simpleMapToJsonStr(query), "UTF-8"));
                        else
                            shareConf = new JSONObject(URLDecoder.decode(keyValueArr[1], "UTF-8"));

                        if ("isCart".equals(keyValueArr[0])) {
                            String flag = keyValueArr[1];
                            if ("1".equals(flag)) {
                            }
                        }
                        // isCheck=1 makes the page's getOS call run while parsing, before the
                        // action is dispatched.
                        if ("isCheck".equals(keyValueArr[0])) {
                            String flag = keyValueArr[1];
                            if ("1".equals(flag))
                                webView.loadUrl("javascript:getOS(android)");
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A failure in any pair stops parsing, leaving params as last built and shareConf as
            // last set. The action still runs with what was read.
            e.printStackTrace();
        }
        // Actions are matched exactly. An unknown action matches no branch and is consumed with no
        // effect.
        if (action.equals("sdjj://checkOS")) {
            webView.loadUrl("javascript:getOS(android)");
        } else if (action.equals("sdjj://checkVersion")) {
            // The version is quoted, so getVersion receives it as a JavaScript string.
            String version = MainApp.getVersion();
            webView.loadUrl("javascript:getVersion('" + version + "')");
        } else if (action.equals("sdjj://paySuccess")) {
            String payno;
            try {
                // getString throws when the key is absent, so getPaySuccess is not called without
                // a payno.
                payno = webView.params.getString("payno");
                webView.getPaySuccess(payno);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (action.equals("sdjj://payFalure")) {

            try {
                String desc = webView.params.getString("desc");
                Toast.makeText(webView.activity, desc, Toast.LENGTH_SHORT).show();
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (action.equals("sdjj://checkLogin")) {
            // checkLogin answers only when isOwnPage passes. It sends the user id, token and
            // device id as three quoted strings to isLogin.
            if (!isOwnPage(view))
                return true;
            String userId = MainApp.getAppInstance().getUser_id();
            String userToken = UserInfoCache.getInstance().getToken(webView.activity);
            String imel = Util.getUUID(webView.activity);
            webView.loadUrl("javascript:isLogin(" + "'" + userId + "'" + "," + "'" + userToken + "'" + "," + "'" + imel + "'" + ")");
            return true;
        } else if (action.equals("sdjj://login")) {
            // login forwards the parsed params only for a page on the server's host; otherwise the
            // request is dropped.
            if (isOwnPage(view))
                webView.loginToApp(webView.params);
        } else if (action.equals("sdjj://close")) {
            Activity activity = webView.activity;
            // PageAspect is told about the finish before it happens; every start and finish below
            // follows the same order.
            PageAspect.aspectOf().onfinishJoinPoint(Factory.makeJP(closeActivityPoint, this, activity));
            activity.finish();
        } else if (action.equals("sdjj://backHome")) {
            webView.goHome();
        } else if (action.equals("sdjj://homeTab")) {
            try {
                // type is published as event data and then the activity finishes. A missing type
                // skips both steps.
                String index = webView.params.getString("type");
                Event<String> evt = new Event<String>(65559);
                evt.setData(index);
                EventPublish.sendEvent(evt);

                Activity activity = webView.activity;
                PageAspect.aspectOf().onfinishJoinPoint(Factory.makeJP(homeTabFinishPoint, this, activity));
                activity.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (action.equals("sdjj://experienceVip")) {
            UserInfoCache.getInstance().setLotteryComplete(webView.ctx, true);
        } else if (action.equals("sdjj://web")) {
            try {
                // A missing url key throws before startWebViewActivity, so nothing opens.
                String urlTo = webView.params.getString("url");
                webView.startWebViewActivity(urlTo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (action.equals("sdjj://buy")) {
            try {
                String goodsId = webView.params.getString("goods_id");
                String count = webView.params.getString("num");
                String specId = webView.params.getString("spec_id");
                // The three lists are matched by index. goods_id=1,2, num=3,1 and spec_id=7,8 give
                // the items (1,3,7) and (2,1,8).
                String[] goods = goodsId.split("\\,");
                String[] counts = count.split("\\,");
                String[] specIds = specId.split("\\,");
                // Lists of different lengths add no goods at all, rather than the first few.
                if (counts.length != goods.length || specIds.length != goods.length)
                    throw new JSONException("goods_id, num and spec_id differ in length");
                for (int i = 0; i < goods.length; i++) {
                    OrderItem item = new OrderItem();
                    item.gsId = goods[i];
                    // A non-numeric num or spec_id throws into the empty catch. Items added before
                    // that entry remain in both lists, and entraceOrderView is skipped.
                    item.num = Integer.valueOf(counts[i]);
                    item.specId = Integer.valueOf(specIds[i]);
                    MainApp.getAppInstance().addOrderList(item, true);
                    MainApp.getAppInstance().addCartList(item, true);
                }
                webView.entraceOrderView();
            } catch (Exception e) {

            }
        } else if (action.equals("sdjj://goods")) {
            Intent intent = new Intent(webView.activity, GoodsDetailActivity.class);
            try {
                String gsId = webView.params.getString("goodsId");
                // When goodsId is missing, the detail screen is still started, just without the
                // gsId extra.
                intent.putExtra("GoodsDetailActivity_gsId", gsId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            Activity activity = webView.activity;
            // One join point is given to both aspect hooks before the real startActivity call.
            JoinPoint point = Factory.makeJP(goodsStartPoint, this, activity, intent);
            PageAspect.aspectOf().onStartActivityJoinPoint(point);
            PageAspect.aspectOf().onContextStartActivityJoinPoint(point);
            activity.startActivity(intent);
        } else if (action.equals("sdjj://startOrder")) {
            String typeStr;
            try {
                typeStr = webView.params.getString("type");
                // An empty type ends the action with no navigation.
                if (StringUtil.isEmpty(typeStr))
                    return true;
                OrderQueryType type = OrderQueryType.getOrderQueryType(typeStr);
                UIHelper.toOrderActivity(webView.activity, type, null);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (action.equals("sdjj://coupon")) {
            // The intent is not started. It is returned as this activity's RESULT_OK result,
            // carrying couponCode, and then the activity finishes.
            Intent intent = new Intent(webView.activity, OrderNewActivity.class);
            try {
                final String couponCode = webView.params.getString("coupon");
                intent.putExtra("couponCode", couponCode);
                webView.activity.setResult(Activity.RESULT_OK, intent);

                Activity activity = webView.activity;
                PageAspect.aspectOf().onfinishJoinPoint(Factory.makeJP(couponFinishPoint, this, activity));
                activity.finish();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (action.equals("sdjj://classifySpecial")) {
            Intent intent = new Intent(webView.activity, ClassifyActivity.class);

            try {
                // A missing catId skips the catName read as well. The error is logged, and the
                // screen is still started.
                intent.putExtra("ClassifyActivity_cartId", webView.params.getString("catId"));
                intent.putExtra("ClassifyActivity_title", webView.params.getString("catName"));
            } catch (JSONException e) {
                Log.e("classifySpecial params error ", e.getMessage());
            }

            Activity activity = webView.activity;
            JoinPoint point = Factory.makeJP(classifyStartPoint, this, activity, intent);
            PageAspect.aspectOf().onStartActivityJoinPoint(point);
            PageAspect.aspectOf().onContextStartActivityJoinPoint(point);
            activity.startActivity(intent);
            return true;
        } else if (action.equals("sdjj://memberCenter")) {
            MemberCenterActivity.start(webView.activity);
            return true;
        } else if (action.equals("sdjj://special")) {
            Intent intent = new Intent(webView.activity, SpecialGoodsActivity.class);
            try {
                String tag = webView.params.getString("specialId");
                intent.putExtra("SpecialGoodsActivity_gsId", tag);
                intent.putExtra("fromType", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Inside a SpecialGoodsActivity the intent is started without SINGLE_TOP; from any
            // other activity, SINGLE_TOP is added first.
            if (webView.activity instanceof SpecialGoodsActivity) {
                Activity activity = webView.activity;
                JoinPoint point = Factory.makeJP(specialStartPoint, this, activity, intent);
                PageAspect.aspectOf().onStartActivityJoinPoint(point);
                PageAspect.aspectOf().onContextStartActivityJoinPoint(point);
                activity.startActivity(intent);
            } else {
                Activity activity = webView.activity;
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                JoinPoint point = Factory.makeJP(specialFallbackStartPoint, this, activity, intent);
                PageAspect.aspectOf().onStartActivityJoinPoint(point);
                PageAspect.aspectOf().onContextStartActivityJoinPoint(point);
                activity.startActivity(intent);
            }
            return true;
        } else if (action.equals("sdjj://webHeight")) {
            try {
                // height is in dp and is converted by dip2px. For example, height=200 sets the
                // view to dip2px(200) pixels tall with wrapped width. The same params are also
                // stored as the view's tag.
                int heightValue = Integer.parseInt(webView.params.getString("height"));
                android.widget.RadioGroup.LayoutParams params = new android.widget.RadioGroup.LayoutParams(android.widget.RadioGroup.LayoutParams.WRAP_CONTENT, UITool
                        .dip2px(heightValue));
                webView.setLayoutParams(params);
                webView.setTag(params);
            } catch (JSONException | NumberFormatException e) {
                e.printStackTrace();
            }
            return true;
        } else if (action.equals("sdjj://brand")) {
            try {
                // All three keys are read before the call, so any missing key means the brand list
                // is not opened.
                String brandId = webView.params.getString("brandId");
                String brandStyleId = webView.params.getString("brandStyleId");
                String brandName = webView.params.getString("title");
                BrandGoodsListActivity.start(webView.activity, brandName, brandId, null, brandStyleId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return true;
        } else if (action.equals("sdjj://activity")) {
            Intent intent = new Intent(webView.activity, PromotionDetailActivity.class);
            try {
                String activityId = webView.params.getString("activityId");
                intent.putExtra("PromotionDetailActivity_activityId", activityId);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Activity activity = webView.activity;
            JoinPoint point = Factory.makeJP(activityStartPoint, this, activity, intent);
            PageAspect.aspectOf().onStartActivityJoinPoint(point);
            PageAspect.aspectOf().onContextStartActivityJoinPoint(point);
            activity.startActivity(intent);
        } else if (action.equals("sdjj://share")) {
            // showType stays 0 and shareTypes stays null if reading stops early. Fields of obj
            // that were set before the failure keep their values.
            int showType = 0;
            int[] shareTypes = null;

            DataSpeciallist obj = new DataSpeciallist();
                try {
                    if (!Util.isEmpty(MainApp.getAppInstance().getSpecial_id()))
                        obj.spId = MainApp.getAppInstance().getSpecial_id();
                    obj.imgUrl = webView.params.getString("imgUrl");
                    obj.share_content = webView.params.getString("shareContent");
                    obj.share_title = webView.params.getString("shareTitle");
                    if (!webView.params.isNull("wxMiniPath")) {
                        obj.wxMiniPath = webView.params.getString("wxMiniPath");
                        // wxMini is true only when wxMiniPath is present and non-empty.
                        obj.wxMini = !StringUtils.isEmpty(obj.wxMiniPath);
                    } else {
                        obj.wxMini = false;
                    }
                    obj.isWapShare = true;
                    obj.activeUrl = webView.params.getString("activeUrl");
                    showType = Integer.valueOf(webView.params.getString("showType"));
                    if (shareConf != null) {
                    // shareConf's shareData types become shareTypes in order:
                    // [{"type":"1"},{"type":"3"}] gives {1, 3}.
                    JSONArray jsonArray = shareConf.getJSONArray("shareData");
                    shareTypes = new int[jsonArray.length()];
                    for (int i = 0; i < jsonArray.length(); i++) {
                        shareTypes[i] = Integer.valueOf(jsonArray.getJSONObject(i).getString("type"));
                    }
                    }
                } catch (JSONException | NumberFormatException e) {
                    e.printStackTrace();
                }

                // dialogFlag lets only one share dialog be created at a time. It is cleared here
                // and set back to true by ShareDialogListener.closeDialog.
                if (webView.dialogFlag) {
                    // The share source is passed only when the host is a PromotionDetailActivity;
                    // otherwise it is null.
                    ShareDialog dialog = new ShareDialog(webView.activity, true, showType,
                            shareTypes, null, obj, 0, new ShareDialogListener(this),
                            webView.activity instanceof PromotionDetailActivity
                                    ? ((PromotionDetailActivity) webView.activity).getShareSource() : null);
                    // When getShareFromWap is 1, the page is told through shareResult(1,android).
                    if (MainApp.getAppInstance().getShareFromWap() == 1) {
                        webView.loadUrl("javascript:" + "shareResult(" + MainApp.getAppInstance().getShareFromWap() + ",android)");
                    }
                    webView.dialogFlag = false;
                }
        } else if (action.equals("sdjj://order")) {
            // A user who is not logged in gets no order screen, and the action does nothing.
            if (Util.getLoginStatus(webView.activity)) {
                Intent intent = new Intent(webView.activity, UserOrderDetailActivity.class);
                try {
                    String orderno = webView.params.getString("orderno");
                    intent.putExtra("order_no", orderno);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Activity activity = webView.activity;
                JoinPoint point = Factory.makeJP(orderStartPoint, this, activity, intent);
                PageAspect.aspectOf().onStartActivityJoinPoint(point);
                PageAspect.aspectOf().onContextStartActivityJoinPoint(point);
                activity.startActivity(intent);
            }
        } else if (action.equals("sdjj://call")) {
            try {
                // An empty or missing phone value means no call is placed.
                if(!TextUtils.isEmpty(webView.params.getString("phone"))){
                    Util.callPhone(webView.activity,  webView.params.getString("phone"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (action.equals("sdjj://authorize")) {
            try {
                // Only type "1" starts authorization. The result comes back through
                // PlatformAuthListener, which posts isAuthorize to the page.
                String type = webView.params.getString("type");
                if ("1".equals(type)) {
                    PlatformUtils.authorize(Wechat.NAME, new PlatformAuthListener(this));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (action.equals("sdjj://myStock")) {
            try {
                String stock = webView.params.getString("myWealth");
                // An empty myWealth value leaves the stored value unchanged.
                if (!TextUtils.isEmpty(stock))
                    SharedSetting.setMyWealth(webView.activity, stock);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (action.equals("sdjj://pageCode")) {
            try {
                // The page-action request is made before the page code is checked, so it happens
                // even when the code is empty.
                AnalysisManager.requestPageActionHttp();
                String pageCode = webView.getCurrentPageCode(webView.params);
                if (!TextUtils.isEmpty(pageCode)) {
                    // The view's context must be an Activity at this point; the catch below
                    // handles only JSONException.
                    Activity context = (Activity) webView.getContext();
                    boolean shouldSendJsCallback = false;
                    boolean isWapRegion = webView.isWapRegion(webView.params);
                    if (!isWapRegion) {
                        final RequestParams params = new RequestParams();
                        params.put("c_page_code", pageCode);
                        // last_page_code is read here before setLastPageCode below replaces it
                        // with this page's code. For example, going from code A to code B sends
                        // c_page_code B and last_page_code A.
                        params.put("last_page_code", AnalysisManager.getLastPageCode());
                        if (context instanceof AnalysisSwipeBackActivity) {
                            ((AnalysisSwipeBackActivity) context).setLastPageCode(AnalysisManager.getLastPageCode());
                        } else if (context instanceof AnalysisActivity) {
                            ((AnalysisActivity) context).setLastPageCode(AnalysisManager.getLastPageCode());
                        }
                        AnalysisManager.setPageActionParams(params);
                        AnalysisManager.setStartTime(System.currentTimeMillis());
                        webView.setWebCurrentPageCode(pageCode);
                    } else {
                        // For a wap region, no request params are built, and the page is only
                        // answered through isSetPageCode.
                        shouldSendJsCallback = true;
                    }
                    AnalysisManager.setLastPageCode(pageCode);
                    if (shouldSendJsCallback) {
                        webView.loadUrl("javascript:" + "isSetPageCode()");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return true;
        } else if (action.equals("sdjj://networkType")) {
            // The network type is passed to getNetworkType as a bare number.
            int networkType = NetworkUtils.getNetworkType();
            webView.loadUrl("javascript:" + "getNetworkType(" + networkType + ")");
        }
        return true;
    }

    /** Whether the page shown is on the app's server's host: only such a page learns who the user is. */
    private static boolean isOwnPage(WebView view) {
        // Only hosts are compared, not scheme or port. A null current URL becomes the text "null",
        // which has no host, so the check fails.
        return Uri.parse(APIManager.SERVER).getHost().equals(Uri.parse(String.valueOf(view.getUrl())).getHost());
    }
}
