/*
 * Lists the posts the user liked in a list built in code, with an empty-state label that leads
 * home. One request fills mList, and the adapter redraws. Each row sends taps on its comment or on
 * delete to listener classes, through a ShowLikeItemHolder that carries this fragment. Delete goes
 * through showDelDialog, which asks before DeleteOrderClickListener acts.
 */
package com.app.shanjiang.main;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.app.shanjiang.R;
import com.app.shanjiang.data.DataShowOrderItem;
import com.app.shanjiang.net.JsonRequest;
import com.loopj.android.http.tools.RequestListener;
import com.loopj.android.http.tools.RequestManager;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.DeleteOrderClickListener;
import app.callbacks.ShowLikeDeleteClickListener;
import app.callbacks.ShowLikeDismissListener;
import app.callbacks.ShowLikeGoodsClickListener;
import app.callbacks.ShowLikeHomeClickListener;

/**
 * The posts I like (m=bask_order&a=list&type=0): a tap opens the goods, delete asks first; with none,
 * a tap goes home.
 */
public class ShowLikeFragment extends Fragment {
    public Activity mAc;
    public String userId;
    /**
     * Backs the adapter directly, so adding to it and notifying is enough to redraw.
     */
    public final List<DataShowOrderItem> mList = new ArrayList<>();
    public ArrayAdapter<DataShowOrderItem> mAdapter;

    /** A row's views' owner. */
    public static class ShowLikeItemHolder {
        public final ShowLikeFragment fragment;

        ShowLikeItemHolder(ShowLikeFragment fragment) {
            this.fragment = fragment;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mAc = getActivity();
        userId = MainApp.getAppInstance().getUser_id();
        final ShowLikeItemHolder holder = new ShowLikeItemHolder(this);
        // The resource id 0 is never used, because getView is overridden.
        mAdapter = new ArrayAdapter<DataShowOrderItem>(mAc, 0, mList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A new row is inflated on each call, so each row's listeners capture that row's
                // own item.
                View row = LayoutInflater.from(mAc).inflate(R.layout.item_rv_bask_single, parent, false);
                ((TextView) row.findViewById(R.id.bask_comment)).setText(getItem(position).comment);
                row.findViewById(R.id.bask_comment).setOnClickListener(new ShowLikeGoodsClickListener(holder, getItem(position)));
                row.findViewById(R.id.bask_delete).setOnClickListener(new ShowLikeDeleteClickListener(holder, getItem(position)));
                return row;
            }
        };
        ListView list = new ListView(mAc);
        list.setAdapter(mAdapter);
        // The empty label reuses the impression tag layout. setEmptyView makes the list show it
        // when there are no items and hide it once items arrive.
        TextView empty = (TextView) inflater.inflate(R.layout.item_impress, container, false);
        empty.setText("去逛逛");
        empty.setOnClickListener(new ShowLikeHomeClickListener(this));
        list.setEmptyView(empty);
        // type=0 with the user id asks for the liked posts; the last argument is the request id.
        RequestManager.getInstance(mAc).get(JsonRequest.HOST + "m=bask_order&a=list&type=0&user_id=" + userId, new RequestListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(int progress, int total, int id) {
            }

            @Override
            public void onCompleted(int status, JSONObject json, String content, int id) {
                // A reply without a baskList array changes nothing, so the empty label stays.
                if (json != null && json.optJSONArray("baskList") != null) {
                    mList.addAll(JSON.parseArray(json.optJSONArray("baskList").toString(), DataShowOrderItem.class));
                    mAdapter.notifyDataSetChanged();
                }
            }
        }, 0);
        // The empty label and the list sit side by side in one layout, and the list's empty
        // handling decides which one shows.
        ViewGroup page = new android.widget.LinearLayout(mAc);
        page.addView(empty);
        page.addView(list);
        return page;
    }

    /**
     * Cancel dismisses through ShowLikeDismissListener; delete passes the item and the dialog to
     * DeleteOrderClickListener.
     */
    public void showDelDialog(DataShowOrderItem item) {
        Dialog dialog = new Dialog(mAc, R.style.MyDialog);
        dialog.setContentView(R.layout.custom_dialog_special);
        dialog.findViewById(R.id.custom_dialog_special_cancel).setOnClickListener(new ShowLikeDismissListener(this, dialog));
        dialog.findViewById(R.id.custom_dialog_special_delete).setOnClickListener(new DeleteOrderClickListener(this, item, dialog));
        dialog.show();
    }
}
