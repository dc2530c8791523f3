package callbacks;

import com.app.shanjiang.main.MeFragment;
import com.blog.www.guideview.GuideBuilder;

/**
 * The Me page's first-time guide. It is shown once (ShowGuideRunnable saved that before showing),
 * so nothing follows its showing or closing.
 */
public class GuideVisibilityListener implements GuideBuilder.OnVisibilityChangedListener {
    public final MeFragment fragment;

    public GuideVisibilityListener(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShown() {
    }

    @Override
    public void onDismiss() {
    }
}
