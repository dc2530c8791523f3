/*
 * Builds a row of text tabs from a list of mall category types and shows a MallClassifyFragment
 * for the tapped tab in the classify container. The constructor starts the catType request and
 * hands its handler this view model and the fragment manager, which is the same manager
 * initTabAdapter takes. initTabAdapter rebuilds the tabs from scratch and selects the first one.
 * mFromType is passed unchanged to every fragment it creates.
 */
package com.app.shanjiang.mall.viewmodel;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.ActivityMallClassifyBinding;
import com.app.shanjiang.mall.fragment.MallClassifyFragment;
import com.app.shanjiang.mall.model.MallCatTypeBean;
import com.app.shanjiang.mall.model.MallCatTypeListBean;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.viewmodel.BaseViewModel;

import app.mall.search.MallCatTypeResponseHandler;

/**
 * The mall classify screen: its tabs (m=Mall&a=catType), each showing its classify list.
 */
public class MallClassifyViewModel extends BaseViewModel<ActivityMallClassifyBinding> {
    public final ActivityMallClassifyBinding binding;
    public final String mFromType;

    public MallClassifyViewModel(ActivityMallClassifyBinding binding, FragmentManager fragmentManager, String fromType) {
        super(binding);
        this.binding = binding;
        this.mFromType = fromType;
        JsonRequest.get(mContext, JsonRequest.HOST + "m=Mall&a=catType",
                new MallCatTypeResponseHandler(this, mContext, MallCatTypeListBean.class, fragmentManager));
    }

    /** A tab for each type; a tap shows the type's list. The first is shown. */
    public void initTabAdapter(MallCatTypeListBean bean, final FragmentManager fragmentManager) {
        // Clearing first means a second call with a new list replaces the tabs instead of adding
        // to them.
        binding.classifyTabs.removeAllViews();
        for (final MallCatTypeBean type : bean.types) {
            final TextView tab = new TextView(mContext);
            tab.setText(type.getCatName());
            // setPadding takes raw pixels, so the tab spacing does not scale with screen density.
            tab.setPadding(30, 20, 30, 20);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Compares each child by identity with the tapped view, so exactly one tab
                    // ends up selected.
                    for (int i = 0; i < binding.classifyTabs.getChildCount(); i++) {
                        binding.classifyTabs.getChildAt(i).setSelected(binding.classifyTabs.getChildAt(i) == v);
                    }
                    // replace leaves only one fragment in the container. commitAllowingStateLoss
                    // lets the commit run even after the activity has saved its state, for example
                    // when the reply arrives late, without throwing IllegalStateException.
                    fragmentManager.beginTransaction().replace(R.id.classify_container,
                            MallClassifyFragment.newInstance(type.getCatId(), mFromType)).commitAllowingStateLoss();
                }
            });
            binding.classifyTabs.addView(tab);
        }
        // With an empty type list no tab exists, nothing is clicked, and the container keeps
        // whatever it already showed.
        if (binding.classifyTabs.getChildCount() > 0) {
            // performClick runs the same listener as a real tap, so the first tab is selected and
            // its fragment loaded.
            binding.classifyTabs.getChildAt(0).performClick();
        }
    }
}
