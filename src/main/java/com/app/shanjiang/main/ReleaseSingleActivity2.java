/*
 * Screen for posting a photo review ("晒单") of a purchased item: it loads the user's order goods,
 * shows one item, collects photo paths from album and camera results, and posts them with a
 * comment as a multipart request. gsId and isBask come from the intent. A positive gsId shows the
 * matching item, otherwise the first one is shown, and isBask 1 hides item switching. pathList is
 * the shared photo list: results append to it, the grid redraws from it, MainApp's photo count
 * follows its size, and it is saved across recreation. upDlg is built in initView, shown while
 * uploading, and reworded by uploadSuccess.
 */
package com.app.shanjiang.main;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.shanjiang.R;
import com.app.shanjiang.adapter.PicGridAdapter;
import com.app.shanjiang.model.CommitResponce;
import com.app.shanjiang.model.ReleaseSingleResponce;
import com.app.shanjiang.net.APIManager;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.ui.ImgGridView;
import com.loopj.android.http.RequestParams;

import app.callbacks.CommitResponseHandler;
import app.callbacks.ImageItemClickListener;
import app.callbacks.PhotoChoiceListener;
import app.callbacks.ReleaseCancelListener;
import app.callbacks.ReleaseFinishListener;
import app.callbacks.ReleaseSingleResponseHandler;
import app.callbacks.TextLengthWatcher;
import callbacks.UploadDialogClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.HttpClient;

/**
 * 此界面 为bask_orderAndSelect逻辑的实现
 */
public class ReleaseSingleActivity2 extends BaseActivity implements View.OnClickListener {
    /**
     * Request codes matched in onActivityResult: 0 for the album, this value for the camera, and
     * 200 for the item selection screen.
     */
    public static final int REQUEST_CAMERA = 0x001;
    public int isBask;   //是否是晒单 0晒单 1 查看
    public TextView txt_size;
    public TextView txt_color;
    public TextView txt_name;
    public TextView txt_price;
    public TextView txt_date;
    public ImgGridView mGridView;
    public ImageView img_good;
    public EditText edtContent;
    /**
     * Added to pathList when a camera result with RESULT_OK arrives and this path is non-null.
     */
    public String mCurrentPhotoPath;
    public LinearLayout linearLayout1;

    public Context context;

    public TextView txt_num;
    /**
     * Photo paths in upload order; submit sends them as uploadfile0, uploadfile1 and so on.
     */
    public ArrayList<String> pathList = new ArrayList<String>();
    public PicGridAdapter adapter;
    public HttpClient httpclient;

    private void initData() {
        localTempImgDir = "sdjj";
        // A missing extra gives 0 for both values, meaning the first item is shown in review mode.
        gsId = getIntent().getIntExtra("gsId", 0);
        isBask = getIntent().getIntExtra("isBask", 0);
    }

    private void initListener() {
        findViewById(R.id.rtn).setOnClickListener(this);
        findViewById(R.id.line_baobei).setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
        mGridView.setOnItemClickListener(new ImageItemClickListener(ReleaseSingleActivity2.this));
        edtContent.addTextChangedListener(new TextLengthWatcher(ReleaseSingleActivity2.this));
        // upDlg must already exist here, which is why onCreate calls initView, which builds it,
        // before initListener.
        upDlg.setOnCancelListener(new ReleaseCancelListener(ReleaseSingleActivity2.this));
    }

    private void initView() {
        mGridView = (ImgGridView) findViewById(R.id.picGridView);
        img_good = (ImageView) findViewById(R.id.img_goods);
        txt_num = (TextView) findViewById(R.id.txt_num);
        txt_name = (TextView) findViewById(R.id.txt_name);
        txt_price = (TextView) findViewById(R.id.txt_price);
        txt_size = (TextView) findViewById(R.id.txt_size);
        txt_color = (TextView) findViewById(R.id.txt_color);
        txt_date = (TextView) findViewById(R.id.txt_time);
        edtContent = (EditText) findViewById(R.id.editText);
        // The upload dialog is built now so initListener and submit can use upDlg.
        showUploadDialog();

        // The adapter starts from the current list; later changes are passed in through
        // myNotifyDataSetChanged(pathList).
        adapter = new PicGridAdapter(context, pathList);
        mGridView.setAdapter(adapter);

    }

    public Dialog upDlg;

