/*
 * Runs an in-place search page. It shows up to five recent keywords read from SharedPreferences
 * and shows results in a child SpecialGoodsFragment. The callbacks wired in initSearch call back
 * into searchMethod, cleanHistory and keyBack. Valid keywords are saved to the front of a
 * comma-separated history string. The first search creates the results fragment, and later
 * searches only update its key. hisArrays is shared by the adapter and by cleanHistory, so
 * replacing it and notifying the adapter changes what the list shows.
 */
package com.app.shanjiang.main;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.app.shanjiang.R;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.ui.SearchTextView;

import app.callbacks.ClearHistoryClickListener;
import app.callbacks.SearchButtonClickListener;
import app.callbacks.SearchClickListener;
import app.callbacks.SearchHistoryItemClickListener;
import app.callbacks.SearchKeyListener;
import app.callbacks.SearchResultHandler;
import app.callbacks.SearchTextWatcher;

public class SearchResultListFragment extends BaseFragment {
	public static final String TAG = "HotGoodsListFragment";

	public View view;
	//联想搜索栏
	public SearchTextView autoTv;
	public ListView	listView;
	public ImageView imgDel;
	public String[] hisArrays;
	public hisAdapter adapter;
	public PopupWindow pop;
	
	public SpecialGoodsFragment sgFragment;
	
	public LinearLayout layout_no;
	public TextView txt_no;
	

	public String keyword;
	/**
	 * Receives message 1 from DelayedRefreshTask after its 200 ms delay.
	 */
	public Handler handler = new SearchResultHandler(this);
	
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		view=inflater.inflate(R.layout.activity_search, container, false);
		
		// initSearch must run before the no-result views are looked up, because it fills autoTv,
		// hisArrays and adapter from the stored history.
		initSearch();
		// 提示相关
		layout_no = (LinearLayout) view
				.findViewById(R.id.layout_no_list);
		txt_no = (TextView) view.findViewById(R.id.tips_no_list);

		((ImageView)view.findViewById(R.id.header_back)).setOnClickListener(new SearchClickListener(this));
		
