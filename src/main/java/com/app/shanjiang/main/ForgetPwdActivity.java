/*
 * Second step of password recovery: it takes the phone number from the "phone" extra, runs a
 * 60-second countdown that keeps the resend label disabled, and submits the SMS code together with
 * a new password. A click on either submit control first runs isValidPsw on the two password
 * fields and then checkEdit on the code field. It then copies the code into the code field and
 * calls submitMobile, which posts user_name, code and password to the Users findpass endpoint with
 * a ResetPwdHandler. sendSMS posts the stored number to the Safe msg endpoint with a
 * SendCodeHandler. The timer held in time is started in onCreate and cancelled in clearData.
 */
package com.app.shanjiang.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.callbacks.EditCodeFocusListener;
import app.callbacks.ForgetPwdBackListener;
import app.callbacks.PasswordFocusListener;
import app.callbacks.PasswordTwiceFocusListener;
import app.callbacks.ResetClickListener;
import app.callbacks.ResetPwdHandler;
import app.callbacks.SendCodeHandler;

import com.app.shanjiang.R;
import com.app.shanjiang.model.BaseResponce;
import com.app.shanjiang.net.APIManager;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.tool.Util;
import com.loopj.android.http.RequestParams;

public class ForgetPwdActivity extends BaseActivity implements View.OnClickListener{
	public Context context;
	public TextView txt_reset;
	public EditText edit_code;
	public EditText edit_password;
	public EditText edit_password_twice;
	public Button btn_sumbit;
	/**
	 * Phone number from the launching intent, or null if the extra is absent; it is both the SMS
	 * target and the user_name of the reset request.
	 */
	public String strphone;
	/**
	 * Filled in onClick just before submitMobile reads it, so it always holds the trimmed code of
	 * the latest valid submit.
	 */
	public String code;
	public CodeCountDownTimer time;
	public TextView txt_sumbit;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.forget_password);
		context = this;
		Intent intent = getIntent();
		strphone = intent.getStringExtra("phone");
		findViewById(R.id.img_left).setOnClickListener(new ForgetPwdBackListener(this));
		edit_code = (EditText) findViewById(R.id.edit_code);
		txt_reset = (TextView) findViewById(R.id.txt_reset);
		edit_password = (EditText) findViewById(R.id.edit_password);
		edit_password_twice = (EditText) findViewById(R.id.edit_password_twice);
		btn_sumbit = (Button) findViewById(R.id.btn_sumbit);
		// The button and the text view share one onClick, so either one triggers the same
		// validation and submit.
		btn_sumbit.setOnClickListener(this);
		txt_sumbit = findViewById(R.id.txt_sumbit);
		txt_sumbit.setOnClickListener(this);
		// 60 * 1000 ms in total with 1000 ms ticks, so the label counts down whole seconds until
		// onFinish turns it back into a clickable reset control.
		time = new CodeCountDownTimer(60 * 1000, 1000);
		time.start();
		edit_code.setOnFocusChangeListener(new EditCodeFocusListener(this));
		edit_password.setOnFocusChangeListener(new PasswordFocusListener(this));
		edit_password_twice.setOnFocusChangeListener(new PasswordTwiceFocusListener(this));
		txt_reset.setOnClickListener(new ResetClickListener(this));
	}

	@Override
	public void clearData() {
		// The countdown would keep updating this closed screen's views.
		time.cancel();
	}

	@Override
	public String getCurrentPageCode() {
		com.analysis.statistics.http.RequestParams params = new com.analysis.statistics.http.RequestParams();
		params.put("page", "07800000000");
		String code = params.formJsonString();
		params.clear();
		return code;
	}

	/**
	 * Trimmed values are checked, so a field holding only spaces counts as empty; the first empty
	 * field, the code before the password, shows its toast and stops the check.
	 */
	private boolean checkEdit() {
		if (edit_code.getText().toString().trim().equals("")) {
			Toast.makeText(context, getString(R.string.prompt_phone_code), Toast.LENGTH_SHORT).show();
			return false;
		} else if (edit_password.getText().toString().trim().equals("")) {
			Toast.makeText(context, getString(R.string.prompt_password), Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}

	public class CodeCountDownTimer extends CountDownTimer {

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            txt_reset.setText(getString(R.string.reset_msg));
            txt_reset.setBackgroundResource(R.drawable.shape_yellow_btn);
            txt_reset.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            txt_reset.setBackgroundResource(R.drawable.shape_gray_btn);
            txt_reset.setClickable(false);
            // Integer division drops the fraction, e.g. 59400 ms left shows "59秒".
            txt_reset.setText(millisUntilFinished / 1000 + "秒");
        }

    }
	
	/**
	 * 发送短信
	 */
	public final void sendSMS(){
		// The device id goes into the URL as mobile_id, while the phone number travels as a POST
		// parameter.
		String deviceId = Util.getDeviceId(this);
		StringBuffer url = new StringBuffer().append(APIManager.HTTPS);
		url.append("m=Safe").append("&a=msg").append("&mobile_id=").append(deviceId);
		url.append("&operate=2");
		RequestParams params = new RequestParams();
		params.add("mobile", strphone);
		
		JsonRequest.post(this, url.toString(),params, new SendCodeHandler(this, this, BaseResponce.class));
	}
	
	/**
	 * Rules run in order: either field empty, either field shorter than 6 characters, then a
	 * mismatch; only the first failing rule shows a toast. For example, "abc12" and "abc123" fail
	 * the length rule, not the mismatch rule.
	 */
	private boolean isValidPsw() {
        if (Util.isEmpty(edit_password.getText().toString().trim())
                || Util.isEmpty(edit_password_twice.getText().toString().trim())) {
            Toast.makeText(context, getString(R.string.prompt_password), Toast.LENGTH_SHORT).show();
            return false;
        } else if (edit_password.getText().toString().trim().length() < 6 || edit_password_twice.getText().toString().trim().length() < 6) {
            Toast.makeText(context, getString(R.string.prompt_password_short), Toast.LENGTH_SHORT).show();
            return false;
        } else if (!edit_password.getText().toString().trim().equals(edit_password_twice.getText().toString().trim())) {
            Toast.makeText(context, getString(R.string.prompt_password_wrong), Toast.LENGTH_SHORT).show();
            return false;
        } else
            return true;
    }
	@Override
	public void onClick(View v) {
		// Short-circuit order means password problems are reported before an empty code, and the
		// code is stored only once both checks pass.
		if(isValidPsw() && checkEdit()){
			code = edit_code.getText().toString().trim();
			submitMobile();
		}
	}
	
	private void submitMobile(){
		// Built on JsonRequest.HOST, whereas sendSMS builds on APIManager.HTTPS.
		StringBuffer url = new StringBuffer().append(JsonRequest.HOST);
		url.append("m=Users").append("&a=findpass");
		RequestParams params = new RequestParams();
		params.add("user_name", strphone);
		params.add("code", code);
		params.add("password", edit_password.getText().toString().trim());
		JsonRequest.post(this, url.toString(),params, new ResetPwdHandler(this, this, BaseResponce.class));
	}

}
