// Stand-in for TraceAspect of the company's statistics library (com.analysis.statistics, not
// served): a hand-woven @ClickTrace click becomes an event record (what the page's getCodeParams
// says of the clicked view), then the click proceeds.
package com.analysis.statistics.aop.aspect;

import android.view.View;

import com.analysis.statistics.AnalysisManager;
import com.analysis.statistics.activity.AnalysisActivity;
import com.analysis.statistics.dao.CbdAnalysis;
import com.analysis.statistics.fragment.AnalysisFragment;

import org.aspectj.lang.ProceedingJoinPoint;

public class TraceAspect {

    private static final TraceAspect INSTANCE = new TraceAspect();

    public static TraceAspect aspectOf() {
        return INSTANCE;
    }

    public Object weaveJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        View view = null;
        Object object = null;
        for (Object arg : joinPoint.getArgs()) {
            if (view == null && arg instanceof View) {
                view = (View) arg;
            } else if (object == null) {
                object = arg;
            }
        }
        // A click method of a page belongs to that page; a listener's click to the page of its view.
        Object page = joinPoint.getTarget();
        if (!(page instanceof AnalysisActivity) && !(page instanceof AnalysisFragment)) {
            page = view == null ? null : PageAspect.pageOf(view.getContext());
        }
        CbdAnalysis analysis = null;
        if (page instanceof AnalysisActivity) {
            analysis = ((AnalysisActivity) page).getCodeParams(object, view);
        } else if (page instanceof AnalysisFragment) {
            analysis = ((AnalysisFragment) page).getCodeParams(object, view);
        }
        if (analysis != null) {
            AnalysisManager.actionEvent(analysis, PageAspect.pageCodeOf(page));
        }
        return joinPoint.proceed();
    }
}
