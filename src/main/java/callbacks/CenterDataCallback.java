/*
 * Fills the Me page from the center reply. The data is stored on the fragment; then the text
 * values, logistics cards and member icon are drawn, and the cached avatar URL is loaded into the
 * head image.
 */
package callbacks;

import android.content.Context;
import android.text.TextUtils;

import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.main.MeFragment;
import com.app.shanjiang.model.CenterResponce;
import com.app.shanjiang.net.APIManager;
import com.app.shanjiang.user.common.UserInfoCache;

/**
 * The user's summary for the Me page (m=Users&a=center): order counts, favourites, balance,
 * logistics cards and member badge, and the saved avatar.
 */
public class CenterDataCallback extends CommonObserver<CenterResponce> {
    public final MeFragment fragment;

    public CenterDataCallback(MeFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(CenterResponce response) {
        // Stops on a missing or failed reply, on missing data, or when the fragment has no
        // activity. In those cases no view is touched.
        if (response == null || !response.success() || response.getData() == null || fragment.getActivity() == null) {
            return;
        }
        // centerData is assigned before the three drawing calls, which take no arguments.
        fragment.centerData = response.getData();
        fragment.setViewTextValues();
        fragment.addLogisticsItemViews();
        fragment.setMemberTypeIcon();
        String avatar = UserInfoCache.getInstance().getAvater(mContext);
        // An empty or missing cached avatar leaves the head image as it was.
        if (!TextUtils.isEmpty(avatar)) {
            APIManager.loadUrlImage(avatar, fragment.headIv);
        }
    }
}
