package callbacks;

import android.app.AlertDialog;
import android.text.TextUtils;

import com.allen.library.utils.SPUtils;
import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.main.MeFragment;
import com.app.shanjiang.model.MemberDialogBean;

/**
 * The member tips (m=users&a=getTips) shown once on the Me page: a pop-up with the tip, after
 * which "MemberDialog" is saved so it does not come again.
 */
public class MemberDialogCallback extends CommonObserver<MemberDialogBean> {
    public final MeFragment fragment;

    public MemberDialogCallback(MeFragment fragment) {
        super(fragment.getActivity());
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(MemberDialogBean bean) {
        if (bean == null || !bean.success() || TextUtils.isEmpty(bean.getMessage()) || fragment.getActivity() == null) {
            return;
        }
        new AlertDialog.Builder(fragment.getActivity())
                .setMessage(bean.getMessage())
                .setPositiveButton(android.R.string.ok, null)
                .show();
        SPUtils.put("MemberDialog", true);
    }
}
