// Stand-in for AnalysisFragment of the company's statistics library (com.analysis.statistics, not
// served): a support Fragment whose showing (resumed and visible, or selected in a pager) is a
// page record, sent when it pauses or another page starts.
package com.analysis.statistics.fragment;

import android.support.v4.app.Fragment;
import android.view.View;

import com.analysis.statistics.AnalysisManager;
import com.analysis.statistics.dao.CbdAnalysis;
import com.analysis.statistics.http.RequestParams;

public class AnalysisFragment extends Fragment {

    @Override
    public void onResume() {
        super.onResume();
        // A pager's fragments resume together; only the one shown has the visible hint.
        if (getUserVisibleHint()) {
            fragmentPageAspect();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint()) {
            AnalysisManager.requestPageActionHttp();
        }
    }

    /** This fragment becomes the page shown. */
    public void fragmentPageAspect() {
        AnalysisManager.startPage(getCurrentPageCode(), AnalysisManager.getLastPageCode());
    }

    /** This page's code, a JSON object whose "page" is, unless overridden, the class name. */
    public String getCurrentPageCode() {
        RequestParams params = new RequestParams();
        params.put("page", getClass().getSimpleName());
        return params.formJsonString();
    }

    /** What a click on view (with its data object) is, for an event record; null records none. */
    public CbdAnalysis getCodeParams(Object object, View view) {
        return null;
    }
}
