/*
 * Binds a phone number to an account that came from another login, read from the intent extra
 * other_login. getVerificationCode posts the phone number to the SMS endpoint. checkReferrerPhone
 * then either binds at once, asks the user to confirm a referrer phone in a dialog, or shows a
 * format tip. bindingUser checks the input and sends the binding request. Server results go to the
 * response handler classes. setTag passes the user type to mHandler as a MSG_SET_TAGS message. The
 * password view's tag holds a Boolean that records whether the password is hidden.
 */
package com.app.shanjiang.user.viewmodel;

import app.user.callbacks.BindUserClickListener;
import app.user.callbacks.BindUserResponseHandler;
import callbacks.BindingUserHandler;
import app.user.callbacks.ReferrerDialogDismissListener;
import app.user.callbacks.SendCodeResponseHandler;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.TextView;
import android.widget.Toast;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.ActivityBindingUserBinding;
import com.app.shanjiang.model.BaseBean;
import com.app.shanjiang.model.BaseResponce;
import com.app.shanjiang.model.LoginResponce;
import com.app.shanjiang.net.APIManager;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.ui.CustomDialog;
import com.app.shanjiang.user.common.UserInfoCache;
import com.app.shanjiang.user.model.BindingUserModel;
import com.app.shanjiang.util.CountDownUtil;
import com.app.shanjiang.util.StringUtils;
import com.app.shanjiang.util.ToastUtils;
import com.app.shanjiang.viewmodel.BaseViewModel;
import com.loopj.android.http.RequestParams;

import java.util.LinkedHashSet;
import java.util.Set;

public class BindingUserViewModel extends BaseViewModel<ActivityBindingUserBinding> {
    public ActivityBindingUserBinding bindingUserBinding;
    public BindingUserModel userModel;
    public Context mContext;
    public CountDownUtil countDownUtil;
    public String phone;
    public Dialog mReferrerPhoneDialog;
    public String userId;
    public String userName;
    public LoginResponce loginResponce;

    public BindingUserViewModel(ActivityBindingUserBinding binding, Intent intent) {
        super(binding);
        bindingUserBinding = binding;
        mContext = binding.getRoot().getContext();
        userModel = new BindingUserModel();
        // The intent must carry a LoginResponce under other_login. If it is missing, the cast
        // yields null and the next line throws NullPointerException. The nickname is then copied
        // from the user name.
        loginResponce = (LoginResponce) intent.getSerializableExtra("other_login");
        loginResponce.setNickName(loginResponce.getUserName());
        userId = loginResponce.getUserId();
        userName = loginResponce.getUserName();
        // True means hidden. setPasswordHide casts this tag to boolean, so it must never be left
        // unset.
        binding.password.setTag(true);
    }

