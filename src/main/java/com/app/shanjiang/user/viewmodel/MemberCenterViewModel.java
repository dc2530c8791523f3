/*
 * Wires the member centre screen's views to requests and keeps the state that replies and clicks
 * build up. The constructor sets the title, the click handlers and the memberInfo change callback,
 * then starts the centre load and the renewal-coupon load. Every reply and several clicks are
 * handled by helper observers and listeners that are handed this object; the public fields and
 * methods here are what they work with. selectMemberType and selectPayType hold the current picks,
 * which submit and createOrder send, so a type has to be picked before submit, and both before the
 * pay button.
 */
package com.app.shanjiang.user.viewmodel;

import android.app.Activity;
import android.databinding.Observable;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.app.shanjiang.R;
import com.app.shanjiang.databinding.ActivityMemberCenterBinding;
import com.app.shanjiang.http.api.ApiService;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.model.PayReturnResponce;
import com.app.shanjiang.model.PayTypeResponce;
import com.app.shanjiang.model.RenewwalsBean;
import com.app.shanjiang.ui.LevelDialog;
import com.app.shanjiang.user.common.MemberTypeEnum;
import com.app.shanjiang.user.model.MemberCenterBean;
import com.app.shanjiang.user.model.MemberOrderBean;
import com.app.shanjiang.user.model.MemberPayInfoBean;
import com.app.shanjiang.user.model.MemberYearTypeBean;

import java.util.HashMap;
import java.util.Map;

import app.user.callbacks.CloseMemberPopupClickListener;
import app.user.callbacks.ClosePaymentPopupClickListener;
import app.user.callbacks.MemberCenterObserver;
import app.user.callbacks.MemberOrderObserver;
import app.user.callbacks.MemberPayInfoObserver;
import app.user.callbacks.MemberPayReturnObserver;
import app.user.callbacks.MemberPayReturnSimpleObserver;
import app.user.callbacks.MemberYearTypeClickListener;
import app.user.callbacks.PayTypeClickListener;
import app.user.callbacks.PaymentDataListener;
import app.user.callbacks.RenewalsObserver;

/**
 * The member centre (m=VipUser&a=memberCenter): the card, VIP code and terms, the year types; the
 * submit button asks the price of the picked type (m=VipUser&a=memberPay) and opens the payment
 * panel with the pay methods; paying creates the member order and pays it by Alipay (1) or WeChat
 * (3), after which the membership is reloaded. Renewal coupons, when there are some, are offered.
 */
public class MemberCenterViewModel {
    /**
     * The screen's activity; used to inflate cells, read strings and create the dialog and the
     * observers.
     */
    public final Activity mContext;
    public final ActivityMemberCenterBinding binding;
    public String memberProtocol;
    public MemberPayInfoBean.PayDetail payDetailBean;
    /**
     * Not assigned in this class; submit sends nothing while it is null, and createOrder reads its
     * typeId.
     */
    public MemberYearTypeBean selectMemberType;
    /**
     * Sent as pay_id by createOrder; not assigned in this class, and 0 until something sets it.
     */
    public int selectPayType;
    /**
     * Holds the membership last shown; each set() fires the callback registered in the
     * constructor, which refreshes the name and explanation texts.
     */
    private final ObservableField<MemberCenterBean.MemberInfo> memberInfo = new ObservableField<>();

