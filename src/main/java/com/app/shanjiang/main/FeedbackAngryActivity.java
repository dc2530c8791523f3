/*
 * Collects a complaint about one order and uploads it with its pictures. Choosing a source starts
 * the camera or the gallery; each returned picture is copied into the cache directory, counted on
 * screen and then turned upright by a posted runnable. Submitting shows a progress dialog and
 * messages FeedbackSubmitHandler, which holds this activity. submitData posts the text and the
 * stored pictures as one multipart request, with FeedbackResponseHandler taking the reply. isclick
 * blocks a second submit while one is pending.
 */
package com.app.shanjiang.main;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.callbacks.FeedbackPicDegreeRunnable;
import app.callbacks.FeedbackResponseHandler;
import app.callbacks.FeedbackSubmitHandler;
import app.callbacks.PhotoSourceClickListener;

import com.app.shanjiang.R;
import com.app.shanjiang.model.BaseResponce;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.ui.CustomDialog;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * A complaint about an order (extra order_no): its text and photos from the camera or the gallery,
 * each turned upright; "您的投诉已受理" closes the page.
 */
public class FeedbackAngryActivity extends BaseActivity {
    public Dialog upDialog;
    /** True while a complaint is being sent. */
    public boolean isclick;
    /**
     * Paths of the cached copies in the order added; the index gives each upload field its name,
     * pic0, pic1 and so on.
     */
    public List<String> pathList = new ArrayList<>();
    public FeedbackSubmitHandler handler = new FeedbackSubmitHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_angry);
        findViewById(R.id.btn_add_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(FeedbackAngryActivity.this)
                        .setItems(new String[]{"从相册选择", "拍照"}, new PhotoSourceClickListener(FeedbackAngryActivity.this)).show();
            }
        });
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps while a complaint is being sent are ignored.
                if (isclick) return;
                if (TextUtils.isEmpty(content())) {
                    Toast.makeText(FeedbackAngryActivity.this, "请填写投诉内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Set before the send begins, so a double tap cannot send twice.
                isclick = true;
                upDialog = CustomDialog.createDialog(FeedbackAngryActivity.this);
                upDialog.show();
                // The send runs through the handler instead of inline, after the dialog is shown.
                handler.sendEmptyMessage(0);
            }
        });
    }

    private String content() {
        return ((EditText) findViewById(R.id.et_content)).getText().toString().trim();
    }

    public void cameraTask() {
        // Request code 1 marks a camera result and 2 a gallery result; onActivityResult treats
        // both alike.
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1);
    }

    public void storageTask() {
        startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without a content Uri, adds nothing.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) return;
        // The timestamp in the name keeps each picture in its own file.
        File file = new File(getCacheDir(), "complaint_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            Files.copy(in, file.toPath());
        } catch (Exception e) {
            return;
        }
        pathList.add(file.getPath());
        ((TextView) findViewById(R.id.tv_pics)).setText("已添加 " + pathList.size() + " 张图片");
        // Posted rather than called, so the rotation runs after this result has been handled and
        // the count shown.
        handler.post(new FeedbackPicDegreeRunnable(this));
    }

    /** Turns the last picture upright as its camera recorded it. */
    public void changePicDegree() {
        // Only the newest picture is checked; each earlier one was checked when it was added.
        String path = pathList.get(pathList.size() - 1);
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
            // Only the three rotation values turn the picture; any other or missing tag, read as
            // 0, leaves it as it is, while ROTATE_90 gives 90 degrees.
            int degree = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90 : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
            // The file is decoded only when a turn is needed; a decode that fails also leaves the
            // file untouched.
            Bitmap bitmap = degree == 0 ? null : BitmapFactory.decodeFile(path);
            if (bitmap == null) return;
            Matrix matrix = new Matrix();
            matrix.postRotate(degree);
            try (FileOutputStream out = new FileOutputStream(path)) {
                // The turned copy overwrites the same file as JPEG at quality 90; Bitmap.compress
                // writes no EXIF, so the old orientation tag is not carried over.
                Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void submitData() {
        RequestParams params = new RequestParams();
        params.put("content", content());
        try {
            // A picture that cannot be attached ends the loop there; the text and the pictures
            // before it are still sent.
            for (int i = 0; i < pathList.size(); i++) params.put("pic" + i, new File(pathList.get(i)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        JsonRequest.post(this, JsonRequest.HOST + "m=Order&a=complaint&order_no=" + getIntent().getStringExtra("order_no")
                + "&user_id=" + MainApp.getAppInstance().getUser_id(), params, new FeedbackResponseHandler(this, this, BaseResponce.class));
    }
}
