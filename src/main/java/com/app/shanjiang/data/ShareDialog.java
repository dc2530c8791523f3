package com.app.shanjiang.data;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.util.ShareUtil;

/**
 * The share sheet, shown as soon as it is made: one button per share channel and a cancel
 * button. Channels: 1 WeChat friends, 2 WeChat moments, 3 QQ, 4 QQ zone, 5 Weibo, 6 copy the link;
 * shareTypes picks them (null: all). What is shared is the goods' or the special's title, picture
 * and link: the special's page address, or the goods' proxy-pay page for kind 2. A special with a
 * WeChat mini-program path is shared to WeChat as the mini program.
 * <p>
 * The callback hears onResult(channel) when a channel is picked, then shareState(state) when that
 * share ends (1 shared, 2 failed, 3 cancelled), and closeDialog() whenever the sheet
 * closes, picked or cancelled. A finished share is reported to the server (the goods' or special's
 * id, 1 for WeChat, 3 otherwise); one started from a web page is marked for the page.
 */
public class ShareDialog extends Dialog {
    private static final int SHARE_SUCCESS = 1;
    private static final int SHARE_FAIL = 2;
    private static final int SHARE_CANCEL = 3;

    private static final int[] ALL_TYPES = {1, 2, 3, 4, 5, 6};
    private static final String[] TYPE_NAMES = {"", "微信好友", "朋友圈", "QQ", "QQ空间", "新浪微博", "复制链接"};
    private static final int PROXY_PAY = 2;

    /** The list the share was started from. */
    public enum ShareSource {
        SPEC_GOODS_LIST
    }

    public interface ShareDialogCallBack {
        void shareState(int state);

        void onResult(int type);

        void closeDialog();
    }

    private final ShareDialogCallBack callBack;
    private String title;
    private String imageUrl;
    private String link;
    private String wxMiniPath;
    private String goodsId;
    private boolean wapShare;

    /**
     * withCallBack is true where the caller passes a callback; showType is the layout the web page
     * asks for (this sheet has one).
     */
    public ShareDialog(Context context, boolean withCallBack, int showType, int[] shareTypes, DataGoods goods,
                       DataSpeciallist special, int kind, ShareDialogCallBack callBack) {
        this(context, withCallBack, showType, shareTypes, goods, special, kind, callBack, null);
    }

    /** source only tells where the share started; the sheet is the same. */
    public ShareDialog(Context context, boolean withCallBack, int showType, int[] shareTypes, DataGoods goods,
                       DataSpeciallist special, int kind, ShareDialogCallBack callBack, ShareSource source) {
        super(context);
        this.callBack = callBack;
        if (goods != null) {
            title = goods.share_title;
            imageUrl = goods.gsImgSmallUrl;
            if (kind == PROXY_PAY) {
                link = goods.proxyPayUrl;
            }
        }
        if (special != null) {
            title = special.share_title;
            imageUrl = special.imgUrl;
            link = special.activeUrl;
            goodsId = special.spId;
            wapShare = special.isWapShare;
            if (special.wxMini) {
                wxMiniPath = special.wxMiniPath;
            }
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(buildSheet(context, shareTypes != null ? shareTypes : ALL_TYPES));
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (ShareDialog.this.callBack != null) {
                    ShareDialog.this.callBack.closeDialog();
                }
            }
        });
        show();
    }

    private View buildSheet(Context context, int[] shareTypes) {
        LinearLayout sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(Color.WHITE);
        LinearLayout channels = new LinearLayout(context);
        for (final int type : shareTypes) {
            if (type <= 0 || type >= TYPE_NAMES.length) {
                continue;
            }
            TextView channel = sheetButton(context, TYPE_NAMES[type]);
            channel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    share(type);
                }
            });
            channels.addView(channel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        sheet.addView(channels);
        TextView cancel = sheetButton(context, "取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sheet.addView(cancel);
        return sheet;
    }

    private static TextView sheetButton(Context context, String text) {
        TextView button = new TextView(context);
        int padding = (int) (14 * context.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(Color.DKGRAY);
        button.setText(text);
        return button;
    }

    private void share(int type) {
        if (callBack != null) {
            callBack.onResult(type);
        }
        dismiss();
        if (type == 6) {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(title, link));
            Toast.makeText(getContext(), "链接已复制", Toast.LENGTH_SHORT).show();
            shareState(SHARE_SUCCESS);
            return;
        }
        String platformName = type <= 2 ? Wechat.NAME : type <= 4 ? QQ.NAME : SinaWeibo.NAME;
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(title);
        params.setImageUrl(imageUrl);
        params.setUrl(link);
        if (wxMiniPath != null && Wechat.NAME.equals(platformName)) {
            params.setShareType(Platform.SHARE_WXMINIPROGRAM);
            params.setWxPath(wxMiniPath);
        } else {
            params.setShareType(Platform.SHARE_WEBPAGE);
        }
        Platform platform = ShareSDK.getPlatform(platformName);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
                if (wapShare) {
                    MainApp.getAppInstance().setShareFromWap(1);
                }
                ShareUtil.uploadShareSuccessInfo(Wechat.NAME.equals(platform.getName()) ? 1 : 3, goodsId != null ? goodsId : "");
                shareState(SHARE_SUCCESS);
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                shareState(SHARE_FAIL);
            }

            @Override
            public void onCancel(Platform platform, int action) {
                shareState(SHARE_CANCEL);
            }
        });
        platform.share(params);
    }

    private void shareState(int state) {
        if (callBack != null) {
            callBack.shareState(state);
        }
    }
}
