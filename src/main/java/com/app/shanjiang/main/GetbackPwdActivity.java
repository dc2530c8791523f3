/*
 * First step of password recovery: it collects a phone number, asks the server whether an account
 * exists for it, and can then send the SMS code and move on to ForgetPwdActivity. onClick rejects
 * empty input and input shorter than 11 characters. When a network is available, isExsitUser posts
 * the number to the Users checkFindpass endpoint through a CheckUserExistCallback that also
 * receives the shared progressDialog. sendSuccess sends the SMS, starts ForgetPwdActivity with the
 * number as the "phone" extra and finishes this screen. PageAspect hooks, built from the static
 * join-point descriptors, run before each of those two calls.
 */
package com.app.shanjiang.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.analysis.statistics.aop.aspect.PageAspect;
import com.app.shanjiang.R;
import com.app.shanjiang.model.BaseResponce;
import com.app.shanjiang.net.APIManager;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.ui.CustomDialog;
import com.loopj.android.http.RequestParams;

import app.callbacks.CheckUserExistCallback;
import app.callbacks.GetbackPwdBackListener;
import app.callbacks.GetbackSendSmsCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GetbackPwdActivity extends BaseActivity implements View.OnClickListener{
	/**
	 * Static descriptors for the startActivity and finish calls in sendSuccess; both are null
	 * until ajc$preClinit fills them during class initialization.
	 */
	public static JoinPoint.StaticPart ajc$tjp_0 = null;
	public static JoinPoint.StaticPart ajc$tjp_1 = null;
	public Context context;
	public CustomDialog progressDialog;
	public EditText edt_phone;
	public Button btn_sumbit;
	public TextView txt_sumbit;

	static {
		// Runs once when the class loads, so the descriptors exist before any instance can reach
		// sendSuccess.
		ajc$preClinit();
	}

	public static void ajc$preClinit() {
		Factory factory = new Factory("GetbackPwdActivity.java", GetbackPwdActivity.class);
		ajc$tjp_0 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "startActivity", "com.app.shanjiang.main.GetbackPwdActivity",
				"android.content.Intent", "intent", "", "void"), 144);
		ajc$tjp_1 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "finish", "com.app.shanjiang.main.GetbackPwdActivity", "", "", "", "void"),
				145);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reset_password);
		context = this;
		findViewById(R.id.img_left).setOnClickListener(new GetbackPwdBackListener(this));
		edt_phone = (EditText) findViewById(R.id.edt_phone);
		btn_sumbit = (Button) findViewById(R.id.btn_sumbit);
		btn_sumbit.setOnClickListener(this);
		txt_sumbit = findViewById(R.id.txt_sumbit);
		txt_sumbit.setOnClickListener(this);
		// One dialog is created per screen and handed to CheckUserExistCallback;
		// setCancelable(false) keeps the back key from dismissing it.
		progressDialog = CustomDialog.createDialog(context);
		progressDialog.setCancelable(false);
	}

	@Override
	public String getCurrentPageCode() {
		com.analysis.statistics.http.RequestParams params = new com.analysis.statistics.http.RequestParams();
		params.put("page", "00300000000");
		String code = params.formJsonString();
		params.clear();
		return code;
	}

	/**
	 * Only empty input is rejected here; an empty string has length 0, so the inner length check
	 * always holds in that branch and both toasts are queued.
	 */
	private boolean checkEdit() {
		if (edt_phone.getText().toString().trim().equals("")) {
			Toast.makeText(context, getString(R.string.prompt_phone), Toast.LENGTH_SHORT).show();
			if (edt_phone.getText().toString().trim().length() < 11) {
				Toast.makeText(context, getString(R.string.prompt_phone_wrong), Toast.LENGTH_SHORT).show();
			}
			return false;
		}
		return true;
	}
	
	/**
	 * 发送短信
	 */
	private void sendSMS(){
		String deviceId = Util.getDeviceId(this);
		StringBuffer url = new StringBuffer().append(APIManager.HTTPS);
		url.append("m=Safe").append("&a=msg").append("&mobile_id=").append(deviceId);
		url.append("&operate=2");
		RequestParams params = new RequestParams();
		// The field is read again at each call, so the lookup, the SMS and the "phone" extra each
		// use whatever the field holds at that moment.
		params.add("mobile", edt_phone.getText().toString().trim());
		
		JsonRequest.post(this, url.toString(),params, new GetbackSendSmsCallback(this, this, BaseResponce.class));
	}
	
	private void isExsitUser(){
		// Only sets the message; this method does not show the dialog itself.
		progressDialog.setMessage("加载中...");
		StringBuffer url = new StringBuffer().append(JsonRequest.HOST);
		url.append("m=Users").append("&a=checkFindpass");
		RequestParams params = new RequestParams();
		params.add("mobile", edt_phone.getText().toString().trim());
		JsonRequest.post(this, url.toString(),params, new CheckUserExistCallback(this, this, BaseResponce.class, progressDialog));
	}
	
	/**
	 * 发送短信并跳转到重置密码页面
	 */
	public final void sendSuccess(){
		sendSMS();
		Intent intent = new Intent(context, ForgetPwdActivity.class);
		intent.putExtra("phone", edt_phone.getText().toString().trim());
		// The join point carries this activity as both caller and target and the intent as its
		// argument, and both PageAspect start hooks receive it before startActivity runs.
		JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, intent);
		PageAspect.aspectOf().onStartActivityJoinPoint(point);
		PageAspect.aspectOf().onContextStartActivityJoinPoint(point);
		startActivity(intent);
		JoinPoint finishPoint = Factory.makeJP(ajc$tjp_1, this, this);
		PageAspect.aspectOf().onfinishJoinPoint(finishPoint);
		// Finishing removes this screen, so backing out of the reset screen does not return to the
		// phone entry.
		finish();
	}

	@Override
	public void onClick(View v) {
		if(!checkEdit()){
			return;
		}
		// Fewer than 11 trimmed characters is rejected; longer input passes this check.
		if (edt_phone.getText().toString().trim().length() < 11) {
			Toast.makeText(context, getString(R.string.prompt_phone_wrong), Toast.LENGTH_SHORT).show();
			return;
		}
		// The user lookup is sent only when Util.isNetworkAvailable returns true.
		if(Util.isNetworkAvailable(context)){
			isExsitUser();
		}
	}

}
