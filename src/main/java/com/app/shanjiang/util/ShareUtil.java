/*
 * Builds WeChat shares for a withdrawal-help feature and reports successful shares to the server.
 * shareWithdrawDeposit renders a data-bound layout to a bitmap through getWithdrawDepositBitmap,
 * which also calls bindJointContent for style 0. It then saves that bitmap to the gallery and
 * turns the params into a mini-program share with getWxMiniCommonShareParams.
 * shareWebWithdrawDeposit sends a plain webpage share instead. Both attach an
 * EasyPlatformActionListener, whose onComplete calls uploadShareSuccessInfo.
 */
package com.app.shanjiang.util;

import Ma.ShareReportObserver;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.app.shanjiang.R;
import com.app.shanjiang.databinding.LayoutShareNewWithdrawDepositBinding;
import com.app.shanjiang.databinding.LayoutShareWithdrawDepositBinding;
import com.app.shanjiang.http.api.ApiService;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.model.ShareInfoModel;
import com.app.shanjiang.photo.BitmapUtil;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * 分享帮提现简化的分享工具类
 */

public class ShareUtil {
    /**
     * Sizes are in dp; getWithdrawDepositBitmap converts both with UITool.dip2px before rendering,
     * so the bitmap's pixel size depends on screen density.
     */
    public static final int SHARE_WX_MINI_PATH_IMAGE_WIDTH = 210;// 小程序分享图片的宽度
    public static final int SHARE_WX_MINI_PATH_IMAGE_HEIGHT = 168;// 小程序分享图片的高度


    /**
     * Listener for ShareSDK callbacks: success reports the share to the server, while error and
     * cancel only show a toast. The platform name given to the constructor picks the reported
     * type: Wechat.NAME gives 1 and any other name gives 3.
     */
    public static class EasyPlatformActionListener implements PlatformActionListener {
        public String platformName;

        public EasyPlatformActionListener(String platformName) {
            this.platformName = platformName;
        }


        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            uploadShareSuccessInfo(Wechat.NAME.equals(platformName) ? 1 : 3, goodsId);
        }

