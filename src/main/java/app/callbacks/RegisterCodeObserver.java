/*
 * Handles the reply to a registration code request. On success it starts the fragment's resend
 * countdown, and for any non-null reply it shows the reply's message as a toast.
 */
package app.callbacks;

import android.content.Context;
import android.widget.Toast;

import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.main.RegisterFragment;
import com.app.shanjiang.model.BaseResponce;

public class RegisterCodeObserver extends CommonObserver<BaseResponce> {

    public final RegisterFragment fragment;

    public RegisterCodeObserver(RegisterFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResponce responce) {
        if (responce != null) {
            if (responce.success()) {
                // Each success replaces fragment.time with a new timer of 60000 ms total and a
                // 1000 ms interval.
                fragment.time = fragment.new ResendCountDownTimer(60000L, 1000L);
                fragment.time.start();
            }
            // The message toast appears for failures as well as successes; a null reply shows
            // nothing.
            Toast.makeText(fragment.getActivity(), responce.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
