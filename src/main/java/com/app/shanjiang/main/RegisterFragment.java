/*
 * Phone-number registration screen hosted by LoginActivity: it inflates its form once, checks that
 * phone, code and password are filled, and posts a registration request carrying the device UUID,
 * channel and app version. sendSMS asks the server for a registration code for the typed phone.
 * ResendCountDownTimer, kept in time, locks the code link and shows the seconds left until it
 * finishes. The submit button first checks the optional referrer phone: an empty one registers at
 * once, and a valid one is confirmed in a reused dialog. The QQ, Weibo and WeChat buttons hand off
 * to the activity's authorize; registUser and onClick cast getActivity() to LoginActivity, so the
 * fragment must be hosted there.
 */
package com.app.shanjiang.main;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.app.shanjiang.R;
import com.app.shanjiang.http.api.ApiService;
import com.app.shanjiang.main.frame.ContentFragment;
import com.app.shanjiang.model.LoginResponce;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.ui.CustomDialog;
import com.app.shanjiang.util.SharedSetting;
import com.app.shanjiang.util.StringUtils;
import com.app.shanjiang.util.ToastUtils;
import com.loopj.android.http.RequestParams;
import com.orhanobut.logger.Logger;

import app.callbacks.DismissPhoneDialogListener;
import app.callbacks.PasswordVisibilityToggleListener;
import app.callbacks.RecommendRegisterListener;
import app.callbacks.RegisterCodeObserver;
import app.callbacks.RegisterPromotionClickListener;
import app.callbacks.RegisterResponseHandler;
import app.callbacks.RegisterSendSmsListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册(手机注册)Fragment
 */
public class RegisterFragment extends ContentFragment implements View.OnClickListener {

    public EditText editPhoneEt;
    public EditText editPasswordEt;
    public EditText checkCodeEt;
    public EditText mRecommendPhoneEt;
    public Button btnRegBt;
    public ImageView imageHide;
    /**
     * True while the code link may be pressed; the timer sets it false on every tick and back to
     * true when it finishes.
     */
    public boolean isClick = true;
    /**
     * Cancelled in onDestroy when set, so a running countdown stops with the fragment.
     */
    public ResendCountDownTimer time;//定时器
    public TextView txtResetTv;
    public View view;
    /**
     * Created on the first valid referrer and then reused for later submits.
     */
    public Dialog mRecommendPhoneDialog;