    /**
     * Goods id from the intent, defaulting to 0; a positive value makes showData look up that item
     * instead of taking the first.
     */
    public int gsId;

    private void setParams(WindowManager.LayoutParams wl) {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        Rect frame = new Rect();
        // frame.top is where the visible area begins below the status bar; on a 1920-pixel-tall
        // screen with frame.top 72, the dialog becomes 1848 pixels tall and full width.
        getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);

        // 弹窗铺满状态栏以下的屏幕
        wl.height = dm.heightPixels - frame.top;
        wl.width = dm.widthPixels;
    }

    public void showDialog() {
        // The option labels come from choice_array, and the tapped index goes to
        // PhotoChoiceListener.
        String[] items = getResources().getStringArray(R.array.choice_array);
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.choice_title))
                .setItems(items, new PhotoChoiceListener(ReleaseSingleActivity2.this))
                .create()
                .show();
    }

    /**
     * 上传结果弹出层
     */
    public void showUploadDialog() {
        // Only the first call builds the dialog; later calls change nothing.
        if (null == upDlg) {
            upDlg = new Dialog(this, R.style.CustomProgressDialog);
            upDlg.setContentView(R.layout.dialog_upload_result);
            // Outside taps do not close it, but back does, and that cancel goes to
            // ReleaseCancelListener.
            upDlg.setCanceledOnTouchOutside(false);
            upDlg.setCancelable(true);
            WindowManager.LayoutParams wl = upDlg.getWindow().getAttributes();
            setParams(wl);
            linearLayout1 = (LinearLayout) upDlg.findViewById(R.id.linearLayout1);
            textView_msg = (TextView) upDlg.findViewById(R.id.txt_up);
            textView_btn = (TextView) upDlg.findViewById(R.id.txt_cancel);
            textView_btn.setOnClickListener(new UploadDialogClickListener(this));
        }
    }


    public int upload_status = 0;//1成功
    public TextView textView_msg;//提示语
    public TextView textView_btn;

    /**
     * The item being reviewed, set by showData, sinleFromOrderdetail or the selection result;
     * submit sends it, and the selection screen receives good_id.
     */
    public int good_id;
    public String spec_id;

    public String localTempImgDir;
    public String localTempImgFileName;

    /**
     * Restored from saved state and added to the end of the restored pathList when non-empty.
     */
    public String photoPath;

    /**
     * 获取商品信息接口
     */
    private void singleList() {
        StringBuffer url = new StringBuffer();
        // With no gsId the URL ends "m=bask_order&a=goods&user_id=<uid>&goods_id=0&index=0".
        url.append(JsonRequest.HOST).append("m=bask_order&a=goods&user_id=").append(MainApp.getAppInstance().getUser_id()).append("&goods_id=").append(String.valueOf(gsId)).append("&index=").append(0);
        JsonRequest.get(this, url.toString(), new ReleaseSingleResponseHandler(this, ReleaseSingleActivity2.this, ReleaseSingleResponce.class));
    }

    public void showData(ReleaseSingleResponce singleCon) {
        // The empty view is hidden before any check, so even a null response clears it.
        findViewById(R.id.emptyview).setVisibility(View.GONE);
        if (singleCon == null) {
            return;
        }
        // Zero goods hides the item row and stops; no result code is read.
        if (singleCon.getData().getTotals() == 0) {
            findViewById(R.id.line_baobei).setVisibility(View.GONE);
            return;
        }
        findViewById(R.id.line_baobei).setVisibility(View.VISIBLE);
        // The result string is parsed as an integer, so a non-numeric value throws
        // NumberFormatException here.
        int result = Integer.parseInt(singleCon.getResult());
        if (result == 1) {

            final List<ReleaseSingleResponce.ReleaseSingleData.GoodsData> goodsLists = singleCon.getData().getBaskList();
            // A positive gsId searches the list by id; otherwise the first item fills the views.
            if (gsId > 0) {
                sinleFromOrderdetail(singleCon.getData().getBaskList(), gsId);
            } else {
                good_id = goodsLists.get(0).getGoodsId();
                spec_id = goodsLists.get(0).getSpecId();
                APIManager.loadUrlImage(goodsLists.get(0).getPic(), img_good);
                txt_name.setText(goodsLists.get(0).getGoodsName());
                txt_price.setText(goodsLists.get(0).getPrice() + getString(R.string.str_money));
                // The spec line is the color, then two spaces, the size and the size label; with
                // color "Red" and size "M" it reads "Red  M" followed by the label, and with no
                // color it starts with the two spaces.
                String skiSize = "";
                if (!Util.isEmpty(goodsLists.get(0).getColor())) {
                    skiSize += goodsLists.get(0).getColor();
                }
                if (!Util.isEmpty(goodsLists.get(0).getSkusize())) {
                    skiSize += "  " + goodsLists.get(0).getSkusize() + getString(R.string.size);
                }
                txt_size.setText(skiSize);
                txt_date.setText(Util.getDataTime(goodsLists.get(0).getOrderTime()));
                // Records index 0 as the selected item in MainApp.
                MainApp.getAppInstance().setIsSelect(0);
            }
            if (isBask == 1) {
                findViewById(R.id.img_more).setVisibility(View.GONE);
            }
        }
    }

    /**
     * 调转逻辑实现方法
     */
    public void sinleFromOrderdetail(List<ReleaseSingleResponce.ReleaseSingleData.GoodsData> liGoods, int gsId) {

        // A linear scan in which every match overwrites the views, so with repeated ids the last
        // match wins; with no match, nothing changes.
        for (int i = 0, len = liGoods.size(); i < len; i++) {
            if (gsId == liGoods.get(i).getGoodsId()) {

                good_id = liGoods.get(i).getGoodsId();
                spec_id = liGoods.get(i).getSpecId();

                APIManager.loadUrlImage(liGoods.get(i).getPic(), img_good);
                txt_name.setText(liGoods.get(i).getGoodsName());
                txt_price.setText(liGoods.get(i).getPrice() + getString(R.string.str_money));
                //拿出产品规格
                String skiSize = "";
                if (!Util.isEmpty(liGoods.get(i).getColor())) {
                    skiSize += liGoods.get(i).getColor();
                }

                if (!Util.isEmpty(liGoods.get(i).getSkusize())) {
                    skiSize += "  " + liGoods.get(i).getSkusize() + getString(R.string.size);
                }
                txt_size.setText(skiSize);
                // Unlike showData, this path also fills txt_color.
                txt_color.setText(liGoods.get(i).getColor());
                txt_date.setText(Util.getDataTime(liGoods.get(i).getOrderTime()));

                // The index of the matched item is stored as the selection in MainApp.
                MainApp.getAppInstance().setIsSelect(i);
            }
        }
    }


    private void submit() {
        RequestParams params = new RequestParams();
        // Any file that cannot be attached ends the submit with no request, as ReleaseSingleActivity
        // does, with its message.
        for (int i = 0; i < pathList.size(); i++) {
            File file = new File(pathList.get(i));
            try {
                params.put("uploadfile" + i, file);
            } catch (Exception e) {
                Toast.makeText(context, getString(R.string.release_Exception), Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // The item ids, user id and trimmed comment are added after all files have been attached.
        params.add("goods_id", String.valueOf(good_id));
        params.add("spec_id", spec_id);
        params.add("user_id", MainApp.getAppInstance().getUser_id());
        params.add("comment", "" + edtContent.getText().toString().trim());

        StringBuffer url = new StringBuffer();
        url.append(JsonRequest.HOST).append("m=bask_order&a=commit");
        // The dialog is shown before the request so it covers the upload until the handler
        // responds.
        upDlg.show();
        JsonRequest.post(this, url.toString(), params, new CommitResponseHandler(this, ReleaseSingleActivity2.this, CommitResponce.class));

    }

    /**
     * 上传成功方法。做显示上传成功的显示业务
     */
    public final void uploadSuccess(String msg) {
        // Marks the upload as successful, hides the progress row and turns the dialog into a
        // success message.
        upload_status = 1;
        linearLayout1.setVisibility(View.GONE);
        textView_msg.setText(getString(R.string.upload_success_tip));
        textView_btn.setText(getString(R.string.release_success_btn_tip));
        // The photo list is cleared, the MainApp photo count is reset to 0, and the goods list is
        // reloaded from index 0.
        if (pathList.size() > 0) {
            pathList.clear();
        }
        MainApp.getAppInstance().setPhotoNum(0);
        MainApp.getAppInstance().getSingleList(0, null, null);
        // The dialog button now ends the flow through ReleaseFinishListener in place of its
        // upload-time listener.
        textView_btn.setOnClickListener(new ReleaseFinishListener(this));
    }

    @Override
    public void clearData() {
        // Drops the references to the grid, adapter and dialog.
        mGridView = null;
        adapter = null;
        upDlg = null;

    }


    @SuppressLint("NewApi")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // An album result is taken whatever its resultCode; any exception, such as one from null
        // data on a cancel, is swallowed, leaving the list unchanged.
        if (requestCode == 0) {// 相册回来
            try {
                ArrayList<String> al = data.getExtras().getStringArrayList("photo_bundle");
                pathList.addAll(al);
                adapter.myNotifyDataSetChanged(pathList);
            } catch (Exception e) {
            }
        } else if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {// 拍照
            super.onActivityResult(requestCode, resultCode, data);
            try {

                if (mCurrentPhotoPath != null) {
                    pathList.add(mCurrentPhotoPath);
                    // The max flag is set when the list reaches 6: a fifth photo gives size 5 and
                    // no flag, a sixth gives 6 and sets it.
                    if (pathList.size() >= 6) {
                        MainApp.getAppInstance().setMax(true);
                    }
                    adapter.myNotifyDataSetChanged(pathList);
                }
            } catch (Exception e) {
            }
        } else if (requestCode == 200 && resultCode == RESULT_OK) {
            // The selection screen returns the chosen item in its extras; without data nothing
            // changes and the shared updates below are skipped.
            if (data == null) {
                return;
            }
            Bundle b = data.getExtras();
            if (b != null) {
                good_id = b.getInt("goods_id");
                spec_id = b.getString("spec_id");
                APIManager.loadUrlImage(b.getString("pic"), img_good);
                txt_name.setText(b.getString("goods_name"));
                // Price and order time are shown exactly as returned, with no currency suffix or
                // date formatting as in showData.
                txt_price.setText(b.getString("price"));
                String skiSize = "";
                if (!Util.isEmpty(b.getString("color"))) {
                    skiSize += b.getString("color");
                }

                if (!Util.isEmpty(b.getString("skusize"))) {
                    skiSize += "  " + b.getString("skusize") + getString(R.string.size);
                }
                txt_size.setText(skiSize);
                txt_date.setText(b.getString("order_time"));
            }
        }
        // The photo count is synced to the list after every album, camera or failed result.
        MainApp.getAppInstance().setPhotoNum(pathList.size());
        // Any upload dialog still showing is closed once a result comes back.
        if (upDlg.isShowing()) {
            upDlg.dismiss();
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_save:            //SUBMIT
                // Submitting requires at least one photo; otherwise the choice prompt is shown as
                // a toast.
                if (pathList != null && pathList.size() > 0) {
                    submit();
                } else {
                    Toast.makeText(context, getString(R.string.choice_title), Toast.LENGTH_SHORT).show();
                }

                break;

            case R.id.rtn:
                finish();
                break;

            case R.id.line_baobei:
                // Item switching works only in review mode (isBask 0); the current good_id is
                // passed, and the choice returns under request code 200.
                if (isBask == 0) {
                    Intent it = new Intent(context, SelectSingleActivity.class);
                    it.putExtra("gsId", good_id);
                    startActivityForResult(it, 200);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 上次选取的照片，独立拍照选择晒单页面的处理
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.release_single_frame);
        // context must be set before initView, because the grid adapter is built with it.
        context = this;
        initView();
        initData();
        initListener();
        // The goods request is sent only after the views and listeners are ready.
        singleList();
        if (savedInstanceState != null) {
            // The saved list replaces the field, and the restored photoPath is added to it before
            // the count and the grid are updated.
            pathList = savedInstanceState.getStringArrayList("pathList");
            photoPath = savedInstanceState.getString("photoPath");
            if (pathList != null) {
                if (!TextUtils.isEmpty(photoPath)) {
                    pathList.add(photoPath);
                }
                MainApp.getAppInstance().setPhotoNum(pathList.size());
                adapter.myNotifyDataSetChanged(pathList);
            }

        }
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        // The photo list and the pending photo path are saved so onCreate can rebuild the grid
        // after recreation.
        state.putStringArrayList("pathList", pathList);
        state.putString("photoPath", photoPath);
        super.onSaveInstanceState(state);
    }
}
