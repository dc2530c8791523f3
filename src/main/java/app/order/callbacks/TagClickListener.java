/*
 * Forwards a tag tap in the flow layout to the view model, which updates the chosen state for that
 * position. It returns false for every tap.
 */
package app.order.callbacks;

import android.view.View;

import com.app.shanjiang.order.viewmodel.BaskSingleFragmentViewModel;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class TagClickListener implements TagFlowLayout.OnTagClickListener {

    public final BaskSingleFragmentViewModel viewModel;

    public TagClickListener(BaskSingleFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        viewModel.updateChooseStatus(position);
        return false;
    }
}
