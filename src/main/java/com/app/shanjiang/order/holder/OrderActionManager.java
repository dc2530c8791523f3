/*
 * Carries out the actions a user can take on an order: cancelling, deleting and confirming
 * receipt, checking proxy-pay status, buying again, posting a review, contacting support, paying
 * and sharing a proxy-pay link. Cancel, delete and confirm each build a GET URL from a base host
 * plus the order number. Each hands the response to a handler object that receives this manager,
 * the pressed button and the order. Destructive actions start at actionOrder, which shows a
 * reusable confirmation dialog whose text comes from setDialogMessage. Its confirm button then
 * triggers the real request through OrderButtonClickListener. The progress dialog and the
 * confirmation dialog are created lazily and kept in fields for reuse across calls.
 */
package com.app.shanjiang.order.holder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.TextView;

import com.allen.library.RxHttpUtils;
import com.app.shanjiang.R;
import com.app.shanjiang.data.DataGoods;
import com.app.shanjiang.data.OrderItem;
import com.app.shanjiang.data.ShareDialog;
import com.app.shanjiang.http.api.ApiService;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.main.OrderNewActivity;
import com.app.shanjiang.main.ReleaseSingleActivity;
import com.app.shanjiang.model.BaseBean;
import com.app.shanjiang.model.ConsultSourceBean;
import com.app.shanjiang.net.APIManager;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.order.model.OrderGoodsModel;
import com.app.shanjiang.order.model.OrderListDataModel;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.ui.CustomDialog;
import com.app.shanjiang.user.common.UserInfoCache;
import com.app.shanjiang.util.PayTools;
import com.qiyukf.unicorn.api.ProductDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import app.order.action2.DismissDialogClickListener;
import app.order.action2.OrderActionMessageHandler;
import app.order.action2.OrderActionNullCheckHandler;
import app.order.action2.OrderActionObserver;
import app.order.action2.OrderActionResponseHandler;
import app.order.action2.OrderButtonClickListener;
import app.order.action2.ShareDialogCallbackAdapter;

public class OrderActionManager implements Serializable{
    public Activity activity;
    public Fragment fragment;
    public OrderActionCallback callback;
    public CustomDialog progressDialog;
    public Dialog dialog;
    /**
     * Text shown by showDialog. While null, a placeholder prompt is shown instead, so callers set
     * it before calling actionOrder.
     */
    public String message;