    /**
     * Sent as other_login in the registration URL only when it is non-zero.
     */
    public int otherLogin;
    public boolean isHide;
    /**
     * Trimmed phone captured by registUser; storeLoginInfo and setIMAndCallPhoneInfo store this
     * value as the user name and phone.
     */
    public String userName;
    public TextView tvLink;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The root view is kept across onCreateView calls, so initView and initListener run only
        // on the first inflate and listeners are never bound twice. Only the root leaves its old
        // parent; the parent's other views stay.
        if (view != null) {
            //缓存的rootView需要判断是否已经被加过parent，
            //如果有parent需要从parent删除，
            //要不然会发生这个rootview已经有parent的错误。
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            // attachToRoot is false because the caller adds the returned view to the container;
            // attaching here as well would give the view two parents.
            view = inflater.inflate(R.layout.act_login_register, container, false);
            initView();
            initListener();
        }
        return view;
    }

    //初始化控件
    private void initView() {
        editPhoneEt = (EditText) view.findViewById(R.id.edit_phone);
        checkCodeEt = (EditText) view.findViewById(R.id.edit_check_code);
        txtResetTv = (TextView) view.findViewById(R.id.txt_resetId);
        editPasswordEt = (EditText) view.findViewById(R.id.edit_password);
        mRecommendPhoneEt = (EditText) view.findViewById(R.id.edit_recommend_phone);
        imageHide = (ImageView) view.findViewById(R.id.image_hide);
        btnRegBt = (Button) view.findViewById(R.id.btn_check_code);
        View mQqItv = view.findViewById(R.id.layout_login_qq);
        // Alpha runs from 0 to 255, so 120 leaves each third-party button background about 47%
        // opaque.
        mQqItv.getBackground().setAlpha(120);
        View mWxItv = view.findViewById(R.id.layout_login_wx);
        mWxItv.getBackground().setAlpha(120);
        View mWbItv = view.findViewById(R.id.layout_login_sina);
        mWbItv.getBackground().setAlpha(120);

        tvLink = (TextView) view.findViewById(R.id.tv_link);
    }

    //设置监听
    private void initListener() {

        // The code link and the password eye use listeners that hold this fragment, while the
        // register button and the three third-party buttons all go through onClick, which switches
        // on the view id.
        txtResetTv.setOnClickListener(new RegisterSendSmsListener(this));
        imageHide.setOnClickListener(new PasswordVisibilityToggleListener(this));
        btnRegBt.setOnClickListener(this);

        //增加超链接
        tvLink.setOnClickListener(new RegisterPromotionClickListener(this));

        //第三方登录
        view.findViewById(R.id.setting_login_qq).setOnClickListener(this);
        view.findViewById(R.id.setting_login_sina).setOnClickListener(this);
        view.findViewById(R.id.setting_login_wx).setOnClickListener(this);

    }


    /**
     * 手机注册
     *
     * @param referrer_phone 推荐人手机号
     */
    public final void registUser(String referrer_phone) {
        // Nothing is sent unless checkEdit passes; it has already shown a toast for the first
        // empty field.
        final LoginActivity loginActivitty = (LoginActivity) getActivity();
        if (!checkEdit())
            return;
        Util.hidekeyboard(getActivity(), editPasswordEt);
        String ch = Util.getChannel(getActivity());
        // Kept in a field so the stored user name matches the phone that was actually sent.
        userName = editPhoneEt.getText().toString().trim();
        RequestParams params = new RequestParams();
        params.add("user_name", editPhoneEt.getText().toString().trim());
        params.add("password", editPasswordEt.getText().toString().trim());
        params.add("code", checkCodeEt.getText().toString().trim());
        params.add("uuid", Util.getUUID(getActivity()));
        // With no referrer the key is left out entirely rather than sent empty.
        if (!StringUtils.isEmpty(referrer_phone))    //存在推荐人
            params.add("referrer_phone", referrer_phone);
        StringBuffer url = new StringBuffer();
        // With otherLogin 0 the URL is HOST plus "m=Users&a=reg&source=<channel>&version=<name>";
        // with otherLogin 2, "&other_login=2" is added at the end.
        url.append(JsonRequest.HOST).append("m=Users&a=reg");
        url.append("&source=").append(ch).append("&version=").append(getVersionName());
        if (otherLogin != 0) {
            url.append("&other_login=").append(otherLogin);
        }
        // The reply is parsed into LoginResponce by RegisterResponseHandler, which receives this
        // fragment and the host activity.
        JsonRequest.post(getActivity(), url.toString(), params, new RegisterResponseHandler(this, getActivity(), LoginResponce.class, loginActivitty));
    }

    //获取当前应用version
    private String getVersionName() {
        // Looks the package up by its fixed name; if it cannot be found, the stack trace is
        // printed and null is returned.
        PackageManager pm = getActivity().getPackageManager();
        String verName = null;
        try {
            verName = pm.getPackageInfo("com.app.shanjiang", 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verName;
    }

    /**
     * 初始化登录成功应该保存的用户信息
     */
    private void storeLoginInfo(LoginResponce respCon) {
        // The uid and name are written both to the in-memory MainApp and to SharedSetting, so the
        // running process and stored settings agree.
        MainApp appContext = (MainApp) getActivity().getApplicationContext();
        appContext.setUser_id(respCon.getUid());
        appContext.setUser_name(userName);
        SharedSetting.setUser_id(getActivity(), respCon.getUid());
        SharedSetting.setUser_name(getActivity(), userName);
        MainApp.getAppInstance();
        MainApp.isLogin = true;
        SharedSetting.setLogin(getActivity(), true);
        // The push alias is set to the uid so pushes can be addressed to this user.
        JPushInterface.setAlias(getActivity(), respCon.getUid(), null);
        MainApp.getAppInstance().setLoginAgain(true);

        // Only a non-empty new-stock value is stored; null or empty leaves any previous value in
        // place.
        if (respCon.getNewStock() != null && !"".equals(respCon.getNewStock())) {
            SharedSetting.setNewStock(getActivity(), respCon.getNewStock());
        }

        SharedSetting.setMyWealth(getActivity(), respCon.getMyWealth());

        // The order list is reset for the new uid.
        MainApp.getAppInstance().resetOrderList(respCon.getUid());
    }

    /**
     * 检查输入
     */
    private boolean checkEdit() {
        // Fields are checked in the order phone, code, password, and only the first empty one is
        // reported; after trim, a field holding only spaces counts as empty.
        if (editPhoneEt.getText().toString().trim().equals("")) {
            Toast.makeText(getActivity(), getString(R.string.user_name_hint), Toast.LENGTH_SHORT).show();
        } else if (checkCodeEt.getText().toString().trim().equals("")) {
            Toast.makeText(getActivity(), getString(R.string.checkcode_hint), Toast.LENGTH_SHORT).show();
        } else if (editPasswordEt.getText().toString().trim().equals("")) {
            Toast.makeText(getActivity(), getString(R.string.password_hint), Toast.LENGTH_SHORT).show();
        } else {
            return true;
        }

        return false;
    }

    /**
     * 发送短信接口
     */
    public final void sendSMS() {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", editPhoneEt.getText().toString().trim());
        map.put("mobile_id", Util.getDeviceId(getActivity()));
        map.put("operate", "1");//操作类型 1注册
        // The code request goes through the ApiService interface, and its result is delivered to
        // RegisterCodeObserver, which receives this fragment.
        RxHttpUtils.createApi(ApiService.class)
                .getRegVerCode(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new RegisterCodeObserver(this, getActivity()));

    }

    /**
     * An inner, non-static class, so it can reach txtResetTv and isClick directly.
     */
    public class ResendCountDownTimer extends CountDownTimer {

        public ResendCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            txtResetTv.setClickable(false);
            // Integer division truncates: 59400 ms left shows 59 followed by the seconds text.
            txtResetTv.setText((millisUntilFinished / 1000) + getString(R.string.get_check_second));
            isClick = false;
        }

        @Override
        public void onFinish() {
            // On finish the link is restored to its original label and made clickable again.
            txtResetTv.setText(getResources().getString(R.string.get_check_tv));
            txtResetTv.setClickable(true);
            isClick = true;
        }

    }

    /**
     * Each field is handled separately; any exception is logged rather than thrown, so onDestroy
     * and the click handlers carry on.
     */
    private void hidekeyboard() {
        try {
            Util.hidekeyboard(getActivity(), editPhoneEt);
            Util.hidekeyboard(getActivity(), editPasswordEt);
            Util.hidekeyboard(getActivity(), checkCodeEt);
        } catch (Exception e) {
            Logger.e(e.getMessage(), e);
        }
    }

    @Override
    public void onDestroy() {
        // Cancels the countdown so no further ticks update the link after the fragment is
        // destroyed.
        if (time != null)
            time.cancel();
        super.onDestroy();
        hidekeyboard();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {
        LoginActivity loginActivitty = (LoginActivity) getActivity();
        switch (v.getId()) {

            // Registration always passes through the referrer check rather than calling registUser
            // directly.
            case R.id.btn_check_code:
                checkRecommendPhone();
                break;

            case R.id.setting_login_qq:
                // The keyboard is hidden before authorization is handed to the activity.
                hidekeyboard();
                loginActivitty.authorize(new QQ());
                break;

            case R.id.setting_login_sina:
                hidekeyboard();
                loginActivitty.authorize(new SinaWeibo());
                break;

            case R.id.setting_login_wx:
                hidekeyboard();
                loginActivitty.authorize(new Wechat());
                break;

            default:
                break;
        }
    }

    /**
     * 校验推荐人，如果没有写推荐人直接提交，如果输入需要检测手机
     */
    private void checkRecommendPhone() {
        // There are three outcomes: an empty referrer registers with null, a valid phone asks for
        // confirmation, and anything else shows a toast.
        String recommendPhone = mRecommendPhoneEt.getText().toString().trim();
        if (StringUtils.isEmpty(recommendPhone)) {
            registUser(null);
        } else if (StringUtils.isPhoneNum(recommendPhone)) {
            if (null == mRecommendPhoneDialog) {
                // Only the cancel button's listener is bound once, when the dialog is built.
                mRecommendPhoneDialog = new CustomDialog(getActivity(), R.style.RecommendPhoneDialog);
                mRecommendPhoneDialog.setContentView(R.layout.lay_dt_login_warn);
                mRecommendPhoneDialog.findViewById(R.id.btn_cancel).setOnClickListener(new DismissPhoneDialogListener(this));
            }
            // The message and the confirm listener are set again on every show, so the dialog
            // always carries the referrer most recently typed.
            TextView tip = (TextView) mRecommendPhoneDialog.findViewById(R.id.dialog_info);
            tip.setText(String.format(getActivity().getString(R.string.recommend_phone_tip), recommendPhone));
            mRecommendPhoneDialog.findViewById(R.id.btn_sure).setOnClickListener(new RecommendRegisterListener(this, recommendPhone));
            mRecommendPhoneDialog.show();
        } else {
            ToastUtils.showToast(getActivity().getString(R.string.input_valid_recommend_phone));
        }


    }

    /**
     * 登录七鱼客服并保存用户手机号
     *
     * @param respCon
     */
    private void setIMAndCallPhoneInfo(LoginResponce respCon) {
        // userName is passed as both the second and third argument to the activity's IM login; any
        // exception is logged and not rethrown.
        try {
            ((LoginActivity) getActivity()).loginQiyuIM(respCon.getUid(), userName,
                    userName);
            // The phone is stored only when userName was set, which registUser does.
            if (userName != null) {
                SharedSetting.setUserPhone(getActivity(), userName);
            }
        } catch (Exception e) {
            Logger.e("setIMAndCallPhoneInfo error ", e);
        }
    }
}
