/*
 * Fills FavorGoodsFragment's favourites list from a JSON reply. A totals of zero shows the empty
 * layout and removes the list adapter. A result of 1 copies the paging fields into info, builds a
 * FavData per element of data, and installs a new FavAdapter. A JSONException from a required key
 * ends the parse and is printed.
 */
package app.callbacks;

import android.view.View;

import com.app.shanjiang.adapter.FavAdapter;
import com.app.shanjiang.data.FavData;
import com.app.shanjiang.data.ParseJsonData;
import com.app.shanjiang.main.FavorGoodsFragment;
import com.loopj.android.http.tools.RequestListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FavLoadListener implements RequestListener {

	public final FavorGoodsFragment fragment;
	public final View view;

	public FavLoadListener(FavorGoodsFragment fragment, View view) {
		this.fragment = fragment;
		this.view = view;
	}

	@Override
	public void onStart() {

	}


	@Override
	public void onCompleted(int code,JSONObject jsonObject,String failuremsg, int source) {
		// The loading view is hidden before the null check, so it also disappears when the request
		// returned nothing.
		view.setVisibility(View.GONE);
		if(jsonObject == null) return;
		try{
			JSONObject obj =jsonObject;
			// totals is checked before result, so an empty list is shown even when result is not
			// 1. A missing totals key throws and skips both branches.
			if(obj.getInt("totals") == 0){
				fragment.textNoLayout.setVisibility(View.VISIBLE);
				fragment.text_manage.setVisibility(View.GONE);
				fragment.listView.setAdapter(null);
				return;
			}
			if(obj.getInt("result") == 1){
				fragment.info.setResult(obj.getString("result"));
				fragment.info.setNowpage(obj.getString("nowpage"));
				fragment.info.setTotals( obj.getString("totals"));
				fragment.info.setFlag(0);
				fragment.favlist = new ArrayList<FavData>();
				JSONArray array = obj.getJSONArray("data");
				for(int i=0;i<array.length();i++){
					FavData fd = new FavData();
					JSONObject data = array.getJSONObject(i);
					fd.setCollect_id( data.getString("collectId"));
					fd.setGoods_id( data.getString("goodsId"));
					fd.setUser_id( data.getString("userId"));
					fd.setGood_name( data.getString("name"));
					fd.setGood_thumb( data.getString("img120url"));
					fd.setPrice( data.getString("crazyPrice"));
					fd.setStatus_text( data.getString("statusText"));
					// attr, color and skuSize are optional. A missing attr leaves attr null, the
					// two reads below then throw and are swallowed, and those FavData fields stay
					// unset.
					JSONObject attr =null;
					try {
						attr = data.getJSONObject("attr");
					}catch (JSONException e){
					}
					try {
						fd.setAttr_color( attr.getString("color"));
					}catch (Exception e){
					}
					try {
						fd.setAttr_skuSize(attr.getString("skuSize"));
					}catch (Exception e){
					}
					fd.dsg = ParseJsonData.parseDataGoodsItem(data);

					fragment.favlist.add(fd);
				}
				fragment.info.setData(fragment.favlist);
				fragment.favAdapter = new FavAdapter(fragment.getActivity(), fragment.info.getData(),fragment.textNoLayout,fragment.text_manage);
				fragment.listView.setAdapter(fragment.favAdapter);
				fragment.text_manage.setVisibility(View.VISIBLE);
			}
		}catch (JSONException e){
			e.printStackTrace();
		}
	}

	@Override
	public void onProgress(int progress, int max, int source) {

	}
}
