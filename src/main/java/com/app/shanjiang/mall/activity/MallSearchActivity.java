/*
 * Binds the history-search layout and gives the binding to MallHistorySearchViewModel, which holds
 * the page's behaviour; the activity only sets up the view.
 */
package com.app.shanjiang.mall.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.ActivityHistorySearchBinding;
import com.app.shanjiang.main.BaseActivity;
import com.app.shanjiang.mall.viewmodel.MallHistorySearchViewModel;

/**
 * The mall's search page: history and hot keywords, suggestions, results.
 */
public class MallSearchActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHistorySearchBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_history_search);
        new MallHistorySearchViewModel(binding);
    }
}
