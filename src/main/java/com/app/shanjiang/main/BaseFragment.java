package com.app.shanjiang.main;

import com.analysis.statistics.fragment.AnalysisFragment;

/**
 * Base of the app's page fragments: each is a page of the statistics library, reported with its
 * getCurrentPageCode when shown (fragmentPageAspect when a pager selects it).
 */
public class BaseFragment extends AnalysisFragment {
}
