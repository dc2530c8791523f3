// Stand-in for AnalysisSwipeBackActivity of the company's statistics library
// (com.analysis.statistics, not served): the swipe-to-close variant of AnalysisActivity; the swipe
// gesture is not rebuilt, the page records are AnalysisActivity's.
package com.analysis.statistics.activity;

public class AnalysisSwipeBackActivity extends AnalysisActivity {
}
