package callbacks;

import android.content.Context;
import android.widget.Toast;

import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.main.MeFragment;
import com.app.shanjiang.user.model.HeadModel;

/**
 * The reply to the avatar upload (m=Users&a=imageHead): on success the cropped picture becomes the
 * Me page's avatar; the server's message is shown either way.
 */
public class EditHeadCallback extends CommonObserver<HeadModel> {
    public final MeFragment fragment;

    public EditHeadCallback(MeFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(HeadModel model) {
        if (model == null) {
            return;
        }
        if (model.success() && fragment.mCutUri != null) {
            fragment.headIv.setImageURI(null);
            fragment.headIv.setImageURI(fragment.mCutUri);
        }
        Toast.makeText(mContext, model.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
