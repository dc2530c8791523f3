package app.callbacks;

import android.view.View;
import android.widget.Toast;

import com.app.shanjiang.R;
import com.app.shanjiang.main.RegisterFragment;

/**
 * "Get code" on the register form: asks for the registration SMS code while no countdown runs.
 */
public class RegisterSendSmsListener implements View.OnClickListener {

    public final RegisterFragment fragment;

    public RegisterSendSmsListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!fragment.isClick) {
            return;
        }
        if (fragment.editPhoneEt.getText().toString().trim().isEmpty()) {
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.user_name_hint), Toast.LENGTH_SHORT).show();
            return;
        }
        fragment.sendSMS();
    }
}