        /**
         * Stays null unless setGoodsId is called; the share methods in this class never call it,
         * so their reports carry an empty goods_id.
         */
        public String goodsId;

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            // The full throwable goes to the log, while the user sees only its message.
            Logger.e(throwable.toString());
            ToastUtils.showToast(throwable.getMessage());
        }

        @Override
        public void onCancel(Platform platform, int i) {
            ToastUtils.showToast(MainApp.getAppInstance().getString(R.string.cancel));
        }
    }

    /**
     * 生成提现分享图片
     *
     * @param shareInfo
     * @param context
     * @return
     */
    public static Bitmap getWithdrawDepositBitmap(ShareInfoModel shareInfo, Context context) {
        // Style type 0 selects the newer layout, which also needs bindJointContent for its sized
        // text; any other value falls to the older layout, which gets only the model.
        if (shareInfo.getShareStyleType() == 0) {
            LayoutShareNewWithdrawDepositBinding withdrawDepositBinding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.layout_share_new_withdraw_deposit, null));
            withdrawDepositBinding.setModel(shareInfo);
            //必须加载进去一个宽高才能正常显示，因为直接将它转成图片，中间不是从窗口出来的；
            ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(UITool.dip2px(SHARE_WX_MINI_PATH_IMAGE_WIDTH), UITool.dip2px(SHARE_WX_MINI_PATH_IMAGE_HEIGHT));
            withdrawDepositBinding.getRoot().setLayoutParams(param);
            // Runs after setModel and before executePendingBindings, so the spanned text is on the
            // views before the bitmap is captured.
            bindJointContent(shareInfo, withdrawDepositBinding, context);
            // Applies binding changes now instead of on a later frame, so the views hold their
            // data when layoutToBitmap draws them.
            withdrawDepositBinding.executePendingBindings();
            return BitmapUtil.layoutToBitmap((ViewGroup) withdrawDepositBinding.getRoot());
        } else {
            LayoutShareWithdrawDepositBinding withdrawDepositBinding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.layout_share_withdraw_deposit, null));
            withdrawDepositBinding.setModel(shareInfo);
            //必须加载进去一个宽高才能正常显示，因为直接将它转成图片，中间不是从窗口出来的；
            ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(UITool.dip2px(SHARE_WX_MINI_PATH_IMAGE_WIDTH), UITool.dip2px(SHARE_WX_MINI_PATH_IMAGE_HEIGHT));
            withdrawDepositBinding.getRoot().setLayoutParams(param);
            withdrawDepositBinding.executePendingBindings();
            return BitmapUtil.layoutToBitmap((ViewGroup) withdrawDepositBinding.getRoot());
        }

    }

    /**
     * 对字符串进行拼接处理
     *
     * @param shareInfo
     * @param withdrawDepositBinding
     */
    public static void bindJointContent(ShareInfoModel shareInfo, LayoutShareNewWithdrawDepositBinding withdrawDepositBinding, Context context) {
        // The tip is formatted with the amount, then everything after its first ¥ is set to 16
        // dip, so for text ending in "¥12.50" only "12.50" is enlarged. With no ¥ present, indexOf
        // returns -1 and the span starts at 0, covering the whole text.
        String helpMeGetTip = String.format(context.getString(R.string.share_with_draw_tip_help_me), shareInfo.getAmount());
        int firstRMB = helpMeGetTip.indexOf("¥");
        SpannableStringBuilder helpGetBuilder = new SpannableStringBuilder(helpMeGetTip);
        AbsoluteSizeSpan helpGetSpan = new AbsoluteSizeSpan(16, true);
        helpGetBuilder.setSpan(helpGetSpan, firstRMB + 1, helpMeGetTip.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        withdrawDepositBinding.tvHelpMeGetMoney.setText(helpGetBuilder);


        String shareTips = String.format(context.getString(R.string.share_with_draw_tip_you_get), shareInfo.getShareAmountMin(), shareInfo.getShareAmountMax());
        // The min/max text is expected to hold two ¥ signs, and each sign alone is set to 12 dip.
        // With a single ¥, the first and last index match and both spans land on that one
        // character.
        int rmbFrist = shareTips.indexOf("¥");
        int rmbSecond = shareTips.lastIndexOf("¥");
        SpannableStringBuilder builder = new SpannableStringBuilder(shareTips);
        AbsoluteSizeSpan drawSpan1 = new AbsoluteSizeSpan(12, true);
        AbsoluteSizeSpan drawSpan2 = new AbsoluteSizeSpan(12, true);
        builder.setSpan(drawSpan1, rmbFrist, rmbFrist + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(drawSpan2, rmbSecond, rmbSecond + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        withdrawDepositBinding.tvYouGetMoney.setText(builder);
    }

    /**
     * Changes the given params in place into a WeChat mini-program share with a share ticket and
     * the given path, and returns the same object. On null, the thrown exception is caught and
     * printed here, so the caller gets null back rather than an exception.
     */
    public static Platform.ShareParams getWxMiniCommonShareParams(Platform.ShareParams shareParams, String wxMiniPath) {
        try {
            if (shareParams != null) {
                shareParams.setShareType(Platform.SHARE_WXMINIPROGRAM);
                shareParams.setWxWithShareTicket(true);
                shareParams.setWxPath(wxMiniPath);
                return shareParams;
            } else {
                throw new Exception("shareParams can not be empty!");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return shareParams;
    }

    /**
     * 分享网页版提现接口
     *
     * @param shareInfo
     */
    public static void shareWebWithdrawDeposit(ShareInfoModel shareInfo) {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setImageUrl(shareInfo.getImgUrl());
        // Webpage share: the image URL, link and title come straight from the model.
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        shareParams.setUrl(shareInfo.getLinkUrl());
        shareParams.setTitle(shareInfo.getShowTitle());
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        platform.setPlatformActionListener(new EasyPlatformActionListener(Wechat.NAME));
        platform.share(shareParams);
    }


    /**
     * 小程序分享接口，简单分享工具类使用，具体处理请根据具体情况进行自定义处理
     *
     * @param context
     * @param shareInfo
     */
    public static void shareWithdrawDeposit(ShareInfoModel shareInfo, Context context) {
        Bitmap shareBitmap = getWithdrawDepositBitmap(shareInfo, context);
        // The rendered bitmap is saved to the gallery first, and the same bitmap is then passed as
        // the share's image data.
        BitmapUtil.saveImageToGallery(context, shareBitmap, null);

        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle(shareInfo.getShareTitile());
        shareParams.setUrl(shareInfo.getWxMiniPath());//网页链接
        shareParams.setImageData(shareBitmap);
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        platform.setPlatformActionListener(new EasyPlatformActionListener(Wechat.NAME));
        // Called after the other setters and before share, because it sets the share type to mini
        // program; its return value is not needed since it mutates shareParams.
        getWxMiniCommonShareParams(shareParams, shareInfo.getWxMiniPath());
        platform.share(shareParams);
    }


    /**
     * 上传分享成功的信息
     *
     * @param type
     * @param goodsId
     */
    public static void uploadShareSuccessInfo(int type, String goodsId) {
        // Request body for shareGoods. Type comes from the listener (1 or 3), and item_type is
        // always sent empty, as is a goods id that was never set.
        Map<String, String> params = new HashMap<String, String>();
        params.put("goods_id", goodsId == null ? "" : goodsId);
        params.put("type", type + "");
        params.put("item_type", "");
        // Result handling is left to ShareReportObserver; nothing is returned to the caller.
        RxHttpUtils.createApi(ApiService.class)
                .shareGoods(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ShareReportObserver(MainApp.getAppInstance()));
    }
}
