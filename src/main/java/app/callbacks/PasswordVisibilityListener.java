/*
 * Toggles the login password field between masked and plain text. fragment.ishide holds the
 * current state, and each click swaps the eye icon, the input type and the flag together.
 */
package app.callbacks;

import android.text.InputType;
import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.main.LoginFragment;

/**
 * 登录界面，显示/隐藏密码
 */
public class PasswordVisibilityListener implements View.OnClickListener {

    public final LoginFragment fragment;

    public PasswordVisibilityListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!fragment.ishide) {
            fragment.image_hide.setImageResource(R.drawable.user_icon_display);
            fragment.edit_password.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            fragment.ishide = true;
        } else {
            fragment.image_hide.setImageResource(R.drawable.user_icon_hidden);
            fragment.edit_password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            fragment.ishide = false;
        }
        // Puts the cursor after the last character, so typing continues at the end after the input
        // type switch.
        fragment.edit_password.setSelection(fragment.edit_password.length());
    }
}
