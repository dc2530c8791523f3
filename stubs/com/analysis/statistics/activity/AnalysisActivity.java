// Stand-in for AnalysisActivity of the company's statistics library (com.analysis.statistics, not
// served): a FragmentActivity whose showing is a page record (the shown fragment's, when it has
// one), sent when it pauses.
package com.analysis.statistics.activity;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.analysis.statistics.AnalysisManager;
import com.analysis.statistics.dao.CbdAnalysis;
import com.analysis.statistics.fragment.AnalysisFragment;
import com.analysis.statistics.http.RequestParams;

public class AnalysisActivity extends FragmentActivity {

    /** The code of the page shown before this one. */
    private String lastPageCode;

    public static String getLastPageCode(AnalysisActivity activity) {
        return activity.lastPageCode;
    }

    public void setLastPageCode(String lastPageCode) {
        this.lastPageCode = lastPageCode;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (lastPageCode == null) {
            lastPageCode = AnalysisManager.getLastPageCode();
        }
        // A shown fragment records its own page.
        if (getBaseFragment() == null) {
            AnalysisManager.startPage(getCurrentPageCode(), AnalysisManager.getLastPageCode());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        requestActionPage();
    }

    /** The fragment that is this activity's page; null when the activity itself is the page. */
    public AnalysisFragment getBaseFragment() {
        return null;
    }

    /** Sends the record of the page being shown. */
    public void requestActionPage() {
        AnalysisManager.requestPageActionHttp();
    }

    /** What a click on view (with its data object) is, for an event record; null records none. */
    public CbdAnalysis getCodeParams(Object object, View view) {
        return null;
    }

    /** This page's code, a JSON object whose "page" is, unless overridden, the class name. */
    public String getCurrentPageCode() {
        RequestParams params = new RequestParams();
        params.put("page", getClass().getSimpleName());
        return params.formJsonString();
    }

    /** Sends the record of the page being shown now rather than at the next pause. */
    public void tracePathInfoNow() {
        requestActionPage();
    }
}
