/*
 * Each click opens the user agreement in WebviewActivity, with the server's agreement.html as the
 * address and 用户协议 as the page title.
 */
package app.callbacks;

import android.view.View;

import com.app.shanjiang.main.RegisterFragment;
import com.app.shanjiang.main.WebviewActivity;
import com.app.shanjiang.net.APIManager;

/**
 * The user agreement link under the register form: opens the agreement page.
 */
public class RegisterPromotionClickListener implements View.OnClickListener {

    public final RegisterFragment fragment;

    public RegisterPromotionClickListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        WebviewActivity.start(fragment.getActivity(), APIManager.SERVER + "agreement.html", "用户协议");
    }
}
