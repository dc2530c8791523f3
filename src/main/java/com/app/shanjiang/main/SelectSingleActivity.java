/*
 * Shows the current user's orders for one goods id in a single-choice list, fetched page by page
 * from the server through a pull-to-refresh view. loadList builds the request from index, the
 * offset of rows already loaded, and picks the callback by whether a pull is active. The callbacks
 * call parseJson, which ends the pull, appends each row as a map to singleList and sets index to
 * the list size for the next page. A header pull resets index to 0 so the list is refilled, and
 * isCanRefresh allows more footer loads while fewer rows than the server's total are held.
 */
package com.app.shanjiang.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.analysis.statistics.http.RequestParams;
import com.app.shanjiang.R;
import com.app.shanjiang.net.APIManager;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.view.IsCanRefresh;
import com.app.shanjiang.view.PullToRefreshView;
import com.loopj.android.http.tools.RequestManager;

import app.callbacks.InitialLoadCallback;
import app.callbacks.ParseJsonListener;
import app.callbacks.SingleBackClickListener;
import app.callbacks.SingleItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectSingleActivity extends BaseActivity implements  
		IsCanRefresh, PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {
	/**
	 * The row offset sent as &index=. It is 0 for a first page, and after each parse it equals
	 * singleList.size().
	 */
	public int index = 0;
	public PullToRefreshView pv;
	public TextView text_have;
	/**
	 * The server's "totals", compared against the loaded row count in isCanRefresh.
	 */
	public int totalNum;
	public List<HashMap<String, Object>> singleList;
	public SingleAdapter singleAdapter;
	public Context context;
	public ListView listview;
	/**
	 * Overwritten by every getView call with MainApp's selected position.
	 */
	public int cur_pos;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.single_evaluate_page);
		context = this;
		
		listview = (ListView) findViewById(R.id.his_list);
		listview.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		text_have = (TextView) findViewById(R.id.txt_have);
		singleList = new ArrayList<HashMap<String, Object>>();

		pv = (PullToRefreshView) findViewById(R.id.pull_refresh_view);
		pv.setOnHeaderRefreshListener(this);
		pv.setOnFooterRefreshListener(this);
		pv.setIsCanRefresh(this);
		pv.setDefOnFoot();
		pv.setBottomText("");
		
		// A null pull view means the initial load, which goes through the loading-overlay
		// callback.
		loadList(null, false);
		findViewById(R.id.single_evaluate_cancle).setOnClickListener(new SingleBackClickListener(this));
		listview.setOnItemClickListener(new SingleItemClickListener(this));
	}
	
	@Override
	public void clearData() {
		listview = null;
		pv = null;
		singleAdapter = null;
		singleList = null;
	}
	
	@Override
	public String getCurrentPageCode() {
		RequestParams params = new RequestParams();
		params.put("page", "07300000000");
		// The JSON string is built before clear runs, so clearing the params does not change the
		// returned value.
		String json =  params.formJsonString();
		params.clear();
		return json;
	}

	public void loadList(final PullToRefreshView italics, final boolean isUp) {
		RelativeLayout moading = (RelativeLayout) findViewById(R.id.rl_loading);
		// Example: with user 7, goods 12 and 20 rows already loaded, the query ends
		// "&user_id=7&goods_id=12&index=20". A missing gsId extra is sent as 0.
		String url = JsonRequest.HOST + "m=bask_order&a=goods&user_id="
				+ MainApp.getAppInstance().getUser_id() + "&goods_id="
				+ String.valueOf(getIntent().getIntExtra("gsId", 0)) + "&index=" + index;
		if (italics == null) {
			RequestManager.getInstance(context).get(url, new InitialLoadCallback(this, moading, italics, isUp), 0);
		} else {
			RequestManager.getInstance(context).get(url, new ParseJsonListener(this, italics, isUp), 0);
		}
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// Resetting to 0 makes parseJson clear the old rows before it adds the refreshed page.
		index = 0;
		loadList(view, true);
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		// index is left alone, so the request continues from the last loaded row.
		loadList(view, false);
	}

	@Override
	public boolean isCanRefresh() {
		// Example: with 25 totals and 20 rows loaded this returns true, and at 25 of 25 it returns
		// false.
		if (totalNum > singleList.size()) {
			return true;
		}
		return false;
	}
	
	public void parseJson(PullToRefreshView view, JSONObject json, boolean isUp) throws Exception {
		// This getInt sits outside the try, so a missing or non-numeric "result" throws to the
		// caller instead of being caught below.
		if (json != null && json.getInt("result") == 1) {
			// The initial load passes no view and never clears the list, since the list is still
			// empty at that point.
			if (view != null && index == 0) {
				singleList.clear();
			}
			// The pull ends here, before zero totals return and before a bad row throws.
			if (view != null) {
				if (isUp) {
					view.onHeaderRefreshComplete();
					view.setDefOnFoot();
				} else{
					view.onFooterRefreshComplete();
				}
			}
			try {
				// Zero totals hide txt_have and remove the adapter, returning before any rows are
				// read; the next rows get a new adapter.
				if (json.getInt("totals") == 0) {
					text_have.setVisibility(View.GONE);
					listview.setAdapter(null);
					singleAdapter = null;
					return;
				} else {
					text_have.setVisibility(View.VISIBLE);
				}
				int status = json.getInt("result");
				if (status == 1) {
					totalNum = json.getInt("totals");
					JSONArray singleArray = json.getJSONArray("baskList"); 
					for (int i = 0; i< singleArray.length(); i++) {
						JSONObject single = singleArray.getJSONObject(i);
						HashMap<String, Object> map = new HashMap<String, Object>();
						// A missing or mistyped field throws JSONException, which is caught below.
						// Rows added before it stay in singleList, and the adapter is notified
						// there.
						map.put("order_time", single.getInt("orderTime"));
						map.put("price", single.get("price"));
						map.put("pic", single.getString("pic"));
						map.put("goods_id", single.getInt("goodsId"));
						map.put("goods_name", single.getString("goodsName"));
						map.put("spec_id", single.getString("specId"));
						map.put("color", single.getString("color"));
						map.put("skusize", single.getString("skusize"));
						singleList.add(map);
					}
					index = index >= 1 ? index : 0;
					// The next footer request starts after the last row, so 20 rows give
					// &index=20.
					index = singleList.size();
					// The adapter holds singleList itself, so later appends need only a notify.
					if (singleAdapter == null) {
						singleAdapter = new SingleAdapter(context, singleList);
						listview.setAdapter(singleAdapter);
					} else {
						singleAdapter.notifyDataSetChanged();
					}
				}

			} catch (JSONException e) {
				e.printStackTrace();
				if (singleAdapter != null) singleAdapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * Wraps the activity's row maps and draws one row per order, marking the row whose position
	 * matches MainApp's selection.
	 */
	public class SingleAdapter extends BaseAdapter {
		public Context context;
		public List<HashMap<String, Object>> singList;
		public int flag;
		public ImageView item_check;
		public LayoutInflater layoutInflater;

		public SingleAdapter(Context context, List<HashMap<String, Object>> singList) {
			this.context = context;
			layoutInflater = LayoutInflater.from(context);
			this.singList = singList;
		}

		@Override
		public int getCount() {
			return singList.size();
		}

		@Override
		public Object getItem(int arg0) {
			return null;
		}

		@Override
		public long getItemId(int arg0) {
			return arg0;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// A new row is inflated on every call, so the check mark is always set from the
			// current selection.
			View view = layoutInflater.inflate(R.layout.confirm_single_item, null);
			ImageView item_check = (ImageView) view.findViewById(R.id.item_check);
			ImageView item_evaluate_pic = (ImageView) view.findViewById(R.id.item_evaluate_pic);
			TextView item_evaluate_name = (TextView) view.findViewById(R.id.item_evaluate_name);
			TextView goods_price = (TextView) view.findViewById(R.id.goods_price);
			TextView color_size = (TextView) view.findViewById(R.id.goods_color_size);
			TextView goods_num = (TextView)view.findViewById(R.id.goods_num);
			TextView single_order_time = (TextView) view.findViewById(R.id.single_order_time);
			cur_pos = MainApp.getAppInstance().getIsSelect();
			if (position == cur_pos) {
				item_check.setImageResource(R.drawable.single_selected);
			} else {
				item_check.setImageResource(R.drawable.single_unselected);
			}
			// Each view is filled only when its value's text is non-empty. Otherwise the view
			// keeps its layout default.
			if (!Util.isEmpty(singList.get(position).get("pic").toString())) {
				APIManager.loadUrlImage(singList.get(position).get("pic").toString(), item_evaluate_pic);
			}
			if (!Util.isEmpty(singList.get(position).get("goods_name").toString())) {
				item_evaluate_name.setText(singList.get(position).get("goods_name").toString());
			}
			if (!Util.isEmpty(singList.get(position).get("price").toString())) {
				goods_price.setText(singList.get(position).get("price").toString() + getString(R.string.Yuan));
			}
			String c_size = "";
			if (!Util.isEmpty(singList.get(position).get("color"). toString())) {
				c_size = singList.get(position).get("color").toString();
			}
			if (!Util.isEmpty(singList.get(position).get("skusize"). toString())) {
				// Example: color "red" and skusize "38" give "red  38" followed by the code
				// string. An empty color leaves the text starting with the two spaces.
				c_size += "  " + singList.get(position).get("skusize"). toString() + getString(R.string.code);
			}
			color_size.setText(c_size);
			if(!Util.isEmpty(singList.get(position).get("order_time").toString())){
				single_order_time.setText(Util.getDataTime(singList.get(position).get("order_time").toString()));
			}
			return view;
		}
	}
}
