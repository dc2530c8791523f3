/*
 * Hosts a search screen with a keyword box, a search button and a radio group that swaps a brand
 * wall and a classify list inside one container. Every fragment swap goes through changeFragment,
 * which replaces the container's content in one transaction. A keyword is trimmed and checked by
 * SearchResultListFragment.isLetterDigitOrChinese, then sent in an Intent to SpecialGoodsActivity.
 * The back press and the search launch are each reported to PageAspect with a join point built
 * from static parts that are prepared when the class loads.
 */
package com.app.shanjiang.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.analysis.statistics.aop.aspect.PageAspect;
import com.app.shanjiang.R;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.ui.SearchTextView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SearchOldActivity extends BaseActivity implements View.OnClickListener,
	    TextWatcher,
		RadioGroup.OnCheckedChangeListener{
	/**
	 * Set once by the static initializer. onClick and wordSearch pair each one with the current
	 * instance through Factory.makeJP, so both must exist before any click arrives.
	 */
	public static JoinPoint.StaticPart finishStaticPart = null;
	public static JoinPoint.StaticPart startActivityStaticPart = null;

	public SearchTextView autoTv;
	public TextView searchTv;
	public RadioGroup brandRg;

	public BrandWallFragment brandWallFragment;
	public SearchClassifyFragment searchClassifyFragment;
	public FragmentManager fm;

	public Context context;

	static {
		initJoinPoints();
	}

	// Static parts of the join points reported to PageAspect
	public static void initJoinPoints() {
		Factory factory = new Factory("SearchOldActivity.java", SearchOldActivity.class);
		// One descriptor is for finish(), which takes no parameters and returns void. The other is
		// for startActivity, which takes a single Intent.
		finishStaticPart = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "finish", "com.app.shanjiang.main.SearchOldActivity", "", "", "", "void"),
				69);
		startActivityStaticPart = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "startActivity", "com.app.shanjiang.main.SearchOldActivity",
				"android.content.Intent", "intent", "", "void"), 175);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		initview();
		initListener();
		context=this;
		
		// This instance's manager, so a closed screen is not kept. changeFragment always goes
		// through it.
		fm = getSupportFragmentManager();
		
		// The brand wall is built once and kept, so choosing the brand radio button later puts
		// this same instance back.
		brandWallFragment = new BrandWallFragment();
		initFragment(brandWallFragment);
	}
	
	private void initListener() {
		// The search button is passed as a view and the back header as an id, and onClick handles
		// both ids.
		setOnClick(new View[]{searchTv});
		setOnClick(new int[]{R.id.header_back});
		
		brandRg.setOnCheckedChangeListener(this);
	}


	private void initview() {
		autoTv=(SearchTextView) findViewById(R.id.auto_key);
		searchTv=(TextView) findViewById(R.id.search_bt);
		brandRg=(RadioGroup) findViewById(R.id.brand_rg);
	}
	
	public void changeFragment(Fragment targetFragment){//在FragmentContainer这个布局上显示对应的Fragment
		changeFragment(targetFragment, false);
	}

	public void changeFragment(Fragment targetFragment, boolean isInit){
		// replace removes whatever fragment is in container_frag and adds the target.
		// commitAllowingStateLoss lets the swap run even after the state has been saved, though
		// the swap can then be lost if the activity is restored.
		FragmentTransaction ft=fm.beginTransaction();
		ft.replace(R.id.container_frag, targetFragment);
		ft.commitAllowingStateLoss();
	}	
	
	public void initFragment(Fragment targetFragment){	
		changeFragment(targetFragment,true);
	}
	
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if(autoTv.getText().toString().equals(""))
		{
		}
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.header_back:
			// The join point is handed to PageAspect before finish() runs.
			JoinPoint joinPoint = Factory.makeJP(finishStaticPart, this, this);
			PageAspect.aspectOf().onfinishJoinPoint(joinPoint);
			finish();
			break;
		case R.id.search_bt:
			// The keyboard is hidden even when nothing is searched. Text of only spaces trims to
			// an empty string, and the search is skipped.
			Util.hidekeyboard(this, autoTv);
			if(!Util.isEmpty(autoTv.getText().toString().trim()))
			{
			wordSearch(autoTv.getText().toString().trim());
			}
			break;
		default:
			break;
		}
	}


	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}


	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void onCheckedChanged(RadioGroup arg0, int arg1) {
		switch(arg1){
		case R.id.classify_rb:
			// The classify fragment is made on first selection and reused on every later switch
			// back to it.
			if(searchClassifyFragment == null){
				searchClassifyFragment = new SearchClassifyFragment();
			}
			changeFragment(searchClassifyFragment);
			break;
		case R.id.brand_rb:
			changeFragment(brandWallFragment);
			break;
		default:
			break;
		}
		
	}
	
	private void wordSearch(String keyword) {
		// Each character must be a letter, a digit or a CJK ideograph. For example, "nike 90"
		// fails on its space, so only the toast appears.
		if (!SearchResultListFragment.isLetterDigitOrChinese(keyword)) {
			Toast.makeText(this, getString(R.string.search_input_illegal), Toast.LENGTH_SHORT).show();
		}
		else {
			Intent intent = new Intent(this, SpecialGoodsActivity.class);
			intent.putExtra("fromType","search");
			intent.putExtra("word",keyword);
			intent.putExtra("SpecialGoodsActivity_isBrand", false);
			intent.putExtra("SpecialGoodsActivity_title", "商品");
			// SINGLE_TOP makes Android reuse a SpecialGoodsActivity that is already on top of the
			// stack, delivering this intent to it instead of stacking a second copy.
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			JoinPoint joinPoint = Factory.makeJP(startActivityStaticPart, this, this, intent);
			// Both hooks receive the same join point before the real startActivity call.
			PageAspect.aspectOf().onStartActivityJoinPoint(joinPoint);
			PageAspect.aspectOf().onContextStartActivityJoinPoint(joinPoint);
			startActivity(intent);
		}
	}
	
	
}
