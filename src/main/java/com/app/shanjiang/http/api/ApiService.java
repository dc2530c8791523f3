/*
 * Declares the HTTP endpoints of the app's backend as a Retrofit interface, whose implementation
 * Retrofit generates at runtime from these annotations. Most paths are relative, of the form
 * "api.php?m=Module&a=action", so they resolve against the client's base URL and pick a server
 * module and action through the m and a query parameters. Any @Query or @QueryMap values are
 * appended after those two fixed parameters. Each method returns an RxJava Observable, so nothing
 * is sent until it is subscribed. Several endpoints are declared more than once, differing only in
 * response type, so callers choose the parsed shape by picking the method.
 */
package com.app.shanjiang.http.api;

import com.app.logreport.beans.ReportConfig;
import com.app.shanjiang.data.HistoryData;
import com.app.shanjiang.goods.model.GroupListSuccessBean;
import com.app.shanjiang.mall.model.MallGoodsListBean;
import com.app.shanjiang.mall.model.MallTemplateBean;
import com.app.shanjiang.model.AddResponce;
import com.app.shanjiang.model.AddrlistResponce;
import com.app.shanjiang.model.BaseBean;
import com.app.shanjiang.model.BaseResponce;
import com.app.shanjiang.model.CartItemResponce;
import com.app.shanjiang.model.CenterResponce;
import com.app.shanjiang.model.ClassifyByCateResponce;
import com.app.shanjiang.model.FavoriteBrandsBean;
import com.app.shanjiang.model.HomeSearchKeyBean;
import com.app.shanjiang.model.LoginResponce;
import com.app.shanjiang.model.MemberDialogBean;
import com.app.shanjiang.model.NewAddressBean;
import com.app.shanjiang.model.NopayListResponce;
import com.app.shanjiang.model.OrderListResponce;
import com.app.shanjiang.model.OtherLoginResponce;
import com.app.shanjiang.model.PayResultResponce;
import com.app.shanjiang.model.PayReturnResponce;
import com.app.shanjiang.model.PayTypeResponce;
import com.app.shanjiang.model.RenewwalsBean;
import com.app.shanjiang.model.ReturnResponce;
import com.app.shanjiang.model.SearchSpecialGoodsBean;
import com.app.shanjiang.model.StartResponce;
import com.app.shanjiang.model.StartResponse;
import com.app.shanjiang.model.TypeSelectionResponce;
import com.app.shanjiang.model.UserPreferenceBean;
import com.app.shanjiang.order.model.CreateWithdrawDepositResult;
import com.app.shanjiang.order.model.OrderListModel;
import com.app.shanjiang.order.model.PickGoodsListModel;
import com.app.shanjiang.order.model.WithdrawDepositDetailModel;
import com.app.shanjiang.retail.model.EditShopNameBean;
import com.app.shanjiang.retail.model.ProductListModel;
import com.app.shanjiang.retail.model.RetailCardInfoBean;
import com.app.shanjiang.retail.model.RetailInvalidBean;
import com.app.shanjiang.retail.model.RetailOrderDetailBean;
import com.app.shanjiang.retail.model.RetailOrderModel;
import com.app.shanjiang.retail.model.RetailProductBean;
import com.app.shanjiang.retail.model.RetailProductTypeBean;
import com.app.shanjiang.retail.model.RetailShopInfoBean;
import com.app.shanjiang.retail.model.RetailUserInfoBean;
import com.app.shanjiang.retail.model.WeChatCodeBean;
import com.app.shanjiang.user.model.FavoriteGoodsListBean;
import com.app.shanjiang.user.model.HeadModel;
import com.app.shanjiang.user.model.MemberCenterBean;
import com.app.shanjiang.user.model.MemberOrderBean;
import com.app.shanjiang.user.model.MemberPayInfoBean;
import com.app.shanjiang.user.model.RedPacketModel;
import com.app.shanjiang.user.model.SystemBoostModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiService {

    @GET
    Observable<Response<Void>> eventAction(@Url String url, @QueryMap Map<String, String> stringStringHashMap);

    /**
     * Hits the same start action as getStartData but takes only the single model parameter and
     * parses into StartResponse rather than StartResponce.
     */
    @GET("api.php?m=Other&a=start")
    Observable<StartResponse> getAppStartData(@Query("model") String model);

    /**
     * Sends a bare GET to whatever address the caller passes, with no parameters. The reply must
     * still parse as a BaseBean.
     */
    @GET
    Observable<BaseBean> sendHealthBeat(@Url String url);

    @Headers({
            "Content-type:application/json;charset=utf-8",
            "Accept:application/json"
    })
    @POST
    Observable<BaseBean> deviceUploadEvent(@Url String url, @Body RequestBody body);

    /**
     * Declared exactly like deviceUploadEvent apart from its name, so the two differ only in the
     * URL each caller passes.
     */
    @Headers({
            "Content-type:application/json;charset=utf-8",
            "Accept:application/json"
    })
    @POST
    Observable<BaseBean> uploadEvent(@Url String url, @Body RequestBody body);

    //获取配置文件(上报的间隔时间等)
    @GET("api.php?m=Other&a=reportRule")
    Observable<ReportConfig> getReprotConfig();

    //首页数据获取
    @GET("api.php?m=Goods&a=home")
    Observable<String> getHomeData();

    //首页默认搜索关键字接口
    @GET("api.php?m=mall&a=defaultKeyword")
    Observable<HomeSearchKeyBean> getHomeSearchKey();

    //剧中间停靠气泡
    @GET("api.php?m=RetailDeposit&a=bubble")
    Observable<GroupListSuccessBean> getBubbles(@QueryMap Map<String, String> params);

    //团购+聚焦分类+零售
    @GET("api.php?m=Goods&a=typeSelection")
    Observable<TypeSelectionResponce> typeSelection(@QueryMap Map<String, String> params);


    //分类页面
    @GET("api.php?m=Goods&a=classifyType")
    Observable<String> classifyType(@QueryMap Map<String, String> params);

    //分类下二级分类下的商品列表
    @GET("api.php?m=Goods&a=specialListByCate")
    Observable<ClassifyByCateResponce> specialListByCate(@QueryMap Map<String, String> params);

    //购物车数据获取
    @GET("api.php?m=Cart&a=cartItem")
    Observable<CartItemResponce> getCartData(@QueryMap Map<String, String> params);

    //获取通知数据
    @GET("api.php?a=userStockInfo&m=Stock")
    Observable<GroupListSuccessBean> getNoticeData();

    /**
     * Shares GroupListSuccessBean with getBubbles, getNoticeData and getUserStockInfo, so one
     * model class must cover all four replies.
     */
    @GET("api.php?m=goods&a=scrollingMessage")
    Observable<GroupListSuccessBean> getScrollingMessage();

    //个人中心
    @GET("api.php?m=Users&a=center")
    Observable<CenterResponce> getUsrCenter();

    //登录
    @FormUrlEncoded
    @POST("api.php?m=Safe&a=login")
    Observable<LoginResponce> login(@QueryMap Map<String, String> getParams, @FieldMap Map<String, String> postParams);

    //微信、qq登录
    @FormUrlEncoded
    @POST("api.php?m=Users&a=otherlogin")
    Observable<OtherLoginResponce> login3rd(@QueryMap Map<String, String> head, @FieldMap Map<String, String> params);

    //注册
    @FormUrlEncoded
    @POST("api.php?m=Users&a=reg")
    Observable<LoginResponce> reg(@FieldMap Map<String, String> params);

    //用户信息修改
    @FormUrlEncoded
    @POST("api.php?m=Users&a=editpass")
    Observable<BaseResponce> editPass(@FieldMap Map<String, String> params);

    //取消收藏
    @GET("api.php?m=Favorites&a=del")
    Observable<BaseBean> delFavorite(@Query("goods_id") String goodsId);

    //用户头像切换
    @Multipart
    @POST("api.php?m=Users&a=imageHead")
    Observable<HeadModel> editHead(@Part MultipartBody.Part file);

    //手机注册时获取验证码
    @GET("api.php?m=Safe&a=msg")
    Observable<BaseResponce> getVerCode(@QueryMap Map<String, String> params);

    //请求获取密码重置的验证码
    @FormUrlEncoded
    @POST("api.php?m=Safe&a=msg")
    Observable<BaseResponce> getRegVerCode(@FieldMap Map<String, String> params);

    //用户地址管理获取地址
    @GET("api.php?m=Safe&a=addrlist")
    Observable<NewAddressBean> getUsrAddress(@QueryMap Map<String, String> params);

    //用户地址管理获取地址
    @GET("api.php?m=Safe&a=addrlist")
    Observable<String> getUsrAddress4Json(@QueryMap Map<String, String> params);

    /**
     * Third declaration of the addrlist action. With the same parameters, getUsrAddress parses
     * into NewAddressBean, getUsrAddress4Json returns the raw body text, and this one parses into
     * AddrlistResponce for the cart flow.
     */
    @GET("api.php?m=Safe&a=addrlist")
    Observable<AddrlistResponce> getUsrAddress4cart(@QueryMap Map<String, String> params);

    //添加地址
    @FormUrlEncoded
    @POST("api.php?m=Address&a=add")
    Observable<BaseResponce> addAddress(@QueryMap Map<String, Object> getPrams, @FieldMap Map<String, String> params);

    //编辑默认地址
    @FormUrlEncoded
    @POST("api.php?m=Address&a=edit")
    Observable<BaseResponce> editAddress(@QueryMap Map<String, Object> getPrams, @FieldMap Map<String, String> params);

    /**
     * Parses orderList into OrderListModel; getOrderList4UsesOrder sends the identical request but
     * parses into OrderListResponce.
     */
    @GET("api.php?m=Safe&a=orderList")
    Observable<OrderListModel> getOrderList(@QueryMap Map<String, String> params);

    /**
     * Identical request to getOrderList, with a different parsed type.
     */
    @GET("api.php?m=Safe&a=orderList")
    Observable<OrderListResponce> getOrderList4UsesOrder(@QueryMap Map<String, String> params);

    //待付款订单列表
    @GET("api.php?m=Order&a=nopayList")
    Observable<NopayListResponce> getNoPayList();

    //用户的订单详情
    @GET("api.php?m=Safe&a=orderGoodsDetail")
    Observable<String> getUserOrderDetail(@QueryMap Map<String, String> params);

    // 删除用户中心订单
    @GET("api.php?m=Order&a=del")
    Observable<String> delOrder(@QueryMap Map<String, String> params);


    //取消订单
    @GET("api.php?m=Order&a=cancel")
    Observable<String> cancelOrder(@QueryMap Map<String, String> params);

    //晒单详情
    @GET("api.php?m=bask_order&a=goods")
    Observable<String> baskOrder(@QueryMap Map<String, String> params);

    //提交订单
    @FormUrlEncoded
    @POST("api.php?m=Order&a=add")
    Observable<AddResponce> commitOrder(@QueryMap Map<String, String> params, @FieldMap Map<String, String> body);

    //验证额度
    @GET("api.php?m=Order&a=validateCoin")
    Observable<PayReturnResponce> validateCoin(@QueryMap Map<String, String> gets);

    //未支付订单参与额度验证
    @GET("api.php?m=Order&a=vOrderPay")
    Observable<BaseBean> getOtherNoPayState(@QueryMap Map<String, String> map);

    //获取支付方式
    @GET("api.php?m=Other&a=payment")
    Observable<PayTypeResponce> getPaymentType();

    //去支付
    @GET("api.php?m=Order&a=alipay")
    Observable<PayReturnResponce> alipay(@QueryMap Map<String, String> params);

    //微信支付
    @GET("api.php?m=Order&a=wxpay")
    Observable<String> wxpay(@QueryMap Map<String, String> params);

    //删除收货地址
    @GET("api.php?m=Address&a=del")
    Observable<BaseResponce> delUsrAddress(@QueryMap Map<String, String> params);

    //意见反馈
    @GET("api.php?m=Other&a=feedback")
    Observable<BaseResponce> feedback(@QueryMap Map<String, String> params);

    //收藏的品牌列表
    @GET("api.php?m=Favorites&a=favBrands")
    Observable<FavoriteBrandsBean> getFavoriteBrandList();

    //收藏的商品列表
    @GET("api.php?m=Favorites&a=favlist")
    Observable<FavoriteGoodsListBean> getFavoriteGoodsList();

    //取消喜欢的品牌
    @GET("api.php?m=brand&a=cancel")
    Observable<BaseBean> cancelFavoriteBrand(@Query("brand_id") String brand_id, @Query("flag") String flag);

    //第一次打开应用
    @GET("api.php?m=Other&a=start")
    Observable<StartResponce> getStartData(@QueryMap Map<String, String> params);

    //有好货提醒
    @GET("api.php?m=Goods&a=salesRemind")
    Observable<BaseBean> salesRemind(@QueryMap Map<String, String> params);

    /**
     * Takes no parameters, so anything that tells users apart has to reach the server outside this
     * call's arguments.
     */
    @GET("api.php?m=users&a=getTips")
    Observable<MemberDialogBean> getMemberDialog();

    //获取用户信息
    @GET("api.php?m=Users&a=getUserInfo")
    Observable<UserPreferenceBean> getUserInfo(@QueryMap Map<String, String> params);

    //随便逛逛
    @GET("api.php?m=Goods&a=goodsList")
    Observable<SearchSpecialGoodsBean> getGoodsList(@QueryMap Map<String, String> params);

    //获取商品详情
    @GET("api.php?m=Goods&a=info")
    Observable<String> getGoodsInfo(@QueryMap Map<String, String> params);

    /**
     * Names the same module and action as getNoticeData, with the two parameters written in the
     * opposite order, and uses the same response type.
     */
    @GET("api.php?m=Stock&a=userStockInfo")
    Observable<GroupListSuccessBean> getUserStockInfo();

    //查看可提现红包
    @GET("api.php?m=home&a=floatWindow")
    Observable<RedPacketModel> getFloatWindowInfo();

    //查看提现公告
    @GET("api.php?m=home&a=systemBoost")
    Observable<SystemBoostModel> getSystemBoost();

    //提现详情
    @GET("api.php?m=boost&a=boostTip")
    Observable<WithdrawDepositDetailModel> getWithdrawDepositDetail(@Query("order_no") String orderNo);

    //生成提现订单
    @GET("api.php?m=boost&a=createBoost")
    Observable<CreateWithdrawDepositResult> createWithdrawDeposit(@Query("order_id") String orderId);

    //零售 获取微信二维码
    @GET("api.php?m=Retail&a=wxacode")
    Observable<WeChatCodeBean> getWxVerCode(@QueryMap Map<String, String> queryMap);

    /**
     * Parses the reply directly into the nested PayResultData class rather than the outer
     * PayResultResponce, so the top level of the JSON must match PayResultData.
     */
    @GET("api.php?m=order&a=payResult")
    Observable<PayResultResponce.PayResultData> getPayResult(@Query("order_no") String orderNo);

    //创建会员订单
    @GET("api.php?m=Safe&a=createUserOrder")
    Observable<MemberOrderBean> createUserOrder(@QueryMap Map<String, String> map);

    //升级会员
    @GET("api.php?m=VipUser&a=memberCenter")
    Observable<MemberCenterBean> getMemberCenter();

    //会员升级优惠券
    @GET("api.php?m=VipUser&a=tempMember")
    Observable<RenewwalsBean> getTempMember();

    //支付会员
    @GET("api.php?m=VipUser&a=memberPay")
    Observable<MemberPayInfoBean> getPayMember(@QueryMap Map<String, String> queryMap);

    //会员升级支付宝支付
    @GET("api.php?m=VipUser&a=alipay")
    Observable<PayReturnResponce> memberAliPay(@QueryMap Map<String, String> queryMap);

    //会员升级微信支付
    @GET("api.php?m=VipUser&a=wxpay")
    Observable<PayReturnResponce> memberAWxPay(@QueryMap Map<String, String> queryMap);

    //领取礼券
    @GET("api.php?m=Goods&a=receiveCoupon")
    Observable<BaseBean> getReceiveCoupon(@QueryMap Map<String, String> queryMap);

    //猜你喜欢
    @GET("api.php?m=Mall&a=GuessLike")
    Observable<MallGoodsListBean> GuessLike(@QueryMap Map<String, String> queryMap);

    //分享获取券/提交购物晒单评价
    @GET("api.php?m=Other&a=share")
    Observable<BaseResponce> shareGoods(@QueryMap Map<String, String> params);

    //申请退货
    @Multipart
    @POST("api.php?m=RetailOrder&a=returnGoods")
    Observable<ReturnResponce> askForReturnOrder(@Part List<MultipartBody.Part> extras, @PartMap Map<String, RequestBody> map);

    //零售订单列表
    @GET("api.php?m=RetailOrder&a=orderList")
    Observable<RetailOrderModel> getRetailOrderLists(@QueryMap Map<String, String> queryMap);

    //零售订单详情
    @GET("api.php?m=RetailOrder&a=orderDetail")
    Observable<RetailOrderDetailBean> getRetailOrderDetail(@QueryMap Map<String, String> queryMap);

    /**
     * Returns the retail shop's base information, with the shop chosen by whatever the query map
     * holds.
     */
    @GET("api.php?m=RetailShop&a=baseInfo")
    Observable<RetailShopInfoBean> getRetailShopInfo(@QueryMap Map<String, String> queryMap);

    /**
     * Lists retail product categories, one query map in and one RetailProductTypeBean out.
     */
    @GET("api.php?m=RetailGoods&a=cateList")
    Observable<RetailProductTypeBean> getRetailProductTypes(@QueryMap Map<String, String> queryMap);

    /**
     * Takes no arguments and returns the pick list for the cart module.
     */
    @GET("api.php?m=Cart&a=pickGoodsList")
    Observable<PickGoodsListModel> pickGoodsList();

    /**
     * Lists the goods of one retail category for selection, as chosen by the query map.
     */
    @GET("api.php?m=RetailGoods&a=cateGoodsList")
    Observable<ProductListModel> getSelectProducts(@QueryMap Map<String, String> queryMap);

    @FormUrlEncoded
    @POST("api.php?m=RetailGoods&a=multiPriceMarkup")
    Observable<BaseResponce> productsPlusPrice(@QueryMap Map<String, String> queryMap, @FieldMap Map<String, String> params);

    /**
     * Single-item counterpart of productsPlusPrice, with the same split of query and form
     * parameters.
     */
    @FormUrlEncoded
    @POST("api.php?m=RetailGoods&a=goodsPriceMarkup")
    Observable<BaseResponce> productPlusPrice(@QueryMap Map<String, String> queryMap, @FieldMap Map<String, String> params);

    /**
     * Adds chosen goods to a retail shop, with the query map in the URL and the selection in the
     * form body.
     */
    @FormUrlEncoded
    @POST("api.php?m=RetailShop&a=chooseGoods")
    Observable<BaseResponce> selectProducts(@QueryMap Map<String, String> queryMap,
                                            @FieldMap Map<String, String> params);

    /**
     * Removes goods from a retail shop. Every parameter travels in the form body; nothing is added
     * to the URL.
     */
    @FormUrlEncoded
    @POST("api.php?m=RetailShop&a=delGoods")
    Observable<BaseResponce> removeProducts(@FieldMap Map<String, String> params);

    /**
     * Adds a whole class of goods to the shop in one request, with all parameters in the form
     * body.
     */
    @FormUrlEncoded
    @POST("api.php?m=RetailShop&a=addClassGoods")
    Observable<BaseResponce> oneKeyInsertProduct(@FieldMap Map<String, String> params);

    /**
     * Creates a retail shop from form fields alone.
     */
    @FormUrlEncoded
    @POST("api.php?m=RetailShop&a=create")
    Observable<BaseResponce> createRetailShop(@FieldMap Map<String, String> params);

    /**
     * Lists the goods currently in a retail shop.
     */
    @GET("api.php?m=RetailShop&a=goodsList")
    Observable<RetailProductBean> getRetailShopProducts(@QueryMap Map<String, String> queryMap);

    /**
     * Lists the shop's goods that the server reports as invalid, in a separate model from the
     * active list.
     */
    @GET("api.php?m=RetailShop&a=invalidGoodsList")
    Observable<RetailInvalidBean> getRetailInvalidProducts(@QueryMap Map<String, String> queryMap);

    /**
     * MallGoodsListBean is also the reply type of GuessLike and getTrendGoodsList, so all three
     * lists share one parser.
     */
    @GET("api.php?m=Mall&a=MallGoodsList")
    Observable<MallGoodsListBean> getMallGoodsList(@QueryMap Map<String, String> queryMap);

    /**
     * Returns the mall home page as MallTemplateBean, selected by the query map.
     */
    @GET("api.php?m=Mall&a=home")
    Observable<MallTemplateBean> getMallHome(@QueryMap Map<String, String> queryMap);

    /**
     * Trend goods list, parsed into the same MallGoodsListBean as the mall list.
     */
    @GET("api.php?m=Trend&a=TrendGoodsList")
    Observable<MallGoodsListBean> getTrendGoodsList(@QueryMap Map<String, String> queryMap);

    /**
     * Returns the retail user centre data selected by the query map.
     */
    @GET("api.php?m=RetailUsers&a=center")
    Observable<RetailUserInfoBean> getRetailUserInfo(@QueryMap Map<String, String> queryMap);

    @POST("api.php?m=RetailWithdrawal&a=withdrawalInfo")
    @FormUrlEncoded
    Observable<RetailCardInfoBean> getRetailCardInfo(@FieldMap Map<String, String> params);

    /**
     * Takes no parameters and returns the browsing history as HistoryData.
     */
    @GET("api.php?m=Goods&a=historyTrail")
    Observable<HistoryData> getHistoryTrail();

    /**
     * Submits a deposit application with all parameters in the form body.
     */
    @POST("api.php?m=RetailDeposit&a=apply")
    @FormUrlEncoded
    Observable<BaseResponce> appleyMoney(@FieldMap Map<String, String> params);

    /**
     * Binds a mobile number through a GET, so every value in the map ends up in the URL.
     */
    @GET("api.php?m=Safe&a=bindingMobile")
    Observable<BaseBean> bindingMobile(@QueryMap Map<String, String> params);

    /**
     * Uses a form POST to fetch whether the invite code should be shown.
     */
    @POST("api.php?m=RetailShop&a=inviteStatus")
    @FormUrlEncoded
    Observable<BaseResponce> isShowInviteCode(@FieldMap Map<String, String> params);

    /**
     * Saves withdrawal card details, sent as form fields.
     */
    @POST("api.php?m=RetailWithdrawal&a=saveWithdrawal")
    @FormUrlEncoded
    Observable<BaseResponce> bindCard(@FieldMap Map<String, String> params);

    @POST("api.php?m=Retail&a=changeShopName")
    @FormUrlEncoded
    Observable<EditShopNameBean> updateShopName(@Query("shopId") String shopId, @Field("name") String shopName);

    /**
     * Same split as updateShopName, sending the description as a form field, but the reply is a
     * plain BaseResponce rather than EditShopNameBean.
     */
    @POST("api.php?m=Retail&a=changeShopDescription")
    @FormUrlEncoded
    Observable<BaseResponce> updateShopDesp(@Query("shopId") String shopId, @Field("description") String shopDesp);
}