    public MemberCenterViewModel(Activity activity, ActivityMemberCenterBinding binding) {
        this.mContext = activity;
        this.binding = binding;
        binding.titleBarLayout.titleTv.setText("会员中心");
        // The callback re-reads memberInfo instead of using sender, so it writes the latest value
        // to both card texts.
        memberInfo.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                MemberCenterBean.MemberInfo info = memberInfo.get();
                ((TextView) find(R.id.tv_member_name)).setText(info.userName);
                ((TextView) find(R.id.tv_member_explain)).setText(info.getMemberExplain());
            }
        });
        binding.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        // The card opens the level dialog with the explanation text exactly as it currently shows
        // on screen.
        binding.cardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new LevelDialog(mContext, ((TextView) find(R.id.tv_member_explain)).getText().toString()).show();
            }
        });
        find(R.id.tv_close).setOnClickListener(new CloseMemberPopupClickListener(this));
        find(R.id.pay_head).setOnClickListener(new ClosePaymentPopupClickListener(this));
        find(R.id.btn_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createOrder();
            }
        });
        // false because no year-type cells exist yet on the first load; the renewal request below
        // is started right after, without waiting for it.
        loadMemberCenter(false);
        RxHttpUtils.createApi(ApiService.class).getTempMember()
                .compose(Transformer.<RenewwalsBean>switchSchedulers())
                .subscribe(new RenewalsObserver(this, mContext));
    }

    /**
     * Every id lookup goes through the bound root view, so it only finds views inside this layout.
     */
    private View find(int id) {
        return binding.getRoot().findViewById(id);
    }

    /** typesShown: the year types are on the page already and stay as they are. */
    public void loadMemberCenter(boolean typesShown) {
        RxHttpUtils.createApi(ApiService.class).getMemberCenter()
                .compose(Transformer.<MemberCenterBean>switchSchedulers())
                .subscribe(new MemberCenterObserver(this, mContext, null, typesShown));
    }

    public ObservableField<MemberCenterBean.MemberInfo> getMemberInfo() {
        return memberInfo;
    }

    /**
     * Only VIP and SVIP count as members; a null memberInfo, before any reply, gives false.
     */
    public boolean isMemberUser() {
        MemberCenterBean.MemberInfo info = memberInfo.get();
        return info != null && (info.getMemberType() == MemberTypeEnum.VIP.getValue()
                || info.getMemberType() == MemberTypeEnum.SVIP.getValue());
    }

    /** The VIP code shows on an SVIP's card only. */
    public void initVipCode(MemberCenterBean.MemberInfo info) {
        binding.myVipCode.setVisibility(info.getMemberType() == MemberTypeEnum.SVIP.getValue() ? View.VISIBLE : View.GONE);
    }

    public void setSubmitBg() {
        // Members and non-members get different opaque ARGB colours, so this must be called again
        // after memberInfo changes.
        binding.submitBtn.setBackgroundColor(isMemberUser() ? 0xFFC9A063 : 0xFFE4393C);
    }

    /** One cell per year type; the first is picked. */
    public void bindingMemberTypeItems(MemberCenterBean response) {
        LinearLayout types = (LinearLayout) find(R.id.type_layout);
        // Old cells are cleared first so a reload does not add duplicates; with null memberTypes
        // the row stays empty.
        types.removeAllViews();
        if (response.memberTypes == null) {
            return;
        }
        // One listener is shared by every cell; each cell's click passes its own type along.
        final MemberYearTypeClickListener listener = new MemberYearTypeClickListener(this);
        for (final MemberYearTypeBean type : response.memberTypes) {
            View item = View.inflate(mContext, R.layout.item_member_type, null);
            ((TextView) item.findViewById(R.id.tv_type_name)).setText(type.typeName);
            ((TextView) item.findViewById(R.id.tv_type_price)).setText("￥" + type.price);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemViewClick(v, type);
                }
            });
            // Width 0 with weight 1 splits the row evenly: three types each take a third.
            types.addView(item, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        // Calls the listener as a tap on the first cell, so the first type starts picked; an empty
        // list picks nothing.
        if (types.getChildCount() > 0) {
            listener.onItemViewClick(types.getChildAt(0), response.memberTypes.get(0));
        }
    }

    /** Only the picked type keeps the red border. */
    public void updateMemberTypeView(View picked) {
        LinearLayout types = (LinearLayout) find(R.id.type_layout);
        for (int i = 0; i < types.getChildCount(); i++) {
            // The picked cell is skipped, leaving its border as the click set it; every other cell
            // goes back to the gray border.
            if (types.getChildAt(i) != picked) {
                types.getChildAt(i).setBackgroundResource(R.drawable.rect_round_gray_border);
            }
        }
    }

    private void submit() {
        // Without a picked type there is nothing to price, so the click is ignored.
        if (selectMemberType == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("type_id", selectMemberType.typeId);
        RxHttpUtils.createApi(ApiService.class).getPayMember(params)
                .compose(Transformer.<MemberPayInfoBean>switchSchedulers())
                .subscribe(new MemberPayInfoObserver(this, mContext));
    }

    /** Opens the payment panel with the price details; the pay methods come from MainApp. */
    public void showPupwindowPayment(MemberPayInfoBean.PayDetail detail) {
        ((TextView) find(R.id.tv_pay_price)).setText(mContext.getString(R.string.member_pay_detail,
                detail.typeName, detail.price, detail.discount, detail.payPrice));
        // The header, panel and pay button are shown together here and hidden together by
        // closePupwindow.
        find(R.id.pay_head).setVisibility(View.VISIBLE);
        binding.paymentPupLayout.getRoot().setVisibility(View.VISIBLE);
        find(R.id.btn_pay).setVisibility(View.VISIBLE);
        // The listener is registered before getPayType is called, so the pay-method reply has
        // somewhere to go.
        MainApp.getAppInstance().setPaymentDataObservable(new PaymentDataListener(this));
        MainApp.getAppInstance().getPayType();
    }

    public void closePupwindow() {
        find(R.id.pay_head).setVisibility(View.GONE);
        binding.paymentPupLayout.getRoot().setVisibility(View.GONE);
        find(R.id.btn_pay).setVisibility(View.GONE);
    }

    /** One row per pay method, the first ticked. */
    public void addPaymentView(PayTypeResponce responce) {
        LinearLayout rows = binding.paymentPupLayout.paymentLayout;
        // Clears rows from an earlier opening of the panel before the new list is added.
        rows.removeAllViews();
        PayTypeClickListener listener = new PayTypeClickListener(this);
        for (PayTypeResponce.PayData data : responce.getData()) {
            View row = View.inflate(mContext, R.layout.item_member_payment, null);
            ((TextView) row.findViewById(R.id.tv_pay_name)).setText(data.getPayName());
            // The row's tag carries its PayData so the one shared listener knows which method was
            // tapped.
            row.setTag(data);
            row.setOnClickListener(listener);
            rows.addView(row);
        }
        // Ticks the first row as if tapped; with no pay methods nothing is ticked.
        if (rows.getChildCount() > 0) {
            listener.onClick(rows.getChildAt(0));
        }
    }

    private void createOrder() {
        Map<String, String> params = new HashMap<>();
        // Sends the current picks; this runs from the pay button, which showPupwindowPayment makes
        // visible after a submit.
        params.put("type_id", selectMemberType.typeId);
        params.put("pay_id", String.valueOf(selectPayType));
        RxHttpUtils.createApi(ApiService.class).createUserOrder(params)
                .compose(Transformer.<MemberOrderBean>switchSchedulers())
                .subscribe(new MemberOrderObserver(this, mContext));
    }

    /**
     * The Alipay and WeChat requests differ only in the API call and the observer type; both send
     * just the order number.
     */
    public void requestAlipayPayment(String orderNo) {
        RxHttpUtils.createApi(ApiService.class).memberAliPay(orderParams(orderNo))
                .compose(Transformer.<PayReturnResponce>switchSchedulers())
                .subscribe(new MemberPayReturnObserver(this, mContext, null));
    }

    public void requestWeixinPayment(String orderNo) {
        RxHttpUtils.createApi(ApiService.class).memberAWxPay(orderParams(orderNo))
                .compose(Transformer.<PayReturnResponce>switchSchedulers())
                .subscribe(new MemberPayReturnSimpleObserver(this, mContext, null));
    }

    /**
     * A fresh map on each call, holding order_no only.
     */
    private static Map<String, String> orderParams(String orderNo) {
        Map<String, String> params = new HashMap<>();
        params.put("order_no", orderNo);
        return params;
    }

    /** After a payment: the panel closes and the membership is reloaded. */
    public void updateMemberInfoView() {
        // The panel is hidden first; true keeps the year-type cells as they are and reloads only
        // the membership.
        closePupwindow();
        loadMemberCenter(true);
    }
}