    public OrderActionManager(Activity activity, OrderActionCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public OrderActionManager(Fragment fragment, OrderActionCallback callback) {
        this.fragment = fragment;
        // The host activity is read once here and stored; all later dialogs, intents and requests
        // use this stored reference.
        this.activity = fragment.getActivity();
        this.callback = callback;
    }

    /**
     * Creates the non-cancelable progress dialog on first use and returns the same instance
     * afterwards; proxyPayState and the Alipay client and WeChat payment paths share it.
     */
    public CustomDialog getProressDialog(){
        if (progressDialog == null) {
            progressDialog = CustomDialog.createDialog(activity);
            progressDialog.setCancelable(false);
        }
        return progressDialog;
    }

    /**
     * 取消订单
     * @param orderListModel
     */
    public void cancelOrder(final OrderButton orderButton, final OrderListDataModel orderListModel){
        StringBuffer stringBuffer = new StringBuffer();
        // For order number 123 the URL is HOST followed by m=Order&a=cancel&order_no=123.
        stringBuffer.append(JsonRequest.HOST)
                .append("m=Order&a=cancel&order_no=")
                .append(orderListModel.getOrderNo());
        // The handler receives the manager, button and order so it can react to the cancel result
        // on this screen.
        JsonRequest.get(activity, stringBuffer.toString(), new OrderActionNullCheckHandler(this,activity, BaseBean.class, orderButton, orderListModel));

    }

    /**
     * 查询普通代付订单状态
     * @param orderListModel
     */
    public void proxyPayState(OrderListDataModel orderListModel, final OrderButton orderButton){
        CustomDialog progressDialog = getProressDialog();
        // Only the message is set here; the dialog itself is passed on to the observer.
        progressDialog.setMessage(activity.getString(R.string.wait));

        StringBuffer stringBuffer = new StringBuffer();
        Map<String, String> params = new HashMap<>();
        params.put("order_no", orderListModel.getOrderNo());

         // The call runs on the IO scheduler and delivers to the main thread, so
         // OrderActionObserver can update views and the dialog.
         RxHttpUtils.createApi(ApiService.class)
                .getOtherNoPayState(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderActionObserver(this, activity, progressDialog, orderButton, orderListModel));

        }

    /**
     * 删除订单
     * @param orderListModel
     */
    public void deleteOrder(final OrderButton orderButton, final OrderListDataModel orderListModel){
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(JsonRequest.HOST)
                .append("m=Order&a=del")
                .append("&order_no=")
                .append(orderListModel.getOrderNo());

        // Built the same way as the cancel request, but with the del action and
        // OrderActionResponseHandler.
        JsonRequest.get(activity, stringBuffer.toString(), new OrderActionResponseHandler(this,activity, BaseBean.class, orderButton, orderListModel));

    }

    /**
     * 确认收货
     * @param orderListModel
     */
    public void confirmationReceipt(final OrderButton orderButton, final OrderListDataModel orderListModel){
        StringBuffer stringBuffer = new StringBuffer();
        // Unlike cancel and delete, this request is built on APIManager.HTTPS and uses the Safe
        // module.
        stringBuffer.append(APIManager.HTTPS)
                .append("m=Safe&a=confirmReceipt")
                .append("&order_no=")
                .append(orderListModel.getOrderNo());
        JsonRequest.get(activity, stringBuffer.toString(), new OrderActionMessageHandler(this,activity, BaseBean.class, orderButton, orderListModel));
    }

    /**
     * 取消订单、删除订单、确认收货、取消代付对话框
     */
    public void actionOrder(final OrderButton orderButton, final OrderListDataModel orderListModel){
        // Only asks for confirmation; the request for the chosen action is sent when the dialog's
        // confirm button is pressed.
        showDialog(orderButton, orderListModel);
    }

    /**
     * 重新购买
     */
    public void buyAgain(OrderListDataModel orderListModel) {
        for(OrderGoodsModel orderGoodsModel : orderListModel.getGoods()){
            int stocknum = orderGoodsModel.getStocknum();
            // Only goods still on sale (isSale not 0) with stock above zero are re-added; for
            // example, an item with stocknum 0 is skipped. If nothing qualifies, the order page
            // still opens.
            if (orderGoodsModel.getIsSale() != 0 && stocknum > 0) {
                OrderItem orderItem = new OrderItem();
                orderItem.gsId = orderGoodsModel.getGoodsId();
                // Quantity and spec id arrive as strings; a non-numeric value makes
                // Integer.parseInt throw NumberFormatException.
                orderItem.num = Integer.parseInt(orderGoodsModel.getNum());
                orderItem.specId = Integer.parseInt(orderGoodsModel.getSpecId());
                orderItem.gsImgSmallUrl = orderGoodsModel.getImgUrl();
                // Each qualifying item goes into both the app-wide order list and the cart list.
                MainApp.getAppInstance().addOrderList(orderItem, true);
                MainApp.getAppInstance().addCartList(orderItem, true);
            }
        }

        Intent intent = new Intent(activity, OrderNewActivity.class);
        intent.putExtra("fromPage", "订单详情重新购买");
        activity.startActivity(intent);
        // The current activity is closed after the new order page starts.
        activity.finish();
    }

    /**
     * 晒单
     */
    public void orderBask(OrderGoodsModel orderGoodsModel, int requestCode) {
        Intent intent = new Intent(activity, ReleaseSingleActivity.class);
        // gsId is added only when the goods id is non-empty; the spec id is passed as the raw
        // string.
        if (!TextUtils.isEmpty(orderGoodsModel.getGoodsId())) {
            intent.putExtra("gsId", Integer.parseInt(orderGoodsModel.getGoodsId()));
        }
        intent.putExtra("specId",orderGoodsModel.getSpecId());
        intent.putExtra("isBask", 1);
        intent.putExtra("orderNo", orderGoodsModel.getOrderNo());
        // Launching through the fragment when one was given routes onActivityResult to that
        // fragment rather than to the activity.
        if(fragment != null){
            fragment.startActivityForResult(intent, requestCode);
        }else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 在线客服
     */
    public void toChatActivity(OrderListDataModel orderListModel) {
        ConsultSourceBean sb = new ConsultSourceBean();
        sb.setGroupId(orderListModel.getRGroupId());
        sb.setStaffId(orderListModel.getRStaffId());
        // The consult source carries the order's routing group and staff ids plus the user's
        // cached VIP level.
        sb.setVipLevel(UserInfoCache.getInstance().getVipLevel(activity));

        String title = activity.getString(R.string.commodity_information);
        MainApp.consultService(activity, orderListModel.getOrderNo(), title, getProductDetail(orderListModel), sb);
    }

    private ProductDetail getProductDetail(OrderListDataModel orderListModel) {
        ProductDetail.Builder builder = new ProductDetail.Builder();
        ProductDetail productDetail = builder.create();
        builder.setTitle(orderListModel.getOrderNo());
        builder.setDesc(new StringBuffer(" 下单时间：")
                .append(Util.getFullDataTime(orderListModel.getOrderTime()))
                .toString());
        // Only the first goods item's image is used; an order with an empty goods list throws
        // IndexOutOfBoundsException here.
        builder.setPicture(orderListModel.getGoods().get(0).getImgUrl());
        builder.setNote(orderListModel.getOrderAmount());
        builder.setShow(1);
        builder.setAlwaysSend(true);
        return productDetail;
    }

    /**
     * 去支付
     */
    public void goPayment(OrderListDataModel orderListModel) {
        // paymentId selects the channel: 1 is the Alipay client, 3 is WeChat, 2 is Alipay web; any
        // other id does nothing. Both parses throw on non-numeric strings.
        int paymentId = Integer.parseInt(orderListModel.getPaymentId());
        float orderPrice = Float.parseFloat(orderListModel.getOrderAmount());
        if (paymentId == 1) {
            PayTools.alipayClientPay(activity, orderListModel.getOrderNo(), getProressDialog(), activity.getString(R.string.pay_subject), paymentId);
            return;
        } else if (paymentId == 3) {
            // Only the WeChat path needs the parsed order amount and the order name.
            PayTools.weixinPay(activity, getProressDialog(), orderListModel.getOrderNo(), orderListModel.getOrderName(), orderPrice, activity.getString(R.string.pay_subject),paymentId);
            return;
        } else if (paymentId == 2) {
            PayTools.alipayWebPay(activity, orderListModel.getOrderNo(), activity.getString(R.string.pay_subject), paymentId);
        }
    }

    /**
     * 分享代付
     */
    public void shareProxyPay(OrderListDataModel orderListModel) {
        otherPay(orderListModel, new ShareDialogCallbackAdapter(this));
    }

    private void otherPay(OrderListDataModel orderListDataModel, ShareDialog.ShareDialogCallBack callBack) {
        DataGoods dataGoods = new DataGoods();
        dataGoods.gsImgSmallUrl = "http://static.store.example/wapsite/default/images/logo.png";
        dataGoods.share_title = activity.getResources().getString(R.string.proxy_pay_share_title);
        // The order amount is inserted into the share content template.
        dataGoods.share_content =  String.format(activity.getString(R.string.proxy_pay_share_content), orderListDataModel.getOrderAmount());
        dataGoods.proxyPayUrl = orderListDataModel.getProxyPayUrl();
        // When the app has no share channels set, it stores the default {1, 3, 6} on the app
        // instance, and later shares reuse it.
        if (MainApp.getAppInstance().shareState == null) {
            MainApp.getAppInstance().shareState = new int[]{1, 3, 6};
        }
        // Without a proxy-pay URL no share dialog is built, so nothing happens for that order.
        if (!TextUtils.isEmpty(orderListDataModel.getProxyPayUrl())) {
            new ShareDialog(activity, true, 0, MainApp.getAppInstance().shareState, dataGoods, null, 2, callBack);
        }

    }


    private void showDialog(final OrderButton orderButton, final OrderListDataModel orderListModel){
        // The dialog is inflated only once; later calls reuse it and only refresh its message and
        // listeners.
        if(dialog == null) {
            dialog = new CustomDialog(activity, R.style.customdialog);
            dialog.setContentView(R.layout.order_action_dialog);
        }

        TextView tv = ((TextView) dialog.findViewById(R.id.message));
        tv.setText(message == null ? "请填空消息提示，不能为空" : message);
        dialog.show();
        // Listeners are rebound on every show, so confirm acts on the button and order from the
        // latest call.
        dialog.findViewById(R.id.dialog_sure).setOnClickListener(new OrderButtonClickListener(this,orderButton, orderListModel));
        dialog.findViewById(R.id.dialog_cancel).setOnClickListener(new DismissDialogClickListener(this));
    }

    public void setDialogMessage(String message) {
        this.message = message;
    }

    public final void dismissDialog() {
        // Safe to call before any dialog exists; it does nothing in that case.
        if (dialog != null) dialog.dismiss();
    }
}