    //设置tag
    public final void setTag() {
        int value = UserInfoCache.getInstance().getUserType(mContext).getValue();
        // A negative user type sends no message.
        if (value < 0) {
            return;
        }
        // A one-element set of the type as text, for example value 2 gives {"2"}, is sent as the
        // message object.
        Set<String> tagValues = new LinkedHashSet<>();
        tagValues.add(String.valueOf(value));
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_TAGS, tagValues));
    }


    /**
     * 验证输入信息
     */
    private boolean verificationInfo() {
        // The checks run in order: empty phone, empty code, then phone format. The first failure
        // shows one toast and returns false.
        if (TextUtils.isEmpty(getUserModel().getPhone().get())) {
            Toast.makeText(mContext, mContext.getString(R.string.phone_null), Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(getUserModel().getVCode().get())) {
            Toast.makeText(mContext, mContext.getString(R.string.require_identifying_code), Toast.LENGTH_SHORT).show();
            return false;
        } else if (!StringUtils.isPhoneNum(getUserModel().getPhone().get())) {
            Toast.makeText(mContext, mContext.getString(R.string.fill_in_the_correct_phone_number), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * 绑定用户手机号码
     */
    public void bindingUser(Activity activity, BindingUserCallback callback, String recommendPhone) {
        if (!verificationInfo())
            return;
        // Keeps the number that was submitted in the phone field.
        phone = getUserModel().getPhone().get();
        StringBuffer strBuf = new StringBuffer();
        // The GET URL carries the phone, the user id from the login response and the code.
        // referrer_phone is added only when recommendPhone is non-empty.
        strBuf.append(APIManager.HTTPS).append("m=Safe&a=bindingMobile").append("&phone_no=").append(getUserModel().getPhone().get())
                .append("&user_id=").append(userId)
                .append("&code=").append(getUserModel().getVCode().get());
        if (!StringUtils.isEmpty(recommendPhone)) {
            strBuf.append("&referrer_phone=").append(recommendPhone);
        }
        // The handler receives the activity, the callback and the referrer phone, and parses the
        // result as BaseBean.
        JsonRequest.get(mContext, strBuf.toString(), null, new BindUserResponseHandler(this, mContext, BaseBean.class, activity, callback, recommendPhone));
    }

    public void checkReferrerPhone(Activity activity, BindingUserCallback callback) {
        final String referrerPhone = getUserModel().getRecommendPhone().get();
        // An empty referrer binds with no referrer. A valid number asks for confirmation first.
        // Anything else shows a toast and sends nothing.
        if (StringUtils.isEmpty(referrerPhone)) {
            bindingUser(activity, callback, null);
        } else if (StringUtils.isPhoneNum(referrerPhone)) {
            // The dialog and its cancel listener are created once and reused. The confirm listener
            // is replaced on every call so it carries the current referrer number.
            if (mReferrerPhoneDialog == null) {
                mReferrerPhoneDialog = new CustomDialog(activity, R.style.cart_dialog);
                mReferrerPhoneDialog.setContentView(R.layout.dialog_with_title_content_button);
                mReferrerPhoneDialog.findViewById(R.id.dialogCancelButton).setOnClickListener(new ReferrerDialogDismissListener(this));
            }
            TextView tv_dialog_content = (TextView) mReferrerPhoneDialog.findViewById(R.id.tv_dialog_content);
            // The dialog text is formatted with the entered referrer number.
            tv_dialog_content.setText(String.format(activity.getString(R.string.referrer_phone_hint), referrerPhone));
            mReferrerPhoneDialog.findViewById(R.id.dialogConfirmButton).setOnClickListener(new BindUserClickListener(this, activity, callback, referrerPhone));
            mReferrerPhoneDialog.show();
        } else {
            ToastUtils.showToast(activity.getString(R.string.phone_format_tip));
        }
    }


    /**
     * 清除输入
     */
    public void clearInputPhone() {
        bindingUserBinding.editPhone.setText("");
    }

    public void destory() {
        // The countdown is reset and dropped, so a second call finds null and does nothing.
        if (countDownUtil != null) {
            countDownUtil.reset();
            countDownUtil = null;
        }
    }

    public BindingUserModel getUserModel() {
        return userModel;
    }

    /**
     * 获取验证码
     */
    public void getVerificationCode() {
        // An empty or badly formatted phone shows a toast and returns without sending a request.
        if (TextUtils.isEmpty(getUserModel().getPhone().get())
                || TextUtils.isEmpty(getUserModel().getPhone().get())) {
            Toast.makeText(mContext, mContext.getString(R.string.phone_null), Toast.LENGTH_SHORT).show();
            return;
        } else {
            if (!StringUtils.isPhoneNum(getUserModel().getPhone().get())) {
                Toast.makeText(mContext, mContext.getString(R.string.fill_in_the_correct_phone_number), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        String deviceId = Util.getDeviceId(mContext);
        StringBuffer strBuf = new StringBuffer();
        // The device id goes into the URL as mobile_id with operate=3, while the phone number is
        // sent as a POST body parameter.
        strBuf.append(APIManager.HTTPS).append("m=Safe&a=msg").append("&mobile_id=").append(deviceId).append("&operate=3");
        RequestParams params = new RequestParams();
        params.add("mobile", getUserModel().getPhone().get());
        JsonRequest.post(mContext, strBuf.toString(), params, new SendCodeResponseHandler(this, mContext, BaseResponce.class));
    }

    //设置密码是否可见
    public void setPasswordHide() {
        // When the tag is true, the password is shown as plain text and the tag flips to false.
        // Otherwise it is masked again and the tag flips back to true.
        if ((boolean) (bindingUserBinding.password.getTag())) {
            bindingUserBinding.password.setTag(false);
            bindingUserBinding.hideIv.setImageResource(R.drawable.icon_login_password_hide);
            bindingUserBinding.password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            bindingUserBinding.password.setTag(true);
            bindingUserBinding.hideIv.setImageResource(R.drawable.icon_login_password_show);
            bindingUserBinding.password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * The message code that setTag posts to mHandler.
     */
    public static final int MSG_SET_TAGS = 1001;

    /**
     * Created as a field initializer, bound to this view model.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new BindingUserHandler(this);

    /**
     * Passed through bindingUser and the confirm click listener to the bind response handler.
     */
    public interface BindingUserCallback {
        void callback();
    }
}
