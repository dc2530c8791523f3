package callbacks;

import android.view.View;

import com.app.shanjiang.main.MeFragment;
import com.app.shanjiang.user.common.MessageUtils;

/**
 * The unread-message count for the Me page's message entry: shown on its badge, which hides at 0.
 */
public class NoReadMessageCallback implements MessageUtils.NoReadNumber {
    public final MeFragment fragment;
    public final MessageUtils utils;

    public NoReadMessageCallback(MeFragment fragment, MessageUtils utils) {
        this.fragment = fragment;
        this.utils = utils;
    }

    @Override
    public void result(int result) {
        if (fragment.noReadNumberTv == null) {
            return;
        }
        fragment.noReadNumberTv.setText(utils.getNumber(result));
        fragment.noReadNumberTv.setVisibility(result > 0 ? View.VISIBLE : View.GONE);
    }
}
