/*
 * Click handler on the recommend-phone dialog that registers with the phone value captured at
 * construction, then closes the dialog; registration is started before the dismiss.
 */
package app.callbacks;

import android.view.View;

import com.app.shanjiang.main.RegisterFragment;

public class RecommendRegisterListener implements View.OnClickListener {

    public final RegisterFragment fragment;

    public final String phone;

    public RecommendRegisterListener(RegisterFragment fragment, String phone) {
        this.fragment = fragment;
        this.phone = phone;
    }

    @Override
    public void onClick(View v) {
        fragment.registUser(phone);
        fragment.mRecommendPhoneDialog.dismiss();
    }
}
