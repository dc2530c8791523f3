package com.app.shanjiang.main;

import app.callbacks.FavLoadListener;
import app.callbacks.FavorActionListener;
import app.callbacks.FavorFinishClickListener;
import app.callbacks.FavorGoodsRequestListener;
import app.callbacks.FavorGoodsReloadListener;
import app.callbacks.FavorItemClickListener;
import app.callbacks.FavorLongClickListener;
import app.callbacks.FavorManageToggleListener;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.app.shanjiang.R;
import com.app.shanjiang.adapter.FavAdapter;
import com.app.shanjiang.data.FavData;
import com.app.shanjiang.data.FavInfo;
import com.app.shanjiang.net.JsonRequest;
import com.loopj.android.http.tools.RequestManager;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The older liked-goods page (in UserFavsActivity): the list, or the empty layout; the manage
 * button switches rows to delete mode, and a long press or a delete button asks before removing.
 */
public class FavorGoodsFragment extends BaseFragment {

    public Context context;
    public FavInfo info = new FavInfo();
    public ArrayList<FavData> favlist = new ArrayList<FavData>();
    public FavAdapter favAdapter;
    public ListView listView;
    public View textNoLayout;
    public ImageView text_manage;
    public View loading;
    /** 0 normal, 1 manage (delete) mode. */
    public int change;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        View view = inflater.inflate(R.layout.fragment_favor_goods, container, false);
        listView = (ListView) view.findViewById(R.id.favor_list);
        textNoLayout = view.findViewById(R.id.favor_no);
        text_manage = (ImageView) view.findViewById(R.id.favor_manage);
        text_manage.setOnClickListener(new FavorManageToggleListener(this));
        view.findViewById(R.id.favor_close).setOnClickListener(new FavorFinishClickListener(this));
        listView.setOnItemClickListener(new FavorItemClickListener(this));
        listView.setOnItemLongClickListener(new FavorLongClickListener(this));
        RequestManager.getInstance(context).get(favlistUrl(), new FavorGoodsRequestListener(this, loading = view.findViewById(R.id.favor_loading)), 0);
        return view;
    }

    private String favlistUrl() {
        return JsonRequest.HOST + "m=Favorites&a=favlist&user_id=" + MainApp.getAppInstance().getUser_id();
    }

    /** Reloads the list. */
    public void getfavlist() {
        RequestManager.getInstance(context).get(favlistUrl(), new FavorGoodsReloadListener(this), 0);
    }

    /** Fills the list from a favlist reply (FavLoadListener: rows with their goods); none shows the empty layout. */
    public void handlerLoader(JSONObject json) {
        new FavLoadListener(this, loading).onCompleted(0, json, null, 0);
        if (favAdapter != null) favAdapter.setIsRecyleBack(change == 1);
    }

    /** Removes the goods from the user's likes. */
    public void CancelFavorites(String goodsId, String userId) {
        RequestManager.getInstance(context).get(JsonRequest.HOST + "m=Favorites&a=del&goods_id=" + goodsId
                + "&user_id=" + userId, new FavorActionListener(this), 0);
    }
}
