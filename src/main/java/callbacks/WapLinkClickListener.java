package callbacks;

import android.view.View;

import com.app.shanjiang.main.MeFragment;
import com.app.shanjiang.main.WebviewActivity;
import com.app.shanjiang.model.PersonalLinkBean;

/**
 * A web-page cell of the Me page's link grid: opens its page, and has the links reloaded when the
 * user comes back (the page may have changed them).
 */
public class WapLinkClickListener implements View.OnClickListener {
    public final MeFragment fragment;
    public final PersonalLinkBean bean;

    public WapLinkClickListener(MeFragment fragment, PersonalLinkBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        fragment.clickLinkWap = true;
        WebviewActivity.start(fragment.getActivity(), bean.getUrl(), bean.getName());
    }
}
