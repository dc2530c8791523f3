/*
 * Extends the base review page with impression tags and its own upload. onCreate takes the base
 * class's grid adapter and photo path list and puts a tag layout just above the comment box. It
 * then starts two requests: the goods' impression tags, drawn by showImpressData, and the user's
 * ordered goods, used by showData to pick the spec. sumbitVoid checks that photos and a comment
 * exist, builds a multipart form, and turns the reply into messages for mHandler.
 */
package com.app.shanjiang.main;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.app.shanjiang.R;
import com.app.shanjiang.adapter.PicGridAdapter;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.order.model.BaskModel;
import com.app.shanjiang.order.model.CatTypeModel;
import com.app.shanjiang.order.model.ImpressModel;
import com.app.shanjiang.order.model.ShowOrderModel;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.apache.http.Header;
import org.json.JSONObject;

import java.io.File;
import java.util.List;

import app.callbacks.ImpressResponseHandler;
import app.callbacks.ImpressTagAdapter;
import app.callbacks.PhotoChoiceListener;
import app.callbacks.ReleaseCancelClickListener;
import app.callbacks.ReleaseDialogClickListener;
import app.callbacks.ReleaseItemClickListener;
import app.callbacks.ReleaseSingleHandler;
import app.callbacks.ReleaseSingleSubmitListener;
import app.callbacks.ReleaseTagClickListener;
import app.callbacks.ReleaseSingleGoodsResponseHandler;

/**
 * The review page opened from an order's "review" button (extras gsId, specId, isBask=1, orderNo):
 * the review page with impression tags; its upload reports through ReleaseSingleHandler.
 */
public class ReleaseSingleActivity extends ReleaseSingleActivity2 {
    /**
     * The base adapter's cells and the base path list, kept under these names for the listener
     * classes.
     */
    public List<String> bitmapList;
    public List<String> pathBitmapList;
    public PicGridAdapter mAdapter;
    /**
     * Gets the upload outcome as message 200, 102 or 202.
     */
    public ReleaseSingleHandler mHandler = new ReleaseSingleHandler(this);
    public TagFlowLayout tagLayout;
    public List<CatTypeModel> impressList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAdapter = adapter;
        bitmapList = adapter.cells;
        pathBitmapList = pathList;
        mGridView.setOnItemClickListener(new ReleaseItemClickListener(this));
        findViewById(R.id.btn_save).setOnClickListener(new ReleaseSingleSubmitListener(this));
        tagLayout = new TagFlowLayout(this);
        tagLayout.setOnTagClickListener(new ReleaseTagClickListener(this));
        ViewGroup form = (ViewGroup) edtContent.getParent();
        // Inserting at the comment box's own index puts the tags directly above it.
        form.addView(tagLayout, form.indexOfChild(edtContent));
        JsonRequest.get(this, JsonRequest.HOST + "m=bask_order&a=impress&goods_id=" + gsId,
                new ImpressResponseHandler(this, this, ImpressModel.class));
        JsonRequest.get(this, JsonRequest.HOST + "m=bask_order&a=goods&user_id=" + MainApp.getAppInstance().getUser_id()
                + "&goods_id=" + gsId + "&index=0", new ReleaseSingleGoodsResponseHandler(this, this, ShowOrderModel.class));
    }

    /** The ordered spec of the goods: its colour, and the spec the review is about. */
    public void showData(ShowOrderModel model) {
        for (BaskModel goods : model.baskList) {
            // Both the goods id and the specId extra must match. If several entries match, the
            // last one sets spec_id and the colour.
            if (String.valueOf(gsId).equals(goods.goodsId) && goods.specId.equals(getIntent().getStringExtra("specId"))) {
                spec_id = goods.specId;
                txt_color.setText(goods.color);
            }
        }
    }

    public void showImpressData(ImpressModel model) {
        impressList = model.impressList;
        tagLayout.setAdapter(new ImpressTagAdapter(this, impressList));
    }

    public void updateChooseStatus(int position) {
        // Flips the tag's chosen flag and redraws. The position must be inside impressList, so
        // showImpressData must have run first.
        impressList.get(position).setChoose(!impressList.get(position).isChoose());
        tagLayout.getAdapter().notifyDataChanged();
    }

    @Override
    public void showDialog() {
        // Each picked item goes to ReleaseDialogClickListener.
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.choice_title))
                .setItems(getResources().getStringArray(R.array.choice_array), new ReleaseDialogClickListener(this))
                .show();
    }

    public void cameraTask() {
        // Calls the photo choice handler directly with item 1 and no dialog; storageTask does the
        // same with item 0.
        new PhotoChoiceListener(this).onClick(null, 1);
    }

    public void storageTask() {
        new PhotoChoiceListener(this).onClick(null, 0);
    }

    /** Uploads the photos, comment and chosen tags; the reply reaches mHandler (200, 102, 202). */
    public void sumbitVoid() {
        // At least one photo is required before the comment is checked; the toast reuses the
        // choice title string.
        if (pathList.isEmpty()) {
            Toast.makeText(context, getString(R.string.choice_title), Toast.LENGTH_SHORT).show();
            return;
        }
        if (edtContent.getText().toString().trim().isEmpty()) {
            Toast.makeText(context, getString(R.string.release_comment_empty), Toast.LENGTH_SHORT).show();
            return;
        }
        RequestParams params = new RequestParams();
        try {
            // Each photo becomes a part named uploadfile plus its index, so three photos give
            // uploadfile0 to uploadfile2. A file that cannot be attached stops the upload with
            // message 102.
            for (int i = 0; i < pathList.size(); i++) {
                params.put("uploadfile" + i, new File(pathList.get(i)));
            }
        } catch (Exception e) {
            mHandler.sendEmptyMessage(102);
            return;
        }
        StringBuilder impress = new StringBuilder();
        // Chosen tag ids are joined with commas, so tags 3 and 7 give "3,7". With no tag list
        // loaded, or none chosen, the value is empty.
        for (CatTypeModel tag : impressList == null ? java.util.Collections.<CatTypeModel>emptyList() : impressList) {
            if (tag.isChoose()) impress.append(impress.length() == 0 ? "" : ",").append(tag.impressId);
        }
        params.add("goods_id", String.valueOf(good_id));
        params.add("spec_id", spec_id);
        params.add("user_id", MainApp.getAppInstance().getUser_id());
        params.add("order_no", getIntent().getStringExtra("orderNo"));
        params.add("impress", impress.toString());
        params.add("comment", edtContent.getText().toString().trim());
        // The progress dialog and the cancel bar show before the request starts, and the cancel
        // button goes to ReleaseCancelClickListener.
        upDlg.show();
        linearLayout1.setVisibility(View.VISIBLE);
        textView_btn.setOnClickListener(new ReleaseCancelClickListener(this));
        AsyncHttpClient client = new AsyncHttpClient();
        httpclient = client.getHttpClient();
        client.post(this, JsonRequest.HOST + "m=bask_order&a=commit", params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String body) {
                // A reply becomes message 200 carrying the server's result code and message; a
                // body that is not JSON turns it into 102.
                Message msg = mHandler.obtainMessage(200);
                try {
                    JSONObject json = new JSONObject(body);
                    msg.getData().putInt("result", json.optInt("result"));
                    msg.getData().putString("msg", json.optString("message"));
                } catch (Exception e) {
                    msg.what = 102;
                }
                mHandler.sendMessage(msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String body, Throwable error) {
                // A failure sends 102 while the progress dialog is still showing, and 202
                // otherwise.
                mHandler.sendEmptyMessage(upDlg.isShowing() ? 102 : 202);
            }
        });
    }
}
