/*
 * Switches the register form's password between masked and plain text and swaps the eye icon to
 * match. The state is kept in the fragment's isHide flag.
 */
package app.callbacks;

import android.text.InputType;
import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.main.RegisterFragment;

/**
 * 注册界面，显示/隐藏密码: the form starts masked (isHide false); each tap flips it.
 */
public class PasswordVisibilityToggleListener implements View.OnClickListener {

    public final RegisterFragment fragment;

    public PasswordVisibilityToggleListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.isHide) {
            fragment.imageHide.setImageResource(R.drawable.user_icon_display);
            fragment.editPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            fragment.imageHide.setImageResource(R.drawable.user_icon_hidden);
            fragment.editPasswordEt.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        // The flag flips only after the branch, so the branch acts on the state from before this
        // tap.
        fragment.isHide = !fragment.isHide;
        // Changing the input type can move the cursor, so it is put back at the end of the text.
        fragment.editPasswordEt.setSelection(fragment.editPasswordEt.length());
    }
}
