/*
 * Receives a new page code, content code and position, stores them on GoodsFragment, points
 * analysisView at typesLayout and then calls resetPageCode.
 */
package app.callbacks;

import com.app.shanjiang.main.GoodsFragment;

public class GoodsResetCodeListener implements GoodsFragment.OnResetCodeListener {

    public final GoodsFragment fragment;

    public GoodsResetCodeListener(GoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResetCode(String pageCode, String contentCode, String position) {
        // All three values and analysisView are assigned before resetPageCode runs.
        fragment.pageCode = pageCode;
        fragment.contentCode = contentCode;
        fragment.position = position;
        fragment.analysisView = fragment.typesLayout;
        fragment.resetPageCode();
    }
}
