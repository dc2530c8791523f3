/*
 * Sends the user's feedback text and reports the server's answer. The back and submit buttons
 * share onClick: back closes the page, while submit trims the text, refuses it when empty and
 * posts it as the "content" parameter. Every reply's message is toasted, and the page closes only
 * when the reply reports success.
 */
package com.app.shanjiang.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.app.shanjiang.R;
import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.http.api.ApiService;
import com.app.shanjiang.model.BaseResponce;

import java.util.HashMap;
import java.util.Map;

/**
 * Feedback: the text goes to the server (m=Other&a=feedback), whose message is shown; a sent
 * feedback closes the page. An empty text is refused.
 */
public class FeedbackActivity extends BaseActivity implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        setOnClick(R.id.btn_back, R.id.btn_submit);
    }

    @Override
    public void onClick(View v) {
        // Any other click counts as submit, since only these two views get this listener.
        if (v.getId() == R.id.btn_back) {
            finish();
            return;
        }
        // Trimmed first, so a text of spaces alone counts as empty.
        String content = ((EditText) findViewById(R.id.et_content)).getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, R.string.feedback_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("content", content);
        RxHttpUtils.createApi(ApiService.class).feedback(params)
                .compose(Transformer.<BaseResponce>switchSchedulers())
                .subscribe(new CommonObserver<BaseResponce>(this) {
                    @Override
                    public void onSuccess(BaseResponce response) {
                        // Shown before the success check, so a refusal message reaches the user
                        // too, and the page then stays open for another try.
                        Toast.makeText(mContext, response.getMessage(), Toast.LENGTH_SHORT).show();
                        if (response.success()) {
                            finish();
                        }
                    }
                });
    }
}
