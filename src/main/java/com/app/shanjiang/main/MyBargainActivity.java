/*
 * Holds two BargainFragment instances in one container. Both are added in onCreate with the second
 * hidden, and each tab tap only swaps which one is shown. Only the all-tab fragment gets a
 * BargainDataSetListener. addCompeteStatusDataToTab2 rebuilds the second tab from the first tab's
 * adapter data, keeping every bargain whose status is not "0". The chosen tab's text is red and
 * the other grey.
 */
package com.app.shanjiang.main;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.model.BargainBean;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.BargainDataSetListener;
import app.callbacks.MyBargainFinishClickListener;

/**
 * My bargains, in two tabs: all of them, and those whose bargaining is over (complete or ended),
 * which the second tab takes from the first tab's list.
 */
public class MyBargainActivity extends BaseActivity implements View.OnClickListener {

    public BargainFragment allFragment;
    public BargainFragment doneFragment;
    public TextView tabAll;
    public TextView tabDone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bargain);
        findViewById(R.id.bargain_back).setOnClickListener(new MyBargainFinishClickListener(this));
        tabAll = (TextView) findViewById(R.id.bargain_tab_all);
        tabDone = (TextView) findViewById(R.id.bargain_tab_done);
        setOnClick(tabAll, tabDone);
        // Only this fragment gets the data-set listener, so the second tab is filled from the
        // first tab's list and never on its own.
        allFragment = BargainFragment.newInstance(true);
        allFragment.dataSetChanged = new BargainDataSetListener(this);
        doneFragment = BargainFragment.newInstance(false);
        // Both fragments are added once and later only shown or hidden, so each keeps its adapter
        // and list across tab switches.
        getSupportFragmentManager().beginTransaction().add(R.id.bargain_container, allFragment)
                .add(R.id.bargain_container, doneFragment).hide(doneFragment).commit();
        tabAll.setTextColor(Color.parseColor("#e4393c"));
    }

    @Override
    public void onClick(View v) {
        // Any click that is not on tabAll selects the done tab; only the two tabs are registered.
        boolean all = v == tabAll;
        tabAll.setTextColor(Color.parseColor(all ? "#e4393c" : "#666666"));
        tabDone.setTextColor(Color.parseColor(all ? "#666666" : "#e4393c"));
        getSupportFragmentManager().beginTransaction().show(all ? allFragment : doneFragment)
                .hide(all ? doneFragment : allFragment).commit();
    }

    /** Fills the second tab with the first tab's bargains that are complete or ended. */
    public void addCompeteStatusDataToTab2() {
        // Example: statuses "0", "1" and "2" give a done list of the second and third bargains. A
        // null status is kept too, because "0".equals(null) is false.
        List<BargainBean> done = new ArrayList<>();
        for (BargainBean bean : allFragment.bargainAdapter.getListData()) {
            if (!"0".equals(bean.getStatus())) {
                done.add(bean);
            }
        }
        // The adapter is told to redraw after its data is swapped, or the tab would keep showing
        // the old rows.
        doneFragment.bargainAdapter.setListData(done);
        doneFragment.bargainAdapter.notifyDataSetChanged();
    }
}
