/*
 * Lets the user enter a referrer's phone number, checks it, and asks for confirmation in a dialog
 * before the number is sent. checkReferrerPhone validates the text field and shows the dialog. The
 * OK listener is given this view model and the phone number, and addReferrer sends the request and
 * hands the reply to AddReferrerResponseHandler.
 */
package com.app.shanjiang.user.viewmodel;

import callbacks.ReferrerDialogCloseListener;
import callbacks.ReferrerConfirmListener;
import callbacks.AddReferrerResponseHandler;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.ActivityReferrerBinding;
import com.app.shanjiang.model.BaseBean;
import com.app.shanjiang.net.APIManager;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.ui.CustomDialog;
import com.app.shanjiang.util.StringUtils;
import com.app.shanjiang.util.ToastUtils;
import com.app.shanjiang.viewmodel.BaseViewModel;

/**
 * 推荐人
 */
public class ReferrerViewModel extends BaseViewModel<ActivityReferrerBinding> {
    public ActivityReferrerBinding mBinding;
    public Activity mActivity;
    public Dialog mReferrerPhoneDialog;

    public ReferrerViewModel(ActivityReferrerBinding binding) {
        super(binding);
        mBinding = binding;
        mActivity = (Activity) binding.getRoot().getContext();

    }

    //添加推荐人
    public void addReferrer(String addReferrer) {
        // The number is appended to the query as given, after m=Safe&a=referrerMobile, and the
        // reply is parsed as BaseBean.
        String url = APIManager.HTTPS + "m=Safe&a=referrerMobile&phone_no=" + addReferrer;
        JsonRequest.get(mActivity, url, new AddReferrerResponseHandler(this, mActivity, BaseBean.class));
    }

    //检测推荐人手机号码
    public void checkReferrerPhone() {
        String phone = mBinding.referrerEt.getText().toString();
        // Empty input and input that fails isPhoneNum each show their own toast and stop without
        // opening the dialog.
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showToast(mActivity.getString(R.string.toast_referrer_prompt));
            return;
        } else {
            if (StringUtils.isPhoneNum(phone)) {
                // The dialog is built only once and then reused, so the cancel listener is set
                // only when it is created.
                if (mReferrerPhoneDialog == null) {
                    mReferrerPhoneDialog = new CustomDialog(mActivity, R.style.dialog);
                    mReferrerPhoneDialog.setContentView(R.layout.dialog_ctue);
                    mReferrerPhoneDialog.findViewById(R.id.tv_dialogCtueCancel).setOnClickListener(new ReferrerDialogCloseListener(this));
                }
                TextView tv_dialogCtuePro = mReferrerPhoneDialog.findViewById(R.id.tv_dialogCtuePro);
                // The text and the OK listener are set on every call, so the dialog always shows
                // and confirms the number just entered; a second check with a new number replaces
                // the first.
                tv_dialogCtuePro.setText(String.format(mActivity.getString(R.string.referrer_confirm_prompt), phone));
                mReferrerPhoneDialog.findViewById(R.id.tv_dialogCtueOk).setOnClickListener(new ReferrerConfirmListener(this, phone));
                mReferrerPhoneDialog.show();
            } else {
                ToastUtils.showToast(mActivity.getString(R.string.error_mobile_non_standard));
                return;
            }
        }
    }
}