		return view;
	}
	

	private void initSearch() {
		autoTv = (SearchTextView) view.findViewById(R.id.auto_key);
		initAutoComplete("history", autoTv);//搜索历史填充
		listView=(ListView) view.findViewById(R.id.his_list);
		// When no history is stored, initAutoComplete leaves adapter unset, so the list gets no
		// adapter here.
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new SearchHistoryItemClickListener(this));
		imgDel=(ImageView) view.findViewById(R.id.img_delhis);
		imgDel.setImageResource(R.drawable.delrecord);
		// The delete icon is made visible only when at least one stored keyword was loaded.
		if(hisArrays!=null){
			if(hisArrays.length>0)
				imgDel.setVisibility(View.VISIBLE);
		}
		imgDel.setOnClickListener(new ClearHistoryClickListener(this));
		TextView searchBt = (TextView) view.findViewById(R.id.search_bt);
		searchBt.setOnClickListener(new SearchButtonClickListener(this));

		autoTv.addTextChangedListener(new SearchTextWatcher(this, searchBt));
		autoTv.setOnKeyListener(new SearchKeyListener(this));
	}

	/**
	 * Each character is matched alone against the pattern, and the method returns false at the
	 * first miss. For example, "abc中" passes and "ab-c" fails at '-'. An empty string skips the
	 * loop and returns true. A character outside the Basic Multilingual Plane arrives as two
	 * surrogate chars, and neither matches.
	 */
	public static boolean isLetterDigitOrChinese(String str) {
		String regex = "^[a-z0-9A-Z\u4e00-\u9fa5]+$";
		boolean isIllegal = false;
		for (int i = 0; i < str.length(); i++) {
			if (!String.valueOf(str.charAt(i)).matches(regex)) {
				isIllegal = true;
				break;
			}
		}
		return !isIllegal;
	}

	/**
	 * getCount reads hisArrays each time, so the list follows whatever array the fragment
	 * currently holds.
	 */
	public class hisAdapter extends BaseAdapter{

		public LayoutInflater layoutInflater;
		public TextView textName;	//定义UI元素   
		//构造函数   
		public hisAdapter(Context context) {
			this.layoutInflater = LayoutInflater.from(context);  
		}
		@Override
		public int getCount() {
			return hisArrays.length;
		}

		@Override
		public Object getItem(int position) {
			// No item object is exposed, so click handlers have to use the position to index
			// hisArrays.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// A new row is inflated on every call. convertView is not reused.
			View view  =layoutInflater.inflate(R.layout.his_search_item, null);
			textName=(TextView)view.findViewById(R.id.his_txt);
			textName.setText(hisArrays[position]);
			return view;
		}
	} 

	/**
	 * The saved string holds the newest keyword first. split drops the trailing empty entry, so
	 * "shoe,hat," gives ["shoe","hat"]. An empty or missing value returns early and leaves
	 * hisArrays and adapter as they were.
	 */
	private void initAutoComplete(String field, EditText auto) {
			SharedPreferences sp = getActivity().getSharedPreferences(
					"com.app.shanjiang", Activity.MODE_PRIVATE);
			String recentLog = sp.getString(field, "");
			if (Util.isEmpty(recentLog)) {
				return;
			}
			hisArrays=recentLog.split(",");
			adapter=new hisAdapter(getActivity());
			// Only the five newest entries are shown. Seven stored keywords become the first five,
			// while the stored string itself keeps all seven.
			if(hisArrays.length>5){
			String hisArrays5[]=new String[5];                 
			System.arraycopy(hisArrays, 0, hisArrays5, 0, 5);     
			hisArrays=hisArrays5; 
			adapter=new hisAdapter(getActivity());
			}
		}
		
		private void saveHistory(String field, String text) {
	        SharedPreferences sp = getActivity().getSharedPreferences("com.app.shanjiang", Activity.MODE_PRIVATE);  
	        String longhistory = sp.getString(field, "");  
	        // Entries are stored with a trailing comma, so "shoe" becomes "shoe,". An existing
	        // copy is removed and the new one is put in front, so a repeated keyword moves to the
	        // front.
	        // A leading comma matches whole entries only, so "衣," is not taken out of "大衣,".
	        String textHis =text+",";
	        // Worked example: with the stored value "hat,shoe," and text "shoe", ",hat,shoe,"
	        // contains ",shoe,". The replace gives ",hat,", substring(1) gives "hat,", and the
	        // insert gives "shoe,hat,".
	        if((","+longhistory).contains(","+textHis))
	        {
	          longhistory=(","+longhistory).replace(","+textHis, ",").substring(1);
	        }
	        StringBuilder  builder =new StringBuilder(longhistory);
	        builder.insert(0, textHis);
	        longhistory=builder.toString();
	        // commit writes synchronously. hisArrays and the adapter are not refreshed here,
	        // because initAutoComplete is the only code that reads the stored string back.
	        sp.edit().putString("history",longhistory).commit();  
	    } 
		
		public final void cleanHistory() {
			// The in-memory list is emptied and shown empty first, and then the stored history is
			// blanked.
			hisArrays=new String[]{};
			adapter.notifyDataSetChanged();
			imgDel.setVisibility(View.GONE);
	        SharedPreferences sp = getActivity().getSharedPreferences("com.app.shanjiang", Activity.MODE_PRIVATE);
	        sp.edit().putString("history","").commit();  

		}
		
		public final void searchMethod(String keyword) {
			if (!isLetterDigitOrChinese(keyword)) {
				Toast.makeText(getActivity(), getString(R.string.search_input_illegal), Toast.LENGTH_SHORT).show();
			}
			else {
				// The history icon is hidden once results take over the container.
				imgDel.setVisibility(View.GONE);
				saveHistory("history", keyword);
				if(sgFragment == null){
					// The fragment receives both the validated keyword and the box's current
					// trimmed text.
					sgFragment = new SpecialGoodsFragment(keyword,autoTv.getText().toString().trim(),null);
					getChildFragmentManager().beginTransaction().replace(R.id.container_frag, sgFragment).commit();
					
					// The clear callback is registered once, together with the single results
					// fragment.
					SearchTextView.setClearCallBack(sgFragment);
				}else{					
					sgFragment.updateKey(keyword,autoTv.getText().toString().trim());
				}
			}
		}
	
		/**
		 * Sleeps 200 ms off the main thread, then posts message 1 through handler. If the sleep is
		 * interrupted, no message is sent.
		 */
		public class DelayedRefreshTask extends AsyncTask<Void, Void, Void> {
			@Override
			public Void doInBackground(Void... v) {
				try {
					Thread.sleep(200);
					Message msg = new Message();
					msg.what = 1;
					handler.sendMessage(msg);

				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				return null;
			}

		}
	


	/**
	 * Returns true when sgFragment reports that it closed an expanded tab view, or when its
	 * isCanBack is false. Before the first search there is no sgFragment, so it returns false.
	 */
	public boolean keyBack() {
		
		if(sgFragment != null){			
			if(sgFragment.delExpandTabView()){
				return true;
			}else{
				return !sgFragment.isCanBack();
			}
				
		}else{
			return false;
		}
	
	}
	
	
	
	
}
